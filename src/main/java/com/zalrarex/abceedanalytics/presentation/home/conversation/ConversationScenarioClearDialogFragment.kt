/*
 * Shows a celebration dialog after a conversation scenario, picking a "complete" or a "clear" set
 * of Lottie animations and fanfare tracks from its arguments. newInstance stores the flags in the
 * arguments Bundle, and onViewCreated reads them back and assigns the animation assets. After a
 * 200 ms pause it plays the sound, fades in the button, and starts the intro and background
 * animations. When the intro ends, its view is hidden and a looping animation takes its place.
 * Tapping the button posts SelectNextScenarioEvent on the default EventBus and dismisses the
 * dialog.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationScenarioClearBinding
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.utils.extension.suppressCompositionFailure
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ConversationScenarioClearDialogFragment : DialogFragment() {
    companion object {
        private const val ARG_IS_COMPLETE = "isComplete"
        private const val ARG_SOUND_EFFECT_ENABLED = "sound_effect_enabled"
        private const val ARG_SOUND_EFFECT_VOLUME = "sound_effect_volume"

        const val CLEAR_MIKE_IN_LOTTIE_PATH = "lottie/clear_mike_in.json"
        const val CLEAR_MIKE_LOOP_LOTTIE_PATH = "lottie/clear_mike_loop.json"
        const val CLEAR_BG_SPARKLING_LOTTIE_PATH = "lottie/clear_bg_sparkling.json"
        const val COMPLETE_MIKE_IN_LOTTIE_PATH = "lottie/complete_mike_in.json"
        const val COMPLETE_MIKE_LOOP_LOTTIE_PATH = "lottie/complete_mike_loop.json"
        const val COMPLETE_BG_FIREWORK_LOTTIE_PATH = "lottie/complete_bg_firework.json"

        /**
         * soundEffectVolume has no default, so every caller must pass it. It is read as a
         * percentage, so 50 becomes a player volume of 0.5f.
         */
        fun newInstance(
            isComplete: Boolean = false,
            soundEffectEnabled: Boolean = true,
            soundEffectVolume: Int,
        ): ConversationScenarioClearDialogFragment = ConversationScenarioClearDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_COMPLETE, isComplete)
                putBoolean(ARG_SOUND_EFFECT_ENABLED, soundEffectEnabled)
                putInt(ARG_SOUND_EFFECT_VOLUME, soundEffectVolume)
            }
        }
    }

    /**
     * A single shared object is posted on each tap, so subscribers on the default EventBus always
     * receive this same instance.
     */
    object SelectNextScenarioEvent

    /**
     * The binding is inflated on first access, which happens in onCreateView, and is then kept for
     * the life of this fragment instance.
     */
    private val binding: FragmentConversationScenarioClearBinding by lazy {
        FragmentConversationScenarioClearBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate because setStyle only takes effect if it is called before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ConversationScenarioClearDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // These fallbacks apply only when arguments is null. For a Bundle that lacks a key,
        // getBoolean returns false and getInt returns 0, so a missing sound flag gives false
        // rather than true.
        val isComplete = (arguments?.getBoolean(ARG_IS_COMPLETE)) ?: false
        val soundEffectEnabled = (arguments?.getBoolean(ARG_SOUND_EFFECT_ENABLED)) ?: true
        val soundEffectVolume = (arguments?.getInt(ARG_SOUND_EFFECT_VOLUME)) ?: 50

        // This is called on all three Lottie views before any asset is assigned to them.
        binding.conversationScenarioClearBgLottie.suppressCompositionFailure()
        binding.conversationScenarioClearMikeLottie.suppressCompositionFailure()
        binding.conversationScenarioClearMikeLottieLoop.suppressCompositionFailure()

        if (isComplete) {
            binding.conversationScenarioClearMikeLottie.setAnimation(COMPLETE_MIKE_IN_LOTTIE_PATH)
            binding.conversationScenarioClearMikeLottieLoop.setAnimation(COMPLETE_MIKE_LOOP_LOTTIE_PATH)
            binding.conversationScenarioClearBgLottie.setAnimation(COMPLETE_BG_FIREWORK_LOTTIE_PATH)
        } else {
            binding.conversationScenarioClearMikeLottie.setAnimation(CLEAR_MIKE_IN_LOTTIE_PATH)
            binding.conversationScenarioClearMikeLottieLoop.setAnimation(CLEAR_MIKE_LOOP_LOTTIE_PATH)
            binding.conversationScenarioClearBgLottie.setAnimation(CLEAR_BG_SPARKLING_LOTTIE_PATH)
        }

        // The coroutine runs in the fragment's lifecycleScope. The button, sound and animations
        // start only after the 200 ms delay.
        lifecycleScope.launch {
            delay(200)

            if (soundEffectEnabled) {
                // The player is tied to the view lifecycle. Dividing by 100f maps 0–100 to
                // 0.0–1.0, so 75 gives 0.75f.
                SePlayer(view.context, viewLifecycleOwner.lifecycle).apply {
                    volume = soundEffectVolume / 100f
                    play(if (isComplete) SePlayer.Track.Fanfare3 else SePlayer.Track.Fanfare2)
                }
            }

            binding.conversationScenarioClearBtn.visibility = View.VISIBLE

            // フェードイン, Lottie再生開始
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    binding.conversationScenarioClearBtn.alpha = it.animatedValue as Float
                }

                duration = 200
                start()
            }

            binding.conversationScenarioClearMikeLottie.visibility = View.VISIBLE
            binding.conversationScenarioClearBgLottie.visibility = View.VISIBLE

            // When the one-shot intro ends, it is swapped for the loop view, which then repeats
            // indefinitely from its start.
            binding.conversationScenarioClearMikeLottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.conversationScenarioClearMikeLottieLoop.visibility = View.VISIBLE
                    binding.conversationScenarioClearMikeLottie.visibility = View.GONE

                    binding.conversationScenarioClearMikeLottieLoop.repeatCount = LottieDrawable.INFINITE
                    binding.conversationScenarioClearMikeLottieLoop.repeatMode = LottieDrawable.RESTART
                    binding.conversationScenarioClearMikeLottieLoop.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            binding.conversationScenarioClearMikeLottie.playAnimation()
            binding.conversationScenarioClearBgLottie.playAnimation()
        }

        // The click listener is registered at once, outside the delayed coroutine. Each tap posts
        // the event before dismissing the dialog.
        binding.conversationScenarioClearBtn.setOnClickListener {
            EventBus.getDefault().post(SelectNextScenarioEvent)
            dismiss()
        }
    }
}
