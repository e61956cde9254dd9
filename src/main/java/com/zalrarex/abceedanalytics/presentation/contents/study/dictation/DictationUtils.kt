/*
 * Turns a dictation sentence template into DictationTextData. It optionally puts a word into dash
 * blanks, drops every pipe character, and then builds a comparison copy without commas, double
 * quotes or one trailing punctuation mark. The two public builders differ only in which blank
 * pattern they replace.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.dictation

object DictationUtils {

    private val FIVE_OR_MORE_DASHES_REGEX = """-{5,}""".toRegex()
    /**
     * Also matches one optional letter and any whitespace before the dashes, so "a -----" is
     * replaced whole and the leading letter is lost.
     */
    private val WORD_TEST_REGEX = """[a-zA-Z]?\s*-{5,}""".toRegex()
    private val PIPE_REGEX = """\|""".toRegex()
    private val COMMA_REGEX = ",".toRegex()
    private val QUOTE_REGEX = "\"".toRegex()
    /**
     * Matches only one mark at the very end plus trailing whitespace, so "Hi!?" becomes "Hi!".
     */
    private val SYMBOLS_REGEX = """[,"\.\?\？\!\！]\s*$""".toRegex()

    //単語テスト以外のディクテーションテキスト生成
    fun makeDictationText(text: String, replacedWord: String?) : DictationTextData{
        val wordAddedText: String = replacedWord?.let {
            // Every run of five or more dashes gets the word; escapeReplacement keeps a $ or \ in
            // it literal. A null word leaves the text as is.
            FIVE_OR_MORE_DASHES_REGEX.replace(text, Regex.escapeReplacement(it))
        } ?: text
        val baseText: String = PIPE_REGEX.replace(wordAddedText, "")
        return DictationTextData(
            baseText = baseText,
            baseTextWithoutSymbol = removeSymbol(baseText)
        )
    }

    //単語テストのディクテーションテキスト生成
    fun makeWordTestDictationText(text: String, replacedWord: String?) : DictationTextData{
        val wordAddedText: String = replacedWord?.let {
            WORD_TEST_REGEX.replace(text, Regex.escapeReplacement(it))
        } ?: text
        val baseText: String = PIPE_REGEX.replace(wordAddedText, "")
        return DictationTextData(
            baseText = baseText,
            baseTextWithoutSymbol = removeSymbol(baseText)
        )
    }

    private fun removeSymbol(text: String): String {
        return COMMA_REGEX.replace(text, "").let {
            QUOTE_REGEX.replace(it, "")
        }.let {
            SYMBOLS_REGEX.replace(it, "")
        }
    }
}
