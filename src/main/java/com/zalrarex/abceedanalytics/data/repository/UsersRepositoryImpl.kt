package com.zalrarex.abceedanalytics.data.repository

import A8.a_2

import D8.e_2

import android.content.SharedPreferences

import b8.o_2

import com.zalrarex.abceedanalytics.data.network.SessionsApi
import com.zalrarex.abceedanalytics.data.network.UsersApi
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionCreateResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionsCreateRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersVideoSettingRequest
import com.zalrarex.abceedanalytics.utils.CommonUtils

import java.util.UUID

class UsersRepositoryImpl(
    val ref: SharedPreferences,
    private val usersApi: UsersApi,
    private val sessionsApi: SessionsApi,
    private val accountRep: AccountRepository
): UsersRepository {

    @e_2
    override fun createUserSession(idUser: String): o_2<SessionCreateResponse> {
        val usersFernet = CommonUtils.apiSessionFernet
        // A new random token on every call, so repeated calls do not share a session token.
        val sessionToken = UUID.randomUUID().toString()
        // User id and token are joined with no separator before encryption. The plain token is
        // sent as well, so the request carries both forms.
        val encToken = usersFernet.encrypt(idUser + sessionToken)

        // The returned session is saved for this idUser through accountRep.
        return sessionsApi.postSessionsCreate(idUser, SessionsCreateRequest(encToken, sessionToken))
            .T0(a_2.b())
            .Q { res -> accountRep.writeApiSession(idUser, res.session) }
    }

    override fun updateUserVideoSetting(
        idUser: String,
        displayAppealVideo: Boolean
    ): o_2<Unit> {
        return usersApi.putUsersUserVideoSetting(
            UsersVideoSettingRequest(displayAppealVideo = displayAppealVideo)
        )
    }

}
