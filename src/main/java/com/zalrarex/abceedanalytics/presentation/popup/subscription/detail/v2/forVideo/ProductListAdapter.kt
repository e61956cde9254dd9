/*
 * Turns backend subscription products plus Play Billing product details into selectable plan cards
 * and binds them to views. makeItemList joins the two lists by product id into ViewItems.
 * setItemList stores them, and onBindViewHolder reads them by position to fill the price labels;
 * the base-price, discount and per-month labels appear only for yen prices. Selection state lives
 * on each ItemViewHolder, not in the list.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forVideo

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.android.billingclient.api.ProductDetails
import com.zalrarex.abceedanalytics.databinding.ItemSubscriptionPlanSelectionGridBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionProductResource
import com.zalrarex.abceedanalytics.domain.entity.billingclient.getOffer
import com.zalrarex.abceedanalytics.domain.entity.billingclient.isJpy
import com.zalrarex.abceedanalytics.utils.extension.toStringWithComma
import java.time.Period

class ProductListAdapter {

    /**
     * Micro values are millionths of the currency unit; basePrice and basePriceMicro are null when
     * the backend gives no yen base price.
     */
    data class ViewItem(
        val productId: String,
        val offer: ProductDetails.SubscriptionOfferDetails,
        val productName: String,
        val basePrice: String?,
        val price: String,
        val basePriceMicro: Long?,
        val priceMicro: Long,
        val productPeriod: Period,
        val isUsingJpy: Boolean
    )

    interface Listener {
        fun onClickItem(item: ViewItem, position: Int)
    }

    class ItemViewHolder(val binding: ItemSubscriptionPlanSelectionGridBinding) {

        constructor(parent: ViewGroup) : this(
            ItemSubscriptionPlanSelectionGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        /**
         * Mirrors the flag onto the root view's selected state; INVISIBLE rather than GONE keeps
         * the label's layout space, so the card does not resize.
         */
        var isSelected: Boolean = false
            set(value) {
                field = value
                binding.root.isSelected = field
                binding.selectionSelectedLbl.visibility = if (field) View.VISIBLE else View.INVISIBLE
            }

    }

    private var itemList = emptyList<ViewItem>()
    var listener: Listener? = null

    /**
     * Only swaps the reference; nothing here triggers a redraw.
     */
    fun setItemList(itemList: List<ViewItem>) {
        this.itemList = itemList
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(parent)

    fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // An out-of-range position returns early, leaving whatever the holder showed before.
        val item = itemList.getOrNull(position) ?: return

        holder.binding.apply {
            selectionTitleLbl.text = item.productName
            selectionPriceLbl.text = item.price

            selectionBasePriceLbl.isVisible = item.isUsingJpy && item.basePrice != null
            selectionBasePriceLbl.text = item.basePrice
            // The strike-through flag is OR'd in on every bind, so it stays set even while the
            // label is hidden.
            selectionBasePriceLbl.paintFlags = selectionBasePriceLbl.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Rounded percentage off the base price: base ¥1,000 (1,000,000,000 micros) and price
            // 800,000,000 micros give rint((1 - 0.8) * 100) = 20, shown as "20%オフ".
            if (item.isUsingJpy && item.basePriceMicro != null) {
                selectionDiscountLbl.isVisible = true
                selectionDiscountLbl.text =
                    "${Math.rint((1 - (item.priceMicro.toDouble() / item.basePriceMicro.toDouble())) * 100).toInt()}%オフ"
            } else {
                selectionDiscountLbl.isVisible = false
            }

            // Whole yen per month by integer division: 12,000,000,000 micros over P12M gives 12000
            // / 12 = 1000, shown as "¥1,000/月" via toStringWithComma.
            if (item.isUsingJpy && item.productPeriod.toTotalMonths() != 1L) {
                selectionPriceLowerUnitLbl.isVisible = true
                selectionPriceLowerUnitLbl.text = "¥${
                    (item.priceMicro / 1000000 /
                            item.productPeriod.toTotalMonths()).toInt()
                        .toStringWithComma()
                }/月"
            } else {
                selectionPriceLowerUnitLbl.isVisible = false
            }

            // Item and position are captured at bind time.
            root.setOnClickListener {
                listener?.onClickItem(item, position)
            }

        }
    }

    val itemCount: Int get() = itemList.size

    companion object {

        fun makeItemList(
            subscriptionProductList: List<SubscriptionProductResource>,
            productDetailList: List<ProductDetails>,
            canUseTrial: Boolean
        ): List<ViewItem> {
            // If two details share a product id, the later one wins.
            val productDetailWithId = productDetailList.associateBy { it.productId }

            // Keeps backend order and drops products with no matching detail, no offer from
            // getOffer, or no pricing phases.
            return subscriptionProductList.mapNotNull {
                val productDetail = productDetailWithId[it.product_id] ?: return@mapNotNull null
                val offer = productDetail.getOffer(canUseTrial) ?: return@mapNotNull null
                // Takes the phase with the largest priceAmountMicros, so a cheaper trial or
                // introductory phase is passed over.
                val lowestPrices = offer.pricingPhases.pricingPhaseList.maxByOrNull { it.priceAmountMicros } ?: return@mapNotNull null

                ViewItem(
                    productDetail.productId,
                    offer,
                    it.name,
                    it.base_price_jp?.let { basePrice -> "¥${basePrice.toInt().toStringWithComma()}" },
                    "${lowestPrices.formattedPrice}/${it.contractMonthsWithUnits()}",
                    it.base_price_jp?.let { basePrice -> basePrice.toInt().toLong() * 1000000L },
                    lowestPrices.priceAmountMicros,
                    Period.parse(lowestPrices.billingPeriod),
                    lowestPrices.isJpy
                )
            }
        }
    }
}
