/*
 * Holds the drama detail screen's state as LiveData that other code fills through the post methods
 * and the screen observes. Only one load runs at a time, gated by tryBeginLoad, which records the
 * requested book id in SavedStateHandle; postDramaSeason or postError end that load by setting the
 * value and clearing the flag together on the main thread. An error that has not been consumed
 * blocks new loads until consumeError runs. retryLastRequest and restoreLoadIfNeeded replay the
 * saved id, or a fallback, through a callback the caller supplies.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaLearning
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeason
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeasonProduct
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeasonsResponse
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailStore
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import java.util.concurrent.atomic.AtomicBoolean

internal class DramaDetailViewModel
    constructor(
        private val savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        // True between a successful tryBeginLoad and the next postDramaSeason or postError; no
        // other post method clears it.
        private val isLoading = AtomicBoolean(false)
        // Bound to the main looper so runOnMain can defer work coming from background threads.
        private val mainHandler = Handler(Looper.getMainLooper())

        private val _dramaSeason = MutableLiveData<DramaSeasonsResponse>()
        val dramaSeason: LiveData<DramaSeasonsResponse> = _dramaSeason

        private val _isDeviceRegistered = MutableLiveData<Boolean?>()
        val isDeviceRegistered: LiveData<Boolean?> = _isDeviceRegistered

        private val _isFavorite = MutableLiveData<Boolean>()
        val isFavorite: LiveData<Boolean> = _isFavorite

        private val _learning = MutableLiveData<DramaLearning>()
        val learning: LiveData<DramaLearning> = _learning

        private val _product = MutableLiveData<DramaSeasonProduct>()
        val product: LiveData<DramaSeasonProduct> = _product

        private val _seasonContract = MutableLiveData<ContentContract>()
        val seasonContract: LiveData<ContentContract> = _seasonContract

        private val _idTestToEpisodeContract = MutableLiveData<Map<String, ContentContract>>()
        val idTestToEpisodeContract: LiveData<Map<String, ContentContract>> = _idTestToEpisodeContract

        private val _subscriptionPlan = MutableLiveData<SubscriptionPlanType>()
        val subscriptionPlan: LiveData<SubscriptionPlanType> = _subscriptionPlan

        private val _hasPurchaseAuthority = MutableLiveData<Boolean>()
        val hasPurchaseAuthority: LiveData<Boolean> = _hasPurchaseAuthority

        private val _isProTrial = MutableLiveData<Boolean>()
        val isProTrial: LiveData<Boolean> = _isProTrial

        private val _episodeViewDataList = MutableLiveData<List<EpisodeViewData>>()
        val episodeViewDataList: LiveData<List<EpisodeViewData>> = _episodeViewDataList

        private val _seasonList = MutableLiveData<List<DramaSeason>>()
        val seasonList: LiveData<List<DramaSeason>> = _seasonList

        // 受理されたダウンロード処理を通知するイベント
        private val _acceptedDownload = MutableLiveData<DramaDetailStore.AcceptedDownload>()
        val acceptedDownload: LiveData<DramaDetailStore.AcceptedDownload> = _acceptedDownload

        private val _primaryButtonsState = MutableLiveData<DramaPrimaryButtonsState>()
        val primaryButtonsState: LiveData<DramaPrimaryButtonsState> = _primaryButtonsState

        private val _error = MutableLiveData<Exception?>()
        val error: LiveData<Exception?> = _error

        // Applies at once when called on the main thread, unlike the postValue setters, and ends
        // the current load.
        fun postDramaSeason(DramaDetail: DramaSeasonsResponse) {
            publishLoadResult(_dramaSeason, DramaDetail)
        }

        // This and the other postValue setters below deliver on the main thread later; LiveData
        // keeps only the latest value when several are posted before it runs.
        fun postIsDeviceRegistered(isDeviceRegistered: Boolean) {
            _isDeviceRegistered.postValue(isDeviceRegistered)
        }

        fun postLearning(learning: DramaLearning) {
            _learning.postValue(learning)
        }

        fun postProduct(product: DramaSeasonProduct) {
            _product.postValue(product)
        }

        fun postSeasonContract(contract: ContentContract) {
            _seasonContract.postValue(contract)
        }

        fun postIdTestToEpisodeContract(map: Map<String, ContentContract>) {
            _idTestToEpisodeContract.postValue(map)
        }

        fun postHasPurchaseAuthority(value: Boolean) {
            _hasPurchaseAuthority.postValue(value)
        }

        fun postSubscriptionPlan(plan: SubscriptionPlanType) {
            _subscriptionPlan.postValue(plan)
        }

        fun postIsFavorite(isFavorite: Boolean) {
            _isFavorite.postValue(isFavorite)
        }

        fun postEpisodeViewDataList(list: List<EpisodeViewData>) {
            _episodeViewDataList.postValue(list)
        }

        fun postSeasonList(list: List<DramaSeason>) {
            _seasonList.postValue(list)
        }

        fun postAcceptedDownload(download: DramaDetailStore.AcceptedDownload) {
            _acceptedDownload.postValue(download)
        }

        fun postIsProTrial(isProTrial: Boolean) {
            _isProTrial.postValue(isProTrial)
        }

        // Goes through runOnMain like the load results but leaves the loading flag untouched.
        fun postPrimaryButtonsState(state: DramaPrimaryButtonsState) {
            runOnMain {
                _primaryButtonsState.value = state
            }
        }

        // Ends the current load like postDramaSeason; the error then stays set, so tryBeginLoad
        // refuses until consumeError.
        fun postError(error: Exception) {
            publishLoadResult(_error, error)
        }

        // Uses setValue, so it must be called on the main thread.
        fun consumeError() {
            _error.value = null
        }

        // Reads only the applied value: an error posted from a background thread reads as false
        // here until the main-thread block runs.
        val hasLoadError: Boolean
            get() = _error.value != null

        // メインスレッドで結果を反映し、読み込み中フラグを解除する
        private fun <T> publishLoadResult(
            target: MutableLiveData<T>,
            value: T,
        ) {
            // LiveData notifies observers inside this assignment, before the flag clears, so a
            // tryBeginLoad made from such an observer still returns false.
            runOnMain {
                target.value = value
                isLoading.set(false)
            }
        }

        // On the main thread the block runs at once; otherwise it is queued on the main handler
        // and runs later.
        private fun runOnMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                block()
            } else {
                mainHandler.post(block)
            }
        }

        // 未処理のエラーがある場合や読み込み中の場合は開始しない
        fun tryBeginLoad(idBook: String): Boolean {
            if (_error.value != null) {
                return false
            }
            // compareAndSet makes the check and the set one atomic step: a first call flips false
            // to true and proceeds, and a second call before the load ends sees true and returns
            // false.
            if (!isLoading.compareAndSet(false, true)) {
                return false
            }
            // Stored in SavedStateHandle so the id outlives this instance's LiveData when the
            // state is restored into a new ViewModel.
            savedStateHandle[KEY_LAST_REQUESTED_ID_BOOK] = idBook
            // Writing value requires the main thread, so tryBeginLoad must be called there.
            _error.value = null
            return true
        }

        // Null until the first accepted tryBeginLoad, unless a restored SavedStateHandle already
        // holds the key.
        val lastRequestedIdBook: String?
            get() = savedStateHandle[KEY_LAST_REQUESTED_ID_BOOK]

        // The saved id wins over fallbackIdBook, and with both null the callback is not invoked;
        // it does not call tryBeginLoad itself.
        fun retryLastRequest(
            fallbackIdBook: String?,
            retry: (String) -> Unit,
        ) {
            (lastRequestedIdBook ?: fallbackIdBook)?.let(retry)
        }

        // Replays only while no season response has been set, for example in a fresh instance that
        // has a saved id; once postDramaSeason has applied a value it does nothing.
        fun restoreLoadIfNeeded(
            fallbackIdBook: String?,
            retry: (String) -> Unit,
        ) {
            if (_dramaSeason.value == null) {
                retryLastRequest(fallbackIdBook, retry)
            }
        }

        @Suppress("ktlint:standard:property-naming")
        private companion object {
            /**
             * Key for the last requested book id in SavedStateHandle; changing it loses ids saved
             * under the old key.
             */
            const val KEY_LAST_REQUESTED_ID_BOOK = "last_requested_id_book"
        }
    }
