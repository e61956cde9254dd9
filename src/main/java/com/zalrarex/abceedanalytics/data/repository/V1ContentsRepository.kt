/*
 * Declares how the home contents for a given top tab are read.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.contents.ContentsHomeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab

interface V1ContentsRepository {

    /**
     * May emit more than once, for example a stored copy followed by a fresh one.
     */
    fun readContentsHome(userTopTab: UserTopTab) : Observable<ContentsHomeResponse>

}
