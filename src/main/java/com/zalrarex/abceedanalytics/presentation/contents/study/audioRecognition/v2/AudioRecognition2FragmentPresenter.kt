/*
 * Drives an audio recognition study screen by relaying between a use case, its store and two
 * sinks, the screen's Output callbacks and an AudioRecognitionViewModel. inject subscribes to the
 * store's streams and forwards each value to the view model or Output, mostly on the main thread,
 * so it must run before store updates are expected on screen. Recording commands update the
 * recording state through the use case, then call Output, and finishStudy hands a recorded file to
 * the use case for grading. A generation counter and one pending job make sure that a deferred
 * start or resume is dropped once a later command or teardown has superseded it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import io.reactivex.rxjava3.core.Single
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionEvent
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingTranscriptionSession
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.OptionStudyType
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2Store
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2UseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyWayType
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.UUID

class AudioRecognition2FragmentPresenter(
    private val accountUseCase: SyncAccountManageUseCase,
    private val useCase: AudioRecognition2UseCase,
    internal val store: AudioRecognition2Store
) {

    /**
     * Callbacks to the screen; those driven by store streams arrive on the main thread via
     * observeOn.
     */
    interface Output {
        fun discardRecording()

        fun finishRecording()

        fun goResult(contentList: List<ContentsStatusViewModel>, idRecord: String)

        fun onGradingSubmissionSucceeded(
            submission: BookGradingSubmission,
            contentList: List<ContentsStatusViewModel>,
            idRecord: String
        )

        fun onGradingSubmissionFailed(submission: BookGradingSubmission, error: Exception)

        fun pauseRecording()

        fun resumeRecording()

        fun showErrorDialog(e: Exception)

        fun startRecording(idTest: String)
    }

    /**
     * Nulled in endPresentation; commands use safe calls, so after teardown they no longer reach
     * the screen.
     */
    internal var output: Output? = null

    private var vm: AudioRecognitionViewModel? = null

    /**
     * Incremented on every invalidation; publishActivation snapshots it, and a job whose snapshot
     * no longer matches skips its action.
     */
    internal var activationGeneration = 0L
    /**
     * Handle of the most recent deferred activation, cleared when it finishes or is invalidated.
     */
    internal var pendingActivation: Job? = null

    private var taskInfo: TaskDetail? = null

    /**
     * Holds every subscription made in inject; once disposed in endPresentation, RxJava disposes
     * anything added later, so a second inject would not subscribe.
     */
    private val disposables = CompositeDisposable()

    /**
     * SupervisorJob keeps one failing activation from cancelling the scope for later ones; actions
     * run on the main thread, the same thread that invalidates pending activations.
     */
    private val activationScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )

    fun startPresentation(
        contentList: List<ContentsStatusViewModel>,
        focusedIndex: Int,
        optionStudyTypeList: List<OptionStudyType>
    ) {
        useCase.startUseCase(
            contentList,
            focusedIndex,
            optionStudyTypeList
        )
    }

    /**
     * Invalidation comes first so a queued activation is cancelled, and cancelling the scope then
     * makes publishActivation return early for any later call.
     */
    fun endPresentation() {
        invalidatePendingActivation()
        activationScope.cancel()
        output = null
        disposables.dispose()
        useCase.endUseCase()
    }

    fun setTaskInfo(taskInfo: TaskDetail?) {
        this.taskInfo = taskInfo
    }

    fun inject(
        output: Output,
        vm: AudioRecognitionViewModel
    ) {
        this.output = output
        this.vm = vm
        // distinctUntilChanged skips a repeated error only when it equals the previous one, so a
        // new error instance is still shown.
        this.store.error
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.showErrorDialog(it)
            }.addTo(disposables)
        this.store.fontSize
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fontSizeClass ->
                vm.postFontSizeClass(fontSizeClass)
            }.addTo(disposables)
        this.store.focusedContent
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { focusedContent ->
                vm.postFocusedContent(focusedContent)
                // Posted on each focus change so the audio model follows the newly focused
                // content's id_test.
                vm.postAudioModel(AudioModel("", focusedContent.id_test, focusedContent))
            }.addTo(disposables)
        this.store.recordingState
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { recordingState ->
                vm.postRecordingState(recordingState)
            }.addTo(disposables)
        // No distinctUntilChanged here, so every submission event reaches the screen; a missing
        // content list is passed as an empty list.
        this.store.submissionEvent
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event) {
                    is BookGradingSubmissionEvent.Succeeded ->
                        output.onGradingSubmissionSucceeded(
                            event.submission,
                            store.contentList.value ?: emptyList(),
                            event.idRecord
                        )

                    is BookGradingSubmissionEvent.Failed ->
                        output.onGradingSubmissionFailed(event.submission, event.error)
                }
            }.addTo(disposables)
        // flatMap keeps each inner contentList subscription open, so a later content list emission
        // yields a pair for every idRecord seen so far, and distinctUntilChanged drops only
        // consecutive equal pairs.
        this.store.uploadedFileIdRecord
            .asObservable()
            .flatMap { idRecord ->
                store.contentList
                    .asObservable()
                    .map { Pair(it, idRecord) }
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.goResult(it.first, it.second)
            }.addTo(disposables)
        this.store.wpm
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { wpm ->
                vm.postWpm(wpm)
            }.addTo(disposables)
        this.store.studyWay
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { studyWay ->
                vm.postStudyWay(studyWay)
            }.addTo(disposables)
        // Without observeOn, postAvailableStudyWayList runs on whatever thread the store emits on.
        this.store.availableStudyTypeList
            .asObservable()
            .subscribe { availableStudyTypeList ->
                val availableStudyWayList = availableStudyTypeList.mapNotNull {
                    // Five option types have a study way; every other type is dropped by
                    // mapNotNull.
                    when (it) {
                        OptionStudyType.Readaloud -> {
                            AudioRecognitionStudyWayType.Ondoku
                        }

                        OptionStudyType.Overlapping -> {
                            AudioRecognitionStudyWayType.Karaoke
                        }

                        OptionStudyType.Shadowing -> {
                            AudioRecognitionStudyWayType.Shadowing
                        }

                        OptionStudyType.Speech -> {
                            AudioRecognitionStudyWayType.Speech
                        }

                        OptionStudyType.JaToEn -> {
                            AudioRecognitionStudyWayType.JaToEn
                        }

                        else -> null
                    }
                }

                vm.postAvailableStudyWayList(availableStudyWayList)
            }.addTo(disposables)
    }

    fun finishStudy(
        filePath: String,
        transcriptionSessionSource: Single<GradingTranscriptionSession> = GradingTranscriptionSession.NONE_SOURCE,
        submission: BookGradingSubmission? = null
    ) {
        // A fresh session id per call, so two submissions of the same question never share one.
        val idSession = UUID.randomUUID().toString()
        // With no focused content, recognition never starts; an attached submission is marked
        // failed, and the Failed event is committed only if the submission is still alive.
        val content = store.focusedContent.value ?: run {
            submission?.let {
                it.markFailed()
                if (it.isAlive()) {
                    store.commitSubmissionEvent(
                        BookGradingSubmissionEvent.Failed(
                            it,
                            IllegalStateException("focused content is unavailable")
                        )
                    )
                }
            }
            return
        }
        // Null when there is no task info. Otherwise the task's id wins unless blank, then the
        // content's id_task unless blank. Example: id_task "" and detail id_task "t1" give "t1";
        // both blank give null.
        val idTask = taskInfo?.let { task ->
            task.id_task.takeUnless { it.isBlank() }
                ?: content.detail.id_task?.takeUnless { it.isBlank() }
        }
        useCase.startAudioRecognition(
            idSession,
            filePath,
            content.id_test,
            content.num_part,
            content.num_question,
            idTask,
            transcriptionSessionSource,
            submission
        )
    }

    /**
     * Persists the choice and posts it straight to the view model, so the screen updates without
     * waiting for the store's fontSize stream.
     */
    fun setFontSize(fontSizeClass: FontSizeClass) {
        accountUseCase.setFontSizeClass(fontSizeClass.toStoredName())
        this.vm?.postFontSizeClass(fontSizeClass)
    }

    fun changeStudyWay(way: AudioRecognitionStudyWayType) {
        useCase.changeStudyWay(way)
    }

    fun changeWpm(wpm: Int) {
        useCase.changeWpm(wpm)
    }

    /**
     * Invalidating first keeps an earlier queued start or resume from firing after this one.
     */
    fun startRecording() {
        invalidatePendingActivation()
        // Stopped before Started gives the store a state change even when it already holds
        // Started, which the distinctUntilChanged subscriber in inject would otherwise swallow.
        useCase.changeRecordingState(RecordingState.Stopped)
        useCase.changeRecordingState(RecordingState.Started)
        // Uses the first content in the list, not the focused one; with a null or empty list the
        // state still changes but Output is not called.
        val content = this.store.contentList.value?.firstOrNull() ?: return
        publishActivation { output ->
            output.startRecording(content.id_test)
        }
    }

    /**
     * Stop, pause and discard call Output directly, after invalidation, so no deferred start or
     * resume can run after them.
     */
    fun finishRecording() {
        invalidatePendingActivation()
        useCase.changeRecordingState(RecordingState.Stopped)
        output?.finishRecording()
    }

    fun pauseRecording() {
        invalidatePendingActivation()
        useCase.changeRecordingState(RecordingState.Paused)
        output?.pauseRecording()
    }

    fun resumeRecording() {
        invalidatePendingActivation()
        useCase.changeRecordingState(RecordingState.Started)
        publishActivation { output ->
            output.resumeRecording()
        }
    }

    fun discardRecording() {
        invalidatePendingActivation()
        useCase.changeRecordingState(RecordingState.Stopped)
        output?.discardRecording()
    }

    /**
     * Bumping the generation covers a job already running, and cancel covers one not yet started;
     * both are needed because cancel alone does not stop a body that has already begun.
     */
    private fun invalidatePendingActivation() {
        activationGeneration += 1L
        pendingActivation?.cancel()
        pendingActivation = null
    }

    // Runs the action on the current output unless the activation was invalidated or the output changed meanwhile.
    private fun publishActivation(action: (Output) -> Unit) {
        // After endPresentation has cancelled the scope, nothing new is scheduled.
        if (!activationScope.isActive) return
        val activeOutput = output ?: return
        val generation = activationGeneration
        // Filled in after launch so the finally block can tell whether pendingActivation still
        // refers to this job.
        var self: Job? = null
        // LAZY start guarantees that self and pendingActivation are assigned before the body can
        // run.
        val job = activationScope.launch(start = CoroutineStart.LAZY) {
            try {
                // Skips the action if any invalidation happened, or if inject replaced the output,
                // after this job was scheduled.
                if (generation != activationGeneration || output !== activeOutput) return@launch
                action(activeOutput)
            } finally {
                // Clears the handle only if it is still this job, so a newer activation's handle
                // is not lost.
                if (pendingActivation === self) {
                    pendingActivation = null
                }
            }
        }
        self = job
        pendingActivation = job
        job.start()
    }
}
