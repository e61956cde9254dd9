package com.zalrarex.abceedanalytics.domain.entity.billingclient

import com.android.billingclient.api.ProductDetails

/**
 * Data class copy of ProductDetails; equals and hashCode compare every field, including the mapped
 * offer lists.
 */
data class AppProductDetail(
    /** 商品ID. */
    val productId: String,
    /**
     * 商品タイプ.
     *
     * See: [BillingClient.ProductType]
     */
    val productType: String,
    /** 商品名 */
    val name: String,
    /**
     * 'Product Name ("google.com app name")' などのフォーマットの
     * タイトル.
     */
    val title: String,
    /** 商品の説明. */
    val description: String,
    /**
     * サブスクリプションの利用可能なオファーのリストが
     * 格納されています. [productType] が [BillingClient.ProductType.SUBS]
     * でないときは、値が格納されません.
     */
    val subscriptionOfferDetailList: List<AppSubscriptionOfferDetail>?,
    /**
     * 商品の 1 回限りのオファー情報. [productType] が
     * [BillingClient.ProductType.INAPP] の場合のみ値が格納されます.
     */
    val oneTimePurchaseOfferDetail: AppOneTimePurchaseOfferDetail?,
) {
    /**
     * Subscription offers keep the library's order, and an empty offer list maps to an empty list,
     * never to null.
     */
    constructor(detail: ProductDetails) : this(
        productId = detail.productId,
        productType = detail.productType,
        name = detail.name,
        title = detail.title,
        description = detail.description,

        // In-App Product の場合は null
        subscriptionOfferDetailList = detail.subscriptionOfferDetails?.map { AppSubscriptionOfferDetail(it) },

        // Subscription の場合は null
        oneTimePurchaseOfferDetail = detail.oneTimePurchaseOfferDetails?.let { AppOneTimePurchaseOfferDetail(it) }
    )
}
