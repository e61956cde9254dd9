/*
 * Drives the second speech-recognition screen by writing every outcome into the shared
 * AudioRecognition2Store rather than returning values. startUseCase seeds the store with the
 * content list, the focused item, the allowed study types, the font size, the WPM and the study
 * way. startAudioRecognition uploads a recording and reports the result either as a plain
 * id_record or as an event for the attached grading submission. Each subscription is collected in
 * one CompositeDisposable, which endUseCase disposes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognition2Repository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionCancelledException
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionEvent
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.OptionStudyType
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

class AudioRecognition2ImplUseCase(
    private val accountRep: AccountRepository,
    private val rep: AudioRecognitionRepository,
    private val audioRecognition2Rep: AudioRecognition2Repository,
    private val store: AudioRecognition2Store
) : AudioRecognition2UseCase {

    /**
     * Once endUseCase disposes this container, RxJava disposes anything added later at once, so
     * the instance cannot be restarted.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * With no submission the error goes to the store's error property. With a submission, it is
     * marked failed first, and a Failed event is published only if isAlive still reports true
     * afterwards.
     */
    private fun failSubmission(submission: BookGradingSubmission?, error: Exception) {
        if (submission == null) {
            store.commitFailure(error)
            return
        }
        submission.markFailed()
        if (!submission.isAlive()) {
            return
        }
        store.commitSubmissionEvent(BookGradingSubmissionEvent.Failed(submission, error))
    }

    override fun startAudioRecognition(
        idRecord: String,
        audioFilePath: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        idTask: String?,
        transcriptionSessionSource: Single<com.zalrarex.abceedanalytics.domain.audio.transcription.GradingTranscriptionSession>,
        submission: BookGradingSubmission?
    ) {
        // The `true` argument is passed through unchanged. Work is subscribed on the IO scheduler,
        // so both callbacks run off the main thread.
        val disposable =
            rep.dispatchLongRunningRecognition(
                idRecord,
                audioFilePath,
                idTest,
                numPart,
                numQuestion,
                true,
                idTask,
                transcriptionSessionSource,
                submission
            )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe({ res ->
                    val uploadedRecord = res.id_record
                    // Success needs both the isSuccess flag and a non-blank id_record. A response
                    // with isSuccess but an empty id_record still takes the failure branch.
                    if (res.isSuccess && !uploadedRecord.isNullOrBlank()) {
                        if (submission == null) {
                            store.commitUploadedFileIdRecord(uploadedRecord)
                        } else {
                            // The Succeeded event is published only when tryAcceptResult agrees,
                            // so a result the submission refuses is ignored without a failure.
                            if (submission.tryAcceptResult(uploadedRecord)) {
                                store.commitSubmissionEvent(
                                    BookGradingSubmissionEvent.Succeeded(submission, uploadedRecord)
                                )
                            }
                        }
                    } else {
                        failSubmission(
                            submission,
                            IllegalStateException(
                                "recognition/start failed or did not return id_record (v2 SPEAKING)"
                            )
                        )
                    }
                }, { e ->
                    if (e is BookGradingSubmissionCancelledException) {
                        // Cancellation of the submission is expected and produces neither a log
                        // nor a failure.
                        return@subscribe
                    }
                    e.printStackTrace()
                    // A Throwable that is not an Exception is wrapped so failSubmission always
                    // receives an Exception.
                    failSubmission(submission, e as? Exception ?: Exception(e))
                })
        disposable.addTo(disposables)
        // The same disposable is kept here for endUseCase and also handed to the submission.
        submission?.attach(disposable)
    }

    override fun changeRecordingState(state: RecordingState) {
        // A pause that arrives after recording has already stopped is ignored, so Stopped is not
        // overwritten by Paused.
        if (state == RecordingState.Paused && store.recordingState.value == RecordingState.Stopped) {
            return
        }
        store.commitRecordingState(state)
    }

    override fun changeStudyWay(way: AudioRecognitionStudyWayType) {
        // The store is updated before the value is persisted, so observers see the change even if
        // saving is slow.
        store.commitStudyWay(way)
        audioRecognition2Rep.updateStudyWey(way)
    }

    override fun changeWpm(wpm: Int) {
        rep.updateWpm(wpm)
        store.commitWpm(wpm)
    }

    override fun startUseCase(
        list: List<ContentsStatusViewModel>,
        focusedIndex: Int,
        optionStudyTypeList: List<OptionStudyType>
    ) {
        // The list and index are stored even when the index is out of range.
        store.commitContentList(list)
        store.commitFocusedIndex(focusedIndex)
        // getOrNull means an out-of-range index skips focused content and study types entirely,
        // leaving their previous values in the store.
        val content = list.getOrNull(focusedIndex)
        if (content != null) {
            store.commitFocusedContent(content)
            // An empty server list means every study type is offered. For example, an empty list
            // and content with no sound file at index 0 but with hasSwJtoE true leave all values
            // except Overlapping and Shadowing.
            var serverList = optionStudyTypeList.ifEmpty {
                OptionStudyType.values().toList()
            }.toMutableList()
            if (content.getPlaySoundFileName(0) == null) {
                serverList.remove(OptionStudyType.Overlapping)
                serverList.remove(OptionStudyType.Shadowing)
            }
            if (!content.hasSwJtoE()) {
                serverList.remove(OptionStudyType.JaToEn)
            }
            store.commitAvailableStudyTypeList(serverList)
        }

        // Falls back to the default when the account has no value or when FontSizeClass.get
        // returns null for it.
        store.commitFontSize(
            accountRep.getFontSizeClass()?.let { FontSizeClass.get(it) }
                ?: FontSizeClass.default
        )
        store.commitWpm(rep.readWpm())
        // The study way arrives asynchronously, so the store may briefly hold no study way after
        // this method returns.
        val disposable = audioRecognition2Rep
            .readStudyWay()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe { type ->
                store.commitStudyWay(type)
            }
        disposable.addTo(disposables)
    }

    override fun endUseCase() {
        disposables.dispose()
    }
}
