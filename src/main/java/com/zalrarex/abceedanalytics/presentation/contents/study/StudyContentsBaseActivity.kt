/*
 * Runs one study session and the screens around it. onCreate injects the presenters, reads every
 * extra through readIntent and loads the test setting in a coroutine. Only then does startStudy
 * choose among the confirm test, the task quiz, a history record, a result-only factory or normal
 * factory study. Normal study goes drawNextContents → prepareAndDraw, which parks the group in
 * mPendingContents until its files are on the device → drawChildFragment. The group, its focus and
 * its trigger are posted to StudyContentsViewModel, and the child fragment chosen for the test
 * type reads them. Children report back through the listener methods (goResult, goNextIndex,
 * goExplanations and so on), which save records, show results and ratings, or open the next group.
 * The confirm test and the task quiz share mConfirmTestTypes and mConfirmTestTypeIndex, and the
 * public fields are read by the helper actions of this package.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityStudyContentsBaseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.quiz.BooksContentsQuizResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ConfirmTestTypeViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsVerticalFactorySource
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyFeatureType
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity
import com.zalrarex.abceedanalytics.feature.transcript.TranscriptActivity
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadFailureStudyContinuation
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.SpeakingFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.keyboardinput.KeyBoardInputFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.marksheet.ContentsMarkSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.part1and2and5.Part125SingleExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.part1and2and5.Part125TestFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.part3and4.Part34TestFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.part6and7.Part67TestFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.phraseComposition.PhraseCompositionFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.OnClickReference
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.PhraseCheckFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original.OriginalPhraseFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet.PickUpMarkSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.result.IStudyResultView
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultEvaluateFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultQuestionsFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.result.rate.RateResultView
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingRow
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.sortchoice.SortChoiceFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.svlchoice.SvlChoiceFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase.VideoWithPhraseFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.tutorial.Tutorial
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * The question-study screen. It builds the questions to study from what its caller handed over
 * (a contents factory, a confirm test, a task quiz or a history record), shows each group in the
 * child fragment its test type needs, records the answers and then shows the result, from which
 * the explanation, a repeat or the next group is opened.
 */
