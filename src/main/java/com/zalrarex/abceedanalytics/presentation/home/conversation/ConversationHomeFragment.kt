/*
 * Drives the conversation home screen: a header with the user's name, learning-field tab, streak
 * counter and English skill chart, an optional banner, and a body that switches between a scenario
 * child fragment and a free-talk child fragment according to the selected learning style. User
 * choices are never applied to views directly; they are sent as actions through the injected
 * FluxDispatcher, and views are updated only when the stores behind ConversationHomeViewModel and
 * the activity-scoped view models emit new LiveData values. The view models must be initialised
 * with their stores in onViewCreated before any observer is attached. onResume uses the flags
 * skipResultUpdate and requestsSettingsOnNextResume to decide which refresh actions to send after
 * the first show, after a return from scenario selection, and after other returns.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationHomeBinding
import com.zalrarex.abceedanalytics.databinding.ItemNavHeaderBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.model.home.NavHeaderRow
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementGetAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationGetUserSettingsInfoRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeChangeLearningStyleAction
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeChangeSituationLevelAction
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeChangeTopTabAction
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeUseCaseBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioTopActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryActivity
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeViewModel
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.common.toLearningCategoryIconRes
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListViewModel
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.newDesign.AutoTransitionBannerPageFragment
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.SimpleSelectionBottomSheetDialog
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.isToday
import com.zalrarex.abceedanalytics.utils.extension.isYesterday
import com.zalrarex.abceedanalytics.utils.extension.getIntExtraOrNull
import com.zalrarex.abceedanalytics.utils.extension.displayFirstOrNull
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID
import javax.inject.Inject

/**
 * Implements AutoTransitionBannerPageFragment.Listener so that taps on the banner reach
 * onClickBanner, which opens sign-in, a link or the subscription modal.
 */
