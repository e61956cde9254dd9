/*
 * Shows the conversation-training sound settings and sends every change to the injected presenter.
 * In onViewCreated, the activity-scoped view model is first given a preference coroutine context
 * and the presenter's use case. Then the switch and seek-bar listeners are attached, the seek-bar
 * range is read from the presenter, and the view model's values are applied to the controls
 * through observeOnce. Each toggle or slider change launches a presenter call in lifecycleScope,
 * and the BGM and SE switches also enable or disable their own volume controls. An seOnly
 * argument, set by newInstance, hides the BGM and vibration rows.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentConversationSettingsBinding
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class ConversationTrainingSettingsFragment : Hilt_ConversationTrainingSettingsFragment() {

    /**************************************************************************
     * Inner
     **************************************************************************/

    /**
     * 設定Preference
     */
    inner class PreferenceScope {
        /**
         * SupervisorJob stops a failing child from cancelling the others under this context, and
         * work runs on Dispatchers.Default. The context is handed to the view model in
         * onViewCreated.
         */
        val coroutineContext: CoroutineContext =
            SupervisorJob() + Dispatchers.Default + CoroutineName("SettingPreference")
    }


    /**************************************************************************
     * Members
     **************************************************************************/

    private val binding by lazy { FragmentConversationSettingsBinding.inflate(layoutInflater) }

    private val prefScope = PreferenceScope()
    /**
     * Scoped to the hosting activity, so the same instance is shared with anything else in that
     * activity that requests this view model.
     */
    private val settingsVm: ConversationTrainingSettingsViewModel by activityViewModels()
    @Inject
    lateinit var presenter: ConversationTrainingSettingsPresenter

    /** SE単独モードかどうか */
    private val seOnly: Boolean by lazy {
        // A missing arguments bundle or missing key reads as false, which gives the full settings
        // screen.
        arguments?.getBoolean(ARG_SE_ONLY, false) ?: false
    }

    /**************************************************************************
     * Lifecycle
     **************************************************************************/

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): ConstraintLayout {
        // The binding is lazily inflated from the fragment's own layoutInflater, so inflater and
        // container are ignored here. The binding is created once per fragment instance.
        return binding.root
    }

    /** SE単独モード時の表示制御 */
    private fun applySeOnlyVisibility() {
        // This only hides rows; with seOnly false every row keeps the visibility the layout gives
        // it.
        if (!seOnly) return
        // BGM・バイブレーション関連を非表示
        binding.conversationSettingsBgmRow.visibility = View.GONE
        binding.conversationSettingsBgmVolumeFrame.visibility = View.GONE
        binding.conversationSettingsVibrationRow.visibility = View.GONE
    }

    /**************************************************************************
     * Functions
     **************************************************************************/

    /** BGM設定の更新 */
    private fun setBgmSetting(isBgm: Boolean){
        // Launched in the fragment's lifecycleScope, so an unfinished write is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            presenter.setBgm(isBgm)
        }
    }

    /** BGM音量を変更します */
    private fun setBgmVolume(volume: Int){
        lifecycleScope.launch {
            presenter.setBgmVolume(volume)
        }
    }

    /** BGM音量の操作有効無効を設定します */
    private fun setBgmVolumeEnable(isEnabled: Boolean){
        // The down icon, slider and up icon are switched together, and the stored volume is left
        // unchanged.
        binding.conversationSettingsBgmIcVolumeDown.isEnabled = isEnabled
        binding.conversationSettingsBgmVolume.isEnabled = isEnabled
        binding.conversationSettingsBgmIcVolumeUp.isEnabled = isEnabled
    }

    /** SE設定の更新 */
    private fun setSeSetting(isSe: Boolean){
        lifecycleScope.launch {
            presenter.setSe(isSe)
        }
    }

    /** SE音量を変更します */
    private fun setSeVolume(volume: Int){
        lifecycleScope.launch {
            presenter.setSeVolume(volume)
        }
    }

    /** SE音量の操作有効無効を設定します */
    private fun setSeVolumeEnable(isEnabled: Boolean){
        binding.conversationSettingsSeIcVolumeDown.isEnabled = isEnabled
        binding.conversationSettingsSeVolume.isEnabled = isEnabled
        binding.conversationSettingsSeIcVolumeUp.isEnabled = isEnabled
    }

    /** バイブレーション設定の更新 */
    private fun setVibrationSetting(isVibration: Boolean){
        lifecycleScope.launch {
            presenter.setVibration(isVibration)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the listeners and observers below touch the view model's values.
        settingsVm.setSettingPrefs(prefScope.coroutineContext, presenter.useCase)
        applySeOnlyVisibility()

        // Event
        binding.fragmentConversationSettingsCloseBtn.setOnClickListener {
            EventBus.getDefault().post(ConversationTrainingSettingsActivity.Event.Close)
        }
        binding.fragmentConversationSettingsBgmSw.setOnCheckedChangeListener { buttonView, isChecked ->
            setBgmSetting(isChecked)
            // The volume controls follow the switch at once; for example, turning BGM off disables
            // the BGM slider and both of its icons.
            setBgmVolumeEnable(isChecked)
        }
        binding.fragmentConversationSettingsSeSw.setOnCheckedChangeListener { buttonView, isChecked ->
            setSeSetting(isChecked)
            setSeVolumeEnable(isChecked)
        }
        binding.fragmentConversationSettingsVibrationSw.setOnCheckedChangeListener { buttonView, isChecked ->
            setVibrationSetting(isChecked)
        }
        binding.conversationSettingsBgmVolume.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so progress set in code, including the initial value
                // applied below, is also sent to the presenter. A drag sends one call per progress
                // step.
                setBgmVolume(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.conversationSettingsSeVolume.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setSeVolume(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // set Volume range
        val range = presenter.getVolumeRange()
        // The range is set before the saved volumes are applied below, because SeekBar clamps
        // progress to its current min and max. For example, a stored 150 with a range of 0–200
        // would be cut to 100 under the default range.
        binding.conversationSettingsBgmVolume.min = range.lower
        binding.conversationSettingsBgmVolume.max = range.upper
        binding.conversationSettingsSeVolume.min = range.lower
        binding.conversationSettingsSeVolume.max = range.upper

        // Initialize
        settingsVm.isBGM.distinctUntilChanged().observeOnce(viewLifecycleOwner) {
            binding.fragmentConversationSettingsBgmSw.isChecked = it
            setBgmVolumeEnable(it)
        }
        settingsVm.isSoundEffect.distinctUntilChanged().observeOnce(viewLifecycleOwner) {
            binding.fragmentConversationSettingsSeSw.isChecked = it
            setSeVolumeEnable(it)
        }
        settingsVm.isVibration.distinctUntilChanged().observeOnce(viewLifecycleOwner) {
            binding.fragmentConversationSettingsVibrationSw.isChecked = it
        }
        settingsVm.bgmVolume.distinctUntilChanged().observeOnce(viewLifecycleOwner) {
            // Progress is clamped into the range set above.
            binding.conversationSettingsBgmVolume.progress = it
        }
        settingsVm.seVolume.distinctUntilChanged().observeOnce(viewLifecycleOwner) {
            binding.conversationSettingsSeVolume.progress = it
        }

    }

    /**************************************************************************
     * Companion
     **************************************************************************/
    companion object {
        /**
         * Key under which newInstance stores seOnly and from which the lazy seOnly property reads
         * it back.
         */
        private const val ARG_SE_ONLY = "arg_se_only"

        /**
         * @param seOnly true の場合、SE設定のみ表示（BGM・バイブレーション非表示）
         */
        fun newInstance(seOnly: Boolean = false): ConversationTrainingSettingsFragment {
            // Passing the flag through the arguments bundle lets seOnly be read again after the
            // fragment is recreated from saved state.
            return ConversationTrainingSettingsFragment().apply {
                arguments = bundleOf(ARG_SE_ONLY to seOnly)
            }
        }
    }
}
