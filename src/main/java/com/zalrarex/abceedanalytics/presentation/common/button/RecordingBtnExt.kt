/*
 * A round record/stop toggle: a FrameLayout wraps an inflated inner button and pulse view, and
 * assigning the status property restyles the inner button. Taps are recognised by a
 * GestureDetector fed from onTouchEvent. A confirmed single tap flips status and then notifies the
 * stored listener. The base View's pressed tracking calls setPressed, which adds scale, haptic and
 * pulse effects. EventBus delivers haptic on/off changes, with registration held from inflation
 * finish or attach until detach.
 */
package com.zalrarex.abceedanalytics.presentation.common.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.setPadding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemRecordingButtonExtendBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordingBtnExt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Created in init with attachToParent true, so the inflated layout becomes this view's child;
     * every member below reaches the inner button and pulse view through it.
     */
    private val binding: ItemRecordingButtonExtendBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ItemRecordingButtonExtendBinding.inflate(inflater, this, true)
    }

    enum class RecordingBtnStatus {
        Recording,
        Stop;

        /**
         * Toggle used by the tap handler: Recording gives Stop and Stop gives Recording.
         */
        fun next(): RecordingBtnStatus = if (this == Recording) Stop else Recording
    }

    /**
     * The initializer writes the field directly without running the setter, so the inner button is
     * styled only once status is assigned, as onFinishInflate does. Both branches use the same red
     * background tint and differ only in icon (stop versus mic) and padding (small versus regular
     * layout padding).
     */
    var status: RecordingBtnStatus = RecordingBtnStatus.Stop
        set(value) {
            field = value
            when (value) {
                RecordingBtnStatus.Recording -> {
                    binding.itemRecordingButtonExtendBtn.apply {
                        setBackgroundResource(R.drawable.ic_fab_background)
                        // A disabled inner button (see setEnabled) matches the second state, so it
                        // shows red_tint_03 instead of red, and its icon turns grey_tint_03
                        // instead of white.
                        backgroundTintList = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                context.getColor(R.color.sem_color_red),
                                context.getColor(R.color.sem_color_red_tint_03)
                            )
                        )
                        setImageResource(R.drawable.ic_fab_stop)
                        setPadding(
                            context.resources.getDimension(R.dimen.sem_basic_padding_layout_small).toInt()
                        )
                        imageTintList = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                context.getColor(R.color.sem_color_white),
                                context.getColor(R.color.sem_color_grey_tint_03)
                            )
                        )
                    }
                }

                RecordingBtnStatus.Stop -> {
                    binding.itemRecordingButtonExtendBtn.apply {
                        setBackgroundResource(R.drawable.ic_fab_background)
                        backgroundTintList = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                context.getColor(R.color.sem_color_red),
                                context.getColor(R.color.sem_color_red_tint_03)
                            )
                        )
                        setImageResource(R.drawable.ic_fab_mic)
                        setPadding(
                            context.resources.getDimension(R.dimen.sem_basic_padding_layout).toInt()
                        )
                        imageTintList = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                context.getColor(R.color.sem_color_white),
                                context.getColor(R.color.sem_color_grey_tint_03)
                            )
                        )
                    }
                }
            }

            // Padding and image have changed, so a new layout pass and a redraw are both
            // requested.
            requestLayout()
            invalidate()
        }

    /**
     * Holds the listener that setOnClickListener would otherwise give the base View. Only the
     * gesture detector calls it, after status has already flipped, so the listener reads the new
     * state.
     */
    var clickListener: OnClickListener? = null

    private val gd = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Fires only after the double-tap timeout passes with no second tap, so each toggle lags
        // the finger lift by that timeout. Its return value is unused, because onTouchEvent
        // returns the base View's result.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            status = status.next()
            clickListener?.onClick(this@RecordingBtnExt)
            return false
        }
    })

    /**
     * When false, presses still scale and vibrate but skip the pulse ring.
     */
    var isClickAnimation = true

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.itemRecordingButtonExtendBtn.imageTintList =
            ResourcesCompat.getColorStateList(resources, R.color.sem_color_black_textanddrawable, null)

        // Makes the base View's onTouchEvent consume touches and track pressed state, which is
        // what calls setPressed below.
        isClickable = true

        // Assigning through the setter applies the Stop icon, padding and tints, replacing the
        // tint list set just above.
        status = RecordingBtnStatus.Stop

        // EventBus throws on a second register of the same subscriber, so this check lets both
        // this method and onAttachedToWindow attempt registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        this.clickListener = l
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner button is a separate view, so it needs its own enabled flag for its disabled
        // tint states to apply.
        binding.itemRecordingButtonExtendBtn.isEnabled = enabled
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The detector only observes the stream; the base View still handles the event and
        // supplies the return value, keeping pressed state and clicks intact.
        event?.let { gd.onTouchEvent(it) }
        return super.onTouchEvent(event)
    }

    override fun setPressed(pressed: Boolean) {
        if (pressed) {
            // Shrinks to 98% around the centre over 150 ms. Because fillAfter is false, the view
            // does not keep the shrunken scale after the animation ends.
            val animation = ScaleAnimation(
                1.0f, 0.98f,
                1.0f, 0.98f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 150
                repeatCount = 0
                fillAfter = false
            }
            startAnimation(animation)

            if (isHapticFeedbackEnabled) {
                // Skipped when the EventBus subscriber below has turned feedback off.
                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }

            if (isClickAnimation) {
                startPulseAnimation()
            }

        } else {
            val animation = ScaleAnimation(
                0.98f, 1.0f,
                0.98f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 150
                repeatCount = 0
                fillAfter = false
            }
            startAnimation(animation)
        }
        // Runs after the effects so the base View still records the pressed state and refreshes
        // its drawable state.
        super.setPressed(pressed)
    }

    private fun startPulseAnimation() {
        // Runs only when a lifecycle owner is found up the view tree; without one, no pulse is
        // shown. The coroutine finishes as soon as the view animator is started.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            pulseAnimation.run()
        }
    }

    /**
     * Grows the pulse view to 125% while fading it to half alpha over 500 ms. It then restores
     * scale 1 and alpha 1 and hides the view, so the next press starts from the same base.
     */
    private val pulseAnimation = Runnable {
        binding.itemRecordingButtonExtendPulse.apply {
            visibility = VISIBLE

            animate()
                .scaleX(1.25f)
                .scaleY(1.25f)
                .alpha(0.5f)
                .setDuration(500)
                .withEndAction {
                    scaleX = 1.0f
                    scaleY = 1.0f
                    alpha = 1.0f
                    visibility = GONE
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeHapticFeedBack(e: HapticFeedBackEvent.ChangeHapticFeedBack) {
        // Runs on the main thread, as a view property requires, whenever another component posts a
        // haptic change.
        this@RecordingBtnExt.isHapticFeedbackEnabled = e.enableFeedBack
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering on detach stops the bus from holding this view after it leaves the window;
        // reattaching registers it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
