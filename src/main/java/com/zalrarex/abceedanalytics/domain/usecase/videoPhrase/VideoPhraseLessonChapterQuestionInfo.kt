/*
 * Holds one question and splits its English or Japanese text, using the companion regexes, into
 * ordered PhraseWord tokens that mark choice-tagged or underline-tagged spans.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

data class VideoPhraseLessonChapterQuestionInfo(
  val questionId: Int,
  val englishText: String,
  val japaneseText: String,
  val choices: List<VideoPhraseLessonChapterQuestionChoiceInfo>,
  val translation: String,
  val explanation: String
) {
  sealed class PhraseWord(open val word: String) {
    data class Normal(override val word: String) : PhraseWord(word)
    data class Underline(override val word: String) : PhraseWord(word)
    data class Choice(override val word: String) : PhraseWord(word)
  }

  fun getQuestionWordsEn(): List<PhraseWord> {
    // A match with group 1 set is a tagged span; any other match is a run of non-space characters.
    // So "I <choice>am</choice> here" gives Normal I, Choice am, Normal here.
    return REGEX_CHOICE_SP.findAll(englishText).map {
      val groups = it.groups
      val group1 = groups[1]?.value
      if (group1 != null) {
        PhraseWord.Choice(group1)
      } else {
        PhraseWord.Normal(it.value)
      }
    }.toList()
  }

  fun getQuestionWordsJa(): List<PhraseWord> {
    // [^<\s]+ stops at '<', so unspaced text still splits around tags:
    // "私は<underline>学生</underline>です" gives Normal 私は, Underline 学生, Normal です.
    return REGEX_UNDERLINE_SP.findAll(japaneseText).map {
      val groups = it.groups
      val group1 = groups[1]?.value
      if (group1 != null) {
        PhraseWord.Underline(group1)
      } else {
        PhraseWord.Normal(it.value)
      }
    }.toList()
  }

  companion object {
    private val REGEX_CHOICE_SP =
      "$TAG_CHOICE_ST(.*?)$TAG_CHOICE_ED|\\S+".toRegex()
    private val REGEX_UNDERLINE_SP =
      "$TAG_UNDERLINE_ST(.*?)$TAG_UNDERLINE_ED|[^<\\s]+".toRegex()

    private const val TAG_CHOICE_ST = "<choice>"
    private const val TAG_CHOICE_ED = "</choice>"

    private const val TAG_UNDERLINE_ST = "<underline>"
    private const val TAG_UNDERLINE_ED = "</underline>"
  }
}
