package com.zalrarex.abceedanalytics.data.repository

import D8.e_2

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionCreateResponse

interface UsersRepository {

    /**
     * Each call creates a fresh session token and never reuses an earlier one.
     */
    @e_2
    fun createUserSession(idUser: String) : o_2<SessionCreateResponse>

    fun updateUserVideoSetting(
        idUser: String,
        displayAppealVideo: Boolean
    ): o_2<Unit>

}
