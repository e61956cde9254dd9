package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

/**
 * 質問に対するAIの回答取得失敗
 */
class ExplanationQuestionFailureWarning(
    val sentMessageUid: String,
    val receivedMessageUid: String,
    val sentMessage: String,
): MoviePhraseWarning() {
}
