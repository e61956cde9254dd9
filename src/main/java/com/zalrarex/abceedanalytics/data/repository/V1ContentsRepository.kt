package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.contents.ContentsHomeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab

interface V1ContentsRepository {

    /**
     * Each tab id has its own cached copy of the home response.
     */
    fun readContentsHome(userTopTab: UserTopTab) : o_2<ContentsHomeResponse>

}
