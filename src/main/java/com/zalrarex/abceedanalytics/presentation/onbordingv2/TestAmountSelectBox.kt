/*
 * A selectable card for one test amount. initialize stores the amount, registers the view on the
 * default EventBus, and posts the filling of labels, visibility and check tint to run later.
 * Tapping a card posts Event.Selected with its amount. Every registered card receives that event
 * on the main thread and marks itself selected only when the amounts match, so the cards act as a
 * single-choice group. destroy unregisters the view so the bus no longer holds it.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemOnbordingSelectTestAmountBoxBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TestAmountSelectBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ItemOnbordingSelectTestAmountBoxBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun destroy() {
        // Guarded so a repeated call does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    object Event {
        data class Selected(val amount: Int)
    }

    /**
     * Stays 0 until initialize runs; onSelected compares incoming amounts against it.
     */
    private var amount: Int = 0
    fun initialize(
        amount: Int,
        estimateErrorScoreText: String?,
        estimateMinutesText: String,
        backgroundDrawable: Drawable?
    ) {
        this.amount = amount

        // EventBus throws when the same subscriber registers twice, so the guard lets initialize
        // be called again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // post runs this setup later on the UI thread, after the view is attached.
        binding.itemOnboardingSelectTestAmountBox.post {
            if (backgroundDrawable != null) {
                binding.itemOnboardingSelectTestAmountBox.background = backgroundDrawable
            }
            binding.onboardingSelectTestAmountBoxLabel.text =
                context.getString(R.string.onboarding_v2_select_test_amount_box_label, amount)
            binding.onboardingSelectTestAmountBoxMinutes.text = estimateMinutesText
            binding.onboardingSelectTestAmountBoxErrorScore.text = estimateErrorScoreText

            // The score text and divider share one visibility. For example, null score text hides
            // both.
            val hideIfNoScore =
                if (estimateErrorScoreText != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.onboardingSelectTestAmountBoxErrorScore.visibility = hideIfNoScore
            binding.onboardingSelectTestAmountBoxDivider.visibility = hideIfNoScore

            // The first color applies in the selected state and the second in every other state.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(context.getColor(R.color.blue4A83D8), context.getColor(R.color.blueC0D8F3))
            )
            binding.onboardingSelectTestAmountBoxCheck.setButtonDrawable(R.drawable.check_box_selector)
            binding.onboardingSelectTestAmountBoxCheck.buttonTintList = colorStateList
            // The checkbox ignores taps, so selection changes only through the card's click and
            // the bus event.
            binding.onboardingSelectTestAmountBoxCheck.isClickable = false
            binding.itemOnboardingSelectTestAmountBox.setOnClickListener {
                EventBus.getDefault().post(Event.Selected(amount))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(e: Event.Selected) {
        // Example: cards for 10 and 20 are registered. Tapping 20 posts Selected(20), so card 20
        // selects itself and card 10 deselects.
        val isSelected = amount == e.amount
        binding.onboardingSelectTestAmountBoxCheck.isSelected = isSelected
        binding.itemOnboardingSelectTestAmountBox.isSelected = isSelected
        invalidate()
        requestLayout()
    }

    fun setInteractive(isInteractive: Boolean) {
        // A disabled card does not fire its click listener, so no Selected event is posted.
        binding.itemOnboardingSelectTestAmountBox.isEnabled = isInteractive
    }
}
