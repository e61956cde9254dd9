package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsResponse

/**
 * categories と originals の取得結果。
 */
internal data class ListFetchResult(
	val categories: Result<StandaloneFreeTalkCategoriesResponse>,
	val originals: Result<StandaloneFreeTalkOriginalSituationsResponse>,
)
