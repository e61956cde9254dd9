package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.TaskAcquireRequestData

/**
 * タスク取得データ送信時に保持するローカルデータ
 * @property request [TaskAcquireRequestData] APIに渡すデータ
 * @property sentAcquireUniqueKeys 送信したacquireのunique key配列
 * @property sentUserTaskIds 送信したuser_task_id配列
 * @property sentStudyTimeUniqueKeys 送信したstudy timeのunique key配列
 * @property sentTaskStudyTimeIds 送信したtask study timeのid配列
 * @property sentTaskAcquireStatusIds 送信したtask acquire statusのid配列
 * @property sentTaskContentStatusIds 送信したtask content statusのid配列
 */
data class SendTaskAcquireLocalData(
        val request: TaskAcquireRequestData,
        val sentAcquireUniqueKeys: List<String>,
        val sentUserTaskIds: List<String>,
        val sentStudyTimeUniqueKeys: List<String>,
        val sentTaskStudyTimeIds: List<String>,
        val sentTaskAcquireStatusIds: List<String>,
        val sentTaskContentStatusIds: List<String>
)
