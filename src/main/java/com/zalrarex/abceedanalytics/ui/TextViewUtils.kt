/*
 * Builds a colored Spannable of a phrase in which the whole text starts grey, then close ranges
 * are yellow and wrong ranges are red.
 */
package com.zalrarex.abceedanalytics.ui

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R

object TextViewUtils {
    fun makePronounceColorText(
        context: Context,
        phrase: String,
        closeRangeList:List<Pair<Int, Int>>,
        wrongRangeList:List<Pair<Int, Int>>,
    ): Spannable {
        var spannable = Spannable.Factory.getInstance().newSpannable(phrase)

        // This base span covers the whole phrase, so characters outside any listed range keep this
        // color.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gris_fondo_fragm_quiz)), 0, phrase.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        closeRangeList.forEach {
            // Each Pair is read as (start, length), so Pair(4, 3) colors characters 4 to 6. A
            // range ending past the phrase makes setSpan throw.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellow_quiz_md)),
                it.first, (it.first + it.second), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        // Wrong ranges are applied after close ones, so where the two overlap, the red span is
        // drawn last and shows.
        wrongRangeList.forEach {
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.rojo_error_quiz)),
                it.first, (it.first + it.second), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannable
    }


}
