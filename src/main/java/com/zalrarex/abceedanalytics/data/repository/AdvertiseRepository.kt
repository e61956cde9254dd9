/*
 * Loads advertise feeds and content intros from AdvertiseApi and keeps the last good response of
 * each as a JSON string in IApiCache, under keys that start with sharedPrefix. The callback
 * methods use Moshi adapters, and the Observable methods use the kotlinx Json instance. All feed
 * methods build their key with getFeedCacheKey from language, class and tab, so they share the
 * same entries. readAdvertiseFeedsFromCache emits the cached feed first, then the network result,
 * and uses the cache in place of a failed request.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.AdvertiseApi
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.ContentsIntroResponse
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedRequest
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.onErrorReturnResult
import com.squareup.moshi.Moshi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * アドバタイズ関連Repository
 */
class AdvertiseRepository(
        val adsApi: AdvertiseApi,
        val ref: IApiCache,
        val moshi: Moshi,
        private val json: Json
) : AdvertiseDataSource {

    /**
     * A cached intro is sent to the callback before the request is queued, so the callback can get
     * onSuccess twice: once from cache and once from the network. For id_intro "abc" the key is
     * "AdvertiseRepository_getContentsIntro_abc".
     */
    override fun getContentsIntro(id_intro: String, callback: BasicDataSource.Callback<ContentsIntroResponse>) {
        val key = "${sharedPrefix}_getContentsIntro_$id_intro"

        val adapter = moshi.adapter(ContentsIntroResponse::class.java)

        var lastIntroResponse: ContentsIntroResponse? = null
        // A missing entry reads as empty, so the cache step is skipped and only the network result
        // arrives.
        val str = ref.getString(key, "") ?: ""
        if (str.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                // Parse errors are caught, so a damaged cache entry never stops the request below.
                // A null result from fromJson skips the callback.
                val pojo = adapter.fromJson(str)

                // cacheからのデータの返却
                pojo?.run {
                    // Recorded so onResponse can tell whether a cached value was already
                    // delivered.
                    lastIntroResponse = pojo
                    callback.onSuccess(pojo)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }

        adsApi.contentsIntro(id_intro).enqueue(object : Callback<ContentsIntroResponse> {
            override fun onResponse(call: Call<ContentsIntroResponse>?, response: Response<ContentsIntroResponse>?) {
                val pojo = response?.body()
                when (response != null && response.isSuccessful && pojo != null) {
                    true -> {
                        // The response is re-serialized with the same adapter and compared as text
                        // with the cached string. The callback fires and the cache is rewritten
                        // only when nothing was delivered from cache or the text differs.
                        val jsonResponse = adapter.toJson(pojo)
                        // 前回のcacheと同じ場合は何もしない
                        if (lastIntroResponse == null || jsonResponse != str) {
                            LogUtils.TAG(this)
                            callback.onSuccess(pojo)
                            ref.edit().putString(key, jsonResponse).apply()
                        }
                    }
                    else -> {
                        // A non-2xx status and an empty body both map to UNKNOWN, even after
                        // cached data was already delivered.
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }
                }
            }

            override fun onFailure(call: Call<ContentsIntroResponse>?, t: Throwable?) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        })
    }

    /**
     * No cache read here. Every successful response is delivered and then overwrites the entry for
     * this language, class and tab. id_user and version_code are sent but are not part of the key.
     */
    override fun getFeeds(request: FeedRequest, callback: BasicDataSource.Callback<FeedResponse>) {
        LogUtils.TAG(this@AdvertiseRepository)
        val key = getFeedCacheKey(request.lang_type, request.id_class, request.id_tab)

        val adapter = moshi.adapter(FeedResponse::class.java)

        adsApi.allFeeds(
                request.id_user,
                request.version_code,
                request.lang_type,
                request.id_class,
                request.id_tab
        ).enqueue(object : Callback<FeedResponse> {
            override fun onResponse(call: Call<FeedResponse>, response: Response<FeedResponse>) {
                val pojo = response.body()
                when (response.isSuccessful && pojo != null) {
                    true -> {
                        val response1 = adapter.toJson(pojo)
                        callback.onSuccess(pojo)
                        ref.edit().putString(key, response1).apply()
                    }
                    else -> callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<FeedResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        })
    }

    /**
     * Synchronous read of the entry written by the feed methods. It returns null when the entry is
     * missing, empty or fails to parse.
     */
    override fun getFeedsFromCache(request: FeedRequest): FeedResponse? {
        LogUtils.TAG(this@AdvertiseRepository)
        val key = getFeedCacheKey(request.lang_type, request.id_class, request.id_tab)
        var str = ref.getString(key, "")
        val adapter = moshi.adapter(FeedResponse::class.java)

        // Elvis binds tighter than the comparison, so a null string counts as length 0.
        if (str?.length ?: 0 > 0) {
            try {
                LogUtils.TAG(this@AdvertiseRepository)
                return adapter.fromJson(str!!)
            } catch (e: Exception) {
                LogUtils.TAG(this@AdvertiseRepository)
                e.localizedMessage
            }
        }
        return null
    }

    override fun readAdvertiseFeeds(
            idUser: String,
            versionCode: String,
            langType: String,
            idClass: String?,
            idTab: String
    ): Observable<FeedResponse> {
        // Each emitted feed is encoded and stored as a side effect before it passes downstream. An
        // encoding or storage error is only logged and does not end the stream. No scheduler is
        // set here.
        return adsApi.getAdvertiseFeed(idUser, versionCode, langType, idClass, idTab)
                .doOnNext { response ->
                    // 取得したフィードをcacheに保存
                    val key = getFeedCacheKey(langType, idClass, idTab)
                    try {
                        val jsonStr = json.encodeToString(response)
                        ref.edit().let { editor ->
                            editor.putString(key, jsonStr)
                            editor.apply()
                        }
                    } catch (e: Exception) {
                        this@AdvertiseRepository.logWarn(e)
                    }
                }
    }

    override fun readAdvertiseFeedsFromCache(
            idUser: String,
            versionCode: String,
            langType: ContentsLangType,
            idClass: String?,
            idTab: String
    ): Observable<FeedResponse> {
        // Holds the decoded cache. It stays null when the entry is missing or fails to decode.
        var cache: FeedResponse? = null
        // The class "recommended_toeic_cource" is replaced by null for both the key and the
        // request, so it shares the entry that has no class for the same tab.
        val recommendCource = idClass == "recommended_toeic_cource"
        val currentClass = if (recommendCource) {
            null
        } else {
            idClass
        }
        val key = getFeedCacheKey(langType.rawValue, currentClass, idTab)
        try {
            ref.getString(key, null)?.let { str ->
                cache = json.decodeFromString<FeedResponse?>(str)
            }
        } catch (e: Exception) {
            // A decode failure is logged and the method continues as if there were no cache.
            logWarn(e)
        }

        // cacheがあれば先に流し、通信エラー時はcacheで代替する
        return readAdvertiseFeeds(idUser, versionCode, langType.rawValue, currentClass, idTab)
                .onErrorReturnResult { e ->
                    cache?.let { Result.success(it) } ?: Result.failure(e)
                }
                .startWith(ObservableSource<FeedResponse> { emitter ->
                    cache?.let { emitter.onNext(it) }
                    // Completing this prefix source lets startWith subscribe to the network stream
                    // next. Without onComplete the request would never start. distinctUntilChanged
                    // then drops a network feed, or a cache returned after an error, that equals
                    // the item just before it.
                    emitter.onComplete()
                })
                .distinctUntilChanged()
    }

    /**
     * Same endpoint with the extra "movie" argument. The result is not cached, and the call is
     * subscribed on the io scheduler.
     */
    override fun readVideoTopAdvertiseFeeds(
            idUser: String,
            versionCode: String,
            langType: String,
            idClass: String?,
            idTab: String
    ): Observable<FeedResponse> {
        return adsApi.getAdvertiseFeed(idUser, versionCode, langType, idClass, idTab, "movie")
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    companion object {
        /**
         * Begins every key this class writes.
         */
        private const val sharedPrefix = "AdvertiseRepository"

        /**
         * For lang "en", class "c1", tab "t1" the key is "AdvertiseRepository_getFeeds_en_c1_t1".
         * A null or blank class gives "AdvertiseRepository_getFeeds_en_t1".
         */
        private fun getFeedCacheKey(langType: String, idClass: String?, idTab: String): String {
            return "${sharedPrefix}_getFeeds_${langType}_${
                if (idClass.isNullOrBlank().not()) {
                    "${idClass}_${idTab}"
                } else {
                    idTab
                }
            }"
        }
    }
}
