/*
 * Serves the home contents per tab with a cache-then-network pattern. A JSON copy kept in
 * IApiCache under a per-tab key is decoded once, when the method is called. The returned stream
 * first emits that copy if there is one, then emits the network response, which also overwrites
 * the cache. If the network fails, the stored copy stands in for the error; with no copy, the
 * failure passes on.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlinx.serialization.builtins.nullable

import kotlinx.serialization.json.Json

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.ContentsApi
import com.zalrarex.abceedanalytics.domain.entity.api.contents.ContentsHomeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.onErrorReturnResult

class V1ContentsRepositoryImpl(
    private val apiRef: IApiCache,
    private val json: Json,
    private val contentsApi: ContentsApi
) : V1ContentsRepository {

    companion object {
        /**
         * For a tab with id_tab 3 the key is "CACHE_KEY_CONTENTS_HOME_3_20240716"; each tab keeps
         * its own entry.
         */
        private fun makeContentsHomeCacheKey(tabType: UserTopTab) : String {
            return "CACHE_KEY_CONTENTS_HOME_" + tabType.id_tab + "_20240716"
        }
    }

    override fun readContentsHome(userTopTab: UserTopTab) : Observable<ContentsHomeResponse> {
        val cacheKey = makeContentsHomeCacheKey(userTopTab)

        // The cache is read at call time, not at subscription, so the value captured here is what
        // both startWith and the error handler use.
        val cacheResultModel = try {
            val cacheResponseJson = apiRef.getString(cacheKey, null)
            if (cacheResponseJson != null) {
                val res = json.decodeFromString(
                    ContentsHomeResponse.serializer().nullable,
                    cacheResponseJson
                )
                // 型変換
                res as? ContentsHomeResponse
            } else {
                null
            }
        } catch (e: Exception) {
            logWarn(e)
            with(apiRef.edit()) {
                remove(cacheKey)
                apply()
            }
            null
        }

        return contentsApi.getContentsHome(userTopTab.id_tab)
            .doOnNext { res ->
                try {
                    // A failure while encoding or storing is only logged, so the fresh response
                    // still reaches subscribers.
                    with(apiRef.edit()) {
                        putString(cacheKey, json
                            .encodeToString(ContentsHomeResponse.serializer(), res)
                        )
                        apply()
                    }
                } catch (e: Exception) {
                    logError(e)
                }
            }
            .onErrorReturnResult { throwable ->
                if (cacheResultModel == null) {
                    Result.failure(throwable)
                } else {
                    Result.success(cacheResultModel)
                }
            }
            // キャッシュが無い場合は、Emitterが即値を送信しません。
            .startWith(ObservableSource<ContentsHomeResponse> { emitter ->
                if (cacheResultModel != null) {
                    emitter.onNext(cacheResultModel)
                }
                emitter.onComplete()
            })
    }
}
