package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.library.CreateOriginalBooksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContentsResponse
import io.reactivex.rxjava3.core.Observable

/**
 * readMyListCache returns its list directly rather than through an Observable, so it can be called
 * without subscribing. Every other method delivers its result through an Observable.
 * createOriginalBook takes the image as a String together with a separate filename.
 */
interface LibraryRepository {

    /**
     * Get user's book list (LibraryContent list)
     */
    fun readMyList(
        idUser: String,
        idClass: String
    ): Observable<LibraryContentsResponse>

    /**
     * Get cached user's book list
     */
    fun readMyListCache(
        idUser: String,
        idClass: String
    ): LibraryContentsResponse?

    /**
     * Get purchased book list
     */
    fun readPurchased(): Observable<LibraryContentsResponse>

    /**
     * Update book list sort order in library
     */
    fun updateMyListSortOrder(idBookList: List<String>): Observable<SimpleResult>

    /**
     * Delete book in library
     */
    fun deleteMyList(idBookList: List<String>): Observable<SimpleResult>

    /**
     * Add book
     * @param idBook : Book ID
     */
    fun addMyList(idBook: String): Observable<SimpleResult>

    /**
     * Create new original book
     * @param name : Book name
     * @param imageFile : Image data
     * @param imageName : Image filename
     */
    fun createOriginalBook(
        name: String,
        imageFile: String?,
        imageName: String?
    ): Observable<CreateOriginalBooksResponse>

}
