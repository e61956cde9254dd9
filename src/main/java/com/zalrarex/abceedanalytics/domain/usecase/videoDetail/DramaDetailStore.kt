/*
 * Holds the drama detail state as separate RxProperty fields, each written only through its
 * matching commit method, which calls setValue on that one property. Callers read or observe a
 * field, and state changes only by calling its commit function. The class enforces no order
 * between commits, so a field may still be empty while others are set. Failures are kept apart:
 * add-to-list errors go to addMyListFailure and other errors go to error. A missing phrase
 * learning info is stored as Unit rather than null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaLearning
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeason
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeasonProduct
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeasonsResponse
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import com.zalrarex.abceedanalytics.utils.RxProperty

class DramaDetailStore {

    val dramaSeason = RxProperty<DramaSeasonsResponse>()
    val learning = RxProperty<DramaLearning>()
    val isFavorite = RxProperty<Boolean>()
    val hasFavorited = RxProperty<Boolean>()

    val product = RxProperty<DramaSeasonProduct>()
    val seasonContract = RxProperty<ContentContract>()
    /**
     * Holds per-episode contracts keyed by String; each commit replaces the whole map rather than
     * merging entries.
     */
    val idTestToEpisodeContract = RxProperty<Map<String, EpisodeContentContract>>()

    /**
     * Set only by commitSelectedSeason, independently of dramaSeason, so it is not checked against
     * the committed seasons.
     */
    val selectedSeason = RxProperty<DramaSeason>()

    // サブスクリプション
    val subscriptionPlan = RxProperty<SubscriptionPlanType>()
    val hasUsedEpisodeToggle = RxProperty<Boolean>()

    // その他の状態
    val hasPurchaseAuthority = RxProperty<Boolean>()
    val isProTrial = RxProperty<Boolean>()
    val deviceIsRegistered = RxProperty<Boolean>()
    val acceptedDownload = RxProperty<AcceptedDownload>()

    // マイリスト追加時のエラー
    val addMyListFailure = RxProperty<VideoDetailError>()

    // PhraseLearningSeasonInfo、無い場合はUnit
    val phraseLearningSeasonInfo = RxProperty<Any>()

    val error = RxProperty<Exception>()

    /**
     * Pairs the accept flag with its download ids so observers receive both in a single emission.
     */
    data class AcceptedDownload(
            val accept: Boolean,
            val downloadIdList: List<String>
    )


    /**
     * Replaces the stored map outright; an empty map clears all episode contracts.
     */
    fun commitIdTestToEpisodeContract(idTestToEpisodeContract: Map<String, EpisodeContentContract>) {
        this.idTestToEpisodeContract.setValue(idTestToEpisodeContract)
    }

    fun commitProduct(product: DramaSeasonProduct) {
        this.product.setValue(product)
    }

    fun commitSeasonContract(contract: ContentContract) {
        this.seasonContract.setValue(contract)
    }

    fun commitSelectedSeason(season: DramaSeason) {
        this.selectedSeason.setValue(season)
    }

    fun commitSubscriptionPlan(plan: SubscriptionPlanType) {
        this.subscriptionPlan.setValue(plan)
    }

    fun commitHasUsedEpisodeToggle(hasUsed: Boolean) {
        this.hasUsedEpisodeToggle.setValue(hasUsed)
    }

    fun commitHasPurchaseAuthority(hasAuthority: Boolean) {
        this.hasPurchaseAuthority.setValue(hasAuthority)
    }

    fun commitIsProTrial(isTrial: Boolean) {
        this.isProTrial.setValue(isTrial)
    }

    fun commitDeviceIsRegistered(isRegistered: Boolean) {
        this.deviceIsRegistered.setValue(isRegistered)
    }

    /**
     * Builds a fresh AcceptedDownload on every call, so the flag and the list are never committed
     * apart.
     */
    fun commitAcceptedDownload(accepted: Boolean, downloadIdList: List<String>) {
        acceptedDownload.setValue(AcceptedDownload(accepted, downloadIdList))
    }

    fun commitAddMyListFailure(error: VideoDetailError) {
        addMyListFailure.setValue(error)
    }

    fun commitDramaSeason(drama: DramaSeasonsResponse) {
        dramaSeason.setValue(drama)
    }

    fun commitLearning(learning: DramaLearning) {
        this.learning.setValue(learning)
    }

    fun commitIsFavorite(isFavorite: Boolean) {
        this.isFavorite.setValue(isFavorite)
    }

    fun commitHasFavorited(hasFavorited: Boolean) {
        this.hasFavorited.setValue(hasFavorited)
    }

    /**
     * The property's type is Any, so a null info is stored as Unit; observers must test for
     * PhraseLearningSeasonInfo rather than for null.
     */
    fun commitPhraseLearningSeasonInfo(info: PhraseLearningSeasonInfo?) {
        phraseLearningSeasonInfo.setValue(info ?: Unit)
    }

    /**
     * Separate from commitAddMyListFailure, which writes its VideoDetailError to addMyListFailure
     * instead.
     */
    fun commitFailure(error: Exception) {
        this.error.setValue(error)
    }
}
