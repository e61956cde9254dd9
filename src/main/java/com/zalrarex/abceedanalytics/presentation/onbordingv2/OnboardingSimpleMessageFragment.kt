/*
 * Shows one onboarding page with a message and a bottom button that moves the flow forward. The
 * page data is read from the arguments as a MessageWithActionPageItem. Its optional button name
 * and tips replace the layout's text only when they are present. A flag switches the button to the
 * error background. The message is then handed to the bubble view for word-by-word display.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingSimpleMessageBinding

class OnboardingSimpleMessageFragment : Fragment() {

    companion object {
        private const val EXTRA_PAGE_DATA = "extra_page_data"

        fun newInstance(pageItem: OnboardingProcessPageItem): OnboardingSimpleMessageFragment {
            return OnboardingSimpleMessageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_PAGE_DATA, pageItem)
                }
            }
        }
    }

    private var pageListener: OnboardingProcessPageListener? = null
    private val binding by lazy { FragmentOnboardingSimpleMessageBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a host that implements the listener, clicks on the button do nothing.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pageItem = arguments?.getSerializable(EXTRA_PAGE_DATA) as? OnboardingProcessPageItem.MessageWithActionPageItem
        // For any other page type, the view keeps its layout defaults and the button gets no click
        // handler.
        pageItem ?: return

        // A null button name leaves the layout's default label in place.
        pageItem.buttonName?.let { name ->
            binding.onboardingSimpleMessageBottomBtn.text = name
        }
        binding.onboardingSimpleMessageBottomBtn.setOnClickListener {
            pageListener?.onNext(pageItem)
        }
        // Only a true flag changes the background; false keeps the layout's default.
        if (pageItem.isNextButtonRed) {
            binding.onboardingSimpleMessageBottomBtn.setBackgroundResource(R.drawable.shape_solid_abceed_error_bg_rounded_100)
        }

        pageItem.nextTips?.let { tips ->
            binding.onboardingSimpleMessageBottomTips.text = tips
        }

        // Runs last, after the button and tips are set.
        binding.onboardingSimpleMessageMikeBubbleText.showTextWordByWord(pageItem.message)
    }

}
