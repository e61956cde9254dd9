/*
 * Drives a book's study-top screen: a ViewPager2 with mode tabs (learning, flat list, review) plus
 * an overlay container that shows explanations. onCreate reads the launch extras and wires the
 * presenters and view models. onResume starts StudyTopStartupGate, which calls startPresentation,
 * and vm.booksAllContents then feeds onSuccessFindContentsAll, which builds the tabs. Child
 * screens reach this activity through EventBus subscriptions (live only between onResume and
 * onPause) and listener overrides. Each study path checks purchase access, has
 * DownloadablePresenter check or download files, and ends in finishDownload. That method uses
 * mMoveConfirm, mIsShowingExplanation and vm.recommendStudyFactorySource to choose among the
 * confirm test, the explanation overlay and StudyContentsBaseActivity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityContentsStudyTopBaseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.BrushUpPopupInput
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsVerticalFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyFeatureType
import com.zalrarex.abceedanalytics.domain.usecase.contents.buildSpeakingDownloadListFromQuestionImageName
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivity
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.button.HorizontalToggleButton
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadFailureStudyContinuation
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.OnClickReference
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original.OriginalPhraseFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.BrushUpPopupFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.BrushUpPopupViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex.BookIndexFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListViewModel
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopHorizontalFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewViewModel
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivity
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.DownloadBottomSheetDialog
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects
import java.util.Random
import javax.inject.Inject
import kotlin.math.max

class ContentsStudyTopBaseActivity : Hilt_ContentsStudyTopBaseActivity(),
    ContentsStudyTopFragment.OnContentsStudyTopFragmentInteractionListener,
    AlertDialogFragment.Callback,
    BookIndexFragment.BookIndexFragmentListener,
    DownloadablePresenter.CallBack,
    ContentsExplanationFragment.OnContentsExplanationFragmentInteractionListener,
    ContentsStudyTopBaseChildInteractionListener,
    DownloadablePresenter.ContentPartCallBack,
    DownloadBottomSheetDialog.DownloadSelectPopupFragmentInteractionListener,
    ContentsStudyTopBasePresenter.Output {

    /**
     * Intent builders for each way into this screen; every one sets INTENT_STUDY_FEATURE_TYPE,
     * which isShowPopUpRequired and finishDownload read back.
     */
    companion object {
        /**
         * Used for class tasks: the task id and TaskDetailResponse travel with the intent, and
         * onCreate sets isFromTask when the task id is not empty.
         */
        fun newTaskIntent(
            context: Context,
            idBook: String,
            nameBook: String,
            idTest: String,
            idClass: String,
            idTask: String,
            taskDetail: TaskDetailResponse
        ): Intent {
            val intent = Intent(context, ContentsStudyTopBaseActivity::class.java)
            intent.putExtra(INTENT_BOOK_ID, idBook)
            intent.putExtra(INTENT_NAME_BOOK, nameBook)
            intent.putExtra(INTENT_TEST_ID, idTest)
            intent.putExtra(INTENT_IDCLASS, idClass)
            intent.putExtra(INTENT_IDTASK, idTask)
            intent.putExtra(INTENT_TASKDETAIL, taskDetail)
            intent.putExtra(INTENT_STUDY_FEATURE_TYPE, StudyFeatureType.Book)
            return intent
        }

        /**
         * onCreate reads wordDefaultQuizType with getIntExtra and a fallback of 1, and
         * finishDownload forwards it to the study screen.
         */
        fun newIntent(
            context: Context,
            idBook: String,
            nameBook: String,
            idTest: String,
            isFourSkills: Boolean = false,
            wordDefaultQuizType: Int? = null,
        ): Intent {
            val intent = Intent(context, ContentsStudyTopBaseActivity::class.java)
            intent.putExtra(INTENT_BOOK_ID, idBook)
            intent.putExtra(INTENT_NAME_BOOK, nameBook)
            intent.putExtra(INTENT_TEST_ID, idTest)
            intent.putExtra(INTENT_IS_FOUR_SKILLS, isFourSkills)
            intent.putExtra(INTENT_WORD_DEFAULT_QUIZ, wordDefaultQuizType)
            intent.putExtra(INTENT_STUDY_FEATURE_TYPE, StudyFeatureType.Book)
            return intent
        }

        /**
         * The empty book id makes isModeReviewOnly true, so only the review tab is built. A field
         * that is neither kind leaves the feature type null, and isShowPopUpRequired then always
         * asks for the purchase popup.
         */
        fun newRecommendModeReviewIntent(
            context: Context,
            learningField: LearningField,
        ): Intent {
            val intent = Intent(context, ContentsStudyTopBaseActivity::class.java)
            val studyFeatureType = when {
                learningField.isToeic -> StudyFeatureType.ToeicRecommendModeReview
                learningField.isEiken -> StudyFeatureType.EikenRecommendModeReview
                else -> null
            }
            intent.putExtra(INTENT_BOOK_ID, "")
            intent.putExtra(INTENT_STUDY_FEATURE_TYPE, studyFeatureType)
            return intent
        }

        /**
         * No test id is passed, so mIdTest is empty for news; the article id is later handed to
         * startPresentation.
         */
        fun createNewsIntent(
            context: Context,
            idBook: String,
            idArticle: String,
        ): Intent {
            val intent = Intent(context, ContentsStudyTopBaseActivity::class.java)
            intent.putExtra(INTENT_BOOK_ID, idBook)
            intent.putExtra(INTENT_IS_FOUR_SKILLS, true)
            intent.putExtra(INTENT_ID_ARTICLE, idArticle)
            intent.putExtra(INTENT_STUDY_FEATURE_TYPE, StudyFeatureType.News)
            return intent
        }

        /**
         * The keys without the private modifier are also used by other screens;
         * INTENT_WORD_DEFAULT_QUIZ is forwarded unchanged to the study screen.
         */
        private const val INTENT_STUDY_FEATURE_TYPE = "INTENT_STUDY_FEATURE_TYPE"
        const val INTENT_BOOK_ID = "book_id"
        const val INTENT_NAME_BOOK = "name_book"
        const val INTENT_TEST_ID = "test_id"
        const val INTENT_IDTASK = "intent_id_task"
        const val INTENT_TASKDETAIL = "intent_task_detail"
        const val INTENT_IDCLASS = "intent_id_class"
        const val INTENT_WORD_DEFAULT_QUIZ = "intent_word_default_quiz_type"

        private const val INTENT_IS_FOUR_SKILLS = "INTENT_IS_FOUR_SKILLS"
        private const val INTENT_ID_ARTICLE = "INTENT_ID_ARTICLE"

        /**
         * Request codes for dialogs and child activities; the study screen also uses 1001 and the
         * narrow-down screen uses 10001, both handled in onActivityResult.
         */
        const val REQUESTCODE_EMPTY = 103
        const val REQUESTCODE_DELETE_FILES = 301
        const val REQUESTCODE_MYWORD_RETURN = 105
    }

    private val binding: ActivityContentsStudyTopBaseBinding by lazy {
        ActivityContentsStudyTopBaseBinding.inflate(layoutInflater)
    }

    /**
     * Factory input for the vertical study flow, set by startPartListStudy and moveToStudy. The
     * URL handlers later fill its urlRes and other_download_list, and finishDownload hands it to
     * the presenter and reads its download lists for background downloading.
     */
    private var mFactoryVerticalSource: StudyContentsVerticalFactorySource? = null

    @Inject
    lateinit var mPresenter: ContentsStudyTopBasePresenter

    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    private var mIndexFragment: BookIndexFragment? = null

    /**
     * Set in onCreate from the intent, with "" when the extra is absent; a blank value puts the
     * screen in review-only mode.
     */
    private lateinit var mIdBook: String

    private lateinit var mIdTest: String

    private var mIdTask: String = ""
    private var mIdClass: String = ""

    private var mNameBook: String? = null

    /**
     * Overview of the current book or test, taken from the contents response, from events, or from
     * a purchase result. Many actions return early while it is null.
     */
    private var mOverview: BooksContentsOverViewResponse? = null
    private var mAdapter: StudyTopPageAdapter? = null

    internal val loading: LoadingIndicatorDialogHelper by lazy { LoadingIndicatorDialogHelper(this) }

    /**
     * Tab order of the pager; a page position is an index into this list, so the page callback,
     * the tab labels and setupContentsStudyView all depend on it.
     */
    internal var screenTypeList: List<ContentsScreenType> = listOf()


    /**
     * Latest all-contents response. After assignment its test_list is filtered to tests that have
     * parts, and the part download chain and the brush-up test id read that filtered list.
     */
    private var mContentRes: BooksContentsAllResponse? = null

    private var mContentsExplanationFragment: ContentsExplanationFragment? = null
    /**
     * Pending explanation input, built by goExplanations and consumed by finishDownload while
     * mIsShowingExplanation is true; the URL handlers rewrite its contents with fresh file URLs.
     */
    private var mExplanationTrigger: ContentsExplanationTrigger? = null

    private var mContentsScreenType: ContentsScreenType = ContentsScreenType.ModeLearning

    /**
     * Position in mContentRes.test_list of the test whose parts are being downloaded. It advances
     * on each successful part batch and drives the progress fraction.
     */
    private var mDownloadedTestIndex: Int = 0
    /**
     * Re-entry guard for downloadContentFile; clearing it also makes progressContentPartDownload
     * ignore late progress.
     */
    private var nowDownloading = false
    private var hasStopedDownload = false
    /**
     * Set by onClickBrushUp and cleared by the unanswered path; moveToStudy copies it into the
     * factory source.
     */
    private var mIsBrushUp: Boolean = false
    private var mGoStudy: Boolean = false
    /**
     * Set when a confirm test response arrives, so the next finishDownload opens the confirm test
     * instead of normal study; a download error clears it.
     */
    private var mMoveConfirm: Boolean = false

    /**
     * Lazy so it binds to the activity lifecycle only when first used. On a failed download it can
     * show the error, hide loading and retry the start through
     * startStudyOnDownloadFailureIfStillValid.
     */
    private val downloadFailureContinuation by lazy {
        DownloadFailureStudyContinuation(
            lifecycle = lifecycle,
            showDownloadError = {
                showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
            },
            dismissLoading = { loading.hide() },
            startStudyIfStillValid = { startStudyOnDownloadFailureIfStillValid() },
        )
    }
    private var mRes: BookConfirmTestResponse? = null

    /**
     * Created in onCreate; onActivityResult uses it to poll until a child fragment is attached.
     */
    private var mHandler: Handler? = null

    /**
     * Resolved by the startup gate. It skips the purchase check in startStudy and picks
     * REQUESTCODE_MYWORD_RETURN as the study request code.
     */
    private var mIsMyWord: Boolean = false
    /**
     * True while an explanation flow is active. It routes finishDownload to the overlay, makes the
     * back press close the overlay, and blocks the download-failure continuation.
     */
    internal var mIsShowingExplanation = false

    /**
     * Set in onPause and cleared only when the study screen returns a next content id; while set,
     * confirm test errors are not shown.
     */
    private var mPausing = false
    private var isFromTask: Boolean = false
    /**
     * Contents remembered for a popup, so that the brush-up or recommend callback that fires later
     * works on the same list.
     */
    private var mUsedContents: List<ContentsStatusViewModel> = listOf()

    private var mWordDefaultQuizType: Int? = null

    private var lastUsedContent: SimpleContentsStatusViewModel? = null
    private var isQuestionDirty: Boolean = false

    private var mTask: TaskDetailResponse? = null

    private var mIsFourSkills: Boolean = false
    private var mIdArticle: String? = null

    /**
     * Chosen in the recommend popup and forwarded to the study screen as the next rating and its
     * raw test type.
     */
    private var mRecommendedType: UserRating? = null
    private var mRecommendedTag: String? = null

    /**
     * First content of the last download list built by makeDownloadList; after study starts, its
     * part is downloaded in the background.
     */
    private var mDownloadContent: ContentsStatusViewModel? = null

    private val vm: StudyTopViewModel by viewModels()
    private val modeReviewVm: StudyTopModeReviewViewModel by viewModels()
    private val brushUpPopupVm: BrushUpPopupViewModel by viewModels()
    private val flatListVm: StudyTopFlatListViewModel by viewModels()

    /**
     * Created in onCreate, started in onResume, cancelled in onPause and refreshed after a
     * subscription purchase.
     */
    private lateinit var mStartupGate: StudyTopStartupGate

    private var mPartList: List<BooksContentsPart> = listOf()

    // Event Start
    class ActivityEvent {
        data class StartPartListStudy(
            val uniqueKeys: List<String>,
            val selectedUniqueKey: String,
            val overview: BooksContentsOverViewResponse?,
            val contentsType: ContentsTestType,
        )

        // focusContent defaults to the first content, or null for an empty list.
        data class GoExplanations(
            val contents: List<ContentsStatusViewModel>,
            val focusContent: ContentsStatusViewModel? = contents.getOrNull(0),
            val reservedContents: List<ContentsStatusViewModel> = listOf(),
            val isFirstImage: Boolean = false,
            val overview: BooksContentsOverViewResponse?,
        )
    }

    /**
     * Takes the event's overview only when none is loaded yet, so a newer overview already held is
     * never replaced. The selected key's position, or -1 when it is absent, is passed as the
     * focus. Loading stays visible until a result handler hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startPartListStudy(event: ActivityEvent.StartPartListStudy) {
        if (event.overview != null && this.mOverview == null) {
            this.mOverview = event.overview
        }
        mPresenter.sendTrialLog(mOverview, mIdBook)
        // Review-only screens have no real test id, so the fixed recommended test id stands in for
        // it when questions are requested.
        if (isModeReviewOnly()) {
            mIdTest = "recommended_toeic_test_1"
        }
        loading.show()
        val sourceContentList = event.uniqueKeys
        val focusedIndex = sourceContentList.indexOf(event.selectedUniqueKey).takeIf { it >= 0 } ?: -1
        val content = event.contentsType
        mPresenter.findContentsQuestions(
            uniqueKeys = sourceContentList,
            focusIndex = focusedIndex,

            contentsType = content,
            idTest = mIdTest
        )
    }

    /**
     * Adopts the event's overview only if none is loaded, then runs the same path as the listener
     * override.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goExplanations(event: ActivityEvent.GoExplanations) {
        if (event.overview != null && this.mOverview == null) {
            this.mOverview = event.overview
        }
        goExplanations(
            event.contents,
            event.focusContent,
            event.reservedContents,
            event.isFirstImage,
        )
    }

    /**
     * Declared without a threadMode, so EventBus uses its default POSTING mode and runs this on
     * the thread that posted the event. It pairs with startBrushUpStudyIfAvailable, which stores
     * mUsedContents before it opens the popup.
     */
    @Subscribe
    fun startBrushUpStudy(e: BrushUpPopupFragment.StartBrushUpStudy) {
        startBrushUpStudy(mUsedContents, e.rating.testType)
    }

    /**
     * Keeps only the contents whose converted test type matches the chosen rating, then starts
     * study in random order without chapter advance.
     */
    private fun startBrushUpStudy(
        contents: List<ContentsStatusViewModel>,
        type: ContentsTestType,
    ) {
        moveToStudy(
            contents.filter {
                (it.getContentsTestType().convertToOtherIfRequired()) == type
            },
            true,
            false,
        )
    }

    /**
     * focusIndex falls back to 0 when the focused content is missing, for example a null
     * focusContent. Without an overview nothing is triggered. With one, the trigger is stored and
     * the file check is collected by ExplanationsCollector; because mIsShowingExplanation is set,
     * a later finishDownload opens the overlay instead of the study screen.
     */
    override fun goExplanations(
        contents: List<ContentsStatusViewModel>,
        focusContent: ContentsStatusViewModel?,
        reservedContents: List<ContentsStatusViewModel>,
        isFirstImage: Boolean,
    ) {
        loading.show()
        // falls back to the first item when the focused content is not in the list
        val focusIndex: Int = contents.indexOfFirst { it.uniqueId == focusContent?.uniqueId }.coerceAtLeast(0)
        val groupedData = contents.groupBy { it.num_part }
            .mapValues { (_, questions) ->
                questions.firstOrNull()?.part
            }
        val partList = groupedData.values.toList()
        mOverview?.let {
            mIsShowingExplanation = true
            mExplanationTrigger = ContentsExplanationTrigger(
                contents = contents,
                sourceContents = contents,
                focusIndex = focusIndex,
                overview = it,
                reservedContents = reservedContents,
                isMyWord = mIsMyWord,
                taskDetail = mTask,
                isFirstImage = isFirstImage
            )
            lifecycleScope.launch {
                mDownloadablePresenter.asyncCheckHasAllContentsFile(contents, false)
                    .collect(ExplanationsCollector(contents, focusIndex, this@ContentsStudyTopBaseActivity))
            }
        }
    }

    /**
     * Runs the same startPresentation call as the startup gate, for example after a narrow-down
     * change.
     */
    fun reloadData() {
        mPresenter.startPresentation(mIdBook, mIsFourSkills, mIdArticle, mTask)
    }

    /**
     * The purchase check comes first, and a blocked user only sees the popup. Clearing
     * mIsShowingExplanation and storing the factory makes a later finishDownload take the vertical
     * study branch. The file check starts 50 ms after the loading indicator is shown.
     */
    override fun startPartListStudy(
        factory: StudyContentsVerticalFactorySource,
        contents: List<ContentsStatusViewModel>,
    ) {
        LogUtils.TAG(this)
        if (isShowPopUpRequired(contents)) {
            showPurchasePopup(null)
            return
        }
        mPresenter.sendTrialLog(mOverview, mIdBook)
        loading.show()
        mIsShowingExplanation = false
        mFactoryVerticalSource = factory
        lifecycleScope.launch {
            delay(50)
            mDownloadablePresenter.asyncCheckHasAllContentsFile(contents, false)
                .collect(PartListStudyCollector(this@ContentsStudyTopBaseActivity, contents))
        }
    }

    /**
     * Splits off the leading run of one converted test type and builds a
     * StudyContentsVerticalFactorySource for it; the first content of another type is kept as the
     * reserved content. It returns early on an empty list and starts study only when an overview
     * is loaded.
     */
    private fun moveToStudy(
        contents: List<ContentsStatusViewModel>,
        isRandom: Boolean,
        isFromUnAnswered: Boolean,
        allContents: List<ContentsStatusViewModel> = listOf(),
    ) {
        val eachTestItemCount: MutableMap<String, Int> = hashMapOf()

        val contentMap: MutableMap<String, Boolean> = hashMapOf()

        val shouldTreatAsRandom: MutableMap<String, Boolean> = hashMapOf()

        val testType = contents.firstOrNull()?.getContentsTestType()?.convertToOtherIfRequired() ?: return
        val isSameType = testType

        val contentLoaded = mutableListOf<ContentsStatusViewModel>()
        val contentUnLoaded = mutableListOf<ContentsStatusViewModel>()
        // collect the leading run of contents of the same type; the first one of another type is kept aside
        for (content in contents) {
            if (content.getContentsTestType().convertToOtherIfRequired() != testType) {
                contentUnLoaded.add(content)
                break
            }
            contentLoaded.add(content)
            // Each group key maps to the 1-based position of its last loaded item; keys g1, g1, g2
            // give g1 → 2, g2 → 3.
            eachTestItemCount[content.groupedKey] = contentLoaded.size
            shouldTreatAsRandom[content.uniqueId] = true
        }
        allContents.forEach {
            contentMap[it.uniqueId] = true
        }

        // The multiple-part flag is true only when the leading converted type is OTHER.
        val oneTypeOnly = isSameType == ContentsTestType.OTHER
        // Compares raw, unconverted types, so two raw types that both convert to OTHER still count
        // as a change of type here.
        val nextTestType = run {
            val testType = contents.firstOrNull()?.getContentsTestType()
            testType?.let { type ->
                contents.firstOrNull { it.getContentsTestType() != type }?.getContentsTestType()
            }
        }
        // Randomness is kept only when every content shares the first raw type; with isRandom
        // true, types A, A give true and A, B give false.
        val isNextTestRandom: Boolean = if (nextTestType == null) {
            isRandom
        } else {
            false
        }

        // Bridges from every test overview are merged, while the source's test id comes from the
        // first test only.
        val bridgeList: MutableList<BooksContentsBridge> = mutableListOf()
        mContentRes?.test_list?.forEach {
            bridgeList.addAll(it.overview?.bridge_list ?: listOf())
        }

        // contentsTestType uses the raw type of the first content, unlike the converted type used
        // for splitting above.
        val contentsFactorySource = StudyContentsVerticalFactorySource(
            id_test = mContentRes?.test_list?.firstOrNull()?.id_test ?: "",
            bridges = bridgeList,
            sortMap = eachTestItemCount,
            contentsTestType = contents.firstOrNull()?.getContentsTestType() ?: return,
            isContainMultiplePart = oneTypeOnly,
            id_class = mIdClass,
            id_task = mIdTask,
            false,
            isBrushUp = mIsBrushUp,
            isRandom = isNextTestRandom,
            allowGoNextChapter = isFromUnAnswered,
            sourceMap = contentMap,
            isFourSkills = mIsFourSkills,
            id_article = mIdArticle,
            id_book = mIdBook,
            seed = Random().nextLong(),
            showMap = shouldTreatAsRandom
        )

        val useContent = contentLoaded
        // Only the second element of the presenter's pair, the next question list, is used here.
        val nextQuestions = mPresenter.createContentsFactory(
            contentsFactorySource,
            mTask,
        ).second

        mFactoryVerticalSource = contentsFactorySource
        if(useContent.isNotEmpty() && mOverview != null) {
            startStudy(nextQuestions, useContent, contentUnLoaded)
        }
    }

    /**
     * MyWord screens skip the purchase check. Script reading opens the explanation overlay with
     * the first next content as its focus; every other type goes through the file check collected
     * by StudyNextCollector.
     */
    private fun startStudy(
        nextContents: List<ContentsStatusViewModel>,
        useQuestions: List<ContentsStatusViewModel>,
        reservedContents: List<ContentsStatusViewModel>,
    ) {
        LogUtils.TAG(this)
        if (!mIsMyWord && isShowPopUpRequired(nextContents)) {
            loading.hide()
            showPurchasePopup(null)
            return
        }
        mPresenter.sendTrialLog(mOverview, mIdBook)
        // An empty useQuestions list counts as a word test, so it never takes the script-reading
        // branch.
        val type = useQuestions.firstOrNull()?.getContentsTestType() ?: ContentsTestType.WORDTEST
        if (type == ContentsTestType.SCRIPT_READING) {
            goExplanations(useQuestions, nextContents.first(), reservedContents, false)
            return
        }
        lifecycleScope.launch {
            mDownloadablePresenter.asyncCheckHasAllContentsFile(nextContents, false)
                .collect(StudyNextCollector(this@ContentsStudyTopBaseActivity, nextContents))
        }
    }

    /**
     * Returns true when the purchase popup must be shown instead of study. A missing feature type
     * always yields true and a missing overview always yields false. Otherwise the presenter
     * decides for the test id, which is the fixed recommended id or the first content's id.
     */
    private fun isShowPopUpRequired(contents: List<ContentsStatusViewModel>): Boolean {
        val type = intent.getSerializableExtraCompat(
            INTENT_STUDY_FEATURE_TYPE,
            StudyFeatureType::class.java
        ) ?: return true
        val overview = mOverview ?: return false
        val idTest = if (mIdTest == "recommended_toeic_test_1") {
            "recommended_toeic_test_1"
        } else {
            contents.firstOrNull()?.id_test ?: ""
        }
        return !mPresenter.canUseContents(idTest, overview, false, contents, type, mTask)
    }


    override fun onUpdateContent(primary_keys: List<String>, status: AcquiredStatusType) {
    }

    override fun onClickGoContentFromPage() {
    }

    /**
     * Gatekeeping order: access needs a purchase, or an unlimited book plus the user's unlimited
     * permission. Without access, a class with purchases stopped gets the stopped dialog, an
     * unlimited book gets the subscription screen, and any other book gets the unlock popup. Then
     * an unfinished confirm test takes priority. Only after that does the recommend popup open,
     * using the source content list.
     */
    override fun onClickStudyRecommend() {
        val user = ToeicApplication.getsInstance()?.userBasic ?: return
        val overview = mOverview ?: return
        if (!overview.isPurchased() && !(overview.isUnlimited() && user.featurePermission.hasBookUnlimitedContent())) {
            if (user.focusedClass?.stop_purchase == true) {
                DialogUtils.purchaseStoppedDialog(this).show()
                return
            }
            if (overview.isUnlimited()) {
                SubscriptionFragment.newInstance(Via(ContentsStudyTopBaseActivity::class.java, null))
                    .show(this.getSupportFragmentManager())
                return
            }

            showUnlockPopup()
            return
        }

        if (mContentRes != null && (mContentRes?.has_done_confirm_test == false)) {
            onClickConfirmTest()
            return
        }

        val recommendTypeList = mContentRes?.recommend_test_types?.map {
            UserRating(it)
        }?: listOf()

        val contents = vm.contentList.value ?: return
        // Stored so the popup listener, which runs later, starts from this same list.
        mUsedContents = contents

        RecommendPopupFragment.newInstance(
            "recommended_toeic_test_1",
            recommendTypeList,
        ).also {
            it.listener = (object : RecommendPopupFragment.Listener {
                override fun startRecommendQuestion(
                    tag: String?,
                    idBook: String,
                    selectedRating: UserRating
                ) {
                    mRecommendedTag = tag
                    startRecommendedStudy(
                        type = selectedRating,
                        contents = mUsedContents
                    )
                }

                // Training requests from the popup are ignored on this screen.
                override fun startRecommendTraining(
                    tag: String?,
                    idBook: String,
                    selectedRating: UserRating,
                    trainingTestType: ContentsTestType,
                    trainingTag: TrainingTag?,
                    trainingOptionStudyTypeList: List<String>?
                ) {}
            })
        }.showAsBottomSheet(supportFragmentManager, this)
    }

    /**
     * Stores the rating before the purchase check, because the response handler and finishDownload
     * read it back.
     */
    private fun startRecommendedStudy(
        type: UserRating,
        contents: List<ContentsStatusViewModel>,
    ) {
        this.mRecommendedType = type
        val isPopupRequired = isShowPopUpRequired(contents)
        if (isPopupRequired) {
            loading.hide()
            showPurchasePopup(null)
            return
        }
        loading.show()
        mPresenter.findRecommendedQuestion(type,mIdBook)
    }

    /**
     * A stored amount from an earlier run fetches the confirm test directly. Otherwise the amount
     * selection screen opens for the tab id, and nothing happens when the response has no tab id.
     */
    private fun onClickConfirmTest() {
        val prevAmount = mPresenter.getConfirmTestAmount()
        prevAmount?.let {
            loading.show()
            mPresenter.getConfirmTest(it.toInt())
        } ?: run {
            mContentRes?.id_tab?.let { tabId ->
                startActivity(ConfirmTestAmountSelectionActivity.createIntent(this, false, tabId))
            }
        }
    }

    /**
     * Finds unanswered contents in the filtered list, starting at startContent when given
     * (inclusive; an id not in the list gives an empty range). With none left, every non-image
     * content goes to brush-up. Otherwise vertical mode focuses a content in the list fragment,
     * and horizontal mode starts study with chapter advance allowed.
     */
    private fun onClickUnAnswer(
        activity: ContentsStudyTopBaseActivity,
        startContent: ContentsStatusViewModel?,
        isVertical: Boolean
    ) {
        val filteredContents = getFilteredContents()
        val contents = mutableListOf<ContentsStatusViewModel>()
        var imageContents = mutableListOf<ContentsStatusViewModel>()
        var unAnsweredImageContents = mutableListOf<ContentsStatusViewModel>()

        val sourceContentList = mutableListOf<ContentsStatusViewModel>()
        if (startContent != null) {
            var canAppend = false
            filteredContents.forEach {
                if (it.uniqueId == startContent.uniqueId) {
                    canAppend = true
                }
                if (canAppend) {
                    sourceContentList.add(it)
                }
            }
        }

        val targetContentList = if (startContent == null) filteredContents.toList() else sourceContentList

        // images right before the first unanswered content are kept in unAnsweredImageContents
        targetContentList.forEach {
            if(it.isImage()) {
                imageContents.add(it)
                return@forEach
            }
            if (it.acquire_status == AcquiredStatusType.UNANSWERED) {
                if (contents.size != 0) {
                    imageContents = unAnsweredImageContents
                }
                contents.add(it)
                unAnsweredImageContents = imageContents
            }
            // Any non-image content, answered or not, ends the current run of images.
            imageContents = mutableListOf()
        }
        if (contents.size == 0) {
            val alreadyLearnedContents = mutableListOf<ContentsStatusViewModel>()
            filteredContents.forEach {
                if(!it.isImage()) {
                    alreadyLearnedContents.add(it)
                }
            }
            activity.startBrushUpStudyIfAvailable(contents = alreadyLearnedContents)
        } else {
            if (isVertical) {
                val recentContents = lastUsedContent
                // When images lead the first unanswered content, focus goes to the last used
                // content if it is among them, otherwise to the first unanswered content. Without
                // a last used content it goes to the first of those images.
                val targetContent = if (unAnsweredImageContents.isNotEmpty()) {
                    if (recentContents != null) {
                        unAnsweredImageContents.find { it.uniqueId == recentContents.uniqueId }
                            ?: contents.firstOrNull()
                    } else {
                        unAnsweredImageContents.first()
                    }
                } else {
                    contents.firstOrNull()
                }

                targetContent?.let { activeContent ->
                    activity.mAdapter?.getCurrentVerticalFragment()?.onClickContent(activeContent)
                }
            } else {
                // Passing all filtered contents lets the factory know every source item, not only
                // the unanswered ones.
                activity.moveToStudy(contents, false, true, filteredContents)
            }
        }
    }

    /**
     * Groups contents by raw test type. With two or more types the user chooses in a popup, which
     * answers through the StartBrushUpStudy event using mUsedContents. With one type study starts
     * directly, and with no contents nothing starts.
     */
    private fun startBrushUpStudyIfAvailable(
        contents: List<ContentsStatusViewModel>,
    ) {
        val testTypeMap: HashMap<String, Int> = hashMapOf()
        var testTypeList = mutableListOf<UserRating>()
        val testTypeOrderMap: MutableMap<String, Int> = mutableMapOf()
        contents.forEach {
            val rating =  it.convertToRatingForCategorySelect()
            // The first content of a type records its rating and sort key; every content adds 1 to
            // that type's count. Example: R1, R1, R2 gives counts {R1: 2, R2: 1} and the list [R1,
            // R2].
            if ((testTypeMap[rating.raw_test_type] ?: 0) == 0) {
                testTypeList.add(rating)
                testTypeOrderMap[rating.raw_test_type] = it.part.test_type_num_sort ?: 0
            }
            testTypeMap[rating.raw_test_type] = (testTypeMap[rating.raw_test_type]?:0) + 1
        }
        if (testTypeList.size > 1) {
            // Sorted by the part's test_type_num_sort, with null counted as 0; the sort is stable,
            // so equal keys keep their first-seen order.
            testTypeList.sortBy {
                testTypeOrderMap[it.raw_test_type] ?: 0
            }
        }
        if (testTypeList.size > 1) {
            loading.hide()
            mUsedContents = contents
            brushUpPopupVm.postRatings(testTypeList)
            BrushUpPopupFragment.newInstance(
                trigger = BrushUpPopupInput(
                    id_book = mIdBook,
                    partToQuestionCountMap = testTypeMap,
                )
            ).showAsBottomSheet(supportFragmentManager, this)
            return
        }

        testTypeList.firstOrNull()?.let {
            startBrushUpStudy(
                contents = contents,
                type = it.testType
            )
        }
    }


    /**
     * Only shown while the activity is at least RESUMED. Clearing mMoveConfirm stops a later
     * finishDownload from opening the confirm test. Error types other than storage, unzip and
     * unknown show no dialog.
     */
    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        loading.hide()
        mMoveConfirm = false
        when (errorType) {
            UseCaseErrorType.INSUFFICIENT_STORAGE, UseCaseErrorType.UNZIP -> {
                AlertDialogFragment.Builder(this)
                    .downloadStorargeError()
                    .show()
            }

            UseCaseErrorType.UNKNOWN -> {
                AlertDialogFragment.Builder(this)
                    .downloadError()
                    .show()
            }

            else -> {}
        }
    }

    override fun showDownloadingDialog() {}

    override fun showUnZippingDialog() {}

    /**
     * Loading stays visible until a result handler for this lookup hides it.
     */
    override fun showReferencePopup(
        ref_test_id: String,
        num_part: Int,
        num_question: Int,
        focusedWord: String?,
    ) {
        loading.show()
        mPresenter.findContentsQuestion(
            idTest = ref_test_id,
            numPart = num_part,
            numQuestion = num_question,
            focusedWord = focusedWord,
        )
    }

    override fun showUnlockPopup() {
        val overview = mOverview ?: return
        val data = UnlockContentsData(mIdTest, overview, false, true)
        CommonUtils.showUnlockContents(this, data)
    }

    override fun drawNarrowDownHeader(title: String) {
    }

    /**
     * The selection goes through the view model, and the index sheet is dismissed right away.
     */
    override fun onClickCell(uniqueKey: String) {
        vm.postFocusedContentsUniqueId(uniqueKey)
        mIndexFragment?.dismiss()
    }

    override fun onClickClose() {
        if (mIndexFragment?.isVisible == true) {
            mIndexFragment?.dismiss()
        }
    }

    /**
     * Links of the part download chain: a failure resets the index and the guard and stops, and a
     * success moves to the next test's parts.
     */
    override fun finishContentPartDownload(success: Boolean) {
        if (!success) {
            mDownloadedTestIndex = 0
            nowDownloading = false
            return
        }
        mDownloadedTestIndex++
        startPartDownload()
    }

    /**
     * Ignores calls while a chain is already running; otherwise it restarts from the first test.
     */
    override fun downloadContentFile() {
        if (nowDownloading) return
        nowDownloading = true
        hasStopedDownload = false
        mDownloadedTestIndex = 0
        startPartDownload()
    }

    override fun progressDownload(progress: Float) {
    }

    /**
     * Overall progress is (finished tests + current fraction) / test count; with 3 tests, index 1
     * and progress 0.5 it is 1.5 / 3 = 0.5. A null test list divides by 1.
     */
    override fun progressContentPartDownload(progress: Float) {
        if (!nowDownloading) return
        val progressIndex = progress + mDownloadedTestIndex

        updateButtonDownloadProgress(progressIndex / (mContentRes?.test_list?.size ?: 1))
    }

    /**
     * Central end point of every download or file check, with branches tried in order: a pending
     * confirm test, then a pending explanation, then starting study. Each branch clears
     * vm.recommendStudyFactorySource so that the next call does not reuse it. A missing feature
     * type defaults to Book.
     */
    override fun finishDownload(soundExists: Boolean) {
        LogUtils.TAG(this)
        val overviewId = mOverview?.id_book
        loading.hide()

        val type = intent.getSerializableExtraCompat(
            key = INTENT_STUDY_FEATURE_TYPE,
            clazz = StudyFeatureType::class.java
        ) ?: StudyFeatureType.Book
        if (mMoveConfirm) {
            mMoveConfirm = false
            val intent = StudyContentsBaseActivity.newConfirmTestIntent(this, mRes, type)

            startActivity(intent)
            vm.recommendStudyFactorySource = null
            return
        }

        if (mIsShowingExplanation) {
            mExplanationTrigger?.let {
                binding.explanationContainer.visibility = View.VISIBLE
                binding.modeTabGrp.visibility = View.GONE
                binding.viewPager.visibility = View.GONE

                // The old explanation fragment is only hidden here; the replace below swaps it out
                // of the container.
                if (mContentsExplanationFragment != null) {
                    mContentsExplanationFragment?.hidePage()
                }
                mContentsExplanationFragment = ContentsExplanationFragment.newInstance(
                    showGuideSetListHighlight = true
                )
                mContentsExplanationFragment?.let { fragment ->
                    fragment.setTrigger(it)
                    // The transaction is skipped after state is saved, because commit would then
                    // throw. In that case the container is shown without a new fragment.
                    if (!supportFragmentManager.isStateSaved) {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.explanationContainer, fragment)
                            .commit()
                    }
                }
                CommonUtils.showAnimation(
                    this,
                    binding.explanationContainer,
                )
            }
            vm.recommendStudyFactorySource = null
            return
        }


        val overview = mOverview ?: return
        mGoStudy = true

        val intent = Intent(this, StudyContentsBaseActivity::class.java)
        intent.putExtra(INTENT_STUDY_FEATURE_TYPE, type)
        // Recommend branch: the source goes to the presenter, and only a flag travels in the
        // intent. Review screens ask the study screen to save history, and other screens mark the
        // study as coming from recommend. This launch expects no result.
        if (vm.recommendStudyFactorySource != null) {
            val value = vm.recommendStudyFactorySource ?: return
            mPresenter.setContentsRecommendFactorySource(value)
            intent.putExtra("intent_factory_recommend_source", true)
            mRecommendedTag?.let {
                intent.putExtra("intent_recommend_tag", it)
            }
            intent.putExtra(
                "intent_recommend_next", mRecommendedType
            )

            intent.putExtra(
                "intent_recommend_test_type", mRecommendedType?.testType?.rawValue
            )

            if (isModeReview() || isModeReviewOnly()) {
                intent.putExtra("SAVE_AS_HISTORY", true)
            } else {
                intent.putExtra("intent_is_from_recommend", true)
            }

            intent.putExtra("intent_result_only", false)
            intent.putExtra("INTENT_EXISTS_OVERVIEW", true)
            intent.putExtra(
                "intent_target_id_book",
                mIdBook,
            )

            mWordDefaultQuizType?.let {
                intent.putExtra(INTENT_WORD_DEFAULT_QUIZ, it)
            }

            mPresenter.setOverView(overview)

            startActivity(intent)
        } else {
            // Empties every part's question list in the overview object itself before it is handed
            // to the presenter, so later readers of mOverview see the emptied lists too.
            overview.solve_type_list.forEach {
                it.part_list.forEach { part ->
                    part.question_list = listOf()
                }
            }
            // Recommend tasks use the fixed recommended test id instead of mIdTest.
            val idTest = if(mTask?.task_info?.is_recommend_task == true) {
                "recommended_toeic_test_1"
            } else {
                mIdTest
            }
            intent.putExtra(
                "intent_is_four_skills",
                mIsFourSkills
            )
            intent.putExtra("intent_idtest", idTest)
            intent.putExtra("INTENT_EXISTS_OVERVIEW", true)
            intent.putExtra("intent_id_class", mIdClass)
            mTask?.let {
                intent.putExtra("intent_task_detail", it)
            }

            mWordDefaultQuizType?.let {
                intent.putExtra(INTENT_WORD_DEFAULT_QUIZ, it)
            }

            mPresenter.setOverView(overview)

            mFactoryVerticalSource?.let { source->
                mPresenter.setContentsVerticalFactorySource(source)
                intent.putExtra("intent_factory_source_vertical", true)
            }

            // The result of request 1001 drives continuation in onActivityResult; the MyWord
            // result code is accepted there but changes nothing.
            if (mIsMyWord) {
                startActivityForResult(intent, REQUESTCODE_MYWORD_RETURN)
            } else {
                startActivityForResult(intent, 1001)
            }
        }
        mPresenter.sendActionLog(mIdTest, UserActionType.startContentsStudy)
        val firstList = mFactoryVerticalSource?.first_download_list ?: listOf()
        val otherList = mFactoryVerticalSource?.other_download_list ?: listOf()

        // NOTES: 学習開始と平行でバックグランドダウンロードを開始
        if (firstList.isNotEmpty() || otherList.isNotEmpty()) {
            // Background part download only happens when a horizontal fragment exists and a
            // download content was recorded; ignoreCallBack keeps its completion from being
            // reported back here.
            if (mAdapter?.getCurrentHorizontalFragment() != null) {
                mDownloadContent?.part?.let {
                    mDownloadablePresenter.downloadContentsPartIfRequired(
                        idTest = mIdTest,
                        targetPart = it,
                        ignoreCallBack = true,
                    )
                }
            }
        }

        // 学習位置の保存
        if (mAdapter?.getCurrentHorizontalFragment() != null) {
            vm.postCurrentPosition(binding.viewPager.currentItem)
        }
        vm.recommendStudyFactorySource = null
    }


    /**
     * Uses the first test's id for every test. A blank id or an empty presenter result shows the
     * empty brush-up dialog, whose code REQUESTCODE_EMPTY has no handler. Otherwise brush-up
     * continues by test type.
     */
    override fun onClickBrushUp() {
        loading.show()
        mIsBrushUp = true

        val contents = getFilteredContents()
        val idTest = mContentRes?.test_list?.firstOrNull()?.id_test ?: ""


        val brushUpTestId = if (idTest.isNotBlank()) {
            mPresenter.getBrushUpContents(
                contents = contents,
                idTest = idTest,
            )
        } else {
            listOf()
        }

        if (brushUpTestId.isEmpty()) {
            loading.hide()
            AlertDialogFragment.Builder(this)
                .requestCode(REQUESTCODE_EMPTY)
                .message(R.string.book_show_brush_up_empty)
                .positive(R.string.dialog_btn_ok)
                .show()
            return
        }

        startBrushUpStudyIfAvailable(contents = brushUpTestId)
    }

    /**
     * Closes the overlay, then starts from the chosen content. Learning mode redraws and runs the
     * deferred unanswered search from that content; flat list and review pass it to the vertical
     * fragment.
     */
    override fun onClickGoQuestion(contents: List<ContentsStatusViewModel>) {
        hideExplanationViews()
        loading.hide()
        val startedContent = contents.firstOrNull()
        startedContent?.let {
            loading.show()
            when (mContentsScreenType) {
                ContentsScreenType.ModeLearning -> {
                    if (mAdapter?.getCurrentHorizontalFragment() != null) {
                        drawChildScreen()
                        onClickUnAnswer(false, it)
                    }
                }

                ContentsScreenType.ModeFlatList, ContentsScreenType.ModeReview -> {
                    mAdapter?.getCurrentVerticalFragment()
                        ?.onClickContent(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickReference(e: OnClickReference) {
        loading.show()
        mPresenter.goReferenceExplanation(e.word, e.paragraph, e.uniqueKey)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickRelatedWord(e: OriginalPhraseFragment.OnClickRelatedWord) {
        mPresenter.goRelatedWord(e.isDict, e.word, e.uniqueKey, e.idPhrase)
    }

    /**
     * Returns true only when the continuation takes over this failure; it refuses once the
     * activity is finishing or destroyed, or when no study start is pending.
     */
    override fun continueStudyOnDownloadFailure(): Boolean {
        if (isFinishing || isDestroyed) return false
        if (!isStudyContinuableOnDownloadFailure()) return false
        return downloadFailureContinuation.claim()
    }

    /**
     * Explanation flows never continue, and a confirm test continues only with its response.
     * Normal study needs an overview and either a recommend source or a vertical source that
     * already holds its URL response.
     */
    private fun isStudyContinuableOnDownloadFailure(): Boolean {
        if (mIsShowingExplanation) return false
        if (mMoveConfirm) return mRes != null

        if (mOverview == null) return false

        return vm.recommendStudyFactorySource != null || mFactoryVerticalSource?.urlRes != null
    }

    /**
     * Checked again because the continuation calls it later, when state may have changed.
     * finishDownload(false) then starts study with whatever files exist.
     */
    internal fun startStudyOnDownloadFailureIfStillValid(): Boolean {
        if (isFinishing || isDestroyed) return false
        if (!isStudyContinuableOnDownloadFailure()) return false
        finishDownload(false)
        return true
    }

    /**
     * The positive button arrives in onMyDialogSucceeded with REQUESTCODE_DELETE_FILES.
     */
    override fun showConfirmDeleteFiles() {
        loading.hide()
        AlertDialogFragment.Builder(this)
            .requestCode(REQUESTCODE_DELETE_FILES)
            .message(R.string.book_show_dialog_confirm_delete_file_msg)
            .cancelable(true)
            .negative(R.string.dialog_btn_cancel)
            .positive(R.string.book_notice_study_premium)
            .show()
    }

    /**
     * Reloads the overview for mIdTest from the presenter before the vertical controls are
     * redrawn.
     */
    override fun reloadVerticalTable() {
        mOverview = mPresenter.getBookContentsOverViewResponse(mIdTest)
        drawVerticalViews()
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.dialog_btn_ok)
            .show()
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            // Downloads are stopped before deleting, so a running part chain cannot write new
            // files; clearing nowDownloading also silences progress updates. Every test in the
            // filtered list has its files deleted.
            REQUESTCODE_DELETE_FILES -> {
                nowDownloading = false
                mDownloadablePresenter.stopDownload()
                val testList = mContentRes?.test_list ?: listOf()

                testList.forEach {
                    mDownloadablePresenter.deleteContentsFiles(
                        idTest = it.id_test ?: "",
                        context = this,
                    )
                }
                mAdapter?.getCurrentVerticalFragment()?.deleteDownloadedResource()
            }


            else -> {}
        }
    }

    override fun onClickStartDownload() {
    }

    /**
     * called when the request for the question file urls failed
     */
    fun onErrorFindContentsQuestionsUrl() {
        mIsShowingExplanation = false
        loading.hide()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    /**
     * called when all contents of the book were loaded
     * @param res this is response of [BooksContentsAllResponse]
     */
    fun onSuccessFindContentsAll(res: BooksContentsAllResponse) {
        if (isDestroyed) return

        loading.hide()
        val listPart = arrayListOf<BooksContentsPart>()
        res.test_list?.forEach {
            listPart.addAll(it.part_list)
        }

        // Keeps the previous overview when the first test has none.
        mOverview = (res.test_list?.firstOrNull()?.overview ?: mOverview)

        // Taken before the filter below, so it also holds parts from tests that get filtered out.
        mPartList = listPart
        val listPartTmp = listOf<BooksContentsPart>().toMutableList()
        // isQuestionDirty ends up true when any question in any part is marked is_tmp; the label
        // returns only leave one lambda iteration, so a part may be added more than once, which
        // does not change the result.
        listPart.forEach {
            it.question_list.let { question ->
                if (question?.isEmpty() == true) return@forEach
                question?.forEach { q ->
                    if (q.is_tmp) {
                        listPartTmp.add(it)
                        return@forEach
                    }
                }
            }
        }

        isQuestionDirty = listPartTmp.isNotEmpty()

        mContentRes = res

        // Review-only screens get just the review tab; otherwise learning and flat list are always
        // present, and review only when the response allows it.
        screenTypeList = if(isModeReviewOnly()) {
            listOf(ContentsScreenType.ModeReview)
        } else listOfNotNull(
            ContentsScreenType.ModeLearning,
            ContentsScreenType.ModeFlatList,
            if (res.show_mode_review) ContentsScreenType.ModeReview else null,
        )


        // mContentRes and res are the same object, so the filtered list is also what res.test_list
        // returns below and what the download chain uses.
        mContentRes?.let {
            it.test_list = it.test_list?.filter { it.part_list.isNotEmpty() }
        }

        // Built only once. Swiping is off, so pages change through the tab strip or
        // setCurrentItem.
        if (res.test_list != null && mAdapter == null) {
            binding.viewPager.isUserInputEnabled = false
            mAdapter = StudyTopPageAdapter(this, mIdBook, mIdTest, screenTypeList, isFromTask)
            binding.viewPager.adapter = mAdapter

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                // Each page change updates the field, the view model and the presenter before
                // redrawing, so every reader agrees on the active mode.
                override fun onPageSelected(position: Int) {
                    screenTypeList.getOrNull(position)
                        ?.let {
                            mContentsScreenType = it
                            vm.postContentsScreenType(it)
                            mPresenter.setContentsScreenType(mIdBook, it, mIsFourSkills)
                            drawChildScreen()
                        }
                }
            })

            TabLayoutMediator(
                binding.modeTabGrp,
                binding.viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    val tabInfo = screenTypeList.getOrNull(position)
                    val icon = when (tabInfo) {
                        ContentsScreenType.ModeLearning -> R.drawable.ic_study_top_mode_learning
                        ContentsScreenType.ModeFlatList -> R.drawable.ic_study_top_mode_flat_list
                        ContentsScreenType.ModeReview -> R.drawable.ic_study_top_mode_review
                        null -> R.drawable.ic_study_top_mode_learning
                    }
                    tab.setIcon(icon)
                    val title = when (tabInfo) {
                        ContentsScreenType.ModeLearning -> R.string.study_top_tab_title_horizontal
                        ContentsScreenType.ModeFlatList -> R.string.study_top_tab_title_vertical
                        ContentsScreenType.ModeReview -> R.string.study_top_tab_title_review
                        null -> R.drawable.ic_study_top_mode_learning
                    }
                    tab.setText(title)
                }
            ).attach()
        }

        // The presenter picks the starting screen type from the overview. A one-shot layout
        // listener removes itself and redraws once the pager has laid out.
        res.test_list?.firstOrNull()?.overview?.let {
            val contentsScreenType = mPresenter.getContentsScreenType(it,mIsFourSkills)
            mContentsScreenType = contentsScreenType
            vm.postContentsScreenType(contentsScreenType)
            mAdapter?.setScreenType(contentsScreenType)
            binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    mContentsScreenType = contentsScreenType
                    drawChildScreen()
                }
            })
        }

        setupContentsStudyView()

        // Review-only screens open the review narrow-down; others open the study-top narrow-down
        // for mIdTest with the unfiltered source contents.
        binding.frameSetting.setOnClickListener {
            if (isModeReviewOnly()) {
                showModeReviewSetting()
                return@setOnClickListener
            }
            showSetting(mIdTest, getSourceContents())
        }
    }

    /**
     * Returns under 10001, whose RESULT_OK makes onActivityResult redraw the child screen.
     */
    private fun showModeReviewSetting() {
        startActivityForResult(
            NarrowDownActivity.createIntentForTotalModeReview(this),
            10001,
        )
    }

    /**
     * Same gate order as onClickStudyRecommend: stopped purchases, then subscription for unlimited
     * books, then the unlock popup. Nothing is shown without a user or an overview.
     */
    private fun showPurchasePopup(fromScreen: SubscriptionFromScreenType? = null) {
        val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return
        val overview = mOverview ?: return
        if (userBasic.focusedClass?.stop_purchase == true) {
            DialogUtils.purchaseStoppedDialog(this).show()
            return
        }
        if (overview.isUnlimited()) {
            SubscriptionFragment.newInstance(
                Via(ContentsStudyTopBaseActivity::class.java, fromScreen?.name)
            ).show(supportFragmentManager)
            return
        }
        showUnlockPopup()
    }

    fun onErrorGetRecommendContentsQuestions() {
        loading.hide()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    /**
     * The error dialog is suppressed while mPausing is set.
     */
    fun onErrorGetConfirmTest() {
        loading.hide()
        if (!mPausing) {
            AlertDialogFragment.Builder(this)
                .defaultError()
                .show()
        }
    }

    /**
     * Arms the confirm branch of finishDownload and downloads files only for the next confirm test
     * item.
     */
    fun onSuccessGetConfirmTest(res: BookConfirmTestResponse) {
        mMoveConfirm = true
        mRes = res


        val breakPoint = mPresenter.syncGetConfirmTestBreakPoint() ?: ConfirmTestBreakPoint()
        val storedTestTypes = res.test_type_list.map {
            mPresenter.createConfirmTestTypeViewModel(it)
        }

        val cachedPracticeData = mPresenter.loadWorldPractice(
            confirmTestTypes = storedTestTypes,
            confirmTestBreakPoint = breakPoint
        )

        val unlockedLevel = res.start_level

        // A stored break-point level above 0 wins over the start level; level 0 with start level 3
        // gives 3, and a stored level 2 gives 2.
        val currentTestLevel =
            if (breakPoint.confirm_test_type_level > 0) breakPoint.confirm_test_type_level else unlockedLevel

        val nextTestItem = mPresenter.getLocalNextConfirmContent(
            confirmTestTypeLevel = currentTestLevel,
            confirmTestTypeIndex = cachedPracticeData.second.toInt(),
            confirmTestTypes = storedTestTypes,

        )

        val preloadList = cachedPracticeData.first
            .filter { it.uniqueId == nextTestItem?.uniqueId.orEmpty() }

        mDownloadablePresenter.downloadContentsFileIfRequired(preloadList)
    }

    /**
     * Builds the recommend factory, checks purchase access on its next contents, then hands those
     * same contents to the download step.
     */
    fun onSuccessGetRecommendContentsQuestions(response: UserRecommendedQuestionResponse) {
        val factory = mPresenter.createContentsFactoryFromRecommendResponse(
            response,
            mRecommendedType?.testType?.rawValue,
            false,
            false,
        )
        if (isShowPopUpRequired(mPresenter.getFactoryNextContents(factory))) {
            loading.hide()
            showPurchasePopup(null)
            return
        }
        downloadRecommendContent(mPresenter.getFactoryNextContents(factory), response)
    }

    /**
     * Inside an explanation flow, the trigger's contents get the new file URLs and the overlay
     * opens at once. Otherwise only the first content's files are downloaded now; the rest are
     * recorded in the vertical source and in the recommend source.
     */
    private fun downloadRecommendContent(
        contents: List<ContentsStatusViewModel>,
        response: UserRecommendedQuestionResponse,
    ) {
        if (mIsShowingExplanation) {
            mExplanationTrigger?.let { trigger ->
                trigger.contents = (
                    mPresenter.updateFileUrls(
                        trigger.contents,
                        response.question_list ?: listOf(),
                        this,
                    )
                )
                finishDownload(true)
            }
            return
        }
        val containsUrl = makeDownloadList(
            response,
            contents,
        )
        val download = containsUrl.first
        val others = containsUrl.second

        mFactoryVerticalSource?.urlRes = response
        mFactoryVerticalSource?.other_download_list = others

        val recommendTestType = mRecommendedType?.testType?.rawValue
        val streamingRange = mPresenter.getStreamingRange()
        val isModeReview = isModeReview() || isModeReviewOnly()
        val idTest = if (isModeReviewOnly()) "recommended_toeic_test_1" else mIdTest
        // Storing the recommend source here makes finishDownload take the recommend branch and
        // lets the download-failure check continue.
        vm.recommendStudyFactorySource = (
            StudyContentsRecommendFactorySource(

                response,
                recommendTestType,
                false,
                false,
                others,
                streamingRange,
                isModeReview,
                idTest,
            )
        )
        mDownloadablePresenter.downloadContentsFileIfRequired(download)
    }


    /**
     * Downloads the parts of the test at mDownloadedTestIndex; running past the end of the list
     * finishes the chain.
     */
    private fun startPartDownload() {
        val items = mContentRes?.test_list?.getOrNull(mDownloadedTestIndex)
        if (items != null) {
            mDownloadablePresenter.downloadContentsPartsIfRequired(
                idTest = items.id_test ?: "",
                targetParts = items.part_list,
            )
        } else {
            finishPartDownload()
        }
    }

    private fun finishPartDownload() {
        mDownloadedTestIndex = 0
        nowDownloading = false
    }

    /**
     * Same split as downloadRecommendContent, but no recommend source is set, so finishDownload
     * takes the normal study branch.
     */
    fun onSuccessFindContentsQuestionsUrl(
        contents: List<ContentsStatusViewModel>,
        response: UserRecommendedQuestionResponse
    ) {
        if (mIsShowingExplanation) {
            mExplanationTrigger?.let { trigger ->
                val contents = trigger.contents
                trigger.contents = (
                    mPresenter.updateFileUrls(
                        contents,
                        response.question_list ?: listOf(),
                        this,
                    )
                )
                finishDownload(true)
            }
            return
        }
        val containsUrl = makeDownloadList(
            response,
            contents,
        )
        val download = containsUrl.first
        val others = containsUrl.second

        mFactoryVerticalSource?.urlRes = response
        mFactoryVerticalSource?.other_download_list = others

        mDownloadablePresenter.downloadContentsFileIfRequired(download)
    }

    /**
     * question_listからfilesをpairにして返却する
     * First -> download_list
     * Second -> other_download_list
     *
     * @return Pair<List<BooksContentsDownloadFile>, List<BooksContentsDownloadFile>>
     */
    private fun makeDownloadList(
        q: UserRecommendedQuestionResponse,
        nextList: List<ContentsStatusViewModel>,
    ): Pair<ArrayList<BooksContentsDownloadFile>, ArrayList<BooksContentsDownloadFile>> {
        val downloadListTmp = arrayListOf<BooksContentsDownloadFile>()
        val otherListTmp = arrayListOf<BooksContentsDownloadFile>()

        val currentContentUniqueId = hashMapOf<String?, Boolean>()
        nextList.firstOrNull()?.let {
            currentContentUniqueId[it.uniqueId] = true
            mDownloadContent = it
        }

        val firstContent = nextList.firstOrNull()

        val files =
            if (isFromTask && firstContent != null && firstContent.getTestType() == ContentsTestType.SPEAKING) {
                buildSpeakingDownloadListFromQuestionImageName(
                    q.question_list ?: listOf(),
                    nextList.map { it.uniqueId }.toHashSet()
                )
            } else {
                val downloadFiles = q.download_file_list ?: listOf()
                val zipFileUrl = q.zip_file_url ?: ""
                downloadFiles.forEach {
                    it.zip_file_url = zipFileUrl
                }
                downloadFiles
            }
        files.forEach {
            if (currentContentUniqueId[it.uniqueId] != null) {
                downloadListTmp.add(it)
            } else {
                otherListTmp.add(it)
            }
        }
        return Pair(downloadListTmp, otherListTmp)
    }

    /**
     * Shows loading, clears brush-up mode and defers the search by 50 ms on a main-thread Handler,
     * so it runs after the current message.
     */
    override fun onClickUnAnswer(isVertical: Boolean, startContent: ContentsStatusViewModel?) {
        loading.show()
        mIsBrushUp = false

        Handler().postDelayed({
            this.onClickUnAnswer(this, startContent, isVertical)
        }, 50)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }

    /**
     * Strips the text-selection menu down to Copy before telling subscribers that an action mode
     * started.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        mode?.menu?.let {
            val resources = this.getResources()
            it.removeAllItemsExceptCopy(resources)
        }
        mode?.invalidateContentRect()
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.TAG(this)
        Objects.toString(mContentsScreenType)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUESTCODE_MYWORD_RETURN -> {}

            // Return from the study screen. A task-detail request closes this screen. A next
            // content id resumes study: learning mode runs the unanswered search again when the
            // horizontal fragment can move to the next chapter, and the other modes move their
            // vertical fragment to that id.
            1001 -> {
                if (resultCode != Activity.RESULT_OK) return
                if (data?.getBooleanExtra("intent_return_to_task_detail", false) == true) {
                    finish()
                    return
                }
                val extras = data?.extras
                if (extras != null && extras.containsKey("intent_next_content_id")) {
                    LogUtils.TAG(this)
                    mPausing = false
                    val contentId = extras.getString("intent_next_content_id")
                    val goNext: () -> Unit = {
                        when (mContentsScreenType) {
                            ContentsScreenType.ModeLearning -> {
                                if (mAdapter?.getCurrentHorizontalFragment()?.canGoNextChapter() == true) {
                                    onClickUnAnswer(false, null)
                                } else {
                                    loading.hide()
                                }
                            }

                            ContentsScreenType.ModeFlatList, ContentsScreenType.ModeReview -> {
                                contentId?.let {
                                    mAdapter?.getCurrentVerticalFragment()?.goNextContent(it)
                                }
                                loading.hide()
                            }
                        }
                    }
                    // wait until the current child fragment is attached before moving to the next content
                    val waitForFragment = object : Runnable {
                        override fun run() {
                            mHandler?.removeCallbacks(this)
                            if (isFinishing || isDestroyed) return
                            val isAdded = when (mContentsScreenType) {
                                ContentsScreenType.ModeLearning ->
                                    mAdapter?.getCurrentHorizontalFragment()?.isAdded ?: false

                                ContentsScreenType.ModeFlatList, ContentsScreenType.ModeReview ->
                                    mAdapter?.getCurrentVerticalFragment()?.isAdded ?: false
                            }
                            if (isAdded) {
                                goNext()
                                return
                            }
                            mHandler?.postDelayed(this, 500)
                        }
                    }
                    mHandler?.postDelayed(waitForFragment, 1000)
                }
            }

            10001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    drawChildScreen()
                }
            }

            else -> {
                // Other results may carry an updated overview, for example after unlocking from
                // the explanation, and the open explanation fragment is told about the purchase.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val overview = data.getSerializableExtraCompat(
                        "intent_overview",
                        BooksContentsOverViewResponse::class.java
                    )
                    if (overview != null) {
                        mOverview = overview
                        mContentsExplanationFragment?.onFinishExplanationPurchase(overview)
                    }
                }
            }
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    override fun onDismissDownloadSelect() {
    }


    /**
     * Shows the pager, tells the adapter the current type and toggles the header controls for that
     * mode; the explanation views are hidden unless an explanation is showing.
     */
    private fun drawChildScreen() {
        binding.viewPager.visibility = View.VISIBLE
        mAdapter?.setScreenType(mContentsScreenType)
        if (!mIsShowingExplanation) {
            hideExplanationViews()
        }
        when (mContentsScreenType) {
            ContentsScreenType.ModeLearning -> drawHorizontalViews()
            ContentsScreenType.ModeFlatList -> drawVerticalViews()
            ContentsScreenType.ModeReview -> drawModeReviewViews()
        }
    }

    private fun drawHorizontalViews() {
        loading.hide()
        binding.indexButton.visibility = View.GONE
        binding.questionExplanationToggleButton.visibility = View.GONE
    }

    private fun drawVerticalViews() {
        binding.indexButton.visibility = View.VISIBLE
        binding.questionExplanationToggleButton.visibility = View.GONE
    }

    private fun drawModeReviewViews() {
        binding.indexButton.visibility = View.GONE
        binding.questionExplanationToggleButton.visibility = View.VISIBLE
    }

    /**
     * The flag is cleared at once, but the fragment is removed when the hide animation ends.
     * commitAllowingStateLoss lets that removal run even after state is saved. The child screen is
     * redrawn 50 ms later only if an explanation had been showing.
     */
    private fun hideExplanationViews() {
        val pre = mIsShowingExplanation
        mIsShowingExplanation = false

        CommonUtils.hideAnimation(
            this,
            binding.explanationContainer,
        ) {
            binding.explanationContainer.visibility = View.GONE
            mContentsExplanationFragment?.let {
                it.resetAllVideo()
                it.dispose()
                supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
            mContentsExplanationFragment = null
            binding.modeTabGrp.visibility = if (isModeReviewOnly()) View.GONE else View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            Handler().postDelayed({
                if (pre) {
                    drawChildScreen()
                }
            }, 50)
        }
    }

    private fun updateButtonDownloadProgress(progress: Float) {
    }

    private fun setModeReview(isModeReview: Boolean) {
    }

    private fun isModeReview(): Boolean {
        return mAdapter?.isModeReview() ?: false
    }

    /**
     * A blank book id, as sent by newRecommendModeReviewIntent, means review-only mode.
     */
    private fun isModeReviewOnly(): Boolean {
        if (mIdBook.isBlank()) {
            return true
        }
        return false
    }


    override fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType?) {
        showPurchasePopup(fromScreenType)
    }

    override fun onNewDownloadRequest() {
        downloadFailureContinuation.onNewDownloadRequest()
    }

    fun onFailFindContentsQuestion() {
        loading.hide()
        AlertDialogFragment.Builder(this)
            .message(R.string.common_notice_reading_message)
            .positive(R.string.book_notice_study_premium)
            .show()
    }

    /**
     * News items open the article screen. Other items open the explanation list, focused on the
     * exact test, part and question; a miss gives index -1, which max turns into 0. An empty
     * result opens nothing.
     */
    fun onSuccessFindContentsQuestion(
        res: BooksContentsQuestionResponse,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        focusedWord: String?,
        title: String?,
    ) {
        loading.hide()
        val partList = res.part_list ?: emptyArray()
        val overview = res.overview

        val contentsStatuses = mPresenter.createContentsStatusViewModel(
            idTest = idTest,
            parts = partList,
            bridges = overview?.bridge_list?.toTypedArray() ?: emptyArray(),
            task = mTask,
        )

        val item = contentsStatuses.firstOrNull() ?: return

        if (item.detail.is_news) {
            // ニュース部分
            val intent = Intent(this, NewsContentBaseActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                "INTENT_ID_ARTICLE",
                item.uniqueId
            )
            bundle.putSerializable(
                "INTENT_TITLE_ARTICLE",
                title
            )
            bundle.putSerializable(
                "INTENT_FOCUSED_WORD",
                focusedWord
            )

            intent.putExtras(bundle)
            startActivity(intent)
            return
        }
        val foundIndex =
            contentsStatuses.indexOfFirst { it.id_test == idTest && it.num_part == numPart && it.num_question == numQuestion }
        val index = max(foundIndex, 0)

        val intent = Intent(
            this,
            MyWordContentsExplanationActivity::class.java
        )

        intent.putExtra("INTENT_ID_TEST", idTest)
        intent.putExtra("INTENT_FOCUS_INDEX", index)
        intent.putExtra("INTENT_FOCUSED_WORD", focusedWord)
        intent.putExtra(
            "INTENT_CONTENT_LIST",
            contentsStatuses
        )
        intent.putExtra("INTENT_OVERVIEW", res.overview)
        startActivity(intent)
    }

    /**
     * The last flag is true in every mode except review.
     */
    private fun showSetting(
        idNarrowDown: String,
        contents: List<ContentsStatusViewModel>,
    ) {
        startActivityForResult(
            NarrowDownActivity.createIntentForStudyTop(
                this,
                idNarrowDown,
                contents,
                mContentsScreenType != ContentsScreenType.ModeReview,
            ),
            10001
        )
    }

    /**
     * EventBus is registered here and unregistered in onPause, so the subscribers above only
     * receive events while the screen is resumed.
     */
    override fun onResume() {
        super.onResume()

        EventBus.getDefault().register(this)
        mStartupGate.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFlatListEvent(ev: ContentsStudyTopFragment.Event) {
        when (ev) {
            is ContentsStudyTopFragment.Event.OnNarrowDownUpdated -> {
                reloadData()
            }

            else -> {}
        }
    }

    /**
     * Routes flat list actions to the same handlers as the listener overrides; the unlearned
     * action uses vertical mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleFlatListEvent(ev: StudyTopFlatListFragment.Event) {
        when (ev) {
            is StudyTopFlatListFragment.Event.OnClickUnLearned -> {
                onClickUnAnswer(true, null)
            }

            is StudyTopFlatListFragment.Event.OnClickBrushUp -> {
                startBrushUpStudyIfAvailable(ev.contentList)
            }

            is StudyTopFlatListFragment.Event.OnClickReview -> {
                onClickBrushUp()
            }

            is StudyTopFlatListFragment.Event.OnClickRecommend -> {
                onClickStudyRecommend()
            }

            is StudyTopFlatListFragment.Event.ShowDocumentContent -> {
                goExplanations(ev.contentList, ev.targetContent, ev.followContentList, ev.isPrefaceContent)
            }

            is StudyTopFlatListFragment.Event.StartStudy -> {
                startPartListStudy(ev.factory, ev.contentList)
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleHorizontalEvent(ev: StudyTopHorizontalFragment.Event) {
        when (ev) {
            is StudyTopHorizontalFragment.Event.OnClickUnLearned -> {
                onClickUnAnswer(false, null)
            }

            is StudyTopHorizontalFragment.Event.OnClickReview -> {
                onClickBrushUp()
            }

            else -> {}
        }
    }

    /**
     * Cancelling the gate here and starting it in onResume restarts startup each time the screen
     * resumes.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        mStartupGate.cancel()

        mPausing = true
    }

    /**
     * Learning mode asks the horizontal fragment for its filter, while flat list and review both
     * use the flat list view model's filtered items.
     */
    private fun getFilteredContents(): List<ContentsStatusViewModel> {
        return when (mContentsScreenType) {
            ContentsScreenType.ModeLearning ->
                mAdapter?.getCurrentHorizontalFragment()?.getFilteredContents() ?: listOf()

            ContentsScreenType.ModeFlatList ->
                flatListVm.filteredItemList.value?.map { it.content } ?: listOf()

            ContentsScreenType.ModeReview ->
                flatListVm.filteredItemList.value?.map { it.content } ?: listOf()
        }
    }

    private fun getSourceContents(): List<ContentsStatusViewModel> =
        vm.contentList.value.orEmpty()

    /**
     * Sets up the view and reads the launch extras into fields. It wires presenters, view models
     * and the startup gate, which waits for the application's startup state, resolves the MyWord
     * flag and then calls startPresentation. It also installs back handling and the purchase
     * result listener and observes the view model's navigation events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // エッジツーエッジ対応
        with(EdgeToEdgeUtils) {
            quickEdgeToEdge(binding.root)
        }

        setSupportActionBar(binding.studyTopVCToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.studyTopVCToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // initialize DownloadPresenter
        mDownloadablePresenter.inject(this, this)

        // set book id
        mIdBook = intent.getStringExtra(INTENT_BOOK_ID) ?: ""

        // set test id
        mIdTest = intent.getStringExtra(INTENT_TEST_ID) ?: ""

        // set book name
        mNameBook = intent.getStringExtra(INTENT_NAME_BOOK) ?: ""

        vm.postIdBook(mIdBook)
        vm.postIdTest(mIdTest)

        mIdTask = intent.getStringExtra(INTENT_IDTASK) ?: ""

        mTask = intent.getSerializableExtraCompat(
            INTENT_TASKDETAIL,
            TaskDetailResponse::class.java
        )

        mIdClass = intent.getStringExtra(INTENT_IDCLASS) ?: ""
        val fallbackQuizType = 1
        // With the fallback of 1, mWordDefaultQuizType is never null after this line.
        mWordDefaultQuizType = intent.getIntExtra(INTENT_WORD_DEFAULT_QUIZ, fallbackQuizType)

        mIsFourSkills = intent.getBooleanExtra(INTENT_IS_FOUR_SKILLS, false)
        mIdArticle = intent.getStringExtra(INTENT_ID_ARTICLE)

        isFromTask = mIdTask.isNotEmpty()

        // The presenter gets its view models before the gate can call startPresentation in
        // onResume.
        mPresenter.inject(vm, modeReviewVm, this)
        vm.postIsModeReviewOnly(isModeReviewOnly())
        mTask?.let { vm.postTask(it) }
        modeReviewVm.postTask(mTask)
        modeReviewVm.postIdBook(mIdBook)
        vm.isFourSkills = mIsFourSkills
        vm.postIdArticle(mIdArticle)

        mHandler = Handler()
        mStartupGate = StudyTopStartupGate(
            scope = lifecycleScope,
            awaitRealmStartup = { (application as? ToeicApplication)?.awaitStartupCachedState() },
            resolveIsMyWord = { mPresenter.isMyWordTestId(mIdTest) },
            onReady = { isMyWord ->
                mIsMyWord = isMyWord
                mPresenter.startPresentation(
                    idBook = mIdBook,
                    isFourSkills = mIsFourSkills,
                    idArticle = mIdArticle,
                    task = mTask,
                )
            }
        )

        // setup shows loading and hides the pager until the first contents response arrives.
        setup()

        vm.booksAllContents.observe(this) { res ->
            onSuccessFindContentsAll(res)
        }

        // Back closes an open explanation and reloads the presentation; otherwise it finishes the
        // screen.
        onBackPressedDispatcher.addCallback(this) {
            if (mIsShowingExplanation) {
                mPresenter.startPresentation(mIdBook, mIsFourSkills, mIdArticle, mTask)
                hideExplanationViews()
                return@addCallback
            }
            finish()
        }

        // A completed subscription purchase reruns the startup gate so access is checked again.
        supportFragmentManager.setFragmentResultListener(
            "RESULT_KEY_PURCHASE_SUBSCRIPTION",
            this
        ) { _, bundle ->
            val isPurchased = bundle.getBoolean("ARG_IS_PURCHASED")
            if(isPurchased) {
                mStartupGate.refresh()
            }
        }

        vm.referenceExplanation.observe(this) { event ->
            event.getContentIfNotHandled()?.let { data ->
                goReferenceExplanation(
                    focusedIndex = data.focusedIndex,
                    word = data.word,
                    paragraph = data.paragraph,
                    contents = data.contents,
                    recommendedQuestion = data.recommendedQuestion
                )
            }
        }

        vm.showDict.observe(this) { event ->
            event.getContentIfNotHandled()?.let { data ->
                showDict(
                    word = data.word,
                    uniqueKey = data.uniqueKey,
                    idPhrase = data.idPhrase
                )
            }
        }
    }

    /**
     * Picks the target in order: the news article, then movie phrase study when the recommended
     * question has stream info, then the explanation list. Nothing opens without an overview or
     * contents, and loading is hidden only after a screen starts.
     */
    private fun goReferenceExplanation(
        focusedIndex: Int,
        word: String?,
        paragraph: String?,
        contents: List<ContentsStatusViewModel>,
        recommendedQuestion: UserRecommendedQuestionResponse?,
    ) {
        val ov = mOverview
 ?: run {
            Log.w(LogUtils.TAG(this), "goReferenceExplanation: mOverview is null")
            return
        }

        val content = contents.firstOrNull() ?: run {
            Log.w(LogUtils.TAG(this), "goReferenceExplanation: contents is empty")
            return
        }

        val intent = when {
            // ニュースの場合
            content.detail.is_news -> {
                Intent(this, NewsContentBaseActivity::class.java).apply {
                    putExtra(
                        "INTENT_ID_ARTICLE",
                        content.uniqueId
                    )
                    putExtra(
                        "INTENT_TITLE_ARTICLE",
                        content.detail.name_book
                    )
                    putExtra(
                        "INTENT_FOCUSED_WORD",
                        word
                    )
                    putExtra(
                        "INTENT_FOCUSED_PHRASE",
                        paragraph
                    )
                }
            }

            recommendedQuestion?.source_stream_info != null -> {
                MoviePhraseStudyActivity.createIntent(
                    this,
                    recommendedQuestion.source_stream_info.stream_key,
                    recommendedQuestion.source_stream_info.content_type,
                    null,
                    content.uniqueId,
                    null,
                )
            }

            // 通常の解説画面を表示する場合
            else -> {
                Intent(this, MyWordContentsExplanationActivity::class.java).apply {
                    putExtra("INTENT_ID_TEST", content.id_test)
                    putExtra("INTENT_FOCUS_INDEX", focusedIndex)
                    putExtra("INTENT_FOCUSED_WORD", word)
                    putExtra("INTent_FOCUSED_PHRASE", paragraph)
                    putExtra("INTENT_CONTENT_LIST", contents.toTypedArray())
                    putExtra("INTENT_OVERVIEW", ov)
                }
            }
        }

        startActivity(intent)
        loading.hide()
    }

    private fun showDict(word: String, uniqueKey: String, idPhrase: String?) {
        val intent = Intent(this, DictDetailBaseActivity::class.java).apply {
            putExtra(
                "INTENT_INPUT",
                DictDetailBaseActivity.Input(
                    id_word = uniqueKey,
                    id_phrase = idPhrase ?: "",
                    keyword = word)
            )
        }

        startActivity(intent)
    }

    /**
     * Wires the header controls and hides the pager and the toggle until contents arrive.
     */
    private fun setup() {
        binding.indexButton.setOnClickListener {
            vm.postClickIndexJump()
        }
        binding.questionExplanationToggleButton.visibility = View.GONE

        // The toggle shows Right for question mode and Left for explanation. Settings are disabled
        // only in review mode while explanation is selected.
        LiveDataTransformations.combineLatest(
            vm.contentsScreenType,
            modeReviewVm.isQuestionMode,
        ) { screenType, isQuestionMode -> Pair(screenType, isQuestionMode) }
            .distinctUntilChanged()
            .observe(this) { (screenType, isQuestionMode) ->
                binding.questionExplanationToggleButton.check(
                    if (isQuestionMode) {
                        HorizontalToggleButton.Checked.Right
                    } else {
                        HorizontalToggleButton.Checked.Left
                    }
                )
                binding.frameSetting.isEnabled =
                    screenType != ContentsScreenType.ModeReview || isQuestionMode
            }

        binding.questionExplanationToggleButton.listener = (object : HorizontalToggleButton.Listener{
            override fun onCheckedListener(checked: HorizontalToggleButton.Checked) {
                val isQuestion = when (checked) {
                    HorizontalToggleButton.Checked.Left -> false
                    HorizontalToggleButton.Checked.Right -> true
                }
                modeReviewVm.postIsQuestionMode(isQuestion)
            }
        })

        binding.viewPager.visibility = View.GONE
        loading.show()
    }

    /**
     * Four-skills books take precedence over review-only for the title.
     */
    private fun setupContentsStudyView() {
        binding.tvTitle.setText(
            if(mIsFourSkills) {
                getString(R.string.title_four_skills)
            } else if(isModeReviewOnly()){
                "総復習"
            } else {
                getString(R.string.title_contents)
            },
        )

        binding.modeTabGrp.visibility = View.VISIBLE
        drawChildScreen()

        // Review-only screens have a single tab, so the pager jumps to that page and the tab strip
        // is hidden.
        if(isModeReviewOnly()) {
            binding.viewPager.setCurrentItem(screenTypeList.indexOf(ContentsScreenType.ModeReview))
            binding.modeTabGrp.visibility = View.GONE
        }
    }
}
