/*
 * First conversation onboarding page. It embeds the name input fragment and listens to that
 * fragment's EventBus events. A valid-name event enables or disables the next button and stores
 * the name in the activity-scoped view model. A voice request is forwarded to the host. The host
 * activity provides page navigation and voice creation through interfaces it may or may not
 * implement; a missing one makes the matching call a no-op. The page item arrives as a
 * Serializable argument, and only a CustomizePageItem sets up the page.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingFragmentContainerBinding
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationNameInputView
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingNameInputFragment
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingViewModel
import com.zalrarex.abceedanalytics.presentation.onbordingv2.CreateNameVoiceListener
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnboardingConversationNameFragment : Fragment() {

    private var pageListener: OnboardingProcessPageListener? = null
    private var createNameVoiceListener: CreateNameVoiceListener? = null

    /**
     * Scoped to the activity, so the name stays readable by other fragments of the same onboarding
     * flow.
     */
    private val onboardingDataVm: ConversationOnboardingViewModel by activityViewModels()

    /**
     * Built once per fragment instance and returned again if the view is recreated.
     */
    private val binding: FragmentOnboardingFragmentContainerBinding by lazy {
        FragmentOnboardingFragmentContainerBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRA_PAGE_DATA = "extra_page_data"
        fun newInstance(pageItem: OnboardingProcessPageItem) = OnboardingConversationNameFragment()
            .apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_PAGE_DATA, pageItem)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnboardingProcessPageListener) {
            pageListener = context
        }
        if (context is CreateNameVoiceListener) {
            createNameVoiceListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidName(e: ConversationNameInputView.Event.ValidName) {
        // Every validation event sets the button state, so the button follows the latest input.
        binding.onboardingFragmentContainerBottomBtn.isEnabled = e.isValid
        onboardingDataVm.name = e.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayVoice(e: ConversationNameInputView.Event.PlayVoice) {
        createNameVoiceListener?.createNameVoice(e.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or a different page item type returns here, before the child fragment
        // is added or the button is wired.
        val customizePageItem = arguments?.getSerializable(EXTRA_PAGE_DATA) as? OnboardingProcessPageItem.CustomizePageItem
            ?: return

        // Runs on every view creation, so a restored child is replaced by a fresh one.
        childFragmentManager.beginTransaction()
            .replace(binding.onboardingFragmentContainerView.id, ConversationOnboardingNameInputFragment.newInstance(true))
            .commit()

        // A name already held by the view model leaves the button as it is, so the user can go
        // forward without typing again.
        if (onboardingDataVm.name == null) {
            binding.onboardingFragmentContainerBottomBtn.isEnabled = false
        }

        binding.onboardingFragmentContainerBottomBtn.setOnClickListener {
            // Passes the item so the host knows which page has finished.
            pageListener?.onNext(customizePageItem)
        }
    }


    override fun onStart() {
        super.onStart()

        // No isRegistered guard, so this relies on strict pairing with the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }
}
