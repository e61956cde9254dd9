package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

/**
 * 스크립트(Original-text) 토크나이징 결과를 나타낸다.
 */
data class Token(
    val type: TokenType,
    val text: String,
    val startIndex: Int,
    val endIndex: Int,
)
