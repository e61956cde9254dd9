/*
 * Turns a stream of request errors into a stream of fresh session strings, so a caller can retry
 * after an authorization failure. Each UnauthorizedException that arrives while a user is current
 * goes to the reauthorizer, together with a block that builds and posts a new session request. Any
 * other error, or a missing user, is rethrown and ends the stream. The current user is read again
 * after the request and again after the reauthorizer returns, so a session obtained for a user who
 * has since changed is neither saved nor emitted.
 */
package com.zalrarex.abceedanalytics.utils.extension

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.exception.UnauthorizedException
import com.zalrarex.abceedanalytics.data.network.SessionsApi
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionsCreateRequest
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.reactivex.rxjava3.functions.Function
import java.util.UUID

class HandleUnAuthorizedDoAuthorize(
    private val sessionsApi: SessionsApi,
    private val persistSession: (idUser: String, session: String) -> Unit,
    private val currentIdUser: () -> String? = { ToeicApplication.sInstance?.userBasic?.id_user },
    private val reauthorizer: SessionReauthorizer = SessionReauthorizer.shared
) : Function<Observable<Throwable>, ObservableSource<String>> {
    override fun apply(errorObservable: Observable<Throwable>): ObservableSource<String> {
        // switchMap drops the work for an earlier error when a newer one arrives, so only the
        // latest reauthorization can emit.
        return errorObservable.switchMap { throwable ->
            if (throwable is UnauthorizedException) {
                // With no current user there is no token to send, so the original error is passed
                // on.
                val idUser = currentIdUser() ?: throw throwable

                // Creates a new session and keeps it only while the same user is still current
                reauthorizer.reauthorize(throwable.authorization) {
                    val toeicFernet =
                        CommonUtils.getApiSessionFernet()
                    // The server receives this value twice: in clear as the salt, and inside the
                    // value as idUser followed by it.
                    val random = UUID.randomUUID().toString()
                    val re = toeicFernet.encrypt(idUser + random)
                    sessionsApi.postSessionsCreate(
                        token = idUser,
                        body = SessionsCreateRequest(
                            value = re,
                            salt = random
                        )
                    ).map { res ->
                        res.session
                    }.doOnNext { newSession ->
                        if (currentIdUser() == idUser) {
                            persistSession(idUser, newSession)
                        }
                    }.firstOrError()
                }.flatMapObservable { session ->
                    if (currentIdUser() == idUser) {
                        Observable.just(session)
                    } else {
                        // The original error is emitted so the caller does not go on with a
                        // session that belongs to a different user.
                        Observable.error(throwable)
                    }
                }
            } else {
                throw throwable
            }
        }
    }
}
