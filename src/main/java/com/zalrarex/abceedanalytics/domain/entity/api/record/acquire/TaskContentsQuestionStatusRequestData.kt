package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

// 学習履歴記録 - 送信データ ここから ------
    data class TaskContentsQuestionStatusRequestData (
            // タスクID
            val id_task: String,
            // テストID
            val id_test: String,
            // 最終更新日時
            val update_at: String,

            // パートNo.
            val num_part: Int,
            // 大問No.
            val num_question: Int,
            // [直近]正解フラグ
            val latest_is_correct: Int,
            // [直近]覚えづらいフラグ
            val latest_is_uneasy: Int,
            // 学習回数
            val study_count: Int,
            // 見た回数
            val read_count: Int,
            // 不正解回数
            val uncorrect_count: Int,
            // 覚えづらい回数
            val uneasy_count: Int,

            // 学習ステータス
            val acquire_status: Int,
            // 書き取り確認済フラグ
            val has_dictated: Int,
            // 最後に書き取り確認した部分
            val dictated_index: Int,

            // 履歴の更新を行うかどうかのフラグ(true:行う false:行わない)
            val need_update_history: Boolean,
            // 選択した回答
            val choiced_answer: Int
    ) : Serializable

    // 学習履歴記録 - 送信データ ここまで ------
