/*
 * Shows one row per touched graph line, each with a colored dot, the line's name and its value.
 * Row bindings are reused while the line count stays the same and rebuilt when it changes. When
 * only one line is given, the dot is hidden and the title comes from a fixed string resource
 * instead of the line name.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields.view

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutPredictionScoreGraphTouchDataItemBinding
import com.zalrarex.abceedanalytics.ui.view.graph.TouchLineData

class PredictionScoreGraphTouchDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Dot size in pixels; toInt later drops the fraction, so 10.5 px becomes a 10 px dot.
     */
    private val point = resources.getDimension(R.dimen.talk_english_graph_point_scale_r)

    /**
     * Holds the bindings in the same order as the child views, so index i here matches
     * lineList[i].
     */
    private val childList = mutableListOf<LayoutPredictionScoreGraphTouchDataItemBinding>()

    private fun createChild(): LayoutPredictionScoreGraphTouchDataItemBinding {
        return LayoutPredictionScoreGraphTouchDataItemBinding.inflate(
            LayoutInflater.from(context), this, false
        )
    }

    /**
     * An empty list clears all rows when any exist, and then the loop below does nothing.
     */
    fun setData(lineList: List<TouchLineData>) {

        if (lineList.size != childList.size) {
            // Number differs between bind and current -> Delete & recreate only TouchLayout
            removeAllViews()
            childList.clear()
            lineList.forEach { _ ->
                val view = createChild()
                addView(view.root)
                childList.add(view)
            }
        }

        childList.forEachIndexed { index, child ->
            val item = lineList[index]

            // Sizes are equal here, so this checks whether exactly one line was passed.
            if (childList.size != 1) {
                child.predictionScoreGraphTouchDataItemDot.visibility = View.VISIBLE
                child.predictionScoreGraphTouchDataItemDot.let {
                    ShapeDrawable(OvalShape()).apply {
                        intrinsicWidth = point.toInt()
                        intrinsicHeight = point.toInt()
                        // item.color is read as a color resource id and resolved without a theme.
                        paint.color = ResourcesCompat.getColor(context.resources, item.color, null)
                        it.setImageDrawable(this)
                    }
                }
                child.predictionScoreGraphTouchDataItemTitle.let {
                    it.text = item.lineName
                }
            } else {
                child.predictionScoreGraphTouchDataItemDot.visibility = View.GONE
                child.predictionScoreGraphTouchDataItemTitle.text =
                    resources.getText(R.string.talk_english_grammar_no_1)
            }

            child.predictionScoreGraphTouchDataItemValue.text = item.pointData.displayValue
        }
    }

}
