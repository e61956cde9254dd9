package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

/**
 * ★ タスク状況系
 *
 */
// タスクコンテンツレベルデータ
data class AcquiredTaskRequestData(
    val id_task : String,
) : Serializable
