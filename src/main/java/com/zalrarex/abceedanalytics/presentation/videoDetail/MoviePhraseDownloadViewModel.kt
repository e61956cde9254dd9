/*
 * Holds download screen state, meaning the video list, a product and a subscription plan, as
 * LiveData. Fragments that get it through activityViewModels share one instance per activity. Each
 * value is written only through a post method and read through a read-only getter.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoProduct
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Video
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType

class MoviePhraseDownloadViewModel: ViewModel() {
    /**
     * One downloadable entry. isFreemium defaults to false when a caller leaves it out.
     */
    data class DownloadVideoData(val idBook: String,
                                 val idTest: String,
                                 val contentType: ContentType,
                                 val bookName: String,
                                 val episodeName: String?,
                                 val videoList: List<Video>,
                                 val isProVideo: Boolean,
                                 val isFreemium: Boolean = false
    )

    /**
     * The private mutable holder is exposed below only as read-only LiveData, so outside code can
     * observe the list but not set it.
     */
    private val _videoList = MutableLiveData<List<DownloadVideoData>>()
    val videoList: LiveData<List<DownloadVideoData>> get() = _videoList

    private val _product = MutableLiveData<VideoProduct>()
    val product: LiveData<VideoProduct> get() = _product

    private val _subscriptionPlan = MutableLiveData<SubscriptionPlanType>()
    val subscriptionPlan: LiveData<SubscriptionPlanType> get() = _subscriptionPlan

    /**
     * postValue may be called from any thread and is delivered on the main thread later. If
     * several posts arrive before delivery, observers get only the last value.
     */
    fun postProduct(product: VideoProduct) {
        _product.postValue(product)
    }

    fun postSubscriptionPlan(plan: SubscriptionPlanType) {
        _subscriptionPlan.postValue(plan)
    }

    /**
     * Replaces the whole list; nothing is merged with the previous value.
     */
    fun postVideoList(list: List<DownloadVideoData>) {
        _videoList.postValue(list)
    }
}
