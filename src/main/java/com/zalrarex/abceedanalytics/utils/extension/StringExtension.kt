/*
 * String and CharSequence helpers for HTML conversion, regex building, grapheme- and word-based
 * measuring and slicing, character-class checks, and cleanup of memo, bracket, whitespace and
 * numeric-reference text. displayFirstOrNull depends on displaySubstring throwing past the end of
 * the text.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.icu.text.BreakIterator
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.zalrarex.abceedanalytics.utils.Constant

fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
fun String.formatSymbols(): String = Regex("[‘’‚]").replace(this, "'")

/**
 * Only the first letter becomes case-insensitive, e.g. "apple" gives "[aA]pple"; an empty string
 * throws NoSuchElementException.
 */
fun String.toWordRegex(): String {
    val firstCharToLower = first().toString().lowercase()
    val firstCharToUpper = first().toString().uppercase()
    val head = "[$firstCharToLower$firstCharToUpper]"
    return head + removeFirst()
}

/**
 * Counts ICU word segments, including spaces and punctuation: "Hi there" has boundaries at 2, 3
 * and 8, giving 3.
 */
val CharSequence.displayLength
    get() = BreakIterator.getWordInstance().run {
        var displayLength = 0
        setText(this@displayLength.toString())
        var end = next()
        while (end != BreakIterator.DONE) {
            displayLength++
            end = next()
        }
        displayLength
    }
/**
 * Indices count grapheme clusters, not chars. The loop records the start offset of cluster
 * startIndex and stops after length clusters, with end as the offset after the last one. If the
 * text runs out first, end is DONE (-1) and subSequence throws for a String receiver. Equal
 * indices skip the loop and return an empty sequence.
 */
fun CharSequence.displaySubstring(startIndex: Int, endIndex: Int): CharSequence {
    return BreakIterator.getCharacterInstance().run {
        setText(this@displaySubstring.toString())
        val length = endIndex - startIndex
        if (length < 0) {
            throw StringIndexOutOfBoundsException()
        }
        var start = 0
        var displayLength = 0
        var i = 0
        first()
        var end = 0
        while (end != BreakIterator.DONE && displayLength < length) {
            if (i == startIndex) {
                start = current()
            }
            if (i >= startIndex) {
                displayLength++
            }
            end = next()
            i++
        }
        return@run this@displaySubstring.subSequence(start, end).toString()
    }
}
fun CharSequence.displayFirst(): CharSequence {
    return displaySubstring(0, 1)
}

fun String.wordSizeLength(): Int {
    // Counts a char as 2 when its UTF-8 encoding takes more than one byte, otherwise as 1, so "aあ"
    // gives 3.
    return toCharArray().sumOf { if (it.toString().toByteArray().size > 1) 2 else 1 }
}
/**
 * True when every char is an ASCII letter. An empty string gives true here, as it does for
 * isNumber and isAlphabetAndSpace.
 */
fun String.isAlphabet(): Boolean {
    val regex = "[^a-zA-Z]"
    val matchList = mutableListOf<MatchResult>()
    for (i in this.indices) {
        val matchResult = Regex(regex).find(this[i].toString())
        if (matchResult != null) {
            matchList.add(matchResult)
        }
    }
    return matchList.isEmpty()
}
/**
 * Only ASCII digits pass, so "-1" and "1.5" give false.
 */
fun String.isNumber(): Boolean {
    val regex = "[^0-9]"
    val matchList = mutableListOf<MatchResult>()
    for (i in this.indices) {
        val matchResult = Regex(regex).find(this[i].toString())
        if (matchResult != null) {
            matchList.add(matchResult)
        }
    }
    return matchList.isEmpty()
}
fun String.isAlphabetAndSpace(): Boolean {
    val regex = "[^a-zA-Z\\s]"
    val matchList = mutableListOf<MatchResult>()
    for (i in this.indices) {
        val matchResult = Regex(regex).find(this[i].toString())
        if (matchResult != null) {
            matchList.add(matchResult)
        }
    }
    return matchList.isEmpty()
}
val String.Companion.empty: String get() = ""

fun String.removeFirst(): String = removeRange(0, 1).toString()
/**
 * Returns null when displaySubstring throws, for example on empty text.
 */
fun CharSequence.displayFirstOrNull(): CharSequence? {
    return try {
        displayFirst()
    } catch (e: StringIndexOutOfBoundsException) {
        null
    }
}

/**
 * Returns the text between the first <body> and the first </body>, so "<body>hi</body>" gives
 * "hi". Without <body>, it returns everything before the first </body>.
 */
fun String.memoContentText(): String {
    val split = this.split("</body>")
    val split1 = split[0].split("<body>")
    return if (split1.size > 1) {
        split1[1]
    } else {
        split1[0]
    }
}

fun String.normalizeLineBreaks(): String {
    // \R treats "\r\n" as a single break, so it becomes one newline, not two.
    return replace(Regex("\\R"), "\n")
}

/**
 * For each delimiter pair, splits on the closer, keeps the text before the opener in each piece
 * and collects opener+inner+closer. With ("(", ")"), "go (to) home" gives "go  home" and ["(to)"].
 */
fun String.removeMyWordBrackets(): Pair<String, List<String>> {
    var word = this
    val extractBracket = mutableListOf<String>()
    Constant.myword_brackets.forEach { pair ->
        word = word
            .split(pair.second)
            .fold("") { acc, s ->
                acc + s.split(pair.first)
                    .also { s1 -> s1.getOrNull(1)?.let { it1 -> extractBracket.add(pair.first + it1 + pair.second) } }
                    .firstOrNull().orEmpty()
            }
    }
    return word to extractBracket
}

/**
 * Collapses every whitespace run, newlines included, into one space; the ends are not trimmed.
 */
internal fun String.trimMultiSpace() = replace(Regex("\\s+"), " ")

/**
 * Decodes decimal (`&#8217;`) and hexadecimal (`&#x2019;`) numeric character references
 * into their characters. Invalid or surrogate code points are left untouched.
 */
internal fun String.decodeNumericCharacterReferences(): String {
    return codePointReg.replace(this) { match ->
        val digits = match.groupValues[1]
        // Digit runs too long for an Int also parse to null and stay as written.
        val codePoint = when {
            digits.startsWith("x") -> digits.substring(1).toIntOrNull(16)
            else -> digits.toIntOrNull()
        }
        if (codePoint == null || codePoint < 0 || codePoint >= 0x110000 || codePoint in 0xD800..0xDFFF) {
            match.value
        } else {
            runCatching { String(Character.toChars(codePoint)) }.getOrDefault(match.value)
        }
    }
}

/**
 * Only a lowercase x marks hex, so "&#X41;" is not matched. "&#abc;" matches but fails to parse,
 * so it stays as is.
 */
private val codePointReg = Regex("&#(x?[0-9A-Fa-f]+);")
