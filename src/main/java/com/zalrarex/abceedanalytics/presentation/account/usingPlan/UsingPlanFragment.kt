/*
 * Shows which subscription plans the user holds, lists their contracted plans and offers to open
 * subscription sheets or the expired-plan screen. Dependencies come from an injected bundle. The
 * fragment sends a prepare action through the dispatcher, the store behind the view model fills
 * LiveData, and the observers redraw the plan cards, the list, the buttons and the error dialog.
 * Dismissing any subscription sheet and pressing retry on the error dialog send the same prepare
 * action again, so the screen reloads with the latest plan state.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentUsingPlanBinding
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanPrepareAction
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import com.zalrarex.abceedanalytics.presentation.account.expiredPlan.ExpiredPlansActivity
import com.zalrarex.abceedanalytics.presentation.common.throttleLast
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.common.dialog.NetworkErrorFullscreenDialogFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.ui.view.recyclerview.ListMarginDecoration
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.viewForReady
import com.zalrarex.abceedanalytics.utils.extension.viewForStandby
import javax.inject.Inject

class UsingPlanFragment: Hilt_UsingPlanFragment() {

    companion object {
        fun newInstance(): UsingPlanFragment {
            return UsingPlanFragment()
        }
    }

    @Inject
    lateinit var di: UsingPlanFragmentModule.UsingPlanFragmentDiBundle

    /**
     * Holds the error dialog while it is on screen, so repeated non-null errors show one dialog,
     * not a stack of them.
     */
    private var errorDialogFragment: NetworkErrorFullscreenDialogFragment? = null

    /**
     * Built lazily from the fragment's own layoutInflater, so one binding lives as long as the
     * fragment and onCreateView returns the same root each time.
     */
    private val binding by lazy { FragmentUsingPlanBinding.inflate(layoutInflater) }

    /**
     * Like store and useCase, this is read lazily from di, so it must not be touched before
     * injection has filled di.
     */
    internal val dispatcher by lazy { di.dispatcher }

    private val store by lazy { di.store }

    private val useCase by lazy { di.useCase }

    /**
     * The factory wraps a UsingPlanViewModel built on store, and store is read the first time the
     * view model is created.
     */
    private val vm: UsingPlanViewModel by viewModels { ViewModelUtils.createFactory(UsingPlanViewModel(store)) }

    private val contractPlanListAdapter = ContractPlanListAdapter()

    private val loadingIndicator by lazy { LoadingIndicatorDialogHelper(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Puts the screen into its waiting state until the observer at the end calls viewForReady
        // on a plan list emission.
        viewForStandby()

        binding.usingPlanContractPlanList.adapter = contractPlanListAdapter
        binding.usingPlanContractPlanList.addItemDecoration(ListMarginDecoration(8))

        binding.usingPlanProPreviewView.setOnCheckPlanClickListener {
            val fragment =
                SubscriptionFragment.newInstance(
                    Via(
                        UsingPlanFragment::class.java,
                        null
                    )
                )
            // Whatever happens in the sheet, closing it sends the prepare action again, so the
            // cards reflect a purchase made there.
            fragment.setOnDismissListener {
                UsingPlanPrepareAction().sendTo(
                    dispatcher
                )
            }
            fragment.show(childFragmentManager, "SubscriptionFragment")
        }

        binding.usingPlanVideoPreviewView.setOnCheckPlanClickListener {
            val fragment =
                SubscriptionFragment.newInstanceForVideo(
                    Via(
                        UsingPlanFragment::class.java,
                        null
                    )
                )
            fragment.setOnDismissListener {
                UsingPlanPrepareAction().sendTo(
                    dispatcher
                )
            }
            fragment.show(childFragmentManager, "SubscriptionFragment")
        }

        binding.usingPlanConversationPreviewView.setOnCheckPlanClickListener {
            val fragment =
                SubscriptionFragment.newInstanceForConversation(
                    Via(
                        UsingPlanFragment::class.java,
                        null
                    )
                )
            fragment.setOnDismissListener {
                UsingPlanPrepareAction().sendTo(
                    dispatcher
                )
            }
            fragment.show(childFragmentManager, "SubscriptionFragment")
        }

        binding.aboutCancelBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Constant.aboutCancellationUri)
            startActivity(intent)
        }

        binding.usingPlanExpiredPlanBtn.setOnClickListener {
            // If the fragment is no longer attached, the click is ignored rather than building an
            // intent with no context.
            val context = context ?: return@setOnClickListener
            startActivity(ExpiredPlansActivity.newIntent(context))
        }

        vm.constants.observe(viewLifecycleOwner) { response ->
            binding.usingPlanVideoPreviewView.descriptionText = getString(R.string.constants_video_trial_count_message, response.truncatedVideoCount)
        }

        vm.activePlanList.observe(viewLifecycleOwner) { activePlanList ->
            contractPlanListAdapter.updateItemList(ContractPlanListAdapter.createItemList(activePlanList))
        }

        // Each emission resets all four cards and then marks each held plan. For example, [Pro]
        // leaves Pro selected and disabled, Video and Conversation disabled but unselected, Free
        // enabled, and the Free card's check-plan button hidden because the list has no Free.
        vm.usingSubscriptionPlanList.observe(viewLifecycleOwner) { planList ->
            val containsFree = planList.contains(SubscriptionPlan.Free)

            // The cancellation info button appears only when at least one held plan is paid.
            binding.aboutCancelBtn.visibility = if (planList.any { it.isPaidPlan }) View.VISIBLE else View.GONE

            listOf(
                binding.usingPlanFreePreviewView,
                binding.usingPlanProPreviewView,
                binding.usingPlanVideoPreviewView,
                binding.usingPlanConversationPreviewView,
            ).forEach {
                // This reset is needed because the observer runs on every emission. Without it, a
                // plan the user no longer holds would keep its card selected and disabled.
                it.isSelected = false
                it.isEnabled = true
            }

            planList.forEach {
                when (it) {
                    SubscriptionPlan.Free -> {
                        binding.usingPlanFreePreviewView.isSelected = true
                        binding.usingPlanFreePreviewView.isEnabled = false
                    }

                    SubscriptionPlan.Pro -> {
                        binding.usingPlanProPreviewView.isSelected = true
                        binding.usingPlanProPreviewView.isEnabled = false
                        // Pro disables the Video and Conversation cards too, so their check-plan
                        // sheets cannot be opened while Pro is held.
                        binding.usingPlanVideoPreviewView.isEnabled = false
                        binding.usingPlanConversationPreviewView.isEnabled = false
                    }

                    SubscriptionPlan.Video -> {
                        binding.usingPlanVideoPreviewView.isSelected = true
                        binding.usingPlanVideoPreviewView.isEnabled = false
                    }

                    SubscriptionPlan.Conversation -> {
                        binding.usingPlanConversationPreviewView.isSelected = true
                        binding.usingPlanConversationPreviewView.isEnabled = false
                    }
                    else -> {}
                }
            }

            // The check-plan button on the Free card is shown only when Free is in the list.
            binding.usingPlanFreePreviewView.checkPlanButtonVisibility = containsFree
        }

        vm.expiredPlanList.observe(viewLifecycleOwner) { planList ->
            binding.usingPlanExpiredPlanBtn.visibility = if (planList.isEmpty()) View.GONE else View.VISIBLE
        }

        // The error stream passes through throttleLast(200) before the observer sees it. A
        // non-null value opens the dialog once, and null closes it.
        vm.error.throttleLast(200).observe(viewLifecycleOwner) { e ->
            if (e != null) {
                if (errorDialogFragment == null) {
                    errorDialogFragment = NetworkErrorFullscreenDialogFragment(object: NetworkErrorFullscreenDialogFragment.Listener {
                        override fun onClickClose(dialog: DialogFragment) {
                            // Closing the error dialog ends the whole hosting activity, not just
                            // this fragment.
                            activity?.finish()
                        }

                        override fun onClickRetry(dialog: DialogFragment) {
                             // Retry only resends the prepare action. The dialog stays up until
                             // the error LiveData emits null.
                             UsingPlanPrepareAction().sendTo(dispatcher)
                        }
                    })
                    errorDialogFragment?.show(childFragmentManager)
                }
            }
            else {
                // Clearing the field lets the next error open a fresh dialog.
                errorDialogFragment?.dismiss()
                errorDialogFragment = null
            }
        }

        // This second observer on the same LiveData is registered last, so the screen leaves
        // standby on each plan list emission.
        vm.usingSubscriptionPlanList.observe(viewLifecycleOwner) {
            viewForReady()
        }

        // The initial load is sent only after every observer is attached, so no result arrives
        // without a listener.
        UsingPlanPrepareAction().sendTo(dispatcher)
    }
}
