/*
 * Shows a single subscription plan, the one with the highest price from the shared plan list, with
 * its price, discount rate, monthly cost, struck-through regular price and validity period. User
 * taps are not handled here; they are posted as Event objects on the default EventBus. Both view
 * models are scoped to the parent fragment, so the plan list and feature counts come from state
 * shared with that parent. While the fragment is started, purchase taps from the nested
 * OtherPlansSheetFragment are re-posted as this fragment's own purchase event, so there is one
 * event type to listen for.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.android.billingclient.api.ProductDetails
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.databinding.FragmentOnePlanSubscriptionDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.billingclient.period
import com.zalrarex.abceedanalytics.domain.entity.billingclient.isJpy
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.PlanUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.SubscriptionPlanContentPreset
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.zalrarex.abceedanalytics.utils.extension.toStringWithComma
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.round
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OnePlanSubscriptionDetailFragment : Hilt_OnePlanSubscriptionDetailFragment() {

    companion object {
        fun newInstance(): OnePlanSubscriptionDetailFragment =
            OnePlanSubscriptionDetailFragment()
    }

    /**
     * Each subclass is posted on the default EventBus, and receivers subscribe by its type.
     */
    sealed class Event {
        class OnClickPurchaseBtn(
            val product: ProductDetails,
            val useDiscount: Boolean,
        ) : Event()

        object OnClickCloseBtn : Event()

        class OnClickUrl(
            val uri: Uri,
        ) : Event()
    }

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Inflated without a container and kept for the fragment object's lifetime, so every
     * onCreateView call returns this same root view.
     */
    private val binding: FragmentOnePlanSubscriptionDetailBinding by lazy {
        FragmentOnePlanSubscriptionDetailBinding.inflate(layoutInflater)
    }

    /**
     * requireParentFragment throws if this fragment is not hosted as a child of another fragment,
     * so it must be added through a parent's child manager.
     */
    private val subscriptionVm: SubscriptionViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to the parent fragment like subscriptionVm, so the factory runs once per parent and
     * the instance is cleared together with that parent.
     */
    private val onePlanVm by viewModels<OnePlanSubscriptionDetailViewModel>(ownerProducer = { requireParentFragment() }) {
        // The factory is only used when the parent's store has no instance yet, so subscriptionVm
        // is read once, when the view model is first created.
        ViewModelUtils.createFactory(
            OnePlanSubscriptionDetailViewModel(subscriptionVm)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        // Registering only between onStart and onStop means onClickPurchaseOtherPlan receives
        // events only while this fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment is not attached, nothing is bound or observed.
        val context: Context = this.context ?: return

        binding.onlyPlanSubscriptionDetailCloseBtn.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickCloseBtn)
        }
        // 最も高いプランを表示
        onePlanVm.productDataList
            .map {
                // maxBy throws on an empty list. For example, a 1-month plan at 980,000,000 micros
                // and a 12-month plan at 9,800,000,000 micros yield the 12-month plan.
                // distinctUntilChanged skips rebinding when an equal product is emitted again.
                it.maxBy { p -> p.price.priceAmountMicros }
            }.distinctUntilChanged()
            .observe(viewLifecycleOwner) { productData ->

                val isJpy = productData.price.isJpy
                // When true, couponPrice is force-unwrapped below, so it must be non-null whenever
                // canUseCoupon is set.
                val withCoupon = productData.canUseCoupon

                // プラン料金表示切替
                binding.onePlanSubscriptionPriceAfterDiscount.text =
                    "${if (withCoupon) productData.couponPrice!!.formattedPrice else productData.price.formattedPrice} "

                // 割引率表示
                binding.onePlanSubscriptionDiscount.text = SpannableStringBuilder().apply {
                    context.getString(
                        R.string.otherPlansFragment_cost_discountRate,
                        (if (withCoupon) productData.couponPriceRate else productData.productPriceRate).times(100).let(::round).toInt(),
                    ).let {
                        append(it)
                        // Enlarges the single character that is four from the end of the formatted
                        // string, so this index depends on how the string resource ends.
                        setSpan(AbsoluteSizeSpan(18, true), it.length - 4, it.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                // 月々支払い
                val durationMonth = productData.price.period.toTotalMonths().toInt()
                // Division by 1,000,000 turns micros into whole currency units, and integer
                // division by months truncates. For example, 9,800,000,000 micros becomes 9800,
                // and 9800 / 12 gives 816. A period of zero months would throw
                // ArithmeticException.
                val monthlyPrice = (
                    if (withCoupon) {
                        productData.couponPrice!!
                    } else {
                        productData.price
                    }
                    ).priceAmountMicros.div(1000000).div(durationMonth).toInt()
                binding.onePlanSubscriptionMonthlyPrice.text =
                    context.getString(R.string.price_month, monthlyPrice.toStringWithComma())

                // 通常値段
                binding.onePlanSubscriptionOriginalPrice.apply {
                    // With a coupon, the regular price is struck through. Otherwise basePriceYen
                    // is shown, and if it is null the text becomes null.
                    text = if (withCoupon) {
                        productData.price.formattedPrice
                    } else {
                        productData.basePriceYen?.let {
                            context.getString(
                                R.string.price_yen,
                                it.toInt().toStringWithComma(),
                            )
                        }
                    }
                    // Assigning flags replaces every existing paint flag, which clears
                    // anti-aliasing, so the next line turns it back on.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    paint.isAntiAlias = true
                }

                // For non-JPY prices, the discount, monthly and original-price views are hidden,
                // while the main price and the period stay visible.
                val viewVisibility = if (isJpy) View.VISIBLE else View.GONE

                binding.onePlanSubscriptionDiscount.visibility = viewVisibility
                binding.onePlanSubscriptionMonthlyPrice.visibility = viewVisibility
                binding.onePlanSubscriptionOriginalPrice.visibility = viewVisibility

                // 購入の有効期限表示
                binding.onePlanAvailablePeriodLbl.apply {
                    val from = Date()
                    // The end date is the current time plus the plan's months. Calendar clamps to
                    // the month's last day, so Jan 31 plus one month gives the end of February.
                    val to: Date = Calendar.getInstance().apply {
                        time = from
                        add(Calendar.MONTH, durationMonth)
                    }.time
                    text = context.getString(
                        R.string.explanationFragment_lbl_subscriptionPeriod,
                        from.toDisplayString(),
                        to.toDisplayString(),
                    )
                }

                // The listener is replaced on each emission, so it always captures the product
                // currently shown. It sends useCoupon, which is a separate field from
                // canUseCoupon.
                binding.onePlanSubscriptionStartBtn.setOnClickListener {
                    EventBus.getDefault()
                        .post(Event.OnClickPurchaseBtn(productData.detail, productData.useCoupon))
                }
            }

        // 他のプランボタン
        binding.onePlanSubscriptionOtherPlansBtn.setOnClickListener {
            // Shown through childFragmentManager, so its purchase events come back over the bus to
            // onClickPurchaseOtherPlan.
            OtherPlansSheetFragment
                .newInstance()
                .showAsBottomSheet(childFragmentManager, this)
        }

        // プライバシーポリシー・利用規約
        binding.onePlanSubscriptionTermsOfService.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickUrl(Constant.termsForServiceUri))
        }

        binding.onePlanSubscriptionPrivacyPolicy.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickUrl(Constant.privacyPolicyUri))
        }

        // The preset is chosen once per view creation and feeds both the explanation child and the
        // feature list. That list gets a new adapter whenever any of the three counts changes.
        val contentPreset = SubscriptionPlanContentPreset.from(accountRepository.getFocusTabEnum())
        // replace rather than add keeps a single explanation fragment in the container when the
        // view is created again. The commit runs asynchronously.
        childFragmentManager.beginTransaction()
            .replace(binding.onePlanSubscriptionExplanationContainer.id, SubscriptionExplanationFragment.newInstance(SubscriptionExplanationFragment.ScreenType.Usual, contentPreset))
            .commit()

        // features list
        LiveDataTransformations.combineLatest(subscriptionVm.numberOfBooks, subscriptionVm.numberOfVideos, subscriptionVm.weeklyLiveLectureCount)
            .observe(viewLifecycleOwner) { (numberOfBooks, numberOfVideos, weeklyLiveLectureCount) ->
                binding.onePlanSubscriptionFeatures.adapter = FeatureListAdapter(
                    context,
                    PlanUtils.makeFeatureList(context, contentPreset, numberOfVideos, numberOfBooks, weeklyLiveLectureCount),
                )
            }
    }

    /**
     * Delivered on the main thread, and only while registered. It forwards the sheet's product and
     * discount flag unchanged, as this fragment's OnClickPurchaseBtn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickPurchaseOtherPlan(e: OtherPlansSheetFragment.Event.OnClickPurchaseOtherPlan) {
        EventBus.getDefault().post(Event.OnClickPurchaseBtn(e.detail, e.useDiscount))
    }
}
