/*
 * Bottom sheet with an auto-grading switch. The switch's starting state comes from the arguments
 * set by newInstance. Each change of the switch is posted on the default EventBus as
 * OnChangeAutoGradingSetting. The reset button turns the switch on, which posts an event through
 * the same listener only when the switch was off.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.setting

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.databinding.FragmentAutoGradingSettingSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutoGradingSettingSheetFragment : BottomSheetDialogFragment() {

    /**
     * The binding is inflated lazily from the fragment's own layoutInflater, not from the inflater
     * passed to onCreateView.
     */
    val binding: FragmentAutoGradingSettingSheetBinding by lazy {
        FragmentAutoGradingSettingSheetBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the arguments are missing, the switch starts off.
        val isAutoGrading = arguments?.getBoolean(ARG_AUTO_GRADING) ?: false

        // The state is set before the listener is attached, so the initial value posts no event.
        binding.autoGradingSettingSwitch.isChecked = isAutoGrading
        binding.autoGradingSettingSwitch.setOnCheckedChangeListener { _, isChecked ->
            EventBus.getDefault().post(
                Event.OnChangeAutoGradingSetting(
                    isAutoGrading = isChecked
                )
            )
        }

        binding.autoGradingSettingResetBtn.setOnClickListener {
            binding.autoGradingSettingSwitch.isChecked = true
        }
    }

    companion object {
        private const val ARG_AUTO_GRADING = "ARG_AUTO_GRADING"

        /**
         * Use this factory rather than the constructor so that the starting state travels in the
         * arguments bundle.
         */
        fun newInstance(isAutoGrading: Boolean) = AutoGradingSettingSheetFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_AUTO_GRADING, isAutoGrading)
            }
        }
    }

    class Event {
        data class OnChangeAutoGradingSetting(val isAutoGrading: Boolean)
    }

}
