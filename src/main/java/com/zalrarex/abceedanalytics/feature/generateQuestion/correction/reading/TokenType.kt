/*
 * Classifies each script token as a word, punctuation, space or newline.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

enum class TokenType {
    WORD,
    PUNCT,
    SPACE,
    NEWLINE
}
