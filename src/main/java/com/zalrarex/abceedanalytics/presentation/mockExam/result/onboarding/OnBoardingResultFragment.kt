/*
 * Shows the onboarding mock-exam result screen. onCreate blocks back presses and asks the
 * presenter to load the result into the activity-scoped view model. onViewCreated observes that
 * model to fill and animate the score view, toggle the share button and show a single error
 * dialog. While the fragment is started it is registered on EventBus, and the score view's
 * AnimationEnd event starts the character and confetti Lottie animations and a sound. The confetti
 * intro's end, or its failure, fades in the bottom buttons; the intro's end also switches the
 * confetti to an endless loop. The next button posts Event.ShowNext on EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.airbnb.lottie.LottieAnimationView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingResultBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.mockExam.result.MockExamShareHelper
import com.zalrarex.abceedanalytics.ui.share.ShareBottomSheetFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.LottieCompositionFailureGate
import com.zalrarex.abceedanalytics.utils.extension.getNavigationBarHeight
import com.zalrarex.abceedanalytics.utils.extension.suppressCompositionFailure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OnBoardingResultFragment : Hilt_OnBoardingResultFragment() {
    companion object {
        const val INTENT_ID_TASK = "INTENT_ID_TASK"
        const val INTENT_ID_RECORD = "INTENT_ID_RECORD"
        const val INTENT_FROM_QUESTION = "INTENT_FROM_QUESTION"

        private const val CHARACTER_LOTTIE = "lottie/levelcheck_result_mike.json"
        private const val BACKGROUND_IN_LOTTIE = "lottie/levelcheck_result_confetti_in.json"
        private const val BACKGROUND_LOOP_LOTTIE = "lottie/levelcheck_result_confetti_loop.json"

        /**
         * Packs the ids and flag into arguments; idRecord may be null. onCreate skips all setup
         * when the task id is missing.
         */
        fun newInstance(
            idTask: String,
            idRecord: String?,
            isFromQuestion: Boolean = false,
        ): OnBoardingResultFragment {
            val fragment = OnBoardingResultFragment()

            val args = Bundle()
            args.putString(INTENT_ID_TASK, idTask)
            args.putString(INTENT_ID_RECORD, idRecord)
            args.putBoolean(INTENT_FROM_QUESTION, isFromQuestion)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Posted on the default EventBus when the next button is tapped.
     */
    object Event {
        object ShowNext
    }

    @Inject
    lateinit var presenter: OnBoardingResultPresenter

    private lateinit var onBackPress: OnBackPressedCallback

    private val vm: OnBoardingResultViewModel by activityViewModels()

    /**
     * Assigned only in onCreate and only when a task id argument exists; reading it before then
     * throws IllegalStateException.
     */
    private var isFromQuestionList: Boolean by Delegates.notNull()

    /**
     * Non-null while the error dialog is on screen, so repeated errors never stack dialogs.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Gate for the confetti intro composition, set in onViewCreated and handed to startLottie so a
     * failed load still reveals the bottom buttons.
     */
    private var backgroundFailureGate: LottieCompositionFailureGate? = null

    /**
     * Binding
     */
    val binding: FragmentOnboardingResultBinding by lazy {
        FragmentOnboardingResultBinding.inflate(layoutInflater)
    }

    /**
     * Invoked each time the bottom buttons are revealed, before they fade in.
     */
    internal var showBottomButtonObserver: (() -> Unit)? = null

    /**
     * Created in onViewCreated, started when the score animation ends and released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString(INTENT_ID_TASK)?.let { idTask ->
            val idExerciseRecord = arguments?.getString(INTENT_ID_RECORD)

            isFromQuestionList = arguments?.getBoolean(INTENT_FROM_QUESTION) ?: false

            // The empty callback swallows back presses; onStart and onStop toggle it so it only
            // acts while the fragment is visible.
            onBackPress =
                requireActivity().onBackPressedDispatcher.addCallback(this, enabled = true) {
                    // NOP
                }

            // Lifts the bottom frame above the navigation bar by its height.
            activity?.getNavigationBarHeight()?.let { marginHeight ->
                binding.onboardingResultBottomFrame.layoutParams.let { layoutParams ->
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.bottomMargin = marginHeight
                    }
                }
            }

            // Results arrive through the activity-scoped vm observed in onViewCreated, not as a
            // return value.
            presenter.findMockExamResult(idTask, idExerciseRecord, vm)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Frees the native player; nulling it makes a late event's start call a no-op.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onStart() {
        super.onStart()
        onBackPress.isEnabled = true

        // EventBus throws when an object registers twice, so registration is checked first.
        EventBus.getDefault().let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
    }

    /**
     * Delivered on the main thread once the score view's animation finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartLottie(@Suppress("UNUSED_PARAMETER") end: OnBoardingResultScoreView.Event.AnimationEnd) {
        startLottie(binding.onboardingResultCharacterLottie)

        mediaPlayer?.start()

        // Both failure and normal end reveal the bottom buttons, so the user is never left without
        // them.
        startLottie(
            binding.onboardingResultBackgroundLottie,
            failureGate = backgroundFailureGate,
            onFailure = {
                showBottomButton()
            },
            onEnd = {
                showBottomButton()

                binding.onboardingResultBackgroundLottie.apply {
                    setAnimation(BACKGROUND_LOOP_LOTTIE)
                    // With INFINITE repeats, the listener in startLottie never calls onEnd, so
                    // this restart does not loop back here.
                    repeatCount = ObjectAnimator.INFINITE
                    startLottie(this)
                }
            },
        )
    }

    override fun onStop() {
        super.onStop()
        onBackPress.isEnabled = false

        EventBus.getDefault().let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only the confetti gate is kept; the character view gets no failure callback.
        backgroundFailureGate =
            binding.onboardingResultBackgroundLottie.suppressCompositionFailure(
                BACKGROUND_IN_LOTTIE,
            )
        binding.onboardingResultCharacterLottie.suppressCompositionFailure(CHARACTER_LOTTIE)

        EdgeToEdgeUtils.setupBottomEdge(binding.onboardingResultBottomFrame)

        // Posted so the views are measured. Example: scroll view 2000 px, frame 1200 px and sp24
        // of 72 px give a top margin of (2000 - 1200) / 2 - 72 = 328.
        binding.onboardingResultScoreView.post {
            val frameHeight = binding.onboardingResultCharacterFrame.height
            val screenHeight = binding.onboardingResultScrollView.height
            val willPaddingTop = resources.getDimensionPixelSize(R.dimen.sp24)

            if (frameHeight < screenHeight) {
                binding.onboardingResultCharacterLottie.let {
                    val params = it.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = (screenHeight - frameHeight) / 2 - willPaddingTop
                    it.layoutParams = params
                }
            }

            // Hidden until the combined observer below sets the score and calls showAnimation.
            binding.onboardingResultScoreView.hideScoreView()
        }

        // onViewCreated can run again for a new view while the fragment lives, so any earlier
        // player is released first.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(context, R.raw.snd_logic_challenge_popup2)

        binding.onboardingResultNextBtn.setOnClickListener {
            EventBus.getDefault().post(Event.ShowNext)
        }

        vm.resultResponse.observe(viewLifecycleOwner) { response ->
            val imageUrl = response.share_image_url
            // The share button appears only when the response carries a non-empty image URL; the
            // text is built once per response.
            if (!imageUrl.isNullOrEmpty()) {
                binding.onboardingResultShareBtn.visibility = View.VISIBLE
                val shareText = MockExamShareHelper.buildShareText(requireContext(), response)
                binding.onboardingResultShareBtn.setOnClickListener {
                    ShareBottomSheetFragment
                        .newInstance(
                            imageUrl,
                            shareText,
                        ).show(childFragmentManager, "share_bottom_sheet")
                }
            } else {
                binding.onboardingResultShareBtn.visibility = View.GONE
            }
        }

        // Any error value shows the dialog; showNetworkError ignores calls while one is already
        // open.
        vm.errorMessage.observe(viewLifecycleOwner) {
            showNetworkError()
        }

        // Emits the latest triple once all three sources are combined; distinctUntilChanged drops
        // repeats, so an unchanged triple never replays the score animation.
        LiveDataTransformations
            .combineLatest(
                vm.resultResponse,
                vm.needRecommendScore,
                vm.targetScore,
            ).distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                val (result, needRecommendScore, targetScore) = it
                binding.onboardingResultScoreView.setScore(
                    result,
                    needRecommendScore,
                    targetScore,
                )

                // Posted so the animation starts after the view lays out the new score.
                binding.onboardingResultScoreView.post {
                    binding.onboardingResultScoreView.showAnimation()
                }
            }

        (CommonUtils.getScreenHeight(requireActivity()) * 1.2f).let { screenWidth ->
            binding.onboardingResultBackgroundLottie.layoutParams.apply {
                // Square side is 1.2 times the screen height; a 2000 px screen gives 2400 px.
                width = screenWidth.toInt()
                height = screenWidth.toInt()
            }

            // The params were changed in place, so a layout pass is requested to apply them.
            binding.onboardingResultBackgroundLottie.requestLayout()
        }
    }

    private fun showBottomButton() {
        // The view is made visible before its 300 ms fade-in so the animation shows.
        showBottomButtonObserver?.invoke()
        binding.onboardingResultBottomFrame.visibility = View.VISIBLE
        binding.onboardingResultBottomFrame.startAnimation(
            AlphaAnimation(
                0.0f,
                1.0f,
            ).apply {
                interpolator = AccelerateInterpolator()
                duration = 300
            },
        )
    }

    private fun showNetworkError() {
        // Does nothing when detached from a context or when a dialog is already shown.
        context?.let { it1 ->
            if (alertDialog != null) {
                return
            }

            alertDialog =
                AlertDialog
                    .Builder(it1)
                    .setTitle("エラー")
                    .setMessage(R.string.resource_error_message)
                    .setPositiveButton(R.string.close) { _, _ ->
                    }.show()

            // Cancel and dismiss both clear the reference, so the next error can open a new
            // dialog.
            alertDialog?.let { dialog ->
                dialog.setOnCancelListener {
                    alertDialog = null
                }
                dialog.setOnDismissListener {
                    alertDialog = null
                }
            }
        }
    }

    /**
     * Plays a Lottie view once and calls onEnd after a finite run. With a gate, a refused
     * openTerminal leaves the view unplayed and routes to onFailure instead.
     */
    private fun startLottie(
        lottieView: LottieAnimationView,
        failureGate: LottieCompositionFailureGate? = null,
        onFailure: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
    ) {

        val animatorListener =
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // onEnd runs only for finite plays, and only when there is no gate or
                    // closeTerminal returns true.
                    if (lottieView.repeatCount != ObjectAnimator.INFINITE &&
                        failureGate?.closeTerminal() != false
                    ) {
                        onEnd?.invoke()
                    }
                    // Removing itself keeps later plays of the same view, such as the confetti
                    // loop, from firing this run's callbacks.
                    lottieView.removeAnimatorListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            }

        lottieView.addAnimatorListener(animatorListener)

        // When openTerminal returns false, playback is skipped. Its callback drops the listener
        // and calls onFailure only while the fragment still has a view.
        if (failureGate != null &&
            !failureGate.openTerminal {
                lottieView.removeAnimatorListener(animatorListener)
                if (view != null) {
                    onFailure?.invoke()
                }
            }
        ) {
            return
        }

        lottieView.visibility = View.VISIBLE
        lottieView.playAnimation()
    }
}
