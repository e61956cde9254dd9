/*
 * Makes each child of a LinearLayout overlap the one before by overlapPx pixels, read from the
 * overlapSize attribute: added children get a negative leading margin, and onMeasure reserves the
 * same amount as leading padding, with clipToPadding off so the first child is drawn inside that
 * padding.
 */
package com.zalrarex.abceedanalytics.ui.view.organisms.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zalrarex.abceedanalytics.R

class OverlapLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to 0, meaning no overlap.
     */
    var overlapPx = 0

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OverlapLinearLayout,
            defStyleAttr,
            0
        ).let { ta ->
            try {
                overlapPx = ta.getDimensionPixelSize(
                    R.styleable.OverlapLinearLayout_overlapSize,
                    overlapPx
                )
            } finally {
                ta.recycle()
            }
        }

        clipToPadding = false
    }

    /**
     * Example, vertical with overlapPx 8: paddingTop becomes 8 and each top margin is -8, so the
     * first child starts at y=0 and each later one covers the last 8px of the one before.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // オーバーラップ量だけpaddingを確保する
        if (orientation == VERTICAL) {
            setPadding(paddingLeft, overlapPx, paddingRight, paddingBottom)
        } else if(layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            setPadding(overlapPx, paddingTop, paddingRight, paddingBottom)
        } else{
            setPadding(paddingLeft, paddingTop, overlapPx, paddingBottom)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Uses overlapPx as it is at add time; children already added keep their old margin.
     */
    override fun onViewAdded(child: View?) {
        // 子view追加時に overlapPx 相当の負のmarginを追加する
        child?.layoutParams = (child.layoutParams as LayoutParams)
            .apply {
                if (orientation == VERTICAL)
                    topMargin = -overlapPx
                else
                    marginStart = -overlapPx
            }
        super.onViewAdded(child)
    }

}
