/*
 * Shows learning question counts per period in a list that LearningRecordAdapter drives in Count
 * mode. Period changes go out as LearningCountPeriodChangeEvent on the default EventBus, and the
 * activity-scoped LearningRecordViewModel feeds the adapter through questionCounts and
 * learningCountError. When the view is created, the fragment registers those observers and then
 * posts a 7-day period change event. If a period longer than seven days is chosen without the
 * learning analysis permission, it opens a purchase-stopped dialog or the subscription screen and
 * posts nothing.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentLearningRecordBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragment
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.LearningRecordViewModel
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

import org.greenrobot.eventbus.EventBus

class LearningQuestionCountFragment : Fragment() {
    private val learningRecordViewModel: LearningRecordViewModel by activityViewModels()

    /**
     * Created on first access in onViewCreated. The first callback posts the period every time,
     * while the second checks permission and returns true only when it has posted the event.
     */
    val adapter by lazy {
        LearningRecordAdapter(
            LearningRecordType.Count,
            { period ->
                EventBus.getDefault().post(
                    AchievementCalendarFragment.LearningCountPeriodChangeEvent(period),
                )
            },
            { period ->
                val application = ToeicApplication.getsInstance()
                // If either the application user or an attached context is missing, the selection
                // is rejected with false and no event is posted.
                val userObject = application?.userBasic
                val context = this.context

                if (context != null && userObject != null) {
                    // Periods longer than 7 days require the learning analysis permission
                    if (period.ordinal > RecordPeriodEnum.Period7D.ordinal &&
                        userObject.featurePermission.hasLearningAnalysis() == false
                    ) {
                        // This branch is reached when the period's ordinal comes after Period7D,
                        // so the check depends on the declaration order of RecordPeriodEnum.
                        val focusedClass = userObject._focusedClass()
                        // stop_purchase decides which upsell is shown, and in both cases the
                        // callback returns false and posts no event.
                        if (focusedClass.stop_purchase) {
                            val dialog = DialogUtils.purchaseStoppedDialog(context)
                            dialog.show()
                        } else {
                            val dialog = SubscriptionFragment.newInstance()
                            dialog.show(parentFragmentManager, "SubscriptionFragment")
                        }
                        return@LearningRecordAdapter false
                    } else {
                        EventBus.getDefault().post(
                            AchievementCalendarFragment.LearningCountPeriodChangeEvent(period),
                        )
                        // This is the only path that returns true, and it runs after the event has
                        // been posted.
                        return@LearningRecordAdapter true
                    }
                }

                return@LearningRecordAdapter false
            },
        )
    }

    /**
     * Inflated once per fragment instance and returned as the view from onCreateView.
     */
    val binding: FragmentLearningRecordBinding by lazy {
        FragmentLearningRecordBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeUtils.setupBottomEdge(binding.root)

        with(binding) {
            // The binding root is the RecyclerView itself, so the adapter is set directly on it.
            root.adapter = adapter

            // distinctUntilChanged skips emissions equal to the previous one, so the adapter is
            // not updated with repeated identical data. Histories are converted to graph data and
            // passed to the adapter along with the raw data.
            learningRecordViewModel.questionCounts.distinctUntilChanged().observe(viewLifecycleOwner) { data ->
                val histories = LearningRecordViewModel.getGraphData(data.histories)
                adapter.updateData(data, histories)
            }

            // Every error emission switches the adapter to its error state, and the emitted value
            // is ignored.
            learningRecordViewModel.learningCountError.observe(viewLifecycleOwner) {
                adapter.showError()
            }

            // Posted only after both observers are registered, and sent again each time the view
            // is created.
            EventBus.getDefault()
                .post(
                    AchievementCalendarFragment.LearningCountPeriodChangeEvent(RecordPeriodEnum.Period7D),
                )
        }
    }
}
