package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

// 태스크 리스트의 한 항목.
data class TaskItem(
    val id: Int,
    val title: String,
    val isCleared: Boolean,
)
