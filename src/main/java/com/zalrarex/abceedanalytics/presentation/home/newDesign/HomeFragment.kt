/*
 * Builds the home screen as a RecyclerView of sections assembled from several view models, and
 * turns taps on those sections into navigation, bottom sheets or bus events. The injected
 * presenter is wired to HomeViewModel and started in onCreate, and it fills the LiveData that the
 * fragment observes. Each relevant emission from the home, recommended-phrase, achievement or
 * notice view models calls rebuildHomeRowList, which reads the current values and hands a fresh
 * row list to HomeFragmentAdapter. The adapter reports taps back through its Listener methods,
 * while score-related taps go on to the host activity through OnHomeFragmentInteractionListener.
 * Refreshes follow the resume and hidden state, so content loads only while the fragment is
 * visible, and the phrase pin section starts its effect collection once, only after its row
 * exists.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentHomeBinding
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourse
import com.zalrarex.abceedanalytics.domain.entity.api.record.VideoDetailNameSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.model.home.FreeTalkRow
import com.zalrarex.abceedanalytics.domain.model.home.HomeListSectionType
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinNavigator
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationDetailResource
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioTopActivity
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.list.StandaloneFreeTalkListActivity
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinViewModel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinSoundEffectPlayer
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeViewModel
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarActivity
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeActivity
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListActivity
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeBaseViewModel
import com.zalrarex.abceedanalytics.presentation.home.trialTask.TrialTaskFragment
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailActivity
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCourseListActivity
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.SimpleSelectionBottomSheetDialog
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.ThrottledLaunchGate
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.combineLatest
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.util.UUID
import javax.inject.Inject
import com.takusemba.spotlight.Spotlight

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeFragmentAdapter.Listener {

    private val vm: HomeViewModel by viewModels()
    /**
     * Shared with the host activity, so the loading flag and trial-task visibility set here are
     * the same instance that the activity and sibling fragments observe.
     */
    private val baseVm: HomeBaseViewModel by activityViewModels()
    private val recommendPhraseVm: MovieSimplePhraseRecommendViewModel by viewModels()
    private val achievementVm: AchievementViewModel by viewModels()
    /**
     * Also activity-scoped, so the unread notice count shown in the header follows the same notice
     * data the activity holds.
     */
    private val noticeVm: NoticeViewModel by activityViewModels()

    @Volatile
    private var recommendSpotLight: Spotlight? = null

    @Volatile
    private var spotlight: Spotlight? = null

    /**
     * Inflated once per fragment instance, not once per view, so onCreateView hands back the same
     * root every time the view is recreated and state such as item decorations stays on it.
     */
    val binding by lazy { FragmentHomeBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: HomeFragmentPresenter

    @Inject
    lateinit var recommendPhraseStore: MovieSimplePhraseRecommendStore

    @Inject
    lateinit var achievementStore: AchievementStore

    @Inject
    lateinit var pinSoundEffectPlayer: PinSoundEffectPlayer

    @Inject
    lateinit var phraseLearningPinNavigator: HomePhraseLearningPinNavigator

    /**
     * The adapter gets this through a lambda provider, so it reads the view model when it needs it
     * rather than holding it from construction.
     */
    internal val phraseLearningPinVm: HomePhraseLearningPinViewModel by viewModels()
    /**
     * Guards the one-time setup in startPinEffectCollectIfNeeded and is reset in onViewCreated,
     * because the result listener and the collection are tied to the previous view's lifecycle and
     * end with it.
     */
    private var isPinEffectCollectStarted = false
    private var isPreparedRecommendQuestionBtnSpotlight = false

    /**
     * Posted on the default EventBus and carrying no data, so a subscriber tells them apart only
     * by which singleton arrives.
     */
    sealed class Event private constructor() {
        object OnClickModeReview: Event()
        object OnLongClickHomeLogo: Event()
        object OnClickAccountTop: Event()
    }

    /**
     * Stays null when the host context does not implement the interface, and then the estimate,
     * recommend, mock-exam and confirm-test taps do nothing.
     */
    var mListener: OnHomeFragmentInteractionListener? = null
    /**
     * Holds the id returned by the latest presenter.getAchievement call, and both achievement
     * observers drop responses carrying any other id, so a slow reply to an older request cannot
     * overwrite the streak.
     */
    private var learningRecordRequestId: UUID? = null
    /**
     * Kept so a second tap on the top tab does not stack another selection sheet over one that is
     * still showing.
     */
    private var tabSelectionSheetDialog: SimpleSelectionBottomSheetDialog? = null
    /**
     * Set when onResume runs while the fragment is hidden, and consumed by onHiddenChanged when
     * the fragment is shown again, so the refresh is deferred rather than lost.
     */
    private var needsRefreshOnShown = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnHomeFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * Order matters here: the stores go into their view models and the presenter is wired before
     * it starts loading, and the first achievement request id is recorded so the observers can
     * match its reply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recommendPhraseVm.setStore(recommendPhraseStore)
        achievementVm.setStore(achievementStore)
        presenter.inject(context, vm)
        presenter.startPresentation()
        learningRecordRequestId = presenter.getAchievement()
        // The sound player is released on fragment destruction rather than view destruction, so it
        // survives view recreation while the fragment stays alive.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pinSoundEffectPlayer.release()
            }
        })
    }

    /**
     * Each new view gets a new adapter, so the pin effect flag is cleared to let collection start
     * again for this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isPinEffectCollectStarted = false
        val homeLogicAdapter = makeHomeAdapter()
        binding.listView.adapter = homeLogicAdapter
        // Because the binding root is reused across views, adding the decoration unconditionally
        // would stack one more decoration on every view recreation.
        if (binding.listView.itemDecorationCount == 0) {
            binding.listView.addItemDecoration(
                HomeItemDecoration(requireContext())
            )
        }

        // The combined values are ignored; any change to user data, home data, focused tab index
        // or tabs rebuilds the whole list from current values, clears the shared loading flag and
        // retries the pin setup.
        LiveDataTransformations.combineLatest(
            vm.userBasic,
            vm.homeViewData,
            vm.focusTabIndex.combineLatest(vm.tabs)
        ).observe(viewLifecycleOwner) {
            rebuildHomeRowList(homeLogicAdapter)
            baseVm.postIsLoading(false)
            startPinEffectCollectIfNeeded(homeLogicAdapter)
        }

        // The free talk section state, the recommended phrase and the notice data each trigger the
        // same full rebuild, since makeHomeRowList always needs every input together.
        vm.freeTalkSectionState.observe(viewLifecycleOwner) {
            rebuildHomeRowList(homeLogicAdapter)
        }

        recommendPhraseVm.recommendOnePhrase.observe(viewLifecycleOwner) {
            rebuildHomeRowList(homeLogicAdapter)
        }

        // The trial task container and the list swap visibility, so exactly one of them is shown;
        // the non-null assertion throws if a null is ever posted.
        baseVm.isShowTrialTask.observe(viewLifecycleOwner) {
            if (it!!) {
                binding.trialTaskContainer.visibility = View.VISIBLE
                binding.listView.visibility = View.GONE
            } else {
                binding.trialTaskContainer.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
            }
        }

        // The streak row is patched in place instead of rebuilt, and this happens only when the
        // response matches the current request id and carries a consecutive_learning value.
        achievementVm.achievement.observe(viewLifecycleOwner) { achievementResponse ->
            if (achievementResponse == null || achievementResponse.requestId != learningRecordRequestId) {
                return@observe
            }
            val consecutiveLearning = achievementResponse.achievement.consecutive_learning ?: return@observe
            (binding.listView.adapter as? HomeFragmentAdapter)?.apply {
                updateConsecutiveLearning(consecutiveLearning)
            }
        }
        // A matching emission here sets the streak in the adapter to null, and emissions for any
        // other request id are ignored.
        achievementVm.achievementResponse.observe(viewLifecycleOwner){ achievementResponse ->
            if (achievementResponse.requestId != learningRecordRequestId) {
                return@observe
            }
            homeLogicAdapter.updateConsecutiveLearning(null)
        }

        // noticeData is nullable; when it is null no observer is added, and rebuildHomeRowList
        // then counts zero unread notices.
        noticeVm.noticeData?.observe(viewLifecycleOwner){
            rebuildHomeRowList(homeLogicAdapter)
        }
    }

    /**
     * Returns without touching the adapter until user basic data, home data and language type are
     * all present, while the other inputs fall back to defaults: no recommended phrase, no streak,
     * free talk Loading, zero notices. For example, five notices of which two are read give an
     * unread count of three. The focused tab index passed on comes from the home data, not from
     * vm.focusTabIndex.
     */
    private fun rebuildHomeRowList(adapter: HomeFragmentAdapter) {
        val userBasic = vm.userBasic.value ?: return
        val homeView = vm.homeViewData.value ?: return
        val langType = vm.langType.value ?: return
        val pickupRecommendPhrase = recommendPhraseVm.recommendOnePhrase.value?.getOrNull()
        val consecutiveLearning = achievementVm.achievement.value?.achievement?.consecutive_learning
        val freeTalkState = vm.freeTalkSectionState.value ?: FreeTalkRow.State.Loading
        val unreadNoticeCount = noticeVm.noticeData?.value?.noticeList?.filterNot { it.is_read }?.size ?: 0
        adapter.updateItemList(
            homeRowItemList = HomeFragmentAdapter.makeHomeRowList(
                userBasic = userBasic,
                feeds = homeView.feedList,
                tasks = homeView.taskList,
                rating = homeView.userRating,
                task = homeView.task,
                tabList = homeView.tabList,
                focusedTabIndex = homeView.focusedTabIndex,
                langType = langType,
                recommendPhrase = pickupRecommendPhrase,
                liveLecture = homeView.liveLecture,
                consecutiveLearning = consecutiveLearning,
                conversationScenarioList = homeView.conversationScenarioList,
                englishSkill = homeView.englishSkill,
                usedContentList = homeView.usedContentList,
                recommendedContentList = homeView.recommendedContentList,
                noReadNoticeCount = unreadNoticeCount,
                freeTalkRowState = freeTalkState,
            )
        )
    }

    /**
     * Analysis data is synced on every resume, but the home refresh runs only while visible;
     * otherwise it waits for onHiddenChanged.
     */
    override fun onResume() {
        super.onResume()

        presenter.syncAnalyzeData()
        if (isHidden) {
            needsRefreshOnShown = true
        } else {
            needsRefreshOnShown = false
            refreshHomeContents()
        }
        // A new request id is issued on each resume, so an achievement reply still pending from an
        // earlier resume is discarded when it arrives.
        learningRecordRequestId = presenter.getAchievement()
        // Scrolling is re-enabled on every resume; the layout manager reads this field on each
        // scroll check.
        isHomeListViewScrollable = true
        val adapter = (binding.listView.adapter as? HomeFragmentAdapter) ?: return
        // The English skill row is redrawn on resume so it shows any progress made on other
        // screens.
        adapter.notifyItemChanged(adapter.getItemPosition(HomeListSectionType.ENGLISH_SKILL))
        val pinPos = adapter.getItemPosition(HomeListSectionType.PHRASE_LEARNING_PIN)
        // The pin view model is refreshed only when the list currently contains a pin row, which
        // getItemPosition reports with a non-negative index.
        if (pinPos >= 0) {
            phraseLearningPinVm.dispatch(HomePhraseLearningPinContract.Intent.Refresh)
        }
    }

    /**
     * Showing the fragment with a deferred refresh pending, while resumed, runs the full refresh
     * and skips the tab check below, since that refresh reloads everything anyway.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && needsRefreshOnShown && isResumed) {
            needsRefreshOnShown = false
            refreshHomeContents()
            return
        }
        // observeOnce takes a single combined value, and the comparison runs only when the
        // fragment is being shown. For example, a rating for tab type A while focusTabIndex points
        // at a tab of type B calls presenter.onResume. An index outside tabs gives a null focused
        // tab, which also differs from any non-null rating tab type.
        LiveDataTransformations.combineLatest(
            vm.homeViewData,
            vm.focusTabIndex,
            vm.tabs
        ).observeOnce(viewLifecycleOwner) { (homeViewData, focusTabIndex, tabs) ->
            if (!hidden) {
                val topTabType = homeViewData.userRating?.tab_type
                val focusedTab = tabs.getOrNull(focusTabIndex)
                // Refresh when the shown rating belongs to a different tab than the focused one
                if (topTabType != focusedTab?.tab_type) {
                    presenter.onResume()
                }
            }
        }
    }

    /**
     * The presenter is torn down before the framework's own destroy work runs.
     */
    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * The adapter gets the full display width in pixels as its base width; if the activity or
     * display is unavailable, DisplayMetrics keeps its default width of zero.
     */
    private fun makeHomeAdapter(): HomeFragmentAdapter {
        LogUtils.TAG(this)
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
        val displayWidth = displayMetrics.widthPixels
        // The anonymous layout manager reads isHomeListViewScrollable on every call, so changing
        // that field locks or unlocks scrolling without replacing the manager.
        binding.listView.layoutManager = object: LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean  = isHomeListViewScrollable
        }
        return HomeFragmentAdapter(
            mContext = requireContext(),
            mBaseWidth = displayWidth,
            mListener = this,
            phraseLearningPinViewModelProvider = { phraseLearningPinVm }
        )
    }

    /**
     * Signing in and signing up both end by relaunching HomeActivity with NEW_TASK and CLEAR_TASK,
     * which removes the existing activity stack so the home screen starts over for the new
     * account.
     */
    override fun onClickAccountIntro() {
        fun restoreHome() {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        val fragment = AccountAuthFragment.newInstance().apply {
            listener = (
                object: AccountAuthFragment.Listener {
                    override fun onFinishSignIn() {
                        restoreHome()
                    }
                    override fun onFinishSignUp() {
                        restoreHome()
                    }
                }
            )
        }
        // The auth fragment is shown as a bottom sheet in this fragment's child manager, so it
        // belongs to this fragment's lifecycle.
        fragment.showAsBottomSheet(childFragmentManager, this)
    }

    /**
     * Handled by whichever EventBus subscriber is registered for Event.OnClickAccountTop; nothing
     * happens here beyond the post.
     */
    override fun onClickAccountTop() {
        EventBus.getDefault().post(Event.OnClickAccountTop)
    }

    override fun onClickConfirmTest() {
        mListener?.onClickConfirmTest()
    }

    /**
     * The rating is forwarded only when the home data already holds one; otherwise the tap is
     * ignored.
     */
    override fun onClickEstimateScore() {
        if (vm.homeViewData.value?.userRating != null) {
            mListener?.onClickEstimateScore(vm.homeViewData.value?.userRating!!)
        }
    }

    override fun onClickRecommend() {
        if (vm.homeViewData.value?.userRating != null) {
            mListener?.onClickRecommend(vm.homeViewData.value?.userRating!!)
        }
    }

    /**
     * The mock exam tap is passed on to the host as onClickWorldPractice with the same rating
     * check as the two handlers above.
     */
    override fun onClickMockExam() {
        if (vm.homeViewData.value?.userRating != null) {
            mListener?.onClickWorldPractice(vm.homeViewData.value?.userRating!!)
        }
    }

    /**
     * Needs both a context and a loaded tab list. The sheet lists tab names in tab order, so the
     * position tapped is the tab index passed to presenter.selectTopTab; for example, the third
     * name selects index 2.
     */
    override fun onClickTopTab() {
        val context = context ?: return
        val tabs = vm.tabs.value ?: return

        val tabNames = tabs.map { it.name_tab }

        val prev = tabSelectionSheetDialog
        // A sheet from an earlier tap that is still showing blocks a new one.
        if (prev != null && prev.isShowing) {
            return
        }
        val dialog =
            SimpleSelectionBottomSheetDialog.Builder(context)
                .setSelection(tabNames)
                .setListener(object : SimpleSelectionBottomSheetDialog.Listener {
                    override fun onClickItem(position: Int, text: String, dialog: Dialog) {
                        presenter.selectTopTab(position);
                        dialog.dismiss()
                    }
                })
                .build()
        tabSelectionSheetDialog = dialog
        dialog?.show()
    }

    override fun onClickTask(task: TaskInfo) {
        // HomeTaskRoute.resolve picks one of four destinations from the task; TaskDetail is
        // matched as a single object, while the other routes carry ids.
        when (val route = HomeTaskRoute.resolve(task)) {
            is HomeTaskRoute.TaskList -> {
                // The task list opens on the presenter's focused class and scrolls to the route's
                // task id.
                context?.let { fm ->
                    startActivity(
                        TaskListActivity.getIntent(
                            context = fm,
                            idClass = presenter.focusedClass.id_class,
                            idTask = route.taskId
                        )
                    )
                }
            }

            is HomeTaskRoute.StandaloneFreeTalkLearningStart -> {
                startActivity(
                    StandaloneFreeTalkLearningStartActivity.newTaskIntent(
                        context = requireContext(),
                        taskId = route.taskId,
                        situationId = route.situationId,
                        isOriginalSituation = route.isOriginalSituation,
                    )
                )
            }

            is HomeTaskRoute.ConversationHome -> {
                startActivity(TaskConversationHomeActivity.createIntent(requireContext(), route.taskId))
            }

            // The detail screen takes the class id and the whole task through extras under these
            // two keys, so the task must stay Serializable.
            HomeTaskRoute.TaskDetail -> {
                val bundle = Bundle()
                bundle.putString("intent_id_class", presenter.focusedClass.id_class)
                bundle.putSerializable("intent_task", task)
                val intent = Intent(activity, TaskDetailBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Posting true to the shared flag hides the list through the observer in onViewCreated, and
     * the trial fragment goes on the back stack so back navigation pops it again.
     */
    override fun onClickTrialTask() {
        baseVm.postIsShowTrialTask(true)
        // The four animations are enter, exit, pop enter and pop exit, so the same slide runs both
        // when opening and when popping.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.abc_slide_in_from_right,
                R.anim.abc_slide_out_to_left,
                R.anim.abc_slide_in_from_right,
                R.anim.abc_slide_out_to_left,
            )
            .replace(R.id.trial_task_container, TrialTaskFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun onClickEnglishSkill() {
        // Returns when detached, so requireContext below cannot throw.
        context ?: return
        startActivity(EnglishSkillsDetailActivity.createIntent(requireContext()))
    }

    override fun onClickTaskDetail() {
        context?.let { fm ->
            startActivity(
                TaskListActivity.getIntent(
                    context = fm,
                    idClass = presenter.focusedClass.id_class,
                    idTask = null
                )
            )
        }
    }

    override fun onClickConversationScenario(scenario: ConversationScenarioResource) {
        // The action log is sent before the attachment check, so the tap is logged even when no
        // screen can be opened.
        presenter.sendActionLogTapConversationScenario(scenario.id)
        context ?: return
        startActivity(ConversationLessonListActivity.createIntent(requireContext(), scenario.id))
    }

    override fun onClickConversationList(needTutorial: Boolean) {
        // As with the scenario tap, logging happens before the context check.
        presenter.sendActionLogTapConversationScenarioMore()
        val context = context ?: return
        startActivity(ConversationScenarioTopActivity.createIntent(context))
    }

    override fun onClickStandAloneFreeTalkRetry() {
        // The presenter reloads the free talk situations, and the result comes back through
        // freeTalkSectionState, which triggers a rebuild.
        presenter.retryFreeTalkSituations()
    }

    override fun onClickStandAloneFreeTalkMore() {
        // Logs the tap, then opens the full situation list.
        presenter.sendActionLogTapStandAloneFreeTalkMore()
        startActivity(StandaloneFreeTalkListActivity.newIntent(requireContext()))
    }

    /**
     * Opens the learning start screen for a situation with no task attached, unlike the task route
     * in onClickTask, which also passes a task id.
     */
    override fun onClickStandAloneFreeTalkSituation(situation: StandaloneFreeTalkSituationDetailResource) {
        startActivity(
            StandaloneFreeTalkLearningStartActivity.newIntent(
                context = requireContext(),
                situationId = situation.id,
            )
        )
    }

    /**
     * The tapped phrase id is logged first and then opens that phrase's detail.
     */
    override fun onClickTodayOnePhrase(onePhraseId: Int) {
        presenter.sendActionLogTapOnePhraseBanner(onePhraseId)
        requireActivity().startActivity(MovieOnePhraseDetailActivity.createIntent(context = requireContext(), onePhraseId = onePhraseId))
    }

    override fun onClickTodayOnePhraseList() {
        presenter.sendActionLogTapOnePhraseBannerMore()
        // A null book id asks the list intent for phrases without restricting them to one book.
        requireActivity().startActivity(MovieOnePhraseDetailActivity.createListIntent(context = requireContext(), idBook = null))
    }

    /**
     * Posts the event only; the bus subscriber decides what review mode opens.
     */
    override fun onClickModeReview() {
        EventBus.getDefault().post(Event.OnClickModeReview)
    }

    override fun onLongClickHomeLogo() {
        EventBus.getDefault().post(Event.OnLongClickHomeLogo)
    }

    /**
     * The three AI correction handlers share one entry screen and differ only in the question type
     * passed.
     */
    override fun onClickAiCorrectionSpeaking() {
        val context = context ?: return
        startActivity(AiCorrectionQuestionEntryActivity.createIntent(context, AiCorrectionQuestionType.SPEAKING))
    }

    override fun onClickAiCorrectionWriting() {
        val context = context ?: return
        startActivity(AiCorrectionQuestionEntryActivity.createIntent(context, AiCorrectionQuestionType.WRITING))
    }

    override fun onClickAiCorrectionReading() {
        val context = context ?: return
        startActivity(AiCorrectionQuestionEntryActivity.createIntent(context, AiCorrectionQuestionType.READING))
    }

    override fun onClickConsecutiveLearning() {
        // Uses the activity directly, and when the fragment is detached both the context and the
        // start call are null-safe and nothing happens.
        activity?.startActivity(Intent(activity, AchievementCalendarActivity::class.java))
    }

    override fun onClickLiveLectureLiveList() {
        val context = context ?: return
        // The page move is logged with no test id before the course list opens.
        presenter.pageMoved(idTest = null, userActionType = UserActionType.clickLiveLectureMore)
        startActivity(LiveLectureCourseListActivity.createIntent(context))
    }

    override fun onClickLiveLectureDetail(item: LiveLectureCourse) {
        context?.let { fm ->
            presenter.pageMoved(idTest = item.id.toString(), userActionType = UserActionType.clickLiveLectureCourseFromHome)
            activity?.startActivity(LiveLectureCourseDetailActivity.createIntent(context = fm, idCourse = item.id))
        }
    }

    /**
     * The name-solve type is Recommended only for the recommended content section and LastUsed for
     * every other section. The when covers each content type as an expression, so a new
     * ContentType needs its own branch here.
     */
    override fun onClickLearnContent(sectionType: HomeListSectionType, learnContent: HomeContentResource) {
        val context = context ?: return
        val fromTop = VideoDetailActionType.FromTop(
            nameSolveType = if (sectionType == HomeListSectionType.RECOMMENDED_CONTENT_LIST) {
                VideoDetailNameSolveType.Recommended
            } else {
                VideoDetailNameSolveType.LastUsed
            }
        )
        // Each branch expects the payload matching its type, whether book, video or conversation,
        // to be present; the non-null assertions throw if it is missing.
        val intent = when (learnContent.content_type) {
            ContentType.Book -> {
                BookDetailActivity.newIntent(
                    context = context,
                    idBook = learnContent.book!!.id_book,
                    nameBook = learnContent.title
                )
            }
            ContentType.Movie -> {
                // TED talks get their own detail intent, and every other video type in a Movie
                // item uses the movie intent.
                if (learnContent.video?.video_type == VideoType.TedTalk) {
                    VideoDetailActivity.createTedTalkDetailIntent(
                        context = context,
                        idBook = learnContent.video!!.id_book,
                        actionLog = fromTop
                    )
                } else {
                    VideoDetailActivity.createMovieDetailIntent(
                        context = context,
                        idBook = learnContent.video!!.id_book,
                        actionLog = fromTop
                    )
                }
            }
            ContentType.Drama -> {
                VideoDetailActivity.createDramaDetailIntent(
                    context = context,
                    idBook = learnContent.video!!.id_book,
                    actionLog = fromTop,
                )
            }
            ContentType.Conversation -> {
                ConversationLessonListActivity.createIntent(
                    context = context,
                    scenarioId = learnContent.conversation!!.scenario_id,
                )
            }
        }

        startActivity(intent)
    }

    override fun onClickPreviousStudiedBook() {
        // Nothing opens when the presenter has no last used book or the fragment is detached.
        context?.let { fm ->
            presenter.lastUsedBook?.let { lastUsedBook ->
                val intent = BookDetailActivity.newIntent(
                    context = fm,
                    idBook = lastUsedBook.id_book,
                    nameBook = lastUsedBook.name_book
                )
                activity?.startActivity(intent)
            }
        }
    }

    override fun onClickPlayMovie(learnContent: HomeContentResource) {
        val context = context ?: return

        // Only movie and drama items can play; any other type, or a missing video or playback
        // info, makes the tap do nothing.
        when (learnContent.content_type) {
            ContentType.Movie, ContentType.Drama -> {
                val video = learnContent.video ?: return
                val playbackInfo = video.playback_info ?: return
                if (playbackInfo.is_watch_available) {
                    // When the launch gate refuses, the tap is dropped, so repeated taps cannot
                    // start several players.
                    if (!playMovieLaunchGate.tryAcquire()) return
                    // headingPositionMs converts last_position from seconds to milliseconds. For example,
                    // 95 gives 95000, and toLong drops any fraction left over.
                    startActivity(MoviePhraseStudyActivity.createIntent(
                        context = context,
                        streamKey = playbackInfo.id_test,
                        contentType = learnContent.content_type,
                        headingPositionMs = (playbackInfo.last_position * 1000).toLong(),
                        videoType = learnContent.video?.video_type,
                    ))
                } else {
                    // When watching is not available, the subscription sheet opens instead, tagged
                    // with this fragment and the VideoPlay label.
                    SubscriptionFragment.newInstanceForVideo(Via(HomeFragment::class.java, "VideoPlay")).show(childFragmentManager, "SubscriptionFragment")
                }
            }
            else -> {}
        }
    }

    override fun onClickFeed(feed: FeedInfo) {
        // “会員登録をする”バナーの場合は会員登録画面に遷移
        if (feed.id_feed == "feed_account_register") {
            onClickAccountIntro()
            return
        }
        if (feed.countdown_info != null) {
            SubscriptionFragment.newInstance(Via(HomeFragment::class.java, "Banner")).show(childFragmentManager, "SubscriptionFragment")
           return
        }
        feed.destination?.let {
            val uri = Uri.parse(feed.destination)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Created with the other properties when the fragment is constructed, so it already exists by
     * the time any click handler uses it.
     */
    private val playMovieLaunchGate = ThrottledLaunchGate()
    /**
     * Read by the custom layout manager and set back to true on every resume.
     */
    private var isHomeListViewScrollable = true

    /**
     * Implemented by the host activity and picked up in onAttach; it receives the user rating the
     * home data already holds.
     */
    interface OnHomeFragmentInteractionListener {
        fun onClickEstimateScore(rating: UserRatingResponse)
        fun onClickRecommend(res: UserRatingResponse)
        fun onClickWorldPractice(rating: UserRatingResponse)
        fun onClickConfirmTest()
    }

    // region Pin Effects

    private fun startPinEffectCollectIfNeeded(adapter: HomeFragmentAdapter) {
        // Runs at most once per view, and only after a rebuild has placed a pin row in the list;
        // earlier calls return, and the next rebuild tries again.
        if (isPinEffectCollectStarted) return
        if (adapter.getItemPosition(HomeListSectionType.PHRASE_LEARNING_PIN) < 0) return
        isPinEffectCollectStarted = true
        // Purchase results from child fragments go to the pin view model as a PurchaseResult, and
        // the listener is removed with the view lifecycle.
        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY_PURCHASE_SUBSCRIPTION",
            viewLifecycleOwner
        ) { _, result ->
            phraseLearningPinVm.dispatch(
                HomePhraseLearningPinContract.Intent.PurchaseResult(result.getBoolean("ARG_IS_PURCHASED"))
            )
        }
        // Effects are collected by HomeFragmentPinEffectCollector on the view's lifecycle owner,
        // so collection is bound to the view and does not outlive it.
        viewLifecycleOwner.launchOnLifecycleStarted {
            phraseLearningPinVm.effect.collect(HomeFragmentPinEffectCollector(this@HomeFragment))
        }
    }

    /**
     * The caller always gets onFinished exactly once: straight away when there is no layout
     * manager or no pin row, otherwise when the smooth scroll stops. SNAP_TO_START aligns the top
     * of the pin row with the top of the list.
     */
    internal fun scrollPinSectionIntoView(onFinished: () -> Unit) {
        val recyclerView = binding.listView
        val layoutManager = recyclerView.layoutManager
        val adapter = recyclerView.adapter as? HomeFragmentAdapter
        val pinItemPosition = adapter?.getItemPosition(HomeListSectionType.PHRASE_LEARNING_PIN) ?: -1
        if (layoutManager == null || pinItemPosition < 0) {
            onFinished()
            return
        }

        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            // LinearSmoothScroller calls onStop both when the target is reached and when the
            // scroll is cut short, so onFinished runs in both cases.
            override fun onStop() {
                super.onStop()
                onFinished()
            }
        }
        smoothScroller.targetPosition = pinItemPosition
        layoutManager.startSmoothScroll(smoothScroller)
    }

    // endregion Pin Effects

    companion object {
        private const val CONVERSATION_THEME_ID = 5

        /**
         * Takes no arguments, so every instance starts from the same state.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * The loading indicator is turned on only when no home data exists yet, so a refresh of
     * content already shown keeps the list on screen. The observer in onViewCreated clears the
     * flag when new data arrives.
     */
    private fun refreshHomeContents() {
        if (vm.homeViewData.value == null) {
            baseVm.postIsLoading(true)
        }
        presenter.refreshHomeContents()
    }
}
