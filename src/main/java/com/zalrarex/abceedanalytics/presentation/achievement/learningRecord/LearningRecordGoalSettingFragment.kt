/*
 * Lets the user pick a consecutive-learning goal in days from a server-supplied list and submit
 * it. The fragment asks the presenter for constants in onCreate and keeps the returned request id;
 * the shared activity view model then delivers the constants, which become one toggle button per
 * goal. Submitting calls updateGoalLearningDay. Responses are matched against the stored request
 * ids to close the screen through EventBus or to show an error dialog.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.app.AlertDialog
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentLearningRecordGoalSettingBinding
import com.zalrarex.abceedanalytics.databinding.ItemLearningRecordGoalSettingDayButtonBinding
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementResponseType
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.toLocalDate
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.time.temporal.ChronoUnit
import java.util.UUID

@AndroidEntryPoint
class LearningRecordGoalSettingFragment: Hilt_LearningRecordGoalSettingFragment() {
    companion object {
        /**
         * Fallback pre-selection when the current achievement has no start or goal date.
         */
        private const val LEARNING_GOAL_DEFAULT = 7

        fun newInstance(): LearningRecordGoalSettingFragment = LearningRecordGoalSettingFragment()
    }

    /**
     * Must be assigned before onCreate, which calls getConstants on it straight away.
     */
    lateinit var presenter: LearningRecordPresenter

    lateinit var store : AchievementStore

    private val binding by lazy { FragmentLearningRecordGoalSettingBinding.inflate(layoutInflater) }
    private val vm: LearningRecordWeekUpdateViewModel by activityViewModels()

    /**
     * Id of the pending goal update; only a response carrying this id ends the progress overlay.
     */
    private var requestId: UUID? = null
    /**
     * Id of the latest constants request; replaced on each retry so that results from older
     * requests are ignored.
     */
    private var constantsRequestId: UUID? = null

    /**
     * Maps the generated id of each day button to its goal in days; rebuilt on every
     * addGoalButtons call.
     */
    private val toggleViewIdToGoalDays = mutableMapOf<Int, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        constantsRequestId = presenter.getConstants()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeUtils.setupBottomEdge(binding.root)

        // Skip stays hidden until a request fails, so closing without saving is offered only as an
        // error escape.
        binding.learningRecordGoalSettingBottomFrameSkipBtn.visibility = View.GONE
        binding.learningRecordGoalSettingBottomFrameNextBtn.setOnClickListener {
            // Disabled at once so a double tap cannot send two updates; each path below re-enables
            // it or leaves the screen.
            binding.learningRecordGoalSettingBottomFrameNextBtn.isEnabled = false
            if (it.isHapticFeedbackEnabled) {
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            // No buttons means the constants never arrived, so the tap retries that request
            // instead; the button stays disabled until the constants observer enables it.
            if (binding.learningRecordGoalSettingDays.childCount == 0) {
                constantsRequestId = presenter.getConstants()
                return@setOnClickListener
            }
            val checkedButtonId = binding.learningRecordGoalSettingDays.checkedButtonId
            // With nothing checked the group reports View.NO_ID, which has no map entry, so the
            // button is simply re-enabled.
            toggleViewIdToGoalDays[checkedButtonId]?.let {
                doProgress(true)
                requestId = presenter.updateGoalLearningDay(it)
            } ?: run {
                binding.learningRecordGoalSettingBottomFrameNextBtn.isEnabled = true
            }
        }
        binding.learningRecordGoalSettingBottomFrameSkipBtn.setOnClickListener {
            binding.learningRecordGoalSettingBottomFrameSkipBtn.isEnabled = false
            EventBus.getDefault().post(LearningRecordEvent.Close(true))
        }

        // distinctUntilChanged drops repeated equal responses; the request id checks below also
        // discard the value replayed from an earlier request.
        val responses = vm.learningRecordsResponse.distinctUntilChanged()
        responses.observe(viewLifecycleOwner) {
            val context = context ?: return@observe

            if (it.requestId == requestId) {
                doProgress(false)
                if (it.responseType == AchievementResponseType.Updated) {
                    EventBus.getDefault().post(LearningRecordEvent.Close(true))
                } else {
                    val builder = AlertDialog.Builder(context).apply {
                        setTitle(R.string.error_network_title_str)
                        setMessage(R.string.error_network_msg_str)
                        setPositiveButton(R.string.ok_btn_str) { _, _ ->
                            // nothing to do
                        }
                    }

                    builder.show()
                    binding.learningRecordGoalSettingBottomFrameNextBtn.isEnabled = true
                    binding.learningRecordGoalSettingBottomFrameSkipBtn.visibility = View.VISIBLE
                }
            } else if (it.requestId == constantsRequestId) {
                val builder = AlertDialog.Builder(context).apply {
                    setTitle(R.string.error_network_title_str)
                    setMessage(R.string.error_network_msg_str)
                    setPositiveButton(R.string.ok_btn_str) { _, _ ->
                        // nothing to do
                    }
                }

                builder.show()
                binding.learningRecordGoalSettingBottomFrameNextBtn.isEnabled = true
                binding.learningRecordGoalSettingBottomFrameSkipBtn.visibility = View.VISIBLE
            }
        }

        vm.isVibration.observe(viewLifecycleOwner) {
            binding.learningRecordGoalSettingBottomFrameNextBtn.isHapticFeedbackEnabled = it
            binding.learningRecordGoalSettingDays.isHapticFeedbackEnabled = it
        }

        val constants = vm.constants.distinctUntilChanged()
        // Every constants emission re-enables Next, but buttons are rebuilt only when it answers
        // the latest request.
        constants.observe(viewLifecycleOwner) {
            binding.learningRecordGoalSettingBottomFrameSkipBtn.visibility = View.GONE
            binding.learningRecordGoalSettingBottomFrameNextBtn.isEnabled = true

            if (it.requestId == constantsRequestId) {
                val goalDaysList = it.constants.consecutive_learning_goals
                addGoalButtons(goalDaysList)
            }
        }

        binding.learningRecordGoalSettingDays.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (binding.learningRecordGoalSettingDays.isHapticFeedbackEnabled && isChecked) {
                binding.learningRecordGoalSettingDays.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }
    }

    private fun doProgress(isShow: Boolean) {
        binding.learningRecordGoalSettingProgressFrame.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun addGoalButtons(goals: List<Int>) {
        // Old buttons and their ids are cleared first so that a repeated constants delivery does
        // not duplicate them.
        binding.learningRecordGoalSettingDays.removeAllViews()
        toggleViewIdToGoalDays.clear()

        if (goals.isEmpty()) {
            return
        }
        // The current goal length counts both ends: a goal date six days after the start date
        // gives until(goal + 1 day) = 7.
        val goalDaysDefault = (vm.learningRecords.value?.achievement?.consecutive_learning?.let {
            val startDate = it.learning_start_date?.toLocalDate() ?: return@let null
            val goalDate = (it.learning_goal_date?.toLocalDate()) ?: return@let null

            startDate.until(goalDate.plusDays(1), ChronoUnit.DAYS).toInt()
        }) ?: LEARNING_GOAL_DEFAULT

        // Holds a goal value, not a view id: the stored goal if it is offered, otherwise the first
        // goal in the list.
        val checkedId = goals.firstOrNull { goal ->
            goal == goalDaysDefault
        } ?: goals.first()
        goals.forEach { goal ->
            val id = ViewCompat.generateViewId()

            toggleViewIdToGoalDays[id] = goal
            // Inflated with attachToParent true, so the button is already a child of the toggle
            // group.
            val goalDaysBinding = ItemLearningRecordGoalSettingDayButtonBinding.inflate(
                layoutInflater, binding.learningRecordGoalSettingDays, true
            )
            goalDaysBinding.root.apply {
                text = getString(R.string.learning_record_goal_setting_days_str, goal.toString())
                this.id = id
            }
            if (goal == checkedId) {
                // Checked after the id is assigned, because check works by view id.
                binding.learningRecordGoalSettingDays.check(id)
            }
        }
    }
}
