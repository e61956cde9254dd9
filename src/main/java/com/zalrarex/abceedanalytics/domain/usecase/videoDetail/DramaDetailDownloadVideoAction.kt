/*
 * Flux action carrying a list of test ids.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class DramaDetailDownloadVideoAction(val idTestList: List<String>): FluxAction{
    /**
     * The uid is the list size, so any two lists with two ids both give "2".
     */
    override fun uid(): String {
        return idTestList.size.toString()
    }
}
