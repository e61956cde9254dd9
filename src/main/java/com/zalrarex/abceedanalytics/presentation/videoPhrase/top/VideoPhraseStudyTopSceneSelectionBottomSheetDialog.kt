/*
 * Shows a full-height bottom sheet listing scenes, each with a thumbnail, a numbered title, an
 * acquired-progress chart and percentage, and a lock marker. The caller passes scene states to
 * setItemList, which hands them to a private RecyclerView adapter that rebinds every row. A tap on
 * a row goes from the adapter's Listener to the dialog, which forwards it, with itself as the
 * Dialog argument, to the OnClickListener set by setOnClickListener. The dialog does not dismiss
 * itself on a tap, so the caller decides whether to close it.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemVideoPhraseStudyTopModeMasterSceneSelectionBinding
import com.zalrarex.abceedanalytics.databinding.LayoutVideoPhraseStudyTopSceneSelectionBottomSheetDialogBinding
import com.zalrarex.abceedanalytics.ui.view.recyclerview.ListMarginDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso

class VideoPhraseStudyTopSceneSelectionBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Inflated at construction, so setItemList can fill the adapter before the dialog is shown;
     * the view is only attached in onCreate.
     */
    private val binding = LayoutVideoPhraseStudyTopSceneSelectionBottomSheetDialogBinding.inflate(layoutInflater)

    private val adapter = SelectionListAdapter()

    private var listener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val dialog = this
        // Forcing the sheet frame to MATCH_PARENT and STATE_EXPANDED opens it at full height; if
        // the frame is not found, the sheet keeps its default size and state.
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.dialogSelectionList.adapter = adapter
        binding.dialogSelectionList.addItemDecoration(ListMarginDecoration(16))

        binding.dialogCloseBtn.setOnClickListener {
            dismiss()
        }

        // This bridge reads the dialog's listener field on each click, so setOnClickListener works
        // before or after show; with no listener set, taps do nothing.
        adapter.listener = object : SelectionListAdapter.Listener {
            override fun onClickItem(position: Int, item: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState) {
                listener?.onClickItem(position, item, this@VideoPhraseStudyTopSceneSelectionBottomSheetDialog)
            }
        }
    }

    ///////////////////////////////////////////////////////////
    // Interface
    fun interface OnClickListener {
        /**
         * dialog is this bottom sheet, so the handler can dismiss it after acting on the choice.
         */
        fun onClickItem(position: Int, item: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState, dialog: Dialog)
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    ////////////////////////////////////////////////////////////
    // Public
    fun setItemList(list: List<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState>) {
        adapter.setItemList(list)
    }

    ///////////////////////////////////////////////////////////
    // Adapter
    private class SelectionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        interface Listener {
            fun onClickItem(position: Int, item: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState)
        }

        var listener: Listener? = null

        private var itemList: List<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState> = emptyList()

        fun setItemList(list: List<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState>) {
            // The list is held as given, not copied; notifyDataSetChanged rebinds every row
            // because no diff is computed.
            itemList = list
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getOrNull skips binding for a position outside the list instead of throwing.
            val item = itemList.getOrNull(position)
            item ?: return

            when (holder) {
                is ItemViewHolder -> {
                    Picasso.get().load(item.thumbnailUrl)
                        .placeholder(ColorDrawable(holder.itemView.context.getColor(R.color.key)))
                        .fit()
                        .centerCrop()
                        .into(holder.binding.sceneThumbnailImg)
                    holder.binding.sceneTitleLbl.text = getSceneName(item, holder.binding.root.context)

                    // The chart is set up and drawn even for locked scenes; INVISIBLE only hides
                    // it while keeping its space, so locked and unlocked rows line up.
                    holder.binding.sceneAcquiredChart.setupByAcquiredStatus(item.questionCount, item.acquiredCount, item.reviewCount, holder.binding.root.context).draw()
                    holder.binding.sceneAcquiredChart.visibility = if (item.isLocked) View.INVISIBLE else View.VISIBLE

                    // The zero check avoids dividing by zero. Example: 7 acquired of 20 gives
                    // 0.35, shown as "35%"; toInt truncates, so 2 of 3 shows "66%".
                    val acquiredRate = if (item.questionCount != 0) (item.acquiredCount / item.questionCount.toFloat()) else 0f
                    holder.binding.sceneAcquiredPercentLbl.text = "${(acquiredRate * 100).toInt()}%"
                    holder.binding.sceneAcquiredPercentLbl.visibility = if (item.isLocked) View.INVISIBLE else View.VISIBLE
                    // GONE removes the lock icon from layout on unlocked rows, unlike the chart
                    // and label, which stay INVISIBLE.
                    holder.binding.sceneLockedImg.visibility = if (item.isLocked) View.VISIBLE else View.GONE

                    // The listener keeps the position and item from this bind; a new list triggers
                    // a full rebind, which replaces them.
                    holder.binding.root.setOnClickListener {
                        listener?.onClickItem(position, item)
                    }
                }
            }
        }

        //////////////////////////////////////////////////////////
        // Private
        private fun getSceneName(item: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState, context: Context): String {
            return context.getString(R.string.scene_selection_item_title_text, item.sceneNumber.toString())
        }

        //////////////////////////////////////////////////////////
        // View holder
        class ItemViewHolder(val binding: ItemVideoPhraseStudyTopModeMasterSceneSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * attachToRoot is false so the RecyclerView attaches the row itself while the parent's
             * layout params still apply.
             */
            constructor(parent: ViewGroup): this(ItemVideoPhraseStudyTopModeMasterSceneSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
