/*
 * Renders one keyboard-input explanation page as a RecyclerView list. Each KeyBoardInputRowData
 * becomes one of four row kinds, picked by its type: a header label, a question with a status
 * header, one typed-answer line, or a bottom explanation image. getItemViewType maps the row type
 * to a view type constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * passes the row to that holder's bind. The inner holders read the adapter's mAllowShowAnswer and
 * isClickableRequiredStatus at bind time, and status clicks in question headers go back out
 * through mListener.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.keyboardinput

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputRowData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputRowType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.utils.FileUtils

import java.io.File

/**
 * mAllowShowAnswer is fixed for the adapter's lifetime, and every holder reads it when it binds,
 * so changing whether answers may be shown needs a new adapter.
 */
class KeyBoardInputExplanationAdapter(
    private val mDatas: List<KeyBoardInputRowData>,
    private val mContext: Context,
    private val mListener: OnExplanationChildViewInteractionListener,
    private val mAllowShowAnswer: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each constant pairs one KeyBoardInputRowType with one layout in onCreateViewHolder, so the
     * two when blocks must stay in step.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_QUESTION = 1
        private const val VIEW_TYPE_INPUT = 2
        private const val VIEW_TYPE_BOTTOM = 3
    }

    /**
     * A single listener is shared by every question row; it forwards the content and chosen status
     * it receives to mListener.onUpdateContent.
     */
    private val itemListener = object : ContentsExplanationHeaderView.Listener {
        override fun onClickRequiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
            mListener.onUpdateContent(content, status)
        }
    }

    /**
     * Read by question rows when they bind; the setter calls notifyDataSetChanged so rows already
     * on screen bind again and pick up the new value.
     */
    var isClickableRequiredStatus: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = mDatas.size

    /**
     * The when covers every KeyBoardInputRowType, so each row maps to a view type that
     * onCreateViewHolder knows how to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mDatas[position].type) {
            KeyBoardInputRowType.HEADER -> VIEW_TYPE_HEADER
            KeyBoardInputRowType.QUESTION -> VIEW_TYPE_QUESTION
            KeyBoardInputRowType.INPUT -> VIEW_TYPE_INPUT
            KeyBoardInputRowType.BOTTOM -> VIEW_TYPE_BOTTOM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mDatas[position]
        when (holder) {
            is ContentQuestionHeaderViewHolder -> { holder.bind(data) }
            is KeyBoardQuestionViewHolder -> { holder.bind(data) }
            is KeyBoardInputViewHolder -> { holder.bind(data) }
            is KeyBoardBottomViewHolder -> { holder.bind(data) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Layouts are inflated with attachToRoot false, because the RecyclerView attaches holder
        // views itself.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.item_content_question, parent, false)
                ContentQuestionHeaderViewHolder(view)
            }
            VIEW_TYPE_QUESTION -> {
                val view = inflater.inflate(R.layout.item_key_board_input_question, parent, false)
                return KeyBoardQuestionViewHolder(view)
            }
            VIEW_TYPE_INPUT -> {
                val view = inflater.inflate(R.layout.item_key_board_input_answer, parent, false)
                return KeyBoardInputViewHolder(view)
            }
            VIEW_TYPE_BOTTOM -> {
                val view = inflater.inflate(R.layout.item_key_board_input_explanation, parent, false)
                return KeyBoardBottomViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Shows the header_text of a HEADER row; a row without headerData sets the text to null, which
     * leaves the label empty.
     */
    inner class ContentQuestionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textLabel: TextView = itemView.findViewById(R.id.textLabel)

        fun bind(item: KeyBoardInputRowData) {
            val model = item.headerData
            textLabel.text = model?.header_text
        }
    }

    inner class KeyBoardQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mainLabel: TextView = itemView.findViewById(R.id.main_label)
        private val header: ContentsExplanationHeaderView = itemView.findViewById(R.id.addNewStandardInputQuestionRateHeader)

        fun bind(item: KeyBoardInputRowData) {
            val model = item.questionData?.content

            // Set on every bind, even when content is null, so a recycled header follows the
            // adapter's current flag.
            header.isClickableRequiredStatus = isClickableRequiredStatus
            model?.let { it ->
                when (mAllowShowAnswer) {
                    true -> {
                        header.listener = itemListener
                        header.drawContent(it, true)
                    }
                    false -> {
                        header.listener = itemListener
                        header.drawContent(it, false)
                    }
                }
                // The main label gets the same mAllowShowAnswer flag as the header, so both follow
                // one show-answer rule.
                it.drawKeyBoardInputMainLabel(mContext, mainLabel, mAllowShowAnswer)
            }
        }
    }

    inner class KeyBoardInputViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val answerLine: View = itemView.findViewById(R.id.explanation_underline)
        private val answerInputLabel: TextView = itemView.findViewById(R.id.explanation_answer_label)
        /**
         * Captured once when the holder is created, before any bind changes the colour, so the
         * else branch below can restore the layout's own colour list on a recycled row.
         */
        private val defaultTextColors = answerInputLabel.textColors

        fun bind(item: KeyBoardInputRowData) {
            val inputted = item.inputData?.inputted_text
            val content = item.inputData?.explanation_content
            // A row without inputData, or without a flag, counts as incorrect and shows an empty
            // label.
            val isCorrect = item.inputData?.is_correct ?: false
            answerInputLabel.text = inputted

            // Colours change only when answers may be shown and the row has explanation content.
            // Otherwise the layout's default text colour is restored.
            if (mAllowShowAnswer && content != null) {
                // 回答済
                if (isCorrect) {
                    // 正解
                    answerInputLabel.run {
                        setTextColor(ContextCompat.getColor(mContext, R.color.key_board_answered_color))
                    }
                } else {
                    // 不正解
                    answerInputLabel.run {
                        setTextColor(ContextCompat.getColor(mContext, R.color.contents_status_viewmodel_blue))
                    }
                }
            } else {
                answerInputLabel.setTextColor(defaultTextColors)
            }

        }
    }

    inner class KeyBoardBottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val explanationImage: ImageView = itemView.findViewById(R.id.explanation_image)

        /**
         * The image is shown only when answers may be shown; the content model resolves the file
         * from detail.image_file_name, and FileUtils.loadInvertMonochromeImage gets that file, the
         * same name and the target view.
         */
        fun bind(item: KeyBoardInputRowData) {
            val model = item.bottomData
            val explanationViewModel = model?.explanation_content

            if (mAllowShowAnswer) {
                // 回答済
                if (explanationViewModel != null) {
                    explanationImage.visibility = View.VISIBLE
                    val file: File = explanationViewModel.getFile(mContext, explanationViewModel.detail.image_file_name)
                    FileUtils.loadInvertMonochromeImage(file, explanationViewModel.detail.image_file_name, mContext, explanationImage)
                }
            } else {
                // 未回答
                explanationImage.visibility = View.GONE
            }
        }
    }
}
