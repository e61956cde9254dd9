/*
 * Shows one subscription plan for conversation and lets the user pick one of its products and
 * start a purchase. The plan, the store product details and the user's expired plans come from a
 * ViewModel shared with the parent fragment. They are combined into rows, which are built by hand
 * from ProductListAdapter view holders inside a plain container. The observer stores the rows in
 * viewItemList and the chosen product id in planSelection, and the purchase button reads both
 * later. Every user action is posted as an Event on the default EventBus rather than handled here.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forConversation

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.android.billingclient.api.ProductDetails
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSubscriptionForConversationBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.PlanSelectionHolder
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionViewModel
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.toDisplayString
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.time.Period

@AndroidEntryPoint
class SubscriptionForConversationFragment : Hilt_SubscriptionForConversationFragment() {
    companion object {
        fun newInstance(): SubscriptionForConversationFragment {
            return SubscriptionForConversationFragment()
        }
    }

    /**
     * Posted on the default EventBus and handled by whichever subscriber listens for these types.
     */
    sealed class Event {
        class OnClickPurchaseBtn(val product: ProductDetails, val useDiscount: Boolean) : Event()
        class OnClickUrl(val uri: Uri) : Event()
        object OnClickProBtn: Event()
        object OnClickCloseBtn: Event()
    }

    /**
     * Inflated once and kept for the fragment's whole life, so onCreateView hands back this same
     * root each time.
     */
    private val binding: FragmentSubscriptionForConversationBinding by lazy {FragmentSubscriptionForConversationBinding.inflate(layoutInflater)}
    /**
     * Scoped to the parent fragment, so this fragment must be hosted as a child fragment.
     */
    private val subscriptionVm: SubscriptionViewModel by viewModels({requireParentFragment()})

    /**
     * Replaced on every combined emission; the purchase click looks up the selected row here.
     */
    private var viewItemList: List<ProductListAdapter.ViewItem> = listOf()

    /**
     * Holds the chosen product by id rather than by position, so the choice can be found again
     * after the row list is rebuilt.
     */
    private val planSelection = PlanSelectionHolder()

    /**
     * Picks the phase with the largest priceAmountMicros. For example, phases of 0 (a free trial)
     * and 980000000 give the second phase. The offer needs at least one pricing phase.
     */
    private fun onPlanSelectionChanged(offer: ProductDetails.SubscriptionOfferDetails, canUseTrial: Boolean) {
        // The phase with the highest price is the regular auto-renewal price
        val billingPeriod = offer.pricingPhases.pricingPhaseList.maxBy { it.priceAmountMicros }
        // billingPeriod is an ISO-8601 period such as "P1M", which Period.parse accepts.
        val periodLength = Period.parse(billingPeriod.billingPeriod).toDisplayString()
        binding.startPurchaseAutoRenewalPriceLbl.text = getString(
            if (canUseTrial) R.string.all_auto_renewed_price_paywall else R.string.all_auto_renewed_price_text,
            periodLength,
            billingPeriod.formattedPrice
        )

        // The decoration label and the free-start button text appear only when a trial is
        // available.
        binding.startPurchaseDecorationLbl.visibility = if (canUseTrial) View.VISIBLE else View.GONE
        binding.startPurchaseBtn.text = getString(if (canUseTrial) R.string.all_start_free_subscription_and_continue else R.string.all_start_subscription_and_continue)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped when the fragment has no context.
        val context = context ?: return

        binding.subscriptionConversationToolBar.apply {
            setNavigationIcon(R.drawable.cross_icon)
            setNavigationOnClickListener {
                EventBus.getDefault().post(Event.OnClickCloseBtn)
            }
        }

        binding.startPurchaseBtn.setOnClickListener {
            // If any of these lookups comes back empty, the click does nothing. This includes the
            // case where the plan's first product has no loaded details.
            val plan = subscriptionVm.conversationSubscriptionPlan.value?: return@setOnClickListener
            val productList = subscriptionVm.productDetailList.value?: return@setOnClickListener
            val productInfo = plan.products.firstOrNull() ?: return@setOnClickListener
            val product = productList.firstOrNull{ it.productId == productInfo.product_id }?: return@setOnClickListener
            val selectedVIewItem = viewItemList.firstOrNull{ it.productId == planSelection.selectedProductId }?: return@setOnClickListener
            val offer  = productList.firstOrNull{ it.productId == selectedVIewItem.productId }?: return@setOnClickListener

            // The discount flag is true only when the selected row's offer carries an offerId.
            EventBus.getDefault().post(Event.OnClickPurchaseBtn(offer, selectedVIewItem.offer.offerId != null))
        }

        val fullText = getString(R.string.subscription_conversation_plan_restrict_note_lbl)
        // Cuts the note at fixed indices 8 and 34 and colours the middle part with colorPrimary.
        // The string must be at least 34 characters long, or subSequence throws.
        binding.subscriptionConversationPlanRestrictNoteLbl.text = SpannableStringBuilder()
            .append(fullText.subSequence(0, 8))
            .append(SpannableStringBuilder(fullText.subSequence(8, 34)).apply {
                setSpan(ForegroundColorSpan(context.getColor(R.color.colorPrimary)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StyleSpan(Typeface.BOLD)
            })
            .append(fullText.subSequence(34, fullText.length))

        binding.subscriptionConversationTermsOfService.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickUrl(Constant.termsForServiceUri))
        }
        binding.subscriptionConversationPrivacyPolicy.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickUrl(Constant.privacyPolicyUri))
        }
        binding.moveToProBtn.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickProBtn)
        }


        // Each emission is unpacked into the plan, the product details and the expired plans.
        LiveDataTransformations.combineLatest(
            subscriptionVm.conversationSubscriptionPlan,
            subscriptionVm.productDetailList,
            subscriptionVm.expiredPlanList
        ).observe(viewLifecycleOwner, { data ->
            val (plan, productDetails, expiredPlans) = data

            val productMap = plan.products.associateBy { it.product_id }
            // Keeps only the product details whose id belongs to this plan.
            val filteredProductDetails = productDetails.filter { productMap[it.productId] != null }
            // A trial is offered only when this plan's id is not among the user's expired plans.
            val isTrial = expiredPlans.none { it.plan_id == plan.plan_id }

            binding.subscriptionConversationPlanTitleLbl.text = plan.name

            binding.planHeaderImg.setImageResource(if (isTrial) R.drawable.other_auto_subscription_logo else R.drawable.other_subscription_logo)

            val adapter = ProductListAdapter()
            val itemList = ProductListAdapter.makeItemList(
                plan.products,
                filteredProductDetails,
                isTrial
            )

            // Old rows are removed first so that a new emission does not add duplicate rows.
            binding.subscriptionForConversationProductList.removeAllViews()
            adapter.setItemList(itemList)

            viewItemList = itemList


            // The adapter is used only as a factory: each holder is created with view type 0 and
            // bound to its own index.
            val itemHolders = itemList.mapIndexed { index, _ ->
                adapter.onCreateViewHolder(binding.subscriptionForConversationProductList, 0)
                    .also { adapter.onBindViewHolder(it, index) }
            }

            itemHolders.forEachIndexed { i, holder ->
                binding.subscriptionForConversationProductList.addView(holder.binding.root)
            }

            // Gives back the index of the saved product id in the new rows. When it gives back
            // null, no row is selected and the price labels keep their last text.
            planSelection.restoreSelectedIndex(itemList.map { it.productId })?.let { index ->
                itemHolders[index].isSelected = true
                onPlanSelectionChanged(itemList[index].offer, isTrial)
            }

            // The listener is set after the holders exist. It uses this emission's itemHolders, so
            // one click selects only the clicked row and clears all the others.
            adapter.listener = (object: ProductListAdapter.Listener {
                override fun onClickItem(item: ProductListAdapter.ViewItem, position: Int) {
                    planSelection.select(item.productId)
                    itemHolders.forEachIndexed { i, holder -> holder.isSelected = i == position }
                    onPlanSelectionChanged(item.offer, isTrial)
                }
            })
        })
    }
}
