/*
 * Adapts a list of rows for a ListView, where each row is either a content row with acquire and
 * need-review toggle buttons or a header row showing a tree name. getView inflates a cell only
 * when no recycled view is passed in, caches its child views in a holder stored as the view's tag,
 * then binds the row to the cell. The toggle buttons change the row content's acquire_status in
 * place, refresh both button images through updateAcquireButton, and report the new status to the
 * optional listener.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.SakuinQuestionListRow
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

class SakuinQuestionListAdapter(private val rows: List<SakuinQuestionListRow>, private val context: Context, private val mListener: SakuinQuestionListAdapterInteractionListener?) : BaseAdapter() {

    internal var inflater: LayoutInflater

    init {
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return this.rows.size
    }

    override fun getItem(position: Int): SakuinQuestionListRow {
        return this.rows[position]
    }

    /**
     * Every position reports id 0, so item ids do not tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Keeps the two images consistent with one status: at most one of them is selected. A status
     * other than the three listed leaves both images as they were.
     */
    private fun updateAcquireButton(status: AcquiredStatusType, acquire: ImageView?, needReview: ImageView?) {
        when (status) {
            AcquiredStatusType.ACQUIRED -> {
                acquire?.isSelected = true
                needReview?.isSelected = false
            }
            AcquiredStatusType.NEED_REVIEW -> {
                acquire?.isSelected = false
                needReview?.isSelected = true
            }
            AcquiredStatusType.UNANSWERED -> {
                acquire?.isSelected = false
                needReview?.isSelected = false
            }
            else -> {}
        }
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View? {
        val row = getItem(position)

        lateinit var holder: SakuinQuestionListViewHolder
        lateinit var cellView: View
        // A null view means no cell is available for reuse, so a new one is inflated and its
        // children are looked up once. Otherwise the holder saved in the tag is reused.
        if (view == null) {
            holder = SakuinQuestionListViewHolder()
            val inflater: LayoutInflater
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutId = R.layout.view_sakuin_question_list_row
            cellView = inflater.inflate(layoutId, parent, false)

            holder.headerArea = cellView.findViewById<View>(R.id.headerArea) as RelativeLayout
            holder.textArea = cellView.findViewById<View>(R.id.textArea) as RelativeLayout
            holder.subArea = cellView.findViewById<View>(R.id.subArea) as LinearLayout

            holder.headerTextView = cellView.findViewById<View>(R.id.headerTextView) as TextView
            holder.titleTextView = cellView.findViewById<View>(R.id.titleTextView) as TextView
            holder.subTitleTextView = cellView.findViewById<View>(R.id.subTitleTextView) as TextView

            holder.mAcquireButton = cellView.findViewById<View>(R.id.acquiredButton) as RelativeLayout
            holder.mAcquireButtonImage = cellView.findViewById<View>(R.id.acquiredButtonImage) as ImageView
            holder.mNeedReviewButton = cellView.findViewById<View>(R.id.needReviewButton) as RelativeLayout
            holder.mNeedReviewButtonImage = cellView.findViewById<View>(R.id.needReviewButtonImage) as ImageView

            // The holder must be stored here, because the else branch casts the tag back to the
            // holder type.
            cellView.setTag(holder)
        } else {
            cellView = view
            holder = cellView.getTag() as SakuinQuestionListViewHolder
        }

        // A row with content is drawn as a content row. A row without content falls through to run
        // and is drawn as a header.
        row.content?.let { content ->
            holder.headerArea?.visibility = View.GONE
            holder.textArea?.visibility = View.VISIBLE

            // Image content always shows the sub area, even when name_part is empty. Text content
            // hides the sub area in that case.
            if (content.isImage()) {
                holder.titleTextView?.text = content.detail.paragraph
                holder.subArea?.visibility = View.VISIBLE
                holder.subTitleTextView?.text = content.part.name_part
            } else {
                // A null word is shown as an empty string, so text from a recycled cell does not
                // remain.
                holder.titleTextView?.text = content.detail.word ?: ""
                if (content.part.name_part.isEmpty()) {
                    holder.subArea?.visibility = View.GONE
                } else {
                    holder.subArea?.visibility = View.VISIBLE
                    holder.subTitleTextView?.text = content.part.name_part
                    holder.subTitleTextView?.visibility = View.VISIBLE
                }
            }

                // The listener is replaced on every bind so that it refers to this row's content
                // rather than the recycled cell's previous row. For example, ACQUIRED becomes
                // UNANSWERED, while NEED_REVIEW or UNANSWERED becomes ACQUIRED.
                holder.mAcquireButton?.setOnClickListener { view ->
                    // 既に習得済みだったら未回答に変更します
                    // 未習得だったら、習得済みに変更します
                    when (content.acquire_status) {
                        AcquiredStatusType.ACQUIRED -> content.acquire_status = AcquiredStatusType.UNANSWERED
                        else -> content.acquire_status = AcquiredStatusType.ACQUIRED
                    }

                    updateAcquireButton(content.acquire_status, holder.mAcquireButtonImage, holder.mNeedReviewButtonImage)

                    // The listener receives the content object after it has been changed, together
                    // with its new status.
                    mListener?.onUpdateStudyTopContent(content, content.acquire_status)
                }

                // This mirrors the acquire button. NEED_REVIEW becomes UNANSWERED, and any other
                // status becomes NEED_REVIEW, which clears an earlier ACQUIRED.
                holder.mNeedReviewButton?.setOnClickListener { view ->
                    when (content.acquire_status) {
                        AcquiredStatusType.NEED_REVIEW -> content.acquire_status = AcquiredStatusType.UNANSWERED
                        else -> content.acquire_status = AcquiredStatusType.NEED_REVIEW
                    }

                    updateAcquireButton(content.acquire_status, holder.mAcquireButtonImage, holder.mNeedReviewButtonImage)

                    mListener?.onUpdateStudyTopContent(content, content.acquire_status)
                }

                // Syncs the images to this row's stored status, because a recycled cell may still
                // show the previous row's selection.
                updateAcquireButton(content.acquire_status, holder.mAcquireButtonImage, holder.mNeedReviewButtonImage)

        } ?: run {
            // Header text is set only when the row has a tree.
            row.tree?.let { tree ->
                holder.headerTextView?.text = tree.name_tree
            }
            holder.headerArea?.visibility = View.VISIBLE
            holder.textArea?.visibility = View.GONE
        }

        return cellView
    }

    /**
     * Called after every toggle click, once per click, with the changed content and its new
     * status.
     */
    interface SakuinQuestionListAdapterInteractionListener {
        fun onUpdateStudyTopContent(content: ContentsStatusViewModel, status: AcquiredStatusType)
    }

    /**
     * Holds the child views looked up when a cell is inflated, so that reused cells skip
     * findViewById.
     */
    internal inner class SakuinQuestionListViewHolder {
        internal var headerArea: RelativeLayout? = null
        internal var textArea: RelativeLayout? = null
        internal var subArea: LinearLayout? = null

        internal var headerTextView: TextView? = null
        internal var titleTextView: TextView? = null
        internal var subTitleTextView: TextView? = null

        internal var mAcquireButton: RelativeLayout? = null
        internal var mNeedReviewButton: RelativeLayout? = null

        internal var mAcquireButtonImage: ImageView? = null
        internal var mNeedReviewButtonImage: ImageView? = null
    }
}
