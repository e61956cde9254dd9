/*
 * Declares the user-level network operations: creating an API session for a user and changing a
 * user's video setting.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionCreateResponse

interface UsersRepository {

    @Deprecated("")
    fun createUserSession(idUser: String) : Observable<SessionCreateResponse>

    /**
     * Emits Unit once the server accepts the change.
     */
    fun updateUserVideoSetting(
        idUser: String,
        displayAppealVideo: Boolean
    ): Observable<Unit>

}
