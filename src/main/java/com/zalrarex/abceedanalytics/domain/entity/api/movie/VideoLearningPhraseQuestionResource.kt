/*
 * Serializable phrase question whose English and Japanese texts carry inline tags, together with
 * its sorting options. Each splitter runs a regex over one text: a tagged span becomes one Choice
 * or Underline word, and any other run becomes a Normal word.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoLearningPhraseQuestionResource(
    val id: Int,
    val english_text: String,
    val japanese_text: String,
    val sorting_options: List<VideoLearningPhraseQuestionOption>,
) {
    sealed class PhraseWord(open val word: String) {
        data class Normal(override val word: String) : PhraseWord(word)
        data class Choice(override val word: String) : PhraseWord(word)
        data class Underline(override val word: String) : PhraseWord(word)
    }

    companion object {
        private const val TAG_UNDERLINE_ST = "<underline>"
        private const val TAG_UNDERLINE_ED = "</underline>"
        private const val TAG_CHOICE_ST = "<choice>"
        private const val TAG_CHOICE_ED = "</choice>"

        /**
         * Untagged words stop at '<' or whitespace, so 'a<underline>b c</underline>' gives Normal
         * 'a' then Underline 'b c'.
         */
        private val REGEX_UNDERLINE_SP = """<underline>(.*?)</underline>|[^<\s]+""".toRegex()
        /**
         * Here untagged words stop only at whitespace, so 'x<choice>y</choice>' is kept whole as
         * one Normal word.
         */
        private val REGEX_CHOICE_SP = """<choice>(.*?)</choice>|\S+""".toRegex()
    }

    // Splits the English text into words; text inside <choice> tags becomes a Choice word.
    fun getQuestionWordsEn() = REGEX_CHOICE_SP.findAll(english_text).map {
        // Group 1 is set only when the tag alternative matched; '<choice></choice>' yields Choice
        // with an empty word.
        it.groups[1]?.value?.let { w ->
            PhraseWord.Choice(w)
        } ?: PhraseWord.Normal(it.value)
    }.toList()

    // Splits the Japanese text into words; text inside <underline> tags becomes an Underline word.
    fun getQuestionWordsJa() = REGEX_UNDERLINE_SP.findAll(japanese_text).map {
        it.groups[1]?.value?.let { w ->
            PhraseWord.Underline(w)
        } ?: PhraseWord.Normal(it.value)
    }.toList()
}
