/*
 * Binds one book row of a learning record list. The left side shows the book name, and the right
 * side shows either its minutes or its question count with a localized unit string after it.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLearningRecordBookListItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.BooksLearningMinutes
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.BooksQuestionCount

class BookLearningRecordItemViewHolder(val binding: ItemLearningRecordBookListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: BooksLearningMinutes) {
        // The unit is read from the view's context resources on every bind.
        val unit = binding.root.context.getString(R.string.achievement_calender_time_unit)

        binding.learningRecordBookListLeftText.text = data.name
        binding.learningRecordBookListRightText.text = data.learning_minutes.toString() + unit
    }

    fun bind(data: BooksQuestionCount) {
        // Question counts use a different unit string from minutes, and the number and unit are
        // joined with no separator.
        val unit = binding.root.context.getString(R.string.toeic_unit)

        binding.learningRecordBookListLeftText.text = data.name
        binding.learningRecordBookListRightText.text = data.learning_question_count.toString() + unit
    }
}
