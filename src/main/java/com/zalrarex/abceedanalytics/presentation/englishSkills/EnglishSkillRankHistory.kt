/*
 * Wraps a rank history graph with a spinner of time ranges. Picking a range filters the graph and
 * posts an UpdateHistory event with that range's day count on the default EventBus. The spinner's
 * adapter and listeners are set only in onAttachedToWindow, so selections made before attach reach
 * no listener. setHistoryData passes the list to the graph and picks a default range.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemTargetSkillRankHistoryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillHistoryResource

import org.greenrobot.eventbus.EventBus

class EnglishSkillRankHistory @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {
    private val binding = ItemTargetSkillRankHistoryBinding.inflate(LayoutInflater.from(context), this, true)
    var enableHapticFeedback = false

    fun changeEvaluateTarget(evaluate: String) {
        binding.itemTargetSkillRankHistoryGraph.changeEvaluateTarget(evaluate, true)
    }

    /**
     * Spinner order follows declaration order, and setHistoryData relies on it through indexOf.
     * ThreeMonth works out to 31 + 31 + 29 = 91 days, and All carries -1 instead of a day count.
     */
    enum class TermFilter (val text: String, val termDay: Int) {
        Week("1週間", 7),
        OneMonth("1ヶ月", 31),
        ThreeMonth("3ヶ月", 31 + 31 + 29),
        SixMonth("6ヶ月", 181),
        Year("1年", 367),
        All("すべて", -1);

        companion object {
            /**
             * Text that matches no entry falls back to Week.
             */
            fun getTermFilter(text: String): TermFilter = values().find { it.text == text } ?: Week
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Read before the adapter is replaced so that a re-attach restores the earlier choice. On
        // first attach there is no adapter yet, so the position is INVALID_POSITION and nothing is
        // restored.
        val selectedPosition = binding.itemTargetSkillRankHistoryNarrowDown.selectedItemPosition
        binding.itemTargetSkillRankHistoryNarrowDown.adapter = ArrayAdapter(
            context,
            R.layout.view_spinner_item,
            TermFilter.values().map { it.text }
        ).also { it.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item) }
        if (selectedPosition != AdapterView.INVALID_POSITION) {
            binding.itemTargetSkillRankHistoryNarrowDown.setSelection(selectedPosition)
        }
        // Returning false leaves the touch unconsumed, so the spinner still opens.
        binding.itemTargetSkillRankHistoryNarrowDown.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && enableHapticFeedback) {
                binding.itemTargetSkillRankHistoryNarrowDown.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }
            false
        }
        binding.itemTargetSkillRankHistoryNarrowDown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                p0?.adapter?.getItem(position)?.let { selectedItem ->
                    val termFilter = TermFilter.getTermFilter(selectedItem as String)
                    EventBus.getDefault().post(Event.UpdateHistory(termFilter.termDay))
                    binding.itemTargetSkillRankHistoryGraph.setFilter(termFilter)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    fun setHistoryData(history: List<EnglishSkillHistoryResource>) {
        binding.itemTargetSkillRankHistoryGraph.setHistoryData(history)
        // Counts entries whose english_skill is set against Week's 7. For example, 8 such entries
        // select OneMonth (index 1), while 7 or fewer select Week (index 0).
        val hasData = history.filter { it.english_skill != null }.count() > TermFilter.Week.termDay
        val filter = if (hasData) TermFilter.OneMonth else TermFilter.Week
        binding.itemTargetSkillRankHistoryNarrowDown.setSelection(TermFilter.values().indexOf(filter))
    }

    object Event {
        data class UpdateHistory (val term: Int)
    }
}
