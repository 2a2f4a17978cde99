/*
 * Binds one chat message to the text-item layout and shows either the sender bubble or the
 * receiver bubble, based on the IMModel flags. A sent message can show a failed marker, or a
 * voice-recognition placeholder with a progress view. A received message is either plain text with
 * autolinked content, or the entry hint, whose question lines become clickable and are reported
 * through onQuestionItemClickListener.
 */
package com.lansatec.intenligenceportal.page.ai.im

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.util.AppSpUtil
import com.lansatec.intenligenceportal.util.SpannableUtils

class IMAdapter : BaseQuickAdapter<IMModel, BaseViewHolder>(R.layout.layout_im_item_text) {

    /**
     * Receives the text of the tapped question line; while it is null, tapping a question does
     * nothing.
     */
    var onQuestionItemClickListener :((question: String)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: IMModel) {

        // Every optional view is hidden first because holders are reused, so a row does not keep
        // the visibility of the message it showed before.
        holder.setGone(R.id.sendFailed, true)
        holder.setGone(R.id.sending, true)
        holder.setGone(R.id.msgSender, true)
        holder.setGone(R.id.msgReceiver, true)

        val s = item.text

        if (item.isSender) {
            holder.setGone(R.id.msgSender, false)
            if (!item.isSendSuccess) {
                holder.setGone(R.id.sendFailed, false)
                holder.setText(R.id.msgSender, s)
            } else if (item.isSendingVoice) {
                // While isSendingVoice is set, item.text holds the encoded audio, so a fixed
                // placeholder in the current language is shown instead.
                holder.setText(R.id.msgSender, if (AppSpUtil.curSpeakKind == "english") "Speech recognition in progress…" else "语音识别中…")
                holder.setGone(R.id.sending, false)
            } else {
                holder.setText(R.id.msgSender, s)
            }
        } else {
            holder.setGone(R.id.msgReceiver, false)
            if (!item.isEntryHint) {
                val tv = holder.getView<TextView>(R.id.msgReceiver)
                tv.text = s
                // Spacing is reset to 1.0 because a reused view may still carry the 1.5 set for
                // the entry hint.
                tv.setLineSpacing(0f, 1.0f)
                tv.autoLinkMask = Linkify.ALL
            } else {
                // the questions start at the fourth line of the entry hint
                val split = s.split("\n")
                // For the six-line hints built in IMViewModel, indexes 3 to 5 are kept, which
                // gives three questions.
                val list = split.slice(3..split.lastIndex)
                val spanQuestions = SpannableUtils.spanClick(
                    s, context.getColor(R.color.colorPrimary), false, SpannableUtils.SpannableClickListener { index ->
                        onQuestionItemClickListener?.invoke(list[index])
                    }, *list.toTypedArray()
                )
                holder.getView<TextView>(R.id.msgReceiver).apply {
                    // Autolinking is switched off so that a view last used for a plain reply does
                    // not run link detection over the spanned hint.
                    autoLinkMask = 0
                    text = spanQuestions
                    setLineSpacing(0f, 1.5f)
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
            }
        }

    }
}
