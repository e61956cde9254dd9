package com.zalrarex.abceedanalytics.data.repository

import A8.a_2
import Na.b_2
import android.content.SharedPreferences
import b8.o_2
import b8.r_2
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

/**
 * Caches the user's list per user and class. Cache write or decode failures are logged and never
 * fail a request.
 */
class LibraryRepositoryImpl(
    private val libraryApi: LibraryApi,
    private val ref: SharedPreferences,
    private val cacheRef: IApiCache,
    private val json: b_2
) : LibraryRepository {
    companion object {
        /**
         * Changing this value leaves lists saved under the old key unreachable, so reads miss
         * until the next successful fetch.
         */
        private const val CACHE_KEY_MY_LIST = "CACHE_KEY_MY_LIST_20230320"

        private fun createMyListCacheKey(
            idUser: String,
            idClass: String
        ): String {
            // For user "u1" and class "c1" this gives CACHE_KEY_MY_LIST, then "_u1_c1".
            return "${CACHE_KEY_MY_LIST}_${idUser}_$idClass"
        }
    }

    /**
     * Encode or write failures are logged and swallowed, so caching never breaks the caller.
     */
    private fun writeMyListCache(
        idUser: String,
        idClass: String,
        data: LibraryContentsResponse
    ) = try {
        val encoded = json.b(LibraryContentsResponse.serializer(), data)
        val editor = cacheRef.edit()
        editor.putString(createMyListCacheKey(idUser, idClass), encoded)
        editor.apply()
    } catch (e: Exception) {
        logWarn(e)
    }

    override fun addMyList(idBook: String): o_2<SimpleResult> {
        return libraryApi
            .postMyBooks(AddMyListRequest(idBook))
            .T0(a_2.b())
    }

    /**
     * Both image fields may be null and are sent as given.
     */
    override fun createOriginalBook(
        name: String,
        imageFile: String?,
        imageName: String?
    ): o_2<CreateOriginalBooksResponse> {
        return libraryApi
            .postOriginalBooks(
                CreateOriginalBooksRequest(
                    originalWorkbookName = name,
                    originalWorkbookImageBase64 = imageFile,
                    originalWorkbookImageName = imageName
                )
            )
            .T0(a_2.b())
    }

    /**
     * All ids go in one request.
     */
    override fun deleteMyList(idBookList: List<String>): o_2<SimpleResult> {
        return libraryApi
            .deleteMyBooks(DeleteMyListRequest(idBookList))
            .T0(a_2.b())
    }

    override fun readMyList(
        idUser: String,
        idClass: String
    ): o_2<LibraryContentsResponse> {
        // Only idClass goes to the server; idUser only scopes the cache key. On failure the cached
        // list is emitted instead, and with no cached entry the original error is passed on.
        return libraryApi.getMyList(idClass)
            .Q {
                // A cache failure is only logged, so a fetched list still reaches subscribers.
                try {
                    writeMyListCache(idUser, idClass, it)
                } catch (e: Exception) {
                    logWarn(e)
                }
            }
            .z0 { e: Throwable ->
                // Fall back to the cached list when the request fails
                r_2<LibraryContentsResponse> { observer ->
                    readMyListCache(idUser, idClass)
                        ?.also(observer::onNext)
                        ?: observer.onError(e)
                }
            }
    }

    /**
     * Returns null both when nothing is stored and when the stored text cannot be decoded, so
     * callers treat both as a miss.
     */
    override fun readMyListCache(idUser: String, idClass: String): LibraryContentsResponse? {
        return try {
            cacheRef.getString(createMyListCacheKey(idUser, idClass), null)
                ?.let { json.a(LibraryContentsResponse.serializer(), it) }
        } catch (e: Exception) {
            logWarn(e)
            null
        }
    }

    override fun readPurchased(): o_2<LibraryContentsResponse> {
        return libraryApi
            .getPurchased()
            .T0(a_2.b())
    }

    /**
     * The ids are sent in the order given.
     */
    override fun updateMyListSortOrder(idBookList: List<String>): o_2<SimpleResult> {
        return libraryApi
            .putMyListSortOrder(SortMyListOrderRequest(idBookList))
            .T0(a_2.b())
    }
}
