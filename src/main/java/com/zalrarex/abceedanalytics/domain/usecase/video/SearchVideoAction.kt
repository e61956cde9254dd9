/*
 * Carries search filters as a dispatched action. Its uid joins keyword and genre, so the sort
 * never changes it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SearchVideoAction(
	val keyword: String? = null,
	val genre: String? = null,
	val sort: VideosSort? = null
) : FluxAction {
	override fun uid(): String = "$keyword:$genre"
}
