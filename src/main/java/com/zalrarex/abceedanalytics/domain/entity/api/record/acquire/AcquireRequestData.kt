package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import com.zalrarex.abceedanalytics.domain.entity.api.common.ContentQuestionStatusRequest
import java.io.Serializable

// API用 request JSON
// 修得状態保存API用JSONデータ
data class AcquireRequestData(
    val id_user : String,

    // アセスメント進捗(ユーザーごと&テストごと)
    val daily_acquire_list: List<DailyTestAcquireRequestData>,

    // アセスメントコンテンツレベルデータ : book、テスト、ステータスを持つ
    val acquire_list: List<AcquiredStatusRequestData>,

    // ユーザーの解答状況(ユーザーごと&コンテンツごと)
    val content_question_status_list: List<ContentQuestionStatusRequest>,

    // アセスメント勉強時間
    val study_times: List<DailyTestStudyTimeRequestData>,

    // ★タスク状況系
    // タスク進捗(ユーザーごと&タスクごと)
    val task_acquire_list: List<DailyTaskAcquireRequestData>,
    // タスクコンテンツレベルデータ
    val acquired_task_list: List<AcquiredTaskRequestData>,
    // タスク進捗(ユーザーごと&コンテンツごと)
    val daily_study_question_list: List<DailyStudyQuestionRequestData>,
    // タスク勉強時間
    val task_study_times: List<DailyTaskStudyTimeRequestData>,
    // タスク修得状態
    val task_acquire_status_list: List<TaskAcquiredStatusRequestData>,
    // タスク回答状況(ユーザーごと&コンテンツごと)
    val task_content_status_list: List<TaskContentsQuestionStatusRequestData>,

) : Serializable
