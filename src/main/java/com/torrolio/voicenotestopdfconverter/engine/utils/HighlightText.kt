package com.torrolio.voicenotestopdfconverter.engine.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Marks the characters [start] (inclusive) to [end] (exclusive) of [textView]'s text with the
 * background colour [colorRes]. The text is rebuilt from plain text, so only this range stays marked.
 */
fun highlightText(textView: TextView, start: Int, end: Int, colorRes: Int) {
    val text = SpannableString(textView.text.toString())
    // Needs 0 <= start <= end <= text length, or setSpan throws IndexOutOfBoundsException.
    text.setSpan(
        BackgroundColorSpan(ContextCompat.getColor(textView.context, colorRes)),
        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = text
}
