/*
 * Serves a study-top screen by sitting between its activity, two view models and many domain use
 * cases, forwarding most calls to a use case and reporting async results back to the activity.
 * inject must run first: it stores the activity as both mView and output, keeps the view models,
 * and subscribes to StudyTopStore and OriginalPhraseStore so their values are posted into
 * StudyTopViewModel. Network-style lookups run either through UseCaseHandler callbacks or Rx
 * singles observed on the Android main thread, and each result goes to a matching onSuccess or
 * onError method on mView. Every Rx subscription is added to the injected CompositeDisposable, and
 * the last question-streaming range is kept in streamingRange for later reads.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import android.content.Context

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestType
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ConfirmTestTypeViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsVerticalFactorySource
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.FindContentsAllUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookConfirmTestUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyFeatureType
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopStore
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables

/**
 * Holds no screen data of its own besides the injected references and streamingRange; most methods
 * delegate to one use case, and many getters expose the injected use cases so the activity can
 * call them directly.
 */
class ContentsStudyTopBasePresenter(
        private val dispatcher: FluxDispatcher,
        private val store: StudyTopStore,
        private val disposables: CompositeDisposable,
        private val accountUseCase: SyncAccountManageUseCase,
        private val mBookConfirmUseCase: GetBookConfirmTestUseCase,
        private val mGetContentsOverviewUseCase: GetContentsOverviewUseCase,
        private val contentsUseCase: SyncManageContentsStatusUseCase,
        private val mManageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        private val mNarrowDownUseCase: NarrowDownUseCase,
        private val mMyWordUseCase: SyncMyWordManageUseCase,
        private val findContentsQuestionUseCase: FindContentsQuestionUseCase,
        private val mUpdateContentsStatusUseCase: UpdateContentsStatusUseCase,
        private val mFindContentsAllUseCase: FindContentsAllUseCase,
        private val mSendActionLogUseCase: SendActionLogUseCase,
        private val mFindContentsQuestionsUseCase: FindContentsQuestionsUseCase,
        private val mFindContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
        private val updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
        private val bookUseCase: BookUseCase,
        private val startStudyUseCase: StartStudyUseCase,
        private val sendLogUseCase: SendLogUseCase,
        private val originalPhraseUseCase: OriginalPhraseUseCase,
        val originalPhraseStore: OriginalPhraseStore,
        private val mUseCaseHandler: UseCaseHandler
) {

    // Narrow callback surface used for alerts and the unlock popup; inject fills it with the
    // activity, so both calls are skipped while output is still null.
    interface Output {
        fun showAlert(message: String)
        fun showUnlockPopup()
    }

    // lateinit, so any callback that touches mView before inject has run throws
    // UninitializedPropertyAccessException.
    private lateinit var mView: ContentsStudyTopBaseActivity

    private var output: Output? = null
    // Null until inject; readers fall back to defaults, as findContentsQuestions treats a missing
    // isModeReviewOnly as false.
    private var topVm: StudyTopViewModel? = null
    private var modeReviewVM: StudyTopModeReviewViewModel? = null

    // Number of questions fetched per streaming request, last set by findContentsQuestions or
    // setStreamingRange and read back through getStreamingRange.
    private var streamingRange: Int? = null

    fun getSubscriptionStatus(): SubscriptionStatusResponse? {
        return accountUseCase.subscriptionStatusResponse
    }

    fun getConfirmTestAmount(): Int? {
        return accountUseCase.getConfirmTestAmount()
    }

    fun getFindContentsQuestionUseCase(): FindContentsQuestionUseCase {
        return findContentsQuestionUseCase
    }

    fun getContentsUseCase(): SyncManageContentsStatusUseCase {
        return contentsUseCase
    }

    // Chooses between two stored screen-type lookups; the flag must match the one given to
    // setContentsScreenType, or the read comes from the other setting.
    fun getContentsScreenType(
            overview: BooksContentsOverViewResponse,
            isSwTraining: Boolean = false): ContentsScreenType {
        return if (isSwTraining) contentsUseCase.getSwTrainingScreenType(overview)
        else contentsUseCase.getContentsScreenType(overview)
    }

    // Builds the vertical factory for a my-word test by passing the my-word use case and a null
    // fourth argument, and returns the factory with its content list unchanged.
    private fun createContentsFactoryMyWord(
            source: StudyContentsVerticalFactorySource,
            manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase
    ): Pair<StudyContentsFactory, List<ContentsStatusViewModel>> {
        val factory: StudyContentsFactory
        var title: List<ContentsStatusViewModel>
        val res = contentsUseCase.createContentsVetricalFactory(
                source, manageNarrowDownConditionUseCase, mMyWordUseCase,null
        )
        factory = res.first
        title = res.second
        return Pair(factory, title)
    }

    fun createConfirmTestTypeViewModel(test: BookConfirmTestType): ConfirmTestTypeViewModel {
        return contentsUseCase.createConfirmTestTypeViewModel(test)
    }

    // Picks the factory path by test id: my-word ids go through createContentsFactoryMyWord, which
    // is given no task, while every other id passes the task by name to the same factory builder.
    fun createContentsFactory(
            source: StudyContentsVerticalFactorySource,
            task: TaskDetailResponse?
    ):
            Pair<StudyContentsFactory, List<ContentsStatusViewModel>> {

        val factory: StudyContentsFactory
        val title: List<ContentsStatusViewModel>
        if (isMyWordTestId(source.id_test)) {
            val res = createContentsFactoryMyWord(source, mManageNarrowDownConditionUseCase)
            factory = res.first
            title = res.second
        } else {
            val res = contentsUseCase.createContentsVetricalFactory(
                    source, mManageNarrowDownConditionUseCase, task = task
            )
            factory = res.first
            title = res.second
        }
        return Pair(factory, title)
    }

    fun createContentsFactoryFromRecommendResponse(
            res: UserRecommendedQuestionResponse,
            testType: String?,
            isConfirmTest: Boolean,
            isResult: Boolean): StudyContentsFactory {

        return contentsUseCase.createContentsFactoryFromRecommendResponse(
                res, testType, isConfirmTest, isResult, mMyWordUseCase
        )
    }

    // Resolves the feature flag from the application singleton's user and hands it to
    // canUseBookContent together with the other inputs; if the singleton or its userBasic is null
    // the content is treated as unusable and false is returned.
    fun canUseContents(
            idTest: String,
            overview: BooksContentsOverViewResponse,
            isFree: Boolean,
            contents: List<ContentsStatusViewModel> = arrayListOf(),
            studyFeatureType: StudyFeatureType,
            task: TaskDetailResponse? = null
    ): Boolean {
        val application = ToeicApplication.getsInstance()
        application?.userBasic?.let {
            // Exhaustive when over StudyFeatureType, so adding a new feature type forces a
            // matching permission branch here.
            val isAvailableFeature: Boolean = when (studyFeatureType) {
                StudyFeatureType.Book -> it.featurePermission.hasBookUnlimitedContent()
                StudyFeatureType.News -> it.featurePermission.hasEnglishNewspaper()
                StudyFeatureType.EikenRecommendModeReview -> it.featurePermission.hasEikenQuestionRecommendation()
                StudyFeatureType.ToeicRecommendModeReview -> it.featurePermission.hasToeicQuestionRecommendation()
            }

            return contentsUseCase.canUseBookContent(
                    idTest, overview, isFree, contents, isAvailableFeature, task
            )
        } ?: return false
    }

    // Computes the my-word flag from the test id before delegating, and converts between arrays
    // and lists on both sides of the call.
    fun createContentsStatusViewModel(
            idTest: String,
            parts: Array<BooksContentsPart>,
            bridges: Array<BooksContentsBridge>,
            task: TaskDetailResponse?
    ): Array<ContentsStatusViewModel> {

            val isMyWord = isMyWordTestId(idTest)
            return contentsUseCase.createContentsStatusViewModel(
                    idTest,
                    parts.toList(),
                    bridges.toList(),
                    isMyWord,
                    task
            ).toTypedArray()
    }

    fun createWordViewModel(
            word: String,
            phrase: String?,
            content: ContentsStatusViewModel?,
            nameBook: String?,
            isFromMyWord: Boolean
    ): MyWordViewModel {
        return mMyWordUseCase.createWordViewModel(word, phrase, content, nameBook, isFromMyWord)
    }

    // Result goes to the activity by callback rather than a return value; idTest, part, question,
    // focused word and title are passed along unchanged so the activity can match the response to
    // its request.
    fun findContentsQuestion(idTest: String, numPart: Int, numQuestion: Int,
                             focusedWord: String?, title: String? = null) {
        val values = FindContentsQuestionUseCase.RequestValues(idTest, numPart, numQuestion)
        mUseCaseHandler.execute(
                findContentsQuestionUseCase,
                values,
                object : UseCase.UseCaseCallback<FindContentsQuestionUseCase.ResponseValue> {
                    override fun onSuccess(response: FindContentsQuestionUseCase.ResponseValue) {
                        mView.onSuccessFindContentsQuestion(response.res, idTest, numPart, numQuestion, focusedWord, title)
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        mView.onFailFindContentsQuestion()
                    }
                }
        )
    }


    // Builds the narrow-down condition first, because the per-request streaming range is derived
    // from it, and only then starts the streaming fetch.
    fun findContentsQuestions(uniqueKeys: List<String>, focusIndex: Int, contentsType: ContentsTestType, idTest: String) {

        // モード別復習機能のみの場合はidTestではなくrecommended_toeic_test_1のキーでナローダウン条件を扱う
        val isModeReviewOnly = topVm?.isModeReviewOnly?.value ?: false
        // In mode-review-only state the narrow-down condition is keyed by a shared fixed id and
        // the integrated screen type, not by the passed test, so filters set there apply across
        // tests.
        val targetIdTest = if (isModeReviewOnly) "recommended_toeic_test_1" else idTest
        val target = if(isModeReviewOnly) NarrowDownScreenType.INTEGRATED_MODE_REVIEW else NarrowDownScreenType.CONTENTS_HORIZONTAL
        val condition = mManageNarrowDownConditionUseCase.initNarrowDownConditionForContents(
                id_test = targetIdTest,
                type = target,
                cached = null,
                contentsTypes = listOf(contentsType)
        ).second

        // 一度に何問取得するか
        streamingRange = contentsUseCase.getNumPerStudy(contentsType, condition)

        // Streaming request with isStreaming = 1 and downloadLimit = 0; the focused key is null
        // when focusIndex is out of range, e.g. focusIndex 5 with three keys gives null.
        bookUseCase.findContentsQuestions(
                uniqueKeyList = uniqueKeys,
                downloadLimit = 0,
                needAddedQuestion = false,
                isStreaming = 1,
                idRecord = null,
                focusedUniqueKey =  uniqueKeys.getOrNull(focusIndex),
                streamingRange = streamingRange

        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ // onSuccess
                    // Shares the recommended-questions callbacks with findRecommendedQuestion, so
                    // the activity handles both fetches through one pair of methods.
                    mView.onSuccessGetRecommendContentsQuestions(it)
                }, { // onError
                    mView.onErrorGetRecommendContentsQuestions()
                })
                .addTo(disposables)
    }

    // The original contents list is handed back with the response so the activity can pair the
    // URLs with the items it asked for.
    fun findContentsQuestionsUrl(contents: List<ContentsStatusViewModel>, idTask: String?) {
        val values = FindContentsQuestionsUrlUseCase.RequestValues(contents, idTask)
        mUseCaseHandler.execute(
                mFindContentsQuestionsUrlUseCase,
                values,
                object : UseCase.UseCaseCallback<FindContentsQuestionsUrlUseCase.ResponseValue> {
                    override fun onSuccess(response: FindContentsQuestionsUrlUseCase.ResponseValue) {
                        mView.onSuccessFindContentsQuestionsUrl(contents, response.res)
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        mView.onErrorFindContentsQuestionsUrl()
                    }
                }
        )
    }

    fun getBookContentsOverViewResponse(idTest: String): BooksContentsOverViewResponse? {
        return mMyWordUseCase.getBookContentsOverViewResponse(idTest)
    }

    fun getMUseCaseHandler(): UseCaseHandler {
        return mUseCaseHandler
    }

    fun getMManageNarrowDownConditionUseCase(): ManageNarrowDownConditionUseCase {
        return mManageNarrowDownConditionUseCase
    }

    fun getMNarrowDownUseCase(): NarrowDownUseCase {
        return mNarrowDownUseCase
    }

    fun getMMyWordUseCase(): SyncMyWordManageUseCase {
        return mMyWordUseCase
    }

    fun getMUpdateContentsStatusUseCase(): UpdateContentsStatusUseCase {
        return mUpdateContentsStatusUseCase
    }

    fun getMSendActionLogUseCase(): SendActionLogUseCase = mSendActionLogUseCase

    fun getMFindContentsQuestionsUseCase(): FindContentsQuestionsUseCase {
        return mFindContentsQuestionsUseCase
    }

    fun getMFindContentsQuestionsUrlUseCase(): FindContentsQuestionsUrlUseCase {
        return mFindContentsQuestionsUrlUseCase
    }

    fun getAccountUseCase() = accountUseCase

    fun getUpdateDailyStudyTimeUseCase() = updateDailyStudyTimeUseCase

    fun getBookUseCase(): BookUseCase = bookUseCase

    fun getTopFocusedTab(): UserTopTab? = accountUseCase.getTopFocusedTab()

    fun getStartStudyUseCase(): StartStudyUseCase {
        return startStudyUseCase
    }

    fun getStreamingRange() = streamingRange

    fun updateFileUrls(
            contents: List<ContentsStatusViewModel>,
            questionList: List<BooksContentsQuestion>,
            context: Context
    ): List<ContentsStatusViewModel> {
        return contentsUseCase.updateContentsFileUrls(contents, questionList, context)
    }

    // Keeps only contents that survive the current horizontal narrow-down for idTest, preserving
    // input order, then drops image items.
    fun getBrushUpContents(
            contents: List<ContentsStatusViewModel>,
            idTest: String
    ): List<ContentsStatusViewModel> {
        val newContents = arrayListOf<ContentsStatusViewModel>()
        // Passes an empty contentsTypes list, unlike findContentsQuestions, and only the second
        // element of the returned pair is used as the condition.
        val condition = mManageNarrowDownConditionUseCase.initNarrowDownConditionForContents(
                id_test = idTest,
                type = NarrowDownScreenType.CONTENTS_HORIZONTAL,
                cached = null,
                contentsTypes = listOf()
        ).second
        // narrowDown yields a lookup keyed by unique id; a content is kept only when its uniqueId
        // has an entry there. For example, with contents A, B, C and entries for A and C, the
        // result is A, C, minus any that are images.
        val model = mNarrowDownUseCase.narrowDown(condition, contents.map {
            NarrowDownTarget.generateFromContentStatus(it)
        })
        contents.forEach { content ->
            model[content.uniqueId]?.let {
                newContents.add(content)
            }
        }
        return newContents.filterNot { it.isImage() }
    }

    fun getLocalNextConfirmContent(
            confirmTestTypeLevel: Int,
            confirmTestTypeIndex: Int,
            confirmTestTypes: List<ConfirmTestTypeViewModel>,
            level: Int? = null,
            index: Int? = null,
            nowContents: List<ContentsStatusViewModel> = emptyList())
            : ContentsStatusViewModel? {
        return contentsUseCase.getLocalNextConfirmContent(
                confirmTestTypeLevel,
                confirmTestTypeIndex,
                confirmTestTypes,
                level,
                index,
                nowContents
        )
    }

    fun getFactoryNextContents(factory: StudyContentsFactory): List<ContentsStatusViewModel> {
        // Reads the factory's next contents with updateIndex = false, passing the contents use
        // case the factory needs.
        val nextContents = factory.getNextContents(contentsUseCase = contentsUseCase, updateIndex = false)
        return nextContents
    }

    fun setContentsScreenType(idBook: String, screenType: ContentsScreenType, isSwTraining: Boolean = false) {
        if (isSwTraining) contentsUseCase.setSwTrainingScreenType(idBook, screenType)
        else contentsUseCase.setContentsScreenType(idBook, screenType)
    }

    fun setOverView(overview: BooksContentsOverViewResponse) {
        contentsUseCase.setOverView(overview)
    }

    // Users with purchase authority get the unlock popup; others get a plan-restriction alert.
    // Both go through output and do nothing before inject.
    fun showUnlockPopupIfNeed() {
        if (accountUseCase.hasPurchaseAuthority()) {
            output?.showUnlockPopup()
        } else {
            output?.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
        }
    }

    fun getBookContentDownloadPopupShown(idBook:String): Boolean {
        return accountUseCase.getBookContentDownloadPopupShown(idBook)
    }

    fun setBookContentDownloadPopupShown(idBook:String) {
        return accountUseCase.setBookContentDownloadPopupShown(idBook)
    }

    // Asks for a confirm test of the given amount; getConfirmTestAmount can supply that value, and
    // the outcome arrives at the activity via onSuccessGetConfirmTest or onErrorGetConfirmTest.
    fun getConfirmTest(amount: Int) {
        val values = GetBookConfirmTestUseCase.RequestValue(amount)

        mUseCaseHandler.execute(mBookConfirmUseCase, values, object : UseCase.UseCaseCallback<GetBookConfirmTestUseCase.ResponseValue> {
            override fun onSuccess(response: GetBookConfirmTestUseCase.ResponseValue) {
                mView.onSuccessGetConfirmTest(response.response)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorGetConfirmTest()
            }
        })
    }

    fun isMyWordTestId(idTest: String): Boolean {
        return mMyWordUseCase.isMyWordTestId(idTest)
    }

    // Must be called before any method that reports to mView or reads the view models. Each call
    // adds a new set of store subscriptions to disposables and removes none, so calling it twice
    // posts every store value twice.
    fun inject(topVm: StudyTopViewModel, modeReviewVM: StudyTopModeReviewViewModel, output: ContentsStudyTopBaseActivity) {
        this.topVm = topVm
        this.modeReviewVM = modeReviewVM
        this.output = output
        mView = output

        // Forwards every store emission straight to the view model with no thread switch, so
        // values arrive on whatever thread the store emits on.
        store.bookContent.asObservable().subscribe {
            topVm.postBooksContentsAllRes(it)
        }.addTo(disposables)

        store.contentList.asObservable().subscribe {
            topVm.postContentList(it)
        }.addTo(disposables)

        // わからない表現の文脈、問題文、和訳を更新して表示する
        Observables
        .zip(
                originalPhraseStore.referenceFocusedUniqueKey.asObservable(),
                originalPhraseStore.referenceContents.asObservable(),
                Observables.zip(originalPhraseStore.focusedWord.asObservable(), originalPhraseStore.focusedPhrase.asObservable())
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val idFocused = it.first
                    val contents = it.second
                    val word = it.third.first
                    val phrase = it.third.second

                    // indexOfFirst gives -1 when the focused key is absent; the takeIf below turns
                    // that into 0. For example, keys [a, b, c] and focus "x" post index 0, while
                    // focus "b" posts 1.
                    val focusedIndex = contents.indexOfFirst { it.uniqueId == idFocused }

                    topVm.postReferenceExplanation(
                            StudyTopViewModel.ReferenceExplanationData(
                                    focusedIndex.takeIf { it >= 0 } ?: 0,
                                    word,
                                    phrase,
                                    contents, originalPhraseStore.recommendedQuestionData.value
                            )
                    )

                }.addTo(disposables)

        // distinctUntilChanged suppresses consecutive equal error values, so a repeated identical
        // error shows the communication-failure alert only once until a different value arrives.
        originalPhraseStore.error.asObservable().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            output.showAlert("通信に失敗しました。")
        }.addTo(disposables)
    }

    fun setContentsVerticalFactorySource(factory: StudyContentsVerticalFactorySource) {
        contentsUseCase.setContentsVerticalFactorySource(factory)
    }

    fun setContentsRecommendFactorySource(factory: StudyContentsRecommendFactorySource) {
        contentsUseCase.setContentsRecommendFactorySource(factory)
    }

    // Lets the activity restore or override the range that findContentsQuestions otherwise
    // computes.
    fun setStreamingRange(streamingRange: Int?) {
        this.streamingRange = streamingRange
    }

    // Falls back to the default top tab when no focused tab is cached, and routes the result
    // through the same activity callbacks as findContentsQuestions.
    fun findRecommendedQuestion(rating: UserRating, idBook: String) {

        val type = rating.raw_test_type
        val tab = getTopFocusedTab() ?: UserTopTab.default
        val idTab = tab.id_tab

        startStudyUseCase.findRecommendedContentsQuestions(type, tag = null,
                idBook = idBook, idTab = idTab)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ // onSuccess
                    mView.onSuccessGetRecommendContentsQuestions(it)
                }, { // onError
                    mView.onErrorGetRecommendContentsQuestions()
                })
                .addTo(disposables)
    }

    fun findRatingFromCache() = accountUseCase.findRatingFromCache()

    // Nothing is returned here; the only way the presenter sees phrase data is through the
    // originalPhraseStore streams subscribed in inject.
    fun goReferenceExplanation(word: String, paragraph: String, uniqueKey: String) {
        originalPhraseUseCase.findReferenceContents(word, paragraph, uniqueKey)
    }

    // Dictionary requests go straight to the view model, and do nothing if topVm is still null;
    // otherwise the same reference lookup runs with an empty paragraph.
    fun goRelatedWord(isDict: Boolean, word: String, uniqueKey: String, idPhrase: String?) {
        if (isDict) {
            topVm?.postShowDict(StudyTopViewModel.ShowDictData(word, uniqueKey, idPhrase))
        } else {
            originalPhraseUseCase.findReferenceContents(word, "", uniqueKey)
        }
    }

    // Returns the download files together with an integer from the use case, computed from the
    // confirm test types and the saved break point.
    fun loadWorldPractice(
            confirmTestTypes: List<ConfirmTestTypeViewModel>,
            confirmTestBreakPoint: ConfirmTestBreakPoint
    ): Pair<List<BooksContentsDownloadFile>, Int> {
        return contentsUseCase.loadWorldPractice(confirmTestTypes, confirmTestBreakPoint)
    }

    fun syncGetConfirmTestBreakPoint(): ConfirmTestBreakPoint? {
        return contentsUseCase.syncGetConfirmTestBreakPoint()
    }

    /**
     * 未完了のトライアルタスクのログを送信する
     */
    fun sendTrialLog(overview: BooksContentsOverViewResponse?, idBook: String) {
        // My-word ids take priority over the unlimited flag; a book that is neither returns early
        // and logs nothing. A null overview never counts as unlimited.
        val task = if (mMyWordUseCase.isMyWordId(idBook)) {
            LogTrialTaskType.MyWordStudy
        } else if (overview?.is_unlimited == 1) {
            LogTrialTaskType.UnlimitedBook
        } else return

        // The log is sent only for a trial task not yet marked done and only when an account user
        // id is available.
        if (!accountUseCase.isDoneTrialTask(task)) {
            accountUseCase.accountInfo?.id_user?.let {
                sendLogUseCase.sendTaskListLog(it, task)
            }
        }
    }

    // Fire-and-forget: both callbacks are empty, so success and failure of the action log are not
    // reported anywhere.
    fun sendActionLog(idTest: String, actionType: UserActionType) {
        val values = SendActionLogUseCase.RequestValues(idTest, "",  actionType)

        mUseCaseHandler.execute(
                mSendActionLogUseCase,
                values,
                object : UseCase.UseCaseCallback<SendActionLogUseCase.ResponseValue> {
                    override fun onSuccess(response: SendActionLogUseCase.ResponseValue) {}

                    override fun onError(errorType: UseCaseErrorType) {}
                }
        )
    }



    // Starts the screen by sending a begin action through the Flux dispatcher rather than calling
    // a use case directly; StudyTopStore emits the store values that inject forwards to the view
    // model.
    fun startPresentation(idBook: String, isFourSkills: Boolean, idArticle: String?, task: TaskDetailResponse?) {
        StudyTopBeginAction(idBook, isFourSkills, idArticle, task).sendTo(dispatcher)
    }
}
