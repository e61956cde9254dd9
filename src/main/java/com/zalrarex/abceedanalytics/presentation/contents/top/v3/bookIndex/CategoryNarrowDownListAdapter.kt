/*
 * Shows the flattened rows, each indented by its level, with its text, an acquired/amount rate and
 * a bar scaled to that ratio, plus a checkbox. Tapping a row or its checkbox changes isChecked on
 * the shared TreeSelectBoxViewModel objects in mValues, which the fragment reads back when the
 * user completes. A change spreads to deeper rows of the same test, or to all deeper rows when the
 * touched row is the first one. Unchecking also clears shallower rows of the same test and the
 * first row.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemContentsNarrowdownRowBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.TreeSelectBoxViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils

/**
 * mValues is changed in place by the click handlers and read directly by the fragment.
 */
class CategoryNarrowDownListAdapter(
    private val context: Context, val mValues: List<TreeSelectBoxViewModel>
) : RecyclerView.Adapter<CategoryNarrowDownListAdapter.ViewHolder>() {

    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v ->
        val item = v.tag as BookIndexFragment.ShowText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemContentsNarrowdownRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        holder.itemView.layoutParams = lp

        val model = mValues[position]

        // Indents 16dp per level, converted to pixels: a level-2 row gets a 32dp left margin.
        lp.setMargins(CommonUtils.convertDpToPixel(context, model.level.toFloat() * 16f), 0, 0, 0)

        holder.mMainText.text = model.showText
        // Example: acquired 3 of amount 12 gives 0.25, so the text gets 25, 3 and 12, and the bar
        // takes a quarter of the base width.
        val v = model.acquired.toDouble() / model.amount.toDouble()
        holder.mRateText.text = String.format(context.getString(R.string.bookIndexListItemRate), (v * 100).toInt(), model.acquired, model.amount)
        val graph = holder.mGraph
        // The base width is known only after layout, so the bar is sized in a one-shot listener
        // that removes itself on its first call.
        graph.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                graph.viewTreeObserver.removeOnGlobalLayoutListener(this)
                graph.layoutParams = FrameLayout.LayoutParams(
                    (holder.mGraphBase.width.toDouble() * v).toInt(),
                    holder.mGraphBase.height
                )
            }
        })

        // Row tap flips the row, spreads the new state, then redraws every row with
        // notifyDataSetChanged.
        holder.itemView.setOnClickListener {
            val check = !model.isChecked
            val level = model.level
            mValues.forEachIndexed { i, it ->
                if(it.idTest == model.idTest || position == 0){
                    if(it.level > level){
                        if(it.isChecked != check){
                            it.isChecked = check
                        }
                    }
                }
            }
            // On uncheck, shallower rows of the same test and the first row are cleared, so they
            // do not stay checked above an unchecked row.
            if(!check) {
                mValues.forEachIndexed { i, it ->
                    if(it.idTest == model.idTest || i == 0){
                        if(it.level < level){
                            it.isChecked = false
                        }
                    }
                }
            }

            model.isChecked = check
            notifyDataSetChanged()
        }
        // The old listener is removed first so that setting the recycled checkbox's state does not
        // fire it.
        holder.mCheckBox.setOnCheckedChangeListener(null)
        holder.mCheckBox.isChecked = model.isChecked
        // Same spreading as the row tap, but only changed rows are notified, since the checkbox
        // already shows its new state.
        holder.mCheckBox.setOnCheckedChangeListener { compoundButton, b ->
            val level = model.level
            mValues.forEachIndexed { i, it ->
                if(it.idTest == model.idTest || position == 0){
                    if(it.level > level){
                        if(it.isChecked != b){
                            it.isChecked = b
                            notifyItemChanged(i)
                        }
                    }
                }
            }
            if(!b) {
                mValues.forEachIndexed { i, it ->
                    if(it.idTest == model.idTest || i == 0){
                        if(it.level < level){
                            it.isChecked = false
                            notifyItemChanged(i)
                        }
                    }
                }
            }

            model.isChecked = b
        }
    }

    /**
     * One row per node of the flattened tree.
     */
    override fun getItemCount(): Int = mValues.size

    /**
     * VIEW HOLDER
     */
    inner class ViewHolder(val binding: ItemContentsNarrowdownRowBinding): RecyclerView.ViewHolder(binding.root) {
        val mMainText : TextView = binding.mainText
        val mRateText : TextView = binding.rate
        /**
         * The filled bar, sized against mGraphBase in onBindViewHolder.
         */
        val mGraph : FrameLayout = binding.graphMain
        val mGraphBase : FrameLayout = binding.graphBase
        val mCheckBox : CheckBox = binding.checkbox

        override fun toString(): String {
            return super.toString()
        }
    }
}
