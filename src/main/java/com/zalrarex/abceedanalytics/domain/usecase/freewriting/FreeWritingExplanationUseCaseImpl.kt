/*
 * Loads the stored free-writing recognition result for a focused content item and turns it into
 * answer history in the store. A begin action from the dispatcher marks the content as focused,
 * reads the current user id and requests the result. On success, each record in the result becomes
 * one history entry built by getHistoryData, and the whole list is committed. On error, the error
 * is logged and, if it is an Exception, committed as a failure. getHistoryData maps book
 * recognition data into audio recognition types and lets the audio repository split it into
 * sentences. Subscriptions are held in one CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionAlternative
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionWord
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Date

class FreeWritingExplanationUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val audioRecognitionRep: AudioRecognitionRepository,
    private val store: FreeWritingExplanationStore
) : FreeWritingExplanationUseCase {

    /**
     * Holds the result subscriptions started by beginUseCase.
     */
    private val disposables = CompositeDisposable()

    init {
        // Ties FreeWritingExplanationBeginAction to beginUseCase, passing along the action's
        // content.
        dispatcher.registerOnce(
            klass = FreeWritingExplanationBeginAction::class,
            cb = { action -> beginUseCase(action.content) }
        )
    }

    private fun beginUseCase(content: ContentsStatusViewModel) {
        // The focused content is committed before the user id is checked, so the store holds it
        // even when no request follows.
        store.commitFocusedContent(content)

        // If there is no account info or no id_user, nothing is requested and neither history nor
        // failure is committed.
        accountRep.syncGetAccountInfo()?.id_user
            ?.let { idUser ->
                bookRep.readFreeWritingRecognitionResult(
                    idUser = idUser,
                    idRecord = content.id_record.takeIf { it.isNotBlank() },
                    idTest = content.detail.id_test,
                    numPart = content.detail.num_part,
                    numQuestion = content.detail.num_question,
                    idTask = content.detail.id_task
                )
                    .subscribe(
                        { res ->
                            // All three fields are required; a missing one fails the handler
                            val fullAnsweredSentence = res.base_text!!
                            // The book WordEdit is converted into the audio WordEdit the history holds.
                            val wordEditList = res.edit_list!!.map {
                                // edited goes through WordEdit.EditType.fromValue, and offset is
                                // rebuilt only when present, so a null offset stays null.
                                WordEdit(
                                    word_id = it.word_id,
                                    edited = WordEdit.EditType.fromValue(it.edited),
                                    comment = it.comment,
                                    id_teacher = it.id_teacher,
                                    name_teacher = it.name_teacher,
                                    update_at = it.update_at,
                                    offset = it.offset?.let { offset -> WordEdit.Offset(offset.start, offset.end) }
                                )
                            }
                            val recognitionResultList = res.result!!
                            // Every entry shares the same base text, recognition results and
                            // edits; only the record's start_at differs. An empty record_list
                            // commits an empty list.
                            res.record_list
                                .map { record ->
                                    getHistoryData(
                                        idRecord = res.id_record,
                                        fullAnsweredSentence = fullAnsweredSentence,
                                        startAt = record.start_at,
                                        recognitionResultList = recognitionResultList,
                                        wordEditList = wordEditList
                                    )
                                }
                                .run { store.commitAnswerHistoryList(this) }
                        },
                        { throwable ->
                            logError(throwable)
                            // Throwables that are not Exceptions are only logged, so the store
                            // sees no failure for them.
                            if (throwable is Exception) {
                                store.commitFailure(throwable)
                            }
                        }
                    )
                    .addTo(disposables)
            }
    }

    /**
     * Each word's confidence is set to 1f instead of copied, while alternative confidence,
     * transcripts, timings and colorRanges are kept as they are. Because recognitionResultList is
     * the same for every record, each call rebuilds identical sentences.
     */
    private fun getHistoryData(
        idRecord: String?,
        fullAnsweredSentence: String,
        startAt: Date,
        recognitionResultList: List<BookRecognitionResult>,
        wordEditList: List<WordEdit>
    ) = audioRecognitionRep
        .handleResults(
            recognitionResultList.map { recognitionResult ->
                AudioRecognitionResult(
                    alternatives = recognitionResult.alternatives.map { alternative ->
                        AudioRecognitionAlternative(
                            confidence = alternative.confidence,
                            transcript = alternative.transcript,
                            words = alternative.words.map { word ->
                                AudioRecognitionWord(
                                    word = word.word,
                                    word_id = word.word_id,
                                    startTime = word.startTime,
                                    endTime = word.endTime,
                                    confidence = 1f,
                                    colorRanges = word.colorRanges
                                )
                            }
                        )
                    }
                )
            }
        )
        .run {
            // handleResults yields plain sentences and colored sentences. The inner colored lists
            // are copied into mutable lists for RecognizedResultModel.
            val (sentences, colorSentences) = this
            val convertedResult = RecognizedResultModel(
                completedSentences = sentences.toMutableList(),
                alternative = colorSentences.map { it.toMutableList() }.toMutableList()
            )
            val convertedToStoredAudioRecognizedSentence =
                convertedResult.convertToStoredAudioRecognizedSentence()
            // A view data object with two empty strings is used only to run setRecognizedSentences
            // with no use case. Its resulting sentences are what the history stores.
            val viewData = AudioRecognitionViewData("", "")
            viewData.setRecognizedSentences(
                sentences = convertedToStoredAudioRecognizedSentence.toMutableList(),
                useCase = null
            )
            // submitAt takes the record's start_at, not a submission time from the result.
            FreeWritingStore.AnswerHistoryData(
                idRecord = idRecord,
                fullAnsweredSentence = fullAnsweredSentence,
                submitAt = startAt,
                recognizedSentenceList = viewData.sentences,
                wordEditList = wordEditList
            )
        }

}
