/*
 * Wires three dispatcher actions to store updates. Beginning a session commits the content list,
 * the focused index and the saved font size. Changing the font size saves it to the account
 * repository and commits it. Finishing a recording looks up the focused content in the store and
 * starts a long-running recognition. The result goes to the store directly, or through submission
 * events when a grading submission is given. beginUseCase must run before finishRecording, because
 * the focused index and content list are read back from the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import io.reactivex.rxjava3.core.Single
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionCancelledException
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionEvent
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingTranscriptionSession
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import java.util.UUID

class AudioRecognitionStudyUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val disposables: CompositeDisposable,
    private val store: AudioRecognitionStudyStore,
    private val accountRep: AccountRepository,
    private val audioRecogRep: AudioRecognitionRepository
) : AudioRecognitionStudyUseCase {

    /**
     * Handlers are registered once, when the object is built, so each dispatched action of these
     * three types calls the matching method for the life of this instance.
     */
    init {
        dispatcher.register(AudioRecognitionBeginAction::class) {
            beginUseCase(it.contentList, it.focusedIndex)
        }
        dispatcher.register(AudioRecognitionRecordingFinishAction::class) {
            finishRecording(
                it.wavFile,
                it.idTask,
                it.transcriptionSessionSource,
                it.submission
            )
        }
        dispatcher.register(ChangeFontSizeAction::class) {
            changeFontSize(it.fontSize)
        }
    }

    /**
     * With no submission the error goes straight to the store. Otherwise the submission is marked
     * failed, and a Failed event is committed only while the submission is still alive.
     */
    private fun failSubmission(submission: BookGradingSubmission?, error: Exception) {
        if (submission == null) {
            store.commitFailure(error)
            return
        }
        submission.markFailed()
        if (!submission.isAlive()) return
        store.commitSubmissionEvent(
            BookGradingSubmissionEvent.Failed(
                submission,
                error
            )
        )
    }

    fun beginUseCase(contentList: List<ContentsStatusViewModel>, focusedIndex: Int) {
        store.commitContentList(contentList)
        store.commitFocusedIndex(focusedIndex)
        // The account repository holds the font size as a stored name, which FontSizeClass.get
        // turns back into a class.
        store.commitFontSize(FontSizeClass.get(accountRep.getFontSizeClass()))
    }

    fun changeFontSize(fontSize: FontSizeClass) {
        // Saving the name here is what lets beginUseCase restore the same size on the next
        // session.
        accountRep.setFontSizeClass(fontSize.toStoredName())
        store.commitFontSize(fontSize)
    }

    fun finishRecording(
        wavFile: File,
        idTask: String? = null,
        transcriptionSessionSource: Single<GradingTranscriptionSession> = GradingTranscriptionSession.NONE_SOURCE,
        submission: BookGradingSubmission? = null
    ) {
        // A new random id is made for each call, so two recordings never share a local id.
        val localId = UUID.randomUUID().toString()
        // A missing focused index aborts through failSubmission before any recognition starts.
        val index = store.focusedIndex.value ?: return failSubmission(
            submission,
            IllegalStateException("focused content is unavailable")
        )
        // getOrNull also aborts on an out-of-range index; for example, index 5 in a three-item
        // list gives null instead of throwing.
        val content = store.contentList.value?.getOrNull(index) ?: return failSubmission(
            submission,
            IllegalStateException("focused content is unavailable")
        )
        audioRecogRep
            .dispatchLongRunningRecognition(
                localId,
                wavFile.path,
                content.id_test,
                content.num_part,
                content.num_question,
                true,
                idTask,
                transcriptionSessionSource,
                submission
            )
            .subscribe(
                { response ->
                    val idRecord = response.id_record
                    // Success needs both the flag and a non-blank id_record, so a successful
                    // response with a blank id is still reported as a failure.
                    if (response.isSuccess && !idRecord.isNullOrBlank()) {
                        if (submission == null) {
                            store.commitUploadedFileIdRecord(idRecord)
                        } else if (submission.tryAcceptResult(idRecord)) {
                            store.commitSubmissionEvent(
                                BookGradingSubmissionEvent.Succeeded(submission, idRecord)
                            )
                        }
                    } else {
                        failSubmission(
                            submission,
                            IllegalStateException(
                                "recognition/start failed or did not return id_record (SPEAKING)"
                            )
                        )
                    }
                },
                { error ->
                    if (error is BookGradingSubmissionCancelledException) return@subscribe
                    // Cancellation errors are ignored above. Any other throwable that is not an
                    // Exception is wrapped in one so that failSubmission can accept it.
                    error.printStackTrace()
                    failSubmission(submission, error as? Exception ?: Exception(error))
                }
            )
            .addTo(disposables)
            .let { submission?.attach(it) }
    }
}
