/*
 * Serves English-skills data from EnglishSkillsApi, keeping the latest fetched skills as a JSON
 * string in IApiCache. readEnglishSkills reads and decodes the cache when it is called, then
 * builds a stream that emits any cached value first and the network result after it, storing each
 * network result back into the cache. When the network call fails, a cached value stands in; with
 * no cache the error is passed on as a failure. History reads and level updates go straight to the
 * API with no caching.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillRequest
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsHistoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.onErrorReturnResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import java.time.LocalDate
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class EnglishSkillsRepositoryImpl(
    private val apiRef: IApiCache,
    private val json: Json,
    private val englishSkillsApi: EnglishSkillsApi,
) : EnglishSkillsRepository {
    override fun readEnglishSkills(needSubElement: Boolean): Observable<EnglishSkillsResponse> {
        // Read eagerly at call time, not on subscription, so every subscriber sees the cache as it
        // was when the Observable was built.
        var cachedEnglishSkills: EnglishSkillsResponse? = null
        try {
            val englishSkillsCache = apiRef.getString(CACHE_KEY_ENGLISH_SKILLS, null)
            if (englishSkillsCache != null) {
                // The nullable serializer lets a stored JSON null decode to null, leaving the
                // cache treated as empty.
                val deserializedCache = json.decodeFromString(EnglishSkillsResponse.serializer().nullable, englishSkillsCache) as? EnglishSkillsResponse
                cachedEnglishSkills = deserializedCache
            }
        } catch (e: Exception) {
            logWarn(e)           ///< Purge cache
                apiRef.edit().apply {
                    remove(CACHE_KEY_ENGLISH_SKILLS)
                    apply()
                }
            }

            val apiCall = this.englishSkillsApi.getEnglishSkills(needSubElement)
                .doOnNext { englishSkills ->
                    try {
                        // Write failures are only logged so a fresh result still reaches the
                        // subscriber even when it cannot be cached.
                        apiRef.edit().apply {
                            putString(CACHE_KEY_ENGLISH_SKILLS, json.encodeToString(EnglishSkillsResponse.serializer(), englishSkills))
                            apply()
                        }
                    } catch (e: Exception) {
                        logError(e)
                    }
                }
                .onErrorReturnResult { err ->
                    if (cachedEnglishSkills == null) Result.failure(err) else Result.success(cachedEnglishSkills)
                }

            // Example: with a cached value and a working API the subscriber gets the cached value
            // and then the fresh one; with no cache it gets only the API output.
            return apiCall.startWith(
                ObservableSource<EnglishSkillsResponse> { emitter ->
                    if (cachedEnglishSkills != null) {
                        emitter.onNext(cachedEnglishSkills)
                    }
                    emitter.onComplete()
                }
            )
        }

        override fun readEnglishSkillsHistory(stDate: LocalDate?, endDate: LocalDate?): Observable<EnglishSkillsHistoriesResponse> =
            this.englishSkillsApi.getEnglishSkillsHistories(stDate, endDate)

        override fun updateEnglishSkills(englishSkillLevel: Int): Observable<EnglishSkillsResponse> =
            this.englishSkillsApi.postEnglishSkills(EnglishSkillRequest(englishSkillLevel))
    companion object {
        private const val CACHE_KEY_ENGLISH_SKILLS = "CACHE_KEY_ENGLISH_SKILLS"
    }
}
