/*
 * Names four kinds of video phrase test; the constants carry no data of their own.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class VideoPhraseTestType {
    Paragraph,
    ParagraphJa,
    Sound,
    Movie
}
