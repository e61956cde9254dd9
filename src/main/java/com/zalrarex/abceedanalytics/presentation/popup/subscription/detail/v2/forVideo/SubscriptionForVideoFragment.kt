/*
 * Shows the video subscription offer screen and turns its buttons into events posted on the
 * default EventBus for some other receiver to handle. Plan, product-detail and expired-plan data
 * come from a SubscriptionViewModel that is shared through the parent fragment. Each time the
 * three combined values change, the product rows are rebuilt from them. The chosen row is tracked
 * by product id in a PlanSelectionHolder, so the choice can be restored after a rebuild. The
 * purchase click resolves that id against the latest rows and product details.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forVideo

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
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSubscriptionForVideoBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.PlanSelectionHolder
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionViewModel
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.toDisplayString
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.time.Period

@AndroidEntryPoint
class SubscriptionForVideoFragment : Hilt_SubscriptionForVideoFragment() {
    /**
     * Every user action on this screen leaves the fragment as one of these events, not as a direct
     * call.
     */
    sealed class Event {
        /**
         * useDiscount is true when the chosen row's offer carries an offerId, meaning a special
         * offer rather than the base plan.
         */
        class OnClickPurchaseBtn(val product: ProductDetails, val useDiscount: Boolean) : Event()
        object OnClickProBtn : Event()
        class OnClickUrl(val uri: Uri) : Event()
        object OnClickCloseBtn : Event()
    }

    /**
     * The binding is inflated once per fragment instance, and onCreateView hands back its root.
     */
    private val binding by lazy { FragmentSubscriptionForVideoBinding.inflate(layoutInflater) }
    /**
     * Scoped to the parent fragment, so this fragment sees the same plan and product data as the
     * parent and any sibling that uses that scope.
     */
    private val subscriptionVm by viewModels<SubscriptionViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * These are the rows from the latest data emission; the purchase click looks up the selected
     * product here.
     */
    private var viewItemList: List<ProductListAdapter.ViewItem> = emptyList()
    /**
     * It keeps the selection as a product id, not a position, so it stays valid when the rows are
     * rebuilt in a new order or number.
     */
    private val planSelection = PlanSelectionHolder()

    /**
     * This adapter shows one full-size image page for each drawable resource id, in the order
     * given.
     */
    class MemoCarouselAdapter(private val itemIdList: List<Int>) : RecyclerView.Adapter<MemoCarouselAdapter.ViewHolder>() {
        class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
            constructor(parent: ViewGroup): this(ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                adjustViewBounds = true
            })
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.imageView.setImageResource(itemIdList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun getItemCount(): Int = itemIdList.size
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    private fun onPlanSelectionChanged(offer: ProductDetails.SubscriptionOfferDetails, canUseTrial: Boolean) {
        // The highest-priced phase is taken as the regular renewal charge. For example, with
        // phases of 0 micros for P1W and 980000000 micros for P1M, it picks P1M. An empty phase
        // list makes maxBy throw.
        val initialPayment = offer.pricingPhases.pricingPhaseList.maxBy { it.priceAmountMicros }
        // billingPeriod is an ISO-8601 period such as "P1M", which is parsed here for display
        // text.
        val subscriptionPeriod = Period.parse(initialPayment.billingPeriod)

        binding.startPurchaseAutoRenewalPriceLbl.text = getString(
            if (canUseTrial) R.string.subscription_video_plan_purchase_answer_text_9
            else R.string.subscription_video_plan_purchase_answer_text_8,
            subscriptionPeriod.toDisplayString(),
            initialPayment.formattedPrice
        )

        // The decoration, the header text and the button label all switch together on trial
        // eligibility.
        binding.startPurchaseDecorationLbl.visibility = when (canUseTrial) {
            true  -> View.VISIBLE
            else -> View.GONE
        }

        binding.startPurchaseBtn.text = getString(
            when (canUseTrial) {
                true -> R.string.subscription_button_use_free_trial
                else -> R.string.subscription_button_start_purchase
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is already detached, no view setup happens.
        val context = context ?: return

        binding.subscriptionVideoToolBar.apply {
            setNavigationIcon(R.drawable.baseline_close_24)
            setNavigationOnClickListener {
                EventBus.getDefault().post(Event.OnClickCloseBtn)
            }
        }

        // Each guard quietly ignores the tap while the plan, its details or a selection is
        // missing.
        binding.startPurchaseBtn.setOnClickListener {
            val plan = subscriptionVm.videoSubscriptionPlan.value ?: return@setOnClickListener
            val productDetail = subscriptionVm.productDetailList.value ?: return@setOnClickListener
            val planProduct = plan.products.firstOrNull() ?: return@setOnClickListener
            // The result is thrown away. It only requires that the plan's first product appears
            // among the loaded details.
            productDetail.firstOrNull { it.productId == planProduct.product_id } ?: return@setOnClickListener
            // A tap before any row is selected, or before the first data emission, matches nothing
            // and does nothing.
            val item = viewItemList.firstOrNull { it.productId == planSelection.selectedProductId } ?: return@setOnClickListener
            val product = productDetail.firstOrNull { item.productId == it.productId } ?: return@setOnClickListener

            EventBus.getDefault().post(Event.OnClickPurchaseBtn(product = product, useDiscount = item.offer.offerId != null))
        }

        // The string is split at fixed offsets 8 and 37, and only the middle part is colored and
        // made bold. The text must be at least 37 characters long, or subSequence throws.
        val restrictedNote = getString(R.string.subscription_video_plan_restricted_note_message)
        binding.subscriptionVideoPlanRestrictNoteLbl.setText(
            SpannableStringBuilder()
                .append(restrictedNote.subSequence(0, 8))
                .append(SpannableStringBuilder(restrictedNote.subSequence(8, 37)).apply {
                    setSpan(ForegroundColorSpan(context.getColor(R.color.blue600)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .append(restrictedNote.subSequence(37, restrictedNote.length))
        )

        binding.subscriptionVideoMemoCarousel.adapter = MemoCarouselAdapter(listOf(
            R.drawable.img_memo_carousel_video_subs3,
            R.drawable.img_memo_carousel_video_subs2,
            R.drawable.img_memo_carousel_video_subs1
        ))
        // It gives the indicator one dot tab for each carousel page.
        TabLayoutMediator(
            binding.subscriptionVideoMemoCarouselIndicator,
            binding.subscriptionVideoMemoCarousel
        ) { tab, _ ->
            tab.setIcon(R.drawable.selector_subscription_memo_carousel_indicator_dot)
        }.attach()

        binding.subscriptionVideoTermsOfService.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickUrl(Constant.termsForServiceUri))
        }

        binding.subscriptionVideoPrivacyPolicy.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickUrl(Constant.privacyPolicyUri))
        }

        // For an integer count this rounds down to a multiple of ten, so 137 is shown as 130.
        subscriptionVm.numberOfVideos.observe(viewLifecycleOwner) { numberOfVideos ->
            val number = (numberOfVideos / 10) * 10
            binding.subscriptionPlanFunctionsDrama.setText(getString(R.string.subscription_plan_function_text_47
                , number))
            binding.studyWithVideoDescriptionLbl.text = getString(R.string.study_with_video_description_text_9, number)
        }

        binding.moveToProBtn.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickProBtn)
        }

        // The destructured tuple delivers all three values together, so the whole product section
        // is redrawn from one consistent set.
        LiveDataTransformations.combineLatest(
            subscriptionVm.videoSubscriptionPlan,
            subscriptionVm.productDetailList,
            subscriptionVm.expiredPlanList
        ).observe(viewLifecycleOwner) { (plan, productDetailList, expiredPlanList) ->
            val products = plan.products.associateBy { it.product_id }
            // This keeps only the store details whose id belongs to the current plan.
            val planItem = productDetailList.filter { products[it.productId] != null }
            // A free trial is offered only if this plan id is not in the expired list.
            val allowTrial = expiredPlanList.none { it.plan_id == plan.plan_id }

            binding.subscriptionVideoPlanTitleLbl.text = plan.name
            binding.planHeaderImg.setImageResource(when (allowTrial) {
                true -> R.drawable.img_subs_gradation_bg_2
                else -> R.drawable.img_subs_gradation_bg
            })

            // A fresh adapter is used on each emission. Its holders are created and bound by hand
            // and added to a plain container, not to a RecyclerView.
            val productListAdapter = ProductListAdapter()
            val itemList = ProductListAdapter.makeItemList(plan.products, planItem, allowTrial)

            // Clearing the container first stops rows from earlier emissions from piling up.
            binding.subscriptionForVideoProductList.removeAllViews()

            productListAdapter.setItemList(itemList)
            // The purchase click reads this field, so it must track the rows currently shown.
            viewItemList = itemList
            val itemViewHolders = itemList.mapIndexed { index, _ ->
                productListAdapter.onCreateViewHolder(
                    binding.subscriptionForVideoProductList,
                    0
                )
                    .also { holder -> productListAdapter.onBindViewHolder(holder, index) }
            }

            // The listener captures this emission's holders and allowTrial, so a click only
            // updates rows that are actually on screen.
            productListAdapter.listener = (object : ProductListAdapter.Listener {
                override fun onClickItem(item: ProductListAdapter.ViewItem, position: Int) {
                    planSelection.select(item.productId)
                    // Single selection: only the clicked position stays selected.
                    itemViewHolders.forEachIndexed { i, v -> v.isSelected = i == position }
                    onPlanSelectionChanged(item.offer, allowTrial)
                }
            })

            // If the saved product id is among the new rows, that row is selected again and the
            // purchase text updated. Otherwise nothing is preselected.
            val restoredIndex = planSelection.restoreSelectedIndex(itemList.map { it.productId })
            if (restoredIndex != null) {
                itemViewHolders[restoredIndex].isSelected = true
                onPlanSelectionChanged(itemList[restoredIndex].offer, allowTrial)
            }

            // Rows are attached only after binding and any restored selection, so they appear
            // already in their final state.
            itemViewHolders.forEach { binding.subscriptionForVideoProductList.addView(it.binding.root) }
        }
    }

    companion object {
        /**
         * The fragment takes no arguments, and all its data comes from the parent-scoped view
         * model.
         */
        fun newInstance(): SubscriptionForVideoFragment {
            return SubscriptionForVideoFragment()
        }
    }
}
