/*
 * Coordinates the study-contents screen: StudyContentsBaseActivity calls into
 * StudyContentsBasePresenter, which hands most requests to injected use cases and reports back
 * either directly to mView and output or through Rx store streams. inject must run first, because
 * it assigns mView, output and vm and subscribes the reference, audio-recognition, phrase-error
 * and bookmark streams into disposeBag. onDestroy disposes those subscriptions, cancels
 * presenterScope and finishes the audio use case. Audio recognition follows the screen lifecycle:
 * it starts with the presenter's own store in onResume and stops in onPause. Ebook references
 * check book permissions in coroutines on presenterScope, and the result decides between
 * navigating and showing a popup.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestType
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeTestType
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.UserReview
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ConfirmTestTypeViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsVerticalFactorySource
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateRatingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyFeatureType
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.ResolveRecommendedContentsUrlsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.LoadBookmarkStatusAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GradeAndSendQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.UpdateQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.presentation.tutorial.Tutorial
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext

/**
 * Every collaborator is passed in through the constructor, and most methods are thin pass-throughs
 * to one of them. Calls made through mUseCaseHandler are fire-and-forget: the caller gets no
 * return value, and any outcome reaches the screen only if the callback forwards it to mView.
 */
class StudyContentsBasePresenter(
    val mReviewUseCase: SendReviewUseCase,
    val accountUseCase: SyncAccountManageUseCase,
    val mGradeAndSendQuizRecordUseCase: GradeAndSendQuizRecordUseCase,
    val mUpdateQuizRecordUseCase: UpdateQuizRecordUseCase,
    val mSyncManageRecordUseCase: SyncManageRecordUseCase,
    val mSendAcquireUseCase: SendAcquireUseCase,
    val updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
    val mUpdateContentsStatusUseCase: UpdateContentsStatusUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mManageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    val mNarrowDownUseCase: NarrowDownUseCase,
    val mMyWordUseCase: SyncMyWordManageUseCase,
    val findContentsQuestionUseCase: FindContentsQuestionUseCase,
    val mSendUnSentRecordUseCase: SendUnSentRecordUseCase,
    val updateRatingUseCase: UpdateRatingUseCase,
    val deleteCategoryContentUseCase: DeleteCategoryContentUseCase,
    val mSyncManageBookMarkUseCase: SyncManageBookMarkUseCase,
    val mSyncManageMemoUseCase: SyncManageMemoUseCase,
    val mFindContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
    val mResolveRecommendedContentsUrlsUseCase: ResolveRecommendedContentsUrlsUseCase,
    val audioRecognitionUseCase: AudioRecognitionUseCase,
    val bookUseCase: BookUseCase,
    val originalPhraseUseCase: OriginalPhraseUseCase,
    val originalPhraseStore: OriginalPhraseStore,
    val sendLogUseCase: SendLogUseCase,
    val mUseCaseHandler: UseCaseHandler,
    val useCase: StudyContentsBaseUseCase,
    val store: StudyContentsBaseStore,
    val learningPrefUseCase: LearningRecordPrefUseCase,
    val dispatcher: FluxDispatcher,
    private val bookPermissionCheckUseCase: BookPermissionCheckUseCase,
) : StudyContentsContract.Presenter {
    // Assigned only in inject, so any method that reads mView before inject throws
    // UninitializedPropertyAccessException. That covers both goReferenceEbook overloads, the find
    // callbacks, updateUserRating and the handlers.
    internal lateinit var mView: StudyContentsBaseActivity
    // Holds the same activity instance as mView once inject runs, which means
    // StudyContentsBaseActivity must implement Output. Before inject, every output?. call is
    // silently skipped.
    private var output: Output? = null
    // Nullable for the same reason as output. Loading-state posts made through vm?. before inject
    // do nothing.
    private var vm: StudyContentsViewModel? = null
    // One store per presenter. onResume hands it to audioRecognitionUseCase, and inject subscribes
    // to its result, error and isViewResumed streams, so both must share this same instance.
    private val audioRecognitionStore: AudioRecognitionStore = AudioRecognitionStore()
    // Collects every Rx subscription made in inject. Once onDestroy disposes it, RxJava disposes
    // anything added later straight away, so an inject after onDestroy leaves no active
    // subscriptions.
    private val disposeBag = CompositeDisposable()
    // SupervisorJob keeps a failure in one launched coroutine from cancelling the others.
    // Coroutines start on Main unless a launch names another dispatcher, and nothing launched
    // after onDestroy runs, because onDestroy cancels this scope.
    private val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // The callbacks the activity implements for this presenter. Each is invoked through the
    // nullable output field, so none of them fires before inject.
    interface Output {
        fun skipTutorial()
        fun startTutorial(tutorials: List<Tutorial>)
        fun endAudioRecognitionProgress()
        fun startAudioRecognitionProgress(duration: Long)
        fun showAlert(message: String)
        fun showDict(word: String, uniqueKey: String, idPhrase: String?)
        fun reloadChildExplanationViewBookmarkStatus()
        fun showProPopup(status: SubscriptionStatusResponse, onPurchaseSucceed: (() -> Unit)? = null)
        fun showUnlockPopup()
        fun showEbookReferenceAccessDeniedDialog(onPurchaseSucceed: (() -> Unit)?)
    }

    // Identical to getFactoryNextContents except that it passes false as the factory's second
    // argument instead of true.
    fun fetchFactoryNextContents(factory: StudyContentsFactory): List<ContentsStatusViewModel> {
        return factory.getNextContents(mSyncManageContentsStatusUseCase, false)
    }

    // Asks the factory whether further contents exist, using the contents-status use case as its
    // data source.
    fun isNextContentsExist(factory: StudyContentsFactory): Boolean {
        return factory.isNextContentsExist(
            mSyncManageContentsStatusUseCase
        )
    }

    // A suspend function, so callers must invoke it from a coroutine.
    suspend fun isUpdateLearningRecordToday(): Boolean {
        return learningPrefUseCase.isUpdatedToday()
    }

    // Suspends until the use case resolves file URLs for the given contents. Pass the returned
    // questions to commitRecommendedContentsUrls to write them into the contents.
    suspend fun resolveRecommendedContentsUrls(
        contents: List<ContentsStatusViewModel>,
        id_task: String?
    ): List<BooksContentsQuestion> {

        return mResolveRecommendedContentsUrlsUseCase.resolve(contents, id_task)
    }

    // Copies file names from the resolved questions into each content's detail, in place, matching
    // by uniqueId. A content with no matching question is left as it is. A field is overwritten
    // only when the new value is non-empty, so an empty name never clears an existing one.
    // Example: if the question for uniqueId x has an empty question_image_name and
    // word_sound_file_name w.mp3, only word_sound_file_name changes.
    fun commitRecommendedContentsUrls(
        contents: List<ContentsStatusViewModel>,
        question_list: List<BooksContentsQuestion>,
    ) {
        // associateBy keeps the last question when uniqueIds repeat, so a later duplicate in
        // question_list wins.
        val map = question_list.associateBy { it.uniqueId }
        contents.forEach { content ->
            val question = map[content.uniqueId] ?: return@forEach
            if (question.question_image_name.isNotEmpty()) {
                content.detail.question_image_name = question.question_image_name
            }
            if (question.paragraph_sound_file_list.isNotEmpty()) {
                content.detail.paragraph_sound_file_list = question.paragraph_sound_file_list
            }
            if (question.paragraph_sound_file_name.isNotEmpty()) {
                content.detail.paragraph_sound_file_name = question.paragraph_sound_file_name
            }
            // exp_sound_file_name is nullable here, unlike the other fields, so it needs
            // isNullOrEmpty rather than isNotEmpty.
            if (!question.exp_sound_file_name.isNullOrEmpty()) {
                content.detail.exp_sound_file_name = question.exp_sound_file_name
            }
            if (question.word_sound_file_name.isNotEmpty()) {
                content.detail.word_sound_file_name = question.word_sound_file_name
            }
        }
    }

    // Gathers the tutorials the account has not finished yet, with FooterButtons always before
    // AudioBar. Example: if the footer tutorial is done but the audio-bar one is not,
    // startTutorial receives [AudioBar]. If both are done, skipTutorial is called instead.
    fun onAudioBarMeasure() {
        val tutorials = arrayListOf<Tutorial>()

        if (!accountUseCase.isFooterTutorialFinished) tutorials.add(Tutorial.FooterButtons)
        if (!accountUseCase.isAudioBarTutorialFinished) tutorials.add(Tutorial.AudioBar)

        if (tutorials.isEmpty()) {
            output?.skipTutorial()
        } else {
            // toList passes the callee a copy rather than the mutable ArrayList built above.
            output?.startTutorial(tutorials.toList())
        }
    }

    // Records on the account use case that the audio-bar tutorial is done, so the next
    // onAudioBarMeasure leaves AudioBar out.
    fun audioBarTutorialFinished() {
        accountUseCase.doneAudioBarTutorial()
    }

    // Records that the footer tutorial is done, so the next onAudioBarMeasure leaves FooterButtons
    // out.
    fun footerTutorialFinished() {
        accountUseCase.doneFooterTutorial()
    }

    // Teardown order: Rx subscriptions stop first, so no stream callback runs while the coroutines
    // are cancelled and the recognition use case is finished.
    fun onDestroy() {
        disposeBag.dispose()
        presenterScope.cancel()
        audioRecognitionUseCase.finishUseCase()
    }

    // Pairs with onResume. The use case is stopped but not finished, so onResume can start it
    // again with the same store.
    fun onPause() {
        audioRecognitionUseCase.stopUseCase()
    }

    // Starts recognition with the presenter's own store, whose result and error streams inject
    // observes.
    fun onResume() {
        audioRecognitionUseCase.startUseCase(audioRecognitionStore)
    }

    // Returns nothing. Results and errors are observed through the audioRecognitionStore streams
    // that inject subscribes to, not through a callback here.
    fun fetchAudioRecognitionResult(
        id_record: String,
        id_test: String,
        num_part: Int,
        num_question: Int
    ) {
        audioRecognitionUseCase.findAudioRecognition(
            id_record,
            id_test,
            num_part,
            num_question,
        )
    }

    fun findRatingFromCache(): UserRatingResponse? {
        return accountUseCase.findRatingFromCache()
    }

    // Turns the loading state on before the lookup. The reference subscription in inject turns it
    // off when contents arrive, and the phrase-error subscription turns it off on an error.
    fun goReferenceExplanation(word: String, paragraph: String, uniqueKey: String) {
        vm?.postIsLoading(true)
        originalPhraseUseCase.findReferenceContents(
            word,
            paragraph,
            uniqueKey
        )
    }

    // Opens an ebook page after checking access. mView.overview is used only when it belongs to
    // idBook; otherwise a fresh overview is fetched. A purchased cached book navigates at once
    // without a coroutine. Otherwise the permission check runs on presenterScope, and only Granted
    // navigates.
    fun goReferenceEbook(
        idBook: String,
        pageKey: String,
        focusedWord: String?,
        focusedPhrase: String?,
    ) {
        // takeIf returns null when the cached overview is for another book, which forces the fetch
        // below.
        val overview =
            mView.overview.takeIf { it?.id_book == idBook }

        // A null overview fails this comparison, so it falls through to the permission check.
        if (overview?.isPurchased() == true) {
            vm?.postIsLoading(false)
            mView.navigateToEbook(idBook, pageKey, focusedWord)
            return
        }

        presenterScope.launch {
            // The result is null when both the cached and the fetched overview are null. A null
            // result matches no Granted branch and ends in the else branch.
            val result =
                (overview ?: bookPermissionCheckUseCase.fetchOverview(idBook))?.let {
                    bookPermissionCheckUseCase.check(it)
                }

            // showEbookReferenceAccessDeniedDialog returns Unit, which is non-null, so the elvis
            // fallback showStudyFeatureAccessDeniedDialog runs only when output itself is null.
            // Granted behaves differently depending on whether the cached overview existed: with
            // it, the locked-contents screen with the ebook offer opens; with only a fetched
            // overview, the ebook opens directly.
            when (result) {
                BookPermissionCheckUseCase.Result.Granted -> {
                    vm?.postIsLoading(false)

                    if (overview != null) {
                        mView.navigateToLockedStudyContentsWithEbookOffer(
                            overview = overview,
                            isSupportedBook = true,
                            idBook = idBook,
                            pageKey = pageKey,
                            focusedWord = focusedWord,
                            focusedSentence = focusedPhrase,
                        )
                    } else {
                        mView.navigateToEbook(
                            idBook = idBook,
                            pageKey = pageKey,
                            focusedWord = focusedWord,
                        )
                    }
                }

                else ->

                    output?.showEbookReferenceAccessDeniedDialog {
                        // After a successful purchase from the dialog, the screen goes to the
                        // study top instead of retrying the ebook.
                        mView.navigateToStudyTopAfterSubscription()
                    } ?: mView.showStudyFeatureAccessDeniedDialog()
            }
        }
    }

    // A dictionary request shows the dictionary popup. Any other request runs the same reference
    // lookup as goReferenceExplanation, but with an empty paragraph argument and without posting a
    // loading state first.
    fun goRelatedWord(isDict: Boolean, word: String, uniqueKey: String, idPhrase: String?) {
        if (isDict) {
            output?.showDict(word, uniqueKey, idPhrase)
        } else {
            originalPhraseUseCase.findReferenceContents(
                word,
                "",
                uniqueKey
            )
        }
    }

    // Pass-through to the contents-status use case.
    fun getContentsVerticalFactorySource() = mSyncManageContentsStatusUseCase.getContentsVerticalFactorySource()

    // Returns null when the use case finds no memo for this test, part and question.
    fun findMemo(id_test: String, num_part: Int, num_question: Int): MemoViewModel? {
        return mSyncManageMemoUseCase.findMemo(id_test, num_part, num_question)
    }

    // Pass-through to the contents-status use case.
    fun getOverView() = mSyncManageContentsStatusUseCase.getOverView()

    // Builds a vertical factory for a my-word source using the narrow-down use case passed in, not
    // the field, and passes null as the last argument.
    fun createContentsFactoryMyWord(source: StudyContentsVerticalFactorySource, manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase)
            : Pair<StudyContentsFactory, List<ContentsStatusViewModel>> {
        return mSyncManageContentsStatusUseCase.createContentsVetricalFactory(
            source, manageNarrowDownConditionUseCase, mMyWordUseCase, null)
    }

    // Fills source.parts in place from the my-word solve response when it is empty. If the
    // response is null, parts stays empty and the factory is still built from it.
    fun createCotentsFactoryMyWord(source: StudyContentsFactorySource, context: Context, isContainMultiplePart: Boolean)
            : Pair<StudyContentsFactory, List<ContentsStatusViewModel>> {
        if (source.parts.isEmpty()) {
            val response = mMyWordUseCase.getBooksContentsSolveResponse(source.id_test, source.selectedSolveType)
            response?.let {
                source.parts = it.part_list
            }
        }
        return mSyncManageContentsStatusUseCase.createContentsFactory(source, mManageNarrowDownConditionUseCase,
            mNarrowDownUseCase, mMyWordUseCase, null)
    }

    fun isMyWordTestId(id_test: String): Boolean {
        return mMyWordUseCase.isMyWordTestId(id_test)
    }

    // Returns false without asking the use case when the application instance or its userBasic is
    // null. Otherwise the permission flag handed to canUseBookContent depends on studyFeatureType;
    // for example, News passes hasEnglishNewspaper(). The when has no else branch, so any new
    // StudyFeatureType value needs a branch here before this compiles.
    fun canUseContents(idTest: String,
                       overview: BooksContentsOverViewResponse,
                       contents: List<ContentsStatusViewModel> = listOf(),
                       studyFeatureType: StudyFeatureType,
                       task: TaskDetailResponse? = null
    ): Boolean {
        val mUserBasic = ToeicApplication.getsInstance()?.userBasic ?: return false
        return mSyncManageContentsStatusUseCase.canUseBookContent(idTest, overview, false, contents,
            when(studyFeatureType) {
                StudyFeatureType.Book -> mUserBasic.featurePermission.hasBookUnlimitedContent()
                StudyFeatureType.News -> mUserBasic.featurePermission.hasEnglishNewspaper()
                StudyFeatureType.EikenRecommendModeReview -> mUserBasic.featurePermission.hasEikenQuestionRecommendation()
                StudyFeatureType.ToeicRecommendModeReview -> mUserBasic.featurePermission.hasToeicQuestionRecommendation()
            }, task)
    }

    // Successes are ignored and failures are only logged under the operation name UPDATE DAILY
    // STUDY TIME, so the screen is never told about either.
    fun updateDailyStudyTimes(id_book: String, name_book: String, add_second: Int, task: TaskDetailResponse?) {
        val requestValues = UpdateDailyStudyTimeUseCase.RequestValues(
            id_book, name_book, add_second, task)
        mUseCaseHandler.execute(updateDailyStudyTimeUseCase, requestValues,
            object : UseCase.UseCaseCallback<UpdateDailyStudyTimeUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateDailyStudyTimeUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                    LogUtils.operationError("UPDATE DAILY STUDY TIME", errorType.name)
                }
            }
        )
    }

    // Updates the in-memory status first, then persists a one-element list. Both callbacks are
    // empty, so a failed save leaves the local change in place and nothing is reported.
    fun updateContentsStatus(id_book: String, is_vocab: Int, content: ContentsStatusViewModel,
                             sourceContents: List<ContentsStatusViewModel>,
                             status: AcquiredStatusType, task: TaskDetailResponse?) {
        content.updateStatus(status)
        val useCaseContent = listOf(content)
        val requestValues = UpdateContentsStatusUseCase.RequestValues(
            id_book, is_vocab, useCaseContent, sourceContents, task)
        mUseCaseHandler.execute(mUpdateContentsStatusUseCase, requestValues,
            object : UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            }
        )
    }

    // need_update_history is cleared after updateStatusAndHistory, so ignore_history overrides
    // whatever that call set before the content is persisted.
    fun updateContentsStatusAndHistory(id_book: String, is_vocab: Int, content: ContentsStatusViewModel,
                                       sourceContents: List<ContentsStatusViewModel>,
                                       status: AcquiredStatusType, isUnEasy: Boolean,
                                       isStudy: Boolean, task: TaskDetailResponse?,
                                       ignore_history: Boolean = false) {
        content.updateStatusAndHistory(status, isUnEasy, isStudy)
        if (ignore_history) {
            content.need_update_history = false
        }
        val useCaseContent = listOf(content)
        val requestValues = UpdateContentsStatusUseCase.RequestValues(
            id_book, is_vocab, useCaseContent, sourceContents, task)
        mUseCaseHandler.execute(mUpdateContentsStatusUseCase, requestValues,
            object : UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            }
        )
    }

    // Unlike the single-content variants, this does not update any status itself. Callers must
    // have already changed the contents they pass in.
    fun updateMultipleContentsStatusAndHistory(id_book: String, is_vocab: Int, contents: List<ContentsStatusViewModel>,
                                               sourceContents: List<ContentsStatusViewModel>, task: TaskDetailResponse?) {
        val requestValues = UpdateContentsStatusUseCase.RequestValues(
            id_book, is_vocab, contents, sourceContents, task)
        mUseCaseHandler.execute(mUpdateContentsStatusUseCase, requestValues,
            object : UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            }
        )
    }

    // The original test, part and question numbers, focusedWord and title are echoed back to the
    // view on success. Errors reach mView without any detail.
    fun findContentsQuesition(id_test: String, num_part: Int, num_question: Int, focusedWord: String?, title: String? = null) {
        val requestValues = FindContentsQuestionUseCase.RequestValues(id_test, num_part, num_question)
        mUseCaseHandler.execute(findContentsQuestionUseCase, requestValues, object: UseCase.UseCaseCallback<FindContentsQuestionUseCase.ResponseValue> {
            override fun onSuccess(response: FindContentsQuestionUseCase.ResponseValue) {
                mView.onSuccessFindContentsQuestion(response.res, id_test, num_part, num_question, focusedWord, title)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onFailFindContentsQuestion()
            }
        })
    }

    // The same contents list passed in is handed back to the view together with the URL response,
    // so the view can match the two.
    fun findContentsQuestionsUrl(contents: List<ContentsStatusViewModel>, id_task: String?) {
        val requestValues = FindContentsQuestionsUrlUseCase.RequestValues(contents, id_task)
        mUseCaseHandler.execute(mFindContentsQuestionsUrlUseCase, requestValues,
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

    // Delegates directly. Unlike the UseCaseHandler calls, this runs synchronously on the caller's
    // thread.
    fun saveNormalStudyRecord(contents: List<ContentsStatusViewModel>, testType: ContentsTestType,
                              name_book: String, isMyWord: Boolean, isConfirmTest: Boolean, context: Context,
                              id_record: String? = null, localOnly: Boolean = false) {
        mSyncManageRecordUseCase.saveNormalStudyRecord(
            contents, testType, name_book, isMyWord, isConfirmTest, context, id_record, localOnly)
    }

    // The elvis return sits inside the argument list, so a null testType ends the method before
    // anything is saved.
    fun saveRecommendRecord(contents: List<ContentsStatusViewModel>, testType: UserRating?,
                            tag: String?, context: Context, target_id_book: String?, localOnly: Boolean = false) {
        mSyncManageRecordUseCase.saveRecommendRecord(
            contents, testType ?: return, tag, context, target_id_book, localOnly)
    }

    // Delegates directly to the record use case. id_record may be null and localOnly defaults to
    // false.
    fun saveTaskRecord(contents: List<ContentsStatusViewModel>, task: TaskDetailResponse,
                       id_class: String, testType: ContentsTestType, name_book: String,
                       context: Context, id_record: String?, localOnly: Boolean = false) {
        mSyncManageRecordUseCase.saveTaskRecord(
            contents, task, id_class, testType, name_book, context, id_record, localOnly)
    }

    // Builds a TestRecordEntity synchronously. It can later be passed to updateQuizRecord or
    // gradeAndSendQuizRecord.
    fun createRecordFromQuiz(contents: List<ContentsStatusViewModel>, task: TaskDetailResponse,
                             id_class: String): TestRecordEntity {
        return mSyncManageRecordUseCase.createRecordFromQuiz(contents, task, id_class)
    }

    // Sends a fixed review with rating 5 and hasFinishedReview true, and ignores the outcome.
    fun notifyFinishedReview() {
        val review = UserReview(rating = 5, hasFinishedReview = true)
        val requestValues = SendReviewUseCase.RequestValues(review)
        mUseCaseHandler.execute(mReviewUseCase, requestValues,
            object : UseCase.UseCaseCallback<SendReviewUseCase.ResponseValue> {
                override fun onSuccess(response: SendReviewUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            }
        )
    }

    // Fire-and-forget: neither success nor failure is reported to the screen.
    fun sendUnSentRecord() {
        mUseCaseHandler.execute(
            mSendUnSentRecordUseCase,
            SendUnSentRecordUseCase.RequestValues(),
            object : UseCase.UseCaseCallback<SendUnSentRecordUseCase.ResponseValue> {
                override fun onSuccess(response: SendUnSentRecordUseCase.ResponseValue) {

                }

                override fun onError(errorType: UseCaseErrorType) {
                    // do nothing
                }
            }
        )
    }

    // Fire-and-forget, like sendUnSentRecord.
    fun gradeAndSendQuizRecord(record: TestRecordEntity) {
        val requestValues = GradeAndSendQuizRecordUseCase.RequestValues(record)
        mUseCaseHandler.execute(mGradeAndSendQuizRecordUseCase, requestValues,
            object : UseCase.UseCaseCallback<GradeAndSendQuizRecordUseCase.ResponseValue> {
                override fun onSuccess(response: GradeAndSendQuizRecordUseCase.ResponseValue) {

                }

                override fun onError(errorType: UseCaseErrorType) {
                    // do nothing
                }
            }
        )
    }

    // Fire-and-forget, like sendUnSentRecord.
    fun updateQuizRecord(record: TestRecordEntity, content: ContentsStatusViewModel) {
        val requestValues = UpdateQuizRecordUseCase.RequestValues(record, content)
        mUseCaseHandler.execute(mUpdateQuizRecordUseCase, requestValues,
            object : UseCase.UseCaseCallback<UpdateQuizRecordUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateQuizRecordUseCase.ResponseValue) {

                }

                override fun onError(errorType: UseCaseErrorType) {
                    // do nothing
                }
            }
        )
    }

    // Fire-and-forget with empty request values.
    fun sendAcquire() {
        val requestValues = SendAcquireUseCase.RequestValues()
        mUseCaseHandler.execute(mSendAcquireUseCase, requestValues,
            object : UseCase.UseCaseCallback<SendAcquireUseCase.ResponseValue> {
                override fun onSuccess(response: SendAcquireUseCase.ResponseValue) {

                }

                override fun onError(errorType: UseCaseErrorType) {

                }
            }
        )
    }

    // The status is read before the authority check but is used only when the user may purchase.
    // Users without purchase authority get the fixed alert text instead; goReferenceEbook and
    // showUnlockPopupIfNeed use the same text.
    fun showSubscriptionPopupIfNeed(
        onPurchaseSucceed: (() -> Unit)? = null,
    ) {
        val status = accountUseCase.subscriptionStatusResponse
        if (accountUseCase.hasPurchaseAuthority()) {
            output?.showProPopup(status, onPurchaseSucceed)
        } else {
            output?.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
        }
    }

    // Same authority gate as showSubscriptionPopupIfNeed, but it shows the unlock popup and passes
    // no status.
    fun showUnlockPopupIfNeed() {
        if (accountUseCase.hasPurchaseAuthority()) {
            output?.showUnlockPopup()
        } else {
            output?.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
        }
    }

    // A suspend function; it returns null when the use case has no setting.
    suspend fun getContentsTestSetting(word_default_quiz_type: Int?): ContentsTestSetting? {
        return mSyncManageContentsStatusUseCase.getContentsTestSetting(word_default_quiz_type)
    }

    // Pure pass-through. level, index and now_contents default to null, null and an empty list.
    fun getLocalNextConfirmContent(confirm_test_type_level: Int, confirm_test_type_index: Int, confirm_test_types: List<ConfirmTestTypeViewModel>, level: Int? = null,
                                   index: Int? = null, now_contents: List<ContentsStatusViewModel> = listOf()): ContentsStatusViewModel? {
        return mSyncManageContentsStatusUseCase.getLocalNextConfirmContent(confirm_test_type_level, confirm_test_type_index, confirm_test_types, level, index, now_contents)
    }

    fun getSelectedPronounceTestType(): PronounceTestType {
        // Nothing stored yet falls back to ALOUD, the same default PronounceFragment uses.
        return accountUseCase.getSelectedPronounceTestType() ?: PronounceTestType.ALOUD
    }

    fun setSelectedPronounceTestType(type: PronounceTestType) {
        accountUseCase.setSelectedPronounceTestType(type)
    }

    // Returns null when the use case cannot build a result from the text.
    fun getPronounceResultFromJson(text: String): PronounceResultViewModel? {
        return audioRecognitionUseCase.getPronounceResultFromJson(text)
    }

    fun getAccountInfo() = accountUseCase.accountInfo

    // See fetchFactoryNextContents; the only difference is the true flag.
    fun getFactoryNextContents(factory: StudyContentsFactory): List<ContentsStatusViewModel> {
        return factory.getNextContents(mSyncManageContentsStatusUseCase, true)
    }

    fun getSubscriptionStatus() = accountUseCase.subscriptionStatusResponse

    // The stored value comes back unchanged from the account use case.
    fun getFontSizeClass(): String {
        return accountUseCase.getFontSizeClass()
    }
    fun setFontSizeClass(fontSize: String) {
        accountUseCase.setFontSizeClass(fontSize)
    }

    // A book that has not been purchased never gets the button, and in that case the account use
    // case is not asked.
    fun isNeedReviewButton(overview: BooksContentsOverViewResponse): Boolean {
        if (!overview.has_purchased) {
            LogUtils.TAG(this)
            return false
        }
        return accountUseCase.isNeedReviewButton(mView)
    }

    // The activity is passed to the use case together with the test ids and the book-name map.
    fun registerDailyStudyQuestion(id_test_list: List<String>, name_book_map: Map<String, String>) {
        LogUtils.TAG(this)
        mSyncManageContentsStatusUseCase.registerDailyStudyQuestion(id_test_list, name_book_map, mView)
    }

    fun createConfirmTestTypeViewModel(test: BookConfirmTestType): ConfirmTestTypeViewModel {
        return mSyncManageContentsStatusUseCase.createConfirmTestTypeViewModel(test)
    }

    // Test ids that the my-word use case recognises are routed to createCotentsFactoryMyWord,
    // which does not receive task. All other ids go to the regular factory with task.
    fun createContentsFactory(source: StudyContentsFactorySource, context: Context, task: TaskDetailResponse?)
            : Pair<StudyContentsFactory, List<ContentsStatusViewModel>> {
        return if (isMyWordTestId(source.id_test))
            createCotentsFactoryMyWord(source, context, false)
        else mSyncManageContentsStatusUseCase.createContentsFactory(source, mManageNarrowDownConditionUseCase,
            mNarrowDownUseCase, task = task)
    }

    // For non-my-word sources, replacement and URL updates run in a fixed order. Contents are
    // replaced from urlRes first, when present, and file URLs are updated afterwards. The returned
    // list is the one produced when the factory was created. Example: with urlRes null nothing is
    // replaced, and updateFileUrls receives an empty list.
    fun createContentsFactory(source: StudyContentsVerticalFactorySource, context: Context, task: TaskDetailResponse?)
            : Pair<StudyContentsFactory, List<ContentsStatusViewModel>> {
        if (isMyWordTestId(source.id_test)) {
            return createContentsFactoryMyWord(source, mManageNarrowDownConditionUseCase)
        } else {
            val result = mSyncManageContentsStatusUseCase.createContentsVetricalFactory(source, mManageNarrowDownConditionUseCase, task = task)
            val factory = result.first
            source.urlRes?.let {
                mSyncManageContentsStatusUseCase.replaceFactoryContents(it, factory, mMyWordUseCase, task)
            }
            factory.updateFileUrls(source.urlRes?.question_list ?: listOf(), mSyncManageContentsStatusUseCase, context)
            return Pair(factory, result.second)
        }
    }

    // The same replace-then-update order as the vertical createContentsFactory, applied to an
    // existing factory with a fresh response.
    fun updateFactoryUrl(contents: List<ContentsStatusViewModel>, response: UserRecommendedQuestionResponse,
                         factory: StudyContentsFactory, context: Context, task: TaskDetailResponse?) {
        mSyncManageContentsStatusUseCase.replaceFactoryContents(response, factory, mMyWordUseCase, task)
        factory.updateFileUrls(response.question_list ?: listOf(), mSyncManageContentsStatusUseCase, context)
    }

    // Pass-through that adds the presenter's my-word and narrow-down use cases to the caller's
    // arguments.
    fun createContentsFactoryFromRecommendResponse(res: UserRecommendedQuestionResponse,
                                                   test_type: String?, isConfirmTest: Boolean, isResult: Boolean,
                                                   task: TaskDetailResponse? = null,
                                                   trainingTestType: ContentsTestType?,
                                                   trainingTag: TrainingTag?,
                                                   trainingOptionStudyTypeList: List<String>?
    ): StudyContentsFactory {
        return mSyncManageContentsStatusUseCase.createContentsFactoryFromRecommendResponse(
            res, test_type, isConfirmTest, isResult, mMyWordUseCase,
            mManageNarrowDownConditionUseCase, task = task,
            trainingTestType = trainingTestType, trainingTag = trainingTag,
            trainingOptionStudyTypeList = trainingOptionStudyTypeList)
    }

    // Without a stored recommend source, an empty StudyContentsFactory is returned instead of
    // null. With one, otherDownloadList is copied onto the factory after it is created.
    fun createRecommendContentsFactory(): StudyContentsFactory {
        val source = mSyncManageContentsStatusUseCase.getContentsRecommendFactorySource()
        return if (source != null) {
            val factory = mSyncManageContentsStatusUseCase.createContentsFactoryFromRecommendResponse(source.res, source.test_type, source.isConfirmTest,
                source.isResult, mMyWordUseCase, mManageNarrowDownConditionUseCase, source.numStudy,
                source.isModeReview, source.id_test, trainingTestType = source.trainingTestType,
                trainingTag = source.trainingTag, trainingOptionStudyTypeList = source.trainingOptionStudyTypeList)
            factory.other_download_list = source.otherDownloadList
            factory
        } else {
            StudyContentsFactory()
        }
    }

    // Built by the bookmark use case from the content and the my-word flag.
    fun createBookMarkCategoryContentViewModel(context: Context, content: ContentsStatusViewModel, isMyWord: Boolean)
        : BookMarkCategoryContentViewModel {
        return mSyncManageBookMarkUseCase.createBookMarkCategoryContentViewModel(context, content, isMyWord)
    }

    // Synchronous check against the bookmark use case. Compare loadBookmark, which reports its
    // result through the store.
    fun isContentBookMarked(content: ContentsStatusViewModel): Boolean {
        return mSyncManageBookMarkUseCase.isContentBookMarked(content)
    }

    // The log is sent only while the trial task is still open and the account has a user id.
    // Otherwise nothing happens.
    fun sendTrialRecommendLog() {
        if (!accountUseCase.isDoneTrialTask(LogTrialTaskType.RecommendedQuestion)) {
            accountUseCase.accountInfo?.id_user?.let {
                sendLogUseCase.sendTaskListLog(it, LogTrialTaskType.RecommendedQuestion)
            }
        }
    }

    // Wires the activity in as view and output and subscribes six streams. Everything added to
    // disposeBag lives until onDestroy, so calling inject twice leaves both sets of subscriptions
    // active.
    fun inject(vm: StudyContentsViewModel, output: StudyContentsBaseActivity) {
        this.output = output
        this.vm = vm

        this.mView = output

        // Reference contents arrive together with the focused key, word and phrase
        val referenceDisposable = Observables.combineLatest(
            originalPhraseStore.referenceFocusedUniqueKey.asObservable(),
            originalPhraseStore.referenceContents.asObservable(),
            Observables.combineLatest(
                originalPhraseStore.focusedWord.asObservable(),
                originalPhraseStore.focusedPhrase.asObservable()
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (uniqueKey, contents, focused) ->
                vm.postIsLoading(false)
                // combineLatest emits only after all four store streams have a value, and then
                // again on any change. So a new focused word alone shows the previous reference
                // contents again.
                vm.focusedWord = focused.first
                vm.focusedPhrase = focused.second
                mView.showReferenceContents(uniqueKey, contents)
            }
        // Tying the subscription to disposeBag ends it in onDestroy.
        referenceDisposable.addTo(disposeBag)

        // Fetched recognition results are only delivered while the view is resumed
        val audioResultDisposable = Observables.combineLatest(
            audioRecognitionStore.result.asObservable(),
            audioRecognitionStore.isViewResumed.asObservable(),
        )
            .distinctUntilChanged()
            .filter {
                // distinctUntilChanged runs on the whole pair before this filter, so a result held
                // while paused is delivered on resume. Example: (R, false) is dropped; on resume
                // (R, true) differs from it and passes. After another pause and resume the same R
                // is delivered again.
                it.second
            }
            .map {
                it.first
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                mView.onSuccessFetchAudioRecognitionResult(response)
            }
        audioResultDisposable.addTo(disposeBag)

        val audioErrorDisposable = Observables.combineLatest(
            audioRecognitionStore.error.asObservable(),
            audioRecognitionStore.isViewResumed.asObservable(),
        )
            .distinctUntilChanged()
            .filter {
                // Only non-null errors seen while resumed pass. The next step compares error
                // instances by identity, so the same exception object is reported once even across
                // several pause and resume cycles.
                it.first != null && it.second
            }
            .distinctUntilChanged { a, b -> a.first === b.first }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The activity receives the whole pair of error and resume flag.
                output.onErrorFetchAudioRecognitionResult(it)
            }
        audioErrorDisposable.addTo(disposeBag)

        val phraseErrorDisposable = originalPhraseStore
            .error
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                output.endAudioRecognitionProgress()
                // Clears the loading state set by goReferenceExplanation and ends any recognition
                // progress. distinctUntilChanged means an equal error emitted twice in a row shows
                // only one toast.
                vm.postIsLoading(false)
                vm.showToastForError(error)
            }
        phraseErrorDisposable.addTo(disposeBag)

        // Because the subscription below also ends progress for results that are not temporary, a
        // new final result calls endAudioRecognitionProgress from both subscriptions.
        val fetchedDisposable = audioRecognitionStore
            .result
            .asObservable()
            .filter(NotTemporaryFilter)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            // A final result ends the progress even while paused; the result itself reaches the view
            // only through the resumed-only subscription above.
            .subscribe(RecognitionEndHandler(output))
        fetchedDisposable.addTo(disposeBag)

        val fetchedChangeDisposable = audioRecognitionStore
            .result
            .asObservable()
            .filter {
                // Every result, interim or final, passes.
                true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // No distinctUntilChanged and no resume gate here, so every emission, repeats
                // included, reaches onChangedFetchAudioRecognition.
                val response = it

                // Only successful fetches reach the result (failures go to error), so the
                // recognition progress ends here before onChangedFetchAudioRecognition; an interim
                // (temporary) result keeps it running.
                if (NotTemporaryFilter(response)) output.endAudioRecognitionProgress()


                output.onChangedFetchAudioRecognition(
                    response,
                )
            }
        fetchedChangeDisposable.addTo(disposeBag)

        val bookmarkDisposable = store.isBookmarked
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // observeOn(mainThread) above makes sure this assignment happens on the main
                // thread.
                vm.isBookmarked.value = it
            }
        bookmarkDisposable.addTo(disposeBag)
    }

    // Nothing is returned. The bookmark state comes back through store.isBookmarked, which inject
    // copies into vm.isBookmarked.
    fun loadBookmark(content: ContentsStatusViewModel) {
        LoadBookmarkStatusAction(content).sendTo(dispatcher)
    }

    // Stores the content in the contents-status use case as the last used one.
    fun setLastUsedContent(content: ContentsStatusViewModel) {
        mSyncManageContentsStatusUseCase.setLastUsedContents(content)
    }

    // Returns the word without brackets together with a list of strings, both produced by the
    // my-word use case.
    fun removeMyWordBrackets(word: String): Pair<String, List<String>> {

        return mMyWordUseCase.removeMyWordBrackets(word)
    }

    // Reloads the bookmark state of the focused content and of the child explanation view.
    fun completeAddBookmark() {
        reloadBookmarkStatus()
    }

    // A load action is dispatched only when vm, its contents, the focused index and an in-range
    // entry all exist. Example: focused index 5 with three contents dispatches nothing. The child
    // explanation view reload is still requested whenever output is set.
    private fun reloadBookmarkStatus() {
        vm?.contents?.value?.let { contents ->
            vm?.focusedIndex?.value?.let { index ->
                contents.getOrNull(index)?.let { LoadBookmarkStatusAction(it).sendTo(dispatcher) }
            }
        }
        output?.reloadChildExplanationViewBookmarkStatus()
    }

    // The bookmark state is reloaded only after a successful delete. Failures are silently
    // ignored.
    fun deleteBookMark(key_list: List<String>) {
        val requestValues = DeleteCategoryContentUseCase.RequestValues(key_list)
        mUseCaseHandler.execute(deleteCategoryContentUseCase, requestValues,
            object : UseCase.UseCaseCallback<DeleteCategoryContentUseCase.ResponseValue> {
                override fun onSuccess(response: DeleteCategoryContentUseCase.ResponseValue) {
                    reloadBookmarkStatus()
                }

                override fun onError(errorType: UseCaseErrorType) {

                }
            }
        )
    }

    // Stores the test setting through the contents-status use case.
    fun setContentsTestSetting(setting: ContentsTestSetting) =
        mSyncManageContentsStatusUseCase.setContentsTestSetting(setting)

    // Returns the download files and an Int, both computed by the use case from the test types and
    // the break point.
    fun loadWorldPractice(confirm_test_types: List<ConfirmTestTypeViewModel>, confirmTestBreakPoint: ConfirmTestBreakPoint):
            Pair<List<BooksContentsDownloadFile>, Int> =
        mSyncManageContentsStatusUseCase.loadWorldPractice(confirm_test_types, confirmTestBreakPoint)

    // Builds a view model for a world-practice test type through the contents-status use case.
    fun createWorldPracticeTestTypeViewModel(test: UserWorldPracticeTestType): ConfirmTestTypeViewModel =
        mSyncManageContentsStatusUseCase.createWorldPracticeTestTypeViewModel(test)

    // Confirm-test break points are stored without a task key, while world-practice ones below are
    // keyed by id_task.
    fun syncSetConfirmTestBreakPoint(breakPoint: ConfirmTestBreakPoint) =
        mSyncManageContentsStatusUseCase.syncSetConfirmTestBreakPoint(breakPoint)

    // Returns null when no break point has been stored.
    fun syncGetConfirmTestBreakPoint(): ConfirmTestBreakPoint? =
        mSyncManageContentsStatusUseCase.syncGetConfirmTestBreakPoint()

    fun syncSetWorldPracticeBreakPoint(id_task: String, breakPoint: ConfirmTestBreakPoint) =
        mSyncManageContentsStatusUseCase.syncSetWorldPracticeBreakPoint(id_task, breakPoint)

    // Marks the task id as pending on the account use case.
    fun markTaskAcquireSyncPending(idTask: String) {
        accountUseCase.markTaskAcquireSyncPending(idTask)
    }

    // Returns null when no break point exists for this task.
    fun syncGetWorldPracticeBreakPoint(id_task: String): ConfirmTestBreakPoint? =
        mSyncManageContentsStatusUseCase.syncGetWorldPracticeBreakPoint(id_task)

    // Clears the stored break point for this task.
    fun syncClearWorldPracticeBreakPoint(id_task: String) =
        mSyncManageContentsStatusUseCase.syncClearWorldPracticeBreakPoint(id_task)

    // Returns null when no book id can be derived. The my-word use case is passed along for that
    // derivation.
    fun createIdBookFromIdTest(id_test: String): String? {
        return CommonUtils.createIdBookFromIdTest(id_test,
            mMyWordUseCase)
    }

    // Pass-through to the my-word use case.
    fun createWordViewModel(word: String, phrase: String?, content: ContentsStatusViewModel?, name_book: String?, isFromMyWord: Boolean) =
        mMyWordUseCase.createWordViewModel(word, phrase, content, name_book, isFromMyWord)

    // Wraps the arrays as lists for the use case and converts the result back to an array. The
    // my-word flag is derived from id_test.
    fun createContentsStatusViewModel(id_test: String, parts: Array<BooksContentsPart>, bridges: Array<BooksContentsBridge>, task: TaskDetailResponse?)
            : Array<ContentsStatusViewModel> {
        val isMyWordTestId = isMyWordTestId(id_test)
        val contentStatusList = mSyncManageContentsStatusUseCase.createContentsStatusViewModel(id_test,
            parts.asList(), bridges.asList(), isMyWordTestId, task)
        return contentStatusList.toTypedArray()
    }

    // ignoreCallBack only suppresses the success callback. Failures always reach
    // onFailUpdateUserRating and are logged under UPDATE USER RATING.
    fun updateUserRating(content_question_status_list: List<ContentsQuestionStatus>, need_next: Boolean,
                         next_type: String?, next_tag: String?, is_confirm_test: Int, start_level: Int, is_recommend: Boolean,
                         target_id_book: String?, ignoreCallBack: Boolean = false, confirm_id_record: String? = null,
                         trainingTestType: ContentsTestType? = null, trainingTag: TrainingTag? = null) {
        val requestValues = UpdateRatingUseCase.RequestValues(content_question_status_list, need_next, next_type,
            next_tag, is_confirm_test, start_level, is_recommend, target_id_book, confirm_id_record, trainingTestType, trainingTag)
        mUseCaseHandler.execute(updateRatingUseCase, requestValues,
            object : UseCase.UseCaseCallback<UpdateRatingUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateRatingUseCase.ResponseValue) {
                    if (!ignoreCallBack) {
                        mView.postQuizResultTotalResult(response.info, is_confirm_test)

                    }
                }

                override fun onError(errorType: UseCaseErrorType) {
                    mView.onFailUpdateUserRating()
                    LogUtils.operationError("UPDATE USER RATING", errorType.name)
                }
            }
        )
    }

    // The key prefixes that mark ebook and video-transcript references. RecognitionResultHandler
    // tests the same literal strings rather than these constants, so changing one means changing
    // both.
    companion object {
        const val REF_EBOOK_PREF = "ebook_"
        const val REF_VIDEO_TRANSCRIPT_PREF = "video_transcript"
    }

    // The contract version of the ebook reference. It does nothing at all when vm is null. The
    // overview is fetched and checked on IO, and every UI change switches to Main. Unlike the
    // four-argument overload, a missing overview shows a network error, and NeedPurchase opens the
    // unlock popup.
    override fun goReferenceEbook(
        cachedOverview: BooksContentsOverViewResponse?,
        idBook: String,
        pageKey: String,
        focusedWord: String,
        focusedPhrase: String
    ) {
        vm?.let {
            it.postIsLoading(true)
            presenterScope.launch(Dispatchers.IO) {
                val targetBookDetails = cachedOverview ?: bookPermissionCheckUseCase.fetchOverview(idBook)
                // A null overview means the fetch failed, so the permission check is skipped.
                if (targetBookDetails == null) {
                    // 詳細情報取得に失敗
                    withContext(Dispatchers.Main) {
                        vm?.postIsLoading(false)
                        mView.showNetworkErrorDialog()
                    }
                    return@launch
                }
                val result = bookPermissionCheckUseCase.check(targetBookDetails)
                withContext(Dispatchers.Main) {
                    vm?.postIsLoading(false)
                    // The when has no subject and no else branch, so any other result only clears
                    // the loading state.
                    when {
                        result == BookPermissionCheckUseCase.Result.Granted -> {
                            mView.navigateToEbook(
                                idBook,
                                pageKey,
                                focusedWord
                            )
                        }
                        result == BookPermissionCheckUseCase.Result.NeedPurchase -> {
                            showUnlockPopupIfNeed()
                        }
                        result == BookPermissionCheckUseCase.Result.NeedSubscription -> {
                            if (accountUseCase.hasPurchaseAuthority()) {
                                output?.showEbookReferenceAccessDeniedDialog {
                                    // Four arguments select the other overload, which reads
                                    // mView.overview again and repeats the permission check after
                                    // the purchase.
                                    goReferenceEbook(
                                        idBook,
                                        pageKey,
                                        focusedWord,
                                        focusedPhrase
                                    )
                                }
                            } else {
                                output?.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
                            }
                        }
                        // NetworkError is matched with is, so it is a type to check against,
                        // unlike the other results, which are compared with ==.
                        result is BookPermissionCheckUseCase.Result.NetworkError -> {
                            mView.showNetworkErrorDialog()
                        }
                    }
                }
            }
        }
    }

    // Both callbacks are empty, so grading success and failure are both discarded.
    private class GradeAndSendQuizRecordCallback : UseCase.UseCaseCallback<GradeAndSendQuizRecordUseCase.ResponseValue> {

        override fun onSuccess(response: GradeAndSendQuizRecordUseCase.ResponseValue) {
        }

        override fun onError(errorType: UseCaseErrorType) {
        }
    }

    // An inner class, so it can reach mView and originalPhraseStore. It routes a reference triple
    // of key, contents and a pair of sentence and file name. The key prefix decides the target,
    // checked in order: video transcript, ebook, then everything else as an in-book explanation.
    private inner class RecognitionResultHandler(
        private val viewModel: StudyContentsViewModel
    ) : (Triple<String, List<ContentsStatusViewModel>, Pair<String, String>>) -> Unit {

        override fun invoke(recognitionResult: Triple<String, List<ContentsStatusViewModel>, Pair<String, String>>) {
            val question = recognitionResult.first
            val contents = recognitionResult.second
            val previewSentence = recognitionResult.third.first
            val googleCloudStoragePageFilename = recognitionResult.third.second

            // the last matching entry wins, 0 when none matches
            var selectedIndex = 0
            contents.forEachIndexed { index, content ->
                if (question == content.uniqueId) {
                    selectedIndex = index
                }
            }

            when {
                question.startsWith("video_transcript") -> {
                    viewModel.postIsLoading(false)
                    // The number after the last underscore is the talk id; for example,
                    // video_transcript_42 gives 42. A non-numeric tail navigates nowhere, but
                    // loading is still cleared.
                    question.split("_").last().toIntOrNull()?.let {
                        mView.goReferenceTedTalk(it, previewSentence, googleCloudStoragePageFilename)
                    }
                }
                question.startsWith("ebook_") -> {
                    val ebookKey = EbookReaderViewModel.parseEbookUniqueKey(question)
                    // A key that cannot be parsed only clears loading. A parsed key leaves loading
                    // unchanged and hands it to mView.goReferenceEbook.
                    if (ebookKey != null) {
                        mView.goReferenceEbook(
                            ebookKey.first,
                            ebookKey.second,
                            previewSentence,
                            googleCloudStoragePageFilename
                        )
                    } else {
                        viewModel.postIsLoading(false)
                    }
                }
                else -> {
                    viewModel.postIsLoading(false)
                    // The cast to a nullable type lets a null value through but throws
                    // ClassCastException for a non-null value of any other type.
                    mView.goReferenceExplanation(
                        selectedIndex,
                        previewSentence,
                        googleCloudStoragePageFilename,
                        contents,
                        originalPhraseStore.recommendedQuestionData.value as UserRecommendedQuestionResponse?
                    )
                }
            }
        }
    }

    // True for final results, where showTemporary is false. It serves as an Rx filter and is also
    // called directly inside the change subscription.
    private object NotTemporaryFilter : (FetchSyncResultOfLongRunningRecognizeResponse) -> Boolean {

        override fun invoke(p1: FetchSyncResultOfLongRunningRecognizeResponse) = p1.showTemporary.not()
    }

    // Ignores the response and only ends the activity's recognition progress.
    private class RecognitionEndHandler(
        private val activity: StudyContentsBaseActivity
    ) : (FetchSyncResultOfLongRunningRecognizeResponse) -> Unit {

        override fun invoke(response: FetchSyncResultOfLongRunningRecognizeResponse) {
            activity.endAudioRecognitionProgress()
        }
    }

    // Returns the pair's second component, the Boolean.
    private object FirstBooleanSelector : (Pair<FetchSyncResultOfLongRunningRecognizeResponse, Boolean>) -> Boolean {

        override fun invoke(p1: Pair<FetchSyncResultOfLongRunningRecognizeResponse, Boolean>) = p1.second
    }

    // Returns the pair's first component, the response.
    private object ResponseSelector : (Pair<FetchSyncResultOfLongRunningRecognizeResponse, Boolean>) -> FetchSyncResultOfLongRunningRecognizeResponse {

        override fun invoke(p1: Pair<FetchSyncResultOfLongRunningRecognizeResponse, Boolean>): FetchSyncResultOfLongRunningRecognizeResponse {
            return p1.first
        }
    }

    // Returns the Boolean half of an exception and flag pair.
    private object ExceptionBooleanSelector : (Pair<Exception, Boolean>) -> Boolean {

        override fun invoke(p1: Pair<Exception, Boolean>) = p1.second
    }

    // Ignores the pair's contents and shows the fixed communication-failure alert.
    private class CommunicationErrorAlert(
        private val activity: StudyContentsBaseActivity
    ) : (Pair<*, *>) -> Unit {

        override fun invoke(p1: Pair<*, *>) {
            activity.showAlert("通信に失敗しました。")
        }
    }

    // Shows the same alert as CommunicationErrorAlert and also clears the loading state.
    private class CommunicationErrorHandler(
        private val activity: StudyContentsBaseActivity,
        private val viewModel: StudyContentsViewModel
    ) : (Exception) -> Unit {

        override fun invoke(error: Exception) {
            activity.showAlert("通信に失敗しました。")
            viewModel.postIsLoading(false)
        }
    }

    // Posts the flag through postIsBookmarked, whereas inject's bookmark subscription assigns
    // vm.isBookmarked.value directly.
    private class BookmarkHandler(
        private val viewModel: StudyContentsViewModel
    ) : (Boolean) -> Unit {

        override fun invoke(isBookmarked: Boolean) {
            viewModel.postIsBookmarked(isBookmarked)
        }
    }
}
