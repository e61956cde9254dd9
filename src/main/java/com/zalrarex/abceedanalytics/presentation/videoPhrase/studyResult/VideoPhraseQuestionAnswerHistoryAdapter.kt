/*
 * Renders question history entries, one row per entry, with the entry's time and whether it was
 * cleared. ListAdapter diffs each submitted list with the callback below. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder fills it through ViewHolder.bind.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemVideoPhraseQuestionAnswerHistoryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionHistoryItemResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString

class VideoPhraseQuestionAnswerHistoryAdapter :
    ListAdapter<PhraseLearningQuestionHistoryItemResource, VideoPhraseQuestionAnswerHistoryAdapter.ViewHolder>(
        RecyclerViewUtils.makeDiffCallBack(
            { o, n -> o.created_at == n.created_at },
            { o, n -> o == n }
        )
    ) {

    class ViewHolder(private val binding: ItemVideoPhraseQuestionAnswerHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PhraseLearningQuestionHistoryItemResource) {
            binding.studyAtLbl.text = item.created_at.toDisplayString()
            // The image is selected only for QuestionStatus.Clear. Setting the flag on every bind
            // also resets recycled rows that were showing a Clear entry.
            binding.studyResultStatusImg.isSelected = item.status == QuestionStatus.Clear
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoPhraseQuestionAnswerHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
