/*
 * A flux action requesting a video download; its uid is idTest alone.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieDetailDownloadVideoAction(val idTest: String) : FluxAction {
    override fun uid(): String = idTest
}
