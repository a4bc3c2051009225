package paycore

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Text built piece by piece, each piece with its own spans (colour, size, strike...).
 */
class SpanBuilder(text: CharSequence = "") : SpannableStringBuilder(text) {

    fun append(text: CharSequence, vararg spans: Any): SpanBuilder {
        val start = length
        super.append(text)
        for (span in spans) {
            setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}
