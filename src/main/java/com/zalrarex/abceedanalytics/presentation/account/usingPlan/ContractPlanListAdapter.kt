/*
 * Turns a user's subscription plans into RecyclerView cards, with one card kind each for a free
 * plan, a limited plan (trial or cancelled), an auto-renewing plan and an expired plan. The
 * companion's createItemList maps plan resources to ViewItem values, and the caller hands that
 * list to updateItemList, which replaces it wholesale and redraws. getItemViewType maps each
 * item's class to a ViewType ordinal, onCreateViewHolder maps that ordinal back to the matching
 * holder, and onBindViewHolder fills the holder from the item at the same position.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemUsingPlanContractFreeBinding
import com.zalrarex.abceedanalytics.databinding.ItemUsingPlanContractLimitedBinding
import com.zalrarex.abceedanalytics.databinding.ItemUsingPlanContractMaintainedBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.PlatformType
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UserExpiredSubscriptionProductResource
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UserSubscriptionPlanResource
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.zalrarex.abceedanalytics.utils.extension.toStringWithComma
import java.time.LocalDate

class ContractPlanListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // region Type Definition
    interface ViewItem

    /**
     * Ordinals of these entries are the view type ints; getItemViewType writes them and
     * onCreateViewHolder reads them back, so both sides must use this same enum.
     */
    enum class ViewType {
        FreePlan,
        LimitedContractPlan,
        MaintainedContractPlan,
        ExpiredContractPlan
    }

    /**
     * Carries no data, since the free card's title always comes from SubscriptionPlan.Free.
     */
    object FreePlanViewItem: ViewItem

    /**
     * isCancelled decides whether alreadyExpiredLbl is shown on the card.
     */
    data class LimitedContractPlanViewItem(
        val planName: String,
        val isCancelled: Boolean,
        val expiredDate: LocalDate
    ): ViewItem

    /**
     * price is an already formatted display string, not a number.
     */
    data class MaintainedContractPlanViewItem(
        val planName: String,
        val updateDate: LocalDate,
        val price: String,
        val platform: PlatformType
    ): ViewItem

    /**
     * onBindViewHolder binds only planName from this item.
     */
    data class ExpiredContractPlanViewItem(
        val planName: String,
        val purchasedDate: LocalDate,
        val expiredDate: LocalDate
    ): ViewItem
    // endregion

    // region ViewHolder
    class FreePlanViewHolder(val binding: ItemUsingPlanContractFreeBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the row view itself.
         */
        constructor(parent: ViewGroup): this(ItemUsingPlanContractFreeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    class LimitedContractPlanViewHolder(val binding: ItemUsingPlanContractLimitedBinding): RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup): this(ItemUsingPlanContractLimitedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    class MaintainedContractPlanViewHolder(val binding: ItemUsingPlanContractMaintainedBinding): RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup): this(ItemUsingPlanContractMaintainedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    class ExpiredContractPlanViewHolder(val binding: ItemUsingPlanContractFreeBinding): RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup): this(ItemUsingPlanContractFreeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }
    // endregion

    // region Overrides
    private var itemList = listOf<ViewItem>()

    override fun getItemCount(): Int {
        return itemList.count()
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list falls back to the free card, and the else branch sends any
        // other ViewItem implementation there too.
        val viewType = when (itemList.getOrElse(position) { FreePlanViewItem }) {
            is FreePlanViewItem -> ViewType.FreePlan
            is LimitedContractPlanViewItem -> ViewType.LimitedContractPlan
            is MaintainedContractPlanViewItem -> ViewType.MaintainedContractPlan
            is ExpiredContractPlanViewItem -> ViewType.ExpiredContractPlan
            else -> ViewType.FreePlan
        }

        return viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Expects an ordinal produced by getItemViewType; any other int is out of the array's
        // range and throws.
        return when (ViewType.values()[viewType]) {
            ViewType.FreePlan -> FreePlanViewHolder(parent)
            ViewType.LimitedContractPlan -> LimitedContractPlanViewHolder(parent)
            ViewType.MaintainedContractPlan -> MaintainedContractPlanViewHolder(parent)
            ViewType.ExpiredContractPlan -> ExpiredContractPlanViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch reads the item at position again and returns without binding if it is
        // missing or of another type.
        when (holder) {
            // Free
            is FreePlanViewHolder -> {
                holder.binding.apply {
                    planTitleLbl.text = SubscriptionPlan.Free.planName
                }
            }

            // Limited
            is LimitedContractPlanViewHolder -> {
                val viewItem = itemList.getOrNull(position) as? LimitedContractPlanViewItem ?:
                    return

                holder.binding.apply {
                    planTitleLbl.text = viewItem.planName
                    alreadyExpiredLbl.visibility = if (viewItem.isCancelled) View.VISIBLE else View.GONE
                    expiredDateLbl.text = viewItem.expiredDate.toDisplayString()
                }
            }

            // Maintained
            is MaintainedContractPlanViewHolder -> {
                val viewItem = itemList.getOrNull(position) as? MaintainedContractPlanViewItem ?:
                    return
                holder.binding.apply {
                    planTitleLbl.text = viewItem.planName
                    updateDateLbl.text = viewItem.updateDate.toDisplayString()
                    chargeAmountLbl.text = viewItem.price

                    // The platform's store name is inserted into a formatted string resource.
                    purchasePlatformLbl.text = root.context.getString(
                        R.string.contract_purchase_platform,
                        viewItem.platform.storeName
                    )
                }
            }

            // Expired
            is ExpiredContractPlanViewHolder -> {
                val viewItem = itemList.getOrNull(position) as? ExpiredContractPlanViewItem ?:
                    return

                holder.binding.apply {
                    planTitleLbl.text = viewItem.planName
                }
            }
        }
    }
    // endregion

    // region Public function
    companion object {
        /**
         * An empty input yields a single free card. A plan with no products is skipped, so a
         * non-empty input can still return an empty list.
         */
        fun createItemList(planList: List<UserSubscriptionPlanResource>): List<ViewItem> {
            if (planList.isEmpty()) {
                return listOf(FreePlanViewItem)
            }

            val viewItemList = mutableListOf<ViewItem>()

            // Find the product with the latest expiry date in each plan
            planList.forEach { plan ->
                val productList = plan.products

                // Keeps the product with the greatest expires_at; on a tie the earlier product
                // stays. An empty product list gives null and skips the plan.
                val latestProduct = productList.reduceOrNull { max, element ->
                    if (max.expires_at < element.expires_at) element else max
                } ?: return@forEach

                val contractMonths = latestProduct.contractMonthsWithUnits()

                // The Free id gives a free card and the trial id a non-cancelled limited card; any
                // other plan is a maintained card when auto_renewal is on and a cancelled limited
                // card when it is off.
                val viewItem = when (plan.plan_id) {
                    SubscriptionPlan.Free.planId -> {
                        FreePlanViewItem
                    }
                    SubscriptionPlan.ProTrial.planId -> {
                        LimitedContractPlanViewItem(
                            planName = plan.name,
                            isCancelled = false,
                            expiredDate = latestProduct.expires_at.toLocalDate()
                        )
                    }
                    else -> {
                        if (latestProduct.auto_renewal) {
                            MaintainedContractPlanViewItem(
                                planName = plan.name,
                                updateDate = latestProduct.expires_at.toLocalDate(),
                                price = "¥${latestProduct.list_price_jp.toStringWithComma()}/${contractMonths}",
                                platform = latestProduct.platform
                            )
                        } else {
                            LimitedContractPlanViewItem(
                                planName = plan.name,
                                isCancelled = true,
                                expiredDate = latestProduct.expires_at.toLocalDate()
                            )
                        }
                    }
                }

                viewItemList.add(viewItem)
            }

            return viewItemList
        }

        fun createExpiredItemList(expiredPlanList: List<UserExpiredSubscriptionProductResource>): List<ViewItem> {
            return emptyList()
        }
    }

    /**
     * Every row is redrawn with no diffing, because only the list reference is swapped.
     */
    fun updateItemList(itemList: List<ViewItem>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
    // endregion
}
