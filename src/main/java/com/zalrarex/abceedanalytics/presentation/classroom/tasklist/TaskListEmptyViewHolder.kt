package com.zalrarex.abceedanalytics.presentation.classroom.tasklist

import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.LayoutTaskListEmptyItemBinding

class TaskListEmptyViewHolder(private val binding: LayoutTaskListEmptyItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(listName: String) {
        binding.taskListEmptyItemLbl.text = "現在$listName" + "はありません。"
    }
}
