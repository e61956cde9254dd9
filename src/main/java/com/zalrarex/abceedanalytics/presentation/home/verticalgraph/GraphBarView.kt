/*
 * Renders one column of the bar chart: a bar, its date label, a dotted line and a focus frame.
 * setup() stores the data, picks the thin or wide drawables and width, and then waits for layout
 * to set the bar height. The height is the point's value as a share of the shared max.
 * BarGraphBaseView reads graphData to fill its focused labels, and calls focusGraph() and
 * unFocusGraph() while a touch moves.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutBarGraphBinding
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.utils.CommonUtils

class GraphBarView : RelativeLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr)

    private val binding: LayoutBarGraphBinding = LayoutBarGraphBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Stays null until setup() runs; while it is null, focusGraph() does nothing.
     */
    var graphData: VerticalBarGraphData? = null

    fun setup(data: VerticalBarGraphData, max: Int, isThin: Boolean) {
        this.graphData = data
        binding.dateLabel.apply {
            text = data.labelName
        }



        // Thin bars sit in a 15 dp container and wide bars in a 45 dp one.
        if (isThin) {
            binding.bar.setBackgroundResource(R.drawable.graph_bar_thin_rect_background)
            binding.focusFrame.setBackgroundResource(R.drawable.graph_bar_thin_rect)
            binding.barContainer.layoutParams?.let {
                it.width = CommonUtils.convertDpToPixel(context, 15f)
                binding.barContainer.layoutParams = it
            }
        } else {
            binding.bar.setBackgroundResource(R.drawable.graph_bar_rect_background)
            binding.focusFrame.setBackgroundResource(R.drawable.graph_bar_rect)
            binding.barContainer.layoutParams?.let {
                it.width = CommonUtils.convertDpToPixel(context, 45f)
                binding.barContainer.layoutParams = it
            }
        }


        // Size the bar once its layout has been measured
        binding.bar.let { bar ->
            bar.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout fires on every pass. The listener waits until the bar has a
                    // real size, then removes itself so the height is set only once.
                    if (bar.measuredWidth > 0 && bar.measuredHeight > 0) {
                        bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val minSize = CommonUtils.convertDpToPixel(bar.context, 8f)

                        // Space for the bar is the column height minus the date label and an 8 dp
                        // reserve.
                        val availableHeight =
                            binding.root.height - minSize - binding.dateLabel.height


                        data.values.firstOrNull()?.let { value ->
                            val y = value.value

                            binding.bar.layoutParams?.let { layoutParams ->
                                var height = 0
                                if (y > 0) {
                                    // Scales the value by the limit. For example, 400 px
                                    // available, a value of 250 and a max of 1000 give 100 px.
                                    // Because BarGraphBaseView's limit is always above every
                                    // value, the bar stays below the available height.
                                    height = ((availableHeight * y) / max).toInt()
                                }
                                // Any positive value gets at least 5 dp so that it stays visible;
                                // zero or negative values get height 0.
                                if (0 < y && height < CommonUtils.convertDpToPixel(bar.context, 5f)) {
                                    height = CommonUtils.convertDpToPixel(bar.context, 5f)
                                }

                                layoutParams.height = height
                                binding.bar.layoutParams = layoutParams
                            }

                        }
                    }
                }
            })
        }


        // Every bar starts unfocused.
        unFocusGraph()
    }


    /**
     * A positive value shows both the dotted line and the frame. A zero or negative value shows
     * only the line, with the frame removed from layout. A point with no values changes nothing.
     */
    fun focusGraph() {
        graphData?.values?.firstOrNull()?.let { value ->
            if (value.value > 0) {
                binding.dottedLine.visibility = View.VISIBLE
                binding.focusFrame.visibility = View.VISIBLE
            } else {
                binding.dottedLine.visibility = View.VISIBLE
                binding.focusFrame.visibility = View.GONE
            }
        }
    }

    fun unFocusGraph() {
        // INVISIBLE keeps the space in the layout, so focusing a bar never shifts the layout.
        binding.dottedLine.visibility = View.INVISIBLE
        binding.focusFrame.visibility = View.INVISIBLE
    }
}
