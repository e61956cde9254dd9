/*
 * Builds per-product display data for one subscription plan by pairing the plan's products with
 * billing product details and deriving regular, coupon and yen discount ratios. The view model
 * reads the plan and product-detail LiveData of a shared SubscriptionViewModel and maps each
 * combined plan and detail list to a list of ProductData. Each ProductData computes its offer,
 * pricing phases and rates once, when it is constructed.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionProductResource
import com.zalrarex.abceedanalytics.domain.entity.billingclient.getOffer
import com.zalrarex.abceedanalytics.domain.entity.billingclient.isJpy
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import kotlin.math.floor

class OnePlanSubscriptionDetailViewModel(
    subscriptionVm: SubscriptionViewModel,
) : ViewModel() {

    data class ProductData(
        val planId: String,
        val planName: String,
        val product: SubscriptionProductResource,
        val detail: ProductDetails,
        val useCoupon: Boolean,
    ) {
        val productId = product.product_id
        val productName = product.name
        val priceYen = product.price_jp
        val basePriceYen = product.base_price_jp
        val listPriceYen = product.list_price_jp

        /**
         * getOffer's result is force-unwrapped, so construction throws when it returns null for
         * this useCoupon value.
         */
        val offer = detail.getOffer(useCoupon)!!
        /**
         * Requires an entry whose recurrenceMode is 1; first throws when none exists.
         */
        val price = offer.pricingPhases.pricingPhaseList.first { it.recurrenceMode == 1 }
        /**
         * The coupon phase is the first phase whose recurrenceMode is not 1; it is null when the
         * offer has only the regular phase.
         */
        val couponPrice = offer.pricingPhases.pricingPhaseList.firstOrNull { it.recurrenceMode != 1 }
        val isJpy = price.isJpy
        val canUseCoupon = useCoupon && couponPrice != null

        // Discount ratio of the coupon phase, floored to two decimals
        val couponPriceRate: Float = couponPrice?.takeIf { it.priceAmountMicros != 0L }?.let {
            // E.g. coupon priceAmountMicros 250 against price priceAmountMicros 1000 gives 0.25, floored 0.25, rate 0.75.
            val rate = it.priceAmountMicros.toFloat() /
                    price.priceAmountMicros.toFloat()
            1f.minus(
                floor(
                    rate
                            * 100F
                ).div(100F)
            )
        } ?: 0f

        /**
         * Yen discount ratio floored to two decimals, e.g. priceYen 500 over basePriceYen 1000
         * gives 50, then 0.5, so the rate is 0.5; a null or zero base gives 0.
         */
        val productPriceRate: Float =
            basePriceYen?.takeIf { it != 0 }?.let {
                1f.minus(
                    floor(
                        priceYen.toFloat() /
                                it.toFloat() * 100F
                    )
                        .div(100F)
                )
            } ?: 0f
    }

    val productDataList: LiveData<List<ProductData>> = LiveDataTransformations.combineLatest(
        subscriptionVm.proSubscriptionPlan,
        subscriptionVm.productDetailList,
    ) { plan, detailList ->
        val detailMap = detailList.associateBy { it.productId }
        // Products with no matching detail are dropped, and the rest keep the plan's product
        // order.
        val list = plan.products.mapNotNull { product ->
            detailMap[product.product_id]?.let { detail ->
                ProductData(
                    planId = plan.plan_id,
                    planName = plan.name,
                    product = product,
                    detail = detail,
                    useCoupon = product.list_price_jp != product.price_jp,
                )
            }
        }
        list
    }
}
