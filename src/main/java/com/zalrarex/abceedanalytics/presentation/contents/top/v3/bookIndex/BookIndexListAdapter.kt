/*
 * Binds each ShowText row to an item view. It sets the text with a shrink-to-fit size, indents the
 * row through two padding views chosen by num, and shows a bottom spacer only on the final row.
 * Each bound item is stored in its view's tag, so one shared click listener can send that row's
 * key to the listener.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemBookIndexBinding

class BookIndexListAdapter(
    private val mValues: List<BookIndexFragment.ShowText>,
    private val mListener: BookIndexFragment.BookIndexFragmentListener?
) : RecyclerView.Adapter<BookIndexListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemBookIndexBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val mTextView: TextView = binding.text

        val mBottomMargin: RelativeLayout = binding.bottomMargin

        val mFirstPadding: TextView = binding.firstPadding

        val mSecondPadding: TextView = binding.secondPadding

        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * One listener serves all rows and reads the row's item from the view tag set in
     * onBindViewHolder.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v ->
        val item = v.tag as BookIndexFragment.ShowText
        mListener?.onClickCell(item.key)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemBookIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = mValues[position]
        // Reset auto-sizing before applying the fixed text size
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            holder.mTextView,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
        )
        // Each rebind starts from 16sp, so a recycled holder does not keep a size shrunk for
        // earlier text.
        holder.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        holder.mTextView.text = item.text
        // Re-enable uniform auto-sizing once the text view is laid out
        holder.mTextView.post {
            // Text can shrink in 1sp steps from 16sp down to 10sp to fit the view.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                holder.mTextView,
                10,
                16,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }

        // num 0 means no indent and 1 means one step. Any other value, such as a part number of 3,
        // shows both padding views.
        if (item.num == 0) {
            holder.mFirstPadding.visibility = View.GONE
            holder.mSecondPadding.visibility = View.GONE
        } else if (item.num == 1) {
            holder.mFirstPadding.visibility = View.VISIBLE
            holder.mSecondPadding.visibility = View.GONE
        } else {
            holder.mFirstPadding.visibility = View.VISIBLE
            holder.mSecondPadding.visibility = View.VISIBLE
        }

        // Set on every bind because holders are recycled and a former last row may move up the
        // list.
        if (position == itemCount - 1) {
            holder.mBottomMargin.visibility = View.VISIBLE
        } else {
            holder.mBottomMargin.visibility = View.GONE
        }

        with(holder.itemView) {
            // The tag is what mOnClickListener reads to find the tapped row's key.
            tag = item
            setOnClickListener(mOnClickListener)
        }
    }

    override fun getItemCount(): Int = mValues.size
}
