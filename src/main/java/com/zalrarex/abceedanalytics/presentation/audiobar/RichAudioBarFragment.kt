/*
 * Shows a compact audio player: a three-thumb slider for range start, current position and range
 * end, plus play, skip, repeat, shuffle, a speed spinner and an optional sound-file switcher. User
 * actions go to the injected AudioBarPresenter. The presenter calls back through the IAudioBar
 * overrides such as onChangePosition, onChangePlayStatus and onChangeRepeatState; these redraw the
 * views and relay to an AudioBarInteractionListener picked in onAttach. onCreate must hand this
 * fragment to the presenter before any callback can arrive, onCreateView prepares the slider, and
 * onViewCreated wires listeners and restores shuffle, auto-explanation and speed. The speed
 * spinner counts its own programmatic selections so that only real user picks reach
 * presenter.setSpeed.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentRichAudioBarBinding
import com.zalrarex.abceedanalytics.databinding.FragmentRichAudioBarControlPanelBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestionFile
import com.zalrarex.abceedanalytics.domain.entity.extra.RichAudioBarTrigger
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
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 *  Self thumb
 *  0: start time
 *  1: current time
 *  2: end time
 */
class RichAudioBarFragment :
    Hilt_RichAudioBarFragment(),
    IAudioBar,
    AlertDialogFragment.Callback {

    /**
     * Inflated lazily from the fragment's layoutInflater and kept for the fragment's life, so
     * getView and onCreateView both return this same root.
     */
    private val binding: FragmentRichAudioBarBinding by lazy {
        FragmentRichAudioBarBinding.inflate(layoutInflater)
    }

    /**
     * Binds the control panel found by id inside the main root, so its first access forces the
     * main binding to inflate.
     */
    private val ctlPnlBinding: FragmentRichAudioBarControlPanelBinding by lazy {
        FragmentRichAudioBarControlPanelBinding.bind(binding.root.findViewById(R.id.controlPanel_richAudioBar))
    }

    /**
     * Filled by Hilt before onCreate runs; onCreate then passes this fragment to it through inject
     * so that presenter callbacks reach the overrides below.
     */
    @Inject
    lateinit var mAudioBarPresenter: AudioBarPresenter

    /**
     * Current shuffle state; it changes only through setUseShuffle, which keeps the icon and tint
     * in step with it.
     */
    private var useShuffle: Boolean = false
    /**
     * Registered in onCreate with a callback that pauses playback, and released and unregistered
     * in onDestroy.
     */
    private val headsetPlugReceiver: HeadsetPlugReceiver = HeadsetPlugReceiver()

    /**
     * Index into file_list of the selected sound file; it is loaded from the presenter in
     * onViewCreated and wraps to 0 in onClickSoundText.
     */
    private var file_index: Int = 0
    /**
     * True only when setMultipleSoundMode received more than one file.
     */
    private var multiple_sound_mode: Boolean = false

    private var file_list: List<BooksContentsQuestionFile> = listOf()

    /**
     * One-shot callback run by the global layout listener registered in onViewCreated, then
     * cleared.
     */
    private var afterMeasuredFunc: (() -> Unit)? = null

    /**
     * Replaces any callback still pending. Once the layout listener has fired and removed itself,
     * a callback stored later is not run until onViewCreated registers a new listener.
     */
    fun afterViewMeasured(afterMeasuredFunc: () -> Unit) {
        this.afterMeasuredFunc = afterMeasuredFunc
    }

    /**
     * Mirrors the auto-next flag passed to the presenter; it is changed only through
     * setAutoExplanation.
     */
    private var isAutoExplanation = false
    /**
     * When false, setCanAutoExplanation hides the button and sets presenter.ignoreAutoNext.
     */
    private var canAutoExplanation = false

    private var canUseShuffle = false

    fun getCanAutoExplanation(): Boolean {
        return canAutoExplanation
    }

    fun getCanUseShuffle(): Boolean {
        return canUseShuffle
    }

    private fun drawSoundButton() {
        // getOrNull leaves the label unchanged when the index is outside the list, for example
        // when the list is empty.
        val file = file_list.getOrNull(file_index)
        if (file != null) {
            ctlPnlBinding.soundType.text = file.title
        }
    }

    /**
     * Refers to the same view as binding.seekBarAudio; it is only used during setup, and later
     * updates go through binding directly.
     */
    private var mSeekBarMultiThumbs: MultiSlider? = null

    /**
     * Set while the user drags the start or end thumb, so that onChangePosition does not overwrite
     * the range under the finger.
     */
    private var isTrackingRange = false

    /**
     * Always returns the lazily inflated root, so it is non-null even before onCreateView has run.
     */
    override fun getView(): View {
        return binding.root
    }

    private fun initEvent() {
        ctlPnlBinding.back3Sec.setOnClickListener { onClick3SecBack() }
        ctlPnlBinding.proceed3Sec.setOnClickListener { onClick3SecProceed() }
        ctlPnlBinding.repeat.setOnClickListener { onClickRepeat() }
        ctlPnlBinding.iconPlay.setOnClickListener { onClickPlay() }
        ctlPnlBinding.nextTrack.setOnClickListener { onClickNext() }
        ctlPnlBinding.prevTrack.setOnClickListener { onClickBack() }
        // Selections are routed through handleSpinnerItemSelected so that those caused by
        // setSelection can be filtered out.
        ctlPnlBinding.spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                handleSpinnerItemSelected(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        ctlPnlBinding.shuffle.setOnClickListener { onChangeShuffle(!useShuffle) }

        // Values are milliseconds. For example, value 75_500 and max 200_000 give 75 s and 200 s,
        // so the current label shows "01:15" and the second label shows the remaining 125 s as
        // "02:05", not the total.
        binding.seekBarAudio.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
            if (thumbIndex == THUMB_PROGRESS_TIME) {
                val loadedSeconds = TimeUnit.MILLISECONDS.toSeconds(value.toLong())
                val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(multiSlider.max.toLong())

                // Text is reformatted only when a whole second changes, not on every millisecond
                // tick. Because both cached values start at Long.MIN_VALUE, the first update
                // always draws.
                if (loadedSeconds != lastDisplayedCurrentSecond || totalSeconds != lastDisplayedTotalSecond) {
                    lastDisplayedCurrentSecond = loadedSeconds
                    lastDisplayedTotalSecond = totalSeconds

                    val minutes = TimeUnit.SECONDS.toMinutes(loadedSeconds)
                    val seconds = loadedSeconds - TimeUnit.MINUTES.toSeconds(minutes)
                    val minutesTotal = TimeUnit.SECONDS.toMinutes(totalSeconds - loadedSeconds)
                    val secondsTotal = (totalSeconds - loadedSeconds) - TimeUnit.MINUTES.toSeconds(minutesTotal)

                    binding.currentDurationAudio.text = String.format("%02d:%02d", minutes, seconds)
                    binding.totalDurationAudio.text = String.format("%02d:%02d", minutesTotal, secondsTotal)
                }
            }
        }

        binding.seekBarAudio.setOnTrackingChangeListener(object : MultiSlider.OnTrackingChangeListener {
            override fun onStartTrackingTouch(
                multiSlider: MultiSlider,
                thumb: MultiSlider.Thumb,
                value: Int,
            ) {
                LogUtils.TAG(this)
                // Thumbs are told apart by the string tags set in initSeekBar. Dragging the
                // progress thumb remembers the playing state and pauses, so that playback does not
                // move the thumb during the drag.
                if (thumb.tag == "" + THUMB_PROGRESS_TIME) {
                    mPreviousPlayingState = mAudioBarPresenter.playingStatus
                    mAudioBarPresenter.pauseMusic()
                } else {
                    // Any other thumb is a range handle; the flag stops presenter position updates
                    // from resetting the range.
                    isTrackingRange = true
                }
            }

            override fun onStopTrackingTouch(
                multiSlider: MultiSlider,
                thumb: MultiSlider.Thumb,
                value: Int,
            ) {
                LogUtils.TAG(this)
                if (thumb.tag == THUMB_PROGRESS_TIME.toString()) {
                    // Playback resumes only if it was playing when the drag began, and then it
                    // seeks to the release point.
                    if (mPreviousPlayingState == PlayingStatusType.PLAYING) {
                        mAudioBarPresenter.playMusic(true)
                    }
                    mAudioBarPresenter.seek(value)
                } else {
                    // Sends the current values of both range thumbs, whichever one was dragged,
                    // with null as the first argument.
                    mAudioBarPresenter.setFakeRange(
                        null,
                        binding.seekBarAudio.getThumb(THUMB_START_TIME).value,
                        binding.seekBarAudio.getThumb(THUMB_END_TIME).value,
                    )
                }
                // Cleared after either kind of thumb, so onChangePosition resumes syncing the
                // range handles.
                isTrackingRange = false
            }
        })
    }

    /**
     * Number of coming spinner selection callbacks that code, not the user, caused; each such
     * callback uses up one.
     */
    @VisibleForTesting
    internal var pendingProgrammaticSelections = 0

    /**
     * A queued programmatic callback is swallowed and the counter goes down by one. Otherwise the
     * position maps to AudioSpeed by enum order, an out-of-range position falls back to the
     * default, and the presenter receives the speed. Example: onResume queues 1, the callback
     * brings it back to 0 without calling setSpeed, and the user's next pick is applied.
     */
    @VisibleForTesting
    internal fun handleSpinnerItemSelected(position: Int) {
        if (pendingProgrammaticSelections > 0) {
            pendingProgrammaticSelections--
            return
        }
        val selectedSpeed = AudioSpeed.values().getOrNull(position) ?: AudioSpeed.default
        mAudioBarPresenter.setSpeed(selectedSpeed.speed)
    }

    /**
     * The counter rises only when the position really changes, because AdapterView fires
     * onItemSelected only on a change; counting an equal position would swallow the user's next
     * pick.
     */
    internal fun prepareProgrammaticSelection(currentPosition: Int, targetPosition: Int) {
        if (currentPosition != targetPosition) {
            pendingProgrammaticSelections++
        }
    }

    /**
     * Returns without change when detached. The adapter lists every AudioSpeed in enum order, so a
     * spinner position equals the enum index that handleSpinnerItemSelected uses. An unknown speed
     * selects the default.
     */
    private fun initNumberPicker(speed: Float) {
        val ctx = context ?: return
        val audioSpeeds = AudioSpeed.values()
        val values = audioSpeeds.map { it.toDisplayString() }

        val adapter = ArrayAdapter(
            ctx,
            com.zalrarex.abceedanalytics.R.layout.spinner_item_with_padding,
            values,
        )
        adapter.setDropDownViewResource(com.zalrarex.abceedanalytics.R.layout.spinner_dropdown_item_with_padding)
        ctlPnlBinding.spinner.adapter = adapter
        val selectedSpeed = AudioSpeed.fromSpeed(speed) ?: AudioSpeed.default
        ctlPnlBinding.spinner.setSelection(audioSpeeds.indexOf(selectedSpeed))
    }

    /**
     * Thumb order follows the class comment: 0 is the range start, 1 is playback progress and 2 is
     * the range end. Setup assigns range drawables, the string tags the tracking listener
     * compares, initial values and thumb images.
     */
    private fun initSeekBar() {
        LogUtils.TAG(this)
        mSeekBarMultiThumbs = binding.root.findViewById<View>(R.id.seekBarAudio) as MultiSlider
        mSeekBarMultiThumbs?.getThumb(THUMB_START_TIME)?.setRange(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_custom_slider_range,
                null,
            ),
        )
        mSeekBarMultiThumbs?.getThumb(THUMB_PROGRESS_TIME)?.setRange(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_progress_thumb,
                null,
            ),
        )
        mSeekBarMultiThumbs?.getThumb(THUMB_END_TIME)?.setRange(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_custom_slider_range,
                null,
            ),
        )

        mSeekBarMultiThumbs?.getThumb(THUMB_START_TIME)?.tag = "" + THUMB_START_TIME
        mSeekBarMultiThumbs?.getThumb(THUMB_PROGRESS_TIME)?.tag = "" + THUMB_PROGRESS_TIME
        mSeekBarMultiThumbs?.getThumb(THUMB_END_TIME)?.tag = "" + THUMB_END_TIME

        mSeekBarMultiThumbs?.getThumb(THUMB_START_TIME)?.setValue(0)
        mSeekBarMultiThumbs?.getThumb(THUMB_PROGRESS_TIME)?.setValue(0)
        // The end handle takes the slider's current max; max is reset to 100 below, and the real
        // span comes later from onChangePosition.
        mSeekBarMultiThumbs?.getThumb(THUMB_END_TIME)?.setValue(mSeekBarMultiThumbs?.max ?: 0)

        mSeekBarMultiThumbs?.getThumb(THUMB_END_TIME)?.setThumb(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_slider_range_handle,
                null,
            ),
        )
        mSeekBarMultiThumbs?.getThumb(THUMB_START_TIME)?.setThumb(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_slider_range_handle,
                null,
            ),
        )
        val sliderProgressThumb =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_slider_thumb, null)
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        sliderProgressThumb?.mutate()?.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.colorDarkSlateBlue, null),
            PorterDuff.Mode.SRC_IN,
        )
        mSeekBarMultiThumbs?.getThumb(THUMB_PROGRESS_TIME)?.setThumb(sliderProgressThumb)
        // A 0..100 scale is used until onChangePosition sets the span to max - min.
        mSeekBarMultiThumbs?.max = 100
        mSeekBarMultiThumbs?.min = 0

        mSeekBarMultiThumbs?.setStepsThumbsApart(-1000000)
    }

    private fun onChangeShuffle(shuffle: Boolean) {
        // The icon is updated first, then the listener is told about the new value.
        setUseShuffle(shuffle)
        mListener?.onChangeShuffle(shuffle)
    }

    private fun onClick3SecBack() {
        mAudioBarPresenter.comeBack3s()
    }

    private fun onClick3SecProceed() {
        mAudioBarPresenter.proceed3s()
    }

    private fun onClickNext() {
        mAudioBarPresenter.tapNext()
    }

    private fun onClickRepeat() {
        // Cycles AUTO_NEXT to REPEAT_ONCE to REPEAT_ALL and back to AUTO_NEXT; a null state does
        // nothing. The icon is drawn in onChangeRepeatState.
        when (mAudioBarPresenter.repeatState) {
            RepeatStateType.AUTO_NEXT -> mAudioBarPresenter.setRepeatState(RepeatStateType.REPEAT_ONCE)
            RepeatStateType.REPEAT_ONCE -> mAudioBarPresenter.setRepeatState(RepeatStateType.REPEAT_ALL)
            RepeatStateType.REPEAT_ALL -> mAudioBarPresenter.setRepeatState(RepeatStateType.AUTO_NEXT)
            null -> Unit
        }
    }

    fun onClickBack() {
        mAudioBarPresenter.moveToPrevious()
    }

    fun onClickPlay() {
        LogUtils.TAG(this)
        // The icon switches right away to the state the flip will produce. Other statuses keep
        // their icon, but the flip still happens.
        when (mAudioBarPresenter.playingStatus) {
            PlayingStatusType.STOP -> updatePlayButtonImage(PlayingStatusType.PLAYING)
            PlayingStatusType.PLAYING -> updatePlayButtonImage(PlayingStatusType.STOP)
            else -> Unit
        }
        mAudioBarPresenter.flipPlayingStatus()
    }

    private fun onClickSoundText() {
        // Moves to the next file and wraps after the last one; with 3 files, index 2 goes to 0.
        // The presenter, the label and the listener are then updated in that order.
        if (file_list.getOrNull(file_index + 1) != null) {
            file_index += 1
        } else {
            file_index = 0
        }
        mAudioBarPresenter.setFileIndex(file_index)
        drawSoundButton()
        mListener?.onChangeFileIndex(file_index)
    }

    private var mScreenType: AudioScreenType = AudioScreenType.AUDIO

    /**
     * The presenter receives the list first. A notification is set up only for the AUDIO and NEWS
     * screens, using the application context. The progress thumb then goes back to 0.
     */
    fun setAudios(
        context: Context,
        audios: List<AudioModel>,
        screenType: AudioScreenType,
        extra: Bundle,
        soundPositions: List<Double> = emptyList(),
        keepState: Boolean = false,
    ) {
        mScreenType = screenType
        mAudioBarPresenter.setAudios(audios, soundPositions, keepState, screenType)
        if (screenType == AudioScreenType.AUDIO || screenType == AudioScreenType.NEWS) {
            mAudioBarPresenter.setupNotification(
                context.applicationContext,
                screenType,
                extra,
            )
        }
        mSeekBarMultiThumbs?.getThumb(THUMB_PROGRESS_TIME)?.setValue(0)
    }

    /**
     * Seeks to position 0, then starts playback.
     */
    fun seekToFirst() {
        mAudioBarPresenter.seek(0)
        playAudio()
    }

    override fun onNextNotAudio() {
        mListener?.onNextNotAudio()
    }

    override fun onUpdateAcquireStatus(id: Long, newStatus: AcquiredStatusType) {
        mListener?.onUpdateAcquireStatus(id, newStatus)
    }

    override fun onChangeDictationSoundPosition(ind: Int) {
        mListener?.onChangeDictationSoundPosition(ind)
    }

    private var mPreviousPlayingState = PlayingStatusType.STOP

    override fun onChangePlayStatus(
        model: AudioModel,
        status: PlayingStatusType,
    ) {
        // Ignored when detached from an activity. With no listener picked in onAttach, it falls
        // back to the parent fragment if that fragment implements the interface.
        if (activity != null && isAdded) {
            updatePlayButtonImage(status)
            if (mListener == null) {
                if (parentFragment is AudioBarInteractionListener) {
                    (parentFragment as AudioBarInteractionListener).onFocusAudio(model, status)
                }
            } else {
                mListener?.onFocusAudio(model, status)
            }
        }
    }

    /**
     * Last seconds drawn by the time labels; the MIN_VALUE sentinel forces the first draw.
     */
    private var lastDisplayedCurrentSecond: Long = Long.MIN_VALUE
    private var lastDisplayedTotalSecond: Long = Long.MIN_VALUE

    /**
     * The slider is relative to min: its max is max - min and progress is cur - min. Example: min
     * 10_000, max 70_000 and cur 25_000 give span 60_000 and progress 15_000. A new span resets
     * the range handles to full width.
     */
    override fun onChangePosition(
        min: Int,
        max: Int,
        cur: Int,
        startTime: Int,
        endTime: Int,
    ) {
        val calculatedMax = (max - min)
        if (binding.seekBarAudio.max != calculatedMax) {
            binding.seekBarAudio.max = calculatedMax
            binding.seekBarAudio.getThumb(THUMB_START_TIME).setValue(0)
            binding.seekBarAudio.getThumb(THUMB_END_TIME).setValue(binding.seekBarAudio.max)
        }
        // Unless a handle is being dragged, a negative startTime clamps to 0 and an endTime of 0
        // or less means the whole span.
        if (!isTrackingRange) {
            val start = maxOf(0, startTime)
            val calculatedEnd = if (endTime > 0) endTime else calculatedMax
            binding.seekBarAudio.getThumb(THUMB_START_TIME).setValue(start)
            binding.seekBarAudio.getThumb(THUMB_END_TIME).setValue(calculatedEnd)
        }
        binding.seekBarAudio.getThumb(THUMB_PROGRESS_TIME).setValue(cur - min)

        // The listener receives the raw, unshifted values.
        mListener?.onChangePosition(min, max, cur, startTime, endTime)
    }

    /**
     * The presenter's speed changes leave the spinner alone; it is synced from latestSpeed in
     * onViewCreated and onResume.
     */
    override fun onChangeSpeed(speed: Float) {
    }

    /**
     * Each state gets its own icon. AUTO_NEXT is tinted black and both repeat modes are
     * highlighted. The tint is skipped when there is no context.
     */
    override fun onChangeRepeatState(state: RepeatStateType) {
        ctlPnlBinding.repeat.setImageResource(
            when (state) {
                RepeatStateType.AUTO_NEXT -> R.drawable.ic_auto_next
                RepeatStateType.REPEAT_ONCE -> R.drawable.ic_repeat_one_highlight
                RepeatStateType.REPEAT_ALL -> R.drawable.ic_repeat_all_highlight
            },
        )
        ctlPnlBinding.repeat.imageTintList = context?.getColor(
            when (state) {
                RepeatStateType.AUTO_NEXT -> R.color.colorBlack
                RepeatStateType.REPEAT_ONCE -> R.color.colorDarkSlateBlue
                RepeatStateType.REPEAT_ALL -> R.color.colorDarkSlateBlue
            },
        )?.let {
            ColorStateList.valueOf(it)
        }
    }

    override fun onFailurePlaySound(model: AudioModel) {
        mListener?.onErrorLoadingAsset(model)
    }

    private fun updatePlayButtonImage(playingStatus: PlayingStatusType) {
        LogUtils.TAG(this)
        // Nothing is drawn below STARTED; reattachFromParent redraws from the presenter's status
        // later. Statuses other than PLAYING and STOP keep the current image.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        when (playingStatus) {
            PlayingStatusType.PLAYING ->
                ctlPnlBinding.iconPlay.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_pause_circle_inversed_color,
                        null,
                    ),
                )
            PlayingStatusType.STOP ->
                ctlPnlBinding.iconPlay.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_play_inversed_color,
                        null,
                    ),
                )
            else -> Unit
        }
    }

    // bind Audio functions

    fun getFocusedAudioId(): Long? {
        return mAudioBarPresenter.focusedAudioId
    }

    fun setInitAudioId(audioId: Long) {
        mAudioBarPresenter.setInitAudioId(audioId)
    }

    fun playAudio() {
        mAudioBarPresenter.playMusic()
    }

    fun flipPlayingStatus(audioId: Long) {
        LogUtils.TAG(this)
        mAudioBarPresenter.flipPlayingStatus(audioId)
    }

    fun pauseAudio() {
        LogUtils.TAG(this)
        mAudioBarPresenter.pauseMusic()
    }

    fun stopAudio() {
        LogUtils.TAG(this)
        mAudioBarPresenter.stopAudio()
    }

    fun isPlay(): Boolean {
        return PlayingStatusType.PLAYING == mAudioBarPresenter.playingStatus
    }

    fun getPlayingAudio(): AudioModel? {
        return mAudioBarPresenter.playingAudio
    }

    fun getPlayingStatus(): PlayingStatusType {
        return mAudioBarPresenter.playingStatus
    }

    /**
     * Update asset url in the future after displaying fragment
     */
    fun updateAssetUrl(newAssets: List<AudioModel>) {
        // Skipped when detached, since requireContext would throw.
        if (context != null) {
            mAudioBarPresenter.updateAssetUrl(newAssets, requireContext())
        }
    }

    fun updateAcquireStatus(model: AudioModel) {
        mAudioBarPresenter.updateAcquireStatus(model)
    }

    fun cancelPendingAutoNext() {
        mAudioBarPresenter.cancelPendingAutoNext()
    }

    /**
     * seek
     */
    fun seek(min: Int) {
        // Seeks, then lets the presenter decide whether to resume playback.
        mAudioBarPresenter.seek(min)
        mAudioBarPresenter.playIfRequired()
    }

    fun seekToPosition(millis: Int) {
        mAudioBarPresenter.seekToPosition(millis)
    }

    fun getToggleButton(): View {
        return ctlPnlBinding.toggleButton
    }

    fun getUseShuffle(): Boolean {
        return useShuffle
    }

    /**
     * Updates the state, the icon and the tint together, but does not notify the listener;
     * onChangeShuffle does that.
     */
    fun setUseShuffle(useShuffle: Boolean) {
        this.useShuffle = useShuffle
        ctlPnlBinding.shuffle.setImageResource(
            if (useShuffle) R.drawable.ic_shuffle_enable else R.drawable.ic_shuffle_disable,
        )
        ctlPnlBinding.shuffle.imageTintList = ColorStateList.valueOf(
            ctlPnlBinding.shuffle.context.getColor(
                if (useShuffle) R.color.colorDarkSlateBlue else R.color.colorBlack,
            ),
        )
    }

    /**
     * release notification
     */
    fun detachAudio() {
        // Must be called while attached, because requireContext throws otherwise.
        mAudioBarPresenter.detachNotification(requireContext())
    }

    /**
     * dispose presenter
     */
    fun dispose() {
        mAudioBarPresenter.dispose()
    }

    /**
     * Registers this fragment with the presenter again, then redraws the play button from the
     * presenter's current status.
     */
    fun reattachFromParent() {
        mAudioBarPresenter.reattachAudioBar(this)
        updatePlayButtonImage(mAudioBarPresenter.playingStatus)
    }

    fun resetSoundPositionIfChanged(soundPositions: List<Double>) {
        mAudioBarPresenter.resetSoundPositionIfChanged(soundPositions)
    }

    fun getFocusedPhrasePosition(): Int {
        return mAudioBarPresenter.soundPositionIndex
    }

    private var mListener: AudioBarInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the first of parent fragment, target fragment and activity that implements the
        // listener. If none does, mListener keeps its previous value.
        val parent = listOf<Any?>(parentFragment, targetFragment, activity)
            .firstOrNull { it is AudioBarInteractionListener }
        if (parent is AudioBarInteractionListener) {
            mListener = parent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first so that the presenter has this fragment before any callback can fire.
        mAudioBarPresenter.inject(this)
        val filter = IntentFilter()
        filter.addAction("android.media.AUDIO_BECOMING_NOISY")
        filter.addAction("android.intent.action.HEADSET_PLUG")
        // The receiver's callback pauses playback; it is registered only when a context is
        // present.
        context?.let {
            headsetPlugReceiver.register(it) { mAudioBarPresenter.pauseMusic() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Returns the same lazily inflated root. The touch listener returns true, so every touch
        // on the bar is consumed rather than passed to views behind it.
        return binding.root.apply {
            initSeekBar()
            binding.fragmentRichAudioBar.setOnTouchListener { view, _ ->
                view.performClick()
                true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver before unregistering it from the context.
        headsetPlugReceiver.release()
        context?.unregisterReceiver(headsetPlugReceiver)
    }

    override fun onDetach() {
        LogUtils.TAG(this)
        super.onDetach()
        // Cleared so that later presenter callbacks are not relayed to a host that is gone.
        mListener = null
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // do nothing
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        // do nothing
    }

    override fun onResume() {
        super.onResume()

        // Syncs the spinner with the presenter's latest speed. The counter is primed before
        // setSelection so that the resulting callback does not call setSpeed; the speed is then
        // applied without being persisted.
        val latestSpeed = mAudioBarPresenter.latestSpeed
        val selectedSpeed = AudioSpeed.fromSpeed(latestSpeed) ?: AudioSpeed.default
        val audioSpeedIndex = AudioSpeed.values().indexOf(selectedSpeed)
        prepareProgrammaticSelection(ctlPnlBinding.spinner.selectedItemPosition, audioSpeedIndex)
        ctlPnlBinding.spinner.setSelection(audioSpeedIndex)
        mAudioBarPresenter.applySpeedWithoutPersist(selectedSpeed.speed)
    }

    fun setMultipleSoundMode(fileList: List<BooksContentsQuestionFile>) {
        // The switcher is shown only for more than one file; otherwise it is hidden and the title
        // is not drawn.
        this.file_list = fileList
        if (file_list.size > 1) {
            this.multiple_sound_mode = true
            ctlPnlBinding.soundType.visibility = View.VISIBLE
            drawSoundButton()
        } else {
            this.multiple_sound_mode = false
            ctlPnlBinding.soundType.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Label widths are fixed and the listeners wired before any state is restored.
        setFixedWidthForTimeTextViews()
        initEvent()

        ctlPnlBinding.soundType.visibility = View.GONE
        // The shuffle flag comes from the arguments and defaults to false.
        this.setUseShuffle(arguments?.getBoolean(ARG_USE_SHUFFLE) ?: false)
        arguments?.getSerializableCompat(TRIGGER_KEY, RichAudioBarTrigger::class.java)?.let { data ->
            viewLifecycleOwner.lifecycleScope.launch {
                file_index = mAudioBarPresenter.getFileIndex().toInt()
                setMultipleSoundMode(data.file_list)
            }
        }
        // Re-applies flags that may have been stored before the view existed, so button visibility
        // and presenter.ignoreAutoNext match them.
        this.setCanUseShuffle(canUseShuffle)
        this.setCanAutoExplanation(canAutoExplanation)

        // The auto-next button starts from the presenter's current value.
        setAutoExplanation(mAudioBarPresenter.isAutoNext)

        ctlPnlBinding.soundType.setOnClickListener { onClickSoundText() }
        ctlPnlBinding.autoNextBtn.setOnClickListener {
            setAutoExplanation(!isAutoExplanation)
            mListener?.onChangeAutoExplanation(isAutoExplanation)
        }

        val latestSpeed = mAudioBarPresenter.latestSpeed
        val selectedSpeed = AudioSpeed.fromSpeed(latestSpeed) ?: AudioSpeed.default
        val audioSpeedIndex = AudioSpeed.values().indexOf(selectedSpeed)

        // chang valueState of spinnerSpeed without call setOnItemSelectedListener else send event
        prepareProgrammaticSelection(ctlPnlBinding.spinner.selectedItemPosition, audioSpeedIndex)
        // The counter is primed before initNumberPicker calls setSelection, so the resulting
        // callback does not persist the speed.
        initNumberPicker(selectedSpeed.speed)
        mAudioBarPresenter.applySpeedWithoutPersist(selectedSpeed.speed)

        // Fades the bar in from transparent over 500 ms.
        val anim = AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 500
        }
        binding.fragmentRichAudioBar.startAnimation(anim)

        // Run the pending callback once the view has a measured size
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Waits for a layout with nonzero width and height, removes itself, and runs the
            // pending callback only once.
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    afterMeasuredFunc?.invoke()
                    afterMeasuredFunc = null // Prevent accidental reuse
                }
            }
        })
    }

    private fun setFixedWidthForTimeTextViews() {
        // Give both duration text views the width of "88:88"
        val durationWidth = Math.ceil(binding.currentDurationAudio.paint.measureText("88:88").toDouble()).toInt()
        binding.currentDurationAudio.layoutParams.width = durationWidth
        binding.totalDurationAudio.layoutParams.width = durationWidth
    }

    /**
     * When false, the button is hidden and the presenter is told to ignore auto-next.
     */
    fun setCanAutoExplanation(canUseAutoExplanation: Boolean) {
        this.canAutoExplanation = canUseAutoExplanation
        ctlPnlBinding.autoNextBtn.visibility = if (canUseAutoExplanation) View.VISIBLE else View.GONE
        mAudioBarPresenter.ignoreAutoNext = !canUseAutoExplanation
    }

    fun setCanUseShuffle(canUseShuffle: Boolean) {
        this.canUseShuffle = canUseShuffle
        ctlPnlBinding.shuffle.visibility = if (canUseShuffle) View.VISIBLE else View.GONE
    }

    fun setAutoExplanation(isReapet: Boolean) {
        // Stores the flag, passes it to the presenter and shows it as the button's selected state.
        isAutoExplanation = isReapet
        mAudioBarPresenter.setAutoNext(isReapet)
        ctlPnlBinding.autoNextBtn.isSelected = isReapet
    }

    fun isAutoExplanation(): Boolean {
        return isAutoExplanation
    }

    companion object {
        private const val TRIGGER_KEY = "trigger"
        private const val ARG_USE_SHUFFLE = "ARG_USE_SHUFFLE"
        /**
         * The three thumb indices match the slider's thumb order; as strings, they are also the
         * thumb tags.
         */
        private const val THUMB_START_TIME: Int = 0
        val THUMB_PROGRESS_TIME: Int = 1
        private const val THUMB_END_TIME: Int = 2

        /**
         * The trigger and the shuffle flag travel in the arguments and are read back in
         * onViewCreated.
         */
        fun newInstance(
            trigger: RichAudioBarTrigger,
            useShuffle: Boolean = false,
        ): RichAudioBarFragment {
            return RichAudioBarFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TRIGGER_KEY, trigger)
                    putBoolean(ARG_USE_SHUFFLE, useShuffle)
                }
            }
        }
    }

    data class OnAudioBarMeasured(
        val audioBar: RichAudioBarFragment?,
    )

    /**
     * Host callbacks relayed from the presenter's events and from control clicks; only
     * onNextNotAudio has a default, empty body.
     */
    interface AudioBarInteractionListener {
        // common
        fun onErrorLoadingAsset(model: AudioModel)

        // Audio Player
        fun onFocusAudio(model: AudioModel, status: PlayingStatusType)

        fun onChangePosition(start: Int, end: Int, current: Int, startRange: Int, endRange: Int)

        fun onNextNotAudio() {}

        // Dictation
        fun onChangeDictationSoundPosition(ind: Int)

        fun onUpdateAcquireStatus(id: Long, newStatus: AcquiredStatusType)

        // shuffle
        fun onChangeShuffle(isShuffle: Boolean)

        // autoExplanation
        fun onChangeAutoExplanation(isAutoExplanation: Boolean)

        // Problem select audio
        fun onChangeFileIndex(index: Int)
    }

    /**
     * If the layout is already stable, the callback runs immediately.
     */
    fun withToggleButtonReady(callback: (FrameLayout) -> Unit) {
        // The callback always receives this fragment's toggle button. It runs now if the control
        // panel child reports a stable layout, or when that child's onLayoutReady fires. If no
        // such child is found, it runs immediately.
        val controlPanelFragment = childFragmentManager
            .findFragmentById(R.id.controlPanel_richAudioBar) as? ControlPanelFragment

        controlPanelFragment?.apply {
            if (isLayoutStable) {
                callback(this@RichAudioBarFragment.ctlPnlBinding.toggleButton) // Layout already ready
            } else {
                onLayoutReady = { callback(this@RichAudioBarFragment.ctlPnlBinding.toggleButton) }
            }
        } ?: run {
            // Fallback for when ControlPanelFragment isn't found
            callback(ctlPnlBinding.toggleButton)
        }
    }

    fun toggleControlPanel() {
        // Returns early when not added, before the child fragment manager is used.
        if (!isAdded) return

        val controlPanelFragment =
            childFragmentManager.findFragmentById(R.id.controlPanel_richAudioBar)
                as? ControlPanelFragment

        // Does nothing when the control panel child is not found.
        controlPanelFragment?.toggleIcon()
    }
}
