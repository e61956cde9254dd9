package com.zalrarex.abceedanalytics.domain.entity.api.record.detail

import java.io.Serializable

// 過去結果取得APIにおける大元のレスポンスデータクラス
data class RecordDetailResponse(
    // パートごとの回答履歴情報
    val record_parts: List<RecordPartResponse>
) : Serializable
