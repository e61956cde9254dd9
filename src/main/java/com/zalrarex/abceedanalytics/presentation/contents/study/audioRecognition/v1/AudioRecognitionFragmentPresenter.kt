/*
 * Connects the audio recognition screen to the Flux store: inject subscribes to store streams,
 * sending submission results to a SubmissionOutput and font size, focused content and uploaded id
 * record to the view model. The other methods either send actions through the dispatcher or post
 * recording states to the view model. inject has to run first, since vm stays null until then and
 * every state post is skipped. All subscriptions go into the CompositeDisposable passed in.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionEvent
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingTranscriptionSession
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionRecordingFinishAction
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.ChangeFontSizeAction
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognitionViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AudioRecognitionFragmentPresenter(
    private val dispatcher: FluxDispatcher,
    private val disposables: CompositeDisposable,
    private val store: AudioRecognitionStudyStore
) {
    /**
     * Receives grading submission outcomes, which inject delivers on the Android main thread.
     */
    interface SubmissionOutput {
        fun onGradingSubmissionSucceeded( submission : BookGradingSubmission, idRecord: String )
        fun onGradingSubmissionFailed( submission : BookGradingSubmission, error: Exception )
    }
    
    private var vm: AudioRecognitionViewModel? = null
    
    /**
     * The view model is reset before it is stored and before any store value reaches it; each call
     * adds four more subscriptions to disposables.
     */
    fun inject(vm: AudioRecognitionViewModel, submissionOutput : SubmissionOutput) {
        vm.reset()
        this.vm = vm

        // Only Succeeded and Failed events are forwarded and any other event is dropped; this is
        // the only stream here moved to the main thread.
        store.submissionEvent
            .asObservable()
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribe { event ->
                if( event is BookGradingSubmissionEvent.Succeeded )
                    submissionOutput.onGradingSubmissionSucceeded( event.submission, event.idRecord )
                else if( event is BookGradingSubmissionEvent.Failed )
                    submissionOutput.onGradingSubmissionFailed( event.submission, event.error )
            }
            .addTo( disposables )

        store.fontSize
            .asObservable()
            .subscribe { fsc -> vm.postFontSizeClass( fsc ) }
            .addTo( disposables )

        // Emits after both streams have emitted once, then again whenever either changes; the
        // index is used directly as a position, so it must fall inside the list, e.g. index 2
        // needs at least three items.
        Observable.combineLatest(store.contentList.asObservable(), store.focusedIndex.asObservable())
            { contentList, focusedIndex -> contentList[ focusedIndex ] }
            .subscribe { focusedContent -> vm.postFocusedContent(focusedContent) }
            .addTo(disposables)

        // getOrNull unwraps each value, so the view model receives null where no id record is
        // held.
        store.uploadedFileIdRecord
            .asObservable()
            .subscribe { vm.postResultIdRecord( it.getOrNull() ) }
            .addTo( disposables )
    }

    /**
     * The begin action is dispatched even before inject; only the Initialized post depends on vm.
     */
    fun startPresentation( contentList: List<ContentsStatusViewModel>, focusedIndex: Int ) {
        AudioRecognitionBeginAction( contentList, focusedIndex ).sendTo(dispatcher)
        vm?.postRecordingState( RecordingState.Initialized )
    }

    fun changeFontSize( fontSize: FontSizeClass ) {
        ChangeFontSizeAction(fontSize).sendTo(dispatcher)
    }

    /**
     * Stopped is posted ahead of Started, so observers of the recording state see a stop before
     * every start.
     */
    fun startRecording() {
        vm?.postRecordingState( RecordingState.Stopped )
        vm?.postRecordingState( RecordingState.Started )
    }
    fun finishRecording() { vm?.postRecordingState( RecordingState.Stopped ) }
    fun pauseRecording() { vm?.postRecordingState( RecordingState.Paused ) }
    fun resumeRecording() { vm?.postRecordingState( RecordingState.Started ) }
    fun resetRecording() { vm?.postRecordingState( RecordingState.Initialized ) }
    /**
     * Only dispatches the finish action; transcriptionSessionSource defaults to NONE_SOURCE, and
     * idTask and submission default to null.
     */
    fun finishStudy( wavFile: File,
                     idTask : String? = null,
                     transcriptionSessionSource : Single<GradingTranscriptionSession> = GradingTranscriptionSession.NONE_SOURCE,
                     submission: BookGradingSubmission? = null ) {
        AudioRecognitionRecordingFinishAction(
            wavFile,
            idTask,
            transcriptionSessionSource,
            submission
        ).sendTo(dispatcher)
    }


}
