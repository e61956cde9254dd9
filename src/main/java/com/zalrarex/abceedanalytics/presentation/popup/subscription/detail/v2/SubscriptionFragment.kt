/*
 * Runs a subscription purchase dialog that picks a child content screen from its arguments and
 * turns that screen's EventBus events into billing calls, external links or back navigation.
 * Billing results and user actions are sent as flux actions to dispatcher, and the observers in
 * onViewCreated react to the SubscriptionViewModel's LiveData: they load product details, finish
 * and record purchases, confirm restores and show errors. di must be assigned before store,
 * dispatcher, useCase or subscriptionVm is first read. On dismiss the outcome goes to the listener
 * and to a fragment result for the parent.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSubscriptionBinding
import com.zalrarex.abceedanalytics.domain.entity.billingclient.getOffer
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.subscription.BeginSubscriptionUseCaseAction
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionPrepareAction
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionPurchaseAction
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionRestoreAction
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionStore
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionType
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionUseCase
import com.zalrarex.abceedanalytics.platform.billing.BillingException
import com.zalrarex.abceedanalytics.platform.billing.PlayStoreBillingMediator
import com.zalrarex.abceedanalytics.presentation.common.computeWindowSizeClasses
import com.zalrarex.abceedanalytics.presentation.common.filter
import com.zalrarex.abceedanalytics.presentation.common.setupFullBottomSheet
import com.zalrarex.abceedanalytics.presentation.common.dialog.NetworkErrorFullscreenDialogFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forConversation.SubscriptionForConversationFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forVideo.SubscriptionForVideoFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.viewForReady
import com.zalrarex.abceedanalytics.utils.extension.viewForStandby
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    /**
     * Every callback has an empty default body, so implementers override only what they need;
     * onFinishPurchase fires when the success alert closes, and onDismiss calls exactly one of
     * onPurchaseSucceed or onPurchaseFailed.
     */
    interface Listener {

        fun onClickSinglePurchaseBtn() {
        }

        fun onFinishPurchase() {}

        fun onPurchaseSucceed() {}

        fun onPurchaseFailed() {}
    }

    /**
     * Inflated on first use and kept, so onCreateView and the container lookups in
     * showSubscriptionContent share one view tree.
     */
    private val binding by lazy { FragmentSubscriptionBinding.inflate(layoutInflater) }

    /**
     * The lazy properties below read this on first access, so reading any of them before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var di: SubscriptionFragmentModule.SubscriptionFragmentDiBundle

    private val store by lazy { di.store }
    private val dispatcher by lazy { di.dispatcher }
    private val useCase by lazy { di.useCase }

    /**
     * The view model is built inside the factory lambda, so store, and with it di, is only read
     * when subscriptionVm is first accessed.
     */
    private val subscriptionVm:SubscriptionViewModel by viewModels {
        ViewModelUtils.createFactory(SubscriptionViewModel(store))
    }

    /**
     * Created on first use from the host activity, so requireActivity throws if that first use
     * happens while detached; onDismiss disconnects it.
     */
    private val billingMediator by lazy { PlayStoreBillingMediator(requireActivity() )}

    /**
     * Set only by onFinishPurchase and read in onDismiss to choose the callback and the result
     * value.
     */
    private var isPurchased = false
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Holds the one network error dialog currently shown; null means none, which the error
     * observer uses to avoid stacking duplicates.
     */
    private var networkErrorDialogFragment: NetworkErrorFullscreenDialogFragment? = null
    var listener: Listener? = null

    /**
     * Content pushed by a Pro button sits on the child back stack, so back first returns to the
     * previous plan screen and only dismisses the dialog when nothing was pushed.
     */
    private fun handlePackPressed() {
        when {
            childFragmentManager.backStackEntryCount > 0 -> {
                childFragmentManager.popBackStack()
            }
            else -> {
                dismiss()
            }
        }
    }

    /**
     * Hands the URI to whichever app handles ACTION_VIEW, usually a browser.
     */
    private fun launchExternalBrowser(url: Uri) {
        Intent(Intent.ACTION_VIEW, url).let {
            startActivity(it)
        }
    }

    /**
     * The order matters: isPurchased must be true before dismiss() runs onDismiss, or the
     * dismissal would be reported as a failed purchase.
     */
    private fun onFinishPurchase() {
        listener?.onFinishPurchase()
        isPurchased = true
        dismiss()
    }

    /**
     * Movie maps to the video screen, Conversation to the conversation screen, and every other
     * type, including Book, to the one-plan screen. With addBackStack the previous screen is kept
     * so handlePackPressed can pop back to it.
     */
    fun showSubscriptionContent(subscriptionType: SubscriptionType, addBackStack: Boolean = false) {
        val subscriptionFragment =
            when (subscriptionType) {
                SubscriptionType.Movie -> {
                    SubscriptionForVideoFragment.newInstance()
                }

                SubscriptionType.Conversation -> {
                    SubscriptionForConversationFragment.newInstance()
                }

                else -> {
                    OnePlanSubscriptionDetailFragment.newInstance()
                }
            }

        childFragmentManager.beginTransaction().also {
            it.replace(binding.subscriptionContainer.id, subscriptionFragment)
            if (addBackStack) {
                it.addToBackStack(subscriptionFragment::class.java.simpleName)
            }
            it.commit()
        }
    }

    /**
     * Chooses the discounted offer when useDiscount is set and starts the Play billing flow; a
     * result with a null purchaseList dispatches nothing, otherwise SubscriptionPurchaseAction
     * goes to the dispatcher. Any exception is posted to the view model and shown by the error
     * observer.
     */
    private fun startTransaction(product: ProductDetails, useDiscount: Boolean) {
        MainScope().launch {
            try {
                val offer = product.getOffer(useDiscount)
                val result = billingMediator.startTransaction(product, offer?.offerId)
                if(result .purchaseList == null) {
                    return@launch
                }
                val action = SubscriptionPurchaseAction(result )
                action.sendTo(dispatcher)
            } catch (e: Exception) {
                subscriptionVm.postError(e)
            }
        }
    }

    /**
     * Skips zero-priced phases such as a free trial and reports the first paid one; micros are
     * divided by one million, so 1_200_000_000 micros in JPY becomes revenue 1200.0 JPY. If every
     * phase is free, no event is sent, and tracking errors are only logged.
     */
    private fun trackSubscribedEvent(offer: ProductDetails.SubscriptionOfferDetails) {
        try {
            val pricingPhase = offer.pricingPhases.pricingPhaseList.
            firstOrNull { it.priceAmountMicros != 0L } ?: return

            val adjustEvent = AdjustEvent("llugd2")
            adjustEvent.setRevenue(pricingPhase.priceAmountMicros.toDouble() / 1_000_000, pricingPhase.priceCurrencyCode)
            Adjust.trackEvent(adjustEvent)
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * Runs on the main thread and only between onStart and onStop, while this fragment is
     * registered; the Pro button pushes the Book screen onto the back stack.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun handleConversationFragmentEvent(ev: SubscriptionForConversationFragment.Event) {
        when (ev) {
            is SubscriptionForConversationFragment.Event.OnClickCloseBtn -> handlePackPressed()
            is SubscriptionForConversationFragment.Event.OnClickUrl -> launchExternalBrowser(ev.uri)

            is SubscriptionForConversationFragment.Event.OnClickPurchaseBtn -> {
                startTransaction(ev.product, ev.useDiscount)
            }

            is SubscriptionForConversationFragment.Event.OnClickProBtn -> showSubscriptionContent(SubscriptionType.Book, true)
        }
    }

    /**
     * The one-plan screen has no Pro button, so only close, link and purchase events are handled.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun handleOnePlanFragmentEvent(ev: OnePlanSubscriptionDetailFragment.Event) {
        when (ev) {
            is OnePlanSubscriptionDetailFragment.Event.OnClickCloseBtn -> handlePackPressed()
            is OnePlanSubscriptionDetailFragment.Event.OnClickUrl -> launchExternalBrowser(ev.uri)
            is OnePlanSubscriptionDetailFragment.Event.OnClickPurchaseBtn -> startTransaction(ev.product, ev.useDiscount)
        }
    }

    /**
     * Handled the same way as the conversation events, including pushing the Book screen for the
     * Pro button.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun handleVideoFragmentEvent(ev: SubscriptionForVideoFragment.Event) {
        when (ev) {
            is SubscriptionForVideoFragment.Event.OnClickCloseBtn -> handlePackPressed()
            is SubscriptionForVideoFragment.Event.OnClickUrl -> launchExternalBrowser(ev.uri)

            is SubscriptionForVideoFragment.Event.OnClickPurchaseBtn -> {
                startTransaction(ev.product, ev.useDiscount)
            }

            is SubscriptionForVideoFragment.Event.OnClickProBtn -> showSubscriptionContent(SubscriptionType.Book, true)
        }
    }

    // region android native
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On a ComponentDialog, system back is routed through handlePackPressed so it pops child
        // screens before closing; other dialog types keep the default cancel.
        val dialog = super.onCreateDialog(savedInstanceState)
        when (dialog) {
            is ComponentDialog -> {
                dialog.onBackPressedDispatcher.addCallback(dialog) { handlePackPressed() }
            }
        }
        return dialog
    }

    /**
     * Sets the container's minimum height to the window height class, converted from dp to pixels;
     * without an activity or a computed size class no minimum is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.let {
            val windowSize = it.computeWindowSizeClasses()
            windowSize?.let {
                val minHeight = CommonUtils.convertDpToPixel(context, it.heightDp)
                binding.subscriptionContainer.minimumHeight = minHeight
            }
        }

        return binding.root
    }

    /**
     * Disconnects billing, notifies the external dismiss listener, then reports the outcome both
     * to listener and as a fragment result keyed RESULT_PURCHASE_SUBSCRIPTION carrying
     * ARG_IS_PURCHASED.
     */
    override fun onDismiss(dialog: DialogInterface) {
        billingMediator.disconnectFromStore()
        dismissListener?.onDismiss(dialog)

        if (isPurchased) {
            listener?.onPurchaseSucceed()
        }else {
            listener?.onPurchaseFailed()
        }

        val bundle = Bundle()
        bundle.putBoolean(ARG_IS_PURCHASED, isPurchased)
        parentFragmentManager.setFragmentResult(RESULT_PURCHASE_SUBSCRIPTION, bundle)

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events posted while stopped never
        // reach this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The standby state lasts until the productDetailList observer calls viewForReady.
        setupFullBottomSheet()
        viewForStandby()

        // The video flag is checked first, so if both flags are set Movie wins; with neither flag
        // the type is Book.
        val isForVideo = arguments?.getBoolean(ARG_IS_FOR_VIDEO) ?: false
        val isForConversation = arguments?.getBoolean(ARG_IS_FOR_CONVERSATION) ?: false
        val via = arguments?.getSerializableCompat(ARG_VIA, Via::class.java)

        val type =
            when {
                isForVideo -> {
                    SubscriptionType.Movie
                }
                isForConversation -> {
                    SubscriptionType.Conversation
                }
                else -> SubscriptionType.Book
            }

        // Only a true value starts a restore: the purchased subscription list is read and
        // dispatched as SubscriptionRestoreAction, and any failure is dropped.
        subscriptionVm.isNeedRestore.observe(viewLifecycleOwner) {
            if (!it) {
                return@observe
            }

           MainScope().launch {
                try {
                    val list = billingMediator.readPurchasedList(BillingClient.ProductType.SUBS)
                    val action = SubscriptionRestoreAction(list)
                    action.sendTo(dispatcher)
                }catch (e: Exception) {
                    // restore failures are ignored
                }

            }
        }

        // Null emissions are filtered out before the cast. The purchase is finished with the store
        // first; a failure there is only logged and the success alert still shows. Closing that
        // alert calls onFinishPurchase, which dismisses the dialog as purchased. Nothing happens
        // if the fragment has no context or the result has no purchase list.
        subscriptionVm
            .purchaseApplied
            .filter { it != null }
            .map { it as PlayStoreBillingMediator.PurchaseResult }
            .observe(viewLifecycleOwner) {
                MainScope().launch {
                    val ctx = context ?: return@launch
                    val purchaseList = it.purchaseList ?: return@launch
                    try {
                        billingMediator.terminateTransaction(purchaseList, BillingClient.ProductType.SUBS)
                    }catch (e: Exception) {
                        logError(e)
                    }

                    it.request.offer?.let(::trackSubscribedEvent)

                    AlertDialog.Builder(ctx).apply {
                        setMessage(ctx.getString(R.string.subscribe_success, it.request.product.name))
                        setPositiveButton(R.string.ok) { _, _ -> }
                        setOnDismissListener { onFinishPurchase() }
                    }.show()
                }
            }

        // Finishes the restored purchases in the lifecycle scope and shows a confirmation, but
        // unlike a purchase it leaves the dialog open and does not set isPurchased.
        subscriptionVm
            .purchaseRestored
            .observe(viewLifecycleOwner) {
                context ?: return@observe
                lifecycleScope.launch {
                    billingMediator.terminateTransaction(it!!, BillingClient.ProductType.SUBS)
                }
                AlertDialog.Builder(context!!).apply {
                    setMessage(R.string.restore_success)
                    setPositiveButton(R.string.ok) { _, _ -> }
                }.show()
            }

        // A BillingException shows a store failure alert whose OK button finishes the host
        // activity. A null value closes any open network error dialog. Any other error opens that
        // dialog only if none is showing; retry dispatches SubscriptionPrepareAction and close
        // dismisses this whole fragment.
        subscriptionVm
            .error
            .observe(viewLifecycleOwner) {
                when (it) {
                    is BillingException -> {
                        context?.let { ctx ->
                            AlertDialog.Builder(ctx).apply {
                                setTitle(R.string.connect_to_store_fail)
                                setMessage(R.string.connect_to_store_fail_msg)
                                setPositiveButton(R.string.ok) { dialog, _ ->
                                    activity?.finish()
                                    dialog.dismiss()
                                }
                            }.show()
                        }
                    }
                    null -> {
                        networkErrorDialogFragment?.dismiss()
                        networkErrorDialogFragment = null
                    }

                    else -> {
                        if (networkErrorDialogFragment == null) {
                            networkErrorDialogFragment =
                                NetworkErrorFullscreenDialogFragment(object : NetworkErrorFullscreenDialogFragment.Listener {
                                    override fun onClickClose(dialog: DialogFragment) {
                                        this@SubscriptionFragment.dismiss()
                                    }

                                    override fun onClickRetry(dialog: DialogFragment) {
                                        SubscriptionPrepareAction().sendTo(dispatcher)
                                    }
                                })
                            networkErrorDialogFragment?.show(childFragmentManager)
                        }
                    }
                }
            }

        subscriptionVm
            .subscriptionPlanList
            .observe(viewLifecycleOwner) {
                // Product ids from every plan are flattened into one request, so plans with
                // products [a, b] and [c] query [a, b, c]; the details are read off the main
                // thread and posted back, and failures go to the error observer.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val prodIdList = ArrayList<String>()
                        it!!.forEach {
                            prodIdList.addAll(it.products.map { prod -> prod.product_id })
                        }

                        val detailList = billingMediator.readProductDetailList(prodIdList, BillingClient.ProductType.SUBS)
                        subscriptionVm.postProductDetailList(detailList)
                    }catch (e: Exception) {
                        subscriptionVm.postError(e)
                    }
                }

            }

        // Any emission, including an empty list, switches the view out of standby.
        subscriptionVm
            .productDetailList
            .observe(viewLifecycleOwner) {
                viewForReady()
            }

        // The content screen is attached before BeginSubscriptionUseCaseAction is dispatched with
        // the chosen type and via, which is null when absent.
        this.showSubscriptionContent(type)
        val action = BeginSubscriptionUseCaseAction(type, via)
        action.sendTo(dispatcher)
    }

    companion object {
        /**
         * Public tag used when showing this dialog.
         */
        const val tag = "SubscriptionFragment"

        private const val ARG_IS_FOR_VIDEO = "ARG_IS_FOR_VIDEO"
        private const val ARG_IS_FOR_CONVERSATION = "ARG_IS_FOR_CONVERSATION"
        private const val ARG_VIA = "ARG_VIA"
        /**
         * Boolean key inside the result bundle; true only when the purchase success alert was
         * closed before dismissal.
         */
        const val ARG_IS_PURCHASED = "ARG_IS_PURCHASED"

        /**
         * Request key under which onDismiss sets the result on parentFragmentManager.
         */
        const val RESULT_PURCHASE_SUBSCRIPTION = "RESULT_KEY_PURCHASE_SUBSCRIPTION"

        /**
         * Sets no type flag, so the Book type and the one-plan screen are chosen.
         */
        fun newInstance(via: Via? = null): SubscriptionFragment {
            val fragment = SubscriptionFragment()
            val args = Bundle()
            args.putSerializable(ARG_VIA, via)
            fragment.arguments = args

            return fragment
        }

        /**
         * Sets the conversation flag, giving the Conversation type unless the video flag is also
         * present.
         */
        fun newInstanceForConversation(via: Via? = null): SubscriptionFragment {
            val fragment = SubscriptionFragment()

            val args = Bundle()
            args.putBoolean(ARG_IS_FOR_CONVERSATION, true)
            args.putSerializable(ARG_VIA, via)
            fragment.arguments = args

            return fragment
        }

        /**
         * Sets the video flag, which takes precedence over the conversation flag.
         */
        fun newInstanceForVideo(via: Via? = null): SubscriptionFragment {
            val fragment = SubscriptionFragment()

            val args = Bundle()
            args.putBoolean(ARG_IS_FOR_VIDEO, true)
            args.putSerializable(ARG_VIA, via)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * The stored listener is called in onDismiss before the purchase callbacks; passing null
     * removes it.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.dismissListener = listener
    }


}
