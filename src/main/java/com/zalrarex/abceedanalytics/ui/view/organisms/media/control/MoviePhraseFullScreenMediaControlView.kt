/*
 * Fullscreen movie-phrase control bar. It inflates its layout into itself, turns each button tap
 * into a call on the registered ControlListener, and mirrors player state set from outside onto
 * button icons, text and visibility. Setting speedRate or repeatMode also reports the new value
 * back to the listener, while the other setters only redraw. The init block reassigns several
 * properties to themselves so their setters draw the starting icons and text. The listener is
 * still null then, so nothing is reported. A menu button toggles a side panel with a fade and a
 * rotation.
 */
package com.zalrarex.abceedanalytics.ui.view.organisms.media.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.databinding.LayoutMoviePhraseFullScreenMediaControlBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.ui.view.RepeatMode
import com.zalrarex.abceedanalytics.ui.view.SubtitleMode
import kotlin.math.max

class MoviePhraseFullScreenMediaControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IMediaControlView {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. The init block's binding access relies on this initializer running first.
     */
    private val binding = LayoutMoviePhraseFullScreenMediaControlBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Null until setControlListener is called. Every callback uses a safe call, so taps and setter
     * reports before then are dropped.
     */
    private var listener: IMediaControlView.ControlListener? = null

    /**
     * Only swaps the icon and never calls the listener. Tapping the button reports onClickPlayback
     * and leaves this flag unchanged.
     */
    override var isPlaying = false
        set(value) {
            field = value
            binding.playPauseBtn.setImageResource(
                if (value)
                    R.drawable.ic_round_pause_40
                else
                    R.drawable.ic_round_play_40
            )
        }

    override fun setControlListener(listener: IMediaControlView.ControlListener) {
        this.listener = listener
    }

    /**
     * durationMs and selectionMsRange are only stored; nothing in this view draws or checks them.
     */
    override var durationMs: Long = 0L
    override var progressMs: Long = 0L
        set(value) {
            // Negative positions are clamped, so setting -500 stores 0.
            field = max(value, 0L)
        }
    override var selectionMsRange: LongRange = LongRange(0, 0L)
    override var audioLanguageType: AudioLanguageType? = null
        set(value) {
            field = value
            // Only Ja picks the Japanese icon; En and null both show the English one.
            binding.audioLanguageChangeBtn.setImageResource(
                if (value == AudioLanguageType.Ja)
                    R.drawable.ic_voice_language_ja_30
                else
                    R.drawable.ic_voice_language_en_30
            )
        }
    override var availableAudioLanguageTypeList: List<AudioLanguageType> = emptyList()
        set(value) {
            field = value
            // The language button appears only when there is a choice. A list of one or zero types
            // hides it with GONE, so it takes no layout space.
            binding.audioLanguageChangeBtn.visibility =
                if (value.count() < 2)
                    View.GONE
                else
                    View.VISIBLE
        }
    override var speedRate = SpeedRate.default
        set(value) {
            field = value
            binding.speedRateBtn.text = value.toDisplayString()
            // Reports on every assignment, even when the value is unchanged, as happens in init.
            listener?.onChangeSpeedRate(value.rate)

        }
    override var repeatMode = RepeatMode.Off
        set(value) {
            field = value
            // Section and All share one icon, so the button alone cannot tell them apart.
            val resId = when (value) {
                RepeatMode.Off -> R.drawable.ic_range_repeat_30
                RepeatMode.One -> R.drawable.ic_repeat_one_30
                RepeatMode.Section -> R.drawable.ic_sequential_repeat_30
                RepeatMode.All -> R.drawable.ic_sequential_repeat_30
            }
            binding.repeatModeBtn.setImageResource(resId)
            // Like speedRate, every assignment is reported to the listener.
            listener?.onChangeRepeatMode(value)
        }

