/*
 * Renders an onboarding mock-exam result card and plays its reveal sequence: setScore fills the
 * labels and stores each final value, and showAnimation slides the card in and then starts the
 * count-up chain. The slide ends in startExtendAnimation, which after a pause starts startCountUp
 * on the left counter. Each counter's roll ends in a confetti Lottie whose completion moves on to
 * the next counter, and the total's confetti posts Event.AnimationEnd. A SoundPool lives only
 * between attach and detach, and each confetti view is paired with its own failure gate so that a
 * broken composition can still let the chain go on.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding

import org.greenrobot.eventbus.EventBus
import android.animation.Animator
import android.content.Context
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.SoundPool
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutOnboardingResultScoreBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.presentation.common.text.DrumRollCounterView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.LottieCompositionFailureGate
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.suppressCompositionFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingResultScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Audio
    private var soundPool: SoundPool? = null

    /**
     * Maps each effect to the sample id returned by SoundPool.load; it is filled in
     * onAttachedToWindow and emptied in onDetachedFromWindow.
     */
    private var soundIds: MutableMap<SoundEffectType, Int> = mutableMapOf()

    enum class SoundEffectType {
        SmallConfetti
    }

    // Layout
    internal val binding: LayoutOnboardingResultScoreBinding =
        LayoutOnboardingResultScoreBinding.inflate(LayoutInflater.from(context), this, true)

    // One composition failure gate per confetti view.
    private val confettiFailureGates: Map<LottieAnimationView, LottieCompositionFailureGate> = listOf(
        binding.onboardingResultScoreLeftConfettiLottie,
        binding.onboardingResultScoreRightConfettiLottie,
        binding.onboardingResultScoreTotalConfettiLottie
    ).associateWith { it.suppressCompositionFailure(CONFETTI_LOTTIE) }

    /**
     * Marker object posted on the default EventBus once the whole reveal chain has finished.
     */
    object Event {
        object AnimationEnd
    }

    /**
     * Formats the pass rate into the resource string and shrinks only its last character to 60 dip
     * (dip=true), so the formatted string must be non-empty and end with the sign to shrink.
     */
    private fun getEikenPassRate(passRate: Int): SpannableString {
        // 「合格率」と＋「XX%」の「%」部分だけ小さくする
        val passString = resources.getString(R.string.book_result_eiken_pass_rate_value, passRate)
        val spannable = SpannableString(passString)
        spannable.setSpan(
            AbsoluteSizeSpan(60, true),
            spannable.length - 1,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Builds the header from a per-exam prefix and suffix and always appends
     * book_result_header_suffix; an unknown id therefore yields only that final suffix.
     */
    private fun getTitle(idTab: String): String {
        return when (idTab) {
            ID_TAB_TOEIC -> resources.getString(R.string.book_result_toeic_header_prefix) +
                    resources.getString(R.string.book_result_toeic_header_suffix)

            ID_TAB_EIKEN_G1 -> resources.getString(R.string.book_result_eiken_header_no_1) +
                    resources.getString(R.string.book_result_eiken_header_suffix)

            ID_TAB_EIKEN_G2 -> resources.getString(R.string.book_result_eiken_header_no_2) +
                    resources.getString(R.string.book_result_eiken_header_suffix)

            ID_TAB_EIKEN_G3 -> resources.getString(R.string.book_result_eiken_header_no_3) +
                    resources.getString(R.string.book_result_eiken_header_suffix)

            ID_TAB_EIKEN_G4 -> resources.getString(R.string.book_result_eiken_header_no_4) +
                    resources.getString(R.string.book_result_eiken_header_suffix)

            ID_TAB_EIKEN_G5 -> resources.getString(R.string.book_result_eiken_header_no_5) +
                    resources.getString(R.string.book_result_eiken_header_suffix)

            ID_TAB_EIKEN_GP1 -> resources.getString(R.string.book_result_eiken_header_no_p1) +
                    resources.getString(R.string.book_result_eiken_header_suffix)

            ID_TAB_EIKEN_GP2 -> resources.getString(R.string.book_result_eiken_header_no_p2) +
                    resources.getString(R.string.book_result_eiken_header_suffix)

            else -> String.empty
        } + resources.getString(R.string.book_result_header_suffix)
    }

    /**
     * Only the seven Eiken ids return true; "toeic" and any other id fall through to false, so
     * unknown exams take the TOEIC layout in setScore.
     */
    private fun isEiken(idTab: String): Boolean {
        return when (idTab) {
            ID_TAB_EIKEN_G1, ID_TAB_EIKEN_G2, ID_TAB_EIKEN_G3,
            ID_TAB_EIKEN_G4, ID_TAB_EIKEN_G5,
            ID_TAB_EIKEN_GP1, ID_TAB_EIKEN_GP2 -> {
                true
            }

            ID_TAB_TOEIC -> false
            else -> false
        }
    }

    /**
     * Plays one confetti Lottie and runs callback when it finishes, and the callback is how
     * startCountUp chains to the next step.
     */
    private fun startConfettiLottie(
        lottie: LottieAnimationView,
        callback: (() -> Unit)? = null
    ) {
        // Looks up the gate built for this exact view instance; a view not in the map gets null
        // and skips every gate check.
        val gate = confettiFailureGates[lottie]
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // Hides the finished confetti so it does not stay on screen over the score.
                lottie.visibility = View.INVISIBLE
                // Invoke the callback only when the failure gate has not already handled completion.
                if (gate == null || gate.closeTerminal()) callback?.invoke()
                // Removes itself so a later replay of the same view does not fire this callback a
                // second time.
                lottie.removeAnimatorListener(this)
            }
        }
        lottie.addAnimatorListener(listener)
        // Handed to the gate as its alternative completion path: it detaches the listener and
        // continues the chain only while this view is still attached.
        val regenerate = {
            lottie.removeAnimatorListener(listener)
            if (isAttachedToWindow) callback?.invoke()
        }
        // When the gate refuses to open, the animation is not played and continuing is left to the
        // gate.
        if (gate != null && !gate.openTerminal(regenerate)) return
        lottie.visibility = View.VISIBLE
        lottie.playAnimation()
    }

    /**
     * Counters are matched by reference against the binding views, and any other view does
     * nothing. The order is left (500 ms roll, confetti), then right (500 ms roll, confetti), then
     * the total.
     */
    internal fun startCountUp(targetFrame: View) {
        if (targetFrame == binding.onboardingResultScoreLeft) {
            binding.onboardingResultScoreLeft.duration = 500
            binding.onboardingResultScoreLeft.startRoll {
                startConfettiLottie(binding.onboardingResultScoreLeftConfettiLottie, {
                    startCountUp(binding.onboardingResultScoreRight)
                })
            }
            return
        }

        // 2. Right: returnにする
        if (targetFrame == binding.onboardingResultScoreRight) {
            binding.onboardingResultScoreRight.duration = 500
            binding.onboardingResultScoreRight.startRoll {
                startConfettiLottie(binding.onboardingResultScoreRightConfettiLottie, {
                    startCountUp(binding.onboardingResultScoreTotal)
                })
            }
            return
        }

        // 3. Total (Last Frame)
        if (targetFrame == binding.onboardingResultScoreTotal) {
            // The tag holds a String for TOEIC and a SpannableString for Eiken (both set in
            // setScore); if it holds neither, "0" is shown.
            val target = targetFrame.tag as? String ?: (targetFrame.tag as? SpannableString)
            ?: ZERO_STRING
            binding.onboardingResultScoreTotal.text = target

            // The goal is revealed and the frame's layout animation started only when it is
            // INVISIBLE, which setScore sets on the Eiken path only.
            if (binding.onboardingResultScoreTotalGoal.visibility == View.INVISIBLE) {
                binding.onboardingResultScoreTotalGoal.visibility = View.VISIBLE
                binding.onboardingResultScoreFrame.startLayoutAnimation()
            }

            // Last link of the chain: when the total's confetti completes, Event.AnimationEnd is
            // broadcast.
            startConfettiLottie(binding.onboardingResultScoreTotalConfettiLottie, {
                EventBus.getDefault().post(Event.AnimationEnd)
            })
        }
    }

    /**
     * Makes the score frame visible and measures this view with UNSPECIFIED specs so it takes its
     * natural size before the counters start.
     */
    internal fun startExtendAnimation() {
        binding.onboardingResultScoreFrame.visibility = View.VISIBLE
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        // Without a lifecycle owner in the view tree the safe calls skip launching, and the
        // count-up never starts.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            delay(500L)
            startCountUp(binding.onboardingResultScoreLeft)
        }
    }

    /**
     * Entry point of the reveal; setScore should run first so that the total's tag holds its final
     * value when startCountUp reads it.
     */
    fun showAnimation() {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            delay(500L)
            val screenHeight = CommonUtils.getScreenHeight(this@OnBoardingResultScoreView)
            // Slides vertically from half the screen height below its place up to 0, with no
            // horizontal move; for a 2000 px screen it starts 1000 px lower.
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.ABSOLUTE,
                screenHeight / 2f,
                Animation.ABSOLUTE,
                0.0f
            )
            animation.duration = 500
            // OvershootInterpolator lets the card pass its final position briefly and settle back.
            animation.interpolator = OvershootInterpolator()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The root was made INVISIBLE in onFinishInflate, so the card appears only
                    // once the slide begins.
                    binding.root.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    startExtendAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            startAnimation(animation)
        }
    }

    fun hideScoreView() {
        binding.onboardingResultScoreFrame.visibility = View.GONE
    }

    /**
     * Eiken puts reading on the left and listening on the right, and TOEIC swaps them (listening
     * left, reading right) along with their icons and labels.
     */
    fun setScore(resultResponse: MockExamResultResponse, needRecommendScore: Boolean, targetScore: Int) {
        if (isEiken(resultResponse.id_tab)) {
            binding.onboardingResultScoreTitle.text = getTitle(resultResponse.id_tab)
            binding.onboardingResultScoreLeftIcon.setImageResource(R.drawable.book_ico_result_h1)
            binding.onboardingResultScoreLeftLabel.text = resources.getString(R.string.book_result_h1)
            binding.onboardingResultScoreRightIcon.setImageResource(R.drawable.book_ico_result_h2)
            binding.onboardingResultScoreRightLabel.text = resources.getString(R.string.book_result_h2)
            binding.onboardingResultScoreTotalLabel.text = resources.getString(R.string.book_result_eiken_header_suffix)
            // The total shows a 0 pass rate until the chain copies the final Spannable kept in the
            // tag.
            binding.onboardingResultScoreTotal.text = getEikenPassRate(0)
            binding.onboardingResultScoreTotal.tag = getEikenPassRate(resultResponse.passRatePercent())
            // Each counter gets 0, parsed from ZERO_STRING, as its first value and the section
            // score as its second.
            binding.onboardingResultScoreLeft.setValue(
                ZERO_STRING.toInt(),
                resultResponse.total_score_reading
            )
            binding.onboardingResultScoreRight.setValue(ZERO_STRING.toInt(), resultResponse.total_score_listening)
            // On the Eiken path the goal line shows total_score_estimated and stays INVISIBLE
            // until the total step reveals it.
            binding.onboardingResultScoreTotalGoal.text =
                resources.getString(R.string.book_result_target_score, resultResponse.total_score_estimated)
            binding.onboardingResultScoreTotalGoal.visibility = View.INVISIBLE
            binding.onboardingResultScoreEikenAnnotation.visibility = View.VISIBLE
            return
        }
        binding.onboardingResultScoreTitle.text = getTitle(resultResponse.id_tab)
        binding.onboardingResultScoreRightIcon.setImageResource(R.drawable.book_ico_result_h1)
        binding.onboardingResultScoreRightLabel.text = resources.getString(R.string.book_result_h1)
        binding.onboardingResultScoreLeftIcon.setImageResource(R.drawable.book_ico_result_h2)
        binding.onboardingResultScoreLeftLabel.text = resources.getString(R.string.book_result_h2)
        binding.onboardingResultScoreTotalLabel.text = resources.getString(R.string.book_result_total_score_second)
        binding.onboardingResultScoreTotal.text = ZERO_STRING
        // For TOEIC the estimated total is stored as a plain String, which startCountUp matches
        // with its first cast.
        binding.onboardingResultScoreTotal.tag = resultResponse.total_score_estimated.toString()
        binding.onboardingResultScoreLeft.setValue(ZERO_STRING.toInt(), resultResponse.total_score_listening)
        binding.onboardingResultScoreRight.setValue(ZERO_STRING.toInt(), resultResponse.total_score_reading)
        // The TOEIC goal line shows the caller's targetScore rather than a value from the
        // response.
        binding.onboardingResultScoreTotalGoal.text =
            resources.getString(R.string.book_result_target_score_second, targetScore.toString())
        binding.onboardingResultScoreEikenAnnotation.visibility = View.GONE
    }

    /**
     * Builds a new pool each time the view is attached, allowing up to 2 streams, and loads the
     * confetti sample at priority 1.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        val sp = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(2)
            .build()
        soundPool = sp
        soundPool?.let { sp ->
            soundIds[SoundEffectType.SmallConfetti] =
                sp.load(context, R.raw.abceed_se_latest_feature, 1)
        }
    }

    /**
     * Unloads every loaded sample and releases the pool, then clears both fields so the next
     * attach starts from an empty pool and map.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        soundPool?.let { sp ->
            for ((_, id) in soundIds) {
                sp.unload(id)
            }
            sp.release()
        }
        soundPool = null
        soundIds.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Kept hidden until showAnimation's slide begins.
        binding.root.visibility = View.INVISIBLE

        // Both side counters use MultiCountUp with bold text and the subtle color; the
        // normal_text_size dimension is converted from px to sp before being passed as the font
        // size.
        binding.onboardingResultScoreLeft.run {
            drumRollType = DrumRollCounterView.DrumRollType.MultiCountUp
            setFontSizePx(
                CommonUtils.convertPxToSp(context, resources.getDimension(R.dimen.normal_text_size))
            )
            setFontType(Typeface.DEFAULT_BOLD)
            setFontColor(resources.getColor(R.color.abceed_subtle, null))
        }

        binding.onboardingResultScoreRight.run {
            drumRollType = DrumRollCounterView.DrumRollType.MultiCountUp
            setFontSizePx(
                CommonUtils.convertPxToSp(context, resources.getDimension(R.dimen.normal_text_size))
            )
            setFontType(Typeface.DEFAULT_BOLD)
            setFontColor(resources.getColor(R.color.abceed_subtle, null))
        }
    }

    companion object {
        /**
         * Also parsed with toInt() in setScore to give the counters' first value of 0.
         */
        private const val ZERO_STRING = "0"
        private const val CONFETTI_LOTTIE = "lottie/confetti_mini.json"
        /**
         * Tab ids are compared by string equality in the when branches of getTitle and isEiken.
         */
        private const val ID_TAB_EIKEN_G1 = "eiken_1"
        private const val ID_TAB_EIKEN_G2 = "eiken_2"
        private const val ID_TAB_EIKEN_G3 = "eiken_3"
        private const val ID_TAB_TOEIC = "toeic"
        private const val ID_TAB_EIKEN_G4 = "eiken_4"
        private const val ID_TAB_EIKEN_G5 = "eiken_5"
        private const val ID_TAB_EIKEN_GP1 = "eiken_p1"
        private const val ID_TAB_EIKEN_GP2 = "eiken_p2"
    }
}
