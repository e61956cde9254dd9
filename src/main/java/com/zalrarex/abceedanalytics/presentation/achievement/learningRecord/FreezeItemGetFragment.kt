/*
 * Shows the screen for getting freeze items: it shows the quantity passed in, plays an intro
 * Lottie animation, and then a loop animation once the intro ends. When the intro starts it plays
 * a sound effect, vibrates, and reveals the content: the text fades in after one second and the
 * button a second later. If the intro composition cannot be played, only the content reveal runs.
 * The activity-scoped view model supplies the sound, volume and vibration settings and the
 * learning records. The next button posts one EventBus event, chosen from that state.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.zalrarex.abceedanalytics.databinding.FragmentFreezeItemGetBinding
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.LottieCompositionFailureGate
import com.zalrarex.abceedanalytics.utils.extension.suppressCompositionFailure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FreezeItemGetFragment: Hilt_FreezeItemGetFragment() {

    companion object {
        /**
         * The quantity is stored in the arguments Bundle rather than a field, so onCreate can read
         * it back after the fragment is recreated.
         */
        fun newInstance(quantity: Int): FreezeItemGetFragment {
            return FreezeItemGetFragment().apply {
                arguments = Bundle().apply {
                    putInt(QUANTITY_KEY, quantity)
                }
            }
        }
        private const val INTRO_LOTTIE = "lottie/getfreeze_in.json"
        private const val LOOP_LOTTIE = "lottie/getfreeze_loop.json"
        private const val INITIAL_DELAY = 500L
        private const val FADE_DURATION = 300L
        private const val BUTTON_ANIMATION_DELAY = 1000L
        private const val TEXT_ANIMATION_DELAY = 1000L
        private const val SLIDE_DISTANCE_DP = 16f
        private const val QUANTITY_KEY = "quantity_key"
        /**
         * A single 200 ms waveform segment at amplitude 50 on the 0 to 255 scale; a repeat index
         * of -1 plays it once.
         */
        private val FREEZE_ITEM_VIBRATION_TIMING = longArrayOf(200L)
        private val FREEZE_ITEM_VIBRATION_AMP = intArrayOf(50)
        private const val FREEZE_ITEM_VIBRATION_REPEAT_POS = -1
    }

    @Inject
    lateinit var store: AchievementStore

    @Inject
    lateinit var learningSettingsUseCase: LearningSettingsUseCase

    @Inject
    lateinit var widgetUseCase: AppWidgetUseCase

    /**
     * Inflated on first access and then reused for this fragment instance, so onCreateView and
     * every later access see the same views.
     */
    val binding: FragmentFreezeItemGetBinding by lazy {
        FragmentFreezeItemGetBinding.inflate(layoutInflater)
    }

    /**
     * Shared with the activity; the factory reads the injected fields, so this must not be touched
     * before Hilt injection has run.
     */
    private val vm: LearningRecordWeekUpdateViewModel by activityViewModels {
        LearningRecordWeekUpdateViewModel.Factory(
            store,
            learningSettingsUseCase,
            widgetUseCase
        )
    }

    /**
     * Used when the fragment has no arguments at all.
     */
    private var quantity: Int = 1

    /**
     * Cached on the first vibration, so a later doVibration or stopVibration can cancel the
     * vibration already running. Until then, stopVibration does nothing.
     */
    @Volatile private var vibrator: Vibrator? = null
    @Volatile private var vibratorManager: VibratorManager? = null

    /**
     * イントロ Lottie の読み込み失敗を扱うゲート。
     */
    private var introFailureGate: LottieCompositionFailureGate? = null

    /**
     * On a normal intro start the observer receives PLAY_SE, VIBRATION and REVEAL_CONTENT in that
     * order; on intro failure it receives only REVEAL_CONTENT.
     */
    enum class TerminalSideEffect {
        PLAY_SE,
        VIBRATION,
        REVEAL_CONTENT
    }

    // SE・バイブレーション・コンテンツ表示の発火を通知するオブザーバー
    @VisibleForTesting
    internal var terminalSideEffectObserver: ((TerminalSideEffect) -> Unit)? = null
    private fun doVibration() {
        // Reported before the setting check, so the observer sees the event even when vibration is
        // off.
        terminalSideEffectObserver?.invoke(TerminalSideEffect.VIBRATION)
        // Vibrates only when the setting is exactly true (null counts as off) and the fragment
        // still has a context.
        if (vm.isVibration.value == true) {
            context?.let {
                val vibrationEffect = VibrationEffect.createWaveform(
                    FREEZE_ITEM_VIBRATION_TIMING,
                    FREEZE_ITEM_VIBRATION_AMP,
                    FREEZE_ITEM_VIBRATION_REPEAT_POS
                )
                // On API 31 and later the effect is sent through VibratorManager to all vibrators
                // in parallel. Older versions use the single Vibrator service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // 既存の振動を止めてから再生する
                    vibratorManager = vibratorManager?.apply { cancel() }
                        ?: it.getSystemService(
                            Context.VIBRATOR_MANAGER_SERVICE,
                        ) as VibratorManager
                    // The assignment just above leaves a non-null value, so `!!` holds here.
                    vibratorManager!!.vibrate(CombinedVibration.createParallel(vibrationEffect))
                } else {
                    vibrator = vibrator?.apply { cancel() }
                        ?: it.getSystemService(
                            Context.VIBRATOR_SERVICE,
                        ) as Vibrator
                    vibrator!!.vibrate(vibrationEffect)
                }
            }
        }
    }

    private fun stopVibration() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager?.cancel()
        } else {
            vibrator?.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments exist but lack the key, getInt returns 0, not 1; the fallback applies only
        // to null arguments.
        quantity = arguments?.getInt(QUANTITY_KEY) ?: 1
    }

    /**
     * The root stays invisible until initializeView has set up listeners and Lottie gates, so
     * nothing shows half-initialised.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // 非表示にしておく
        binding.root.visibility = View.INVISIBLE
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Cancels the cached vibration so it does not keep running after the screen is stopped.
        stopVibration()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeUtils.setupBottomEdge(binding.root)
        initializeView()
    }

    /**
     * The intro gate must be stored before startAnimationSequence, because startAnimation consults
     * it to choose between playing and the failure path.
     */
    private fun initializeView() {
        // Lottie の読み込み失敗を検出できるようにする
        introFailureGate = binding.freezeItemAnimationIn.suppressCompositionFailure(
            INTRO_LOTTIE,
        )
        // The loop's gate is not kept, so the loop is later started with no failure handling or
        // callbacks.
        binding.freezeItemAnimationLoop.suppressCompositionFailure(
            LOOP_LOTTIE,
        )

        binding.freezeItemQuantity.text = quantity.toString()
        // The button is disabled on the first tap and never re-enabled here, so at most one
        // navigation event is posted.
        binding.freezeItemNextBtn.setOnClickListener {
            // 連打防止
            binding.freezeItemNextBtn.isEnabled = false
            // This flag follows the vibration setting through the observer below, so button
            // haptics are off when vibration is off.
            if (it.isHapticFeedbackEnabled) {
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
               // Runs in the view lifecycle scope, so the decision is dropped if the view is
               // destroyed first.
               viewLifecycleOwner.lifecycleScope.launch {
                    // The widget screen takes priority. Otherwise a non-null learning goal date
                    // closes with true, and any null in that chain (no records, achievement or
                    // date) opens goal setting.
                    if (vm.isDisplayWidgetScreen()) {
                        EventBus.getDefault().post(LearningRecordEvent.ShowAddWidget)
                    } else {
                        (vm.learningRecords.value)?.achievement?.consecutive_learning?.learning_goal_date?.let {
                            EventBus.getDefault().post(LearningRecordEvent.Close(true))
                        } ?: EventBus.getDefault().post(LearningRecordEvent.ShowGoalSetting)
                    }
                }
        }

        // バイブレーションが無効の場合ボタンの押下フィードバックを無効にする
        vm.isVibration.observe(viewLifecycleOwner) {
            // Applied live, so a settings change while the screen is open also changes button
            // feedback.
            binding.freezeItemNextBtn.isHapticFeedbackEnabled = it
        }

        // ここまで行けばあとは表示するだけ
        binding.root.visibility = View.VISIBLE
        startAnimationSequence()
    }

    private fun playSe() {
        terminalSideEffectObserver?.invoke(TerminalSideEffect.PLAY_SE)
        // A null setting counts as sound off, and a null volume as 100; for example 40 becomes
        // 0.4f.
        val isSoundEffectOn = vm.isSoundEffect.value ?: false
        val volume = (vm.soundVolume.value ?: 100) / 100.0f  // 比率(0,0～1,0)に変更
        if (isSoundEffectOn) {
            // 効果音再生有効
            SePlayer(
                requireContext(),
                viewLifecycleOwner.lifecycle
            ).also { player ->
                player.volume = volume
                player.play(SePlayer.Track.Ping2)
            }
        }
    }

    private fun revealContent() {
        terminalSideEffectObserver?.invoke(TerminalSideEffect.REVEAL_CONTENT)
        // The text starts at 1000 ms after the reveal and the button at 2000 ms; both are
        // cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // テキストフェードイン (1秒後)
            delay(TEXT_ANIMATION_DELAY)
            startFadeInAnimation()

            // ボタンフェードイン (テキストから1秒後 = 2秒後)
            delay(BUTTON_ANIMATION_DELAY)
            startButtonFadeInAnimation()
        }
    }

    /**
     * Lottie アニメーション開始の共通処理。
     *
     * @param lottieView 対象の LottieAnimationView
     * @param failureGate 読み込み失敗を扱うゲート。null の場合は通常動作
     * @param onStart アニメーション開始時のコールバック
     * @param onEnd アニメーション終了時のコールバック（無限ループ時は呼ばれない）
     * @param onFailure 読み込みに失敗して再生できない場合のコールバック
     */
    private fun startAnimation(
        lottieView: LottieAnimationView,
        failureGate: LottieCompositionFailureGate? = null,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        // One listener per call; it runs onStart at most once and removes itself at the end.
        val clearAnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // With no gate, `null == false` is false, so onStart runs; with a gate, onStart is
                // skipped when closeTerminal returns false.
                if (failureGate?.closeTerminal() == false) return
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Infinite loops never report an end; finite ones call onEnd before the listener
                // is removed.
                if (lottieView.repeatCount != ValueAnimator.INFINITE) {
                    onEnd?.invoke()
                }
                lottieView.removeAnimatorListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }

        lottieView.addAnimatorListener(clearAnimatorListener)
        // When openTerminal returns false, the view is neither shown nor played. Its callback
        // detaches the listener and calls onFailure only while the fragment view still exists.
        if (failureGate?.openTerminal {
            // 再生できない場合はリスナーを外し、View が残っていれば代替処理を呼ぶ
            lottieView.removeAnimatorListener(clearAnimatorListener)
            view?.let { onFailure?.invoke() }
        } == false) return

        // Made visible just before playing, so a failed composition never appears.
        lottieView.visibility = View.VISIBLE
        lottieView.playAnimation()
    }

    private fun startAnimationSequence() {
        // After the 500 ms delay, the intro plays. Its start triggers SE, vibration and reveal,
        // and its end swaps in the loop animation.
        viewLifecycleOwner.lifecycleScope.launch {
            // 画面表示後から効果音と枠の表示までちょっとディレイ
            delay(INITIAL_DELAY)
            // 取得アニメーション再生
            val animFreezeIn = binding.freezeItemAnimationIn
            startAnimation(animFreezeIn, introFailureGate, onStart = {
                val playReveal = {
                    playSe()
                    doVibration()
                    revealContent()
                }
                playReveal()
            }, onEnd = {
                binding.freezeItemAnimationIn.visibility = View.INVISIBLE
                val animFreezeOut = binding.freezeItemAnimationLoop
                startAnimation(animFreezeOut)
            }, onFailure = {
                // 再生できない場合もコンテンツは表示する
                revealContent()
            })
        }
    }

    // フェードインアニメーション
    private fun startFadeInAnimation() {
        // The 16 dp slide distance is converted to pixels for this device.
        val animationDistance = CommonUtils.convertDpToPixel(requireContext(), SLIDE_DISTANCE_DP)
        // すべての要素を表示状態に設定
        binding.freezeItemTitle.visibility = View.VISIBLE
        binding.freezeItemQuantityContainer.visibility = View.VISIBLE
        binding.freezeItemDescription.visibility = View.VISIBLE

        // すべての要素を初期状態で設定
        binding.freezeItemTitle.alpha = 0f
        // Title and quantity start below their place and slide up, while the description starts
        // above and slides down; all three fade in together over 300 ms.
        binding.freezeItemTitle.translationY = animationDistance.toFloat()

        binding.freezeItemQuantityContainer.alpha = 0f
        binding.freezeItemQuantityContainer.translationY = animationDistance.toFloat()

        binding.freezeItemDescription.alpha = 0f
        binding.freezeItemDescription.translationY = -animationDistance.toFloat()

        // すべての要素を同時にアニメーション開始
        binding.freezeItemTitle.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(FADE_DURATION)
            .start()

        binding.freezeItemQuantityContainer.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(FADE_DURATION)
            .start()

        binding.freezeItemDescription.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(FADE_DURATION)
            .start()
    }

    private fun startButtonFadeInAnimation() {
        // Alpha is set to 0 before showing, so the button fades in without flashing at full
        // opacity.
        binding.freezeItemNextBtn.visibility = View.VISIBLE
        binding.freezeItemNextBtn.alpha = 0f
        binding.freezeItemNextBtn.animate()
            .alpha(1f)
            .setDuration(FADE_DURATION)
            .start()
    }
}
