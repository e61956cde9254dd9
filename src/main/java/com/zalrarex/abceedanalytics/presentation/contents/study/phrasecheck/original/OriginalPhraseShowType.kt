/*
 * Maps PhraseCheckTestType to one of four display modes, each carrying a Japanese label. Any type
 * without its own branch falls back to Paragraph, and isWordType is true only for Word and WordJa.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original

import com.zalrarex.abceedanalytics.domain.value.PhraseCheckTestType

enum class OriginalPhraseShowType(val label: String) {
    Paragraph("例文"),
    Word("単語"),
    ParagraphJa("例文訳"),
    WordJa("単語訳")
    ;

    fun isWordType(): Boolean = listOf(Word, WordJa).contains(this)

    companion object {
        fun from(type: PhraseCheckTestType): OriginalPhraseShowType {
            return when (type) {
                PhraseCheckTestType.PHRASE -> Paragraph
                PhraseCheckTestType.WORD -> Word
                PhraseCheckTestType.PHRASEJA -> ParagraphJa
                PhraseCheckTestType.WORDJA -> WordJa
                else -> Paragraph
            }
        }
    }
}
