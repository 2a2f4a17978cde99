/*
 * Builds styled text by finding the first occurrence of a marker string and attaching a span to
 * it. It can colour the text, make it clickable with a per-marker index passed to a listener, or
 * apply any caller-supplied span object. Markers not found are skipped silently, and all spans use
 * exclusive-exclusive bounds.
 */
package com.lansatec.intenligenceportal.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class SpannableUtils {

    /**
     * Colours only the first occurrence, e.g. "Hello world" with "world" spans 6 to 11; empty text
     * gives an empty span, and an empty marker returns the text uncoloured.
     */
    public static SpannableString spanColor(String allText, String markText, int markColor) {
        if (TextUtils.isEmpty(allText)) {
            return new SpannableString("");
        } else if (TextUtils.isEmpty(markText)) {
            return new SpannableString(allText);
        }
        SpannableString span = new SpannableString(allText);
        int startIndex = allText.indexOf(markText);
        int endIndex = markText.length() + startIndex;
        if (startIndex < 0 || startIndex >= allText.length()) {
            return span;
        }
        span.setSpan(new ForegroundColorSpan(markColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Wraps the text in a new SpannableString and delegates to the overload below.
     */
    public static SpannableString spanClick(String allText, int markColor, boolean needUnderLine,
                                            final SpannableClickListener onClickListener,
                                            String... markTexts) {
        SpannableString spannable = new SpannableString(allText);
        spanClick(spannable, markColor, needUnderLine, onClickListener, markTexts);
        return spannable;
    }

    public static void spanClick(SpannableString spannableString, final int markColor,
                                 final boolean needUnderLine, final SpannableClickListener onClickListener,
                                 String... markTexts) {
        if (spannableString == null) {
            return;
        }
        String allText = spannableString.toString();
        // Each marker's array index is what the listener receives, and a marker that is not found
        // keeps its index so positions stay aligned with the arguments.
        for (int i = 0; i < markTexts.length; i++) {
            String item = markTexts[i];
            int startIndex = allText.indexOf(item);
            int endIndex = item.length() + startIndex;
            if (startIndex < 0) {
                continue;
            }
            // A final copy of i is needed for the anonymous span to capture it.
            final int pos = i;

            // As with any ClickableSpan, the TextView needs a link movement method for onClick to
            // fire.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if(onClickListener != null)
                        onClickListener.onClick(pos);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Replaces the default link colour and underline with the caller's choices.
                    super.updateDrawState(ds);
                    ds.setColor(markColor);
                    ds.setUnderlineText(needUnderLine);
                }

            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
    /**
     * Attaches any span object to the first occurrence of markText; an empty marker on non-empty
     * text gives a zero-length span at 0, while empty text fails the bounds check and returns.
     */
    public static void spannable(SpannableString spannableString, Object span, String markText) {
        if (spannableString == null) {
            return;
        }
        String allText = spannableString.toString();
        int startIndex = allText.indexOf(markText);
        int endIndex = markText.length() + startIndex;
        if (startIndex < 0 || startIndex >= allText.length()) {
            return;
        }
        spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Receives the index of the clicked marker in the markTexts argument.
     */
    public interface SpannableClickListener {
        void onClick(int pos);
    }

}
