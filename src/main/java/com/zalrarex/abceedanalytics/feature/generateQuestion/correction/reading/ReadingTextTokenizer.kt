/*
 * Splits text into consecutive tokens whose half-open index ranges cover every character exactly
 * once. Characters are checked in a fixed order: newline, space or tab, punctuation, word
 * character, and anything else. Runs of spaces and tabs become one SPACE token, and runs of word
 * characters become one WORD token. Newlines, punctuation marks and other characters each become
 * one single-character token.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

object ReadingTextTokenizer {

    /**
     * A word character is anything \w matches, the ASCII apostrophe, U+2019 or a hyphen. So
     * "don't" and "well-known" are single words, and a lone "-" is also a WORD.
     */
    private val WORD_CHAR_REGEX = "[\\w'\u2019-]".toRegex()
    /**
     * Each mark is its own token, so "..." gives three PUNCT tokens.
     */
    private val PUNCT_CHARS = setOf(',', '.', '?', '!', ';', ':')

    fun tokenize(text: String): List<Token> {
        if (text.isEmpty()) return emptyList()

        val tokens = mutableListOf<Token>()
        var i = 0

        while (i < text.length) {
            val ch = text[i]

            when {
                ch == '\n' -> {
                    tokens += Token(
                        type = TokenType.NEWLINE,
                        text = "\n",
                        startIndex = i,
                        endIndex = i + 1
                    )
                    i++
                }

                ch == ' ' || ch == '\t' -> {
                    val start = i
                    while (i < text.length && (text[i] == ' ' || text[i] == '\t')) {
                        i++
                    }
                    tokens += Token(
                        type = TokenType.SPACE,
                        text = text.substring(start, i),
                        startIndex = start,
                        endIndex = i
                    )
                }

                ch in PUNCT_CHARS -> {
                    tokens += Token(
                        type = TokenType.PUNCT,
                        text = ch.toString(),
                        startIndex = i,
                        endIndex = i + 1
                    )
                    i++
                }

                // Runs only after the newline, space and punctuation checks, so those characters
                // never join a word.
                WORD_CHAR_REGEX.containsMatchIn(ch.toString()) -> {
                    val start = i
                    while (i < text.length && WORD_CHAR_REGEX.containsMatchIn(text[i].toString())) {
                        i++
                    }
                    tokens += Token(
                        type = TokenType.WORD,
                        text = text.substring(start, i),
                        startIndex = start,
                        endIndex = i
                    )
                }

                else -> {
                    // Ký tự lạ → coi là SPACE
                    tokens += Token(
                        type = TokenType.SPACE,
                        text = ch.toString(),
                        startIndex = i,
                        endIndex = i + 1
                    )
                    i++
                }
            }
        }

        // Concatenating the token texts in order gives back the input exactly.
        return tokens
    }
}
