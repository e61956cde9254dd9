/*
 * Shows a layout as a popup beside an anchor view, with a BubbleArrowDrawable background whose
 * arrow side and alignment are picked each time it is shown. show() measures the content at its
 * natural size and reads the anchor's screen position. It then asks calculatePosition for the
 * popup coordinates and the arrow placement, applies that placement to the drawable and calls
 * showAtLocation. While the popup is shown, an attach-state listener on the anchor dismisses it if
 * the anchor leaves its window. Every dismiss path runs cleanupAttachListener, which drops that
 * listener and the stored anchor.
 */
package com.zalrarex.abceedanalytics.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ui.view.bubble.BubbleArrowDrawable

class ArrowPopupWindow(private val context: Context, @LayoutRes layoutResId: Int) {

    val contentView: View
    private val popupWindow: PopupWindow
    private val arrowDrawable: BubbleArrowDrawable

    /**
     * Gap between anchor and popup, and the minimum distance the centred popup must keep from
     * either screen edge.
     */
    private val margin = context.resources.getDimensionPixelSize(R.dimen.margin_8)
    private var currentArrowPosition: BubbleArrowDrawable.ArrowPosition = BubbleArrowDrawable.ArrowPosition.Top
    private var currentArrowCenterPosition: BubbleArrowDrawable.ArrowCenterPosition = BubbleArrowDrawable.ArrowCenterPosition.Center
    /**
     * Truncated to Int where used; it is how far the arrow sits in from the popup edge in the
     * Start and End alignments.
     */
    private val arrowMargin = context.resources.getDimension(R.dimen.spinner_arrow_width_small)
    private var attachStateChangeListener: View.OnAttachStateChangeListener? = null
    private var anchorView: View? = null

    init {
        // Wrapping the application context with the popup style means inflation and the drawable
        // use that theme, not the caller's theme.
        val themedContext = ContextThemeWrapper(context.applicationContext, R.style.PopupWindowAppearance)

        // Inflated with a null root, so the layout's root layout params are not applied; the size
        // comes from measuring in show().
        contentView = LayoutInflater.from(themedContext).inflate(layoutResId, null)
        arrowDrawable = BubbleArrowDrawable(themedContext)

        popupWindow = PopupWindow(themedContext).apply {
            contentView = this@ArrowPopupWindow.contentView
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Focusable and outside-touchable with a set background, so a touch outside the popup
            // dismisses it.
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = 8f
            isOutsideTouchable = true
            setOnDismissListener { this@ArrowPopupWindow.cleanupAttachListener() }
        }
    }

    fun setBackgroundColor(color: Int) {
        arrowDrawable.setColor(color)
    }

    /**
     * Replaces the listener set in init, so cleanup is repeated here or the anchor would keep its
     * listener after dismissal.
     */
    fun setOnDismissListener(listener: () -> Unit) {
        popupWindow.setOnDismissListener {
            this@ArrowPopupWindow.cleanupAttachListener()
            listener()
        }
    }

