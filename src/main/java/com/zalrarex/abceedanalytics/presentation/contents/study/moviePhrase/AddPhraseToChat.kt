/*
 * Starts a new chat for the phrase in the timeline, then asks the presenter for the initial AI
 * explanation of its English paragraph.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

internal fun MoviePhraseFullScreenFragment.addPhraseToChat(phrase: PhraseListItem) {
    chatTimelineAdapter.newChat(phrase)
    presenter.askAiExplanation(
        phraseId = phrase.phraseId,
        question = phrase.paragraphEn ?: "",
        isInitialQuestion = true,
    )
}
