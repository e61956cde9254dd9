/*
 * Shows the name-entry step of conversation onboarding and plays back a voice for the entered
 * name. The name box is filled from the activity-scoped data view model. The shared onboarding
 * model publishes voice paths as (name, path) pairs, and a path is applied only when its name
 * equals the stored name. EventBus registration lasts from onStart to onStop, so PlayVoice events
 * arrive only while the fragment is started.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationOnboardingNameInputBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationOnboardingNameInputFragment : Fragment() {

    companion object {
        private const val ARG_IS_LEARNING_FIELD_CONVERSATION = "is_learning_field_conversation"

        /**
         * The flag is kept in the arguments bundle so it survives fragment recreation;
         * onViewCreated reads it to recolor the explanation label.
         */
        fun newInstance(isLearningFieldConversation: Boolean = false) = ConversationOnboardingNameInputFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_LEARNING_FIELD_CONVERSATION, isLearningFieldConversation)
            }
        }
    }

    private val onboardingVm: ConversationOnboardingModel by activityViewModels()
    private val onboardingDataVm: ConversationOnboardingViewModel by activityViewModels()

    /**
     * Inflated once on first access and kept for the fragment's lifetime, so onCreateView returns
     * the same root view each time it runs.
     */
    private val binding by lazy {
        FragmentConversationOnboardingNameInputBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check makes this a no-op when onStop has already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayVoice(e: ConversationNameInputView.Event.PlayVoice) {
        // Each PlayVoice event adds a new observer. Pairs for another name are ignored. An empty
        // path only re-enables play and keeps waiting. The first non-empty path is applied with
        // true, and then every observer this owner has on userVoicePath is removed.
        onboardingVm.userVoicePath.observe(viewLifecycleOwner) { v ->
            if (v.first != onboardingDataVm.name) {
                return@observe
            }
            if (v.second.isEmpty()) {
                binding.fragmentConversationOnboardingNameBox.enablePlay(true)
            } else {
                binding.fragmentConversationOnboardingNameBox.setVoiceUrl(v.second, true)
                onboardingVm.userVoicePath.removeObservers(viewLifecycleOwner)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onboardingDataVm.name?.let {
            binding.fragmentConversationOnboardingNameBox.name = it
        }

        // distinctUntilChanged stops a repeated identical pair from being applied again. For
        // example, with name "Ken", ("Ken", "") is skipped, and ("Ken", "/a.mp3") is applied once
        // with false.
        onboardingVm.userVoicePath.distinctUntilChanged()
            .observe(viewLifecycleOwner) { v ->
                if (v.first != onboardingDataVm.name) {
                    return@observe
                }
                if (v.second.isEmpty()) {
                    return@observe
                }

                binding.fragmentConversationOnboardingNameBox.setVoiceUrl(v.second, false)
            }

        // If there are no arguments, this compares null with true, so the label keeps its default
        // color.
        if (arguments?.getBoolean(ARG_IS_LEARNING_FIELD_CONVERSATION) == true) {
            binding.fragmentConversationOnboardingNameExplanationLabel.setTextColor(resources.getColor(R.color.colorAccessPass, null))
        }
    }


}
