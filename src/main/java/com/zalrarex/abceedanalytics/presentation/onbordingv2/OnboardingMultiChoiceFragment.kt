/*
 * Renders a multiple-choice onboarding page from the MultiChoicePageItem stored in the arguments,
 * adding one styled checkbox per option to a group. The selectedOption list mirrors the checked
 * options. It is seeded from each option's selected flag and then kept in step by click listeners,
 * which also write the flag back onto the shared OnboardingOption objects. The bottom button
 * passes the page item and the current selections to the host activity when that activity
 * implements OnboardingProcessPageListener. The page content comes only from the arguments that
 * newInstance writes.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingMultiChoiceBinding
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat

class OnboardingMultiChoiceFragment : Fragment(), NetworkErrorMessageListener {
    /**
     * Inflated lazily without a container and kept by the lazy holder, so a later onCreateView
     * returns the same root and its existing children.
     */
    private val binding: FragmentOnboardingMultiChoiceBinding by lazy {
        FragmentOnboardingMultiChoiceBinding.inflate(layoutInflater)
    }
    /**
     * Null when the host does not implement the listener, in which case the bottom button click
     * does nothing.
     */
    private var pageListener: OnboardingProcessPageListener? = null
    /**
     * Holds the same OnboardingOption instances as the page data; OnboardingOption does not
     * override equals, so remove matches by identity.
     */
    private val selectedOption = mutableListOf<OnboardingOption>()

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
            EXTRA_PAGE_DATA, OnboardingProcessPageItem.MultiChoicePageItem::class.java
        )?.let { pageData ->
            binding.onboardingMultiChoiceTitleText.text = pageData.message
            // Cleared before reseeding because the list and the binding outlive a view recreation,
            // which would otherwise duplicate entries.
            selectedOption.clear()

            // When nextTips is null or empty, the tips view keeps its layout default visibility;
            // it is never hidden here.
            if (!pageData.nextTips.isNullOrEmpty()) {
                binding.onboardingMultiChoiceBottomTips.text = pageData.nextTips
                binding.onboardingMultiChoiceBottomTips.isVisible = true
            }

            // Pairs with the clear above: the retained binding may still hold checkboxes from an
            // earlier onViewCreated.
            binding.onboardingMultiChoiceGroup.removeAllViews()
            pageData.options.forEach { optionItem ->
                if (optionItem.selected) {
                    selectedOption.add(optionItem)
                }
                val checkBox = createCheckBox(optionItem).apply {
                    isChecked = optionItem.selected
                    // CompoundButton toggles its checked state before calling the click listener,
                    // so isChecked here is already the new value.
                    setOnClickListener { view ->
                        val checkBox = (view as? AppCompatCheckBox) ?: return@setOnClickListener
                        (checkBox.tag as? OnboardingOption)?.let {
                            // Mutates the option inside pageData, so the page item passed to
                            // onNext carries the flags as well.
                            it.selected = checkBox.isChecked
                            if (checkBox.isChecked) {
                                selectedOption.add(it)
                            } else {
                                selectedOption.remove(it)
                            }
                            // Recomputed on every click; for example, unchecking the only checked
                            // option takes the list from one entry to zero and disables the
                            // button.
                            binding.onboardingMultiChoiceBottomBtn.isEnabled =
                                selectedOption.isNotEmpty()
                        }
                    }
                }
                binding.onboardingMultiChoiceGroup.addView(
                    checkBox, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, resources
                            .getDimensionPixelSize(R.dimen.onboarding_progress_item_width_with_dot)
                    )
                )
                (checkBox.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = resources
                    .getDimensionPixelSize(R.dimen.dp_24)
            }

            binding.onboardingMultiChoiceBottomBtn.setOnClickListener {
                // Hands over the live list, not a copy.
                pageListener?.onNext(pageData, selectedOption)
            }
        }
    }

    /**
     * The option is stored in the tag so the click listener can recover it from the view alone.
     */
    private fun createCheckBox(optionItem: OnboardingOption): AppCompatCheckBox {
        val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
        return AppCompatCheckBox(requireContext()).apply {
            text = optionItem.optionDescription
            buttonDrawable = null
            background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_check_box)
            foreground = ResourcesCompat.getDrawable(resources, R.drawable.ripple_round_10, null)
            setPadding(padding, 0, 0, 0)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_guideline_gh), null, null, null
            )
            // Pairs checked with green_5 and unchecked with grey_e; the first state set that
            // matches wins.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked),
            )
            val colors = intArrayOf(
                context.getColor(R.color.green_5),
                context.getColor(R.color.grey_e)
            )
            CompoundButtonCompat.setButtonTintList(this, ColorStateList(colorStates, colors))
            setTextColor(ContextCompat.getColor(context, R.color.black_2))
            textSize = 16F
            compoundDrawablePadding = padding
            tag = optionItem
        }
    }

    override fun changeNetworkMessageShown(isShown: Boolean) {
        // Returns early when the fragment is not attached, so callers can invoke it at any time
        // without touching the view.
        if (!isAdded || isDetached) return
        binding.onboardingProcessErrorLayout.root.isVisible = isShown
    }

    companion object {
        private const val EXTRA_PAGE_DATA = "extra_page_data"
        /**
         * onViewCreated reads this entry back as a MultiChoicePageItem.
         */
        fun newInstance(pageItem: OnboardingProcessPageItem): OnboardingMultiChoiceFragment {
            val fragment = OnboardingMultiChoiceFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_PAGE_DATA, pageItem)
            }
            return fragment
        }
    }

}