@AndroidEntryPoint
class ConversationHomeFragment : Hilt_ConversationHomeFragment(),
    AutoTransitionBannerPageFragment.Listener {

    companion object {
        /**
         * Index of the free-talk category tab on which the situation level pill is hidden. Any
         * other index shows the pill while the style is FreeTalk.
         */
        private const val FREE_TALK_ORIGINAL_TAB_INDEX = 0
        /**
         * Minimum touch size in dp that each header control is grown to by
         * expandHeaderTouchTargets.
         */
        private const val MIN_TOUCH_TARGET_DP = 48
        /**
         * Gap in dp kept between the level popup and each side of the screen.
         */
        private const val POPUP_HORIZONTAL_MARGIN_DP = 8

        fun newInstance() = ConversationHomeFragment()
    }

    /**
     * Inflated on first access and then kept for the whole life of the fragment instance.
     * onCreateView returns this same root each time it is called.
     */
    private val binding: FragmentConversationHomeBinding by lazy {
        FragmentConversationHomeBinding.inflate(layoutInflater)
    }

    /**
     * Fragment-scoped view model. Its LiveData only carries values after init receives the stores
     * in onViewCreated.
     */
    private val viewModel: ConversationHomeViewModel by viewModels()
    /**
     * Shared with the host activity and read only for the account badge's unread-notice state.
     */
    private val noticeVm: NoticeViewModel by activityViewModels()
    /**
     * Holds the last style emitted by viewModel.learningStyle, so that click handlers and pill
     * updates can read it synchronously. It starts at the default until the first emission.
     */
    private var currentLearningStyle: ConversationLearningStyle =
        ConversationLearningStyle.default
    /**
     * Activity-scoped, so the lesson list and title it holds are shared with other fragments of
     * the same activity.
     */
    private val lessonListVM: ConversationLessonListViewModel by activityViewModels()

    /**
     * Every user action on this screen (style, level, tab, scenario, refresh) is sent through this
     * dispatcher.
     */
    @ProvidesByActivity
    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var userStore: ConversationUserInfoStore

    @Inject
    lateinit var achievementStore: AchievementStore

    @Inject
    lateinit var achievementUseCase: AchievementUseCase

    @Inject
    lateinit var conversationHomeUseCase: ConversationHomeUseCase

    @Inject
    lateinit var conversationHomeStore: ConversationHomeStore

    @Inject
    lateinit var settingUseCase: LearningSettingsUseCase

    @Inject
    lateinit var useCase: ConversationLessonListUseCase

    @Inject
    lateinit var homeBaseStore: HomeBaseStore

    @Inject
    lateinit var userSettingStore: ConversationUserSettingStore

    @Inject
    lateinit var lessonListStore: ConversationLessonListStore

    @Inject
    lateinit var settingsUseCase: ConversationUserSettingUseCase

    /**
     * Set by any result from the scenario picker, whether or not it was OK. It makes the next
     * onResume skip the store refreshes once, and onResume clears it.
     */
    private var skipResultUpdate = false
    /**
     * True only between onViewCreated and the next onResume. It forces that resume to request user
     * settings even when a scenario id is already known.
     */
    private var requestsSettingsOnNextResume = false
    /**
     * Kept so that a second tap cannot open another style sheet while one is still showing.
     */
    private var learningStyleSheetDialog: SimpleSelectionBottomSheetDialog? = null
    private var tabSelectionSheetDialog: SimpleSelectionBottomSheetDialog? = null

    /**
     * The result arrives before the fragment resumes, so onResume sees skipResultUpdate set. A
     * missing or non-int result_scenario_id ends the callback without changing the scenario.
     */
    private val selectScenarioLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            skipResultUpdate = true
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val scenarioId = result.data?.getIntExtraOrNull(
                    "result_scenario_id"
                ) ?: return@registerForActivityResult

                // The id is stored before the lesson list is requested, so later resumes can
                // re-send ConversationLessonListBeginAction for the same scenario.
                viewModel.scenarioId = scenarioId
                ConversationLessonListBeginAction(scenarioId).sendTo(dispatcher)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    /**
     * Order matters here. The view models are initialised first, then the style and level
     * observers are attached, then clicks are wired, and last the header, achievement, banner and
     * skill observers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(
            conversationHomeStore,
            homeBaseStore,
            userSettingStore,
            achievementStore,
        )
        lessonListVM.init(lessonListStore, userStore, settingUseCase)
        observeLearningStyle()
        observeSituationLevelFilter()
        // Makes the first onResume after view creation request user settings regardless of the
        // scenario id.
        requestsSettingsOnNextResume = true

        binding.conversationHomeLessonScenarioCard.setOnClickListener {
            gotoSelectScenario()
        }
        binding.conversationHomeLearningStylePill.setThrottledOnClickListener {
            onClickChangeLearningStyle()
        }
        binding.conversationHomeLearningHistoryBtn.setThrottledOnClickListener {
            startActivity(StandaloneFreeTalkLearningHistoryActivity.newIntent(requireContext()))
        }
        binding.conversationHomeLevelFilterPill.setThrottledOnClickListener {
            showSituationLevelPopup()
        }
        // Header controls move or resize whenever the bar lays out again, so the enlarged touch
        // areas are rebuilt on every layout change.
        binding.conversationHomeLearningStyleBar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            expandHeaderTouchTargets()
        }

        // Each achievement request carries a fresh random id.
        AchievementGetAction(UUID.randomUUID()).sendTo(dispatcher)
        // This observer only ever shows the scenario card, and only in Scenario style. Hiding the
        // card is left to updateScenarioCardVisibility.
        lessonListVM.lessonList.observe(viewLifecycleOwner) {
            if (currentLearningStyle == ConversationLearningStyle.Scenario) {
                binding.conversationHomeLessonScenarioCard.visibility = View.VISIBLE
            }
        }
        lessonListVM.title.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.conversationHomeLessonScenarioNameText.text = it
        }
        initHomeHeader()
        // Emits a triple of user, tabs and focused index. The streak is read from the
        // achievement's current value at emission time and is not observed here; the achievement
        // observer below keeps the counter itself in step.
        LiveDataTransformations.combineLatest(
            viewModel.userBasic,
            viewModel.tabs,
            viewModel.focusTabIndex,
        ).distinctUntilChanged().observe(viewLifecycleOwner) {
            updateHomeHeader(
                binding.conversationHomeHeader,
                NavHeaderRow(
                    userName = it.first.name,
                    selectionTabList = it.second,
                    focusedTabIndex = it.third,
                    consecutiveLearning = viewModel.achievement.value
                        ?.achievement
                        ?.consecutive_learning,
                )
            )
        }
        viewModel.achievement.distinctUntilChanged().observe(viewLifecycleOwner) {
            updateAchievement(it.achievement.consecutive_learning)
        }
        // An empty feed list is ignored, so the banner keeps its earlier state (hidden, or showing
        // the previous feeds).
        viewModel.feedList.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                initBanner(it)
            }
        }
        viewModel.englishSkill.observe(viewLifecycleOwner) {
            binding.conversationHomeHeader.apply {
                homeHeaderLevelLbl.visibility = View.VISIBLE
                homeHeaderLevelChart.visibility = View.VISIBLE
                // The level label appears only once a skill value arrives. Before that, both the
                // label and the chart keep the visibility given in the layout.
                homeHeaderLevelLbl.text = it.english_skill.toEvaluationRank().text

                // The fraction is computed against the last point of the top rank's range. For
                // example, points equal to half that value yield 0.5, which is drawn as a 50
                // piece.
                val percent = it.english_skill.points.toFloat() /
                        ConversationTrainingEvaluation.EvaluationRank.maxRank.pointRange.last
                homeHeaderLevelChart.setPiece(
                    DonutChart.DonutChartPiece(
                        percent * 100f,
                        0f,
                        root.context,
                    )
                ).needAnimation(false).draw()
                homeHeaderLevelChart.setOnClickListener {
                    startActivity(EnglishSkillsDetailActivity.createIntent(requireContext()))
                }
            }
        }
    }

    /**
     * Replaces the root's touch delegate on every call, so delegates do not pile up across layout
     * passes. Hit rects are read in the bar's coordinates and shifted by the bar's left and top.
     * This lines up only while the controls sit directly in the bar and the bar sits directly in
     * binding.root.
     */
    internal fun expandHeaderTouchTargets() {
        val container = binding.conversationHomeLearningStyleBar
        val targetDp = MIN_TOUCH_TARGET_DP
        // At density 2.0 the target is 96 px.
        val targetPx = (targetDp * resources.displayMetrics.density).toInt()
        val composite = CompositeTouchDelegate(binding.root)
        val views = listOf(
            binding.conversationHomeLearningStylePill,
            binding.conversationHomeLevelFilterPill,
            binding.conversationHomeLearningHistoryBtn,
        )
        for (view in views) {
            // Hidden controls such as the history button or level pill get no delegate, so their
            // old area stops reacting.
            if (view.visibility != View.VISIBLE) continue
            val hitRect = Rect()
            view.getHitRect(hitRect)
            hitRect.offset(container.left, container.top)
            // Negative insets grow the rect evenly on both sides, and only in a dimension smaller
            // than the target. An 80x40 pill at 96 px grows by 8 px left and right and by 28 px
            // top and bottom, ending at 96x96. A dimension already larger than the target is left
            // as is.
            hitRect.inset(
                -((targetPx - hitRect.width()).coerceAtLeast(0) / 2),
                -((targetPx - hitRect.height()).coerceAtLeast(0) / 2),
            )
            composite.add(view, TouchDelegate(hitRect, view))
        }
        binding.root.touchDelegate = composite
    }

    /**
     * Shows the banner, hands it the feeds with this fragment as the tap listener, and fixes its
     * height from the screen width.
     */
    private fun initBanner(feedInfoList: List<FeedInfo>) {
        binding.conversationHomeBanner.root.isVisible = true
        binding.conversationHomeBanner.bannerView.setFeeds(feedInfoList, this)

        val lp = binding.conversationHomeBanner.root.layoutParams
        lp.height = bannerHeight
        binding.conversationHomeBanner.root.layoutParams = lp
    }

    /**
     * Scales 54 px per 375 px of real screen width and adds 6 dp. A 1080 px wide screen gives
     * 155.52 px plus 6 dp, truncated to an int. If there is no activity, the metrics stay zero and
     * only the 6 dp remains.
     */
    private val bannerHeight: Int
        get() {
            val dm = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.display?.getRealMetrics(dm)
            } else {
                @Suppress("DEPRECATION")
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            }
            val width = dm.widthPixels
            val spec = 54.0
            val base = 375.0

            return ((width * spec / base) + CommonUtils.convertDpToPixel(
                requireContext(),
                6f,
            )).toInt()
        }

    /**
     * Returns at once without a context. Otherwise it sets the neutral streak look shown until
     * updateAchievement colours it, and wires the account, streak and badge views.
     */
    private fun initHomeHeader() {
        val context = context ?: return

        binding.conversationHomeHeader.homeAccountBtn.setOnClickListener {
            // The account tap is posted on EventBus and not handled here.
            EventBus.getDefault().post(HomeFragment.Event.OnClickAccountTop)
        }

        binding.conversationHomeHeader.continuousCounter.setTextColor(
            context.getColor(R.color.new_design_black_grey_30)
        )
        binding.conversationHomeHeader.continuousIcon
            .setImageResource(R.drawable.ic_streak_normal)
        binding.conversationHomeHeader.continuousIcon.setOnClickListener {
            onClickConsecutiveLearning()
        }
        binding.conversationHomeHeader.continuousCounter.setOnClickListener {
            onClickConsecutiveLearning()
        }
        noticeVm.noticeData?.observe(viewLifecycleOwner) { noticeData ->
            val badgeView = binding.conversationHomeHeader.navHeaderAccountBadge
            val notifications = noticeData?.noticeList
            // The badge is shown only when at least one notice is unread. A null or empty list
            // hides it.
            if (notifications.isNullOrEmpty()) {
                badgeView.isVisible = false
            } else {
                badgeView.isVisible = notifications.any { !it.is_read }
            }
        }
    }

    /**
     * Passes the current scenario id, which may be null, so the picker can start from it. The
     * result comes back through selectScenarioLauncher.
     */
    private fun gotoSelectScenario() {
        selectScenarioLauncher.launch(
            ConversationScenarioTopActivity.createIntent(
                requireContext(),
                true,
                viewModel.scenarioId,
            )
        )
    }

    /**
     * Opens the sign-in/sign-up sheet as a child bottom sheet. Both finishing paths rebuild the
     * home through restoreHome.
     */
    private fun onClickAccountIntro() {
        AccountAuthFragment.newInstance().apply {
            listener = (object : AccountAuthFragment.Listener {
                override fun onFinishSignIn() {
                    restoreHome(this@ConversationHomeFragment)
                }

                override fun onFinishSignUp() {
                    restoreHome(this@ConversationHomeFragment)
                }
            })
        }.showAsBottomSheet(
            childFragmentManager,
            this,
        )
    }

    /**
     * Clears the task and starts HomeActivity fresh, so every home screen is recreated after the
     * account state changes.
     */
    private fun restoreHome(f: ConversationHomeFragment) {
        val intent = Intent(f.activity, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        f.startActivity(intent)
    }

    private fun observeLearningStyle() {
        // One style change updates the title, history button, level pill and child fragment. Touch
        // targets are then rebuilt just before the next draw, because visibilities have changed.
        viewModel.learningStyle.distinctUntilChanged().observe(viewLifecycleOwner) { style ->
            currentLearningStyle = style
            binding.conversationHomeLearningStyleTitle.setText(style.titleResId())
            updateLearningHistoryVisibility(style)
            updateLevelFilterPill()
            showContentForStyle(style)
            binding.conversationHomeLearningStyleBar.doOnPreDraw { expandHeaderTouchTargets() }
        }
    }

    /**
     * The pill depends on both the level and the free-talk tab index, so a change to either
     * refreshes it.
     */
    private fun observeSituationLevelFilter() {
        viewModel.situationLevelFilter.distinctUntilChanged().observe(viewLifecycleOwner) {
            updateLevelFilterPill()
        }
        viewModel.freeTalkSelectedCategoryIndex.distinctUntilChanged().observe(viewLifecycleOwner) {
            updateLevelFilterPill()
        }
    }

    private fun updateLearningHistoryVisibility(style: ConversationLearningStyle) {
        binding.conversationHomeLearningHistoryBtn.visibility =
            if (style == ConversationLearningStyle.FreeTalk) View.VISIBLE else View.GONE
    }

    // Hidden on the original free-talk tab.
    private fun updateLevelFilterPill() {
        // Missing values fall back to the default level and tab 0. With no tab index yet, the pill
        // therefore stays hidden.
        val level = viewModel.situationLevelFilter.value ?: StandaloneFreeTalkSituationLevel.default
        val tabIndex = viewModel.freeTalkSelectedCategoryIndex.value ?: 0
        val isFreeTalk = currentLearningStyle == ConversationLearningStyle.FreeTalk
        // For example, FreeTalk on tab 2 shows the pill, while FreeTalk on tab 0 or any Scenario
        // state hides it.
        val showPill = isFreeTalk && tabIndex != FREE_TALK_ORIGINAL_TAB_INDEX
        binding.conversationHomeLevelFilterPill.visibility =
            if (showPill) View.VISIBLE else View.GONE
        // The label and accessibility text are refreshed even while the pill is hidden, so they
        // are already current when it appears.
        val label = getString(level.labelResId())
        binding.conversationHomeLevelFilterLabel.text = label
        binding.conversationHomeLevelFilterPill.contentDescription =
            getString(R.string.conversation_home_level_filter_description, label)
    }

    /**
     * Rows follow the enum's entry order, and the same list maps a tapped position back to a
     * level.
     */
    private fun showSituationLevelPopup() {
        val ctx = context ?: return
        val anchor = binding.conversationHomeLevelFilterPill
        val entries = StandaloneFreeTalkSituationLevel.entries
        val selected = viewModel.situationLevelFilter.value ?: StandaloneFreeTalkSituationLevel.default
        val adapter = SituationLevelAdapter(
            context = ctx,
            labels = entries.map { getString(it.labelResId()) },
            selectedPosition = entries.indexOf(selected),
        )
        val popup = ListPopupWindow(ctx)
        popup.anchorView = anchor
        popup.setAdapter(adapter)
        popup.width = measureSituationLevelPopupWidth(adapter, anchor.width)
        // Modal, so a tap outside the popup only dismisses it.
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            val newLevel = entries.getOrNull(position) ?: return@setOnItemClickListener
            // Re-picking the current level sends nothing. A real change goes through the
            // dispatcher, and the pill updates when situationLevelFilter emits.
            if (newLevel != viewModel.situationLevelFilter.value) {
                ConversationHomeChangeSituationLevelAction(newLevel).sendTo(dispatcher)
            }
        }
        popup.show()
    }

    // Shows the selected level in bold.
    private class SituationLevelAdapter(
        context: Context,
        labels: List<String>,
        private val selectedPosition: Int,
    ) : ArrayAdapter<String>(context, R.layout.item_spinner_layout, labels) {
        /**
         * Captured from the first row view's typeface. Recycled rows that were made bold are then
         * restyled from this base and not from their own bold typeface.
         */
        private var baseTypeface: Typeface? = null

        /**
         * Only the weight is changed per row; text and layout come from ArrayAdapter and
         * item_spinner_layout.
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            val view = super.getView(position, convertView, parent)
            (view as? TextView)?.apply {
                setTypeface(
                    baseTypeface ?: typeface.also { baseTypeface = it },
                    if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL,
                )
            }
            return view
        }
    }

    // Width of the widest row, at least the anchor width and at most the screen
    // width minus the horizontal margins.
    private fun measureSituationLevelPopupWidth(
        adapter: SituationLevelAdapter,
        anchorWidth: Int,
    ): Int {
        // Rows are measured unconstrained to get their natural width.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED,
        )
        val container = FrameLayout(adapter.context)
        var row: View? = null
        var widest = 0
        for (i in 0 until adapter.count) {
            // Reuses the previous row as the convert view, so one view is measured for each label
            // in turn.
            row = adapter.getView(i, row, container)
            row.measure(measureSpec, measureSpec)
            widest = maxOf(widest, row.measuredWidth)
        }
        val screenWidth = resources.displayMetrics.widthPixels
        val margin = (POPUP_HORIZONTAL_MARGIN_DP * resources.displayMetrics.density).toInt()
        // With rows of 200, 260 and 180 px, an anchor of 300 px, a 1080 px screen and a 24 px
        // margin, the result is max(260, 300) = 300. An anchor wider than 1032 px is capped at
        // 1032.
        return widest.coerceIn(anchorWidth.coerceAtMost(screenWidth - margin * 2), screenWidth - margin * 2)
    }

    // Hides the other styles' fragments and shows or adds the one for the given style.
    private fun showContentForStyle(style: ConversationLearningStyle) {
        // Each style's fragment is found through the enum name used as its tag, so at most one
        // fragment per style exists in childFragmentManager.
        val tag = style.name
        val fm = childFragmentManager
        val others = ConversationLearningStyle.entries.filter { it != style }
            .mapNotNull { fm.findFragmentByTag(it.name) }
        val cachedFragment = fm.findFragmentByTag(tag)
        // True only when the scenario fragment is created after another style's fragment already
        // exists, for example on the first switch from free talk. On the very first show no
        // fragments exist, so it is false, and the settings request comes from onResume instead.
        val isBuiltNow = cachedFragment == null && others.isNotEmpty() &&
                style == ConversationLearningStyle.Scenario
        // Read before the transaction, which may run later and change isHidden.
        val isRestoredHidden =
            cachedFragment != null && cachedFragment.isHidden
        fm.commit {
            others.forEach { other -> if (!other.isHidden) hide(other) }
            if (cachedFragment == null) {
                val fragment = when (style) {
                    ConversationLearningStyle.Scenario ->
                        ConversationHomeContentFragment.newInstance(!isBuiltNow)
                    ConversationLearningStyle.FreeTalk ->
                        ConversationFreeTalkHomeFragment.newInstance()
                }
                add(R.id.fragment_container, fragment, tag)
            } else if (cachedFragment.isHidden) {
                show(cachedFragment)
            }
        }
        // Request the settings again when the scenario content is newly built, or
        // re-shown while a setting error is still unresolved.
        if (isBuiltNow ||
            (isRestoredHidden && style == ConversationLearningStyle.Scenario &&
                viewModel.hasUnresolvedSettingError())
        ) {
            ConversationGetUserSettingsInfoRequestAction().sendTo(dispatcher)
        }
        // Runs after the transaction is scheduled but does not depend on it having run.
        updateScenarioCardVisibility(style)
    }

    private fun updateScenarioCardVisibility(style: ConversationLearningStyle) {
        binding.conversationHomeLessonScenarioCard.visibility = when {
            style != ConversationLearningStyle.Scenario -> View.GONE
            // The else branch keeps the card's current visibility while Scenario has no lesson
            // list yet. The lessonList observer shows it once data arrives.
            lessonListVM.lessonList.value != null -> View.VISIBLE
            else -> binding.conversationHomeLessonScenarioCard.visibility
        }
    }

    private fun onClickChangeLearningStyle() {
        val context = context ?: return
        if (learningStyleSheetDialog?.isShowing == true) return
        // Titles and entries share one order, so a tapped position maps straight back to a style
        // and the current style is marked.
        val entries = ConversationLearningStyle.entries
        val titles = entries.map { getString(it.titleResId()) }
        val dialog = SimpleSelectionBottomSheetDialog.Builder(context)
            .setTitle(getString(R.string.conversation_learning_style_sheet_title))
            .setSelection(titles, entries.indexOf(currentLearningStyle))
            .setListener(object : SimpleSelectionBottomSheetDialog.Listener {
                override fun onClickItem(
                    position: Int,
                    text: String,
                    dialog: Dialog,
                ) {
                    val style = entries.getOrNull(position) ?: return
                    // The style is only dispatched. The sheet does not update the screen itself;
                    // the learningStyle observer does once the store changes.
                    ConversationHomeChangeLearningStyleAction(style).sendTo(dispatcher)
                    dialog.dismiss()
                }
            }).build()
        learningStyleSheetDialog = dialog
        dialog?.show()
    }

    /**
     * Used as an expression, so every ConversationLearningStyle entry needs a branch here, or the
     * code does not compile.
     */
    private fun ConversationLearningStyle.titleResId() = when (this) {
        ConversationLearningStyle.Scenario -> R.string.conversation_lesson_title
        ConversationLearningStyle.FreeTalk -> R.string.standalone_free_talk_title
    }

    /**
     * Exhaustive over StandaloneFreeTalkSituationLevel, so a new level also needs a label resource
     * here.
     */
    private fun StandaloneFreeTalkSituationLevel.labelResId() = when (this) {
        StandaloneFreeTalkSituationLevel.Introductory -> R.string.standalone_free_talk_level_introductory
        StandaloneFreeTalkSituationLevel.Beginner -> R.string.standalone_free_talk_level_beginner
        StandaloneFreeTalkSituationLevel.Intermediate -> R.string.standalone_free_talk_level_intermediate
        StandaloneFreeTalkSituationLevel.Advanced -> R.string.standalone_free_talk_level_advanced
        StandaloneFreeTalkSituationLevel.Expert -> R.string.standalone_free_talk_level_expert
    }

    /**
     * A null streak shows the default counter text and leaves the colour and icon as they were.
     */
    private fun updateAchievement(continuousLearning: ConsecutiveLearningResource?) {
        val context = context ?: return
        if (continuousLearning == null) {
            binding.conversationHomeHeader.continuousCounter.text =
                context.getString(R.string.new_design_num_streak_default)
        } else {
            binding.conversationHomeHeader.continuousCounter.text =
                continuousLearning.current_consecutive_days.toString()
            // Only the first learning record decides the look: hot if its date is today, frozen if
            // it is yesterday and frozen, otherwise the neutral grey and icon. With no records,
            // the look is not changed.
            continuousLearning.learning_records.firstOrNull()?.let {
                when {
                    it.date.isToday() -> {
                        binding.conversationHomeHeader.continuousCounter.setTextColor(
                            context.getColor(R.color.holo_red)
                        )
                        binding.conversationHomeHeader.continuousIcon
                            .setImageResource(R.drawable.ic_streak_hot)
                    }
                    it.date.isYesterday() && it.is_frozen -> {
                        binding.conversationHomeHeader.continuousCounter.setTextColor(
                            context.getColor(R.color.new_design_blue)
                        )
                        binding.conversationHomeHeader.continuousIcon
                            .setImageResource(R.drawable.ic_streak_frozen)
                    }
                    else -> {
                        binding.conversationHomeHeader.continuousCounter.setTextColor(
                            context.getColor(R.color.new_design_black_grey_30)
                        )
                        binding.conversationHomeHeader.continuousIcon
                            .setImageResource(R.drawable.ic_streak_normal)
                    }
                }
            }
            // Posted so that the overlap check runs after the new counter text has been laid out.
            binding.conversationHomeHeader.homeLogo.post {
                updateHomeLogo()
            }
        }
    }

    private fun onClickConsecutiveLearning() {
        activity?.let {
            it.startActivity(
                Intent(
                    activity,
                    AchievementCalendarActivity::class.java,
                )
            )
        }
    }

    /**
     * The binding parameter shadows the fragment's binding property, so inside this method binding
     * means the header.
     */
    private fun updateHomeHeader(
        binding: ItemNavHeaderBinding,
        item: NavHeaderRow,
    ) {
        // Falls back to "N" when no display initial can be taken from the name.
        binding.textAccount.text = item.userName.displayFirstOrNull() ?: "N"
        binding.navHeaderStudyGenreBtn.apply {
            // getOrNull turns an out-of-range focused index into null. The indexed access below is
            // therefore reached only with a valid index and a known TopTabEnum.
            val topTabEnum =
                item.selectionTabList.getOrNull(item.focusedTabIndex)?.let { userTopTab ->
                    TopTabEnum.fromId(userTopTab.learningField)
                }
            // The genre button appears only when there are at least two tabs to switch between.
            if (item.selectionTabList.size > 1 && topTabEnum != null) {
                visibility = View.VISIBLE
                setImageResource(topTabEnum.toLearningCategoryIconRes())
                contentDescription = item.selectionTabList[item.focusedTabIndex].name_tab
                setThrottledOnClickListener {
                    onClickTopTab()
                }
            } else {
                visibility = View.GONE
            }
        }
        binding.homeLogo.post {
            updateHomeLogo()
        }
    }

    /**
     * Inside apply, binding still refers to the fragment's binding, so the zero-width check is on
     * the fragment root and skips the check before the first layout.
     */
    private fun updateHomeLogo() {
        binding.conversationHomeHeader.apply {
            if (binding.root.width == 0) return
            val context = context ?: return
            val margin = CommonUtils.convertDpToPixel(context, 8f)
            val donateChartLeft = homeHeaderLevelChart.left
            // A chart left of 0 counts as no overlap. For example, with the chart at 600 px and an
            // 8 dp margin of 24 px, a logo ending at 590 px is past 576, so the logo is hidden.
            val isOverlap =
                donateChartLeft > 0 && homeLogo.right > donateChartLeft - margin
            homeLogo.visibility = if (isOverlap) View.GONE else View.VISIBLE
        }
    }

    private fun onClickTopTab() {
        val context = context ?: return
        // Does nothing while tabs have no value or while a tab sheet is already showing.
        viewModel.tabs.value?.map { it.name_tab }?.let {
            if (tabSelectionSheetDialog?.isShowing == true) {
                return
            }
            tabSelectionSheetDialog = SimpleSelectionBottomSheetDialog.Builder(context)
                .setSelection(it)
                .setListener(object : SimpleSelectionBottomSheetDialog.Listener {
                    override fun onClickItem(
                        position: Int,
                        text: String,
                        dialog: Dialog,
                    ) {
                        // The tapped position is sent as the new tab index. The header updates
                        // only when focusTabIndex emits.
                        ConversationHomeChangeTopTabAction(position).sendTo(dispatcher)
                        dialog.dismiss()
                    }
                }).build()
            tabSelectionSheetDialog?.show()
        }
    }

    /**
     * Three cases. The account-register feed opens sign-in; a feed without countdown info opens
     * its destination, if there is one, with ACTION_VIEW; a feed with countdown info opens the
     * subscription modal.
     */
    override fun onClickBanner(feed: FeedInfo) {
        if (feed.id_feed == "feed_account_register") {
            onClickAccountIntro()
        } else if (feed.countdown_info == null) {
            if (feed.destination != null) {
                feed.destination?.let {
                    val uri = Uri.parse(it)
                    uri?.let { valueOfUri ->
                        startActivity(Intent(Intent.ACTION_VIEW, valueOfUri))
                    }
                }
            }
        } else {
            SubscriptionFragment.newInstance(
                via = Via(
                    cls = ConversationHomeFragment::class.java,
                    flavor = "CampaignModal",
                ),
            ).show(childFragmentManager, "SubscriptionFragment")
        }
    }

    /**
     * Ends the use case before the fragment is torn down. This runs on fragment destruction, not
     * on view destruction.
     */
    override fun onDestroy() {
        conversationHomeUseCase.finishUseCase()
        super.onDestroy()
    }

    // ===== Start EventBus events ====================================================================================================

    override fun onStart() {
        // Registered only between onStart and onStop, so scenario events are received only while
        // the fragment is started.
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after onViewCreated, the request is always sent. On later resumes it
        // is skipped after a picker result or once a scenario id is known. For example, a scenario
        // id of null with no picker result still sends it.
        val skipSettingsRequest = !requestsSettingsOnNextResume &&
                (skipResultUpdate || viewModel.scenarioId != null)

        requestsSettingsOnNextResume = false
        if (!skipSettingsRequest) {
            ConversationGetUserSettingsInfoRequestAction().sendTo(dispatcher)
        }

        // Returning from the scenario selection skips the refresh once.
        if (skipResultUpdate) {
            skipResultUpdate = false
            return
        }

        // Refreshes home data and achievements, then reloads the lesson list if a scenario has
        // already been chosen.
        ConversationHomeUseCaseBeginAction.sendTo(dispatcher)
        AchievementGetAction(UUID.randomUUID()).sendTo(dispatcher)
        viewModel.scenarioId?.let {
            ConversationLessonListBeginAction(it).sendTo(dispatcher)
        }
    }

    /**
     * Delivered on the main thread because it opens the scenario picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectNextScenarioEvent(event: ConversationScenarioClearDialogFragment.SelectNextScenarioEvent) {
        gotoSelectScenario()
    }

    // ===== End EventBus events ====================================================================================================

    /*
     * A composite TouchDelegate that forwards a touch to each delegate whose
     * target view is visible, resetting the event location before each one.
     */
    private class CompositeTouchDelegate(
        view: View,
    ) : TouchDelegate(Rect(), view) {
        /**
         * Pairs keep each delegate with its target view, so the target's current visibility can be
         * checked at touch time.
         */
        private val delegateList = ArrayList<Pair<View, TouchDelegate>>()

        fun add(
            target: View,
            delegate: TouchDelegate,
        ) {
            delegateList.add(target to delegate)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val rawX = event.x
            val rawY = event.y
            var handled = false
            // Every visible delegate sees the event, not only the first match. The result is true
            // if any of them handled it.
            for ((view, delegate) in delegateList) {
                if (view.visibility != View.VISIBLE) continue
                // A TouchDelegate may move the event's location, so the original coordinates are
                // restored before each call.
                event.setLocation(rawX, rawY)
                if (delegate.onTouchEvent(event)) handled = true
            }
            return handled
        }
    }
}
