package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

/**
 * categories と originals の取得結果。
 */
internal data class ListFetchResult(
	val categories: Result<Unit>,
	val originals: Result<Unit>,
)
