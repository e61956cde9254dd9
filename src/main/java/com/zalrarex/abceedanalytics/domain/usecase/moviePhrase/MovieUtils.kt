/*
 * Chooses which video of a movie or drama to play. The public method unpacks the product's
 * purchases and rentals and hands them to the private overload. That overload limits the choice to
 * owned qualities unless the content is free, or free for pro users who have unlimited video
 * content, in which case it picks from every video. MovieQuality.High asks for the most pixels,
 * and any other value asks for the fewest.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.PurchaseInfo
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.PurchaseStatus
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.RentalInfo
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Video
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.VideoProduct
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality

import java.util.Date

object MovieUtils {
    fun suggestQualityVideo(
        isFreeForPro: Boolean,
        videoList: List<Video>,
        product: VideoProduct,
        qualityOrder: MovieQuality,
        isFree: Boolean = false
    ): Video? {
        return when (product) {
            is VideoProduct.MovieProduct -> {
                suggestQualityVideo(
                    isFreeForPro,
                    videoList,
                    product.purchases,
                    product.rentals,
                    qualityOrder,
                    isFree
                )
            }

            is VideoProduct.DramaProduct -> {
                // Drama products do not pass isFree, so they take the overload's default of false.
                suggestQualityVideo(
                    isFreeForPro,
                    videoList,
                    product.purchases,
                    product.rentals,
                    qualityOrder
                )
            }
        }
    }

    private fun suggestQualityVideo(
        isFreeForPro: Boolean,
        videoList: List<Video>,
        purchaseList: List<PurchaseInfo>,
        rentalList: List<RentalInfo>,
        qualityOrder: MovieQuality,
        isFree: Boolean = false
    ): Video? {
        val nowDate = Date()

        // A missing application instance or feature permission counts as having no unlimited
        // content.
        val hasVideoUnlimitedContent =
            ToeicApplication.getsInstance()?.featurePermission?.hasVideoUnlimitedContent() ?: false

        // The owned-quality branch runs unless isFree is true, or isFreeForPro and unlimited
        // content are both true.
        return if (!isFree && (!isFreeForPro || !hasVideoUnlimitedContent)) {
            val purchasedInfoList =
                purchaseList.filter { it.status == PurchaseStatus.Purchased }
            val activeRentalList =
                rentalList.filter {
                    // A rental counts only when it is purchased and its expire_at is not before
                    // now; a null expiry excludes it.
                    it.status == PurchaseStatus.Purchased && it.expire_at != null && it.expire_at!! >= nowDate
                }

            // (quality_id, pixels) pairs of every purchased or unexpired rented quality
            val qualityAspectRatioList =
                sequenceOf(
                    purchasedInfoList.asSequence().map { it.quality_id to it.pixels },
                    activeRentalList.asSequence().map { it.quality_id to it.pixels }
                ).flatten()

            // When nothing is owned or actively rented, the sequence is empty, the selection is
            // null, and the method returns null.
            val (sId, _) =
                when (qualityOrder) {
                    // Example: with owned pixels 720 and 1080, High gives the 1080 entry's
                    // quality_id. On ties the first entry met wins, and purchases come before
                    // rentals.
                    MovieQuality.High -> qualityAspectRatioList.maxByOrNull { it.second.toInt() }
                    else -> qualityAspectRatioList.minByOrNull { it.second.toInt() }
                }
                    ?: return null

            // Returns the first video with that quality_id, or null if the id is null or no video
            // has it.
            videoList.firstOrNull { sId != null && it.quality_id == sId }
        } else {
            val list =
                when (qualityOrder) {
                    // Example: pixels 480, 1080 and 720 sort 1080 first under High, and 480 first
                    // otherwise.
                    MovieQuality.High -> videoList.sortedByDescending { it.pixels }
                    else -> videoList.sortedBy { it.pixels }
                }

            // An empty videoList yields null.
            list.firstOrNull()
        }
    }
}
