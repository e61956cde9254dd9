/*
 * Shows the sub-items of a MultipleMessageWithActionPageItem one at a time.
 * OnboardingMultipleMessageStepper decides what each bottom-button press means, and applyStep
 * carries out the resulting Step: show a sub-item, ask for the notification permission, or hand
 * the page to the host through onNext. Permission results go back through the stepper, which turns
 * stale or duplicate results into Ignore. Only a result that actually advances posts
 * HideTitleEvent on the default EventBus. The stepper and page item are set in onViewCreated, and
 * nothing is shown before that runs.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingSimpleMessageBinding
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import org.greenrobot.eventbus.EventBus

class OnboardingMultipleMessageFragment : Fragment() {
    private val binding: FragmentOnboardingSimpleMessageBinding by lazy {
        FragmentOnboardingSimpleMessageBinding.inflate(layoutInflater)
    }
    private var pageListener: OnboardingProcessPageListener? = null
    private lateinit var onboardingProcessPageItem: OnboardingProcessPageItem.MultipleMessageWithActionPageItem
    private var stepper: OnboardingMultipleMessageStepper? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The granted flag is ignored, so the page advances whether the user
     * allows or denies.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onNotificationPermissionResult()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnboardingProcessPageListener) {
            pageListener = context
        }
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
        arguments?.getSerializableCompat(
            EXTRA_PAGE_DATA,
            OnboardingProcessPageItem.MultipleMessageWithActionPageItem::class.java
        )?.let { pageData ->
            onboardingProcessPageItem = pageData
            // A fresh stepper is created on every view creation, so the index restarts at 0.
            val stateMachine = OnboardingMultipleMessageStepper(pageData.subItems)
            stepper = stateMachine
            binding.onboardingSimpleMessageBottomBtn.setOnClickListener {
                applyStep(stateMachine.onNextButtonClicked())
            }
            // Shows sub-item 0, which means the list must not be empty.
            updatePageInfo(pageData.subItems[stateMachine.currentIndex], stateMachine.currentIndex)
        }
    }

    private fun applyStep(step: OnboardingMultipleMessageStepper.Step) {
        when (step) {
            is OnboardingMultipleMessageStepper.Step.ShowSubItem -> {
                updatePageInfo(onboardingProcessPageItem.subItems[step.index], step.index)
            }

            OnboardingMultipleMessageStepper.Step.RequestNotificationPermission -> {
                showNotificationPermissionRequest()
            }

            OnboardingMultipleMessageStepper.Step.ParentAction -> {
                pageListener?.onNext(onboardingProcessPageItem)
            }

            OnboardingMultipleMessageStepper.Step.Ignore -> Unit
        }
    }

    private fun onNotificationPermissionResult() {
        val stateMachine = stepper ?: return
        val result = stateMachine.onNotificationPermissionResult()
        // Ignore covers several cases: no pending request, the index has moved on, or the item has
        // no notification action.
        if (result === OnboardingMultipleMessageStepper.Step.Ignore) {
            return
        }
        EventBus.getDefault().post(OnboardingProcessActivity.HideTitleEvent)
        applyStep(result)
    }

    private fun showNotificationPermissionRequest() {
        val stateMachine = stepper ?: return
        // Returns false while a request is pending or when the current item has no notification
        // action, so repeated taps launch at most one dialog.
        if (!stateMachine.beginNotificationPermissionRequest()) return
        // Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so the request just
        // begun is completed at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onNotificationPermissionResult()
            return
        }
        requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun updatePageInfo(page: OnboardingProcessPageItem, onPageIndex: Int) {
        // Sub-items of any other type leave the view and the host's index untouched, even though
        // the stepper has already advanced.
        if (page is OnboardingProcessPageItem.MessageWithActionPageItem) {
            pageListener?.onChangedSubItemIndex(onPageIndex)
            binding.onboardingSimpleMessageBottomBtn.text = page.buttonName
                ?: getString(R.string.onboarding_start_setting_want)
            binding.onboardingSimpleMessageBottomTips.text = page.nextTips ?: ""
            binding.onboardingSimpleMessageBottomBtn.setBackgroundResource(
                if (page.isNextButtonRed) R.drawable.bg_onboarding_button_red
                else R.drawable.bg_onboarding_button
            )
            // A 300 ms delay is passed for the first sub-item and 0 for later ones.
            binding.onboardingSimpleMessageMikeBubbleText.showTextWordByWord(
                text = page.message,
                delayMillis = if (onPageIndex == 0) 300L else 0L
            )
        }
    }

    companion object {
        private const val EXTRA_PAGE_DATA = "extra_page_data"
        fun newInstance(pageItem: OnboardingProcessPageItem): OnboardingMultipleMessageFragment {
            val fragment = OnboardingMultipleMessageFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_PAGE_DATA, pageItem)
            }
            return fragment
        }
    }

}
