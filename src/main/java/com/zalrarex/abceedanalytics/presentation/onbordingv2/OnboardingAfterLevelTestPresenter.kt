/*
 * Drives the onboarding step after the level test: it fetches recommended questions and hands them
 * to an injected Output, builds study-contents factories from such responses, and sends action
 * logs. Call inject before results arrive, because they are dropped while no Output is set. The
 * recommendation request lives in one CompositeDisposable, which startRecommendedQuestion clears
 * before each request and onDestroy clears when the screen is torn down. Building factories and
 * looking up next contents are both delegated to SyncManageContentsStatusUseCase, whose recommend
 * source is set through setContentsRecommendFactorySource.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingFreeTalkLearningStyleUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class OnboardingAfterLevelTestPresenter(
    private val startStudyUseCase: StartStudyUseCase,
    private val syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    private val myWordUseCase: SyncMyWordManageUseCase,
    private val sendActionLogUseCase: SendActionLogUseCase,
    private val useCaseHandler: UseCaseHandler,
    private val freeTalkLearningStyleUseCase: OnboardingFreeTalkLearningStyleUseCase,
) {
    /**
     * Callbacks that startRecommendedQuestion invokes on the main thread, either with the fetched
     * recommendation or with a failure message.
     */
    interface Output {
        fun startDownloadForRecommendStudy(
            response: UserRecommendedQuestionResponse,
            trainingTestType: ContentsTestType?,
            trainingTag: TrainingTag?,
            trainingOptionStudyTypeList: List<String>?
        )
        fun showAlert(message: String)
    }

    /**
     * This is the only reference to the view, and it stays null until inject is called; the
     * subscribe callbacks read it when a result is delivered, not when the request starts.
     */
    private var output: Output? = null
    /**
     * Holds the pending recommendation request, so clearing it stops that request's result from
     * being delivered.
     */
    private val disposable = CompositeDisposable()

    /**
     * If no OnboardingEikenGradeOption has an id equal to learningField.value, or the matching
     * option's recommendPart is null, the test type falls back to "Part5Test".
     */
    private fun getTestTypeByLearningField(learningField: LearningField): String {
        val option = OnboardingEikenGradeOption.values().find { it.id == learningField.value }
        return option?.recommendPart ?: "Part5Test"
    }

    fun createContentsFactoryFromRecommendResponse(
        res: UserRecommendedQuestionResponse,
        test_type: String?,
        isConfirmTest: Boolean,
        isResult: Boolean,
        trainingTestType: ContentsTestType?,
        trainingTag: TrainingTag?,
        trainingOptionStudyTypeList: List<String>?
    ): StudyContentsFactory {
        // Adds the presenter's own myWordUseCase to the caller's flags and returns whatever
        // factory the use case builds.
        return syncManageContentsStatusUseCase.createContentsFactoryFromRecommendResponse(
            res,
            test_type,
            isConfirmTest,
            isResult,
            myWordUseCase,
            trainingTestType = trainingTestType,
            trainingTag = trainingTag,
            trainingOptionStudyTypeList = trainingOptionStudyTypeList
        )
    }

    fun getFactoryNextContents(factory: StudyContentsFactory): List<ContentsStatusViewModel> {
        return factory.getNextContents(syncManageContentsStatusUseCase, false)
    }

    fun inject(output: Output) {
        this.output = output
    }

    fun onDestroy() {
        disposable.clear()
    }

    fun sendActionLog(id_test: String, action_type: UserActionType) {
        val testID = id_test
        // The second request value is always an empty string, and both the success and the error
        // callbacks are empty, so the outcome of the log call is never used.
        val requestValues = SendActionLogUseCase.RequestValues(testID, "", action_type)
        useCaseHandler.execute(sendActionLogUseCase, requestValues, object : UseCase.UseCaseCallback<SendActionLogUseCase.ResponseValue> {
            override fun onSuccess(response: SendActionLogUseCase.ResponseValue) {
            }

            override fun onError(errorType: UseCaseErrorType) {
            }
        })
    }

    fun setContentsRecommendFactorySource(factory: StudyContentsRecommendFactorySource) {
        syncManageContentsStatusUseCase.setContentsRecommendFactorySource(factory)
    }

    fun startRecommendedQuestion() {
        // Falls back to LearningField.default when either the application instance or its
        // userBasic is null; the field's value is also used as the challenge session name.
        val universalUser: UserBasicResponse? = ToeicApplication.getsInstance()?.userBasic
        val userProfileLearningField = universalUser?.learning_field ?: LearningField.default
        val userProfileId = userProfileLearningField.value
        val count : String? = null
        val ui = "recommended_toeic_test_1"
        val challengeSessionName = userProfileId

        // Cancels any earlier request first, so only the most recent response can reach the
        // Output.
        disposable.clear()
        val subscription = startStudyUseCase.findRecommendedContentsQuestions(
            getTestTypeByLearningField(userProfileLearningField),
            count,
            ui,
            challengeSessionName
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            { response ->
                val output: Output? = output
                if (output != null) {
                    // The three training arguments are always null on this path.
                    output.startDownloadForRecommendStudy(response, null, null, null)
                }
            },
            {
                val output: Output? = output
                if (output != null) {
                    // Every error, whatever its type, shows the same fixed message about a
                    // communication failure.
                    output.showAlert("通信に失敗しました。")
                }
            }
        )
        subscription.addTo(disposable)
    }
}
