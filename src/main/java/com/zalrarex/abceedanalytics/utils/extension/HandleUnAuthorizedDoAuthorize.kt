package com.zalrarex.abceedanalytics.utils.extension

import b8.Observable
import b8.ObservableSource
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.exception.UnauthorizedException
import com.zalrarex.abceedanalytics.data.network.SessionsApi
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionsCreateRequest
import com.zalrarex.abceedanalytics.utils.CommonUtils
import h8.Function
import java.util.UUID

/**
 * Maps each upstream error to a fresh session, or rethrows it. Only UnauthorizedException is
 * handled, and only while a user is current.
 */
class HandleUnAuthorizedDoAuthorize(
    private val sessionsApi: SessionsApi,
    private val persistSession: (idUser: String, session: String) -> Unit,
    private val currentIdUser: () -> String? = { ToeicApplication.sInstance?.userBasic?.id_user },
    private val reauthorizer: SessionReauthorizer = SessionReauthorizer.shared
) : Function<Observable<Throwable>, ObservableSource<String>> {
    override fun apply(errorObservable: Observable<Throwable>): ObservableSource<String> {
        return errorObservable.U0 { throwable ->
            if (throwable is UnauthorizedException) {
                // Without a current user there is no id to open a session for, so the original
                // error is passed on.
                val idUser = currentIdUser() ?: throw throwable

                // Creates a new session and keeps it only while the same user is still current
                reauthorizer.reauthorize(throwable.authorization) {
                    val toeicFernet =
                        CommonUtils.getApiSessionFernet()
                    // The server receives this value twice: in clear as random, and inside re as
                    // idUser followed by it.
                    val random = UUID.randomUUID().toString()
                    val re = toeicFernet.encrypt(idUser + random)
                    sessionsApi.postSessionsCreate(
                        id_user = idUser,
                        body = SessionsCreateRequest(
                            re = re,
                            random = random
                        )
                    ).q0 { res ->
                        res.session
                    }.Q { newSession ->
                        if (currentIdUser() == idUser) {
                            persistSession(idUser, newSession)
                        }
                    }
                }.b0 { session ->
                    if (currentIdUser() == idUser) {
                        Observable.p0(session)
                    } else {
                        Observable.W(throwable)
                    }
                }
            } else {
                throw throwable
            }
        }
    }
}
