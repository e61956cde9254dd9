/*
 * Runs the onboarding steps that follow the level test, routing each learning field to its own
 * sequence of pages in one fragment container. onCreate sends load actions through the
 * activity-scoped dispatcher. The stores feed the view model, and the first combined value of
 * learning field, pro-trial state and free-talk style picks the first page: a test-finished
 * message, a TOEIC/Eiken score cheer page, the learning record, or the sign-up sequence. Fragments
 * report back through EventBus events, received only between onStart and onStop, and through
 * onNext, which matches the tapped page item with == against the lazily built items held here. For
 * TOEIC/Eiken, the recommend popup presenter, test presenter and downloadable presenter form a
 * chain from starting recommended questions to downloading files to launching the study screen,
 * whose OK result advances the page.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityOnboardingAfterLevelTestBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.CheckProTrialAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.LoadConstantsAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.LoadFreeTalkLearningStyleAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.LoadSelectedLearningFieldAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.LoadVideoLevelCheckLevelAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.MarkOnboardingDoneAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.MarkProTrialSkippedAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessResult
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.ResultType
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.SendActionLogAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.SetHomeLandAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.StartProTrialAction
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.VideoLevelCheckLevels
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectActivity
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordAddWidgetFragment
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordEvent
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordPresenter
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordWeekUpdateFragment
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordWeekUpdateViewModel
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.getLatestValue
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadFailureStudyContinuation
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.CategorySelectionsView
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupPresenter
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupViewModel
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivity
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioType
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem.MessageWithTwoActionPageItem
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem.MultipleMessageWithActionPageItem
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageType.PageMultipleMessage
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

/**
 * Also acts as the Output or callback for the recommend, test, download and dialog collaborators,
 * so each one reaches back into this activity. A no-op OnBackPressedCallback is registered, so the
 * system back action never leaves these pages.
 */
