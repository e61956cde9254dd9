/*
 * Spells numbers out in English words. Integers go through numberToWords, which checks the range,
 * handles zero and the sign, and passes the magnitude to convertChunk. convertChunk recurses
 * through hundreds, thousands, millions and billions. Doubles go through decimalToWords, which
 * spells the integer part the same way and then reads each fractional digit on its own after
 * "point".
 */
package com.zalrarex.abceedanalytics.utils

import java.math.BigDecimal
import kotlin.math.abs

/**
 * 小数(Double)・整数(Int/Long)を英単語表記にする
 */
class RuleBasedNumberFormat {
    /**
     * 整数を英単語表記の文字列に変換
     * @param number 整数
     * @return 英単語で表した文字列 (例: 123 → "one hundred twenty three")
     */
    fun format(number: Int): String {
        return numberToWords(number.toLong())
    }

    /**
     * 整数を英単語表記の文字列に変換
     * @param number 整数
     * @return 英単語で表した文字列 (例: 123 → "one hundred twenty three")
     */
    fun format(number: Long): String {
        return numberToWords(number)
    }

    /**
     * 小数を英単語表記の文字列に変換
     * @param number 小数
     * @return 英単語で表した文字列 (例: 12.34 → "twelve point three four")
     */
    fun format(number: Double): String {
        return decimalToWords(number);
    }

    companion object {
        /**
         * Indexed by values 0 to 19. Index 0 is empty so that a zero remainder adds no word;
         * callers that need "zero" substitute it themselves.
         */
        private val ONES: Array<String> = arrayOf(
            "", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"
        )
        /**
         * Indexed by the tens digit. The first two entries are empty because values below 20 come
         * from ONES.
         */
        private val TENS: Array<String> = arrayOf(
            "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"
        )
        private const val MAX_SUPPORTED: Long =
            999_999_999_999L   // 999,999,999,999 まで対応
    }

    // 正の整数を英単語表現に変換
    private fun convertChunk(n: Long): String {
        // Zero returns empty so a round remainder drops out; for example, 3000 gives "three
        // thousand" with nothing after it.
        if (n <= 0) return ""

        // 0〜19
        if (n < 20) return ONES[n.toInt()]

        // 20〜99
        if (n < 100) {
            val tens = TENS[(n / 10).toInt()]
            val rest = ONES[(n % 10).toInt()]
            return if (rest.isEmpty()) tens else "$tens $rest"
        }

        // 100〜999
        if (n < 1000) {
            // For example, 305 gives "three hundred" plus convertChunk(5), which makes "three
            // hundred five", with no "and".
            val hundreds = ONES[(n / 100).toInt()] + " hundred"
            val rest = convertChunk(n % 100)
            return if (rest.isEmpty()) hundreds else "$hundreds $rest"
        }

        // thousands
        if (n < 1_000_000) {
            // The thousands count is itself spelled recursively, so 123456 gives "one hundred
            // twenty three thousand four hundred fifty six".
            val thousands = convertChunk(n / 1000) + " thousand"
            val rest = convertChunk(n % 1000)
            return if (rest.isEmpty()) thousands else "$thousands $rest"
        }

        // millions
        if (n < 1_000_000_000) {
            val millions = convertChunk(n / 1_000_000) + " million"
            val rest = convertChunk(n % 1_000_000)
            return if (rest.isEmpty()) millions else "$millions $rest"
        }

        // billions
        val billions = convertChunk(n / 1_000_000_000) + " billion"
        // Within the supported range, the billions count stays below 1000, so the recursion above
        // covers it.
        val rest = convertChunk(n % 1_000_000_000)
        return if (rest.isEmpty()) billions else "$billions $rest"
    }

    private fun decimalToWords(number: Double): String {
        val isNegative = number < 0
        val abs = kotlin.math.abs(number)

        // toLong truncates the absolute value, so 12.34 gives 12.
        val intPart = abs.toLong()
        val text = abs.toString()
        // toString uses scientific notation at some magnitudes. "1.0E-5" is rewritten as
        // "0.00001", and "1.0E10" becomes "10000000000" with no dot. Without an E the text is kept
        // as is, so 12.0 gives "twelve point zero".
        val full = java.math.BigDecimal(text).let { if ('E' in text) it.stripTrailingZeros() else it }.toPlainString()
        val dotIndex = full.indexOf('.')
        // A negative number below one still reads its zero integer part, so -0.5 gives "minus zero
        // point five".
        val negativeHeader = if (isNegative) "minus " else ""

        if (dotIndex == -1) {
            // 小数部ゼロ
            return negativeHeader + numberToWords(intPart)
        } else {
            val intWords = numberToWords(intPart)
            val fracDigits = full.substring(dotIndex + 1)
            val fracWords = fracDigits.map { ch ->
                val digit = ch - '0'
                // ONES[0] is empty, so a 0 digit reads "zero"; for example, 12.05 gives "twelve
                // point zero five".
                ONES[digit].ifEmpty { "zero" }
            }.joinToString(" ")

            return negativeHeader + intWords + " point " + fracWords
        }
    }

    private fun numberToWords(number: Long): String {
        // Accepts -999,999,999,999 through 999,999,999,999 inclusive; any other value throws
        // IllegalArgumentException.
        require(number in -MAX_SUPPORTED until MAX_SUPPORTED + 1) {
            "対応範囲外: $number（±${MAX_SUPPORTED}まで対応）"
        }

        if (number == 0L) return "zero"

        val isNegative = number < 0
        // Only the magnitude is spelled, and the sign becomes a prefix, so -42 gives "minus forty
        // two".
        val words = convertChunk(abs(number))
        return if (isNegative) "minus $words" else words
    }
}
