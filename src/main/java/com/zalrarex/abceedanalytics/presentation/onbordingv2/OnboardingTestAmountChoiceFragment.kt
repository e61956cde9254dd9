/*
 * Runs the onboarding step where the user picks how many questions a level-check test has, or
 * skips it. The shared view model drives everything through LiveData: the Eiken flag starts a
 * word-by-word Mike message, the row list builds TestAmountSelectBox views, the skip flag shows or
 * hides the skip button, and the error flag shows or dismisses a retry dialog. Options and footer
 * stay locked until both the rows and the message are ready, then animate in once. Box selections
 * arrive over EventBus, and start, skip and retry are posted back over EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingTestAmountChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam
import com.zalrarex.abceedanalytics.presentation.common.dialog.NetworkErrorFullscreenDialogFragment
import com.zalrarex.abceedanalytics.utils.extension.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnboardingTestAmountChoiceFragment : Fragment() {

    /**
     * Events posted to the default EventBus; StartLevelCheckTest carries the question amount the
     * user picked.
     */
    object Event {
        data class StartLevelCheckTest(
            val amount: Int
        )

        object ReloadEvent

        object SkipLevelCheck
    }

    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView returns the
     * same root each time.
     */
    private val binding by lazy { FragmentOnboardingTestAmountChoiceBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so its state outlives this fragment.
     */
    private val vm by activityViewModels<OnboardingTestAmountSelectionViewModel>()
    /**
     * Makes showMikeMessage play the message at most once per fragment instance.
     */
    private var isMikeMessageStarted = false
    private var isMikeMessageFinished = false
    private var isRowsLoaded = false
    /**
     * Keeps the reveal animation from starting twice when both the message callback and the rows
     * observer call revealOptionsAndFooterIfReady.
     */
    private var isRevealStarted = false
    /**
     * Last value given to setOptionsAndFooterInteractive; boxes built later copy it.
     */
    private var isInteractive = false
    /**
     * Null until a box posts Selected, and cleared whenever the rows are rebuilt.
     */
    private var selectedAmount: Int? = null
    /**
     * Kept so repeated error values don't stack dialogs and a false value can dismiss the one
     * shown.
     */
    private var networkErrorDialogFragment: NetworkErrorFullscreenDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDestroyView() {
        destroyAmountSelectionRows()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(e: TestAmountSelectBox.Event.Selected) {
        selectedAmount = e.amount
        updateStartButtonState()
    }

    /**
     * Subscribing only between onStart and onStop limits delivery to a started fragment; the
     * isRegistered check avoids EventBus rejecting a second registration.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        updateStartButtonState()
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        // Locks every control until revealOptionsAndFooterIfReady unlocks them.
        setOptionsAndFooterInteractive(false)
        binding.onboardingTestAmountStartBtn.setOnClickListener {
            // Without a selection the click does nothing; otherwise the button is disabled first
            // so repeated taps post only one start event.
            val amount = selectedAmount ?: return@setOnClickListener
            binding.onboardingTestAmountStartBtn.isEnabled = false
            EventBus.getDefault().post(Event.StartLevelCheckTest(amount = amount))
        }
        binding.onboardingTestAmountSkipBtn.setOnClickListener {
            binding.onboardingTestAmountSkipBtn.isEnabled = false
            EventBus.getDefault().post(Event.SkipLevelCheck)
        }

        // showMikeMessage ignores every call after the first, so a later Eiken value doesn't
        // change the text.
        vm.isEiken().distinctUntilChanged().observe(viewLifecycleOwner) {
            showMikeMessage(isEiken = it)
        }

        vm.canSkipLevelCheck.distinctUntilChanged().observe(viewLifecycleOwner) { skippable ->
            binding.onboardingTestAmountSkipBtn.visibility = if (skippable) View.VISIBLE else View.GONE
            binding.onboardingTestAmountStartBtn.setBackgroundResource(if (skippable) R.drawable.btn_main else R.drawable.btn_main_a)
        }

        // Each new list rebuilds the boxes and may trigger the reveal if the message is done.
        vm.rows.distinctUntilChanged().observe(viewLifecycleOwner) { rows ->
            setAmountSelectionRows(context, rows)
            isRowsLoaded = true
            revealOptionsAndFooterIfReady()
        }

        vm.isError().distinctUntilChanged().observe(viewLifecycleOwner) { isError ->
            if (isError) {
                if (networkErrorDialogFragment == null) {
                    networkErrorDialogFragment = NetworkErrorFullscreenDialogFragment(
                        listener = object : NetworkErrorFullscreenDialogFragment.Listener {
                            // Closing posts nothing here; only retry asks for a reload.
                            override fun onClickClose(dialog: DialogFragment) {}
                            override fun onClickRetry(dialog: DialogFragment) {
                                EventBus.getDefault().post(Event.ReloadEvent)
                            }
                        },
                    ).apply {
                        show(this@OnboardingTestAmountChoiceFragment.childFragmentManager)
                    }
                }
            } else {
                networkErrorDialogFragment?.dismiss()
                networkErrorDialogFragment = null
            }
        }
    }

    private fun setAmountSelectionRows(context: Context, rows: List<Exam>) {
        // One row with an estimate error is enough to switch to the header with level; for rows
        // with null and 12, the with-level header is used.
        val isEstimateErrorIncluded = rows.any { it.estimate_error_score != null }
        binding.onboardingTestAmountHeader.text = when {
            isEstimateErrorIncluded -> getString(R.string.onboarding_test_amount_choice_header_with_level)
            else -> getString(R.string.onboarding_test_amount_choice_header)
        }

        // A rebuilt list drops the old selection, so start goes disabled until a new box is
        // picked.
        selectedAmount = null
        updateStartButtonState()
        // Old boxes are destroyed before removeAllViews, while they are still reachable as
        // children.
        destroyAmountSelectionRows()
        binding.onboardingTestAmountGroup.removeAllViews()
        rows.forEachIndexed { index, exam ->
            val box = TestAmountSelectBox(context)
            val amountQuestion = exam.amount_question
            val estimateError = exam.estimate_error_score?.let {
                getString(R.string.onboarding_test_amount_choice_accuracy_value, it.toInt())
            }
            val estimateConsumeTime = getString(R.string.onboarding_test_amount_choice_time_value, exam.estimate_consume_minutes)
            box.initialize(amountQuestion, estimateError, estimateConsumeTime, null)
            // Boxes added before the reveal stay non-interactive.
            box.setInteractive(isInteractive)
            binding.onboardingTestAmountGroup.addView(
                box,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            // Only rows after the first get a top margin; the cast works because addView already
            // attached the LinearLayout params.
            if (index > 0) {
                (box.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                    resources.getDimensionPixelSize(R.dimen.onboarding_test_amount_choice_row_margin_vertical)
            }
        }
    }

    private fun showMikeMessage(isEiken: Boolean) {
        if (isMikeMessageStarted) return
        isMikeMessageStarted = true
        val messageResId = if (isEiken) {
            R.string.onboarding_test_amount_choice_mike_bubble_text_eiken
        } else {
            R.string.onboarding_test_amount_choice_mike_bubble_text_others
        }
        // The completion callback is what lets the reveal proceed when animators are on.
        binding.onboardingTestAmountMikeBubbleText.showTextWordByWord(getString(messageResId)) {
            isMikeMessageFinished = true
            revealOptionsAndFooterIfReady()
        }
    }

    // Reveals once the rows are loaded and, when animations are on, the Mike message has finished
    private fun revealOptionsAndFooterIfReady() {
        if (isRevealStarted || !isRowsLoaded) return
        // With animators off, the reveal doesn't wait for the message.
        val isAnimationEnabled = ValueAnimator.areAnimatorsEnabled()
        if (isAnimationEnabled && !isMikeMessageFinished) return

        isRevealStarted = true
        val optionsView = binding.onboardingTestAmountOptions
        val footerView = binding.onboardingTestAmountFooter

        // Without animation both views jump straight to their final state and unlock.
        if (!isAnimationEnabled) {
            listOf(optionsView, footerView).forEach {
                it.alpha = 1f
                it.translationY = 0f
            }
            setOptionsAndFooterInteractive(true)
            return
        }

        val translation = resources.getDimension(R.dimen.onboarding_test_amount_choice_reveal_translation_y)
        // Ease-out cubic Bezier curve.
        val interpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
        listOf(optionsView, footerView).forEach {
            // Each view starts shifted down and slides to 0 while fading to full alpha, after a
            // 200 ms delay over 250 ms.
            it.translationY = translation
            it.animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(REVEAL_DELAY_MILLIS)
                .setDuration(REVEAL_DURATION_MILLIS)
                .setInterpolator(interpolator)
                .withEndAction {
                    // Both animations share timing, so unlocking on the footer's end runs once,
                    // when both are done.
                    if (it === footerView) {
                        setOptionsAndFooterInteractive(true)
                    }
                }
                .start()
        }
    }

    /**
     * Called with false at view creation and with true only by the reveal.
     */
    private fun setOptionsAndFooterInteractive(isInteractive: Boolean) {
        this.isInteractive = isInteractive
        binding.onboardingTestAmountGroup.children.forEach { child ->
            if (child is TestAmountSelectBox) {
                child.setInteractive(isInteractive)
            }
        }
        binding.onboardingTestAmountSkipBtn.isEnabled = isInteractive
        updateStartButtonState()
        // When locked, the options and footer and their children are hidden from accessibility
        // services.
        val importantForAccessibility =
            if (isInteractive) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        binding.onboardingTestAmountOptions.importantForAccessibility = importantForAccessibility
        binding.onboardingTestAmountFooter.importantForAccessibility = importantForAccessibility
    }

    private fun updateStartButtonState() {
        // Start needs both an unlocked screen and a selected amount.
        binding.onboardingTestAmountStartBtn.isEnabled = isInteractive && selectedAmount != null
    }

    private fun destroyAmountSelectionRows() {
        // Only destroys the boxes; removing them from the group is left to the caller.
        binding.onboardingTestAmountGroup.children.forEach { child ->
            if (child is TestAmountSelectBox) {
                child.destroy()
            }
        }
    }

    companion object {
        /**
         * Reveal start delay and duration in milliseconds, applied to both views.
         */
        private const val REVEAL_DELAY_MILLIS = 200L
        private const val REVEAL_DURATION_MILLIS = 250L

        fun newInstance() = OnboardingTestAmountChoiceFragment()
    }
}