@AndroidEntryPoint
class OnboardingAfterLevelTestActivity : Hilt_OnboardingAfterLevelTestActivity(),
    OnboardingProcessPageListener,
    AlertDialogFragment.Callback,
    OnboardingAfterLevelTestPresenter.Output,
    RecommendPopupPresenter.Output,
    DownloadablePresenter.CallBack {
    /**
     * イベント
     */
    class Event {
        /**
         * プロトライアル表示イベント
         */
        object ShowProTrialsEvent

        /**
         * プロトライアル開始イベント
         */
        object StartProTrialsEvent

        /**
         * Emailでのサインアップ画面表示イベント
         */
        data class SignUpWithEMailAndPasswordEvent(val allowCampaign: Boolean)

        /**
         * フリートークのホームへ進む
         */
        object GotoFreeTalkHomeEvent

        /**
         * ホームへ進む
         */
        object GotoHomeEvent
    }

    /**
     * Handed to the view model together with toeicEikenStore in onCreate, before any action is
     * sent, so the loads started there have a store to land in.
     */
    @Inject
    lateinit var store: OnboardingProcessStore

    @Inject
    lateinit var toeicEikenStore: OnboardingToeicEikenProcessStore

    /**
     * Only used for getAchievement, whose returned UUID is kept in achievementReqId and later
     * passed to the learning record fragment.
     */
    @Inject
    lateinit var presenter: LearningRecordPresenter

    @Inject
    lateinit var onboardingProcessUseCase: OnboardingProcessUseCase

    /**
     * Every action in this activity, from loads to marking onboarding done, is sent through this
     * activity-scoped dispatcher.
     */
    @Inject
    @ProvidesByActivity
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var achievementStore: AchievementStore

    @Inject
    lateinit var conversationSettingsUseCase: LearningSettingsUseCase

    @Inject
    lateinit var widgetUseCase: AppWidgetUseCase

    /**
     * Started in onCreate and driven by onNext; its results come back through the
     * RecommendPopupPresenter.Output overrides at the bottom of the class.
     */
    @Inject
    @ProvidesByOnboardingConversationAfterLevelTestModule
    lateinit var recommendPresenter: RecommendPopupPresenter

    @Inject
    lateinit var downloadablePresenter: DownloadablePresenter

    @Inject
    lateinit var testPresenter: OnboardingAfterLevelTestPresenter

    private val binding by lazy { ActivityOnboardingAfterLevelTestBinding.inflate(layoutInflater) }

    private val viewModel: OnboardingProcessModel by viewModels()
    /**
     * Stays null until onCreate runs; while it is null, showLearningRecordPage silently does
     * nothing.
     */
    private var achievementReqId: UUID? = null

    /**
     * Written by startDownloadForRecommendStudy and read by finishDownload and the
     * download-failure checks; a null value means no recommended study has been prepared, so
     * neither a launch nor a continuation happens.
     */
    private var recommendStudyFactorySource: StudyContentsRecommendFactorySource? = null
    /**
     * Lazy, so it is built on first use after the lifecycle exists; it gets three lambdas: one
     * tells whether a study can still go on, one starts it, one hides the loading overlay.
     */
    private val downloadFailureContinuation by lazy {
        DownloadFailureStudyContinuation(
            lifecycle,
            { isStudyContinuableOnDownloadFailure() },
            { startStudyOnDownloadFailureIfStillValid() },
            { changeLoadingVisibility(false) },
        )
    }

    /**
     * Uses GONE rather than INVISIBLE, so the progress frame takes no layout space and stops
     * covering the pages once it is hidden.
     */
    internal fun changeLoadingVisibility(isVisible: Boolean) {
        binding.onboardingAfterLevelTestProgressFrame.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Read from the intent in onCreate; for most fields it chooses between a result page (true)
     * and the sign-up sequence (false), and it also changes the button title inside gotoSignUp.
     */
    private var fromLevelTest: Boolean = false
    /**
     * When true, the TOEIC/Eiken sign-up sequence leaves out the free recommend-test pages and
     * ends with only the final page.
     */
    private var levelCheckSkipped: Boolean = false
    /**
     * Set before the video-select screen is launched and cleared in that launcher's callback
     * whatever the result, so repeated taps start only one screen but the user can try again after
     * cancelling.
     */
    private var isLaunchingVideoSelect: Boolean = false

    /**
     * Assigned only in the first observer of the combined LiveData in onCreate; gotoHome,
     * gotoSignUp and recommendItem read it, so reaching them before that value arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var learningField: OnboardingLearningFieldOption

    /**
     * These three are filled by startStudy before the recommended question starts; finishDownload
     * copies the tag and rating into the study intent only when they are non-null.
     */
    private var studyTag: String? = null
    private var studyIdBook: String? = null
    private var studyRating: UserRating? = null

    /**
     * The factory reads injected fields, so the view model must not be created before Hilt injects
     * in super.onCreate.
     */
    private val vm: LearningRecordWeekUpdateViewModel by viewModels {
        LearningRecordWeekUpdateViewModel.Factory(
            store = achievementStore,
            settings = conversationSettingsUseCase,
            widgetUseCase = widgetUseCase
        )
    }

    /**
     * 英語力判定テスト完了アイテム
     */
    private val englishSkillTestFinishedPageItem by lazy {
        // Built lazily because getString needs the activity's resources; each lazy delegate also
        // keeps one instance per activity, so the == checks in onNext recognise the same item the
        // fragment was given.
        OnboardingProcessPageItem.MessageWithActionPageItem(title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            backAction = OnboardingProcessBackAction.Close,
            message = getString(R.string.global_activity_onboarding_process_level_test_after_description))
    }

    private val toeicTestFinishedPageItem by lazy {
        OnboardingProcessPageItem.MessageWithActionPageItem(title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            backAction = OnboardingProcessBackAction.Close,
            message = getString(R.string.onboarding_activity_toeic_test_result_message_title))
    }

    private val eikenTestFinishedPageItem by lazy {
        OnboardingProcessPageItem.MessageWithActionPageItem(title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            backAction = OnboardingProcessBackAction.Close,
            message = getString(R.string.onboarding_activity_eiken_test_result_message_title))
    }

    private val gotoConversationScenarioPageItem by lazy {
        // Carries the GotoSelectConversationScenario action; when the item is tapped, onNext opens
        // the conversation scenario list in onboarding mode.
        OnboardingProcessPageItem.MessageWithActionPageItem(title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            backAction = OnboardingProcessBackAction.Close,
            message = getString(R.string.onboarding_activity_english_skill_test_result_message_title),
            action = OnboardingProcessAction.GotoSelectConversationScenario)
    }

    private val toeicTestCheerScorePageItem by lazy {
        OnboardingProcessPageItem.TestResultCheerMessageWithActionPageItem(
            type = OnboardingProcessPageType.PageTestCheer,
            message = getString(R.string.onboarding_activity_toeic_test_score_result_message_title))
    }

    private val toeicTestCheerPageItem by lazy {
        // A two-part page: the TOEIC finished message, then the score cheer message; onNext moves
        // on to the learning record when this whole item completes.
        MultipleMessageWithActionPageItem(title = "",
            type = PageMultipleMessage,
            backAction = OnboardingProcessBackAction.None,
            subItems = listOf(toeicTestFinishedPageItem, toeicTestCheerScorePageItem))
    }

    private val eikenTestCheerScorePageItem by lazy {
        OnboardingProcessPageItem.TestResultCheerMessageWithActionPageItem(
            type = OnboardingProcessPageType.PageTestCheer,
            message = getString(R.string.onboarding_activity_eiken_test_score_result_message_title))
    }

    private val eikenTestCheerPageItem by lazy {
        MultipleMessageWithActionPageItem(title = "",
            type = PageMultipleMessage,
            backAction = OnboardingProcessBackAction.None,
            subItems = listOf(eikenTestFinishedPageItem, eikenTestCheerScorePageItem))
    }

    /**
     * 推奨テスト開始アイテム
     */
    private val toeicEikenRecommendTestPageItem by lazy {
        // Offers two choices; the primary one reaches onNext, which shows the progress frame and
        // starts the recommended question, and the second carries SkipRecommendTest.
        MessageWithTwoActionPageItem(
            title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            message = getString(R.string.onboarding_activity_toeic_eiken_test_result_message_title),
            actionName = getString(R.string.dialogs__start_study__do_start_study_title_toeic),
            backAction = OnboardingProcessBackAction.None,
            secondAction = OnboardingProcessAction.SkipRecommendTest,
            secondActionName = getString(R.string.on_boarding__skip),
        )
    }

    /**
     * 推奨テスト後画面
     */
    private val toeicEikenAfterRecommendTestFirstPageItem by lazy {
        OnboardingProcessPageItem.MessageWithActionPageItem(title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            message = getString(R.string.global_error_terminated_application_calling_usecase))
    }

    private val toeicEikenAfterRecommendTestSecondPageItem by lazy {
        OnboardingProcessPageItem.MessageWithActionPageItem(
            title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            message = getString(R.string.global_error_please_reinstall_application),
            action = OnboardingProcessAction.GotoHomeAction)
    }

    private val freeTalkAfterRecommendTestSecondPageItem by lazy {
        OnboardingProcessPageItem.MessageWithActionPageItem(title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            message = getString(R.string.global_error_please_reinstall_application),
            action = OnboardingProcessAction.GotoFreeTalkHomeAction)
    }

    private val recommendItem by lazy {
        // The image is chosen when the item is first built, from learningField at that moment:
        // Eiken gives img_result_eiken, and any other field gives
        // onboarding_eiken_test_description. Building it before learningField is set throws.
        OnboardingProcessPageItem.MessageWithImagePageItem(
            title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            message = getString(R.string.onboarding_toeic_result_second_page_title),
            highlights = listOf(getString(R.string.onboarding_toeic_result_second_page_description1),
                getString(R.string.onboarding_toeic_result_second_page_description2)),
            action = OnboardingProcessAction.FinishRecommendTest,
            imageResId = when (learningField) {
                OnboardingLearningFieldOption.LearningFieldEiken -> R.drawable.img_result_eiken
                else -> R.drawable.onboarding_eiken_test_description
            }
        )
    }

    /**
     * Ends the video-field sequence; tapping it goes through onNext to
     * launchOnboardingVideoSelect.
     */
    private val videoPhraseLearningIntroPageItem by lazy {
        OnboardingProcessPageItem.MessageWithActionPageItem(title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            backAction = OnboardingProcessBackAction.None,
            message = getString(R.string.onboarding_video_phrase_learning_intro_v1_20260410_action_title),
            action = OnboardingProcessAction.GotoSelectOnboardingVideo)
    }

    private val booksLastPageItem by lazy {
        OnboardingProcessPageItem.MessageWithActionPageItem(title = "",
            type = OnboardingProcessPageType.PageSimpleMessage,
            message = getString(R.string.onboarding_activity_books_last_description),
            action = OnboardingProcessAction.GotoHomeAction)
    }

    /**
     * Only RESULT_OK from the study screen posts EventToNext, which advances the current
     * multi-message page; any other result leaves the user on the recommend-test page.
     */
    private val recommendTestActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            @Suppress("DEPRECATION")
            if (it.resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(OnboardingAfterLearningRecordFragment.EventToNext)
            }
        }

    /**
     * Only RESULT_OK finishes onboarding through gotoHome; any other result leaves the intro page
     * in place so it can be tapped again.
     */
    private val onboardingVideoSelectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isLaunchingVideoSelect = false
            if (it.resultCode == Activity.RESULT_OK) {
                gotoHome(Event.GotoHomeEvent)
            }
        }

    /**
     * The level either comes from the intent, for example extras 3 and 5 give launchVideoSelect(3,
     * 5), and a level of 3 with no recommend level gives (3, 3), or, when the level extra is
     * missing, from the stored levels loaded through the dispatcher.
     */
    private fun launchOnboardingVideoSelect() {
        if (isLaunchingVideoSelect) {
            return
        }
        isLaunchingVideoSelect = true
        // -1 is the default for a missing extra, and takeIf turns it and any negative value into
        // null, while 0 is still a valid level.
        val presetLevel = intent.getIntExtra(EXTRA_VIDEO_LEVEL, -1).takeIf { it >= 0 }
        if (presetLevel != null) {
            val presetRecommendLevel = intent.getIntExtra(EXTRA_VIDEO_RECOMMEND_LEVEL, -1).takeIf { it >= 0 }
            launchVideoSelect(level = presetLevel, recommendLevel = presetRecommendLevel ?: presetLevel)
            return
        }
        // インテントにレベルが無ければ保存済みのレベルを読み込んでから起動する
        viewModel.videoLevelCheckLevels.observeOnce(this) { levels: VideoLevelCheckLevels ->
            launchVideoSelect(levels.level, levels.recommendLevel)
        }
        // The one-shot observer is attached before the load action is sent, so the loaded levels
        // reach it.
        LoadVideoLevelCheckLevelAction.sendTo(dispatcher)
    }

    private fun launchVideoSelect(level: Int, recommendLevel: Int) {
        onboardingVideoSelectLauncher.launch(
            OnboardingVideoSelectActivity.createIntent(
                context = this,
                level = level,
                recommendLevel = recommendLevel,
            ),
        )
    }

    companion object {
        private const val EXTRA_FROM_LEVEL_TEST = "extra_from_level_test"
        private const val EXTRA_LEVEL_CHECK_SKIPPED = "extra_level_check_skipped"
        private const val EXTRA_VIDEO_LEVEL = "extra_video_level"
        private const val EXTRA_VIDEO_RECOMMEND_LEVEL = "extra_video_recommend_level"
        /**
         * Passed as the graph type id to recommendPresenter.startPresentation in onCreate.
         */
        private const val RECOMMEND_QUESTION_RESULT_GRAPH_TYPE_ID_BOOK = "test_id_recommended_part_5"
        /**
         * Ties the pro-trial success dialog to onMyDialogSucceeded, which is the only dialog
         * result that this activity acts on.
         */
        const val REQUEST_CODE_PRO_TRIALS = 1000

        /**
         * インテント生成
         */
        fun createIntent(context: Context, fromLevelTest: Boolean = false, levelCheckSkipped: Boolean = false, videoLevel: Int? = null, videoRecommendLevel: Int? = null): Intent {
            // Video extras are written only when non-null, so launchOnboardingVideoSelect can
            // treat the -1 default as "not supplied" and fall back to the stored levels.
            return Intent(context, OnboardingAfterLevelTestActivity::class.java).apply {
                putExtra(EXTRA_FROM_LEVEL_TEST, fromLevelTest)
                putExtra(EXTRA_LEVEL_CHECK_SKIPPED, levelCheckSkipped)
                videoLevel?.let { putExtra(EXTRA_VIDEO_LEVEL, it) }
                videoRecommendLevel?.let { putExtra(EXTRA_VIDEO_RECOMMEND_LEVEL, it) }
            }
        }

        private const val EXTRA_ID_TASK = "EXTRA_ID_TASK"
        private const val EXTRA_ID_RECORD = "EXTRA_ID_RECORD"

        /**
         * Used for the TOEIC/Eiken result flow: it always sets the level-test flag, so onCreate
         * shows the cheer page for those fields with these task and record ids; idRecord may be
         * null and is passed on as null.
         */
        fun createIntent(context: Context, idTask: String, idRecord: String?): Intent {
            return Intent(context, OnboardingAfterLevelTestActivity::class.java).apply {
                putExtra(EXTRA_ID_TASK, idTask)
                putExtra(EXTRA_ID_RECORD, idRecord)
                putExtra(EXTRA_FROM_LEVEL_TEST, true)
            }
        }
    }

    /**
     * Order matters: the stores are attached and the presenters injected before startPresentation
     * and the load actions, so none of them sends or receives before its collaborator is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.common__secondary_background)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // DI
        viewModel.setStore(store, toeicEikenStore)
        // The request id is taken once here; if it comes back null, the learning record page can
        // never be shown from this activity.
        achievementReqId = presenter.getAchievement()
        recommendPresenter.inject(this, recommendVm)
        downloadablePresenter.inject(this)
        // Starts the recommend presenter with an empty filter list, ahead of any tap on the
        // recommend-test page.
        recommendPresenter.startPresentation(RECOMMEND_QUESTION_RESULT_GRAPH_TYPE_ID_BOOK, emptyList())
        testPresenter.inject(this)

        fromLevelTest = intent.getBooleanExtra(EXTRA_FROM_LEVEL_TEST, false)
        levelCheckSkipped = intent.getBooleanExtra(EXTRA_LEVEL_CHECK_SKIPPED, false)

        // These four loads fill the view model's LiveData that the combined observer below waits
        // on.
        LoadSelectedLearningFieldAction.sendTo(dispatcher)
        CheckProTrialAction.sendTo(dispatcher)
        LoadConstantsAction.sendTo(dispatcher)
        LoadFreeTalkLearningStyleAction.sendTo(dispatcher)

        // Combines three sources into one value read as first, second and third;
        // distinctUntilChanged stops the routing from running again, and replacing the fragment
        // again, when an equal triple is emitted again.
        val zipped = LiveDataTransformations.combineLatest(
            viewModel.savedSelectedLearningField,
            viewModel.isProTrialDone,
            viewModel.freeTalkLearningStyle,
        )

        zipped.distinctUntilChanged().observe(this) {
            // Every later branch and the lazily built items depend on this assignment, which comes
            // before the when.
            learningField = OnboardingLearningFieldOption.fromValue(it.first.value)
            // Routing: Conversation after the level test shows the learning record for free talk
            // and the finished page otherwise; Video shows the finished page; TOEIC and Eiken show
            // a cheer page with the intent ids; Books always goes to sign-up; any other field
            // returns with no page change.
            when (learningField) {
                OnboardingLearningFieldOption.LearningFieldConversation -> {
                    if (fromLevelTest) {
                        // レベルテスト完了後 どの画面に飛ぶか?
                        if (it.third.isFreeTalk) {
                            showLearningRecordPage() // フリートークは英語力判定完了後学習記録を表示
                        } else {
                            showConversationLevelTestFinishedPage() // それ以外は英語力判定完了画面を表示
                        }
                    } else {
                        gotoSignUp(it.second)
                    }
                }
                OnboardingLearningFieldOption.LearningFieldVideo -> {
                    if (fromLevelTest) {
                        showVideoLevelTestFinishedPage()
                    } else {
                        gotoSignUp(it.second)
                    }
                }
                OnboardingLearningFieldOption.LearningFieldToeic -> {
                    if (fromLevelTest) {
                        // orEmpty keeps the task id non-null when the extra is missing, while the
                        // record id stays nullable.
                        val idTask = intent.getStringExtra(EXTRA_ID_TASK).orEmpty()
                        val idRecord = intent.getStringExtra(EXTRA_ID_RECORD)
                        showToeicCheerPage(idTask, idRecord)
                    } else {
                        gotoSignUp(it.second)
                    }
                }
                OnboardingLearningFieldOption.LearningFieldEiken -> {
                    if (fromLevelTest) {
                        val idTask = intent.getStringExtra(EXTRA_ID_TASK).orEmpty()
                        val idRecord = intent.getStringExtra(EXTRA_ID_RECORD)
                        showEikenCheerPage(idTask, idRecord)
                    } else {
                        gotoSignUp(it.second)
                    }
                }
                OnboardingLearningFieldOption.LearningFieldBooks -> {
                    gotoSignUp(it.second)
                }
                else -> return@observe
            }
        }

        // 戻る操作を無効化する
        onBackPressedDispatcher.addCallback(this) { }
        // Picks the first rating whose raw test type equals the PART5 raw value and switches the
        // recommend presenter to that part; if none matches, nothing is switched.
        recommendVm.ratings.observe(this) { list ->
            val target = list.firstOrNull { it.raw_test_type == ContentsTestType.PART5.rawValue}
            if (target != null) {
                recommendPresenter.switchPart(CategorySelectionsView.SwitchPart(target))
            }
        }
    }

    val recommendVm: RecommendPopupViewModel by viewModels()

    /**
     * Registering here and unregistering in onStop means events posted while the activity is
     * stopped are not delivered to these handlers.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * isRegistered is checked first because unregistering an object that is not registered is not
     * allowed in EventBus.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The test presenter is released before the framework teardown in super.onDestroy.
     */
    override fun onDestroy() {
        testPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * 学習記録画面
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAddWidget(e: LearningRecordEvent.ShowAddWidget) {
        // The add-widget page replaces the current fragment with no back stack entry, so back
        // cannot return to the earlier page.
        replaceFragment(LearningRecordAddWidgetFragment.newInstance())
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGoalSetting(e: LearningRecordEvent.ShowGoalSetting) {
        replaceFragment(OnboardingLearningRecordGoalSettingFragment.newInstance())
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowProTrials(e: Event.ShowProTrialsEvent) {
        // Only records that the pro-trial page was viewed; it does not change any page.
        SendActionLogAction(UserActionType.ViewOnboardingProTrial).sendTo(dispatcher)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartProTrials(e: Event.StartProTrialsEvent) {
        // Each call adds a fresh observer, which stays attached until a StartProTrialResult
        // arrives, whether the result is success or failure.
        changeLoadingVisibility(true)

        StartProTrialAction.sendTo(dispatcher)
        viewModel.onboardingProcessResult.observe(
            this,
            object : Observer<OnboardingProcessResult> {
                override fun onChanged(result: OnboardingProcessResult) {
                    // Results of other types fall through both branches, so the observer stays and
                    // keeps waiting for the pro-trial result.
                    if (result.type == ResultType.StartProTrialResult && result.isSuccessful) {
                        changeLoadingVisibility(false)
                        // The dialog cannot be cancelled, so the user must press OK, and that OK
                        // reaches onMyDialogSucceeded with REQUEST_CODE_PRO_TRIALS and advances
                        // the page.
                        AlertDialogFragment.Builder(this@OnboardingAfterLevelTestActivity)
                            .title(R.string.global_onboarding_signup_pro_trial_success_title)
                            .message(R.string.global_onboarding_signup_pro_trial_success_subtitle)
                            .cancelable(false)
                            .requestCode(Companion.REQUEST_CODE_PRO_TRIALS)
                            .positive(R.string.s_common__ok)
                            .show()
                        viewModel.onboardingProcessResult.removeObserver(this)
                    } else if (result.type == ResultType.StartProTrialResult) {
                        changeLoadingVisibility(false)
                        // On failure, the fragment is told about a network error, and the loading
                        // overlay is already hidden.
                        EventBus.getDefault().post(OnboardingAfterLearningRecordFragment.EventNetworkError(isError = true))
                        viewModel.onboardingProcessResult.removeObserver(this)
                    }
                }
            }
        )
    }

    private val signUpWithEMailAndPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            @Suppress("DEPRECATION")
            if (it.resultCode == Activity.RESULT_OK) {
                // Completing e-mail sign-up with RESULT_OK advances the multi-message page to its
                // next sub-item.
                EventBus.getDefault().post(OnboardingAfterLearningRecordFragment.EventToNext)
            }
        }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignUpWithEMailAndPassword(e: Event.SignUpWithEMailAndPasswordEvent) {
        signUpWithEMailAndPasswordLauncher.launch(
            OnboardingSignupWithEmailContainerActivity.createIntent(
                context = this,
                allowCampaign = e.allowCampaign
            )
        )
    }

    /**
     * ホーム画面（フリートーク）
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoFreeTalkHome(@Suppress("UNUSED_PARAMETER") e: Event.GotoFreeTalkHomeEvent) {
        // Marks onboarding done before launching home; launchHome clears the task, and finish
        // closes this activity as well.
        MarkOnboardingDoneAction.sendTo(dispatcher)
        launchHome()
        finish()
    }

    /**
     * ホーム画面
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoHome(@Suppress("UNUSED_PARAMETER") e: Event.GotoHomeEvent) {
        // Only the Books field lands on the find page; every other field sends no landing action
        // and opens home at its default page.
        val landing = when (learningField) {
            OnboardingLearningFieldOption.LearningFieldBooks -> HomeLandingAction.MoveToFindPage
            else -> null
        }
        landing?.let {
            SetHomeLandAction(it).sendTo(dispatcher)
        }

        launchHome()
        MarkOnboardingDoneAction.sendTo(dispatcher)
        finish()
    }

    /**
     * 学習記録画面
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearningRecordClose(e: LearningRecordEvent.Close) {
        // Reads the pro-trial flag once when the learning record closes and builds the sign-up
        // sequence from it.
        viewModel.isProTrialDone.observeOnce(this) { gotoSignUp(it) }
    }

    /**
     * Tapped items are matched with == against the lazily built items; an item that matches none
     * of these branches is ignored here.
     */
    override fun onNext(item: OnboardingProcessPageItem, data: Any?) {
        if (item == englishSkillTestFinishedPageItem) {
            if (fromLevelTest) {
                showLearningRecordPage()
            } else {
                // Reached only when not coming from the level test; reads the pro-trial flag once
                // and builds the sign-up sequence from it.
                viewModel.isProTrialDone.observeOnce(this) { gotoSignUp(it) }
            }
        } else if (item == gotoConversationScenarioPageItem) {
            val intent = ConversationScenarioFilterListActivity.createIntent(
                context = this, type = ConversationScenarioType.Onboarding
            )
            startActivity(intent)
        } else if (item == videoPhraseLearningIntroPageItem) {
            launchOnboardingVideoSelect()
        } else if (item == toeicEikenRecommendTestPageItem) {
            // Shown directly; it is hidden again by changeLoadingVisibility(false) in showAlert,
            // finishDownload or showDownloadErrorDialog.
            binding.onboardingAfterLevelTestProgressFrame.visibility = View.VISIBLE
            recommendPresenter.tapStartQuestion()
        } else if (item == toeicTestCheerPageItem || item == eikenTestCheerPageItem) {
            showLearningRecordPage()
        }
    }

    // サインアップ画面
    private fun gotoSignUp(isProTrialDone: Boolean): Job = lifecycleScope.launch {
        // Used as the pro-trial page message: the TOEIC, Eiken and fallback fields use the sign-up
        // title, while Video and Books use the plain next title, and every field uses the next
        // title when not coming from the level test.
        val nextButtonTitle = if (fromLevelTest) {
            when (learningField) {
                OnboardingLearningFieldOption.LearningFieldToeic -> getString(R.string.onboarding_activity_signup_title_message1)
                OnboardingLearningFieldOption.LearningFieldEiken -> getString(R.string.onboarding_activity_signup_title_message1)
                OnboardingLearningFieldOption.LearningFieldVideo -> getString(R.string.onboarding_activity_next_button_title)
                OnboardingLearningFieldOption.LearningFieldBooks -> getString(R.string.onboarding_activity_next_button_title)
                else -> getString(R.string.onboarding_activity_signup_title_message1)
            }
        } else {
            getString(R.string.onboarding_activity_next_button_title)
        }
        val messages = ArrayList<OnboardingProcessPageItem>()
        // サインアップ
        messages.add(OnboardingProcessPageItem.MessageWithActionPageItem(
            title = "",
            type = OnboardingProcessPageType.PageSignupWithMike,
            backAction = OnboardingProcessBackAction.None,
            message = getString(R.string.global_signup_with_email_inquiry_title)
        ))

        // プロトライアル説明
        if (!isProTrialDone) {
            // Conversation and Video add no pro-trial page; instead they record the trial as
            // skipped, and each call of gotoSignUp sends that action again.
            val minorFieldMessageItem = when (learningField) {
                OnboardingLearningFieldOption.LearningFieldConversation -> {
                    MarkProTrialSkippedAction.sendTo(dispatcher)
                    null
                }
                OnboardingLearningFieldOption.LearningFieldVideo -> {
                    // 動画はプロトライアルの案内を出さず、スキップ済みとして記録する
                    MarkProTrialSkippedAction.sendTo(dispatcher)
                    null
                }
                else -> {
                    OnboardingProcessPageItem.MessageWithActionPageItem(
                        title = "",
                        type = OnboardingProcessPageType.PageProTrials,
                        backAction = OnboardingProcessBackAction.None,
                        message = nextButtonTitle
                    )
                }
            }
            if (minorFieldMessageItem != null) {
                messages.add(minorFieldMessageItem)
            }
        }

        // おすすめ診断テスト結果
        val questionCount = viewModel.questionCount.getLatestValue()
        // Local and lazy, so the formatted string with questionCount is built only when the
        // TOEIC/Eiken branch adds this page.
        val toeicEikenRecommendPageItem by lazy {
            OnboardingProcessPageItem.MessageWithActionPageItem(
                title = "",
                type = OnboardingProcessPageType.PageSimpleMessage,
                message = getString(R.string.onboarding_activity_toeic_eiken_recommend_test_description, questionCount)
            )
        }

        when (learningField) {

            OnboardingLearningFieldOption.LearningFieldToeic,
            OnboardingLearningFieldOption.LearningFieldEiken -> {
                // With the level check skipped, only the final go-home page follows, whatever the
                // trial state.
                if (levelCheckSkipped == true) {
                    // レベルテストスキップ済みなら無料診断テスト項目を出題しない
                    messages.add(toeicEikenAfterRecommendTestSecondPageItem)
                } else {
                    // Pages after a finished trial skip the free recommend test and go straight to
                    // the two final pages.
                    if (isProTrialDone == false) {
                        // プロトライアル未完了なら無料診断テスト項目を出題
                        messages.add(toeicEikenRecommendPageItem)
                        messages.add(toeicEikenRecommendTestPageItem)
                        messages.add(recommendItem)
                    }
                    messages.add(toeicEikenAfterRecommendTestFirstPageItem)
                    messages.add(toeicEikenAfterRecommendTestSecondPageItem)
                }
            }
            OnboardingLearningFieldOption.LearningFieldConversation -> {
                // A null learning style counts as not free talk, so the scenario page is used.
                if (viewModel.freeTalkLearningStyle.value?.isFreeTalk == true) {
                    messages.add(freeTalkAfterRecommendTestSecondPageItem)
                } else {
                    messages.add(gotoConversationScenarioPageItem)
                }
            }

            OnboardingLearningFieldOption.LearningFieldVideo -> {
                messages.add(videoPhraseLearningIntroPageItem)
            }

            OnboardingLearningFieldOption.LearningFieldBooks -> {
                messages.add(booksLastPageItem)
            }
            else -> {
                // 例外は処理しない
            }
        }
        // The whole list is wrapped in one multi-message item, so the fragment moves through the
        // sub-items in order; the replacement runs without animation.
        replaceFragment(OnboardingAfterLearningRecordFragment.newInstance(
            MultipleMessageWithActionPageItem(title = "",
                type = PageMultipleMessage,
                backAction = OnboardingProcessBackAction.None,
                subItems = messages)
        ),
            needAnimation = false)
    }

    /**
     * CLEAR_TASK with NEW_TASK removes the onboarding activities from the task, so back from home
     * cannot return here; the extra tells the home screen it was opened from onboarding.
     */
    private fun launchHome() {
        val intent = HomeActivity.generateIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("extra_from_onboarding", true)
        startActivity(intent)
    }

    /**
     * 以下 共通処理
     */
    private fun replaceFragment(fragment: Fragment,
                                addToBackStack: Boolean = false,
                                needAnimation: Boolean = true) {
        // No back stack entry by default, so each page replaces the last for good; the slide
        // animations apply only when needAnimation is true, which is the default used by the
        // EventBus page handlers.
        val transaction = supportFragmentManager.beginTransaction()
        if (needAnimation) {
            transaction.setCustomAnimations(com.zalrarex.abceedanalytics.R.anim.onboarding_slide_in_right,
                com.zalrarex.abceedanalytics.R.anim.onboarding_slide_out_left,
                com.zalrarex.abceedanalytics.R.anim.onboarding_leave_slide_in_left,
                com.zalrarex.abceedanalytics.R.anim.onboarding_leave_slide_out_right)
        }
        transaction.replace(binding.onboardingAfterLevelTestFragmentContainer.id, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        // commit is asynchronous, so the new fragment is attached later on the main thread and not
        // before this method returns.
        transaction.commit()
    }

    /**
     * 英語力判定テスト完了 ページ表示
     */
    private fun showConversationLevelTestFinishedPage() {
        replaceFragment(
            OnboardingSimpleMessageFragment.newInstance(englishSkillTestFinishedPageItem),
            needAnimation = false
        )
    }

    /**
     * 英語力判定テスト完了 レベル表示
     */
    private fun showVideoLevelTestFinishedPage() {
        // Uses the same item as the conversation flow, so onNext treats a tap on it the same way:
        // the learning record after the level test, or sign-up otherwise.
        replaceFragment(
            OnboardingSimpleMessageFragment.newInstance(englishSkillTestFinishedPageItem),
            needAnimation = false)
    }

    /**
     * 英語力判定テスト & 無料診断テスト完了(英検)
     */
    private fun showEikenCheerPage(idTask: String, idRecord: String?) {
        replaceFragment(
            OnboardingResultScorePageFragment.newInstance(pageItem = eikenTestCheerPageItem,
                idTask = idTask,
                idRecord = idRecord),
            needAnimation = false
        )
    }

    /**
     * 学習記録画面
     */
    private fun showLearningRecordPage() {
        // Does nothing when the achievement request id is null.
        achievementReqId?.let { achievement ->
            replaceFragment(LearningRecordWeekUpdateFragment.newInstance(achievement, true))
        }
    }

    /**
     * 英語力判定テスト & 無料診断テスト完了(TOEIC)
     */
    private fun showToeicCheerPage(idTask: String, idRecord: String?) {
        replaceFragment(
            OnboardingResultScorePageFragment.newInstance(pageItem = toeicTestCheerPageItem,
                idTask = idTask,
                idRecord = idRecord),
            needAnimation = false
        )
    }

    //
    // region RecommendPopupPresenter.Output
    //

    override fun showAlert(message: String) {
        // Only hides the loading overlay; the message itself is not shown here.
        changeLoadingVisibility(false)
    }

    /**
     * Prepares a recommended study. The test type comes from the first question, and WORDTEST is
     * used when the list is empty or the type is unknown. Download files whose uniqueId matches
     * the first content go to downloadContentsFileIfRequired now, and the rest are kept as
     * otherDownloadList in the factory source. Example: files A, B and C, with B matching the
     * first content, download B now and keep A and C.
     */
    override fun startDownloadForRecommendStudy(response: UserRecommendedQuestionResponse, trainingTestType: ContentsTestType?, trainingTag: TrainingTag?, trainingOptionStudyTypeList: List<String>?) {
        val questionList =
            response.question_list
        val testType =
            questionList?.firstOrNull()?.test_type ?: ""
        val toeicTestType = ContentsTestType.fromString(testType) ?: ContentsTestType.WORDTEST

        val factory =
            testPresenter.createContentsFactoryFromRecommendResponse(
                response, toeicTestType.rawValue,
                isConfirmTest =false, isResult = false,
                trainingTestType=trainingTestType, trainingTag=trainingTag, trainingOptionStudyTypeList=trainingOptionStudyTypeList)

        val contents = testPresenter.getFactoryNextContents(factory)

        val filesToDownload = response.download_file_list ?: listOf()

        // ダウンロードファイルリスト：最初の出題contentsは事前ダウンロード済み
        val downloadedList = arrayListOf<BooksContentsDownloadFile>()
        val streamingList = arrayListOf<BooksContentsDownloadFile>()

        // Filled only from the first content; if the factory yields no contents, the map stays
        // empty, every file goes to the other list, and an empty list is passed to download.
        val dic = hashMapOf<String?, Boolean>()
        contents.firstOrNull()?.let { dic[it.uniqueId] = true }

        filesToDownload.forEach { file ->
            file.zip_file_url = response.zip_file_url ?: ""
            if (dic[file.uniqueId] != null) {
                streamingList.add(file)
            } else {
                downloadedList.add(file)
            }
        }

        recommendStudyFactorySource =
            StudyContentsRecommendFactorySource(
                response, toeicTestType.rawValue,
                isConfirmTest = false,
                isResult = false,
                otherDownloadList = downloadedList,
                trainingTestType = trainingTestType,
                trainingTag = trainingTag,
                trainingOptionStudyTypeList = trainingOptionStudyTypeList)

        downloadablePresenter.downloadContentsFileIfRequired(streamingList)
    }

    /**
     * The overlay is hidden even when no source is prepared; in that case the method returns
     * before launching anything.
     */
    override fun finishDownload(soundExists: Boolean) {
        changeLoadingVisibility(false)

        val intent = Intent(this, StudyContentsBaseActivity::class.java)

        val source = recommendStudyFactorySource ?: return

        // The source is given to the test presenter, and the intent carries only a flag saying to
        // use it, together with the tag, rating and test type.
        testPresenter.setContentsRecommendFactorySource(source)
        intent.putExtra("intent_factory_recommend_source", true)

        studyTag?.let { tag ->
            intent.putExtra("intent_recommend_tag", tag)
        }

        studyRating?.let { rating ->
            intent.putExtra("intent_recommend_next", rating)
        }

        intent.putExtra("intent_recommend_test_type", source.test_type)

        intent.putExtra("intent_is_from_recommend", true)
        intent.putExtra("INTENT_IS_FROM_ONBOARDING", true)
        intent.putExtra("intent_result_only", false)

        // The launch goes through the registered launcher, so its RESULT_OK returns to
        // recommendTestActivityLauncher and advances the page.
        recommendTestActivityLauncher.launch(intent)

        testPresenter.sendActionLog("recommended_toeic_test_1",
            UserActionType.startRecommendStudy)
    }

    override fun onNewDownloadRequest() {
        downloadFailureContinuation.onNewDownloadRequest()
    }

    private fun isStudyContinuableOnDownloadFailure(): Boolean {
        return recommendStudyFactorySource != null
    }

    /**
     * Refuses when the activity is closing or no study has been prepared; otherwise the
     * continuation's claim() decides.
     */
    override fun continueStudyOnDownloadFailure(): Boolean {
        if (isFinishing || isDestroyed) return false
        if (!isStudyContinuableOnDownloadFailure()) return false
        return downloadFailureContinuation.claim()
    }

    /**
     * Checks the same conditions again, because the continuation may call this later, after the
     * activity has started finishing. It then launches the study as if the download had ended
     * without sound.
     */
    internal fun startStudyOnDownloadFailureIfStillValid(): Boolean {
        if (isFinishing || isDestroyed) return false
        if (!isStudyContinuableOnDownloadFailure()) return false
        finishDownload(false)
        return true
    }

    /**
     * Stores the chosen tag, book id and rating before starting the question, so finishDownload
     * can copy them into the study intent.
     */
    override fun startStudy(tag: String?, id_book: String, rating: UserRating, filterCategoryList: List<FilterCategory>) {
        this.studyTag = tag
        this.studyIdBook = id_book
        this.studyRating = rating
        testPresenter.startRecommendedQuestion()
    }

    override fun startTraining(tag: String?, id_book: String, rating: UserRating, filterCategoryList: List<FilterCategory>, trainingTestType: ContentsTestType, trainingTag: TrainingTag?, trainingOptionStudyTypeList: List<String>?) {

    }

    /**
     * Both dialogs use request code 101, which onMyDialogSucceeded does not handle, so pressing OK
     * only closes them; any other error type shows nothing, but the overlay is still hidden.
     */
    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        changeLoadingVisibility(false)
        when (errorType) {
            UseCaseErrorType.UNKNOWN, UseCaseErrorType.NEED_SUBSCRIPTION -> {
                AlertDialogFragment.Builder(this)
                    .downloadError()
                    .requestCode(101)
                    .show()
            }
            UseCaseErrorType.INSUFFICIENT_STORAGE, UseCaseErrorType.UNZIP -> {
                AlertDialogFragment.Builder(this)
                    .downloadStorargeError()
                    .requestCode(101)
                    .show()
            }
            else -> {
                // Do nothing.
            }
        }
    }

    override fun showSetting() {
    }

    override fun showRecommendSelection() {
    }

    override fun showDownloadingDialog() {
    }

    override fun progressDownload(progress: Float) {
    }

    override fun showUnZippingDialog() {
    }

    override fun showAboutRecommendQuestion() {
    }

    override fun showAboutRecommendMode() {
    }

    //
    // endregion
    //

    override fun onChangedSubItemIndex(index: Int) {
    }

    override fun dismiss() {
    }

    /**
     * Only the pro-trial success dialog advances the page; results from the other dialogs are
     * ignored.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        if (requestCode == REQUEST_CODE_PRO_TRIALS) {
            EventBus.getDefault().post(OnboardingAfterLearningRecordFragment.EventToNext)
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        // ignore
    }
}
