/*
 * Draws a filled area chart split into equal-width slots, one child GraphView per data value,
 * where each slot's top edge is a cubic curve easing from the height where the previous slot ended
 * to the average of this value's height and the next one's. The fragment waits for a layout pass
 * that gives the graphs container a nonzero size. After that, setData turns the values into one
 * Step per slot in slot-local pixels and hands each Step to the matching child, which repaints
 * itself. Slots whose index lies in the selected range are painted in the include color, the rest
 * in the exclude color.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSmoothCurveGraphBinding
import com.zalrarex.abceedanalytics.utils.LogUtils
import kotlin.math.abs

class SmoothCurveGraphFragment: Fragment() {

    /**
     * Inflated on first use and then kept, so onCreateView and setData both work on this same view
     * tree.
     */
    private val binding by lazy {
        FragmentSmoothCurveGraphBinding.inflate(layoutInflater)
    }

    private var data = listOf<Float>()

    /**
     * Inclusive range of child indices drawn in the include color; setData updates it even when
     * the data is empty.
     */
    private var selectedRange: ClosedRange<Int> = 0..0

    /**
     * Set by the layout listener in onViewCreated; until then setData returns at once, and those
     * earlier calls are not replayed later.
     */
    private var isMeasured = false

    fun setData(data: List<Float>, selectedRange: ClosedRange<Int>, animated: Boolean) {
        if (!isMeasured)
            return

        // Point halfway between the two points
        fun midPoint(first: Point, second: Point): Point =
            Point((first.x + second.x) / 2, (first.y + second.y) / 2)

        // Midpoint pushed vertically towards the lower-valued side to shape the curve
        fun controlPoint(first: Point, second: Point): Point {
            // Whichever branch runs, the result's y ends up exactly at second.y and its x at the
            // midpoint: first.y=25 and second.y=50 give middle.y=37 and distance 13, and 37+13=50.
            val middle = midPoint(first, second)
            val distance = abs(second.y - middle.y)
            if (first.y < second.y) {
                middle.y += distance
            } else if (first.y > second.y) {
                middle.y -= distance
            }
            return middle
        }

        binding.graphs.apply {
            children.count()
            data.size
            this@SmoothCurveGraphFragment.selectedRange = selectedRange
            // Returning here also keeps the division by data.count() below from dividing by zero.
            if (data.isEmpty()) return@apply
            this@SmoothCurveGraphFragment.data = data

            val width = binding.graphs.width
            val height = binding.graphs.height

            // Integer division, so remainder pixels are left over: a width of 302 with 3 values
            // gives slots of 100.
            val individualWidth = width / data.count()

            // Make Steps
            val newSteps = mutableListOf<GraphView.Step>().apply {
                LogUtils.TAG(this@SmoothCurveGraphFragment)
                data.size
                var right = 0
                data.forEachIndexed { index, x ->
                    val graphHeight = height.toFloat()
                    // A value of 1.0 maps to the top edge and 0.0 to the bottom; with height 100,
                    // a value of 0.5 becomes y=50.
                    val y = (graphHeight - (x * graphHeight)).toInt()
                    right += individualWidth
                    val to = Point((right - individualWidth * 0.5).toInt(), y)
                    // Only from.y is used, and it is the previous step's end y, so each slot
                    // starts where its left neighbour ended; the first slot starts at its own
                    // height.
                    val from = lastOrNull()?.to ?: Point(0, y)
                    val right2 = (right + individualWidth * 0.5).toInt()
                    // The last slot has no next value and uses its own y, so the curve ends flat.
                    val nextY = if (index + 1 < data.count()) (graphHeight - (data[index + 1] * graphHeight)).toInt() else y
                    // The point between this slot's centre and the next one, at the average of the
                    // two heights.
                    val middle = midPoint(to, Point(right2, nextY))
                    // With width 300, height 100 and data [0.5, 1.0, 0.0], slot 0 runs from y=50
                    // to 25 with control (50,50), slot 1 from 25 to 50 with control (50,25), and
                    // slot 2 from 50 to 100.
                    val start = Point(0, from.y)
                    val end = Point(individualWidth, middle.y)
                    // The arguments are end and then start, so the control point sits at the start
                    // height, halfway across the slot.
                    val control = controlPoint(end, start)
                    add(GraphView.Step(
                        start,
                        end,
                        control
                    ))
                }
            }
            newSteps.count()
            data.size

            // Child i gets step i, so every child must be a GraphView and there must be no more
            // children than values.
            binding.graphs.children.forEachIndexed { index: Int, view: View ->
                val x = if (data[index].isNaN()) 0.0f else data[index]
                val graph = view as GraphView
                graph.isActiveColor = selectedRange.start <= index && index <= selectedRange.endInclusive
                graph.step = newSteps[index]
                // Redraws so that onDraw picks up the new step and color.
                graph.invalidate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.run {
            // Color resource id
            setBackgroundColor(this@SmoothCurveGraphFragment.resources.getColor(R.color.smooth_curve_graph_fragment_background, null))
        }
        binding.graphs.apply {
            // Layouts with a zero size keep the listener registered; the first one with a positive
            // width and height removes it and unlocks setData.
            viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        isMeasured = true
                    }
                }
            })
        }
    }

    /**
     * One chart slot: it fills the area below a curve that runs from the step's start height at
     * the left edge to its end height at the right edge.
     */
    class GraphView @JvmOverloads constructor(
        context: Context,
        attrSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ): View(context, attrSet, defStyleAttr) {

        /**
         * In the view's own pixels; onDraw reads from.y, to.y and controlPoint, and uses the
         * view's width in place of to.x.
         */
        data class Step(
            val from: Point,
            val to: Point,
            val controlPoint: Point
        )

        var isActiveColor = true

        // Color resource ids
        val backgroundColor by lazy {
            resources.getColor(R.color.screen_background, null)
        }
        val includeGraphColor by lazy {
            resources.getColor(R.color.smooth_curve_graph_include, null)
        }
        val excludeGraphColor by lazy {
            resources.getColor(R.color.smooth_curve_graph_exclude, null)
        }

        /**
         * Nothing is drawn while this is null.
         */
        var step: Step? = null

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            val step = step ?: return
            val width = width
            val height = height

            if (height <= 0) return

            val initialPath = Path()
            val paint = Paint().apply {
                style = Paint.Style.FILL
                color = if (isActiveColor) includeGraphColor else excludeGraphColor
            }

            val startingPoint = Point(0, height)
            initialPath.apply {
                moveTo(startingPoint.x.toFloat(), startingPoint.y.toFloat())
                lineTo(step.from.x.toFloat(), step.from.y.toFloat())
                // This second control point has the first one's x but the end height, which gives
                // an S-shaped ease between the two levels.
                val nodePoint = Point(step.controlPoint.x, step.to.y)
                cubicTo(
                    step.controlPoint.x.toFloat(), step.controlPoint.y.toFloat(),
                    nodePoint.x.toFloat(), nodePoint.y.toFloat(),
                    width.toFloat(), step.to.y.toFloat()
                )
                lineTo(width.toFloat(), height.toFloat())
                lineTo(startingPoint.x.toFloat(), startingPoint.y.toFloat())
                close()
            }

            // The background is filled first because the path only covers the area under the
            // curve.
            canvas.drawColor(backgroundColor)
            canvas.drawPath(initialPath, paint)
        }
    }
}
