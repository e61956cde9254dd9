package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable

//文法チェックAPIのレスポンス全体を保持するEntity
data class GrammarCheckResponse(
    val suggests: List<GrammarCheckSuggestResponse>
) : Serializable
