/*
 * Hosts the rich audio bar's button panel. A global layout listener narrows the panel so it leaves
 * room for the toggle button, repeating until the width settles; then it sets isLayoutStable and
 * runs any pending onLayoutReady callback. Throttled toggle clicks run toggleIcon, which animates
 * the icons and the button group's top margin together. onDestroyView removes the listener, clears
 * the click subscription and resets the stable flag.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.databinding.FragmentRichAudioBarControlPanelBinding
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class ControlPanelFragment : Fragment() {
    companion object {
        /**
         * Milliseconds used both for each toggle animation and as the click throttle window, so a
         * second click within one animation's run is dropped.
         */
        const val DURATION = 250L
    }

    private val disposable = CompositeDisposable()

    val binding: FragmentRichAudioBarControlPanelBinding by lazy {
        FragmentRichAudioBarControlPanelBinding.inflate(layoutInflater)
    }

    var isLayoutStable: Boolean = false
        private set

    private var isOpened = false

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Setting a callback while the layout is already stable runs it at once and clears it.
     * Otherwise it waits until adjustButtonPanelWidth marks the layout stable.
     */
    var onLayoutReady: (() -> Unit)? = null
        set(value) {
            field = value
            if (isLayoutStable) {
                field?.invoke()
                field = null
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toggleB.alpha = 0.toFloat()
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustButtonPanelWidth()
        }
        binding.richAudioBarButtonGrp.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        binding.toggleButton.clicks()
            .throttleFirst(DURATION, TimeUnit.MILLISECONDS)
            .subscribeBy {
                toggleIcon()
            }.addTo(disposable)
    }

    private fun adjustButtonPanelWidth() {
        val parentWidth = binding.fragmentRichAudioBarControlPanel.width
        val rawContentWidth = binding.richAudioBarButtonGrp.measuredWidth

        // Skips layout passes that happen before the views are measured.
        if (parentWidth == 0 || rawContentWidth == 0) return

        val rootParams = (binding.richAudioBarButtonPnl.layoutParams as? MarginLayoutParams) ?: return
        val toggleParams = binding.toggleButton.layoutParams as? MarginLayoutParams

        val toggleWidth = binding.toggleButton.measuredWidth +
                (toggleParams?.marginStart ?: 0) +
                (toggleParams?.marginEnd ?: 0)

        // Example: parent 400, toggle 40 wide with 8 and 8 margins (56), panel margins 16 and 16
        // (32). The maximum is 400 − 56 − 32 = 312, so content of 350 is capped at 312, while
        // content of 200 stays 200.
        val maxAvailableWidth = (parentWidth
                - toggleWidth
                - (rootParams.marginStart + rootParams.marginEnd)).coerceAtLeast(0)

        val targetWidth = rawContentWidth.coerceAtMost(maxAvailableWidth)

        // Applying new params requests another layout, and that pass finds the width equal to the
        // target and takes the else branch. Setting weight to 0 keeps a weighted
        // LinearLayoutCompat from stretching the panel past the fixed width.
        if (targetWidth > 0 && rootParams.width != targetWidth) {
            rootParams.width = targetWidth
            (rootParams as? LinearLayoutCompat.LayoutParams)?.weight = 0f
            binding.richAudioBarButtonPnl.layoutParams = rootParams
            isLayoutStable = false
        } else {
            // The flag guard makes the callback fire once per settled layout, until the width
            // changes again or the view is destroyed.
            if (targetWidth > 0 && !isLayoutStable) {
                isLayoutStable = true
                onLayoutReady?.invoke()
                onLayoutReady = null
            }
        }
    }

    override fun onDestroyView() {
        onLayoutReady = null
        isLayoutStable = false
        layoutListener?.let {
            binding.richAudioBarButtonGrp.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        disposable.clear()
        super.onDestroyView()
    }

    fun toggleIcon() {
        val animation = AnimatorSet()
        val cAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            addUpdateListener {
                val value = it.animatedValue as Float
                // When isOpened is false, both icons rotate from 0 to 225 degrees while toggleA
                // fades out and toggleB fades in; when it is true, the same ranges run backwards.
                // isOpened flips only in onAnimationEnd, so every frame reads the state from
                // before the click.
                val degree = if (!isOpened) (value * 225) else (225 - value * 225)
                val nextAlpha = if (!isOpened) (value * 1) else (1 - value)
                binding.toggleA.rotation = degree
                binding.toggleB.rotation = degree
                binding.toggleA.alpha = 1 - nextAlpha
                binding.toggleB.alpha = nextAlpha
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    isOpened = !isOpened
                }

                override fun onAnimationStart(animation: Animator) = Unit
            })
        }

        // The distance the button group can shift inside the panel. For example, a panel 120 tall
        // with a group 80 tall gives 40: the top margin runs from 0 to 40 while closed and from 40
        // to 0 while open.
        val bottomMarginValue = binding.richAudioBarButtonPnl.run {
            height - binding.richAudioBarButtonGrp.height
        }

        val mAnimator = ValueAnimator.ofInt(
            *(
                    if (isOpened) intArrayOf(bottomMarginValue, 0)
                    else intArrayOf(0, bottomMarginValue)
                    )
        ).apply {
            duration = DURATION
            addUpdateListener {
                (binding.richAudioBarButtonGrp.layoutParams as? MarginLayoutParams)?.apply {
                    topMargin = it.animatedValue as Int
                }?.let {
                    binding.richAudioBarButtonGrp.layoutParams = it
                }
            }
        }

        animation.playTogether(cAnimator, mAnimator)

        animation.start()
    }
}
