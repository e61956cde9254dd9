/*
 * Feeds study result questions into a RecyclerView with list diffing. Two items count as the same
 * row when their questionId matches, and they need no rebind when they are equal by value. Each
 * bound row shows English and Japanese text plus a success state. A click reports the row's
 * current adapter position together with the item captured at bind time.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemVideoPhraseStudyResultQuestionBinding
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils

class VideoPhraseStudyResultQuestionListAdapter(
    private val onQuestionClick: (position: Int, question: QuestionListItem) -> Unit
) : ListAdapter<QuestionListItem, VideoPhraseStudyResultQuestionListAdapter.QuestionViewHolder>(
    RecyclerViewUtils.makeDiffCallBack(
        { old: QuestionListItem, new: QuestionListItem -> old.questionId == new.questionId },
        { old: QuestionListItem, new: QuestionListItem -> old == new }
    )
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(
            ItemVideoPhraseStudyResultQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = getItem(position)
        holder.bind(question)
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, because later list
            // updates can move the row without rebinding it. NO_POSITION means the row is being
            // removed or is not yet laid out, so the click is dropped.
            val snapshotPosition = holder.bindingAdapterPosition
            if (snapshotPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            onQuestionClick(snapshotPosition, question)
        }
    }

    class QuestionViewHolder(private val binding: ItemVideoPhraseStudyResultQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuestionListItem) {
            binding.titleLbl.text = item.englishText
            binding.subtitleLbl.text = item.japaneseText
            // Success is shown through the image's selected state rather than by swapping the
            // image here.
            binding.answerCollectImg.isSelected = item.isSuccess
        }
    }
}
