/*
 * Shows an onboarding screen that explains subscription plans and can be dismissed. When the view
 * is created, it sends a prepare action through the injected dispatcher. It maps the onboarding
 * store's selected learning field to a plan preset and swaps in a child explanation fragment
 * whenever that preset changes. The preset is combined with book, video and weekly live lecture
 * counts from the view model to rebuild the feature list. View model errors open a single network
 * error dialog, whose retry resends the prepare action and whose close dismisses this screen.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingSubscriptionExplanationBinding
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionPrepareAction
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.computeWindowSizeClasses
import com.zalrarex.abceedanalytics.presentation.common.dialog.NetworkErrorFullscreenDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.setupFullBottomSheet
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.PlanUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.SubscriptionPlanContentPreset
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class OnboardingSubscriptionExplanationFragment : Hilt_OnboardingSubscriptionExplanationFragment() {

    companion object {
        fun newInstance(): OnboardingSubscriptionExplanationFragment {
            return OnboardingSubscriptionExplanationFragment()
        }
    }

    @Inject
    lateinit var di: SubscriptionFragmentModule.SubscriptionFragmentDiBundle

    @Inject
    lateinit var onboardingProcessStore: OnboardingProcessStore

    /**
     * Read lazily because di is a lateinit field that Hilt fills only at injection, so a plain
     * initializer would read it before it is set.
     */
    private val store by lazy { di.store }

    private val subscriptionVm: SubscriptionViewModel by viewModels {
        ViewModelUtils.createFactory(SubscriptionViewModel(store))
    }

    /**
     * Non-null while an error dialog is showing, so repeated errors do not stack several dialogs.
     */
    private var networkErrorDialogFragment: NetworkErrorFullscreenDialogFragment? = null

    /**
     * Inflated on first access and then reused for the life of this fragment instance.
     */
    val binding by lazy {
        FragmentOnboardingSubscriptionExplanationBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the minimum height to the window height, converted from dp to pixels; if there is
        // no activity, the height is left unchanged.
        activity?.let { it.computeWindowSizeClasses() }?.let { windowSizeClasses ->
            binding.root.minimumHeight = CommonUtils.convertDpToPixel(context, windowSizeClasses.heightDp)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen restores the grey status bar that onResume replaced with white.
        val context = activity
        if (context is Activity) {
            // ステータスバー
            context.window.statusBarColor = ContextCompat.getColor(context, R.color.grey_5_solid)
        }
    }

    override fun onResume() {
        super.onResume()
        val context = activity
        if (context is Activity) {
            // ステータスバー
            context.window.statusBarColor = ContextCompat.getColor(context, R.color.white)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFullBottomSheet()

        // Starts the loading whose results and errors the view model exposes below; the retry
        // button sends the same action again.
        SubscriptionPrepareAction().sendTo(di.dispatcher)

        // distinctUntilChanged keeps the same preset from rebuilding the child fragment when the
        // learning field re-emits.
        val planPresetLiveData = onboardingProcessStore.selectedLearningField.asObservable()
            .map { SubscriptionPlanContentPreset.from(it) }
            .distinctUntilChanged()
            .toLiveData()

        planPresetLiveData.observe(viewLifecycleOwner) {

            // Replaces whatever child is in the container, so only the fragment for the latest
            // preset remains.
            childFragmentManager.beginTransaction()
                .replace(
                    binding.onboardingSubscriptionExplanationContainer.id,
                    SubscriptionExplanationFragment.newInstance(
                        SubscriptionExplanationFragment.ScreenType.Onboarding,
                        it
                    )
                )
                .commit()

        }

        binding.onboardingSubscriptionExplanationClose.setOnClickListener {
            dismiss()
        }

        // Recomputed when any of the four sources changes; note that makeFeatureList takes videos
        // before books, the reverse of the lambda's order.
        val featuresLiveData = LiveDataTransformations.combineLatest(planPresetLiveData, subscriptionVm.numberOfBooks, subscriptionVm.numberOfVideos, subscriptionVm.weeklyLiveLectureCount) { preset, numberOfBooks, numberOfVideos, weeklyLiveLectureCount ->
            PlanUtils.makeFeatureList(view.context, preset, numberOfVideos, numberOfBooks, weeklyLiveLectureCount)
        }

        featuresLiveData.observe(viewLifecycleOwner) {
            // Each emission installs a fresh adapter rather than updating the existing one.
            binding.onboardingSubscriptionExplanationFeatures.adapter = FeatureListAdapter(
                view.context,
                it
            )
        }

        subscriptionVm.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // A dialog is created only when none is showing.
                if (networkErrorDialogFragment == null) {
                    networkErrorDialogFragment = NetworkErrorFullscreenDialogFragment(object : NetworkErrorFullscreenDialogFragment.Listener {
                        override fun onClickClose(dialog: DialogFragment) {
                            // Closing the error dialog dismisses this whole screen, not just the
                            // dialog.
                            this@OnboardingSubscriptionExplanationFragment.dismiss()
                        }

                        override fun onClickRetry(dialog: DialogFragment) {
                            SubscriptionPrepareAction().sendTo(di.dispatcher)
                        }
                    })
                    networkErrorDialogFragment?.show(childFragmentManager)
                }
            } else {
                // A null error closes the dialog and clears the reference, so a later error can
                // show a new one.
                networkErrorDialogFragment?.dismiss()
                networkErrorDialogFragment = null
            }
        }
    }

}
