/*
 * A Fragment whose root view is a RecyclerView showing learning-time records through a
 * LearningRecordAdapter, fed by the activity-scoped LearningRecordViewModel. Learning minutes and
 * daily goal minutes are observed together, histories become graph data, and both go to the
 * adapter, while errors switch it to its error state. Period changes and retries go out as
 * EventBus events to AchievementCalendarFragment, which is also how the first 7-day load and the
 * daily goal load are requested.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentLearningRecordBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragment
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.LearningRecordViewModel
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import org.greenrobot.eventbus.EventBus

class LearningTimeFragment : Fragment() {

    /**
     * Inflated once per fragment instance, so a recreated view reuses the same root RecyclerView.
     */
    val binding: FragmentLearningRecordBinding by lazy {
        FragmentLearningRecordBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so this fragment shares the instance with other fragments of
     * that activity.
     */
    private val learningRecordViewModel: LearningRecordViewModel by activityViewModels()

    val adapter: LearningRecordAdapter by lazy {
        LearningRecordAdapter(
            LearningRecordType.Time,
            onNetworkErrorRetry = { period ->
                EventBus.getDefault()
                    .post(AchievementCalendarFragment.LearningTimePeriodChangeEvent(period))
            },
            periodChangeListener = { period ->
                val application = ToeicApplication.getsInstance()
                val userBasic = application?.userBasic
                val currentContext = context
                var handled = false
                if (currentContext != null && userBasic != null) {
                    // Periods longer than 7 days require the learning analysis feature
                    if (period.ordinal > RecordPeriodEnum.Period7D.ordinal && !userBasic.featurePermission.hasLearningAnalysis()) {
                        // For a gated period, a focused class with stop_purchase gets the
                        // purchase-stopped dialog instead of the subscription screen. Neither
                        // branch posts an event, so handled stays false.
                        if (userBasic._focusedClass().stop_purchase) {
                            DialogUtils.purchaseStoppedDialog(currentContext).show()
                        } else {
                            SubscriptionFragment.newInstance()
                                .show(parentFragmentManager, "SubscriptionFragment")
                        }
                    } else {
                        // Reached when the period is Period7D or shorter, or when the user has
                        // learning analysis. For example, Period7D always passes because its
                        // ordinal is not greater than itself.
                        EventBus.getDefault()
                            .post(AchievementCalendarFragment.LearningTimePeriodChangeEvent(period))
                        // Tells the adapter whether the change was accepted. It stays false when
                        // the context or userBasic is null.
                        handled = true
                    }
                }
                handled
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeUtils.setupBottomEdge(binding.root)

        binding.root.adapter = adapter

        // combineLatest pairs the latest value of each source, and distinctUntilChanged drops
        // equal repeats so the adapter is not rebuilt for the same pair.
        LiveDataTransformations.combineLatest(
            learningRecordViewModel.learningMinutes,
            learningRecordViewModel.dailyGoalMinutes
        ).distinctUntilChanged().observe(viewLifecycleOwner, {
            val data = LearningRecordViewModel.getGraphData(
                it.first.histories
            )
            adapter.updateData(it.first, data, it.second)
        })

        learningRecordViewModel.learningTimeError.observe(viewLifecycleOwner, {
            adapter.showError()
        })

        // Posted after the observers are attached, so the results of these requests reach the
        // adapter.
        EventBus.getDefault()
            .post(AchievementCalendarFragment.LearningTimePeriodChangeEvent(RecordPeriodEnum.Period7D))
        EventBus.getDefault().post(AchievementCalendarFragment.LoadDailyGoalEvent)
    }
}
