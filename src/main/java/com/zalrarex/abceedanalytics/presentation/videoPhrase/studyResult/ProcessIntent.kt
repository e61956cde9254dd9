/*
 * Routes each view model intent to the matching handler on the view model. Prepare goes to
 * prepare, AskQuestion to askQuestion, SendReport to sendReport and ChangeInput to
 * changeInputText, with the intent's fields copied across as arguments.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

private suspend fun VideoPhraseChatExplanationViewModel.processIntent(
    intent: VideoPhraseChatExplanationViewModel.Intent,
) {
    // Only Prepare uses named arguments. The other branches pass fields by position, so they must
    // follow each handler's parameter order.
    when (intent) {
        is VideoPhraseChatExplanationViewModel.Intent.Prepare -> prepare(
            source = intent.source,
            phraseId = intent.phraseId,
            phraseText = intent.phraseText,
        )

        is VideoPhraseChatExplanationViewModel.Intent.AskQuestion -> askQuestion(
            intent.source,
            intent.phraseId,
            intent.text,
            intent.sentUid,
            intent.receivedUid,
        )

        is VideoPhraseChatExplanationViewModel.Intent.SendReport -> sendReport(
            intent.source,
            intent.phraseId,
            intent.explanationId,
            intent.mail,
            intent.text,
        )

        is VideoPhraseChatExplanationViewModel.Intent.ChangeInput -> changeInputText(intent.text)
    }
}
