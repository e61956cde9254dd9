/*
 * Wraps the prediction-score line graph with a title, a date-range spinner and hints, and swaps
 * them for a panel of touched values while the graph is pressed. The graph reports touches through
 * onTouchChange: a press starts a 200 ms timer, and only when it fires do the header views hide
 * and the panel appear; lifting or cancelling stops the timer and restores the header. The spinner
 * is filled from TermFilter on attach and reports the chosen term's days to the
 * DateRangeChangeListener, except for a selection made by setDefaultDateRange, which a flag
 * suppresses once.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutPredictionLineGraphWithHeaderBinding
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillRankHistory.TermFilter
import com.zalrarex.abceedanalytics.ui.view.graph.GraphData
import com.zalrarex.abceedanalytics.ui.view.graph.GraphTouchListener
import com.zalrarex.abceedanalytics.ui.view.graph.TouchLineData

class PredictionScoreLineGraphWithHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), GraphTouchListener {

    /** Is line touched */
    internal var isTouch = false

    /** Lines of the latest touch event on the graph */
    private var lineList: MutableList<TouchLineData>? = null

    /**
     * When false, changeVisibilityWhenTouch leaves the hints alone, so hints hidden by
     * setGraphHintVisibility stay GONE through touches.
     */
    private var hintVisibility = true

    /**
     * Inflating with attachToRoot true adds the layout to this view on first access, whichever
     * member reaches binding first.
     */
    val binding: LayoutPredictionLineGraphWithHeaderBinding by lazy {
        LayoutPredictionLineGraphWithHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Bound to the main looper, so touchRunner runs on the UI thread where it may change view
     * visibility.
     */
    private val handle: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * One lazily created instance, so removeCallbacks cancels the exact runnable that ACTION_DOWN
     * posted.
     */
    private val touchRunner: Runnable by lazy {
        Runnable {
            isTouch = true
            changeVisibilityWhenTouch()
        }
    }

    /** change visibility each view when touch */
    internal fun changeVisibilityWhenTouch() {

        if (isTouch) {
            binding.fragmentPredicationScoreGraphTitle.visibility = View.INVISIBLE
            binding.fragmentPredicationScoreGraphDateRange.visibility = View.INVISIBLE
            binding.predictionScoreGraphTouchLayout.root.visibility =
                if (lineList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (hintVisibility) {
                binding.fragmentPredicationScoreGraphHints.visibility = View.INVISIBLE
            }
        } else {
            binding.fragmentPredicationScoreGraphTitle.visibility = View.VISIBLE
            binding.fragmentPredicationScoreGraphDateRange.visibility = View.VISIBLE
            if (hintVisibility) {
                binding.fragmentPredicationScoreGraphHints.visibility = View.VISIBLE
            }

            binding.predictionScoreGraphTouchLayout.root.visibility = View.INVISIBLE
        }
    }

    /**
     * Runs on every attach, so the adapter and selection listener are replaced each time the view
     * is reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        with(binding.fragmentPredicationScoreGraphDateRange) {
            val adapter = ArrayAdapter(
                context,
                R.layout.layout_spinner_min_layout,
                TermFilter.entries.map { it.text }
            ).apply {
                setDropDownViewResource(R.layout.layout_spinner_item_layout)
            }
            setAdapter(adapter)
        }
        binding.fragmentPredicationScoreGraphDateRange.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedItem = parent?.adapter?.getItem(position) ?: return
                    val termFilter = TermFilter.getTermFilter(selectedItem as String)
                    // A selection caused by setDefaultDateRange is skipped once and the flag
                    // cleared, so later user picks reach the listener.
                    if (!isChangeRangeBySetDefault) {
                        dateRangeListener?.onDateRangeChange(termFilter.termDay)
                    }
                    isChangeRangeBySetDefault = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }

        binding.fragmentPredictionScoreGraph.setGraphTouchListener(this)
    }

    override fun onTouchChange(event: MotionEvent, lineList: MutableList<TouchLineData>?) {
        this.lineList = lineList
        when (event.action) {
            // Example: a finger lifted 150 ms after ACTION_DOWN removes the runner before it
            // fires, so the header never hides; held for 250 ms, it hides.
            MotionEvent.ACTION_DOWN -> handle.postDelayed(touchRunner, WAIT_TOUCH_CANCEL_TIME)
            MotionEvent.ACTION_MOVE -> changeVisibilityWhenTouch()
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // remove runner
                handle.removeCallbacks(touchRunner)
                isTouch = false
                changeVisibilityWhenTouch()
            }
        }

        // On null or empty lines the panel keeps whatever rows it showed last.
        if (lineList.isNullOrEmpty()) return

        // The first line's xDisplayValue heads the panel for all rows.
        binding.predictionScoreGraphTouchLayout.predictionScoreGraphTouchDataTitle.text =
            lineList[0].pointData.xDisplayValue
        binding.predictionScoreGraphTouchLayout.predictionScoreGraphTouchData.setData(lineList = lineList)
    }

    private var dateRangeListener: DateRangeChangeListener? = null

    private var isChangeRangeBySetDefault: Boolean = false

    fun setDateRangeChangeListener(listener: DateRangeChangeListener) {
        dateRangeListener = listener
    }

    /**
     * The flag is set before setSelection, when a callback follows (the selection changes, or the
     * spinner's first layout is still to report it), so that the resulting onItemSelected
     * callback skips the listener.
     */
    fun setDefaultDateRange(range: TermFilter) {
        val position = TermFilter.entries.indexOf(range)
        // Example: selected position 0 and range at index 2 gives true, and the callback from
        // setSelection is skipped; the same index on a laid-out spinner brings no callback, so the
        // flag stays false and the next user pick is not swallowed.
        isChangeRangeBySetDefault =
            position != binding.fragmentPredicationScoreGraphDateRange.selectedItemPosition ||
                !binding.fragmentPredicationScoreGraphDateRange.isLaidOut
        binding.fragmentPredicationScoreGraphDateRange
            .setSelection(position)
    }

    fun setTitle(title: String) {
        binding.fragmentPredicationScoreGraphTitle.text = title
    }

    fun updateGraphData(graphData: GraphData) {
        binding.fragmentPredictionScoreGraph.updateGraphData(graphData)
    }

    fun setGraphHintVisibility(isVisible: Boolean) {
        hintVisibility = isVisible
        binding.fragmentPredicationScoreGraphHints.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    interface DateRangeChangeListener {

        fun onDateRangeChange(days: Int)
    }

    companion object {

        /** a press is treated as a touch after elapsing this time */
        const val WAIT_TOUCH_CANCEL_TIME = 200L
    }
}
