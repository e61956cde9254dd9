/*
 * Fetches the app constants from the network, saves each successful response as JSON in the
 * key-value cache, and serves that cached copy when the request fails. The AB conditions are
 * fetched with no caching at all. Both streams subscribe on the IO scheduler, so callers need not
 * pick a thread.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.serialization.json.Json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.ConstantsApi
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.abConditions.AbConditionsResponse
import com.zalrarex.abceedanalytics.utils.extension.logWarn

class ConstantsRepositoryImpl(
    private val ref: IApiCache,
    private val constantsApi: ConstantsApi,
    private val json: Json,
) : ConstantsRepository {

    companion object {
        /**
         * Cache key for the encoded constants; changing the string leaves entries written under
         * the old key unread.
         */
        const val CONSTANTS_KEY = "CONSTANTS_KEY_20230424"
    }

    override fun readConstants(): Observable<ConstantsResponse> =
        constantsApi.getConstants()
            .doOnNext { res ->
                try {
                    // A failed encode or store write is only logged, so a good network response
                    // still reaches subscribers.
                    val editor = ref.edit()
                    editor.putString(
                        CONSTANTS_KEY,
                        json.encodeToString(ConstantsResponse.serializer(), res)
                    )
                    editor.apply()
                } catch (e: Exception) {
                    logWarn(e)
                }
            }
            // Falls back to the cached constants when the request fails.
            .onErrorResumeNext { e ->
                ObservableSource<ConstantsResponse> { observer ->
                    try {
                        // With no cached value the original network error is emitted; a decode
                        // failure also emits that network error, not the decode exception.
                        ref.getString(CONSTANTS_KEY, null)?.let {
                            observer.onNext(json.decodeFromString(ConstantsResponse.serializer(), it))
                            observer.onComplete()
                        } ?: observer.onError(e)
                    } catch (ignored: Exception) {
                        observer.onError(e)
                    }
                }
            }
            .subscribeOn(Schedulers.io())

    /**
     * Unlike readConstants, errors here pass straight to the subscriber with no cached fallback.
     */
    override fun readAbConditions(): Observable<AbConditionsResponse> =
        constantsApi.getAbConditions()
            .subscribeOn(Schedulers.io())
}
