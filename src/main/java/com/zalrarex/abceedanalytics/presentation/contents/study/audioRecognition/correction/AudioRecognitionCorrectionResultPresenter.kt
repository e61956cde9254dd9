/*
 * Drives the audio recognition correction result screen. inject wires the store's result and error
 * streams to the view model. startPresentation and refetchByIdRecord reset the view model and ask
 * the use case to load, while pause, resume and endPresentation stop, restart or finish it. Each
 * start, refetch or end bumps a generation counter. Each store item is tagged with the counter at
 * the map step, and the main-thread subscriber drops it if the counter has moved or its request id
 * mismatches.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AudioRecognitionCorrectionResultPresenter(
    private val useCase: AudioRecognitionUseCase,
    private val store: AudioRecognitionStore
) {
    interface Output {}

    private val disposables = CompositeDisposable()

    private var vm: AudioRecognitionCorrectionResultViewModel? = null
    private var output: Output? = null

    private var presentationGeneration = 0
    /**
     * Null means no id filter, so results with any requestIdRecord are shown.
     */
    private var presentationIdRecord: String? = null

    // Tells whether a delivered item still belongs to the presentation that is shown now
    private fun isCurrentPresentation(receivedGeneration: Int, resultIdRecord: String?): Boolean {
        if (receivedGeneration != presentationGeneration) {
            return false
        }
        // Example: expected "r1" accepts results with "r1" or with no id, and rejects "r2". With
        // no expected id, everything of the current generation passes.
        val expected = presentationIdRecord ?: return true
        val got = resultIdRecord ?: return true
        return got == expected
    }

    fun endPresentation() {
        presentationGeneration += 1
        presentationIdRecord = null
        useCase.finishUseCase()
        // A disposed CompositeDisposable disposes anything added later at once, so inject has to
        // happen before this call.
        disposables.dispose()
    }

    /**
     * Call before starting or refetching: those reach the view model through vm?, and
     * refetchByIdRecord does nothing while vm is null.
     */
    fun inject(output: Output, vm: AudioRecognitionCorrectionResultViewModel) {
        this.output = output
        this.vm = vm
        store.result.asObservable()
            .map { res -> presentationGeneration to res }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (gen, res) ->
                if (!isCurrentPresentation(gen, res.requestIdRecord)) return@subscribe
                vm.setResult(res)
            }
            .addTo(disposables)
        store.error.asObservable()
            .map { e -> presentationGeneration to e }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (gen, e) ->
                if (!isCurrentPresentation(gen, null)) return@subscribe
                vm.setError(e)
            }
            .addTo(disposables)
    }

    fun pause() {
        useCase.stopUseCase()
    }

    fun refetchByIdRecord(idRecord: String) {
        // Nothing is refetched without a view model or a focused content. The content is read
        // before clearState and set back afterwards.
        val content = vm?.focusedContent?.value ?: return
        presentationGeneration += 1
        presentationIdRecord = idRecord
        vm?.clearState()
        vm?.setFocusedContent(content)
        useCase.refetchAudioRecognitionByIdRecord(
            idRecord, content.id_test, content.num_part, content.num_question)
    }

    fun resume() {
        useCase.startUseCase(store)
    }

    fun startPresentation(content: ContentsStatusViewModel, parallelAfterGrading: Boolean = false) {
        presentationGeneration += 1
        // A blank or missing id_record becomes null, which turns the id check off. The use case
        // still receives an empty string when id_record is null.
        presentationIdRecord = content.id_record?.ifBlank { null }
        vm?.clearState()
        vm?.setFocusedContent(content)
        useCase.startUseCase(store)
        useCase.findAudioRecognition(
            content.id_record ?: "", content.id_test, content.num_part, content.num_question,
            true, parallelAfterGrading
        )
    }

    val playbackSpeed: Float
        get() {
            return useCase.playbackSpeed
        }

    /**
     * Suspends, so it must run inside a coroutine, as must saveShowCorrections.
     */
    suspend fun getShowCorrections(): Boolean {
        return useCase.getShowCorrections()
    }

    val fontSizeClass: String
        get() {
            return useCase.fontSizeClass
        }

    suspend fun saveShowCorrections(show: Boolean) {
        useCase.setShowCorrections(show)
    }

    fun saveFontSizeClass(storedName: String) {
        useCase.fontSizeClass = storedName
    }

    fun savePlaybackSpeed(speed: Float) {
        useCase.playbackSpeed = speed
    }
}
