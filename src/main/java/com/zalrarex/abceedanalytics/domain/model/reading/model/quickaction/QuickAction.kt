package com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * A small popup of icon buttons shown next to a selection, above it when there is room and below it
 * otherwise. [orientation] 0 lays the buttons out in a row, any other value in a column.
 */
class QuickAction(private val context: Context, orientation: Int) {

    fun interface OnActionItemClickListener {
        fun onItemClick(source: QuickAction, pos: Int, actionId: Int)
    }

    private val density = context.resources.displayMetrics.density
    private val container = LinearLayout(context).apply {
        this.orientation = if (orientation == 0) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        val padding = (4 * density).toInt()
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 8 * density
            setStroke(density.toInt().coerceAtLeast(1), Color.LTGRAY)
        }
    }
    private val popup = PopupWindow(
        container,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true,
    ).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }
    private val items = mutableListOf<ActionItem>()
    private var listener: OnActionItemClickListener? = null

    fun addActionItem(item: ActionItem) {
        val pos = items.size
        items.add(item)
        val size = (40 * density).toInt()
        container.addView(
            ImageView(context).apply {
                setImageDrawable(item.icon)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setOnClickListener { listener?.onItemClick(this@QuickAction, pos, item.actionId) }
            },
            LinearLayout.LayoutParams(size, size),
        )
    }

    fun setOnActionItemClickListener(listener: OnActionItemClickListener) {
        this.listener = listener
    }

    /**
     * Shows the popup centred on [anchor], whose visible part is [width] by [height] pixels: above
     * it when the popup fits there, otherwise below it.
     */
    fun show(anchor: View, width: Int, height: Int) {
        container.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val x = location[0] + (width - container.measuredWidth) / 2
        val above = location[1] - container.measuredHeight
        val y = if (above >= 0) above else location[1] + height
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x.coerceAtLeast(0), y)
    }

    fun dismiss() {
        popup.dismiss()
    }
}
