/*
 * Reacts to each emitted MyWordViewModel. It first hides the fragment's bottom sheet, then creates
 * an AddMyWordSheetFragment for that value and shows it on the parent fragment manager.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.FlowCollector

internal class MyWordEventCollector(
    private val owner: VideoWithReadingFragment
) : FlowCollector<MyWordViewModel> {
    override suspend fun emit(value: MyWordViewModel) {
        // This hide comes without a drag, so the bottom sheet callback keeps the text selection.
        owner.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // Replaces any sheet reference stored from an earlier event.
        owner.addMyWordSheetFragment = AddMyWordSheetFragment.newInstance(value)
        owner.addMyWordSheetFragment?.showAsBottomSheet(
            owner.parentFragmentManager,
            owner
        )
    }
}
