package com.zalrarex.abceedanalytics.feature.generateQuestion

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/*
 * <u>metin</u> etiketlerini Compose AnnotatedString'e donusturur.
 * Etiketlerin icindeki metni TextDecoration.Underline ile stillendirir.
 */

/** Etiket icindeki bosluklarin yerine konan alt cizgi karakteri. */
private const val UNDERBAR_CHAR = '＿'

/**
 * <u>metin</u> etiketlerinden alti cizili bir AnnotatedString olusturur.
 * Etiket yoksa metin oldugu gibi dondurulur.
 */
fun parseQuestionContent(content: String): AnnotatedString {
    if (!content.contains("<u>")) {
        return AnnotatedString(content)
    }

    return buildAnnotatedString {
        var index = 0
        while (index < content.length) {
            val openTag = content.indexOf("<u>", index)
            if (openTag == -1) {
                // kalan metni oldugu gibi ekle
                append(content.substring(index))
                break
            }
            // etiketten onceki metni ekle
            append(content.substring(index, openTag))
            // The search starts after the 3-char "<u>", so a second "<u>" before the close stays
            // literal: "<u>a<u>b</u>" underlines "a<u>b".
            val closeTag = content.indexOf("</u>", openTag + 3)
            if (closeTag == -1) {
                // kapanmamis etiket: acilis etiketinden itibaren kalan metni oldugu gibi ekle
                append(content.substring(openTag))
                break
            }

            // etiket icerigini alti cizili ekle; bosluklar alt cizgi karakterine donusur
            val tagContent = content.substring(openTag + 3, closeTag)
            // An empty "<u></u>" adds nothing and leaves no empty styled span.
            if (tagContent.isNotEmpty()) {
                appendAnnotatedSegments(tagContent)
            }

            // kapanis etiketinin ardindan devam et
            index = closeTag + 4 // "</u>" 4 karakter
        }
    }
}

/**
 * Etiket icerigini alti cizili olarak ekler. Bosluk yoksa tamami tek parca cizilir;
 * bosluk varsa her bosluk bir alt cizgi karakterine donusur ve kelimeler ayri ayri cizilir.
 */
private fun AnnotatedString.Builder.appendAnnotatedSegments(tagContent: String) {
    if (!containsSpaceChar(tagContent)) {
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(tagContent)
        }
        return
    }
    var i = 0
    while (i < tagContent.length) {
        // Each space becomes one unstyled '＿', so only the words are underlined and the text keeps
        // its length.
        if (isSpaceChar(tagContent[i])) {
            val start = i
            while (i < tagContent.length && isSpaceChar(tagContent[i])) i++
            // her bosluk icin bir alt cizgi karakteri
            for (j in 0 until (i - start)) append(UNDERBAR_CHAR)
        } else {
            val start = i
            while (i < tagContent.length && !isSpaceChar(tagContent[i])) i++
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(tagContent.substring(start, i))
            }
        }
    }
}

/**
 * <u>...</u> etiketlerini kaldirarak duz metni ve alti cizili karakter araliklarini dondurur.
 * Etiket yoksa metin oldugu gibi ve bos aralik listesiyle dondurulur.
 */
fun parseUnderlineRanges(content: String): ParsedContent {
    // Without any "<u>", a stray "</u>" stays in the returned text.
    if (!content.contains("<u>")) return ParsedContent(content, emptyList())
    val sb = StringBuilder()
    val ranges = mutableListOf<UnderlineRange>()
    var i = 0
    while (i < content.length) {
        val openTag = content.indexOf("<u>", i)
        if (openTag == -1) {
            sb.append(content.substring(i))
            break
        }
        sb.append(content.substring(i, openTag))
        val closeTag = content.indexOf("</u>", openTag + 3)
        if (closeTag == -1) {
            // For an unclosed tag, "<u>" is dropped here and the rest is kept as plain text with
            // no range. parseQuestionContent keeps the tag instead.
            sb.append(content.substring(openTag + 3))
            break
        }
        val inner = content.substring(openTag + 3, closeTag)
        if (inner.isNotEmpty()) {
            appendConvertedSegments(inner, sb, ranges)
        }
        i = closeTag + 4
    }
    return ParsedContent(sb.toString(), ranges)
}

/** Etiket icerigini ciktiya ekler ve alti cizilecek araliklari kaydeder. */
private fun appendConvertedSegments(
    tagContent: String,
    output: StringBuilder,
    underlineRanges: MutableList<UnderlineRange>
) {
    if (!containsSpaceChar(tagContent)) {
        val start = output.length
        output.append(tagContent)
        // Ranges are offsets into the whole output, so earlier text shifts them. "x <u>a b</u>"
        // gives "x a＿b" with ranges [2,3) and [4,5).
        underlineRanges.add(UnderlineRange(start, output.length))
        return
    }
    var i = 0
    while (i < tagContent.length) {
        if (isSpaceChar(tagContent[i])) {
            val spaceStart = i
            while (i < tagContent.length && isSpaceChar(tagContent[i])) i++
            for (j in 0 until (i - spaceStart)) {
                output.append(UNDERBAR_CHAR)
            }
        } else {
            val start = output.length
            while (i < tagContent.length && !isSpaceChar(tagContent[i])) {
                output.append(tagContent[i])
                i++
            }
            underlineRanges.add(UnderlineRange(start, output.length))
        }
    }
}

/** Metinden <u> ve </u> etiketlerini kaldirir. */
fun stripUTags(content: String): String {
    // This removes every tag, even unmatched ones, and keeps spaces as spaces. Its result can
    // therefore differ from ParsedContent.text.
    return content.replace("<u>", "").replace("</u>", "")
}

/** Metinde bosluk karakteri olup olmadigini dondurur. */
private fun containsSpaceChar(text: String): Boolean {
    for (j in text.indices) {
        if (isSpaceChar(text[j])) return true
    }
    return false
}

/** ASCII bosluk veya tam genislikli bosluk (U+3000) ise true dondurur. */
private fun isSpaceChar(c: Char): Boolean = c == ' ' || c == '\u3000'
