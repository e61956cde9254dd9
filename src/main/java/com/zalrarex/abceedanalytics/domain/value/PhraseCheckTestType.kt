/*
 * Seven phrase-check test kinds keyed by integer raw values. The enum offers two lookups into its
 * constants, a display order, and a Japanese label for each kind.
 */
package com.zalrarex.abceedanalytics.domain.value

import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original.OriginalPhraseShowType

enum class PhraseCheckTestType(val rawValue: Int) {
    PHRASE(1),
    WORD(2),
    PHRASEJA(3),
    WORDJA(4),
    PHRASE2(5),
    PHRASE2JA(6),
    WORDEN(7);

    companion object {
        /**
         * Scans all entries. An unknown raw value makes first throw NoSuchElementException instead
         * of returning null.
         */
        fun from(rawValue: Int): PhraseCheckTestType {
            return values().first { type -> type.rawValue == rawValue }
        }

        /**
         * Only the four base types can come from here. PHRASE2, PHRASE2JA and WORDEN are never
         * produced from an OriginalPhraseShowType.
         */
        fun from(type: OriginalPhraseShowType): PhraseCheckTestType {
            return when (type) {
                OriginalPhraseShowType.Paragraph -> PHRASE
                OriginalPhraseShowType.Word -> WORD
                OriginalPhraseShowType.ParagraphJa -> PHRASEJA
                OriginalPhraseShowType.WordJa -> WORDJA
            }
        }

        /**
         * The display order places PHRASE2 right after WORD and PHRASE2JA right after WORDJA,
         * which differs from raw value order.
         */
        val displaySortedList: List<PhraseCheckTestType>
            get() = listOf(PHRASE, WORD, PHRASE2, PHRASEJA, WORDJA, PHRASE2JA, WORDEN)
    }

    val displayText: String
        get() = when (this) {
            PHRASE -> "例文"
            WORD -> "単語"
            PHRASEJA -> "例文訳"
            WORDJA -> "単語訳"
            PHRASE2 -> "例文2"
            PHRASE2JA -> "例文2訳"
            WORDEN -> "語義(英)"
        }
}
