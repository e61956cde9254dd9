/*
 * Shows and edits the learning settings: sound effects on or off, sound-effect volume and
 * vibration. Stored values come from the use case through the activity-scoped view model's
 * LiveData. They are combined into one stream that sets the switches and the seek bar. User
 * changes go back to the use case in lifecycle coroutines. Each setter first compares against the
 * current LiveData value, so the listener calls caused by the observer's own updates write
 * nothing. Restore resets all three items, and back posts an event on the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.account.learningSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentLearningSettingsBinding
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LearningSettingsFragment : Hilt_LearningSettingsFragment() {

    @Inject
    lateinit var learningUseCase: LearningSettingsUseCase

    /**
     * Inflated once with the fragment's own layoutInflater, not the inflater given to
     * onCreateView, and the same binding is kept for the fragment's life.
     */
    private val binding: FragmentLearningSettingsBinding by lazy {
        FragmentLearningSettingsBinding.inflate(layoutInflater)
    }

    // 他のfragmentと共有
    private val settingsVm: LearningSettingsViewModel by activityViewModels {
        // The factory reads learningUseCase, so the view model must not be touched before Hilt
        // injection has run.
        ViewModelUtils.createFactory(LearningSettingsViewModel(learningUseCase))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    private fun setSeSetting(isSe: Boolean) {
        // Returns early when the value already matches, so the observer setting isChecked does not
        // write the same value back; a null value before the first emission never matches.
        if (settingsVm.isSoundEffect().value == isSe) return

        lifecycleScope.launch {
            learningUseCase.setSeSetting(isSe)
        }
    }

    private fun setSeVolume(seVolume: Int) {
        // Same guard as setSeSetting, which stops setProgress in the observer from echoing a
        // write.
        if (settingsVm.seVolume.value == seVolume) return

        lifecycleScope.launch {
            learningUseCase.setSeVolume(seVolume)
        }
    }

    /**
     * Called from both the observer and the switch listener, so the controls grey out immediately
     * on toggle, before the stored value comes back.
     */
    private fun setSeVolumeEnable(isEnabled: Boolean) {
        binding.learningSettingsSeIcVolumeDown.isEnabled = isEnabled
        binding.learningSettingsSeIcVolumeUp.isEnabled = isEnabled
        binding.learningSettingsSeVolume.isEnabled = isEnabled
    }

    private fun setVibrationSetting(isVibration: Boolean) {
        if (settingsVm.isVibration().value == isVibration) return

        lifecycleScope.launch {
            learningUseCase.setVibrationSetting(isVibration)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only present when newInstance got a non-null title; otherwise the layout's text stays.
        arguments?.getString(FRAGMENT_ARG_TITLE)?.let {
            binding.learningSettingsTitle.text = it
        }

        // seVolumeの範囲を取得
        val volumeRange = learningUseCase.volumeRange
        // Set here before the observer first delivers, so setProgress is clamped to the use case's
        // range rather than the default bounds.
        binding.learningSettingsSeVolume.apply {
            min = volumeRange.lower
            max = volumeRange.upper
        }

        val settingsLiveData = LiveDataTransformations.combineLatest(
            settingsVm.isVibration(),
            settingsVm.isSoundEffect(),
            settingsVm.seVolume
        )
        settingsLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            // The destructuring order must match the argument order passed to combineLatest.
            val (isVibration, isSe, seVolume) = it

            binding.learningSettingsSeSw.isChecked = isSe
            binding.learningSettingsSeVolume.setProgress(seVolume, false) // falseでAnimationをさせない
            binding.learningSettingsVibrationSw.isChecked = isVibration

            setSeVolumeEnable(isSe)
        }

        // Only writes through the use case; the reset values reach the widgets via the observer.
        binding.learningSettingsRestoreInitial.setOnClickListener {
            lifecycleScope.launch {
                learningUseCase.reSetSetting(
                    listOf(
                        LearningSettingsUseCase.SettingItem.SoundEffectSetting,
                        LearningSettingsUseCase.SettingItem.SoundEffectVolume,
                        LearningSettingsUseCase.SettingItem.VibrationSetting
                    )
                )
            }
        }

        binding.learningSettingsBackBtn.setOnClickListener {
            // Navigation is left to whatever subscribes to this event.
            EventBus.getDefault().post(LearningSettingsActivity.Event.Back)
        }

        binding.learningSettingsSeSw.setOnCheckedChangeListener { _, isChecked ->
            setSeSetting(isChecked)
            setSeVolumeEnable(isChecked)
        }

        binding.learningSettingsSeVolume.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic changes also reach setSeVolume and rely on its
            // equality guard; each drag step triggers a write.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setSeVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.learningSettingsVibrationSw.setOnCheckedChangeListener { _, isChecked ->
            setVibrationSetting(isChecked)
        }

    }


    companion object {
        private const val FRAGMENT_ARG_TITLE = "FragmentArgTitle"
        /**
         * For example, newInstance(null) leaves arguments null, so the title keeps its layout
         * value.
         */
        fun newInstance(title: String?): LearningSettingsFragment {
            val fragment = LearningSettingsFragment()
            if (title != null) {
                fragment.arguments = Bundle().apply {
                    putString(FRAGMENT_ARG_TITLE, title)
                }
            }
            return fragment
        }
    }
}
