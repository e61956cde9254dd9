/*
 * Builds colored Spanned text for study words in two ways. hyphenTextToSpanned fills the first run
 * of hyphens with a replacement word and colors the pieces with spans. pipedTextToSpanned turns
 * |word| markers into HTML color spans and parses the result. Neither keeps state, and both
 * regexes are compiled once in the nested object.
 */
package com.zalrarex.abceedanalytics.utils

import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.text.HtmlCompat

object StudyUtils {
    object Word {
        private val pipePattern = Regex("\\|(.+?)\\|")
        /**
         * Matches five or more hyphens, plus one optional ASCII letter and any whitespace just
         * before them, so the "a " in "a -----" is replaced along with the hyphens.
         */
        private val hyphenPattern = Regex("[a-zA-Z]?\\s*-{5,}")

        // Replaces the first hyphen blank with the replacement text and highlights it.
        fun hyphenTextToSpanned(text: String, replacement: String, highlightColor: Int, defaultColor: Int): Spanned {
            val hyphenMatchResult = hyphenPattern.find(text)

            return hyphenMatchResult?.let {
                SpannableStringBuilder().apply {
                    val firstPartIndex = it.range.first
                    if (firstPartIndex > 0) {
                        val firstPart = text.substring(0, firstPartIndex)
                        append(firstPart)
                        setSpan(ForegroundColorSpan(defaultColor), length - firstPart.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    append(replacement)
                    // firstPartIndex equals the builder length at this point because the prefix is
                    // exactly that long. For "I ----- it" the match starts at 2, "I " has length
                    // 2, and the replacement is colored from 2 onward.
                    setSpan(ForegroundColorSpan(highlightColor), firstPartIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Starts one past the match's last index, so this is empty when the blank ends
                    // the text.
                    val secondPart = text.substring(it.range.last + 1, text.length)
                    append(secondPart)
                    setSpan(ForegroundColorSpan(defaultColor), length - secondPart.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } ?: SpannableStringBuilder().apply {
                append(text)
                setSpan(ForegroundColorSpan(defaultColor), length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        fun pipedTextToSpanned(text: String, highlightColor: Int): Spanned {
            val color = ColorUtils.colorToRGBString(highlightColor)
            // The lazy group takes the shortest run between pipes, so "|a| and |b|" gives two
            // spans. groupValues.last() is group 1, the word without its pipes. Text outside the
            // pipes also goes through fromHtml.
            val source = text.replace(pipePattern) {
                val word = it.groupValues.last()
                "<span style=\"color: $color\">$word</span>"
            }
            return HtmlCompat.fromHtml(source, FROM_HTML_MODE_COMPACT)
        }
    }
}
