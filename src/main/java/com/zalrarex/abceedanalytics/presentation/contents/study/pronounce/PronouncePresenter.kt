/*
 * Connects the pronunciation screen to its use cases. Setting changes and feedback requests are
 * sent as actions to the FluxDispatcher rather than returned, and their results come back through
 * the store streams that inject binds to the view model. Recording and recognition calls are
 * forwarded to AudioRecognitionUseCase. Starting long-running recognition runs through
 * UseCaseHandler, which reports to the fragment through CallBack. inject must run before any
 * recognition result arrives, because the callback field is lateinit.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import android.content.Context

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.DispatchLongRunningRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.ChangeAutoGradingSettingAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.GetPronunciationFeedbacksAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronunciationRequest
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class PronouncePresenter(
    val mAccountUseCase: SyncAccountManageUseCase,
    val mDispatchLongRunningRecognitionUseCase: DispatchLongRunningRecognitionUseCase,
    val mAudioRecognitionUseCase: AudioRecognitionUseCase,
    val mUseCaseHandler: UseCaseHandler,
    val useCase: PronounceUseCase,
    val store: PronounceStore,
    private val dispatcher: FluxDispatcher
) {

    /**
     * Set in inject, but the store subscriptions there capture the vm argument directly rather
     * than reading this field.
     */
    private lateinit var vm: PronounceViewModel
    /**
     * Holds the three store subscriptions made in inject, and disposing it stops values reaching
     * the view model. Each call to inject adds another set of subscriptions, so calling it twice
     * posts every store value twice.
     */
    val disposables = CompositeDisposable()

    /**
     * Nothing is returned and the store is not written here. The view model sees the new setting
     * only when the store's isAutoGrading stream emits it.
     */
    fun changeAutoGradingSetting(isAutoGrading: Boolean) {
        ChangeAutoGradingSettingAction(isAutoGrading).sendTo(dispatcher)
    }

    fun getPronunciationFeedbacks(
        key: String,
        script: String,
        speechText: String
    ) {
        // A single request is wrapped in a one-element list. The feedback arrives later through
        // store.pronunciationFeedbackResult, which inject forwards to
        // vm.postPronunciationFeedback.
        GetPronunciationFeedbacksAction(listOf(
            PronunciationRequest (
                key,
                script,
                speechText
            )
        )).sendTo(dispatcher)
    }

    /**
     * Delegates to the use case. Any new speed reaches the view model through the store.audioSpeed
     * subscription.
     */
    fun reloadAudioSpeed() {
        useCase.reloadAudioSpeed()
    }

    /**
     * ====================================================================
     * ===========             callback to fragment                                  ===========
     * ====================================================================
     */

    private lateinit var mCallBack: CallBack

    /**
     * Implemented by the fragment. It is called from the UseCaseHandler callback in
     * startAudioRecognition.
     */
    interface CallBack {
        fun onSuccessStartAudioRecognition()
        fun onErrorStartAudioRecognition()
    }

    /**
     * Must be called before startAudioRecognition completes, because reading mCallBack before it
     * is assigned throws UninitializedPropertyAccessException. Each store stream is bound to the
     * matching post method on vm.
     */
    fun inject(callBack: CallBack, vm: PronounceViewModel) {
        mCallBack = callBack
        this.vm = vm

        // bind store values to the view model
        store.audioSpeed
            .asObservable()
            .subscribe { vm.postAudioSpeed(it) }.addTo(disposables)

        store.isAutoGrading
            .asObservable()
            .subscribe { vm.postIsAutoGrading(it) }.addTo(disposables)

        store.pronunciationFeedbackResult
            .asObservable()
            .subscribe { vm.postPronunciationFeedback(it) }.addTo(disposables)

    }

    /**
     * Read from the account use case, which setKeyBoardMode also writes.
     */
    fun getKeyBoardMode(): Boolean = mAccountUseCase.getKeyBoardMode()

    /**
     * AudioRecognitionUseCase
     */
    fun saveRecordedSoundLocation(id_test: String, soundFileName: String, soundFilePath: String) {
        // Passes the test id, file name and path through unchanged.
        mAudioRecognitionUseCase.saveRecordedSoundLocation(id_test, soundFileName, soundFilePath)
    }

    fun sendRecordedSoundLocation(context: Context) {
        mAudioRecognitionUseCase.sendRecordedSoundLocation(context)
    }

    fun setRecognition(
        id_record: String,
        content: ContentsStatusViewModel,
        result: RecognizedResultModel,
        url: String
    ) {
        // Forwards the real-time recognition result under the use case's
        // setRealTimeRecognitionResult name.
        mAudioRecognitionUseCase.setRealTimeRecognitionResult(
            id_record,
            content,
            result,
            url
        )
    }

    fun startAudioRecognition(
        id_record: String,
        audioFilePath: String,
        id_test: String,
        num_part: Int,
        num_question: Int
    ) {
        // Positional constructor: the order is record id, audio path, test id, part number,
        // question number. Swapping the two string ids would still compile.
        val requestValues = DispatchLongRunningRecognitionUseCase.RequestValues(
            id_record,
            audioFilePath, id_test,
            num_part,
            num_question
        )
        // The handler runs the use case and reports through the anonymous callback, which forwards
        // to the fragment's CallBack.
        mUseCaseHandler.execute(
            mDispatchLongRunningRecognitionUseCase,
            requestValues,
            object :
                UseCase.UseCaseCallback<DispatchLongRunningRecognitionUseCase.ResponseValue> {
                override fun onSuccess(response: DispatchLongRunningRecognitionUseCase.ResponseValue) {
                    mCallBack.onSuccessStartAudioRecognition()
                }

                // The error type is dropped, so the fragment only learns that the start failed.
                override fun onError(errorType: UseCaseErrorType) {
                    mCallBack.onErrorStartAudioRecognition()
                }
            }
        )
    }

    fun toPronounceResultJson(model: PronounceResultViewModel): String? {
        // Returns whatever the recognition use case produces, and that may be null.
        return mAudioRecognitionUseCase.toPronounceResultJson(model)
    }


    /**
     * PronounceUseCase
     */

    fun setKeyBoardMode(keyboardMode: Boolean) {
        mAccountUseCase.setKeyBoardMode(keyboardMode)
    }

    /**
     * Expression body, so it returns whatever startUseCase returns.
     */
    fun startPresentation() = useCase.startUseCase()


}
