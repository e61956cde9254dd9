/*
 * Holds the movie-detail screen's observable state as pairs: a private mutable LiveData that a
 * post method writes, and a read-only view for observers. Most post methods use postValue, so they
 * can be called from any thread. If one is called several times before the main thread runs, only
 * the last value is delivered. Movie detail and errors go through publishLoadResult instead.
 * Together with tryBeginLoad, the isLoading flag lets only one load run at a time and blocks new
 * loads while an error is pending.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieLearning
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseOverViewResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoProduct
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneResource
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Video
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideoLearningRecord
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import java.util.concurrent.atomic.AtomicBoolean

class MovieDetailViewModel : ViewModel() {
    private val _movieDetail = MutableLiveData<Movie>()
    val movieDetail: LiveData<Movie> get() = _movieDetail

    private val _movieScenes = MutableLiveData<List<VideoSceneResource>>()
    val movieScenes: LiveData<List<VideoSceneResource>> get() = _movieScenes

    private val _movieOnePhrases = MutableLiveData<List<VideoOnePhraseOverViewResource>>()
    val movieOnePhrases: LiveData<List<VideoOnePhraseOverViewResource>> get() = _movieOnePhrases

    private val _isDeviceRegistered = MutableLiveData<Boolean>()
    val isDeviceRegistered: LiveData<Boolean> get() = _isDeviceRegistered

    private val _isFavorite = MutableLiveData<Boolean>()
    val isFavorite: LiveData<Boolean> get() = _isFavorite

    private val _learning = MutableLiveData<MovieLearning>()
    val learning: LiveData<MovieLearning> get() = _learning

    private val _product = MutableLiveData<VideoProduct>()
    val product: LiveData<VideoProduct> get() = _product

    private val _contentContract = MutableLiveData<ContentContract>()
    val contentContract: LiveData<ContentContract> get() = _contentContract

    private val _videoList = MutableLiveData<List<Video>>()
    val videoList: LiveData<List<Video>> get() = _videoList

    private val _subscriptionPlan = MutableLiveData<SubscriptionPlanType>()
    val subscriptionPlan: LiveData<SubscriptionPlanType> get() = _subscriptionPlan

    private val _hasPurchaseAuthority = MutableLiveData<Boolean>()
    val hasPurchaseAuthority: LiveData<Boolean> get() = _hasPurchaseAuthority

    private val _isProTrial = MutableLiveData<Boolean>()
    val isProTrial: LiveData<Boolean> get() = _isProTrial

    private val _acceptedDownload = MutableLiveData<Boolean>()
    val acceptedDownload: LiveData<Boolean> get() = _acceptedDownload

    private val _records = MutableLiveData<List<VideoLearningRecord>>()
    val records: LiveData<List<VideoLearningRecord>> get() = _records

    private val _billingClient = MutableLiveData<BillingClient>()
    val billingClient: LiveData<BillingClient> get() = _billingClient

    private val _billingFlowParams = MutableLiveData<BillingFlowParams>()
    val billingFlowParams: LiveData<BillingFlowParams> get() = _billingFlowParams

    private val _singlePurchaseResult = MutableLiveData<Result<Any?>>()
    val singlePurchaseResult: LiveData<Result<Any?>> get() = _singlePurchaseResult

    private val _primaryButtonsState = MutableLiveData<MoviePrimaryButtonsState>()
    val primaryButtonsState: LiveData<MoviePrimaryButtonsState> get() = _primaryButtonsState

    /**
     * Holds the pending load error; null means none, and while it is non-null tryBeginLoad refuses
     * to start a load.
     */
    private val _error = MutableLiveData<Exception?>()
    val error: LiveData<Exception?> get() = _error
    /**
     * True from a successful tryBeginLoad until postMovieDetail or postError publishes on the main
     * thread. It is atomic so the check and set in tryBeginLoad happen as one step.
     */
    internal val isLoading = AtomicBoolean(false)
    /**
     * Main-looper handler used by runOnMain to move work off background threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun postAcceptedDownload(accepted: Boolean) {
        _acceptedDownload.postValue(accepted)
    }

    fun postBillingClient(client: BillingClient) {
        _billingClient.postValue(client)
    }

    fun postBillingFlowParams(params: BillingFlowParams) {
        _billingFlowParams.postValue(params)
    }

    fun postContentContract(contract: ContentContract) {
        _contentContract.postValue(contract)
    }

    /**
     * Ends the running load as a failure: on the main thread the error is set, which notifies
     * observers, and then isLoading is cleared in the same step.
     */
    fun postError(error: Exception) {
        publishLoadResult(_error, error)
    }

    fun postHasPurchaseAuthority(hasAuthority: Boolean) {
        _hasPurchaseAuthority.postValue(hasAuthority)
    }

    fun postIsDeviceRegistered(isDeviceRegistered: Boolean) {
        _isDeviceRegistered.postValue(isDeviceRegistered)
    }

    fun postIsFavorite(isFavorite: Boolean) {
        _isFavorite.postValue(isFavorite)
    }

    fun postIsProTrial(isTrial: Boolean) {
        _isProTrial.postValue(isTrial)
    }

    fun postLearning(learning: MovieLearning) {
        _learning.postValue(learning)
    }

    /**
     * The success counterpart of postError: it publishes the movie and ends the running load in
     * the same way.
     */
    fun postMovieDetail(movieDetail: Movie) {
        publishLoadResult(_movieDetail, movieDetail)
    }

    fun postMovieOnePhraseList(movieOnePhrases: List<VideoOnePhraseOverViewResource>) {
        _movieOnePhrases.postValue(movieOnePhrases)
    }

    fun postMovieSceneList(movieScenes: List<VideoSceneResource>) {
        _movieScenes.postValue(movieScenes)
    }

    /**
     * Uses runOnMain with setValue rather than postValue, so consecutive button states are
     * delivered one by one instead of collapsing into the last.
     */
    fun postPrimaryButtonsState(state: MoviePrimaryButtonsState) {
        runOnMain { _primaryButtonsState.value = state }
    }

    fun postProduct(product: VideoProduct) {
        _product.postValue(product)
    }

    fun postRecords(list: List<VideoLearningRecord>) {
        _records.postValue(list)
    }

    fun postSinglePurchaseResult(result: Result<Any?>) {
        _singlePurchaseResult.postValue(result)
    }

    fun postSubscriptionPlan(plan: SubscriptionPlanType) {
        _subscriptionPlan.postValue(plan)
    }

    fun postVideoList(videoList: List<Video>) {
        _videoList.postValue(videoList)
    }

    /**
     * Clears the pending error so tryBeginLoad can succeed again. This uses setValue, so it must
     * run on the main thread.
     */
    fun consumeError() {
        _error.value = null
    }

    /**
     * Reads the current value only; an error still queued on the main handler is not visible here
     * yet.
     */
    val hasLoadError: Boolean
        get() = _error.value != null

    // Sets the value on the main thread and ends the running load.
    private fun <T> publishLoadResult(target: MutableLiveData<T>, value: T) {
        runOnMain {
            target.value = value
            // Because the flag is cleared after the set, observers notified by the set still see
            // isLoading as true.
            isLoading.set(false)
        }
    }

    /**
     * Example: when idle with no error, the compare-and-set flips false to true and the call
     * returns true. A second call before the result is published fails the compare-and-set and
     * returns false. After postError, calls return false until consumeError runs. This method
     * writes _error with setValue, so call it on the main thread.
     */
    fun tryBeginLoad(): Boolean {
        if (_error.value != null) return false
        if (!isLoading.compareAndSet(false, true)) return false
        _error.value = null
        return true
    }

    /**
     * On the main thread the action runs at once, so the value is set before the caller returns;
     * otherwise it is queued on the main handler.
     */
    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post { action() }
        }
    }
}
