/*
 * Implements UsersRepository over SessionsApi and UsersApi. Session creation makes a fresh random
 * token, encrypts the user id joined with that token, sends both, and stores the returned session
 * through AccountRepository before subscribers see the response. The video setting update sends a
 * single flag in the request body.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Observable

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

    @Deprecated("")
    override fun createUserSession(idUser: String): Observable<SessionCreateResponse> {
        // Each call pairs a new UUID with the user id, so for user "u1" the plaintext is "u1"
        // followed by the UUID string, and the server gets that ciphertext alongside the plain
        // token.
        val usersFernet = CommonUtils.getApiSessionFernet()
        val sessionToken = UUID.randomUUID().toString()
        val encToken = usersFernet.encrypt(idUser + sessionToken)

        // The request is subscribed on the io scheduler, and the session is saved in doOnNext,
        // which runs before the response reaches downstream observers.
        return sessionsApi.postSessionsCreate(idUser, SessionsCreateRequest(encToken, sessionToken))
            .subscribeOn(Schedulers.io())
            .doOnNext { res -> accountRep.writeApiSession(idUser, res.session) }
    }

    override fun updateUserVideoSetting(
        idUser: String,
        displayAppealVideo: Boolean
    ): Observable<Unit> {
        // Only displayAppealVideo goes into the request; idUser is not passed to this call.
        return usersApi.putUsersUserVideoSetting(
            UsersVideoSettingRequest(display_appeal_video = displayAppealVideo)
        )
    }

}
