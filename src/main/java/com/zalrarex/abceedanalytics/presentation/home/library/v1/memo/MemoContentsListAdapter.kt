/*
 * Shows a list of memos in a RecyclerView, one row per memo, with a title preview and a creation
 * date. Selection and edit state are plain public fields that the owner sets. The owner must then
 * ask the adapter to rebind, because these setters do not refresh anything themselves. A row tap
 * reads the memo stored in the row view's tag and passes it to the optional listener.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemBookmarkContentsListBinding
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.memoContentText

/**
 * Both selectedMemoViewDataList and mValues are vars that are read on every bind. Replacing either
 * one takes effect only for rows that are bound afterwards.
 */
class MemoContentsListAdapter(
    val mContext: Context,
    var selectedMemoViewDataList: List<MemoViewModel>,
    var mValues: List<MemoViewModel>,
    private val mListener: MemoContentsListListener?
) :
    RecyclerView.Adapter<MemoContentsListAdapter.ViewHolder>() {

    private val mOnClickListener: View.OnClickListener

    var isEdit = false

    init {
        // One listener instance is shared by all rows. The memo comes from the view tag set in
        // onBindViewHolder, so a tap on a row that was never bound with a memo would fail the
        // cast.
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as MemoViewModel
            mListener?.onClickItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemBookmarkContentsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The visibility is reset first because holders are recycled, and a holder hidden as the
        // extra row may later be reused for a real memo.
        holder.mMainFrame.visibility = View.VISIBLE
        // This catches the extra slot that getItemCount adds. With 3 memos, position 3 has no
        // memo, so its row is made invisible but still takes up its space.
        if (mValues.size - 1 < position) {
            holder.mMainFrame.visibility = View.INVISIBLE
            return
        }
        val item = mValues[position]

        holder.itemLabel.text = getMemoTitleText(item)
        holder.itemSubLabel.text = CommonUtils.createHistoryDateString(item.create_at)

        // The default background and icon are set on every bind, so a recycled holder does not
        // keep the highlight from a previously selected memo.
        holder.mMainFrame.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        holder.editButtonImage.setImageResource(R.drawable.edit_btn_default)

        // contains() relies on MemoViewModel equality, so a selected item must be equal to the
        // instance in mValues to be highlighted.
        if (selectedMemoViewDataList.contains(item)) {
            holder.editButtonImage.setImageResource(R.drawable.edit_btn)
            holder.mMainFrame.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.primaryColorLight
                )
            )
        }

        if (isEdit) {
            holder.editButtonImage.visibility = View.VISIBLE
        } else {
            holder.editButtonImage.visibility = View.GONE
        }

        with(holder.itemView) {
            tag = item
            setOnClickListener(mOnClickListener)
        }
    }

    /**
     * An empty text shows the placeholder string. Otherwise the first non-blank line of the
     * rendered HTML is used, and the result is "" if every line is blank.
     */
    private fun getMemoTitleText(memo: MemoViewModel): String {
        if (memo.text.isEmpty()) return mContext.getString(R.string.manage_memo_empty)

        // Renaming img tags makes Html.fromHtml treat them as unknown tags instead of image spans,
        // so images add no characters to the preview.
        val previewNoImg = Html.fromHtml(memo.text.replace("<img", "<dummy-img").memoContentText())
        // For example, a rendered text of "\n \nHello\nWorld" gives "Hello".
        return previewNoImg.toString().split("\n").filterNot { it.isBlank() }.firstOrNull() ?: ""
    }

    /**
     * This is one more than the memo count. The extra position is the invisible trailing row
     * handled in onBindViewHolder.
     */
    override fun getItemCount(): Int = mValues.size + 1


    inner class ViewHolder(val binding: ItemBookmarkContentsListBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemLabel: TextView = binding.itemLabel
        val itemSubLabel: TextView = binding.itemSubLabel
        val border: RelativeLayout = binding.border
        val editButton: RelativeLayout = binding.editCheckButton
        val editButtonImage: ImageView = binding.editCheckButtonImage
        val mMainFrame: RelativeLayout = binding.mainFrame

        override fun toString(): String {
            return super.toString() + " '" + itemLabel.text + "'"
        }
    }

    interface MemoContentsListListener {
        fun onClickItem(item: MemoViewModel)
    }
}
