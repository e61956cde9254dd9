/*
 * A custom frame holding three speech controls (flag, voice and play) that report taps for one
 * chat bubble by posting that bubble's id on the default EventBus. initialize must run first: it
 * wires all three click listeners and sets the starting state, where only play is shown and it is
 * disabled. After that, callers switch each control on or off with setCtrlVisibility and
 * setCtrlEnable, and getCtrlVisibility reads the state back. Each change redraws and re-lays out
 * the background view so it follows the controls.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.databinding.ItemConversationSpeechCtrlsBinding
import org.greenrobot.eventbus.EventBus

/**
 * JvmOverloads produces the constructors that XML inflation needs.
 */
class SpeechController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The bubbleId in each event is the one passed to initialize.
     */
    class Event {
        data class Report(val bubbleId: String)
        data class PlayUserVoice(val bubbleId: String)
        data class Repeat(val bubbleId: String)
    }

    /**
     * Each value picks a container and inner button pair from the binding.
     */
    enum class ControllerType { Flag, Voice, Play }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame.
     */
    private val binding =
        ItemConversationSpeechCtrlsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the container's View visibility constant; right after initialize, Flag gives GONE
     * and Play gives VISIBLE.
     */
    fun getCtrlVisibility(type: ControllerType) = when (type) {
        ControllerType.Flag -> binding.itemConversationSpeechCtrlsFlag.visibility
        ControllerType.Voice -> binding.itemConversationSpeechCtrlsVoice.visibility
        ControllerType.Play -> binding.itemConversationSpeechCtrlsPlay.visibility
    }

    /**
     * The listeners capture bubbleId, so calling this again swaps in a new id.
     */
    fun initialize(bubbleId: String) {
        binding.itemConversationSpeechCtrlsFlag.setOnClickListener {
            EventBus.getDefault().post(Event.Report(bubbleId))
        }
        binding.itemConversationSpeechCtrlsVoice.setOnClickListener {
            EventBus.getDefault().post(Event.PlayUserVoice(bubbleId))
        }
        binding.itemConversationSpeechCtrlsPlay.setOnClickListener {
            EventBus.getDefault().post(Event.Repeat(bubbleId))
        }
        setCtrlVisibility(ControllerType.Flag, false)
        setCtrlVisibility(ControllerType.Voice, false)
        setCtrlVisibility(ControllerType.Play, true)
        // This must follow setOnClickListener, because setting a listener makes the view clickable
        // again.
        setCtrlEnable(ControllerType.Play, false)
        // Turning off clipping lets children draw outside this frame's bounds.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Sets both the inner button's enabled state and the container's clickability; the listener
     * sits on the container, so a non-clickable container does not handle taps.
     */
    fun setCtrlEnable(
        type: ControllerType,
        isEnable: Boolean
    ) {
        when (type) {
            ControllerType.Flag -> {
                binding.itemConversationSpeechCtrlsFlagBtn.isEnabled = isEnable
                binding.itemConversationSpeechCtrlsFlag.isClickable = isEnable
            }

            ControllerType.Voice -> {
                binding.itemConversationSpeechCtrlsVoiceBtn.isEnabled = isEnable
                binding.itemConversationSpeechCtrlsVoice.isClickable = isEnable
            }

            ControllerType.Play -> {
                binding.itemConversationSpeechCtrlsPlayBtn.isEnabled = isEnable
                binding.itemConversationSpeechCtrlsPlay.isClickable = isEnable
            }
        }
        binding.itemConversationSpeechCtrlsBackground.invalidate()
        binding.itemConversationSpeechCtrlsBackground.requestLayout()
    }

    fun setCtrlVisibility(
        type: ControllerType,
        isVisible: Boolean
    ) {
        when (type) {
            ControllerType.Flag -> binding.itemConversationSpeechCtrlsFlag
            ControllerType.Voice -> binding.itemConversationSpeechCtrlsVoice
            ControllerType.Play -> binding.itemConversationSpeechCtrlsPlay
        }.visibility = if (isVisible) VISIBLE else GONE
        binding.itemConversationSpeechCtrlsBackground.invalidate()
        binding.itemConversationSpeechCtrlsBackground.requestLayout()
    }

    /**
     * Forces the same background refresh without changing any control.
     */
    fun testInvalidate() {
        binding.itemConversationSpeechCtrlsBackground.invalidate()
        binding.itemConversationSpeechCtrlsBackground.requestLayout()
    }
}
