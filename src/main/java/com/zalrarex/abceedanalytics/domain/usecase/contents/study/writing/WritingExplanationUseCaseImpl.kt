/*
 * Reacts to the begin action by recording the focused content in the store. It then loads the
 * saved audio recognition result for that question and commits it as answer data, or commits the
 * error. The dispatcher registration in init is the only caller of the private begin step. Results
 * arrive through subscriptions gathered in a composite disposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class WritingExplanationUseCaseImpl(
        private val dispatcher: FluxDispatcher,
        private val accountRep: AccountRepository,
        private val audioRecognitionRep: AudioRecognitionRepository,
        private val bookRep: BookRepository,
        private val store: WritingExplanationStore
) : WritingExplanationUseCase {

    /**
     * Collects the result subscription made for each begin action.
     */
    private val disposables = CompositeDisposable()

    init {
        dispatcher.registerOnce(WritingExplanationBeginAction::class) {
            beginUseCase(it.content)
        }
    }

    private fun beginUseCase(content: ContentsStatusViewModel) {
        // The content is committed before the account lookup, so it reaches the store even when no
        // account info or user id is available and nothing loads.
        store.commitFocusedContent(content)
        // Load the stored recognition result for this question and commit it as answered data
        val id_user = accountRep.syncGetAccountInfo()?.id_user ?: return
        // A blank record id is passed as null rather than as a blank string.
        val id_report = if (content.id_record.isNotBlank()) {
            content.id_record
        } else {
            null
        }
        audioRecognitionRep.getAudioRecognitionResult(
                id_user,
                id_report,
                content.detail.id_test,
                content.detail.num_part,
                content.detail.num_question
        ).subscribe({
            // A null result list is passed as empty. The returned pair fills the model's completed
            // sentences and its alternatives, each copied into mutable lists.
            val (recognizedWords, textSplitType) = audioRecognitionRep.handleResults(it.result ?: listOf())
            val model = RecognizedResultModel(
                    completedSentences = recognizedWords.toMutableList(),
                    alternative = textSplitType.map { it.toMutableList() }.toMutableList()
            )

            val recognizedSentenceList = model.convertToStoredAudioRecognizedSentence(
                    recognizedWords.joinToString(" ") { it.text }
            )
            // A temporary view data object is used only to run setRecognizedSentences, and its
            // resulting sentences are what the store receives.
            val tempViewData = AudioRecognitionViewData("", "")
            tempViewData.setRecognizedSentences(recognizedSentenceList.toMutableList(), null)

            store.commitAnsweredData(
                    WritingExplanationStore.AnswerData(
                            recognizedSentenceList = tempViewData.sentences,
                            wordEditList = it.edit_list ?: listOf()
                    )
            )
        }, {
            // Every error is logged, but only Exception instances reach the store, because
            // commitFailure takes an Exception.
            logError(it)
            if (it is Exception) {
                store.commitFailure(it)
            }
        }).addTo(disposables)
    }

}
