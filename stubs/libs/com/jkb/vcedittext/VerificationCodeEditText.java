// Stand-in for jkb VerificationCodeEditText (not served by any registry here): only the members this app calls, written from its calls.
package com.jkb.vcedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app uses it as a plain EditText (addTextChangedListener); layout attributes set the rest. */
public class VerificationCodeEditText extends AppCompatEditText {

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        // Custom layout attributes are ignored in this stub, unlike the real view, which reads
        // them.
        super(context, attrs);
    }
}
