/*
 * Shows an achievement calendar above a three-tab pager of study statistics. It connects the
 * injected Flux stores and dispatcher to two view models and a calendar view wrapper. When the
 * view is created, it gives the learning and history stores to an activity-scoped view model,
 * sends an AchievementGetAction, and redraws the wrapper whenever the combined LiveData emits.
 * Pages and other senders reach it through EventBus events, which it turns into actions sent to
 * the dispatcher. Results come back through stores and LiveData, not return values. The fragment
 * stays registered on the default EventBus from onCreate to onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyRecordBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementGetAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementResponseType
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LoadDailyGoalMinutesAction
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LoadLearningCountAction
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LoadLearningHistoryAction
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LoadLearningTimeAction
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordStore
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.LoadHistoryRecordAction
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.studyrecord.AnswerHistoryFragment
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningQuestionCountFragment
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningTimeFragment
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class AchievementCalendarFragment : Hilt_AchievementCalendarFragment() {
    @Inject
    lateinit var store: AchievementStore

    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var useCase: AchievementUseCase

    @Inject
    lateinit var learningRecordStore: LearningRecordStore

    @Inject
    lateinit var learningRecordUseCase: LearningRecordUseCase

    @Inject
    lateinit var historyRecordStore: HistoryRecordStore

    @Inject
    lateinit var historyRecordUseCase: HistoryRecordUseCase

    /**
     * The same root is returned by onCreateView on every call, because this lazy value lives as
     * long as the fragment rather than its view.
     */
    val binding by lazy {
        FragmentStudyRecordBinding.inflate(layoutInflater)
    }

    /**
     * Fragment-scoped; the factory lambda reads the injected store, so this property must not be
     * touched before injection.
     */
    private val viewModel: AchievementCalendarViewModel by viewModels {
        ViewModelUtils.createFactory(AchievementCalendarViewModel(store))
    }

    /**
     * Scoped to the host activity, so this instance outlives this fragment's views; its stores are
     * handed over again on every onViewCreated.
     */
    private val learningRecordViewModel: LearningRecordViewModel by activityViewModels()

    private val indicator by lazy {
        LoadingIndicatorDialogHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy, so the @Subscribe handlers receive events
        // for the whole fragment lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelにストアをセットします
        learningRecordViewModel.injectLearningRecordStore(learningRecordStore)
        // This happens before any observer below is attached, and again each time a new view is
        // created.
        learningRecordViewModel.injectHistoryRecordStore(historyRecordStore)

        // Set up ViewPager for study statistics
        binding.fragmentStudyRecordViewPager.adapter = StudyPagerAdapter(this)

        // Connect ViewPager with TabLayout
        TabLayoutMediator(
            binding.fragmentStudyRecordTab,
            binding.fragmentStudyRecordViewPager
        ) { tab, position ->
            tab.text = when (position) {
                // These tab titles must follow the page order in StudyPagerAdapter.createFragment:
                // time at 0, question count at 1, history at 2.
                0 -> getString(R.string.record_study_time)
                1 -> getString(R.string.record_question_count)
                2 -> getString(R.string.record_history)
                else -> ""
            }
        }.attach()

        // Initialize calendar wrapper
        val wrapper = AchievementCalendarViewWrapper(binding.layoutAchievementCalendar)

        // Set up calendar listener
        wrapper.setOnMonthChangedListener {
            // The month the wrapper now shows is pushed to the view model, which recomputes
            // studyDaysForSelectedMonth and freezeDaysForSelectedMonth for the observer further
            // down.
            val currentYearMonth = wrapper.getCurrentYearMonth()
            viewModel.updateSelectedMonth(currentYearMonth)
        }

        // Show loading state initially
        wrapper.showLoading()

        // Set up error retry button
        binding.layoutAchievementCalendar.fragmentAchievementCalendarErrorLayout.errorRetryBtn.setOnClickListener {
            // Retry switches the layout back to loading and sends a new request under a fresh
            // random UUID, so each attempt is a separate action.
            wrapper.showLoading()
            val uuid = UUID.randomUUID()
            AchievementGetAction(uuid).sendTo(dispatcher)
        }

        // Observe error states
        viewModel.error.observe(viewLifecycleOwner) { response ->
            when (response.responseType) {
                // Only these two response types switch the calendar to its error layout; any other
                // type leaves the current display as it is.
                AchievementResponseType.Exception, AchievementResponseType.NothingLearningRecord -> {
                    wrapper.showError()
                }

                else -> {
                    // Do nothing
                }
            }
        }
        // Observe calendar data and statistics
        LiveDataTransformations.combineLatest(
            viewModel.achievementCalendarViewData,
            viewModel.currentConsecutiveDays,
            viewModel.isTodayAchieved,
            viewModel.isYesterdayFrozen,
            viewModel.freezeItemData
        ).observe(viewLifecycleOwner) { (calendarViewData, consecutiveDays, isAchieved, isYesterdayFreeze, freezeData) ->

            // Update calendar and statistics
            wrapper.onCalendarViewDataUpdate(calendarViewData)
            wrapper.onCurrentConsecutiveDaysUpdate(consecutiveDays)
            wrapper.onIsTodayAchievedUpdate(isAchieved, isYesterdayFreeze)

            // Update freeze progress
            wrapper.onFreezeProgressUpdate(freezeData.first, freezeData.second)

            // Update monthly statistics for currently displayed month
            val currentYearMonth = wrapper.getCurrentYearMonth()
            // The month is re-sent after every calendar redraw, so the monthly counts are
            // recomputed against fresh calendar data and not only when the user changes month.
            viewModel.updateSelectedMonth(currentYearMonth)
        }

        // Forwards the selected month's study-day and freeze-day values to the wrapper whenever
        // the combined LiveData emits.
        LiveDataTransformations.combineLatest(
            viewModel.studyDaysForSelectedMonth,
            viewModel.freezeDaysForSelectedMonth
        ).observe(viewLifecycleOwner) { (studyDays, freezeDays) ->
            wrapper.updateMonthlyStatistics(studyDays, freezeDays)
        }

        // Load achievement data
        val uuid = UUID.randomUUID()
        // This is the initial load. The wrapper stays in the loading state set above until the
        // view model's LiveData emits data or an error.
        AchievementGetAction(uuid).sendTo(dispatcher)

        // Observe history records
        learningRecordViewModel.historyRecord.observe(viewLifecycleOwner) {
            // historyRecord emits after the LoadHistoryRecordAction sent from
            // onBookLearningHistoryDetailEvent; the loading indicator shown there is hidden inside
            // openStudyHistory.
            openStudyHistory(it)
        }

        learningRecordViewModel.historyRecordError.observe(viewLifecycleOwner) {
            // The failure path of the same history request; it also clears the indicator.
            onHistoryRecordError()
        }
    }

    /**
     * 回答時間のdataイベントです
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearningTimePeriodChangeEvent(event: LearningTimePeriodChangeEvent) {
        // Passes the selected period unchanged to the learning-time load action.
        LoadLearningTimeAction(event.period).sendTo(dispatcher)
    }

    /**
     * 回答数のdataイベントです
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearningCountPeriodChangeEvent(event: LearningCountPeriodChangeEvent) {
        // Passes the selected period unchanged to the question-count load action.
        LoadLearningCountAction(event.period).sendTo(dispatcher)
    }

    /**
     * 学習履歴表示のdataイベントです。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearningCountPeriodChangeEvent(event: LoadLearningHistoryEvent) {
        // EventBus picks a handler by its parameter type, so this overload shares its name with
        // the count handler but receives only LoadLearningHistoryEvent.
        LoadLearningHistoryAction(event.pageIndex).sendTo(dispatcher)
    }

    /**
     * 目標時間のdataイベントです
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadDailyGoalEvent(event: LoadDailyGoalEvent) {
        // The action is an object, so this event carries no data and sends the same action every
        // time.
        LoadDailyGoalMinutesAction.sendTo(dispatcher)
    }

    private fun onHistoryRecordError() {
        // The indicator is hidden before the dialog appears, so the spinner shown for the history
        // request does not stay on screen behind it.
        indicator.hide()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    private fun openStudyHistory(record: TestRecordEntity) {
        indicator.hide()
        // When the fragment is detached, context is null, so no activity starts; the indicator has
        // already been hidden.
        val ctx = context ?: return
        val intent = StudyContentsBaseActivity.newHistoryRecordIntent(ctx, record)
        startActivity(intent)
    }

    /**
     * 学習記録のViewPagerです
     */
    class StudyPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Three pages, matching the three tab titles; any other position falls back to
         * AnswerHistoryFragment.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> LearningTimeFragment()
                1 -> LearningQuestionCountFragment()
                2 -> AnswerHistoryFragment()
                else -> AnswerHistoryFragment()
            }
        }
    }

    /**
     * 書籍・テスト毎の学習履歴詳細画面へ遷移するイベント
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookLearningHistoryDetailEvent(event: BookLearningHistoryDetailEvent) {
        // The indicator is shown before dispatching and stays up until historyRecord or
        // historyRecordError emits.
        indicator.show()
        LoadHistoryRecordAction(event.idRecord).sendTo(dispatcher)
    }

    /**
     * 目標時間を読み込むイベントです
     */
    object LoadDailyGoalEvent

    /**
     * 回答数のdataイベントです
     * @property period 期間を切り替えの状態定数
     */
    data class LearningCountPeriodChangeEvent(val period: RecordPeriodEnum)

    /**
     * Carries the page index that onLearningCountPeriodChangeEvent passes straight into
     * LoadLearningHistoryAction.
     */
    data class LoadLearningHistoryEvent(val pageIndex: Int)

    /**
     * 学習時間の期間切り替えのdataイベントです
     * @property period 期間を切り替えの状態定数
     */
    data class LearningTimePeriodChangeEvent(val period: RecordPeriodEnum)

    /**
     * 書籍・テスト毎の詳細学習履歴画面を起動するイベント
     */
    data class BookLearningHistoryDetailEvent(val idRecord: String)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Takes no arguments, so every instance starts with no arguments Bundle.
         */
        fun newInstance(): AchievementCalendarFragment {
            return AchievementCalendarFragment()
        }
    }
}
