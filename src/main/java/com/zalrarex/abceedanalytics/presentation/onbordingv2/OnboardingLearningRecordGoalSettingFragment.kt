/*
 * Onboarding screen where the user picks a consecutive-learning goal in days and submits it. On
 * view creation it asks the presenter for constants and keeps the returned request id. The
 * constants observer builds one radio row per goal value, but only when the response carries that
 * id. The next button reads the checked row's tag, calls updateGoalLearningDay and stores that id
 * in requestId, so the learning-records observer can tell the update result apart from a constants
 * failure. The button is disabled while a request is pending and is re-enabled by whichever path
 * handles the outcome.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.app.AlertDialog
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingLearningRecordGoalSettingBinding
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementLearningRecordResponse
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementResponseType
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordEvent
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordPresenter
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordWeekUpdateViewModel
import com.zalrarex.abceedanalytics.utils.extension.toLocalDate
import dagger.hilt.android.AndroidEntryPoint
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OnboardingLearningRecordGoalSettingFragment : Hilt_OnboardingLearningRecordGoalSettingFragment() {
    companion object {
        fun newInstance() = OnboardingLearningRecordGoalSettingFragment()
        /**
         * Goal preselected when consecutive learning data exists but lacks a start or goal date.
         */
        private const val LEARNING_GOAL_DEFAULT = 7
    }

    /**
     * Id of the pending goal update; responses with any other id are not treated as its result.
     */
    private var requestId: UUID? = null
    /**
     * Id of the latest constants request; it is replaced on every retry, so responses to earlier
     * constants requests no longer match.
     */
    private var constantsRequestId: UUID? = null
    /**
     * Scoped to the host activity, so the fragment shares this instance with the activity and its
     * other fragments.
     */
    private val vm: LearningRecordWeekUpdateViewModel by activityViewModels()
    /**
     * Created once per fragment instance on first access, so onCreateView returns the same root
     * each time it is called.
     */
    private val binding: FragmentOnboardingLearningRecordGoalSettingBinding by lazy {
        FragmentOnboardingLearningRecordGoalSettingBinding.inflate(
            layoutInflater
        )
    }

    @Inject
    lateinit var store: AchievementStore

    @Inject
    lateinit var presenter: LearningRecordPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Replaces all option rows with one row per value from the constants, then checks the row
     * equal to the current goal.
     */
    private fun addGoalButtons(values: List<Int>) {
        binding.onboardingLearningRecordGoalSettingDays.removeAllViews()
        // The safe cast yields null when the value is not an AchievementLearningRecordResponse,
        // which leaves goalDefault null and no row preselected.
        val records = (vm.learningRecords.value as? AchievementLearningRecordResponse?)
        // Goal to preselect; nothing is preselected without consecutive learning data
        val goalDefault = records?.achievement?.consecutive_learning?.let { consecutiveLearning ->
            if (consecutiveLearning.learning_start_date != null
                && consecutiveLearning.learning_goal_date != null
            ) {
                // Counts days inclusively. A start on the 1st and a goal on the 7th gives
                // between(1st, 8th) = 7, which selects the 7-day option.
                ChronoUnit.DAYS.between(
                    consecutiveLearning.learning_start_date!!.toLocalDate(),
                    consecutiveLearning.learning_goal_date!!.toLocalDate().plusDays(1)
                ).toInt()
            } else {
                LEARNING_GOAL_DEFAULT
            }
        }
        values.forEach { value ->
            val buttonId = ViewCompat.generateViewId()
            binding.onboardingLearningRecordGoalSettingDays.addView(
                createRadioButton(
                    value,
                    buttonId
                ),
                ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    setMargins(
                        0,
                        resources.getDimensionPixelSize(R.dimen.onboarding_learning_record_goal_setting_option_row_profile_description_margin_top),
                        0,
                        0
                    )
                }
            )
            // If goalDefault is null or is not among values, no row is checked, and pressing next
            // then just re-enables the button.
            if (value == goalDefault) {
                binding.onboardingLearningRecordGoalSettingDays.check(buttonId)
            }
        }
    }

    /**
     * Builds a full-width option row that shows the value formatted as days and keeps the raw
     * value in its tag.
     */
    private fun createRadioButton(goalValue: Int, buttonId: Int): AppCompatRadioButton {
        val rowPadding =
            resources.getDimensionPixelSize(R.dimen.onboarding_learning_record_goal_setting_option_row_padding)
        return AppCompatRadioButton(requireContext()).apply {
            id = buttonId
            text = getString(R.string.goal_period_days_format, goalValue.toString())
            // The native radio indicator is removed; the start compound drawable below stands in
            // for it, and the row selectors supply the background and foreground.
            buttonDrawable = null
            background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.selector_onboarding_learning_style_option_row
            )
            foreground =
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.selector_foreground_onboarding_learning_style_option_row,
                    null
                )
            setPadding(rowPadding, 0, 0, 0)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    this.context,
                    R.drawable.simple_radio_button_note
                ), null, null, null
            )
            setTextColor(ContextCompat.getColor(this.context, R.color.colorBlack))
            textSize = 16.0f
            compoundDrawablePadding = rowPadding
            // The next button parses this tag back with toString().toInt() to get the goal to
            // submit.
            tag = goalValue
        }
    }

    /**
     * Shows or hides the progress frame while the goal update is in flight.
     */
    private fun doProgress(show: Boolean) {
        binding.onboardingLearningRecordGoalSettingProgressFrame.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        constantsRequestId = presenter.getConstants()
        // The option list and bottom frame become visible only from the callback passed to
        // showTextWordByWord.
        binding.onboardingLearningRecordGoalSettingMikeBubble.showTextWordByWord(getString(R.string.onboarding_learning_record_goal_setting_description)) {
            binding.onboardingLearningRecordGoalSettingDays.isVisible = true
            binding.onboardingLearningRecordGoalSettingBottomFrame.isVisible = true
        }
        binding.onboardingLearningRecordGoalSettingBottomFrameNextBtn.setOnClickListener {
            // Disabled at once to block double submits; each branch below, or an observer,
            // re-enables it.
            binding.onboardingLearningRecordGoalSettingBottomFrameNextBtn.isEnabled = false
            if (it.isHapticFeedbackEnabled) {
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            // No rows means the constants have not arrived yet. A new request is sent and the
            // button stays disabled until the constants observer re-enables it.
            if (binding.onboardingLearningRecordGoalSettingDays.childCount == 0) {
                constantsRequestId = presenter.getConstants()
                return@setOnClickListener
            }
            binding.onboardingLearningRecordGoalSettingDays.children.firstOrNull { view ->
                view.id == binding.onboardingLearningRecordGoalSettingDays.checkedRadioButtonId
            }?.let { view ->
                doProgress(true)
                requestId =
                    presenter.updateGoalLearningDay(view.tag.toString().toInt())
            } ?: run {
                // No row is checked, so nothing is sent and the button is re-enabled immediately.
                binding.onboardingLearningRecordGoalSettingBottomFrameNextBtn.isEnabled = true
            }
        }

        vm.learningRecordsResponse.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Skipped while the fragment has no context, since the dialogs below need one.
            context?.let { context ->
                if (it.requestId == requestId) {
                    doProgress(false)
                    if (it.responseType == AchievementResponseType.Updated) {
                        // On success, Close(true) is posted on the default EventBus and the button
                        // stays disabled.
                        EventBus.getDefault().post(LearningRecordEvent.Close(true))
                    } else {
                        AlertDialog.Builder(context)
                            .setTitle(R.string.error_dialog_title_info)
                            .setMessage(R.string.error_dialog_message_common)
                            .setPositiveButton(R.string.ok) { _, _ -> }
                            .show()
                        binding.onboardingLearningRecordGoalSettingBottomFrameNextBtn.isEnabled =
                            true
                    }
                } else if (it.requestId == constantsRequestId) {
                    AlertDialog.Builder(context)
                        .setTitle(R.string.error_dialog_title_info)
                        .setMessage(R.string.error_dialog_message_common)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            constantsRequestId = presenter.getConstants()
                        }
                        .show()
                    binding.onboardingLearningRecordGoalSettingBottomFrameNextBtn.isEnabled = true
                }
            }
        }

        // Haptic feedback on the button and the option group follows the shared vibration setting.
        vm.isVibration
            .observe(viewLifecycleOwner) {
                binding.onboardingLearningRecordGoalSettingBottomFrameNextBtn.isHapticFeedbackEnabled =
                    it
                binding.onboardingLearningRecordGoalSettingDays.isHapticFeedbackEnabled = it
            }

        vm.constants.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Any constants emission re-enables the button, even one for another request id; only
            // a matching id rebuilds the options.
            binding.onboardingLearningRecordGoalSettingBottomFrameNextBtn.isEnabled = true
            if (it.requestId == constantsRequestId) {
                addGoalButtons(it.constants.consecutive_learning_goals)
            }
        }
    }
}
