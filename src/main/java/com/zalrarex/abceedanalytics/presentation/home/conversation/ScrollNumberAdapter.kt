/*
 * Shows a run of consecutive integers in a RecyclerView, one TextView row per number, with each
 * row's colour taken from the function passed in. setNumber builds the inclusive range start..end
 * and diffs it against the current list by value. It then replaces the list and dispatches the
 * diff, so only rows that changed are inserted, removed or rebound. When textSize is positive at
 * bind time, it overrides the item layout's text size in pixels.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R

class ScrollNumberAdapter(private val getColorByValue: (Int) -> Int): RecyclerView.Adapter<ScrollNumberAdapter.NumberViewHolder>() {
    inner class NumberViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
    }

    private val numberList = mutableListOf<Int>()

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        // A textSize of 0 or less keeps the size from the layout; the value is in pixels, not sp,
        // and rows that are already bound only pick up a change when they are bound again.
        if (this.textSize > 0) {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize.toFloat())
        }
        holder.textView.text = numberList[position].toString()
        val colorValue = getColorByValue(numberList[position])
        holder.textView.setTextColor(colorValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_number_scroll, parent, false)
        // Replaces the inflated params so every row fills the parent in both directions.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return NumberViewHolder(view)
    }

    override fun getItemCount(): Int = numberList.size

    var textSize = 0

    fun setNumber(start: Int, end: Int) {
        // A reversed range is ignored and the list stays as it was; start == end gives a list of
        // one number.
        if (start > end) {
            return
        }
        // For example, setNumber(3, 6) gives [3, 4, 5, 6].
        val updateList = (start..end).toList()
        val diffUtil = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = numberList.size

            override fun getNewListSize(): Int = updateList.size

            // Identity and contents are both the number itself, so going from 0..5 to 3..8 keeps
            // 3, 4 and 5, removes 0 to 2 and inserts 6 to 8.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                numberList[oldItemPosition] == updateList[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                numberList[oldItemPosition] == updateList[newItemPosition]

        }

        // The diff has to be computed while numberList still holds the old values, because the
        // callbacks read it, and the list has to be replaced before dispatch so that rebinds read
        // the new values.
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        numberList.clear()
        numberList.addAll(updateList)
        diffResult.dispatchUpdatesTo(this)
    }

}
