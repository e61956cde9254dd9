/*
 * Shows the learning-record explanation as a bottom sheet containing a swipeable image pager with
 * a tab indicator and a close button. The binding is inflated lazily in onCreate, where the pager,
 * the indicator and the close listener are wired, and onCreateView then returns that same root.
 * onStart, which runs once the dialog exists, forces the sheet to full height and to the expanded
 * state.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.databinding.ActivityLearningRecordAboutBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 学習記録について
 */
class LearningRecordAboutFragment: BottomSheetDialogFragment() {
    companion object {
        fun newInstance(): LearningRecordAboutFragment {
            return LearningRecordAboutFragment()
        }
    }

    /**
     * Because the binding is lazy, the view built on first access in onCreate is the same one
     * returned from onCreateView.
     */
    val binding: ActivityLearningRecordAboutBinding by lazy {
        ActivityLearningRecordAboutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.learningRecordAboutViewPager.adapter = LearningRecordAboutAdapter()
        // attach must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter; the empty configure lambda leaves the tabs without text, so
        // they act only as page dots.
        TabLayoutMediator(binding.learningRecordAboutPagerIndicator, binding.learningRecordAboutViewPager) { _, _ -> }.attach()
        binding.learningRecordAboutCloseBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The sheet container's height is changed to MATCH_PARENT so that the sheet, once
            // expanded, fills the screen.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed makes a downward drag hide the sheet at once instead of stopping at
            // the peek height.
            behavior.skipCollapsed = true
        }
    }
}
