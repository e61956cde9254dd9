/*
 * Shows the onboarding page where the user picks a conversation learning style. The page item
 * given to newInstance is read back from the arguments, the option group writes the chosen style
 * into that item, and the bottom button passes item and style to the host. The host is reached
 * only if the attaching Context implements OnboardingProcessPageListener.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingConversationLearningStyleBinding
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat

class OnboardingConversationLearningStyleFragment : Fragment(R.layout.fragment_onboarding_conversation_learning_style) {

    private val binding: FragmentOnboardingConversationLearningStyleBinding by viewBinding(
        FragmentOnboardingConversationLearningStyleBinding::bind
    )

    /**
     * Set in onAttach only when the host Context implements the listener, and null otherwise, so
     * button clicks then send nothing.
     */
    private var pageListener: OnboardingProcessPageListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnboardingProcessPageListener) {
            pageListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments are missing or hold no item of this type, the method returns here and
        // no listeners are set up.
        val pageData = arguments?.getSerializableCompat(
            EXTRA_PAGE_DATA,
            OnboardingProcessPageItem.ConversationLearningStyleChoicePageItem::class.java
        ) ?: return

        // Both callback parameters are ignored. The group's selected child is read again and its
        // id is mapped to a style, and an unknown or empty selection stores null and disables the
        // button.
        binding.learningStyleOptionGroup.setOnCheckedChangeListener { _, _ ->
            pageData.selectedLearningStyle = when (binding.learningStyleOptionGroup.selectedChild?.id) {
                binding.learningStyleOptionFreeTalk.id -> ConversationLearningStyle.FreeTalk
                binding.learningStyleOptionScenario.id -> ConversationLearningStyle.Scenario
                else -> null
            }

            binding.learningStyleBottomBtn.isEnabled = pageData.selectedLearningStyle != null
        }

        // Restores a style already saved in the item by checking its option. With no saved style,
        // nothing is checked.
        when (pageData.selectedLearningStyle) {
            ConversationLearningStyle.FreeTalk -> binding.learningStyleOptionFreeTalk.isChecked = true
            ConversationLearningStyle.Scenario -> binding.learningStyleOptionScenario.isChecked = true
            else -> Unit
        }

        binding.learningStyleBottomBtn.setOnClickListener {
            // Nothing is sent while no style is chosen or no listener is attached.
            pageData.selectedLearningStyle?.let { selectedLearningStyle ->
                pageListener?.onNext(pageData, selectedLearningStyle)
            }
        }
    }

    companion object {
        private const val EXTRA_PAGE_DATA = "extra_page_data"

        /**
         * onViewCreated reads the item back as a ConversationLearningStyleChoicePageItem, so that
         * is the subtype to pass here.
         */
        fun newInstance(pageItem: OnboardingProcessPageItem): OnboardingConversationLearningStyleFragment =
            OnboardingConversationLearningStyleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_PAGE_DATA, pageItem)
                }
            }
    }
}
