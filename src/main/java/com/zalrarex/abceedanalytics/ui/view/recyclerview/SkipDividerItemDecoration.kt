/*
 * Adds divider space after each item and draws a Drawable there, leaving out adapter positions
 * chosen through setSkipLines. getItemOffsets rebuilds skipList from the first/last flags and
 * otherLineList on every call, and onDraw reads whatever skipList the last offset pass left.
 * Offsets must therefore be computed in a layout pass before drawing for the skips to apply.
 * Nothing is reserved or drawn while drawable is null.
 */
package com.zalrarex.abceedanalytics.ui.view.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A [RecyclerView.ItemDecoration] that draws dividers between items, skipping selected lines.
 */
class SkipDividerItemDecoration
    (val orientation: Int = VERTICAL) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()
    private var divider : Drawable? = null
    private var isSkipFirstLine : Boolean = false
    private var isSKipLastLine : Boolean = false
    // Positions supplied by the caller, kept apart from skipList so the first/last entries can be
    // recomputed against the current item count.
    private val otherLineList = mutableListOf<Int>()
    // Derived set of adapter positions with no divider; refilled on each getItemOffsets call.
    private val skipList = mutableListOf<Int>()
    /**
     * A [Drawable] that will be used as a divider.
     */
    var drawable : Drawable?
        get() = divider
        set(d) {
            divider = d
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Local copy so the nullable field is smart-cast and read only once.
        val divider = divider
        if (divider == null) {
            outRect.setEmpty()
            return
        }
        val currentItemPosition = parent.getChildAdapterPosition(view)
        // E.g. setSkipLines(false, true, listOf(2)) with 5 items yields [2, 4]; duplicates are
        // harmless because only contains is used.
        skipList.clear()
        skipList.addAll(otherLineList.toMutableList().apply {
            if (isSkipFirstLine) {
                add(0)
            }
            if (isSKipLastLine) {
                // Uses state.itemCount, so the last-line skip follows the current item count as
                // items are added or removed.
                add(state.itemCount - 1)
            }
        }.toList())
        // A skipped item gets no extra space, so no gap appears where its divider would be.
        if (skipList.contains(currentItemPosition)) {
            outRect.setEmpty()
            return
        }
        // Space below (vertical) or to the right (horizontal) of each non-skipped item equals the
        // divider's intrinsic size.
        if (orientation == HORIZONTAL) {
            // The gap goes to the right of the item, sized by the drawable's intrinsic width; the
            // vertical case uses its intrinsic height below the item.
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (parent.layoutManager == null || divider == null) {
            return
        }

        // Any orientation value other than HORIZONTAL is handled as vertical, both here and in
        // getItemOffsets.
        if (orientation == HORIZONTAL) {
            drawHorizontal(canvas, parent)
        } else {
            drawVertical(canvas, parent)
        }

    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val divider = divider ?: return
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding the dividers span only the padded content area and are clipped to it;
        // otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Reads the skipList from the most recent getItemOffsets, so both methods skip the
            // same positions.
            if (skipList.contains(parent.getChildAdapterPosition(child))) {
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // The decorated bounds include the offset added above, so the divider fills exactly
            // that gap; adding translationY keeps it with the item during animations.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            val top =
                bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val divider = divider ?: return
        canvas.save()

        val top: Int
        val bottom: Int

        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (skipList.contains(parent.getChildAdapterPosition(child))) {
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Same placement along the x axis: the divider's right edge is the decorated right
            // edge shifted by translationX.
            val right = bounds.right + child.translationX.roundToInt()
            val left =
                right - divider.intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Sets the lines to skip: optionally the first and the last one, plus the positions in [otherLineList].
     */
    fun setSkipLines(isSkipFirstLine: Boolean, isSKipLastLine: Boolean, otherLineList: List<Int>? = null) {
        // Only stores the settings; skipList is rebuilt on the next getItemOffsets, so a relayout
        // is needed before drawing reflects them.
        this.isSkipFirstLine = isSkipFirstLine
        this.isSKipLastLine = isSKipLastLine
        this.otherLineList.clear()
        otherLineList?.let {
            this.otherLineList.addAll(it)
        }
    }

    // Any other value passed as orientation behaves like VERTICAL.
    companion object {

        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
