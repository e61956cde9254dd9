/*
 * Builds subscription plan rows by joining server product resources with billing-library product
 * details, then renders each row into a grid item showing name, price, an optional struck-through
 * base price, a discount percentage and a per-month price. Callers first get rows from
 * makeItemList and pass them to setItemList, then create and bind holders by position. Taps are
 * forwarded to the optional listener with the row and its position. Selection is held on each
 * holder and only changes visuals.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forConversation

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.ProductDetails
import com.zalrarex.abceedanalytics.databinding.ItemSubscriptionPlanSelectionGridBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionProductResource
import com.zalrarex.abceedanalytics.domain.entity.billingclient.getOffer
import com.zalrarex.abceedanalytics.domain.entity.billingclient.isJpy
import com.zalrarex.abceedanalytics.utils.extension.toStringWithComma
import java.time.Period
import kotlin.math.round

/**
 * There is no base class here, so the caller drives these adapter-style methods itself, and
 * itemCount reflects only the last list set.
 */
class ProductListAdapter(
) {

    interface Listener {
        fun onClickItem(item: ViewItem, position: Int)
    }

    data class ViewItem(
        val productId: String,
        val offer: ProductDetails.SubscriptionOfferDetails,
        val productName: String,
        val basePrice: String?,
        val price: String,
        val basePriceMicro: Long?,
        val priceMicro: Long,
        val productPeriod: Period,
        val isUsingJpy: Boolean,
    )

    /**
     * setItemList replaces this list as a whole and sends no change notification, so the caller
     * must rebind.
     */
    private var itemList: List<ViewItem> = listOf()
    var listener: Listener? = null

    val itemCount: Int get() = itemList.size

    class ItemViewHolder(val binding: ItemSubscriptionPlanSelectionGridBinding) {
        constructor(parent: ViewGroup) : this(
            ItemSubscriptionPlanSelectionGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * The setter mirrors the flag onto the root view for state-based styling; INVISIBLE rather
         * than GONE keeps the label's space so the cell does not shift.
         */
        var isSelected: Boolean = false
            set(value) {
                field = value

                binding.itemSubscriptionPlanSelectionGrid.isSelected = value
                binding.selectionSelectedLbl.visibility = if (value) View.VISIBLE else View.INVISIBLE
            }
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(parent)
    fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // An out-of-range position returns early and leaves the holder showing whatever it was
        // last bound to.
        val item = itemList.getOrNull(position) ?: return

        holder.apply {
            binding.apply {
                selectionTitleLbl.text = item.productName
                selectionPriceLbl.text = item.price
                selectionBasePriceLbl.apply {
                    visibility = if (item.isUsingJpy && item.basePrice != null) View.VISIBLE else View.GONE
                    text = item.basePrice
                    // OR-ing the flag is idempotent, so rebinding a recycled holder never toggles
                    // the strike-through off.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                selectionDiscountLbl.apply {
                    if (item.isUsingJpy && item.basePriceMicro != null) {
                        visibility = View.VISIBLE
                        // Example: a base of 12,000 yen is 12,000,000,000 micros and a price of
                        // 9,600,000,000 micros, so 1 − 0.8 = 0.2, which rounds to 20%オフ.
                        text = "${round(100.0 * (1.toDouble() - item.priceMicro.toDouble() / item.basePriceMicro.toDouble())).toInt()}%オフ"
                    } else {
                        visibility = View.GONE
                    }
                }
                selectionPriceLowerUnitLbl.apply {
                    // Example: for P1Y the period is 12 months, so 9,600,000,000 micros becomes
                    // 9600, then 9600 / 12 = 800, shown as ¥800/月; integer division truncates any
                    // remainder.
                    if (item.isUsingJpy && item.productPeriod.toTotalMonths() != 1L) {
                        visibility = View.VISIBLE
                        text = "¥${(item.priceMicro/1000000/item.productPeriod.toTotalMonths()).toInt().toStringWithComma()}/月"
                    } else {
                        visibility = View.GONE
                    }
                }

                // The listener is reattached on every bind so that the click captures this bind's
                // item and position.
                itemSubscriptionPlanSelectionGrid.setOnClickListener {
                    listener?.onClickItem(item, position)
                }
            }
        }
    }

    fun setItemList(itemList: List<ViewItem>) {
        this.itemList = itemList
    }

    companion object {
        fun makeItemList(subscriptionProductList: List<SubscriptionProductResource>,
                     productDetailList: List<ProductDetails>,
                     canUseTrial: Boolean
        ): List<ViewItem> {
            // Duplicate product IDs keep the last ProductDetails in the list.
            val productDetails = productDetailList.associateBy { it.productId }
            // Output order follows subscriptionProductList. A product is dropped when it has no
            // matching details, no offer for canUseTrial, or an empty phase list.
            return subscriptionProductList.mapNotNull {
                // base_price_jp is scaled by 1,000,000 to match the micros used by
                // priceAmountMicros, and billingPeriod is an ISO-8601 period string that
                // Period.parse reads.
                productDetails[it.product_id]?.let { productDetail ->
                    productDetail.getOffer(canUseTrial)?.let { offer ->
                        // The most expensive pricing phase is the regular price of the offer
                        offer.pricingPhases.pricingPhaseList.maxByOrNull { pricingPhase -> pricingPhase.priceAmountMicros }?.let { pricingPhase ->
                            ViewItem(
                                productId = productDetail.productId,
                                offer = offer,
                                productName = it.name,
                                basePrice = it.base_price_jp?.let { "¥${it.toInt().toStringWithComma()}" },
                                price = "${pricingPhase.formattedPrice}/${it.contractMonthsWithUnits()}",
                                basePriceMicro = it.base_price_jp?.let { it.toInt() * 1_000_000L },
                                priceMicro = pricingPhase.priceAmountMicros,
                                productPeriod = Period.parse(pricingPhase.billingPeriod),
                                isUsingJpy = pricingPhase.isJpy
                            )
                        }
                    }
                }
            }
        }
    }
}
