/*
 * Shows a bottom sheet listing the subscription plans other than the most expensive one, taken
 * from the product list held by the shared OnePlanSubscriptionDetailViewModel. Each time that list
 * emits, it is sorted by price and wrapped in a new PlanListAdapter. A tapped row is not handled
 * here: it is posted to the default EventBus as OnClickPurchaseOtherPlan, carrying the product
 * details and its coupon flag. Each row shows the price, a discount label, a struck-through
 * earlier price, a monthly price and a usage period starting today.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

import org.greenrobot.eventbus.EventBus
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.zalrarex.abceedanalytics.databinding.FragmentOtherPlansBinding
import com.zalrarex.abceedanalytics.databinding.ItemSubscriptionPlanBinding
import com.zalrarex.abceedanalytics.domain.entity.billingclient.period
import com.zalrarex.abceedanalytics.ui.view.recyclerview.ListMarginDecoration
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.zalrarex.abceedanalytics.utils.extension.toStringWithComma
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Date
import kotlin.math.round

class OtherPlansSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): OtherPlansSheetFragment {
            return OtherPlansSheetFragment()
        }
    }

    /**
     * Inflated lazily once per fragment instance, so onCreateView always returns the same root
     * view.
     */
    private val binding: FragmentOtherPlansBinding by lazy {
        FragmentOtherPlansBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the parent of the screen that opened it, like that screen's own instance, so this
     * sheet sees the same product list.
     */
    private val onePlanVm: OnePlanSubscriptionDetailViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })

    /**
     * Posted to the default EventBus instead of going through a callback; useDiscount carries the
     * row's useCoupon flag, and whoever subscribes starts the purchase.
     */
    sealed class Event {
        class OnClickPurchaseOtherPlan(val detail: ProductDetails, val useDiscount: Boolean) : Event()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Highest price first; the first plan is left out
        onePlanVm.productDataList.map { productDataList ->
            productDataList.sortedByDescending { it.price.priceAmountMicros }.drop(1)
        }.observe(viewLifecycleOwner) { productDataList ->
            binding.otherPlans.adapter = PlanListAdapter(productDataList).apply {
                listener = object : PlanListAdapter.Listener {
                    override fun onClickItem(position: Int) {
                        // The list captured here is the same one the adapter was built with, so
                        // getOrNull only drops clicks whose position falls outside it.
                        val productData = productDataList.getOrNull(position) ?: return
                        EventBus.getDefault().post(
                            Event.OnClickPurchaseOtherPlan(
                                productData.detail,
                                productData.useCoupon
                            )
                        )
                    }

                }
            }
            // The observer replaces the adapter on every emission, but decorations stay on the
            // RecyclerView, so this check stops margins from stacking up.
            if (binding.otherPlans.itemDecorationCount == 0) {
                binding.otherPlans.addItemDecoration(ListMarginDecoration(15))
            }
        }
    }

    class PlanListAdapter(
        private val productDataList: List<OnePlanSubscriptionDetailViewModel.ProductData>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var listener: Listener? = null

        override fun getItemCount(): Int {
            return productDataList.size
        }

        /**
         * The click listener is set again on each bind and reports the position the row was bound
         * at.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? PlanViewHolder)?.run {
                bind(productDataList[position])
                binding.root.setOnClickListener {
                    listener?.onClickItem(position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                ItemSubscriptionPlanBinding.inflate(inflater, parent, false)
            return PlanViewHolder(binding)
        }

        interface Listener {
            fun onClickItem(position: Int)
        }

        class PlanViewHolder(val binding: ItemSubscriptionPlanBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(productData: OnePlanSubscriptionDetailViewModel.ProductData) {
                val isJpy = productData.isJpy
                // This flag decides whether the coupon or the regular values drive the price,
                // discount, struck price and monthly price, and it relies on couponPrice being
                // non-null whenever it is true.
                val couponIsMaxDiscount = productData.canUseCoupon

                binding.run {
                    planName.text = productData.productName

                    price.text =
                        if (couponIsMaxDiscount) productData.couponPrice!!.formattedPrice else productData.price.formattedPrice

                    // The rate is a fraction, for example 0.333 × 100 = 33.3, which rounds to 33
                    // and shows "33％オフ"; the label is hidden at 0 or when the price is not in yen.
                    val discountPercent = round(
                        (if (couponIsMaxDiscount)
                            productData.couponPriceRate else productData.productPriceRate).times(100)
                    ).toInt()
                    discountRate.text = "${discountPercent}％オフ"
                    discountRate.isVisible = discountPercent > 0 && isJpy

                    prePrice.apply {
                        // With a coupon, the struck-through price is the regular price; otherwise
                        // it is the base yen price with commas, and a null base price hides the
                        // view through the blank check below.
                        text = if (couponIsMaxDiscount) {
                            productData.price.formattedPrice
                        } else {
                            val basePriceYen =
                                productData.basePriceYen?.let { "¥${it.toStringWithComma()}" }
                            basePriceYen
                        }

                        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        paint.isAntiAlias = true

                        isVisible = !(text.isNullOrBlank()) && isJpy
                    }

                    // The number of months in the billing period, for example 12 for a yearly
                    // plan, used both for the monthly price and for the end of the usage period.
                    val monthCount = productData.price.period.toTotalMonths().toInt()

                    // Micros are converted to whole currency units, then split across the months
                    // with integer division, for example 9,800,000,000 micros → 9800 → 9800 / 12 =
                    // 816, shown as "¥816/月".
                    val monthlyPriceValue = ((if (couponIsMaxDiscount) productData.couponPrice!! else productData.price)
                        .priceAmountMicros / 1000000 / monthCount)
                        .toInt()

                    monthlyPrice.text = "¥${monthlyPriceValue.toStringWithComma()}/月"
                    monthlyPrice.isVisible = isJpy

                    // The period runs from today to monthCount months later, with the end date
                    // computed from the same instant by Calendar.
                    val now = Date()
                    contractAvailablePeriodLbl.text = "利用期間：" +
                            "${now.toDisplayString()}〜${
                                Calendar.getInstance().let { calendar ->
                                    calendar.time = now
                                    calendar.add(Calendar.MONTH, monthCount)
                                    calendar.time.toDisplayString()
                                }
                            }"
                }
            }
        }
    }
}