    /**
     * Not part of IMediaControlView; it only swaps the caption icon and reports nothing.
     */
    var subtitleMode = SubtitleMode.EnJa
        set(value) {
            field = value
            val resId = when (value) {
                SubtitleMode.En -> R.drawable.ic_closed_caption_en_20
                SubtitleMode.Ja -> R.drawable.ic_closed_caption_ja_20
                SubtitleMode.EnJa -> R.drawable.ic_closed_caption_en_ja_20
                SubtitleMode.None -> R.drawable.ic_closed_caption_30
            }
            binding.subtitleChangeBtn.setImageResource(resId)
        }

    init {
        // The menu starts open, matching menuIsOpened's initial true; 180 degrees is the opened
        // rotation.
        binding.menuBtn.rotation = MENU_ROTATION_OPENED
        // Self-assignments run the custom setters so the initial speed text and caption icon are
        // drawn. The listener is still null, so no callback fires.
        speedRate = speedRate
        subtitleMode = subtitleMode

        binding.speedRateBtn.setOnClickListener {
            listener?.onClickSpeedRate()
        }
        binding.playPauseBtn.setOnClickListener {
            listener?.onClickPlayback()
        }
        binding.rewSkipBtn.setOnClickListener {
            listener?.onClickPrevTrack()
        }
        binding.ffwdSkipBtn.setOnClickListener {
            listener?.onClickFwdTrack()
        }
        binding.rewWithAmountBtn.setOnClickListener {
            listener?.onClickRew3Sec()
        }
        binding.ffwdWithAmountBtn.setOnClickListener {
            listener?.onClickFfwd3Sec()
        }
        binding.repeatModeBtn.setOnClickListener {
            listener?.onClickRepeatMode()
        }
        binding.subtitleChangeBtn.setOnClickListener {
            listener?.onClickSubtitleMode()
        }
        binding.audioLanguageChangeBtn.setOnClickListener {
            listener?.onClickVoiceLanguage()
        }
        binding.menuBtn.setOnClickListener {
            // Toggles the panel locally; the listener is not told about menu state.
            setMenuIsOpened(!menuIsOpened)
        }
        // Draws the initial repeat icon through its setter; no callback fires because no listener
        // is set yet.
        repeatMode = repeatMode
    }

    private fun setMenuIsOpened(value: Boolean) {
        menuIsOpened = value
        // Target alpha and end visibility: opening goes to 1 and VISIBLE, closing goes to 0 and
        // INVISIBLE.
        val tAlpha = if (value) 1.0f else 0.0f
        val v = if (value) View.VISIBLE else View.INVISIBLE
        // Opening shows the panel before the 200 ms fade; closing hides it when the fade ends.
        // INVISIBLE keeps the panel's layout space while it is hidden.
        if (value) binding.menuPnl.visibility = View.VISIBLE
        binding.menuPnl.animate()
            .setDuration(200)
            .alpha(tAlpha)
            .withEndAction {
                binding.menuPnl.visibility = v
            }
            .start()
        // The button turns to 180 degrees when opening and back to 0 when closing, over the same
        // 200 ms as the fade.
        val tRotation = if (value) MENU_ROTATION_OPENED else MENU_ROTATION_CLOSED
        binding.menuBtn.animate()
            .setDuration(200)
            .rotation(tRotation)
            .start()
    }

    /**
     * No backing field: reads and writes go straight to the skip button's enabled state, and the
     * same holds for enableRewSkip.
     */
    override var enableFfwdSkip: Boolean
        get() = binding.ffwdSkipBtn.isEnabled
        set(value) {
            binding.ffwdSkipBtn.isEnabled = value
        }

    override var enableRewSkip: Boolean
        get() = binding.rewSkipBtn.isEnabled
        set(value) {
            binding.rewSkipBtn.isEnabled = value
        }

    /**
     * Declared after init, so its true initializer runs after the init block. It is only read from
     * the menu click handler, which fires after construction.
     */
    private var menuIsOpened = true

    companion object {
        private const val MENU_ROTATION_OPENED = 180f
        private const val MENU_ROTATION_CLOSED = 0f
    }
}