    fun show(anchor: View, showOnRight: Boolean = false) {
        // Detaches the listener from any earlier anchor; otherwise that old anchor detaching later
        // would dismiss this popup.
        this.anchorView?.removeOnAttachStateChangeListener(attachStateChangeListener)
        this.anchorView = anchor
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                this@ArrowPopupWindow.dismiss()
            }
        }
        attachStateChangeListener = listener
        anchor.addOnAttachStateChangeListener(listener)

        // UNSPECIFIED specs let the content report its natural size, which calculatePosition needs
        // before the window exists.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(widthSpec, heightSpec)

        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        val location = IntArray(2)
        // Screen coordinates, passed on unchanged as the NO_GRAVITY offsets of showAtLocation.
        anchor.getLocationOnScreen(location)

        val anchorX = location[0]
        val anchorY = location[1]
        val anchorWidth = anchor.width
        val anchorHeight = anchor.height

        val screenWidth = context.resources.displayMetrics.widthPixels

        // showOnRight arrives as isStartSide and selects placement to the right of the anchor.
        val popupPositionResult = calculatePosition(
            anchorX,
            anchorY,
            anchorWidth,
            anchorHeight,
            popupWidth,
            popupHeight,
            screenWidth,
            showOnRight
        )

        val arrowPosition = popupPositionResult.arrowPosition

        val arrowCenterPosition = popupPositionResult.arrowCenterPosition

        currentArrowPosition = arrowPosition
        currentArrowCenterPosition = arrowCenterPosition

        arrowDrawable.arrowPosition = arrowPosition
        arrowDrawable.arrowCenterPosition = arrowCenterPosition
        // Set on every show so the new arrow placement takes effect.
        contentView.background = arrowDrawable

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popupPositionResult.x, popupPositionResult.y)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    private data class PopupPositionResult(
        val x: Int,
        val y: Int,
        val arrowPosition: BubbleArrowDrawable.ArrowPosition,
        val arrowCenterPosition: BubbleArrowDrawable.ArrowCenterPosition,
    )

    /**
     * Example below the anchor, with margin 16, arrowMargin 24, screen 1080 and popup width 400:
     * an anchor at x 900 of width 100 gives centerX 950. That puts leftAligned at 750, and 750+400
     * > 1064, so the End case gives x = 950-400+24 = 574. An anchor at x 20 of width 60 gives
     * centerX 50 and leftAligned -150. Since 250 is not > 1064, the Start case gives x = 26.
     */
    private fun calculatePosition(
        anchorX: Int,
        anchorY: Int,
        anchorWidth: Int,
        anchorHeight: Int,
        popupWidth: Int,
        popupHeight: Int,
        screenWidth: Int,
        isStartSide: Boolean,
    ): PopupPositionResult {
        return when {
            isStartSide -> {
                // Right of the anchor and centred vertically on it; the arrow points left.
                val x = anchorX + anchorWidth + margin
                val y = anchorY + (anchorHeight - popupHeight) / 2
                PopupPositionResult(x, y, BubbleArrowDrawable.ArrowPosition.Left, BubbleArrowDrawable.ArrowCenterPosition.Center)
            }

            else -> {
                val centerX = anchorX + anchorWidth / 2
                val y = anchorY + anchorHeight + margin

                val leftAligned = centerX - popupWidth / 2
                // Puts the popup's right edge arrowMargin past the anchor centre.
                val rightAligned = centerX - popupWidth + arrowMargin.toInt()

                when {
                    // Centred popup fits inside both margins.
                    leftAligned >= margin && leftAligned + popupWidth <= screenWidth - margin -> {
                        // Центрирование по anchor
                        PopupPositionResult(leftAligned, y, BubbleArrowDrawable.ArrowPosition.Top, BubbleArrowDrawable.ArrowCenterPosition.Center)
                    }
                    // Centring would overflow the right margin, so the popup extends leftwards
                    // from the anchor centre.
                    centerX + popupWidth / 2 > screenWidth - margin -> {
                        // Правый край попапа у центра anchor + arrowMargin
                        PopupPositionResult(rightAligned, y, BubbleArrowDrawable.ArrowPosition.Top, BubbleArrowDrawable.ArrowCenterPosition.End)
                    }
                    else -> {
                        // Only overflow on the left is left; the popup starts arrowMargin before
                        // the anchor centre.
                        PopupPositionResult(
                            anchorX + anchorWidth / 2 - arrowMargin.toInt(), y, BubbleArrowDrawable.ArrowPosition.Top,
                            BubbleArrowDrawable.ArrowCenterPosition.Start
                        )
                    }
                }
            }
        }
    }

    private fun cleanupAttachListener() {
        anchorView?.removeOnAttachStateChangeListener(attachStateChangeListener)
        attachStateChangeListener = null
        anchorView = null
    }
}
