/*
 * Shows one single-choice onboarding question, built from a SingleChoicePageItem passed in the
 * fragment arguments. onViewCreated fills the title and the optional tips, then adds one styled
 * radio button per option. Each button's tag holds its OnboardingOption, so the group's
 * checked-change listener can map the checked view back to an option. That listener records
 * selectedOption, marks it in pageData and enables the bottom button. The bottom button hands the
 * page and the current choice to the host's onNext, and the host can show or hide the network
 * error layout through changeNetworkMessageShown.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingSingleChoiceBinding

class OnboardingSingleChoiceFragment: Fragment(), NetworkErrorMessageListener {
    private val binding by lazy {
        FragmentOnboardingSingleChoiceBinding.inflate(
            layoutInflater
        )
    }
    private var pageListener: OnboardingProcessPageListener? = null
    private var selectedOption: OnboardingOption? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener comes only from a host context that implements the interface; otherwise it
        // stays null and the bottom button does nothing.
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
        // If the arguments hold no page data, the method returns before any view is filled or any
        // listener is set.
        val pageData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                EXTRA_PAGE_DATA, OnboardingProcessPageItem.SingleChoicePageItem::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(
                EXTRA_PAGE_DATA
            ) as OnboardingProcessPageItem.SingleChoicePageItem
        } ?: return

        binding.onboardingSingleChoiceTitleText.text = pageData.message

        // The tips view is changed only for non-empty tips; otherwise it keeps the visibility set
        // in the layout.
        if (!pageData.nextTips.isNullOrEmpty()) {
            binding.onboardingSingleChoiceBottomTips.text = pageData.nextTips
            binding.onboardingSingleChoiceBottomTips.visibility = View.VISIBLE
        }

        // The listener is attached before the buttons are added, so the check() call for a
        // preselected option below also fires it, enabling the button and restoring
        // selectedOption.
        binding.onboardingSingleChoiceRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.onboardingSingleChoiceBottomBtn.isEnabled = true
            group.findViewById<View?>(checkedId)?.let { checkedView ->
                selectedOption = checkedView.tag as? OnboardingOption
                // Sets the selected flag to true for the option equal to the choice and false for
                // all others, so pageData carries the latest answer forward to onNext.
                pageData.options.forEach { it.selected = it == selectedOption }
            }
        }

        // Clears any existing children so the group holds only the buttons generated from
        // pageData.options.
        binding.onboardingSingleChoiceRadioGroup.removeAllViews()
        for (o in pageData.options) {
            val rb = createRadioButton(o)
            // RadioGroup gives an added RadioButton a generated id when it has none, which makes
            // rb.id usable in check().
            binding.onboardingSingleChoiceRadioGroup.addView(rb, ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.padding_48),
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.normal_12)
            })
            if (o.selected) {
                binding.onboardingSingleChoiceRadioGroup.check(rb.id)
            }
        }

        binding.onboardingSingleChoiceBottomBtn.setOnClickListener {
            pageListener?.onNext(pageData, selectedOption)
        }
    }

    /**
     * The default radio circle is removed, and a check icon is drawn as the start compound
     * drawable. Value p is used both as the start padding and as the gap between the icon and the
     * text.
     */
    private fun createRadioButton(optionItem: OnboardingOption): AppCompatRadioButton {
        val p = resources.getDimensionPixelSize(R.dimen.normal_10)
        return AppCompatRadioButton(requireContext()).apply {
            text = optionItem.optionDescription

            // Remove default checked icon
            buttonDrawable = null

            // Background and highlight foreground
            background = AppCompatResources.getDrawable(
                requireContext(), R.drawable.bg_onboarding_single_choice_item
            )
            foreground = ResourcesCompat.getDrawable(
                resources, R.drawable.bg_onboarding_single_highlight_item, null
            )

            setPadding(p, 0, 0, 0)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, R.drawable.ashspc_ic_check), null, null, null
            )
            // The first row whose states match wins: checked uses the primary white, and any state
            // without state_selected uses the disabled white.
            CompoundButtonCompat.setButtonTintList(this, ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_selected)
                ),
                intArrayOf(
                    context.getColor(R.color.clr_white_primary),
                    context.getColor(R.color.clr_white_disabled)
                )
            ))

            setTextColor(ContextCompat.getColor(context, R.color.clr_text_buttons))
            textSize = 16f

            compoundDrawablePadding = p


            // The listener reads this tag to find which option a checked button stands for.
            tag = optionItem
        }
    }

    override fun changeNetworkMessageShown(isShown: Boolean) {
        // Calls that arrive while the fragment is not added, or is detached, are ignored.
        if (isAdded && !isDetached) {
            binding.onboardingProcessErrorLayout.root.visibility = if (isShown) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        private const val EXTRA_PAGE_DATA = "extra_page_data"

        /**
         * onViewCreated reads this item only as a SingleChoicePageItem.
         */
        fun newInstance(pageItem: OnboardingProcessPageItem): OnboardingSingleChoiceFragment {
            val f = OnboardingSingleChoiceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_PAGE_DATA, pageItem)
                }
            }
            return f
        }
    }
}
