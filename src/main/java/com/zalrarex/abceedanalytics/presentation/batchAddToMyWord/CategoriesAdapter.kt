/*
 * Lists category strings as checkboxes with one selection. position holds the selected index; each
 * bind checks only the row whose index matches it. A click stores that row's index and rebinds
 * every row so the old box unchecks. The first row is selected by default, and an out-of-range
 * position leaves no box checked.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemMywordCategoryBinding

class CategoriesAdapter(
    var mValues: List<String>,
    var position: Int = 0
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMywordCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mItem = mValues[position]
        // Example: with position 2, only row 2 is checked and every other row is cleared.
        holder.checkbox.isChecked = this.position == position
        holder.checkbox.text = mItem
        holder.checkbox.setOnClickListener {
            // The parameter shadows the field, so this.position is the adapter's field; the lambda
            // keeps the index from bind time.
            this.position = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(binding: ItemMywordCategoryBinding): RecyclerView.ViewHolder(binding.root) {
        val checkbox: CheckBox = binding.checkbox
    }
}
