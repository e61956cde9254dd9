/*
 * Provides the library operations (adding, deleting and re-ordering "my list" books, creating
 * original books, and reading my-list and purchased contents) by forwarding each call to
 * LibraryApi and moving the subscription onto the RxJava io scheduler. Only the my-list read
 * touches local storage. Each successful response is JSON-encoded with the injected Json into
 * cacheRef under a key tied to the user and class. When the request fails, the stored copy is
 * emitted in its place. readMyListCache reads that same entry, so the write and read paths must
 * keep building the key with createMyListCacheKey.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.serialization.json.Json
import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.LibraryApi
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.library.AddMyListRequest
import com.zalrarex.abceedanalytics.domain.entity.api.library.CreateOriginalBooksRequest
import com.zalrarex.abceedanalytics.domain.entity.api.library.CreateOriginalBooksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.library.DeleteMyListRequest
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContentsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.library.SortMyListOrderRequest
import com.zalrarex.abceedanalytics.utils.extension.logWarn

class LibraryRepositoryImpl(
    private val libraryApi: LibraryApi,
    private val ref: SharedPreferences,
    private val cacheRef: IApiCache,
    private val json: Json
) : LibraryRepository {
    companion object {
        /**
         * Shared prefix for every my-list cache key; changing it leaves entries written under the
         * old prefix unreachable.
         */
        private const val CACHE_KEY_MY_LIST = "CACHE_KEY_MY_LIST_20230320"

        private fun createMyListCacheKey(
            idUser: String,
            idClass: String
        ): String {
            // The key is the prefix, the user id and the class id joined by underscores, so each
            // user and class pair gets its own entry; for idUser "u1" and idClass "c2" the key
            // ends in "_u1_c2".
            return "${CACHE_KEY_MY_LIST}_${idUser}_$idClass"
        }
    }

    /**
     * Encodes the response to a JSON string and stores it under the pair's key; any encoding or
     * storage exception is logged and swallowed, so a failed write only leaves the previous entry
     * in place.
     */
    private fun writeMyListCache(
        idUser: String,
        idClass: String,
        data: LibraryContentsResponse
    ) = try {
        val encoded = json.encodeToString(LibraryContentsResponse.serializer(), data)
        val editor = cacheRef.edit()
        editor.putString(createMyListCacheKey(idUser, idClass), encoded)
        editor.apply()
    } catch (e: Exception) {
        logWarn(e)
    }

    /**
     * Sends the request without touching the cache; the result is whatever the API observable
     * emits.
     */
    override fun addMyList(idBook: String): Observable<SimpleResult> {
        return libraryApi
            .postMyBooks(AddMyListRequest(idBook))
            .subscribeOn(Schedulers.io())
    }

    override fun createOriginalBook(
        name: String,
        imageFile: String?,
        imageName: String?
    ): Observable<CreateOriginalBooksResponse> {
        return libraryApi
            .postOriginalBooks(
                CreateOriginalBooksRequest(
                    name = name,
                    image_file = imageFile,
                    image_name = imageName
                )
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * All ids go out in one request body, so the list is deleted in a single call rather than one
     * call per book.
     */
    override fun deleteMyList(idBookList: List<String>): Observable<SimpleResult> {
        return libraryApi
            .deleteMyBooks(DeleteMyListRequest(idBookList))
            .subscribeOn(Schedulers.io())
    }

    override fun readMyList(
        idUser: String,
        idClass: String
    ): Observable<LibraryContentsResponse> {
        // On success each emitted response is written to the cache before it reaches the
        // subscriber, so the cache follows the latest server copy.
        return libraryApi.getMyList(idClass)
            .doOnNext {
                // Cache failures are logged here so they never turn a successful response into a
                // stream error.
                try {
                    writeMyListCache(idUser, idClass, it)
                } catch (e: Exception) {
                    logWarn(e)
                }
            }
            .onErrorResumeNext { e: Throwable ->
                // Fall back to the cached list when the request fails
                ObservableSource<LibraryContentsResponse> { observer ->
                    readMyListCache(idUser, idClass)
                        ?.also { observer.onNext(it); observer.onComplete() }
                        ?: observer.onError(e)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns null both when no entry exists for the pair and when decoding throws, so callers
     * cannot tell a missing cache from a corrupt one.
     */
    override fun readMyListCache(idUser: String, idClass: String): LibraryContentsResponse? {
        return try {
            cacheRef.getString(createMyListCacheKey(idUser, idClass), null)
                ?.let { json.decodeFromString(LibraryContentsResponse.serializer(), it) }
        } catch (e: Exception) {
            logWarn(e)
            null
        }
    }

    /**
     * Unlike readMyList, purchased contents are never cached, so a failed request reaches the
     * subscriber as an error.
     */
    override fun readPurchased(): Observable<LibraryContentsResponse> {
        return libraryApi
            .getPurchased()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The ids are sent as given in SortMyListOrderRequest; their order in the list is the order
     * being submitted.
     */
    override fun updateMyListSortOrder(idBookList: List<String>): Observable<SimpleResult> {
        return libraryApi
            .putMyListSortOrder(SortMyListOrderRequest(idBookList))
            .subscribeOn(Schedulers.io())
    }
}
