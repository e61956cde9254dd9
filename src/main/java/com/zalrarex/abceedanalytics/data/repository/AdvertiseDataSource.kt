/*
 * Declares the contract for advertising data: an intro lookup by ID and several ways to read
 * advertise feeds. Some methods deliver results through BasicDataSource.Callback, and others
 * return RxJava Observables.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.ContentsIntroResponse
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedRequest
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType

interface AdvertiseDataSource {
    fun getContentsIntro(id_intro: String, callback: BasicDataSource.Callback<ContentsIntroResponse>)

    /**
     * Deprecated with an empty message; the Observable readers below also deliver FeedResponse.
     */
    @Deprecated("")
    fun getFeeds(request: FeedRequest, callback: BasicDataSource.Callback<FeedResponse>)
    /**
     * Returns synchronously, unlike getFeeds, and its nullable result means a caller must handle
     * no response.
     */
    fun getFeedsFromCache(request: FeedRequest): FeedResponse?

    fun readAdvertiseFeeds(
        idUser: String,
        versionCode: String,
        langType: String,
        idClass: String?,
        idTab: String
    ): Observable<FeedResponse>

    /**
     * Takes the same parameters as readAdvertiseFeeds, and idClass may be null here too.
     */
    fun readVideoTopAdvertiseFeeds(
        idUser: String,
        versionCode: String,
        langType: String,
        idClass: String?,
        idTab: String
    ): Observable<FeedResponse>

    /**
     * Unlike the two readers above, it takes langType as a ContentsLangType instead of a String.
     */
    fun readAdvertiseFeedsFromCache(
        idUser: String,
        versionCode: String,
        langType: ContentsLangType,
        idClass: String?,
        idTab: String
    ): Observable<FeedResponse>
}