@AndroidEntryPoint
class StudyContentsBaseActivity : Hilt_StudyContentsBaseActivity(),
    OnStudyContentsBaseChildFragmentInteractionListener,
    ContentsExplanationFragment.OnContentsExplanationFragmentInteractionListener,
    DownloadablePresenter.CallBack,
    StudyContentsBasePresenter.Output,
    RateResultView.RateResultViewListener,
    SelectableLabelUtils.SelectableLabelUtilsListener,
    KeyBoardInputFragment.OnKeyBoardInputFragmentInteractionListener {

    companion object {
        const val INTENT_STUDY_FEATURE_TYPE = "INTENT_STUDY_FEATURE_TYPE"
        /**
         * Read into mTargetIdBook. It is used as a fallback in idBook() and as target_id_book in
         * record and rating requests.
         */
        const val INTENT_BOOK_ID = "intent_target_id_book"

        private const val INTENT_FACTORY = "intent_factory"
        private const val INTENT_FACTORY_RECOMMEND_SOURCE = "intent_factory_recommend_source"
        private const val INTENT_FACTORY_SOURCE_VERTICAL = "intent_factory_source_vertical"
        private const val INTENT_CONFIRM_TEST = "intent_confirm_test"
        private const val INTENT_QUIZ_DETAIL = "intent_quiz_detail"
        private const val INTENT_OVERVIEW = "intent_overview"
        private const val INTENT_TASK_DETAIL = "intent_task_detail"
        private const val INTENT_ID_CLASS = "intent_id_class"
        private const val INTENT_QUIZ_RECORD = "intent_quiz_record"
        /**
         * When true, startStudy shows the result straight away, and createTrigger reports no next
         * group.
         */
        private const val INTENT_RESULT_ONLY = "intent_result_only"
        private const val INTENT_IS_FROM_HISTORY = "intent_is_from_history"
        private const val INTENT_IS_FROM_RECOMMEND = "intent_is_from_recommend"
        private const val INTENT_IS_WORLD_PRACTICE = "intent_is_world_practice"
        private const val INTENT_RECOMMEND_NEXT = "intent_recommend_next"
        private const val INTENT_RECOMMEND_TAG = "intent_recommend_tag"
        private const val INTENT_RECOMMEND_TEST_TYPE = "intent_recommend_test_type"
        private const val INTENT_IS_FROM_ONBOARDING = "INTENT_IS_FROM_ONBOARDING"
        private const val INTENT_SAVE_AS_HISTORY = "SAVE_AS_HISTORY"
        /**
         * The value is read only when the extra is present, so the default of 1 is never used. An
         * absent extra becomes null.
         */
        private const val INTENT_WORD_DEFAULT_QUIZ = "intent_word_default_quiz_type"
        private const val INTENT_IS_FOUR_SKILLS = "intent_is_four_skills"
        private const val INTENT_FOCUSED_WORD = "intent_focused_word"

        /**
         * Extra carrying the uniqueId of the content chosen in onClickGoNextChapter back to the
         * caller.
         */
        private const val RESULT_NEXT_CONTENT_ID = "intent_next_content_id"
        /**
         * The settings screen answers with this custom result code. Any other code, RESULT_OK and
         * cancel included, is ignored by settingLauncher.
         */
        private const val RESULT_SETTING_CODE = 5555

        /**
         * Starts the quiz of a task (world practice): one group per test type of the quiz.
         */
        fun newTaskIntent(
            context: Context,
            quizDetail: BooksContentsQuizResponse,
            overview: BooksContentsOverViewResponse?,
            taskDetail: TaskDetailResponse,
            idClass: String,
        ): Intent = Intent(context, StudyContentsBaseActivity::class.java).apply {
            putExtra(INTENT_QUIZ_DETAIL, quizDetail)
            // The overview is optional here. readIntent falls back to the quiz's own overview and
            // then to mPresenter.getOverView().
            overview?.let { putExtra(INTENT_OVERVIEW, it) }
            putExtra(INTENT_TASK_DETAIL, taskDetail)
            putExtra(INTENT_ID_CLASS, idClass)
            putExtra(INTENT_RESULT_ONLY, false)
        }

        /**
         * Starts the confirm (level check) test of [res].
         */
        fun newConfirmTestIntent(
            context: Context,
            res: BookConfirmTestResponse?,
            type: StudyFeatureType,
        ): Intent = Intent(context, StudyContentsBaseActivity::class.java).apply {
            // res may be null. Then mConfirmRes stays null, and since no factory or record is set,
            // startStudy shows the error dialog and finishes.
            putExtra(INTENT_CONFIRM_TEST, res)
            putExtra(INTENT_STUDY_FEATURE_TYPE, type)
            putExtra(INTENT_RESULT_ONLY, false)
        }

        /**
         * Shows the result of a past study: the questions of [record] are looked up and shown with
         * the answers it holds.
         */
        fun newHistoryRecordIntent(context: Context, record: TestRecordEntity): Intent =
            Intent(context, StudyContentsBaseActivity::class.java).apply {
                // No factory is passed, so startStudy takes the history branch and fetches the
                // question bodies before showing the result.
                putExtra(INTENT_QUIZ_RECORD, record)
                putExtra(INTENT_RESULT_ONLY, true)
                putExtra(INTENT_IS_FROM_HISTORY, true)
            }

        /**
         * Shows the speaking result of [content], the reference a dictionary or explanation
         * screen points at, with [focusedWord] marked.
         */
        fun newSpeakingReferenceResultIntent(
            context: Context,
            content: ContentsStatusViewModel,
            focusedWord: String?,
        ): Intent = Intent(context, StudyContentsBaseActivity::class.java).apply {
            // A one-content factory in SPEAKING mode with one question per study. Together with
            // the result-only flag, startStudy goes straight to showResultOnly with this content.
            val factory = StudyContentsFactory(
                sourceContents = listOf(content),
                contents = listOf(content),
                contentsTestType = ContentsTestType.SPEAKING,
                contentsTestTypes = listOf(ContentsTestType.SPEAKING),
                numPerStudy = 1,
            )
            putExtra(INTENT_FACTORY, factory)
            putExtra(INTENT_RESULT_ONLY, true)
            putExtra(INTENT_IS_FROM_HISTORY, true)
            // Passed on to the trigger and to explanations so that the word is marked.
            putExtra(INTENT_FOCUSED_WORD, focusedWord)
        }

        /**
         * The content a reference points at: the focused one, or for a group heading (no question
         * of its own) the first question of the same group.
         */
        fun resolveReferenceContent(
            contents: List<ContentsStatusViewModel>,
            focusedIndex: Int,
        ): ContentsStatusViewModel? {
            // An index outside the list gives null.
            val focused = contents.getOrNull(focusedIndex) ?: return null
            if (focused.detail.is_question != 0) return focused
            // For example, with [heading (is_question 0, group G), q1 (G), q2 (G)] and
            // focusedIndex 0, q1 is returned. A heading with no question in its group returns the
            // heading itself.
            return contents.firstOrNull { it.groupedKey == focused.groupedKey && it.detail.is_question != 0 }
                ?: focused
        }
    }

    @Inject
    lateinit var mPresenter: StudyContentsBasePresenter

    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    val binding: ActivityStudyContentsBaseBinding by lazy {
        ActivityStudyContentsBaseBinding.inflate(layoutInflater)
    }

    /**
     * This view model is shared with the child fragments, which read the group, focus, trigger and
     * settings posted here.
     */
    private val vm: StudyContentsViewModel by viewModels()

    private val loading: LoadingIndicatorDialogHelper by lazy { LoadingIndicatorDialogHelper(this) }

    // region state read by the helpers of this package
    var mShowingResult = false
    /**
     * Both explanation flags are set in goExplanations. mIsShowingExplanation is the one checked
     * by back press, onClickClose and onAudioBarMeasured.
     */
    var mShowingExplanation = false
    var mIsShowingExplanation = false
    var mIsShowingExplanationDetail = false
    var mContentsExplanationFragment: ContentsExplanationFragment? = null
    /**
     * The player for read-aloud sound. onDestroy, finishStudy and stopPronounceSound release it
     * and set it to null, and pauseSound only pauses it.
     */
    var mMediaPlayer: MediaPlayer? = null
    var mChildView: Fragment? = null
    var urlLoadingIndicator: Dialog? = null
    var overview: BooksContentsOverViewResponse? = null

    /** Files of the factory that are fetched in the background while the first group is studied. */
    val other_download_list: List<BooksContentsDownloadFile>
        get() = mFactory?.other_download_list ?: emptyList()
    // endregion

    private var mFactory: StudyContentsFactory? = null
    /**
     * The group on screen. drawChildFragment replaces it, and so do showResultOnly and
     * getNextConfirmContent, which sets it to the single next question.
     */
    private var mContents: List<ContentsStatusViewModel> = listOf()
    private var mFocusedIndex = 0
    private var mInitIndex = 0
    private var mTestType: ContentsTestType = ContentsTestType.WORDTEST
    private var mTestSetting = ContentsTestSetting()
    /**
     * Replaced in onCreate by the stored class from mPresenter.getFontSizeClass().
     */
    private var mFontSizeClass: String = FontSizeClass.values().first().toStoredName()
    private var mFocusedWord: String? = null

    private var mTask: TaskDetailResponse? = null
    private var mIdClass: String? = null
    private var mStudyFeatureType: StudyFeatureType = StudyFeatureType.Book
    private var mIsResultOnly = false
    private var mIsFromHistory = false
    private var mIsFromRecommend = false
    private var mIsFromOnboarding = false
    private var mIsWorldPractice = false
    private var mSaveAsHistory = false
    private var mIsFourSkills = false
    /**
     * Null when the intent carries no default quiz type. Either way it is passed to
     * getContentsTestSetting.
     */
    private var mWordDefaultQuizType: Int? = null
    private var mRecommendRating: UserRating? = null
    private var mRecommendTag: String? = null
    private var mRecommendTestType: String? = null
    private var mTargetIdBook: String? = null
    private var mQuizRecord: TestRecordEntity? = null

    // confirm test (level check) and task quiz (world practice)
    private var mConfirmRes: BookConfirmTestResponse? = null
    private var mQuizDetail: BooksContentsQuizResponse? = null
    /**
     * Shared by the confirm test and the task quiz: the test types in order, the index of the one
     * being answered and, for the confirm test only, the current level.
     */
    private var mConfirmTestTypes: List<ConfirmTestTypeViewModel> = listOf()
    private var mConfirmTestTypeIndex = 0
    private var mConfirmTestTypeLevel = 0

    /**
     * Set only while a result screen is shown. drawRating and onFailUpdateUserRating do nothing
     * while it is null.
     */
    private var mResultView: IStudyResultView? = null
    /**
     * The contents of the last result. Together with mContents they are searched by
     * onUpdateContent and onAudioRecognitionResultCompleted.
     */
    private var mResultContents: List<ContentsStatusViewModel> = listOf()
    /**
     * The last rating received. It is drawn again whenever a result screen appears, and
     * publishRecommendCandidate clears it.
     */
    private var mUserRatingResponse: UserRatingResponse? = null
    /**
     * The last rating request as a closure, so reloadRating can send exactly the same request
     * again.
     */
    private var mLastRatingRequest: (() -> Unit)? = null
    private var mPendingTutorials: List<Tutorial> = listOf()
    private var mAudioRecognitionJob: Job? = null

    private val studyTimeWatch by lazy { LifecycleResumingStopWatch(this) }
    /**
     * flushStudyTime does nothing until startStudyTimeUpdating sets this, and stops once
     * stopStudyTimeUpdating clears it.
     */
    private var isStudyTimeUpdating = false

    /**
     * continueStudyOnDownloadFailure asks this object to claim a failed download, and
     * onNewDownloadRequest passes on that a new download began.
     */
    private val downloadFailureContinuation by lazy {
        DownloadFailureStudyContinuation(
            lifecycle,
            DismissLoadingIndicatorAction(this),
            StartStudyOnDownloadFailureAction(this),
            ShowUnknownDownloadErrorAction(this),
        )
    }

    /**
     * goNext uses this gate only for recommended groups that start with Part 3 or Part 4. It
     * checks media, resolves and commits URLs, shows and hides loading, and then publishes the
     * candidate.
     */
    private val recommendedNextGate by lazy {
        RecommendedNextResourceGate(
            lifecycle = lifecycle,
            scope = lifecycleScope,
            isMediaReady = { recommendedNextResourceGateFilter(it) },
            resolveUrls = { recommendedNextResourceGateUrls(it) },
            commitUrls = CommitRecommendedContentsAction(this),
            showLoading = ShowUrlLoadingIndicatorAction(this),
            hideLoading = HideUrlLoadingIndicatorAction(this),
            publish = PublishRecommendCandidateAction(this),
        )
    }

    private val settingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_SETTING_CODE) return@registerForActivityResult
        val setting = result.data?.getSerializableExtraCompat(
            ContentsStudySettingActivity.INTENT_SETTING,
            ContentsTestSetting::class.java
        ) ?: return@registerForActivityResult
        updateTestSetting(setting)
        // A child stores its own changes through updateTestSetting; only a setting chosen here is pushed back to it.
        (mChildView as? IContentsStudyChildView)?.reloadSetting(setting)
    }

    /**
     * Runs for any result, cancel included. The child reloads its memo, and the explanation
     * reloads the memo of the focused content read again from the presenter.
     */
    private val memoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        (mChildView as? IContentsStudyChildView)?.reloadMemo()
        val content = mContents.getOrNull(mFocusedIndex) ?: return@registerForActivityResult
        mPresenter.findMemo(content.id_test, content.num_part, content.num_question)?.let {
            mContentsExplanationFragment?.reloadMemos(it)
        }
    }

    private val bookmarkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Called whatever the bookmark screen returned.
        mPresenter.completeAddBookmark()
    }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The presenters must be injected before readIntent, which already calls mPresenter for
        // the overview and the factories.
        mPresenter.inject(vm, this)
        mDownloadablePresenter.inject(this)
        // readIntent runs before the posts below, which read the flags, class id, task and book id
        // it sets.
        readIntent()

        mFontSizeClass = mPresenter.getFontSizeClass()
        vm.postFontSizeClass(FontSizeClass[mFontSizeClass])
        vm.postIsConfirmTest(mConfirmRes != null)
        vm.postIsRecommendCondition(isRecommend())
        vm.postIdClass(mIdClass)
        vm.postTaskInfo(mTask?.task_info)
        idBook().takeIf { it.isNotEmpty() }?.let { vm.postIdBook(it) }

        // Back returns from an explanation to its result. Anywhere else it closes the study.
        onBackPressedDispatcher.addCallback(this) {
            when {
                mIsShowingExplanation -> ShowResultAction(this@StudyContentsBaseActivity).invoke()
                else -> onClickClose()
            }
        }

        // The setting is loaded asynchronously, and startStudy runs only afterwards so that the
        // first trigger carries the real setting, not the default.
        vm.postIsLoading(true)
        lifecycleScope.launch {
            mTestSetting = mPresenter.getContentsTestSetting(mWordDefaultQuizType) ?: ContentsTestSetting()
            vm.postTestSetting(mTestSetting)
            vm.postIsLoading(false)
            startStudy()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering from onStart to onStop means the @Subscribe handlers run only while the
        // activity is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
        // Time is flushed on every pause so that it counts even if the activity never comes back.
        // Sound is paused as well.
        flushStudyTime()
        pauseSound()
    }

    override fun onDestroy() {
        // Cancels the recognition progress, releases the player and dismisses both indicators
        // before the presenter is torn down.
        mAudioRecognitionJob?.cancel()
        MediaPlayerStopTerminal.resetAndRelease(mMediaPlayer)
        mMediaPlayer = null
        dismissLoadingIndicatorSafely()
        urlLoadingIndicator?.dismiss()
        urlLoadingIndicator = null
        mPresenter.onDestroy()
        super.onDestroy()
    }
    // endregion

    private fun readIntent() {
        val intent = intent
        mStudyFeatureType = intent.getSerializableExtraCompat(INTENT_STUDY_FEATURE_TYPE, StudyFeatureType::class.java)
            ?: StudyFeatureType.Book
        mIsResultOnly = intent.getBooleanExtra(INTENT_RESULT_ONLY, false)
        mIsFromHistory = intent.getBooleanExtra(INTENT_IS_FROM_HISTORY, false)
        mIsFromRecommend = intent.getBooleanExtra(INTENT_IS_FROM_RECOMMEND, false)
        mIsFromOnboarding = intent.getBooleanExtra(INTENT_IS_FROM_ONBOARDING, false)
        mIsWorldPractice = intent.getBooleanExtra(INTENT_IS_WORLD_PRACTICE, false)
        mSaveAsHistory = intent.getBooleanExtra(INTENT_SAVE_AS_HISTORY, false)
        mIsFourSkills = intent.getBooleanExtra(INTENT_IS_FOUR_SKILLS, false)
        // Uses hasExtra so that a missing default quiz type becomes null instead of 1.
        mWordDefaultQuizType = if (intent.hasExtra(INTENT_WORD_DEFAULT_QUIZ)) {
            intent.getIntExtra(INTENT_WORD_DEFAULT_QUIZ, 1)
        } else {
            null
        }
        mRecommendRating = intent.getSerializableExtraCompat(INTENT_RECOMMEND_NEXT, UserRating::class.java)
        mRecommendTag = intent.getStringExtra(INTENT_RECOMMEND_TAG)
        mRecommendTestType = intent.getStringExtra(INTENT_RECOMMEND_TEST_TYPE)
        mTargetIdBook = intent.getStringExtra(INTENT_BOOK_ID)
        mFocusedWord = intent.getStringExtra(INTENT_FOCUSED_WORD)
        mQuizRecord = intent.getSerializableExtraCompat(INTENT_QUIZ_RECORD, TestRecordEntity::class.java)
        mTask = intent.getSerializableExtraCompat(INTENT_TASK_DETAIL, TaskDetailResponse::class.java)
        // When no class id is passed, the task's own id_class is used.
        mIdClass = intent.getStringExtra(INTENT_ID_CLASS) ?: mTask?.id_class
        mConfirmRes = intent.getSerializableExtraCompat(INTENT_CONFIRM_TEST, BookConfirmTestResponse::class.java)
        mQuizDetail = intent.getSerializableExtraCompat(INTENT_QUIZ_DETAIL, BooksContentsQuizResponse::class.java)
        // The overview comes from the intent, then from the quiz detail, then from the presenter.
        overview = intent.getSerializableExtraCompat(INTENT_OVERVIEW, BooksContentsOverViewResponse::class.java)
            ?: mQuizDetail?.overview
            ?: mPresenter.getOverView()

        // An explicit factory wins, then a recommended factory, then a vertical-source factory.
        // Without any of these the factory stays null, and startStudy relies on the confirm test,
        // the quiz or the record.
        mFactory = when {
            intent.hasExtra(INTENT_FACTORY) ->
                intent.getSerializableExtraCompat(INTENT_FACTORY, StudyContentsFactory::class.java)

            intent.getBooleanExtra(INTENT_FACTORY_RECOMMEND_SOURCE, false) ->
                mPresenter.createRecommendContentsFactory()

            intent.getBooleanExtra(INTENT_FACTORY_SOURCE_VERTICAL, false) -> {
                val source: StudyContentsVerticalFactorySource? = mPresenter.getContentsVerticalFactorySource()
                // createContentsFactory returns a pair, and only its factory is kept. A null
                // source leaves mFactory null.
                source?.let { mPresenter.createContentsFactory(it, this, mTask).first }
            }

            else -> null
        }
    }

    /**
     * Picks the flow from what the caller handed over.
     */
    private fun startStudy() {
        // The order of the branches matters. A confirm test wins over everything. The quiz needs
        // both quiz detail and task. A record is used only when no factory was given. A factory is
        // shown as a result in result-only mode, and studied otherwise.
        val factory = mFactory
        when {
            mConfirmRes != null -> startConfirmTest()
            mQuizDetail != null && mTask != null -> startWorldPractice()
            factory == null && mQuizRecord != null -> fetchHistoryRecordContents(mQuizRecord!!)
            // A result-only factory with no contents falls back to its source contents, as the
            // speaking reference intent relies on.
            factory != null && mIsResultOnly -> showResultOnly(factory.contents.ifEmpty { factory.sourceContents })
            factory != null -> drawNextContents()
            else -> {
                // No flow could be built from the extras, so the error is shown and the screen
                // closes.
                LogUtils.TAG(this)
                AlertDialogFragment.Builder(this).defaultError().show()
                finish()
            }
        }
    }

    // region normal study

    /**
     * Takes the next group of the factory and shows it once its files can be read, looking up
     * their signed URLs first when some are missing.
     */
    private fun drawNextContents() {
        // Running out of factory or groups ends the session through finishStudy, which flushes
        // time and releases sound.
        val factory = mFactory ?: return finishStudy()
        val nextContents = mPresenter.getFactoryNextContents(factory)
        if (nextContents.isEmpty()) {
            finishStudy()
            return
        }
        // Questions of a book that is neither bought nor open to the plan stay locked.
        val currentOverview = overview
        if (currentOverview != null && !mPresenter.canUseContents(
                nextContents.first().id_test, currentOverview, nextContents, mStudyFeatureType, mTask
            )
        ) {
            factory.minusIndex()
            dismissLoadingIndicatorSafely()
            // factory.minusIndex() is called before this, and drawNextContents is handed to the
            // popup as its callback to try the group again.
            mPresenter.showSubscriptionPopupIfNeed { drawNextContents() }
            return
        }
        // The factory's source list is kept in mSourceContentsCache so that sourceContents() still
        // has a list when a later factory's source list is empty.
        mSourceContentsCache = factory.sourceContents
        prepareAndDraw(nextContents)
    }

    private var mSourceContentsCache: List<ContentsStatusViewModel> = listOf()

    /**
     * Shows [contents] once their files can be read. When some are not stored, their signed URLs
     * are looked up and the files downloaded first (see [DrawContentsCollector]): a page is read
     * from the device, not streamed.
     */
    private fun prepareAndDraw(
        contents: List<ContentsStatusViewModel>,
        focusedIndex: Int = 0,
        type: ContentsTestType = testTypeOf(contents),
    ) {
        // The pending fields are set before the coroutine starts so that any later callback
        // (finishDownload, a URL lookup error or a download failure) draws this group. A later
        // call replaces a group still waiting.
        mPendingContents = contents
        mPendingIndex = focusedIndex
        mPendingType = type
        loading.show()
        lifecycleScope.launch {
            // allowRemote = false counts only files already on the device.
            val hasAllFiles = mDownloadablePresenter
                .asyncCheckHasAllContentsFile(contents, allowRemote = false)
                .first()
            DrawContentsCollector(this@StudyContentsBaseActivity, contents).emit(hasAllFiles)
            // When files are missing the loading indicator stays up. The group is drawn by a
            // callback, not here.
            if (hasAllFiles) {
                dismissLoadingIndicatorSafely()
                drawPendingContents()
            }
        }
    }

    /** The group waiting for its file URLs or a download before it is shown. */
    private var mPendingContents: List<ContentsStatusViewModel>? = null
    private var mPendingIndex = 0
    private var mPendingType: ContentsTestType? = null

    /**
     * Pending state is cleared before drawing, so a second callback finds nothing, draws nothing
     * and returns false. Returns true only when a group was drawn.
     */
    private fun drawPendingContents(): Boolean {
        val contents = mPendingContents ?: return false
        mPendingContents = null
        drawChildFragment(contents, mPendingIndex, mPendingType ?: testTypeOf(contents))
        return true
    }

    fun onSuccessFindContentsQuestionsUrl(
        contents: List<ContentsStatusViewModel>,
        res: UserRecommendedQuestionResponse,
    ) {
        dismissLoadingIndicatorSafely()
        val record = mQuizRecord
        // A non-null mHistorySkeleton marks this lookup as the one started for a history record,
        // which turns into a result screen instead of a study group.
        if (mHistorySkeleton != null && record != null) {
            onHistoryQuestions(record, res)
            return
        }
        applyQuestionUrls(contents, res.question_list ?: listOf())
        // The factory's URLs are updated only outside the task quiz, whose groups come from the
        // quiz's test types.
        if (mQuizDetail == null) {
            mFactory?.let { mPresenter.updateFactoryUrl(contents, res, it, this, mTask) }
        }
        // The files not on the device are downloaded before the group is drawn (finishDownload, or
        // startStudyOnDownloadFailureIfStillValid when the download fails): a page is read from them, not streamed.
        mDownloadablePresenter.downloadContentsFileIfRequired(res.download_file_list.orEmpty())
    }

    /**
     * For a history record nothing can be shown without the question bodies, so only the error is
     * shown.
     */
    fun onErrorFindContentsQuestionsUrl() {
        dismissLoadingIndicatorSafely()
        if (mHistorySkeleton != null) {
            AlertDialogFragment.Builder(this).defaultError().show()
            return
        }
        // The stored files still play; the missing ones stay empty.
        PopupUtils.showSnack(this, R.string.download_resouces_message)
        drawPendingContents()
    }

    private fun applyQuestionUrls(contents: List<ContentsStatusViewModel>, questions: List<BooksContentsQuestion>) {
        // Questions are keyed by the same primary key as content.uniqueId. When keys repeat the
        // last question wins, and contents with no match keep their URLs.
        val byKey = questions.associateBy {
            ContentsQuestionStatus.generatePrimaryKey(it.id_test, it.num_part, it.num_question)
        }
        contents.forEach { content -> byKey[content.uniqueId]?.let { content.updateFileUrl(it, this) } }
    }

    /**
     * The test type a group is studied in: the factory's type when it mixes none, else the type of
     * the first content.
     */
    private fun testTypeOf(contents: List<ContentsStatusViewModel>): ContentsTestType {
        // For example, a factory of PART5 that mixes no types gives PART5 for every group. A mixed
        // or WORD_PHRASE factory uses each group's first content, then the factory's type, then
        // WORDTEST for an empty group.
        val factory = mFactory
        if (factory != null && !factory.allowContainMultipleTestType && factory.contentsTestType != ContentsTestType.WORD_PHRASE) {
            return factory.contentsTestType
        }
        return contents.firstOrNull()?.getContentsTestType() ?: factory?.contentsTestType ?: ContentsTestType.WORDTEST
    }

    private fun drawChildFragment(
        contents: List<ContentsStatusViewModel>,
        focusedIndex: Int,
        type: ContentsTestType = testTypeOf(contents),
    ) {
        // Once the activity is finishing or destroyed, no fragment transaction is started.
        if (isFinishing || isDestroyed) return
        mContents = contents
        mFocusedIndex = focusedIndex
        mTestType = type
        // Drawing a group leaves result mode, so goResult and canAcceptResultNavigation accept a
        // new result.
        mShowingResult = false
        mIsShowingExplanationDetail = false
        mResultView = null

        val trigger = createTrigger(contents, focusedIndex, type)
        // Posted before the fragment is created because most children read the group, focus and
        // trigger from the view model instead of their arguments.
        vm.postContents(contents)
        vm.postFocusedIndex(focusedIndex)
        // The speaking modes offered are those the group's contents are written for.
        vm.postEnabledPronounceTestTypes(contents.map { it.getContentsTestType().convertToPronounce() }.distinct())
        vm.input.postValue(trigger)
        // Word-test choices are posted only for the word test, whose trigger is the only one that
        // carries them.
        if (type == ContentsTestType.WORDTEST) {
            vm.postCandidateListList(trigger.candidates)
        }
        contents.getOrNull(focusedIndex)?.let { mPresenter.loadBookmark(it) }

        val fragment = createChildFragment(type, trigger, contents.getOrNull(focusedIndex))
        replaceChild(fragment)
        // Each drawn group starts or resumes counting study time.
        startStudyTimeUpdating()
    }

    /**
     * The child screen that studies [type]. Fragments that take the trigger get it; the others
     * read the contents, focus and trigger from [StudyContentsViewModel].
     */
    private fun createChildFragment(
        type: ContentsTestType,
        trigger: StudyContentsBaseChildTrigger,
        focused: ContentsStatusViewModel?,
    ): Fragment {
        val isConfirmTest = mConfirmRes != null
        // This when is used as an expression with no else branch, so every ContentsTestType needs
        // a branch here or the file does not compile.
        return when (type) {
            ContentsTestType.WORDTEST ->
                WordTestFragment.newInstance(trigger.isQuizTask, trigger.allow_show_answer)

            ContentsTestType.PART1, ContentsTestType.PART2, ContentsTestType.PART5, ContentsTestType.SIMPLECHOICE ->
                Part125TestFragment.newInstance().also { it.setTrigger(trigger) }

            ContentsTestType.PART3, ContentsTestType.PART4, ContentsTestType.PART3AND4 ->
                Part34TestFragment.newInstance(trigger)

            ContentsTestType.PART6, ContentsTestType.PART7 ->
                Part67TestFragment.newInstance(trigger)

            ContentsTestType.SORT_CHOICES ->
                SortChoiceFragment.newInstance().also { it.setTrigger(trigger) }

            ContentsTestType.PRONOUNCE, ContentsTestType.PRONOUNCE_OVERLAPPING,
            ContentsTestType.DICTATION, ContentsTestType.SHADOWING, ContentsTestType.J_TO_E ->
                PronounceFragment.newInstance().also { it.setTrigger(trigger) }

            ContentsTestType.SpeechChoice -> SpeechChoiceFragment.newInstance(
                if (isConfirmTest) SpeechChoiceFragment.StudyMode.ConfirmTest else SpeechChoiceFragment.StudyMode.Normal
            )

            ContentsTestType.SVLChoice -> SvlChoiceFragment.newInstance(
                if (isConfirmTest) SvlChoiceFragment.StudyMode.ConfirmTest else SvlChoiceFragment.StudyMode.Normal
            )

            ContentsTestType.PhraseComposition -> PhraseCompositionFragment.newInstance()
            ContentsTestType.SPEAKING -> SpeakingFragment.newInstance()
            ContentsTestType.Writing -> when {
                // A free-writing question opens the correction editor and a free-answer question
                // opens the free writing screen. Any other Writing content uses the guided writing
                // screen.
                focused?.detail?.is_free_writing == true -> FreeWritingCorrectionFragment.newInstance(fromEditor = false)
                focused?.detail?.is_free_answer == true -> FreeWritingFragment.newInstance()
                else -> WritingFragment.newInstance()
            }

            ContentsTestType.KEYBOARDINPUT -> KeyBoardInputFragment.newInstance(trigger)
            ContentsTestType.MARKSHEET, ContentsTestType.GROUPEDMARKSHEET, ContentsTestType.MARKSHEETAFTERSCRIPT ->
                ContentsMarkSheetFragment.newInstance(trigger)

            ContentsTestType.PICKUP_MARKSHEET, ContentsTestType.READING_AND_INPUT -> PickUpMarkSheetFragment.newInstance()
            ContentsTestType.SIMPLE_MOVIE -> SimpleMovieStudyFragment.newInstance()
            ContentsTestType.PhraseMovie -> VideoWithPhraseFragment.newInstance()

            // Word/phrase cards, reading assortments, on-screen reading and the rest are checked
            // phrase by phrase.
            ContentsTestType.WORD_PHRASE, ContentsTestType.WORD_CONFIRM, ContentsTestType.WORD_SINGLECONFIRM,
            ContentsTestType.READING_ASSORT, ContentsTestType.FLASH_CARD, ContentsTestType.SCRIPT_READING,
            ContentsTestType.SCRIPT_AFTER_LISTENING, ContentsTestType.IMAGEONLY, ContentsTestType.OTHER,
            ContentsTestType.VideoAssort -> PhraseCheckFragment.newInstance()
        }
    }

    private fun createTrigger(
        contents: List<ContentsStatusViewModel>,
        focusedIndex: Int,
        type: ContentsTestType,
    ): StudyContentsBaseChildTrigger {
        val factory = mFactory
        return StudyContentsBaseChildTrigger(
            contents = contents,
            focusedIndex = focusedIndex,
            type = type,
            candidates = if (type == ContentsTestType.WORDTEST && factory != null) {
                contents.map { factory.getChoices(it) }
            } else {
                mutableListOf()
            },
            isNextContentsExist = !mIsResultOnly && factory?.let { mPresenter.isNextContentsExist(it) } == true,
            testSetting = mTestSetting,
            isQuizTask = mQuizDetail != null || mIsWorldPractice,
            fontSizeClass = mFontSizeClass,
            isMyWord = isMyWord(),
            confirmRes = mConfirmRes,
            isRecommend = isRecommend(),
            isUnlimitedValid = ToeicApplication.getsInstance()?.userBasic?.featurePermission?.hasBookUnlimitedContent() == true,
            task = mTask,
            isResultOnly = mIsResultOnly,
            isBookmarked = contents.getOrNull(focusedIndex)?.let { mPresenter.isContentBookMarked(it) } ?: false,
            needUpdateRate = isRecommend() || mConfirmRes != null,
            allow_show_answer = mTask?.task_info?.allow_show_answer ?: true,
            isFourSkills = mIsFourSkills,
            focusedWord = mFocusedWord,
        )
    }

    private fun replaceChild(fragment: Fragment) {
        // mChildView is set first, because the setting and memo launchers forward their results to
        // whatever child is current.
        mChildView = fragment
        binding.explanationFragmentContainer.visibility = View.GONE
        binding.fragmentContainer.visibility = View.VISIBLE
        // Once state is saved, commit() would throw IllegalStateException, so the transaction is
        // committed allowing state loss instead.
        if (supportFragmentManager.isStateSaved) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
                .commit()
        }
    }
    // endregion

    // region answers and results

    override fun updateContentsStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        // A missing overview counts as not a vocabulary book (is_vocab 0).
        mPresenter.updateContentsStatus(idBook(), overview?.is_vocab ?: 0, content, sourceContents(), status, mTask)
    }

    override fun updateContentsStatusAndHistory(
        content: ContentsStatusViewModel,
        status: AcquiredStatusType,
        isUnEasy: Boolean,
        isStudy: Boolean,
    ) {
        // Answers in the confirm test and the task quiz are saved without history.
        val isTest = mConfirmRes != null || mQuizDetail != null
        mPresenter.updateContentsStatusAndHistory(
            idBook(), overview?.is_vocab ?: 0, content, sourceContents(), status, isUnEasy, isStudy, mTask,
            ignore_history = isTest,
        )
        mPresenter.setLastUsedContent(content)
        // The confirm test also records the answer and steps its level, after the status is saved.
        if (mConfirmRes != null) recordConfirmAnswer(content, status)
    }

    override fun moveContentHistory(content: ContentsStatusViewModel) {
        mPresenter.setLastUsedContent(content)
    }

    override fun goResult(contents: List<ContentsStatusViewModel>, id_record: String?) {
        // The confirm test moves to its next type and the quiz finishes its type, whatever the
        // contents. A result already on screen makes a repeated call do nothing.
        when {
            mConfirmRes != null -> moveToNextConfirmTestType()
            mQuizDetail != null -> finishWorldPracticeType(contents)
            mShowingResult -> return
            else -> {
                // Time is flushed before the record is saved and the result shown, so the seconds
                // studied in this group count for the book.
                flushStudyTime()
                saveStudyRecord(contents, id_record)
                showResult(contents)
            }
        }
    }

    override fun onClickGoResult(contents: List<ContentsStatusViewModel>) {
        // The screens graded as a whole (mark sheets, Part 3/4 and 6/7, typed input) judge no answer themselves: each is
        // judged here (the typed answer against its free answer, else the mark against the true answer) and the statuses
        // saved together, as the one-question screens judge and save theirs through updateContentsStatusAndHistory.
        contents.forEach { it.updateStatusAndHistory(if (it.isFreeAnswerCorrect().value ?: (it.choiced_answer == it.detail.true_answer)) AcquiredStatusType.ACQUIRED else AcquiredStatusType.NEED_REVIEW, it.latest_is_uneasy == 1) }
        // For example, choiced_answer 2 with true_answer 2 and no free-answer verdict gives
        // ACQUIRED. Once each status is set, all of them are saved in one call, and then the
        // normal result path runs.
        mPresenter.updateMultipleContentsStatusAndHistory(idBook(), overview?.is_vocab ?: 0, contents, sourceContents(), mTask)
        goResult(contents)
    }

    /**
     * Returns false while a result or an explanation is showing or the activity is closing, so a
     * child cannot stack a second result.
     */
    override fun canAcceptResultNavigation(): Boolean =
        !isFinishing && !isDestroyed && !mShowingResult && !mIsShowingExplanation

    private fun saveStudyRecord(contents: List<ContentsStatusViewModel>, idRecord: String?) {
        // History and result-only views write no new record.
        if (StudyRecordSavePolicy.shouldSkipResultReferencePersistence(mIsFromHistory, mIsResultOnly)) return
        val task = mTask
        when {
            // Task study saves a task record, except for my-word tests. Recommended study saves a
            // recommendation record unless it was asked to save as history, and only that case
            // asks for a new rating. Everything else saves a normal record.
            task != null && !isMyWord() ->
                mPresenter.saveTaskRecord(contents, task, mIdClass ?: "", mTestType, nameBook(), this, idRecord)

            isRecommend() && !mSaveAsHistory -> {
                mPresenter.saveRecommendRecord(contents, mRecommendRating, mRecommendTag, this, mTargetIdBook)
                requestUserRating(contents, isConfirmTest = 0)
            }

            else -> mPresenter.saveNormalStudyRecord(
                contents, mTestType, nameBook(), isMyWord(), false, this, idRecord
            )
        }
        // Each test id is registered once. When several contents share a test id, the book name of
        // the last one is used.
        mPresenter.registerDailyStudyQuestion(
            contents.map { it.id_test }.distinct(),
            contents.associate { it.id_test to (it.detail.name_book.ifEmpty { nameBook() }) }
        )
        mPresenter.sendAcquire()
        mPresenter.sendUnSentRecord()
        mPresenter.sendTrialRecommendLog()
    }

    private fun requestUserRating(contents: List<ContentsStatusViewModel>, isConfirmTest: Int) {
        val statuses = contents.map { it.convertToRealmModel() }
        val factory = mFactory
        // The closure captures the statuses and the factory, so a retry through reloadRating sends
        // the same request even after mFactory changes.
        val request = {
            mPresenter.updateUserRating(
                statuses,
                need_next = isConfirmTest == 0,
                next_type = mRecommendTestType ?: mRecommendRating?.test_type,
                next_tag = mRecommendTag,
                is_confirm_test = isConfirmTest,
                start_level = mConfirmRes?.start_level ?: 0,
                is_recommend = isConfirmTest == 0,
                target_id_book = mTargetIdBook,
                trainingTestType = factory?.trainingTestType,
                trainingTag = factory?.trainingTag,
            )
        }
        mLastRatingRequest = request
        request()
    }

    private fun showResultOnly(contents: List<ContentsStatusViewModel>) {
        // The record's answers are laid over the contents first, so the result shows what was
        // answered then.
        mQuizRecord?.let { applyRecordAnswers(it, contents) }
        mContents = contents
        mTestType = testTypeOf(contents)
        showResult(contents)
        if (isRecommend() || mIsWorldPractice) {
            // Recommended and world-practice results draw the cached rating, since no new rating
            // is requested in result-only mode.
            mPresenter.findRatingFromCache()?.let { postQuizResultTotalResult(it, 0) }
        }
    }

    private fun applyRecordAnswers(record: TestRecordEntity, contents: List<ContentsStatusViewModel>) {
        // A detail is keyed by its question_unique_key, or, when that is empty, by the key built
        // from the record's id_test and the detail's part and question.
        val details = record.part_list.flatMap { it.detail_list }.associateBy { detail ->
            detail.question_unique_key.ifEmpty {
                ContentsQuestionStatus.generatePrimaryKey(record.id_test, detail.num_part, detail.num_question)
            }
        }
        // A content is matched by its uniqueId and then by its replacedUniqueId. Contents with no
        // matching detail are left as they are.
        contents.forEach { content ->
            val detail = details[content.uniqueId] ?: details[content.replacedUniqueId] ?: return@forEach
            content.applyAnswer(detail.is_correct == 1, detail.is_uneasy == 1, detail.answer, detail.inputted_answer)
            content.acquire_status =
                if (detail.is_correct == 1) AcquiredStatusType.ACQUIRED else AcquiredStatusType.NEED_REVIEW
            content.consume_time = detail.consume_time
            content.id_record = record.id_record
        }
    }

    /**
     * A history record names its questions only; their bodies and file URLs are looked up and the
     * record's answers laid over them.
     */
    private fun fetchHistoryRecordContents(record: TestRecordEntity) {
        // Only ids are known at this point. These placeholder contents are just what the URL
        // lookup needs.
        val contents = record.part_list.flatMap { part ->
            part.detail_list.map { detail ->
                ContentsStatusViewModel(record.id_test, detail.num_part, detail.num_question)
            }
        }
        // An empty record shows the error and leaves the screen without a child.
        if (contents.isEmpty()) {
            AlertDialogFragment.Builder(this).defaultError().show()
            return
        }
        loading.show()
        // Makes onSuccessFindContentsQuestionsUrl and onErrorFindContentsQuestionsUrl take the
        // history branch.
        mHistorySkeleton = contents
        // An empty id_task is sent as null.
        mPresenter.findContentsQuestionsUrl(contents, record.id_task.ifEmpty { null })
    }

    private var mHistorySkeleton: List<ContentsStatusViewModel>? = null

    /**
     * The questions of [record] arrived: the factory is built from them in result mode.
     */
    private fun onHistoryQuestions(record: TestRecordEntity, res: UserRecommendedQuestionResponse) {
        // Cleared first so that later URL lookups take the normal study path.
        mHistorySkeleton = null
        val factory = mPresenter.createContentsFactoryFromRecommendResponse(
            res,
            record.contents_type?.rawValue ?: record.contents_type_string,
            record.is_confirm_test_result,
            true,
            mTask,
            null,
            null,
            null,
        )
        mFactory = factory
        // As in startStudy, an empty contents list falls back to the source contents.
        showResultOnly(factory.contents.ifEmpty { factory.sourceContents })
    }

    private fun showResult(contents: List<ContentsStatusViewModel>) {
        dismissLoadingIndicatorSafely()
        mResultContents = contents
        // The result starts focused on the first content.
        val trigger = createTrigger(contents, 0, mTestType)
        vm.postContents(contents)
        val firstContent = contents.firstOrNull()
        val resultFragment: Fragment = when {
            // For speaking, the recognition result is fetched when an id_record is known, from the
            // content or else from the record. The result screen is shown either way.
            mTestType == ContentsTestType.SPEAKING -> {
                firstContent?.let { content ->
                    val idRecord = content.id_record.ifEmpty { mQuizRecord?.id_record ?: "" }
                    if (idRecord.isNotEmpty()) {
                        mPresenter.fetchAudioRecognitionResult(idRecord, content.id_test, content.num_part, content.num_question)
                    }
                }
                AudioRecognitionCorrectionResultFragment.newInstance(
                    isFromHistory = mIsFromHistory,
                    isFromTask = mTask != null,
                    isAfterGrading = !mIsResultOnly,
                )
            }

            mTestType == ContentsTestType.Writing && firstContent?.detail?.is_free_writing == true ->
                FreeWritingCorrectionResultFragment.newInstance(firstContent)

            mIsFromOnboarding ->
                StudyResultQuestionsFragment.newInstance(trigger, isFromOnboarding = true)

            // The evaluation screen appears only after fresh normal study. History, result-only,
            // confirm-test and quiz results use the plain result screen.
            !mIsResultOnly && mConfirmRes == null && mQuizDetail == null ->
                StudyResultEvaluateFragment.newInstance()

            else -> StudyResultFragment.newInstance()
        }
        (resultFragment as? IStudyResultView)?.setTrigger(trigger)
        mResultView = resultFragment as? IStudyResultView
        replaceChild(resultFragment)
        mShowingResult = true
        // Onboarding and recommendation callers are told the study reached its result.
        if (mIsFromOnboarding || isRecommend()) setResult(Activity.RESULT_OK)
        // A rating that arrived before this screen existed is drawn now.
        mUserRatingResponse?.let { drawRating(it) }
    }

    /**
     * The free writing was sent for AI correction under [idRecord]; its correction is shown as the
     * result.
     */
    override fun goCorrection(contents: List<ContentsStatusViewModel>, idRecord: String?, answerText: String) {
        // The free-writing correction saves its record and enters result mode itself, without the
        // mShowingResult guard of goResult.
        flushStudyTime()
        saveStudyRecord(contents, idRecord)
        mResultContents = contents
        val fragment = FreeWritingCorrectionResultFragment.newInstance(answerText)
        fragment.setTrigger(createTrigger(contents, 0, mTestType))
        mResultView = fragment
        replaceChild(fragment)
        mShowingResult = true
    }

    /**
     * Writes the answer of [reWriteSourceIdRecord] again in the correction editor.
     */
    override fun goReWriteCorrection(fromEditor: Boolean, reWriteSourceIdRecord: String) {
        // Leaves result mode and restarts the study time for the new writing.
        mShowingResult = false
        mResultView = null
        replaceChild(FreeWritingCorrectionFragment.newInstance(fromEditor, reWriteSourceIdRecord))
        startStudyTimeUpdating()
    }

    override fun resultToNext(trigger: StudyContentsBaseChildTrigger) {
        val fragment = StudyResultFragment.newInstance()
        fragment.setTrigger(trigger)
        mResultView = fragment
        replaceChild(fragment)
        mShowingResult = true
        mUserRatingResponse?.let { drawRating(it) }
    }

    fun postQuizResultTotalResult(res: UserRatingResponse, isConfirmTest: Int) {
        // Stored so that later result screens and showPartRankView can draw it again.
        mUserRatingResponse = res
        vm.postUserRating(res)
        drawRating(res)
        if (isConfirmTest == 1) {
            // Once the confirm test has its rating, the breakpoint is replaced with an empty one,
            // so the test is not resumed.
            mPresenter.syncSetConfirmTestBreakPoint(ConfirmTestBreakPoint())
        }
    }

    fun onSuccessUpdateUserRating(info: UserRatingResponse, isConfirmTest: Int) {
        postQuizResultTotalResult(info, isConfirmTest)
    }

    fun onFailUpdateUserRating(isConfirmTest: Int = 0) {
        LogUtils.TAG(this)
        // Only a result screen can show the failure. This activity is passed as its listener.
        mResultView?.drawRateResultFail(this)
    }

    private fun drawRating(res: UserRatingResponse) {
        val resultView = mResultView ?: return
        val ratings = res.rating_list ?: listOf()
        // For example, with mTestType PART5 and a rating list that has an entry for PART5's
        // rawValue, that entry is used. Otherwise the rating comes from the recommendation, then
        // from the test type itself.
        val rating = ratings.firstOrNull { it.test_type == mTestType.rawValue }
            ?: mRecommendRating
            ?: mTestType.convertToRating()
        resultView.drawRateResultGraph(rating, res, ratings, this, !mIsResultOnly, mPresenter.getAccountInfo())
    }

    // RateResultView.RateResultViewListener / listener
    override fun reloadRating() {
        // The last request is repeated when there is one. Otherwise the cached rating is drawn, if
        // any.
        val request = mLastRatingRequest
        if (request != null) {
            request()
        } else {
            mPresenter.findRatingFromCache()?.let { drawRating(it) }
        }
    }

    override fun onFinishAllAnimation() {
        // Without a next group and no recommendation to follow, "next" can only close.
        val hasNext = mFactory?.let { mPresenter.isNextContentsExist(it) } == true
        if (!hasNext && mUserRatingResponse?.recommended == null) {
            mResultView?.invalidateNextButton()
        }
    }

    override fun goNext() {
        val factory = mFactory
        // The factory's next group comes first. Only a recommendation whose factory has no next
        // group moves on to the recommended questions, and anything else closes.
        when {
            factory != null && mPresenter.isNextContentsExist(factory) -> drawNextContents()
            isRecommend() -> {
                // Without a recommended set in the rating there is nothing to go on to, so the
                // study closes.
                val recommended = mUserRatingResponse?.recommended ?: return onClickClose()
                val candidate = mPresenter.createContentsFactoryFromRecommendResponse(
                    recommended,
                    mRecommendTestType ?: mTestType.rawValue,
                    false,
                    false,
                    mTask,
                    factory?.trainingTestType,
                    factory?.trainingTag,
                    factory?.trainingOptionStudyTypeList,
                )
                val group = mPresenter.fetchFactoryNextContents(candidate)
                // A recommended group that starts with Part 3 or Part 4 goes through
                // recommendedNextGate before it is published. Other groups are published at once.
                if (group.firstOrNull()?.getContentsTestType() in listOf(ContentsTestType.PART3, ContentsTestType.PART4)) {
                    recommendedNextGate.prepareAndPublish(candidate, group)
                } else {
                    publishRecommendCandidate(candidate)
                }
            }

            else -> onClickClose()
        }
    }

    /**
     * Studies the next recommendation, once its files can be read.
     */
    fun publishRecommendCandidate(factory: StudyContentsFactory) {
        mFactory = factory
        // The old rating and request are cleared so that the next result does not show the
        // previous group's rating.
        mUserRatingResponse = null
        mLastRatingRequest = null
        drawNextContents()
    }

    override fun goNextContent(contents: List<ContentsStatusViewModel>) {
        // For example, with contentsTestTypes [WORDTEST, PRONOUNCE] and mTestType WORDTEST, the
        // same contents are studied again from the first one in PRONOUNCE. At the last type
        // nothing happens.
        val next = getNextContentIfExist() ?: return
        drawChildFragment(contents, 0, next)
    }

    override fun getNextContentIfExist(): ContentsTestType? {
        val types = mFactory?.contentsTestTypes ?: return null
        val index = types.indexOf(mTestType)
        // When the current type is not in the factory's list, there is no next type.
        if (index < 0) return null
        return types.getOrNull(index + 1)
    }

    override fun repeatOnce(contents: List<ContentsStatusViewModel>) {
        // The same group is studied again from its first content in the same type.
        drawChildFragment(contents, 0, mTestType)
    }

    override fun goTest(contents: List<ContentsStatusViewModel>) {
        // An empty list does nothing. Otherwise the group goes through the file check and takes
        // its own test type.
        if (contents.isEmpty()) return
        prepareAndDraw(contents)
    }

    override fun goNextIndex(contents: List<ContentsStatusViewModel>, index: Int) {
        // For example, with three contents, index 2 shows the third and index 3 ends the group.
        if (index < contents.size) {
            drawChildFragment(contents, index, mTestType)
            return
        }
        // In the confirm test the end of a one-question group asks for the next question at the
        // current level, or moves to the next type when there is none.
        if (mConfirmRes != null) {
            val next = getNextConfirmContent(true)
            if (next != null) {
                drawChildFragment(listOf(next), 0, mTestType)
            } else {
                moveToNextConfirmTestType()
            }
            return
        }
        goResult(contents)
    }

    override fun isGoNextChapterAvailable(): Boolean = !mIsResultOnly && mFactory?.let {
        it.contents.isNotEmpty() && it.isGoNextChapterAvailable()
    } == true

    override fun onClickGoNextChapter(content: ContentsStatusViewModel) {
        flushStudyTime()
        // The caller receives the uniqueId of the content to open next.
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_NEXT_CONTENT_ID, content.uniqueId))
        finish()
    }

    override fun getInitIndex(): Int = mInitIndex

    override fun getSourceContents(): List<ContentsStatusViewModel> = sourceContents()

    /**
     * The factory's source contents come first, then the cached list, then the group on screen.
     */
    private fun sourceContents(): List<ContentsStatusViewModel> =
        mFactory?.sourceContents?.ifEmpty { null } ?: mSourceContentsCache.ifEmpty { mContents }
    // endregion

    // region confirm test (level check)

    private fun startConfirmTest() {
        val res = mConfirmRes ?: return
        mConfirmTestTypes = res.test_type_list.map { mPresenter.createConfirmTestTypeViewModel(it) }
        mConfirmTestTypeLevel = res.start_level
        mConfirmTestTypeIndex = 0
        // A saved breakpoint with answers restores the answered questions and the level it stopped
        // at.
        preloadedBreakPoint(null, true)?.let { breakPoint ->
            if (breakPoint.result_list.isNotEmpty()) {
                mPresenter.loadWorldPractice(mConfirmTestTypes, breakPoint)
                mConfirmTestTypeLevel = breakPoint.confirm_test_type_level
            }
        }
        // The first type with fewer answers than its target_count is resumed. For example, with
        // targets [5, 5] and answers [5, 2] the index is 1. When every type is complete the index
        // equals the size, and drawConfirmTestType finishes the test.
        mConfirmTestTypeIndex = mConfirmTestTypes.indexOfFirst { it.answered_dict.size < it.target_count }
            .takeIf { it >= 0 } ?: mConfirmTestTypes.size
        drawConfirmTestType()
    }

    private fun drawConfirmTestType() {
        // Running past the last type finishes the test, and a type with no question left moves on.
        val type = mConfirmTestTypes.getOrNull(mConfirmTestTypeIndex) ?: return finishConfirmTest()
        val content = getNextConfirmContent(true) ?: return moveToNextConfirmTestType()
        drawChildFragment(listOf(content), 0, type.test_type)
    }

    override fun getNextConfirmContent(needNextDownload: Boolean): ContentsStatusViewModel? {
        if (mConfirmRes == null) return null
        // The next question for the current level and type comes from local data and becomes the
        // one-content group in mContents.
        val next: ContentsStatusViewModel? = mPresenter.getLocalNextConfirmContent(
            mConfirmTestTypeLevel, mConfirmTestTypeIndex, mConfirmTestTypes
        )
        next?.let { mContents = listOf(it) }
        return next
    }

    override fun getNextConfirmWordContent(): Pair<ContentsStatusViewModel, List<BooksContentsQuestion>>? {
        val content = getNextConfirmContent(true) ?: return null
        // The choices come from the current type's factory at the current level. The list is empty
        // when that factory is missing.
        val factory = mConfirmTestTypes.getOrNull(mConfirmTestTypeIndex)?.getFactory(mConfirmTestTypeLevel)
        return content to (factory?.getChoices(content) ?: listOf())
    }

    /**
     * Keeps the answer in its test type and steps the level: up after a correct answer, down after
     * a wrong one, as far as the type has questions for that level.
     */
    private fun recordConfirmAnswer(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        val type = mConfirmTestTypes.getOrNull(mConfirmTestTypeIndex) ?: return
        content.is_confirm_test = true
        (type.answered_dict as? MutableMap<String, ContentsStatusViewModel>)?.put(content.uniqueId, content)
        (type.answered_dict_keys as? MutableList<String>)?.let {
            if (!it.contains(content.uniqueId)) it.add(content.uniqueId)
        }
        // For example, at level 3 a correct answer tries 4 and a wrong one tries 2. The level
        // moves only when the type has a factory for it. Any other status keeps the level.
        val nextLevel = when (status) {
            AcquiredStatusType.ACQUIRED -> mConfirmTestTypeLevel + 1
            AcquiredStatusType.NEED_REVIEW -> mConfirmTestTypeLevel - 1
            else -> mConfirmTestTypeLevel
        }
        if (type.getFactory(nextLevel) != null) mConfirmTestTypeLevel = nextLevel
        // The breakpoint is saved after every answer, with the level and all answers so far, so
        // the test can resume.
        mPresenter.syncSetConfirmTestBreakPoint(
            ConfirmTestBreakPoint(
                mConfirmTestTypeLevel,
                confirmAnswered().map { SimpleContentsStatusViewModel.generateFromContent(it) }
            )
        )
    }

    /**
     * Answers come in order of type, and within a type in the order they were first given. Keys
     * with no stored content are skipped.
     */
    private fun confirmAnswered(): List<ContentsStatusViewModel> =
        mConfirmTestTypes.flatMap { type -> type.answered_dict_keys.mapNotNull { type.answered_dict[it] } }

    override fun getProgressText(): String {
        // For example, with a total of 10 and 4 answered this shows "5 / 10". With all 10 answered
        // the count is capped at 10.
        val total = mConfirmTestTypes.sumOf { it.target_count }
        val answered = mConfirmTestTypes.sumOf { it.answered_dict.size }
        return "${(answered + 1).coerceAtMost(total)} / $total"
    }

    override fun moveToNextConfirmTestType() {
        if (mConfirmRes == null) return
        // Each new type starts again at the response's start_level.
        mConfirmTestTypeIndex += 1
        mConfirmTestTypeLevel = mConfirmRes?.start_level ?: 0
        if (mConfirmTestTypeIndex < mConfirmTestTypes.size) {
            drawConfirmTestType()
        } else {
            finishConfirmTest()
        }
    }

    private fun finishConfirmTest() {
        // A result already showing keeps a repeated finish from saving twice.
        if (mShowingResult) return
        flushStudyTime()
        val answered = confirmAnswered()
        mTestType = mConfirmTestTypes.firstOrNull()?.test_type ?: mTestType
        // Saved as a normal record marked as confirm test. The rating is then asked for with
        // isConfirmTest 1, which asks for no next set.
        mPresenter.saveNormalStudyRecord(answered, mTestType, nameBook(), false, true, this)
        requestUserRating(answered, isConfirmTest = 1)
        mPresenter.sendUnSentRecord()
        showResult(answered)
    }
    // endregion

    // region task quiz (world practice)

    private fun startWorldPractice() {
        val quiz = mQuizDetail ?: return
        // A quiz without a task id cannot resume or save, so nothing starts.
        val idTask = mTask?.task_info?.id_task ?: return
        mConfirmTestTypes = quiz.test_type_list.map { mPresenter.createWorldPracticeTestTypeViewModel(it) }
        // Breakpoints of the quiz are kept per task id.
        preloadedBreakPoint(idTask, false)?.let { mPresenter.loadWorldPractice(mConfirmTestTypes, it) }
        // As in the confirm test, the first type short of its target is resumed, and all complete
        // leads straight to finishWorldPractice.
        mConfirmTestTypeIndex = mConfirmTestTypes.indexOfFirst { it.answered_dict.size < it.target_count }
            .takeIf { it >= 0 } ?: mConfirmTestTypes.size
        drawWorldPracticeType()
    }

    private fun drawWorldPracticeType() {
        val type = mConfirmTestTypes.getOrNull(mConfirmTestTypeIndex) ?: return finishWorldPractice()
        // Only the level-0 factory is used. Questions already answered are left out, so a resumed
        // type shows just the rest.
        val contents = type.getFactory(0)?.contents
            ?.filter { type.answered_dict[it.uniqueId] == null }
            .orEmpty()
        // A type with nothing left is skipped. Reaching the end of the list finishes the quiz.
        if (contents.isEmpty()) {
            mConfirmTestTypeIndex += 1
            drawWorldPracticeType()
            return
        }
        prepareAndDraw(contents, 0, type.test_type)
    }

    private fun finishWorldPracticeType(contents: List<ContentsStatusViewModel>) {
        val type = mConfirmTestTypes.getOrNull(mConfirmTestTypeIndex) ?: return finishWorldPractice()
        // Every content of the finished group is marked answered for this type, and the breakpoint
        // is saved before the next type starts.
        contents.forEach { content ->
            (type.answered_dict as? MutableMap<String, ContentsStatusViewModel>)?.put(content.uniqueId, content)
            (type.answered_dict_keys as? MutableList<String>)?.let {
                if (!it.contains(content.uniqueId)) it.add(content.uniqueId)
            }
        }
        mTask?.task_info?.id_task?.let { idTask ->
            mPresenter.syncSetWorldPracticeBreakPoint(
                idTask,
                ConfirmTestBreakPoint(0, confirmAnswered().map { SimpleContentsStatusViewModel.generateFromContent(it) })
            )
        }
        mConfirmTestTypeIndex += 1
        drawWorldPracticeType()
    }

    private fun finishWorldPractice() {
        // Builds the record from all answers, sends it to be graded, marks the task for sync and
        // clears the breakpoint, then shows the result.
        if (mShowingResult) return
        val task = mTask ?: return
        flushStudyTime()
        val answered = confirmAnswered()
        val record = mPresenter.createRecordFromQuiz(answered, task, mIdClass ?: task.id_class ?: "")
        mPresenter.gradeAndSendQuizRecord(record)
        mPresenter.markTaskAcquireSyncPending(task.task_info.id_task)
        mPresenter.syncClearWorldPracticeBreakPoint(task.task_info.id_task)
        mTestType = mConfirmTestTypes.firstOrNull()?.test_type ?: mTestType
        showResult(answered)
    }
    // endregion

    // region explanation

    override fun goExplanations(contents: List<ContentsStatusViewModel>, index: Int) {
        // Time is flushed and paused while the explanation is read.
        stopStudyTimeUpdating()
        mContentsExplanationFragment?.hidePage()
        val fragment = ContentsExplanationFragment.newInstance(showGuideSetListHighlight = false)
        fragment.setTrigger(
            ContentsExplanationTrigger(
                contents = contents,
                sourceContents = sourceContents(),
                focusIndex = index,
                overview = overview,
                fromStudy = true,
                fromConfirmTestResult = mConfirmRes != null,
                isMyWord = isMyWord(),
                taskDetail = mTask,
                allowShowAnswer = mTask?.task_info?.allow_show_answer ?: true,
                fromRecommend = isRecommend(),
                focusedWord = mFocusedWord,
            )
        )
        mContentsExplanationFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(binding.explanationFragmentContainer.id, fragment)
            .commitAllowingStateLoss()
        binding.fragmentContainer.visibility = View.GONE
        binding.explanationFragmentContainer.visibility = View.VISIBLE
        mIsShowingExplanation = true
        mShowingExplanation = true
        mShowingResult = false
    }

    /**
     * The detail screens read contents and focus from the view model and replace the study
     * container.
     */
    override fun showSingleExplanation(contents: List<ContentsStatusViewModel>, index: Int) {
        vm.postContents(contents)
        vm.postFocusedIndex(index)
        mIsShowingExplanationDetail = true
        replaceChild(SingleExplanationFragment.newInstance())
    }

    override fun showAnalysis(contents: List<ContentsStatusViewModel>, index: Int) {
        vm.postContents(contents)
        vm.postFocusedIndex(index)
        mIsShowingExplanationDetail = true
        replaceChild(Part125SingleExplanationFragment.newInstance(index))
    }

    override fun onClickHistory(content: ContentsStatusViewModel) {
        startActivity(ContentsQuestionHistoryActivity.newIntent(this, content))
    }

    // ContentsExplanationFragment.OnContentsExplanationFragmentInteractionListener
    override fun onUpdateContent(primary_keys: List<String>, status: AcquiredStatusType) {
        (mResultContents + mContents).distinct()
            .filter { primary_keys.contains(it.uniqueId) || primary_keys.contains(it.replacedUniqueId) }
            .forEach { updateContentsStatus(it, status) }
    }

    override fun onClickGoQuestion(contents: List<ContentsStatusViewModel>) {
        // The result is shown again first, and then the chosen contents are studied.
        ShowResultAction(this).invoke()
        goTest(contents)
    }

    override fun onClickGoContentFromPage() {
        ShowResultAction(this).invoke()
    }

    override fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType?) {
        mPresenter.showSubscriptionPopupIfNeed()
    }

    override fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?) {
        // A missing word becomes empty, and no title is passed.
        showReferencePopup(ref_test_id, num_part, num_question, focusedWord ?: "", "")
    }
    // endregion

    // region references (dictionary, e-book, transcripts, other books)

    override fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String, title: String) {
        loading.show()
        // The answer comes back through onSuccessFindContentsQuestion or
        // onFailFindContentsQuestion.
        mPresenter.findContentsQuesition(ref_test_id, num_part, num_question, focusedWord, title)
    }

    fun onSuccessFindContentsQuestion(
        res: BooksContentsQuestionResponse,
        id_test: String,
        num_part: Int,
        num_question: Int,
        focusedWord: String?,
        title: String?,
    ) {
        dismissLoadingIndicatorSafely()
        val parts = res.part_list ?: arrayOf()
        val contents = mPresenter.createContentsStatusViewModel(id_test, parts, arrayOf(), mTask).toList()
        // When the question is not among the parts, the explanation opens at the first content.
        val index = contents.indexOfFirst { it.num_part == num_part && it.num_question == num_question }
            .coerceAtLeast(0)
        // Without any overview, nothing is opened.
        val refOverview = res.overview ?: overview ?: return
        startActivity(
            MyWordContentsExplanationActivity.newIntent(
                this, id_test, index, focusedWord, title, contents, refOverview, true
            )
        )
    }

    fun onFailFindContentsQuestion() {
        dismissLoadingIndicatorSafely()
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    fun showReferenceContents(uniqueKey: String, contents: List<ContentsStatusViewModel>) {
        // A key not found in contents opens the first one. The focused word and phrase come from
        // the presenter's original phrase store.
        val index = contents.indexOfFirst { it.uniqueId == uniqueKey || it.replacedUniqueId == uniqueKey }.coerceAtLeast(0)
        goReferenceExplanation(
            index,
            mPresenter.originalPhraseStore.focusedWord.value ?: "",
            mPresenter.originalPhraseStore.focusedPhrase.value ?: "",
            contents,
            null,
        )
    }

    fun goReferenceExplanation(
        focusedIndex: Int,
        word: String,
        paragraph: String,
        contents: List<ContentsStatusViewModel>,
        recommendedQuestion: UserRecommendedQuestionResponse?,
    ) {
        // An empty list opens nothing.
        val firstContent = contents.firstOrNull() ?: return
        val referenceContent = resolveReferenceContent(contents, focusedIndex) ?: firstContent
        val sourceStream = recommendedQuestion?.source_stream_info
        // A speaking reference opens this activity in result-only mode for the resolved content.
        // News, a source stream and the default explanation use the first content. The explanation
        // screen is not opened without an overview.
        val intent = when {
            referenceContent.getContentsTestType() == ContentsTestType.SPEAKING ->
                newSpeakingReferenceResultIntent(this, referenceContent, word)

            firstContent.detail.is_news -> Intent(this, NewsContentBaseActivity::class.java).apply {
                putExtra("INTENT_ID_ARTICLE", firstContent.uniqueId)
                putExtra("INTENT_TITLE_ARTICLE", firstContent.detail.name_book)
                putExtra("INTENT_FOCUSED_WORD", word)
                putExtra("INTENT_FOCUSED_PHRASE", paragraph)
            }

            sourceStream != null -> MoviePhraseStudyActivity.createIntent(
                this, sourceStream.stream_key, sourceStream.content_type, null, firstContent.uniqueId, null,
            )

            else -> MyWordContentsExplanationActivity.newIntent(
                this, firstContent.id_test, focusedIndex, word, paragraph, contents,
                overview ?: return, true,
            )
        }
        startActivity(intent)
    }

    fun goReferenceTedTalk(transcriptId: Int, focusedWord: String, phrase: String) {
        startActivity(TranscriptActivity.createIntent(this, transcriptId, focusedWord = focusedWord, phraseText = phrase))
    }

    fun goReferenceEbook(idBook: String, pageKey: String, focusedWord: String, focusedPhrase: String) {
        mPresenter.goReferenceEbook(overview, idBook, pageKey, focusedWord, focusedPhrase)
    }

    fun navigateToEbook(idBook: String, pageKey: String, focusedWord: String?) {
        startActivity(EbookReaderActivity.createIntent(this, idBook, pageKey, focusedWord))
    }

    fun navigateToLockedStudyContentsWithEbookOffer(
        overview: BooksContentsOverViewResponse,
        isSupportedBook: Boolean,
        idBook: String,
        pageKey: String,
        focusedWord: String?,
        focusedSentence: String?,
    ) {
        // The book is not bought: its detail screen offers the purchase, e-book included.
        startActivity(BookDetailActivity.newIntent(this, idBook, overview.name_book))
    }

    fun navigateToStudyTopAfterSubscription() {
        val idBook = idBook()
        // Without a group on screen nothing happens and the activity stays open.
        val idTest = mContents.firstOrNull()?.id_test ?: return
        startActivity(ContentsStudyTopBaseActivity.newIntent(this, idBook, nameBook(), idTest))
        finish()
    }

    fun showStudyFeatureAccessDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.t_common_notice)
            .setMessage(R.string.m_common_not_premium_user)
            .setPositiveButton(R.string.t_common_ok, null)
            .show()
    }

    fun showNetworkErrorDialog() {
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    override fun showDict(word: String, uniqueKey: String, idPhrase: String?) {
        val intent = Intent(this, DictDetailBaseActivity::class.java)
        intent.putExtra("INTENT_INPUT", DictDetailBaseActivity.Input(uniqueKey, idPhrase ?: "", word, idPhrase = idPhrase))
        startActivity(intent)
    }

    override fun showFindMyDict(content: ContentsStatusViewModel) {
        PopupUtils.showMyDict(this, content.detail.word, content)
    }

    override fun onClickMyDict(selectedWord: String?, content: ContentsStatusViewModel?) {
        PopupUtils.showMyDict(this, selectedWord ?: return, content)
    }

    override fun onClickAddMyWord(selectedWord: String?, phrase: String?, content: ContentsStatusViewModel?) {
        // A null word opens nothing.
        val word = selectedWord ?: return
        PopupUtils.showMyWord(this, mPresenter.createWordViewModel(word, phrase, content, nameBook(), isMyWord()))
    }

    override fun startMyWordEdit(word: String, phrase: String, content: ContentsStatusViewModel) {
        onClickAddMyWord(word, phrase, content)
    }

    override fun removeMyWordBrackets(word: String): Pair<String, List<String>> =
        mPresenter.removeMyWordBrackets(word)

    /**
     * Delivered on the main thread, and only while the activity is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickReference(e: OnClickReference) {
        mPresenter.goReferenceExplanation(e.word, e.paragraph, e.uniqueKey)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickRelatedWord(e: OriginalPhraseFragment.OnClickRelatedWord) {
        mPresenter.goRelatedWord(e.isDict, e.word, e.uniqueKey, e.idPhrase)
    }
    // endregion

    // region sound

    override fun playSound(content: ContentsStatusViewModel, file_name: String) {
        // When read-aloud is switched off no sound plays.
        if (!mTestSetting.readAloudPlayable) return
        playSound(lifecycleScope, content, file_name, mTestSetting)
    }

    override fun pauseSound() {
        // A player in a state that cannot pause throws IllegalStateException. It is then released
        // and dropped, and the next sound creates a new one.
        try {
            if (mMediaPlayer?.isPlaying == true) mMediaPlayer?.pause()
        } catch (e: IllegalStateException) {
            MediaPlayerStopTerminal.resetAndRelease(mMediaPlayer)
            mMediaPlayer = null
        }
    }

    override fun playEffect(effectFileId: Int, soundListener: OnSoundListener?) {
        playEffect(effectFileId, mTestSetting.soundPlayable, mTestSetting.soundEffectVolume, soundListener)
    }

    override fun playDictationEffect(effectFileId: Int) {
        playEffect(effectFileId, mTestSetting.dictationSoundPlayable, mTestSetting.dictationSoundVolume, null)
    }

    private fun playEffect(effectFileId: Int, playable: Boolean, volumePercent: Int, listener: OnSoundListener?) {
        // A switched-off effect still tells the listener, so a child waiting for the sound can
        // move on.
        if (!playable) {
            listener?.onCanceled(OnSoundListener.SoundListenerCancelKind.SOUND_SE_SWITCH_OFF)
            return
        }
        try {
            // MediaPlayer.create returns null when the resource cannot be played, which is
            // reported like an exception.
            val player = MediaPlayer.create(this, effectFileId) ?: run {
                listener?.onCanceled(OnSoundListener.SoundListenerCancelKind.SOUND_EXCEPTION_OCCURRED)
                return
            }
            // The setting is a percentage. For example, 80 gives 0.8 for both channels.
            val volume = volumePercent / 100f
            player.setVolume(volume, volume)
            // Each effect has its own player, separate from mMediaPlayer, and releases itself when
            // it completes.
            player.setOnCompletionListener {
                it.release()
                listener?.onPlayFinished()
            }
            player.start()
        } catch (e: Exception) {
            LogUtils.TAG(this)
            listener?.onCanceled(OnSoundListener.SoundListenerCancelKind.SOUND_EXCEPTION_OCCURRED)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playPronounceCorrectSound(e: PronounceFragment.PlayPronounceCorrectSound) {
        playPronounceCorrectSound(lifecycleScope, e)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopPronounceSound(e: PronounceFragment.StopPronounceSound) {
        MediaPlayerStopTerminal.resetAndRelease(mMediaPlayer)
        mMediaPlayer = null
    }

    override fun getSelectedPronounceTestType(): PronounceTestType = mPresenter.getSelectedPronounceTestType()

    override fun setSelectedPronounceTestType(type: PronounceTestType) {
        mPresenter.setSelectedPronounceTestType(type)
    }
    // endregion

    // region audio recognition (speaking)

    override fun startAudioRecognitionProgress(duration: Long) {
        // A new recognition replaces the progress of the previous one.
        mAudioRecognitionJob?.cancel()
        // At least 1 ms, so the percentage never divides by zero.
        val total = duration.coerceAtLeast(1L)
        mAudioRecognitionJob = lifecycleScope.launch {
            var elapsed = 0L
            while (elapsed < total) {
                // For example, with a total of 1000 ms the bar reads 50 after 500 ms. It is
                // updated every 100 ms and held at 99 until endAudioRecognitionProgress posts 100.
                vm.postAudioRecognitionProgress((elapsed * 100 / total).toInt().coerceAtMost(99))
                delay(100L)
                elapsed += 100L
            }
            vm.postAudioRecognitionProgress(99)
        }
    }

    override fun endAudioRecognitionProgress() {
        mAudioRecognitionJob?.cancel()
        mAudioRecognitionJob = null
        vm.postAudioRecognitionProgress(100)
    }

    fun onSuccessFetchAudioRecognitionResult(response: FetchSyncResultOfLongRunningRecognizeResponse) {
        mContentsExplanationFragment?.onSuccessFetchAudioRecognitionResult(response)
        // A temporary result keeps the progress running, and a final one completes it.
        if (!response.showTemporary) endAudioRecognitionProgress()
    }

    fun onChangedFetchAudioRecognition(response: FetchSyncResultOfLongRunningRecognizeResponse) {
        if (response.showTemporary) {
            AudioRecognitionProgressAction(this).invoke(response)
        } else {
            endAudioRecognitionProgress()
        }
    }

    fun onErrorFetchAudioRecognitionResult(error: Pair<Exception, Boolean>) {
        LogUtils.TAG(error.first)
        endAudioRecognitionProgress()
        // A fixed message is shown after the bar is completed.
        showAlert("通信に失敗しました。")
    }

    override fun onAudioRecognitionResultCompleted(res: FetchSyncResultOfLongRunningRecognizeResponse) {
        endAudioRecognitionProgress()
        // A result asked by question (no id_record) carries no request keys: it is the focused question's, as the result screen shows it.
        val content = (if (res.requestNumPart == null) vm.contents.value?.getOrNull(vm.focusedIndex.value ?: 0) else (mResultContents + mContents).firstOrNull {
            it.num_part == res.requestNumPart && it.num_question == res.requestNumQuestion &&
                (res.requestIdTest == null || it.id_test == res.requestIdTest)
        }) ?: return
        // An UNANSWERED verdict is never saved, and an unchanged status is not saved again.
        val status = res.acquiredStatus
        if (status != AcquiredStatusType.UNANSWERED && content.acquire_status != status) {
            updateContentsStatus(content, status)
        }
    }
    // endregion

    // region memos, bookmarks, settings, reports

    override fun getMemoMap(contents: List<ContentsStatusViewModel>): HashMap<String, MemoViewModel> {
        // Keyed by uniqueId. Contents without a memo are absent from the map.
        val map = HashMap<String, MemoViewModel>()
        contents.forEach { content ->
            mPresenter.findMemo(content.id_test, content.num_part, content.num_question)?.let {
                map[content.uniqueId] = it
            }
        }
        return map
    }

    override fun showAddMemo(content: ContentsStatusViewModel) {
        // The existing memo, when found, is edited. Otherwise a new memo for this question is
        // written, and memoLauncher reloads memos afterwards.
        val memo = mPresenter.findMemo(content.id_test, content.num_part, content.num_question)
        memoLauncher.launch(NewAddMemoActivity.newIntent(this, content, memo))
    }

    override fun isBookmarked(content: ContentsStatusViewModel): Boolean = mPresenter.isContentBookMarked(content)

    override fun switchBookmarkStatus(content: ContentsStatusViewModel) {
        // A bookmark is removed by its replacedUniqueId. Adding opens the bookmark screen, whose
        // return completes the add.
        if (isBookmarked(content)) {
            mPresenter.deleteBookMark(listOf(content.replacedUniqueId))
        } else {
            bookmarkLauncher.launch(AddBookMarkActivity.newIntent(this, content, isMyWord()))
        }
    }

    override fun reloadChildExplanationViewBookmarkStatus() {
        overview?.let { mContentsExplanationFragment?.reloadPageAndStatus(it) }
    }

    override fun showStudyContentsSetting(testType: ContentsTestType, settingItemList: List<ContentsStudySettingRow>) {
        settingLauncher.launch(ContentsStudySettingActivity.getIntent(this, testType, mTestSetting, settingItemList))
    }

    override fun updateTestSetting(setting: ContentsTestSetting?) {
        // A null setting is ignored. Otherwise the setting is kept, stored through the presenter
        // and posted to the children.
        val newSetting = setting ?: return
        mTestSetting = newSetting
        mPresenter.setContentsTestSetting(newSetting)
        vm.postTestSetting(newSetting)
    }

    override fun getFontSizeClass(): String = mFontSizeClass

    override fun setFontSizeClass(fontSizeClass: String) {
        mFontSizeClass = fontSizeClass
        mPresenter.setFontSizeClass(fontSizeClass)
        // Children read the class from the view model, and the explanation is resized directly.
        vm.postFontSizeClass(FontSizeClass[fontSizeClass])
        mContentsExplanationFragment?.setFontSize(fontSizeClass)
    }

    override fun showBugReport(content: ContentsStatusViewModel) {
        startActivity(IssueReportActivity.newIntent(this, content))
    }

    override fun launchIssueReport(contents: ContentsStatusViewModel, message: String) {
        startActivity(IssueReportActivity.newIntent(this, contents, message))
    }

    override fun isNeedReviewButton(): Boolean = overview?.let { mPresenter.isNeedReviewButton(it) } ?: false

    /**
     * Asks for a store review of the app; the request is remembered so it is not asked again.
     */
    override fun showReview() {
        // When no app handles the market scheme, the store's web page is opened. The presenter is
        // told the review was shown in both cases.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        try {
            startActivity(market)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        mPresenter.notifyFinishedReview()
    }

    override fun showPartRankView() {
        // A rating already received is drawn. Otherwise the last request is repeated or the cached
        // rating drawn.
        mUserRatingResponse?.let { drawRating(it) } ?: reloadRating()
    }

    override fun showProfilePopup(userRes: AccountInfo) {
        AlertDialog.Builder(this)
            .setTitle(userRes.name_user ?: "")
            .setMessage("${userRes.now_score} / ${userRes.target_score}")
            .setPositiveButton(R.string.t_common_ok, null)
            .show()
    }
    // endregion

    // region StudyContentsBasePresenter.Output

    override fun skipTutorial() {
        // Nothing is reported as introduced when the study closes.
        mPendingTutorials = listOf()
    }

    /**
     * The footer and audio bar belong to the explanation; they count as introduced once the
     * explanation showing them is closed.
     */
    override fun startTutorial(tutorials: List<Tutorial>) {
        mPendingTutorials = tutorials
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioBarMeasured(e: RichAudioBarFragment.OnAudioBarMeasured) {
        // The audio bar is reported to the presenter only while an explanation is showing.
        if (mIsShowingExplanation) mPresenter.onAudioBarMeasure()
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this).message(message).positive(R.string.t_common_ok).show()
    }

    override fun showProPopup(status: SubscriptionStatusResponse, onPurchaseSucceed: (() -> Unit)?) {
        val fragment = SubscriptionFragment.newInstance(Via(StudyContentsBaseActivity::class.java, null))
        // The callback runs through the popup's listener only when one is given.
        onPurchaseSucceed?.let { fragment.listener = ProPopupPurchaseListener(it) }
        fragment.show(supportFragmentManager, "SubscriptionFragment")
    }

    override fun showUnlockPopup() {
        // Nothing is shown without an overview or a group on screen.
        val overview = overview ?: return
        val idTest = mContents.firstOrNull()?.id_test ?: return
        com.zalrarex.abceedanalytics.utils.CommonUtils.showUnlockContents(
            this,
            com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData(idTest, overview, false, true)
        )
    }

    override fun showEbookReferenceAccessDeniedDialog(onPurchaseSucceed: (() -> Unit)?) {
        // OK leads to the subscription popup, which carries the given callback.
        AlertDialog.Builder(this)
            .setTitle(R.string.t_common_notice)
            .setMessage(R.string.m_common_not_premium_user)
            .setPositiveButton(R.string.t_common_ok) { _, _ -> mPresenter.showSubscriptionPopupIfNeed(onPurchaseSucceed) }
            .show()
    }
    // endregion

    // region DownloadablePresenter.CallBack

    override fun finishDownload(soundExists: Boolean) {
        // Downloads end by drawing the waiting group, if there is one.
        dismissLoadingIndicatorSafely()
        drawPendingContents()
    }

    override fun continueStudyOnDownloadFailure(): Boolean {
        // A closing activity never continues after a failed download.
        if (isFinishing || isDestroyed) return false
        return downloadFailureContinuation.claim()
    }

    override fun onNewDownloadRequest() {
        downloadFailureContinuation.onNewDownloadRequest()
    }

    /**
     * A failed download still lets the study start when one is waiting: stored files play and the
     * rest stream.
     */
    fun startStudyOnDownloadFailureIfStillValid(): Boolean {
        // Returns false when the activity is closing or no group is waiting.
        if (isFinishing || isDestroyed) return false
        return drawPendingContents()
    }

    override fun progressDownload(progress: Float) {}

    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        dismissLoadingIndicatorSafely()
        // Storage and unzip errors, and unknown errors, show their own dialogs. Other errors only
        // dismiss the indicator.
        when (errorType) {
            UseCaseErrorType.INSUFFICIENT_STORAGE, UseCaseErrorType.UNZIP ->
                AlertDialogFragment.Builder(this).downloadStorargeError().show()

            UseCaseErrorType.UNKNOWN -> AlertDialogFragment.Builder(this).downloadError().show()
            else -> {}
        }
    }

    override fun showDownloadingDialog() {
        loading.show()
    }

    override fun showUnZippingDialog() {}
    // endregion

    // region study time, loading and closing

    fun startStudyTimeUpdating() {
        isStudyTimeUpdating = true
        studyTimeWatch.start()
    }

    private fun stopStudyTimeUpdating() {
        // Flushed before the flag is cleared, because flushStudyTime does nothing once it is
        // false.
        flushStudyTime()
        isStudyTimeUpdating = false
        studyTimeWatch.pause()
    }

    /**
     * Adds the seconds studied since the last flush to today's study time of the book.
     */
    private fun flushStudyTime() {
        if (!isStudyTimeUpdating) return
        // Whole seconds only. When less than a second has passed, the watch is not reset and keeps
        // counting, so short spans add up.
        val seconds = studyTimeWatch.getConsumedSec().toInt()
        if (seconds <= 0) return
        studyTimeWatch.reset()
        // When the activity is not resumed, the watch stays paused after the reset, so no time is
        // counted while it is away.
        if (!lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) studyTimeWatch.pause()
        mPresenter.updateDailyStudyTimes(idBook(), nameBook(), seconds, mTask)
    }

    fun dismissLoadingIndicatorSafely() {
        // Returns early only when the activity is both finishing and destroyed.
        if (isFinishing && isDestroyed) return
        loading.hide()
    }

    internal fun recommendedNextResourceGateFilterBlock(list: List<ContentsStatusViewModel>): Boolean =
        recommendedNextResourceGate(list)

    override fun onClickClose() {
        // Close from an explanation returns to its result instead of ending the study.
        if (mIsShowingExplanation) {
            ShowResultAction(this).invoke()
            return
        }
        finishStudy()
    }

    // The up arrow of a question's own toolbar (phrase composition) closes as the header's Close does.
    override fun onSupportNavigateUp(): Boolean {
        onClickClose()
        return true
    }

    private fun finishStudy() {
        // Time is flushed and every sound stopped before finishing.
        flushStudyTime()
        mContentsExplanationFragment?.stopAudio()
        MediaPlayerStopTerminal.resetAndRelease(mMediaPlayer)
        mMediaPlayer = null
        // The tutorials shown in this session are reported as introduced only when the study
        // closes.
        if (mPendingTutorials.contains(Tutorial.FooterButtons)) mPresenter.footerTutorialFinished()
        if (mPendingTutorials.contains(Tutorial.AudioBar)) mPresenter.audioBarTutorialFinished()
        // The level check is started in a fresh task; leaving it goes home instead of out of the app.
        if (isTaskRoot) startActivity(HomeActivity.generateIntent(this))
        finish()
    }
    // endregion

    private fun isRecommend(): Boolean = mIsFromRecommend || mFactory?.isRecommended == true

    /**
     * The group on screen is checked first, then the factory's first content. With neither, the
     * answer is false.
     */
    private fun isMyWord(): Boolean =
        (mContents.firstOrNull() ?: mFactory?.contents?.firstOrNull())?.let { mPresenter.isMyWordTestId(it.id_test) } ?: false

    /**
     * The book id comes from the overview, then the task, then the intent, then the id derived
     * from the first content's test id, and otherwise is empty.
     */
    private fun idBook(): String =
        overview?.id_book?.takeIf { it.isNotEmpty() }
            ?: mTask?.task_info?.id_book
            ?: mTargetIdBook
            ?: (mContents.firstOrNull() ?: mFactory?.contents?.firstOrNull())?.let { mPresenter.createIdBookFromIdTest(it.id_test) }
            ?: ""

    /**
     * The book name comes from the overview, then the task, then the first content on screen, and
     * otherwise is empty.
     */
    private fun nameBook(): String =
        overview?.name_book?.takeIf { it.isNotEmpty() }
            ?: mTask?.task_info?.name_book
            ?: mContents.firstOrNull()?.detail?.name_book
            ?: ""
}
