/*
 * Limits an EditText to letters and digits, including Han characters, which Character counts as
 * letters.
 */
package com.lansatec.intenligenceportal.util

import android.text.InputFilter
import android.widget.EditText

object InputHelper {
    fun inputOnlyHansEnglishNum(et: EditText) {
        // Replaces every existing filter on the field.
        et.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                if (!Character.isLetterOrDigit(source[i])) {
                    // One bad character drops the whole inserted chunk, pasted text included.
                    return@InputFilter ""
                }
            }
            null
        })
    }
}
