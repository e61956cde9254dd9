/*
 * Shows a list of content-status items as RecyclerView rows. Each row has a main text, a subtitle
 * made of the category name and the part name, and two status toggles. In normal mode a row tap
 * reports onClickContent. After switchMyWordEdit(true) a checkbox appears, and a tap toggles a
 * per-item flag in wordCheckedDict and reports onChangeChecked. The acquire and need-review
 * buttons change the item's acquire_status in place and report it through onUpdateStudyTopContent.
 * setValues, setCategoryNameMap and switchMyWordEdit each rebind every row.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemStudyTopMyWordEditBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * setValues refills this same list in place rather than replacing the reference. The list passed
 * here is therefore modified by later calls.
 */
class MyWordEditListAdapter(
    private val context: Context,
    private var items: MutableList<ContentsStatusViewModel>,
    private val listener: MyWordEditListListener,
    var wordCategoryNameMap: MutableMap<String, String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read both when a row binds and again inside the row's click listener when it fires. A tap
     * therefore follows the current mode even on a row bound before the switch.
     */
    private var isMyWordEditing = false
    /**
     * Keyed by uniqueId rather than position, so a check follows its item. A missing key counts as
     * unchecked.
     */
    private val wordCheckedDict = mutableMapOf<String, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemStudyTopMyWordEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ContentViewHolder
        val item = items[position]

        holder.mMainText.text = item.getMainText(true)
        // If wordCategoryNameMap has no entry for id_test, the lookup is null and Kotlin's
        // nullable string plus yields text such as "null - Part 1".
        holder.mSubText.text =
            wordCategoryNameMap[item.id_test] + " - " + item.part.name_part

        // 編集可能か
        if (this.isMyWordEditing) {
            holder.mEditCheckButton.visibility = View.VISIBLE
            val isChecked = wordCheckedDict[item.uniqueId] ?: false
            val imageId =
                if (isChecked) R.drawable.ico_checkbox_checked_v11 else R.drawable.ico_checkbox_normal_v11
            val mainFrameBackgroundId =
                if (isChecked) R.color.edit_part_cell_background else R.color.white
            holder.mEditCheckButtonImage.setImageResource(imageId)
            holder.mBaseFrame.setBackgroundResource(mainFrameBackgroundId)
        } else {
            holder.mEditCheckButton.visibility = View.GONE
            holder.mEditCheckButtonImage.setImageResource(R.drawable.ico_checkbox_normal_v11)
            // Only the non-edit branch resets mMainFrame's background; the edit branch changes
            // mBaseFrame alone.
            holder.mMainFrame.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.mBaseFrame.setBackgroundResource(R.color.white)
        }

        holder.updateAcquireButton(item.acquire_status)
        //  コンテンツ選択
        holder.mMainFrame.setOnClickListener { view ->
            // 編集可能時
            if (this.isMyWordEditing) {
                // The row is redrawn directly with no notify call. For example, with no entry the
                // state is false, newChecked becomes true, and the row gets the checked image and
                // edit_part_cell_background.
                val isChecked = wordCheckedDict[item.uniqueId] ?: false
                val newChecked = !isChecked
                val imageId =
                    if (newChecked) R.drawable.ico_checkbox_checked_v11 else R.drawable.ico_checkbox_normal_v11
                val mainFrameBackgroundId =
                    if (newChecked) R.color.edit_part_cell_background else R.color.white
                holder.mEditCheckButtonImage.setImageResource(imageId)
                holder.mBaseFrame.setBackgroundResource(mainFrameBackgroundId)

                wordCheckedDict[item.uniqueId] = newChecked
                listener.onChangeChecked(item, newChecked)
            } else {
                // タップ時のアクション
                listener.onClickContent(item, false)
            }
        }
        // チェックボタン
        holder.mAcquireButton.setOnClickListener { view ->
            val currentAcquiredStatusType = item.acquire_status
            // ACQUIRED goes to UNANSWERED, and any other status goes to ACQUIRED. The item object
            // itself is changed, so a later rebind shows the new status.
            when (currentAcquiredStatusType) {
                AcquiredStatusType.ACQUIRED -> item.acquire_status = AcquiredStatusType.UNANSWERED
                else -> item.acquire_status = AcquiredStatusType.ACQUIRED
            }
            // ボタン選択状態更新
            holder.updateAcquireButton(item.acquire_status)
            listener.onUpdateStudyTopContent(item, item.acquire_status)
        }
        // バツボタン
        holder.mNeedReviewButton.setOnClickListener { view ->
            val currentAcquiredStatusType = item.acquire_status
            // NEED_REVIEW goes to UNANSWERED, and any other status, ACQUIRED included, goes to
            // NEED_REVIEW. This keeps at most one of the two buttons selected.
            when (currentAcquiredStatusType) {
                AcquiredStatusType.NEED_REVIEW -> item.acquire_status =
                    AcquiredStatusType.UNANSWERED
                else -> item.acquire_status = AcquiredStatusType.NEED_REVIEW
            }
            // ボタン選択状態更新
            holder.updateAcquireButton(item.acquire_status)
            listener.onUpdateStudyTopContent(item, item.acquire_status)
        }
        // Only the last row shows the bottom margin. Because setValues rebinds every row, the
        // previous last row drops its margin when the list changes.
        if (items.lastIndex == position) {
            // 最後のcellのときだけ
            holder.mMarginBottom.visibility = View.VISIBLE
        } else {
            holder.mMarginBottom.visibility = View.GONE
        }
    }

    inner class ContentViewHolder(
        val binding: ItemStudyTopMyWordEditBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val mBaseFrame = binding.baseFrame
        val mMainFrame = binding.mainFrame
        val mMainText = binding.tvMain
        val mSubText = binding.tvSub
        // 編集ボタンフレーム
        val mEditCheckButton = binding.editCheckButton
        // 編集ボタンイメージ
        val mEditCheckButtonImage = binding.editCheckButtonImage

        val mAcquireButton = binding.acquireButton
        private val acquireButtonImage = binding.acquireButtonImage
        val mNeedReviewButton = binding.needReviewButton
        private val needReviewButtonImage = binding.needReviewButtonImage

        val mMarginBottom = binding.marginBottom

        override fun toString(): String {
            return super.toString() + " '" + mSubText.text + "'"
        }

        /**
         * Any status other than the three listed leaves both images' selection exactly as it was.
         */
        fun updateAcquireButton(status: AcquiredStatusType) {
            when (status) {
                AcquiredStatusType.ACQUIRED -> {
                    acquireButtonImage.isSelected = true
                    needReviewButtonImage.isSelected = false
                }
                AcquiredStatusType.NEED_REVIEW -> {
                    acquireButtonImage.isSelected = false
                    needReviewButtonImage.isSelected = true
                }
                AcquiredStatusType.UNANSWERED -> {
                    acquireButtonImage.isSelected = false
                    needReviewButtonImage.isSelected = false
                }
                else -> {}
            }
        }
    }

    fun setCategoryNameMap(map: MutableMap<String, String>) {
        // The reference is replaced, and the full rebind makes every subtitle read from the new
        // map.
        wordCategoryNameMap = map
        notifyDataSetChanged()
    }

    fun setValues(values: MutableList<ContentsStatusViewModel>) {
        items.clear()
        items.addAll(values)
        notifyDataSetChanged()
    }

    fun switchMyWordEdit(isEditing: Boolean) {
        this.isMyWordEditing = isEditing
        // Checks are cleared whether edit mode turns on or off, so every mode switch starts with
        // nothing checked. The listener gets no onChangeChecked call for the checks dropped here.
        wordCheckedDict.clear()
        notifyDataSetChanged()
    }

    interface MyWordEditListListener {
        fun onUpdateStudyTopContent(content: ContentsStatusViewModel, status: AcquiredStatusType)
        /**
         * This adapter always passes false for unAnswerOnly.
         */
        fun onClickContent(content: ContentsStatusViewModel, unAnswerOnly: Boolean)
        fun onChangeChecked(content: ContentsStatusViewModel, isCheck: Boolean)
    }
}
