/*
 * Behaves like AssortButtonsContainerView, but touches arrive on assortBtnCover while the
 * horizontal padding is still taken from acquiredButtonsFrame's width. Each event's position
 * becomes NEED_REVIEW for the left half of the two buttons, ACQUIRED for the right half and
 * UNANSWERED elsewhere. That status drives a distinct RxProperty stream that shrinks one button,
 * and the Listener is told when a press starts and which status was under the finger when it ends.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import com.zalrarex.abceedanalytics.databinding.LayoutAssortButtons2Binding
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * * LayoutAssortButtons2Binding を使う版
 * * タッチは assortBtnCover で受け取る
 */
class AssortButtonsContainerView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    interface Listener {
        /**
         * * いずれかのボタンが押された直後に通知を受け取ることが出来る
         */
        fun pressedButton()

        /**
         * * 押下後に指が離れた(またはキャンセルされた)タイミングで通知を受け取ることが出来る
         * @param[status] 指が離れた位置に対応する状態 - ボタンの外で離れたときはUNANSWERED
         */
        fun unPressButton(status: AcquiredStatusType)
    }

    var listener: Listener? = null

    /**
     * Becomes true only when ACTION_DOWN hits a button; moves and releases after a miss change
     * nothing.
     */
    private var isPressedAcquiredStatusBtn: Boolean = false
    /**
     * distinctUntilChanged on this stream keeps a long drag inside one half from retriggering the
     * shrink.
     */
    private val pressedAcquiredStatus: RxProperty<AcquiredStatusType> = RxProperty()

    /**
     * Lets UNANSWERED stop an unfinished shrink; cleared by the animation's end action.
     */
    private var animator: ViewPropertyAnimator? = null
    private val disposable = CompositeDisposable()

    val binding = LayoutAssortButtons2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.assortBtnCover.setOnTouchListener { _, event ->
            onTouchAcquiredButtons(event)

            // Every event is consumed, so the cover keeps getting the rest of the gesture after
            // the down.
            true
        }

        pressedAcquiredStatus.asObservable().distinctUntilChanged().subscribe { status ->
            when (status) {
                AcquiredStatusType.NEED_REVIEW -> {
                    // The right-hand button is restored before the left one shrinks, so a slide
                    // between halves never leaves both small.
                    binding.acquiredBtn.scaleX = 1.0f
                    binding.acquiredBtn.scaleY = 1.0f

                    // Scales to 0.9 over 100 ms.
                    animator = binding.needReviewBtn.animate()
                        .setDuration(100)
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .withEndAction { animator = null }
                        .apply { start() }
                }

                AcquiredStatusType.ACQUIRED -> {
                    binding.needReviewBtn.scaleX = 1.0f
                    binding.needReviewBtn.scaleY = 1.0f

                    animator =
                        binding.acquiredBtn.animate().setDuration(100).scaleX(0.9f).scaleY(0.9f)
                            .withEndAction { animator = null }.apply { start() }
                }

                AcquiredStatusType.UNANSWERED -> {
                    // A shrink still running is cancelled, and the lines below snap both scales
                    // back to 1.0.
                    animator?.let {
                        it.cancel()
                        animator = null
                    }

                    binding.needReviewBtn.scaleX = 1.0f
                    binding.needReviewBtn.scaleY = 1.0f
                    binding.acquiredBtn.scaleX = 1.0f
                    binding.acquiredBtn.scaleY = 1.0f
                }
            }
        }.addTo(disposable)
    }

    private fun onTouchAcquiredButtons(e: MotionEvent) {
        // Event coordinates are relative to assortBtnCover, while the padding assumes the buttons
        // are centred in acquiredButtonsFrame. With a 600-wide frame and two 250-wide buttons,
        // padding is 50, the content runs from x 50 to 550, and the midpoint is 300.
        val containerWidth = binding.acquiredBtn.measuredWidth + binding.needReviewBtn.measuredWidth
        val horizontalPadding = (binding.acquiredButtonsFrame.measuredWidth - containerWidth) / 2

        val isWithinContent =
            (horizontalPadding < e.x) && (e.x < containerWidth + horizontalPadding) && (0.0 < e.y) && (e.y < binding.needReviewBtn.measuredHeight)
        // The midpoint uses integer division; an x exactly on it matches neither branch and
        // gives UNANSWERED.
        val press: AcquiredStatusType = if (isWithinContent && e.x < horizontalPadding + containerWidth / 2) {
            AcquiredStatusType.NEED_REVIEW
        } else if (isWithinContent && horizontalPadding + containerWidth / 2 < e.x) {
            AcquiredStatusType.ACQUIRED
        } else {
            AcquiredStatusType.UNANSWERED
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touching outside the buttons starts no press and sends no pressedButton.
                if (press != AcquiredStatusType.UNANSWERED) {
                    isPressedAcquiredStatusBtn = true
                    pressedAcquiredStatus.value = press
                    listener?.pressedButton()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Returning here ends the method for moves that follow a missed down.
                if (!isPressedAcquiredStatusBtn) return
                pressedAcquiredStatus.value = press
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                if (isPressedAcquiredStatusBtn) {
                    isPressedAcquiredStatusBtn = false
                    // Both buttons are reset before unPressButton runs. A finger moved off the
                    // buttons before lifting is reported as UNANSWERED.
                    pressedAcquiredStatus.value = AcquiredStatusType.UNANSWERED
                    listener?.unPressButton(press)
                }
            }
        }
    }
}
