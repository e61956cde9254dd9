/*
 * Builds an audio bar with a play/pause button, a one-thumb seek slider and a playback-speed
 * spinner. User actions go to the injected AudioBarPresenter, and the presenter calls back through
 * the IAudioBar overrides to update the button icon, the slider position and the speed listener.
 * Playing-state changes are passed on to an AudioBarInteractionListener found at attach time. When
 * the spinner is set from code in onViewCreated and onResume, the selection is counted in
 * pendingProgrammaticSelections so that the next onItemSelected callback is skipped. In that path
 * only applySpeedWithoutPersist reaches the presenter. The presenter gets this fragment through
 * inject in onCreate and is disposed in onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutContentsExplanationAudioBinding
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.domain.value.RepeatStateType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider
import com.zalrarex.abceedanalytics.service.notification.HeadsetPlugReceiver
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects the fragment in onAttach through the generated base class, so mAudioBarPresenter is
 * set before onCreate uses it.
 */
@AndroidEntryPoint
class ContentsExplanationAudioBarFragment : Hilt_ContentsExplanationAudioBarFragment(),
    IAudioBar, AlertDialogFragment.Callback {

    companion object {
        /**
         * The value is the thumb index, and as the string "0" it is also the thumb tag that the
         * tracking callbacks compare against.
         */
        private const val THUMB_PROGRESS_TIME = 0

        const val ARG_SHOW_ONLY_PLAY = "ARG_SHOW_ONLY_PLAY"

        /**
         * The flag is stored in the arguments Bundle so it survives fragment recreation, and
         * onViewCreated reads it back.
         */
        fun newInstance(showOnlyPlayButton: Boolean = false): ContentsExplanationAudioBarFragment =
            ContentsExplanationAudioBarFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_ONLY_PLAY, showOnlyPlayButton)
                }
            }
    }

    /**
     * The listener is resolved in onAttach. onFocusAudio is called from onChangePlayStatus and
     * onErrorLoadingAsset from onFailurePlaySound.
     */
    interface AudioBarInteractionListener {
        fun onClickGoLeft()

        fun onClickGoRight()

        fun onFocusAudio(id: Long, status: PlayingStatusType)

        fun onErrorLoadingAsset(model: AudioModel?)
    }

    fun interface OnSpeedChangeListener {
        fun onSpeedChanged(speed: Float)
    }

    /**
     * This is invoked from onChangeSpeed, so it fires whenever the presenter reports a speed,
     * whether the user picked it or code applied it.
     */
    var onSpeedChangedListener: OnSpeedChangeListener? = null

    /**
     * The binding is inflated once per fragment instance, so every onCreateView call returns the
     * same root view.
     */
    private val binding: LayoutContentsExplanationAudioBinding by lazy {
        LayoutContentsExplanationAudioBinding.inflate(layoutInflater)
    }

    //region private property
    @Inject
    lateinit var mAudioBarPresenter: AudioBarPresenter

    private var mListener: AudioBarInteractionListener? = null

    /**
     * isTrackingTouch is true only while the progress thumb is dragged, and isTrackingRange while
     * any other thumb is dragged.
     */
    private var isTrackingTouch: Boolean = false
    private var isTrackingRange: Boolean = false

    // MultiSlider
    private var mSeekBarMultiThumbs: MultiSlider? = null

    /**
     * The status is captured when a drag starts, so playback restarts on release only if it was
     * PLAYING before the drag paused it.
     */
    private var mPreviousPlayingState: PlayingStatusType = PlayingStatusType.STOP
    /**
     * Registered in onCreate with a callback that pauses the presenter, and released and
     * unregistered in onDestroy.
     */
    private val headsetPlugReceiver = HeadsetPlugReceiver()

    private fun initEvent() {
        binding.buttonPlayPause.setOnClickListener {
            onClickPlay()
        }
        binding.frameSpeed.setOnClickListener {
            onClickSetSpeed()
        }
        binding.spinnerSpeed.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                handleSpinnerItemSelected(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.seekBarAudio.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
            when (thumbIndex) {
                THUMB_PROGRESS_TIME -> {
                    val progressS = TimeUnit.MILLISECONDS.toSeconds(value.toLong())
                    val progressM = TimeUnit.SECONDS.toMinutes(progressS)
                    TimeUnit.MINUTES.toSeconds(progressM)
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.SECONDS.toMinutes(TimeUnit.MILLISECONDS.toSeconds(multiSlider.max.toLong()) - progressS)
                    )
                }
            }
        }


        // Dragging the progress thumb pauses playback. On release it restarts playback if needed
        // and then seeks to the released value, which is in the slider's own units (milliseconds
        // since the track start, as set by onChangePosition).
        binding.seekBarAudio.setOnTrackingChangeListener(object : MultiSlider.OnTrackingChangeListener {
            override fun onStartTrackingTouch(multiSlider: MultiSlider, thumb: MultiSlider.Thumb, value: Int) {
                LogUtils.TAG(this)

                when(thumb.tag) {
                    "" + THUMB_PROGRESS_TIME -> {
                        isTrackingTouch = true
                        // 通常再生・再生開始 保存用
                        mPreviousPlayingState = mAudioBarPresenter.playingStatus
                        mAudioBarPresenter.pauseMusic()
                    }
                    else -> {
                        isTrackingRange = true
                    }
                }
            }

            override fun onStopTrackingTouch(multiSlider: MultiSlider, thumb: MultiSlider.Thumb, value: Int) {
                LogUtils.TAG(this)

                when(thumb.tag) {
                    "" + THUMB_PROGRESS_TIME -> {
                        if (mPreviousPlayingState == PlayingStatusType.PLAYING) mAudioBarPresenter.playMusic()
                        mAudioBarPresenter.seek(value)
                        isTrackingTouch = false
                    }
                }
                // isTrackingRange is cleared on every release, while isTrackingTouch is cleared
                // only in the progress-thumb branch.
                isTrackingRange = false
            }
        })
    }


    /**
     * The slider is set up with one thumb and a 0–100 range. That range is replaced by the real
     * track length on the first onChangePosition call.
     */
    private fun initSeekBar() {
        mSeekBarMultiThumbs = binding.root.findViewById(R.id.seek_bar_audio) as MultiSlider
        // 初期化
        mSeekBarMultiThumbs?.numberOfThumbs = 1 // つまみ数

        mSeekBarMultiThumbs?.getThumb(THUMB_PROGRESS_TIME)?.setRange(
            ResourcesCompat.getDrawable(resources, R.drawable.seekbar_seekbar_thumb, null)
        )
        mSeekBarMultiThumbs?.getThumb(THUMB_PROGRESS_TIME)?.setTag("" + THUMB_PROGRESS_TIME)
        mSeekBarMultiThumbs?.getThumb(THUMB_PROGRESS_TIME)?.setValue(0)

        mSeekBarMultiThumbs?.max = 100 // 再生。最大値
        mSeekBarMultiThumbs?.min = 0 // 再生。最小値

        mSeekBarMultiThumbs?.stepsThumbsApart = -1000000

    }

    /**
     * The icon is switched to the state that follows the flip before flipPlayingStatus runs. For
     * example, STOP shows the pause icon. Any other status leaves the icon alone but still flips.
     */
    private fun onClickPlay() {
        LogUtils.TAG(this)

        when (mAudioBarPresenter.playingStatus) {
            PlayingStatusType.STOP -> {
                updatePlayButtonImage(PlayingStatusType.PLAYING)
            }
            PlayingStatusType.PLAYING -> {
                updatePlayButtonImage(PlayingStatusType.STOP)
            }
            else -> {}
        }

        mAudioBarPresenter.flipPlayingStatus()
    }

    private fun onClickSetSpeed() {
        
    }

    /**
     * STOP shows the play icon and PLAYING shows the pause icon. Other statuses leave the current
     * image.
     */
    private fun updatePlayButtonImage(status: PlayingStatusType) {
        LogUtils.TAG(this)

        binding.buttonPlayPause?.let { buttonPlay ->
            when (status) {
                PlayingStatusType.STOP -> {
                    buttonPlay.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_play_circle_filled, null))
                }
                PlayingStatusType.PLAYING -> {
                    buttonPlay.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_pause_circle_filled, null))
                }
                else -> {}
            }
        } ?: return
    }

    //endregion

    //region For Presenter

    val currentPosition: Int?
        get() = mAudioBarPresenter.currentPosition

    // スピン プログラム制御による選択通知を1回無視するためのガード
    internal var pendingProgrammaticSelections: Int = 0

    /**
     * The counter is incremented only when the position will actually change, because a Spinner
     * fires onItemSelected only on a change. For example, current 0 and target 3 gives a count of
     * 1, so one callback is swallowed. Current 2 and target 2 leaves it at 0.
     */
    internal fun prepareProgrammaticSelection(currentPosition: Int, targetPosition: Int) {
        if (currentPosition != targetPosition) pendingProgrammaticSelections++
    }

    /**
     * Each pending programmatic selection uses up one callback. Otherwise this is a user pick: the
     * position is mapped through AudioSpeed.get and sent to setSpeed, not to
     * applySpeedWithoutPersist.
     */
    internal fun handleSpinnerItemSelected(position: Int) {
        if (pendingProgrammaticSelections > 0) {
            pendingProgrammaticSelections--
            return
        }
        val newSpeed = AudioSpeed.get(position).speed
        mAudioBarPresenter.setSpeed(newSpeed)
    }

    /**
     * The options are listed in AudioSpeed.values() order, so a spinner position equals the enum
     * ordinal. setSelection(speed.ordinal) and handleSpinnerItemSelected depend on this.
     */
    private fun initAudioSpeedPicker() {
        val context = requireContext()
        val options = AudioSpeed.values().map { it.toDisplayString() }
        val adapter = ArrayAdapter(context, R.layout.spinner_audio_speed_selected_view, options)
        adapter.setDropDownViewResource(R.layout.spinner_audio_speed_dropdown_view)
        binding.spinnerSpeed.adapter = adapter
    }


    //endregion

    //region For Child Fragment/Activity

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {}

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {}

    /**
     * This only acts while the fragment is attached to an activity. It prefers mListener and falls
     * back to a parent fragment that implements the listener.
     */
    override fun onChangePlayStatus(model: AudioModel, status: PlayingStatusType) {
        if (activity != null && isAdded) {
            updatePlayButtonImage(status)

            if (mListener != null) {
                mListener!!.onFocusAudio(model.id, status)
            } else {
                val parent = parentFragment
                if (parent != null && parent is AudioBarInteractionListener) {
                    parent.onFocusAudio(model.id, status)
                }
            }
        }
    }

    override fun onChangeRepeatState(state: RepeatStateType) {
    }

    /**
     * Unlike onChangePlayStatus, there is no parent-fragment fallback here, so a null mListener
     * drops the error.
     */
    override fun onFailurePlaySound(model: AudioModel) {
        mListener?.onErrorLoadingAsset(model)
    }

    /**
     * The slider is rebased to the track start. For example, start 1000, end 61000 and current
     * 31000 give max 60000 and thumb value 30000. Max is reassigned only when the length differs.
     */
    override fun onChangePosition(start: Int, end: Int, current: Int, startRange: Int, endRange: Int) {
        val totalTime = end - start
        if (binding.seekBarAudio.max != totalTime) {
            binding.seekBarAudio.max = totalTime
        }
        val proceedTime = current - start
        binding.seekBarAudio.getThumb(THUMB_PROGRESS_TIME).value = proceedTime

        val progressS = TimeUnit.MILLISECONDS.toSeconds(proceedTime.toLong())
        val progressM = TimeUnit.SECONDS.toMinutes(progressS)
        TimeUnit.MINUTES.toSeconds(progressM)
        TimeUnit.MINUTES.toSeconds(
            TimeUnit.SECONDS.toMinutes(TimeUnit.MILLISECONDS.toSeconds(totalTime.toLong()) - progressS)
        )
    }

    override fun onChangeSpeed(speed: Float) {
        // Notify the external listener
        onSpeedChangedListener?.onSpeedChanged(speed)
    }

    override fun onChangeDictationSoundPosition(ind: Int) { }

    override fun onUpdateAcquireStatus(id: Long, newStatus: AcquiredStatusType) { }

    //endregion

    //region // Overwrite onCreate, onCreateView Methods

    // Overwrite onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This hands the fragment to the presenter as its IAudioBar, which is needed before any
        // presenter callback can reach the UI.
        mAudioBarPresenter.inject(this)

        // The receiver is registered only when a context is available, and its callback pauses
        // playback.
        context?.let {
            headsetPlugReceiver.register(it) { mAudioBarPresenter.pauseMusic() }
        }
    }

    // Overwrite onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        
        val view = binding.root

        // region SeekBar
        initSeekBar()

        return view
    }

    /**
     * This repeats the restore done in onViewCreated, so the presenter's latest speed is reapplied
     * each time the fragment resumes. The counter is prepared before setSelection so the callback
     * that follows is ignored.
     */
    override fun onResume() {
        super.onResume()

        // Reapply latest speed to both Spinner and audio engine (no persistence write)
        val persisted = mAudioBarPresenter.latestSpeed
        // A stored speed that matches no AudioSpeed entry falls back to AudioSpeed.default.
        val effective = AudioSpeed.fromSpeed(persisted) ?: AudioSpeed.default
        prepareProgrammaticSelection(binding.spinnerSpeed.selectedItemPosition, effective.ordinal)
        binding.spinnerSpeed.setSelection(effective.ordinal)
        mAudioBarPresenter.applySpeedWithoutPersist(effective.speed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEvent()
        initAudioSpeedPicker()

        // Restore latest speed to both Spinner and audio engine (no persistence write)
        val persisted = mAudioBarPresenter.latestSpeed
        val effective = AudioSpeed.fromSpeed(persisted) ?: AudioSpeed.default
        prepareProgrammaticSelection(binding.spinnerSpeed.selectedItemPosition, effective.ordinal)
        binding.spinnerSpeed.setSelection(effective.ordinal)
        mAudioBarPresenter.applySpeedWithoutPersist(effective.speed)

        // Comparing with true treats missing arguments as false.
        val showOnlyPlay = arguments?.getBoolean(ARG_SHOW_ONLY_PLAY) == true
        if (showOnlyPlay) showOnlyPlayButton()
    }

    // Overwrite onAttach
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment is preferred. The activity is tried only when there is no parent
        // fragment, so a parent that does not implement the listener leaves mListener null.
        val parent = parentFragment ?: activity
        if (parent != null && parent is AudioBarInteractionListener) {
            mListener = parent
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Tear-down order is receiver release, unregistering it from the context, then presenter
     * disposal, all before super.onDestroy.
     */
    override fun onDestroy() {
        isTrackingTouch = true
        headsetPlugReceiver.release()
        context?.unregisterReceiver(headsetPlugReceiver)

        mAudioBarPresenter.dispose()
        
        super.onDestroy()
    }

    //endregion

    //region Public Method

    fun setPlayButtonEnabled(enabled: Boolean) {
        // Disabling hides the progress thumb and disables both the button and the slider, and
        // enabling reverses all three.
        binding.buttonPlayPause.isEnabled = enabled
        binding.seekBarAudio.getThumb(THUMB_PROGRESS_TIME).isInvisibleThumb = !enabled
        binding.seekBarAudio.isEnabled = enabled
    }

    fun setAudios(
        audios: List<AudioModel>,
        screenType: AudioScreenType
    ) {
        // The presenter receives the list first, then the thumb is reset to 0 and the play area is
        // made visible.
        mAudioBarPresenter.setAudios(audios, screenType = screenType)
        mSeekBarMultiThumbs?.getThumb(THUMB_PROGRESS_TIME)?.value = 0
        // 再生エリア表示
        binding.buttonPlayPause.visibility = View.VISIBLE
        binding.layoutSeek.visibility = View.VISIBLE
    }

    fun setInitAudioId(id: Long) {
        mAudioBarPresenter.setInitAudioId(id)
    }

    fun setRepeatState(repeatStateType: RepeatStateType) {
        mAudioBarPresenter.setRepeatState(repeatStateType)
    }

    fun setVolume(volume: Float) {
        mAudioBarPresenter.setVolume(volume)
    }

    fun setSpeed(speed: AudioSpeed) {
        // The position is taken from the ordinal, which matches the adapter order built in
        // initAudioSpeedPicker.
        binding.spinnerSpeed.setSelection(speed.ordinal)
        mAudioBarPresenter.setSpeed(speed.speed)
    }

    /**
     * This is called from onViewCreated when ARG_SHOW_ONLY_PLAY is set. It hides the speed control
     * and disables the slider so the user cannot seek.
     */
    fun showOnlyPlayButton() {
        binding.frameSpeed.visibility = View.GONE
        // 早送 巻戻しを無効 余計な操作させない
        binding.seekBarAudio.isEnabled = false
    }

    fun seekTo(position: Int) {
        mAudioBarPresenter.seekPrimitive(position)
    }

    fun pauseAudio() {
        LogUtils.TAG(this)
        mAudioBarPresenter.pauseMusic()
    }

    fun playAudio() {
        LogUtils.TAG(this)
        mAudioBarPresenter.playMusic()
    }

    fun resumeAudio() {
        mAudioBarPresenter.resumeMusic()
    }

    //endregion
}
