/*
 * Shows one onboarding page that hosts a gender and voice selection child fragment above a bottom
 * Next button, with an error layout that a network listener can toggle. The page item comes in
 * through the arguments. When the view is created, the fragment observes the activity-scoped
 * onboarding model, and each emission loads the voice samples into the child and swaps it into the
 * container. The Next button starts disabled and is enabled or disabled only by EventBus events,
 * which arrive between onStart and onStop. A click makes the child check its input and then asks
 * the host to move past this page.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingFragmentContainerBinding
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingFragment
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingModel
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingSelectGenderFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnboardingSelectGenderFragment : Fragment(), NetworkErrorMessageListener {

    companion object {
        private const val EXTRA_PAGE_DATA = "extra_page_data"

        fun newInstance(pageItem: OnboardingProcessPageItem): OnboardingSelectGenderFragment {
            return OnboardingSelectGenderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_PAGE_DATA, pageItem)
                }
            }
        }
    }

    private var pageListener: OnboardingProcessPageListener? = null
    /**
     * Inflated lazily once per fragment instance, so onCreateView returns the same root view each
     * time it runs.
     */
    private val binding: FragmentOnboardingFragmentContainerBinding by lazy {
        FragmentOnboardingFragmentContainerBinding.inflate(layoutInflater)
    }
    private val onboardingVm: ConversationOnboardingModel by activityViewModels()

    override fun changeNetworkMessageShown(isShown: Boolean) {
        // Ignores calls while the fragment is not attached to a host, so the error layout only
        // changes on a live page.
        if (!isAdded || isDetached) return

        binding.onboardingProcessErrorLayout.root.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host activity implements the interface; otherwise it
        // stays null and Next clicks do not advance.
        if (context is OnboardingProcessPageListener) {
            pageListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextButtonEnable(event: ConversationOnboardingFragment.Event.NextButtonEnable) {
        binding.onboardingFragmentContainerBottomBtn.isEnabled = event.isEnable
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the arguments are missing or hold another page type, setup stops here, so no child
        // is added and the button gets no click handler.
        val pageItem = arguments?.getSerializable(EXTRA_PAGE_DATA) as? OnboardingProcessPageItem.CustomizePageItem
            ?: return

        // One child instance is created per view; every onboardingInfo emission initializes that
        // same instance again and replaces it into the container.
        val fragment = ConversationOnboardingSelectGenderFragment.newInstance()
        onboardingVm.onboardingInfo.observe(viewLifecycleOwner) { info ->
            val containerId = binding.onboardingFragmentContainerView.id
            fragment.initialize(info.user_voice_samples)
            childFragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit()
        }

        binding.onboardingFragmentContainerBottomBtn.setOnClickListener {
            fragment.checkInput()
            pageListener?.onNext(pageItem)
        }
        // Stays disabled until a NextButtonEnable event arrives with isEnable set to true.
        binding.onboardingFragmentContainerBottomBtn.isEnabled = false
    }

}
