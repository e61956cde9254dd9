/*
 * Bottom-sheet callback that keeps the dictionary sheet expanded and turns hiding into a close
 * request. Collapsed or half-expanded states are set back to expanded. A drag is answered by
 * re-expanding when the page in the sheet's container can still scroll up. Hiding posts
 * OnClickCloseDict on EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.dict

import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus

class FullBottomSheetCallback(
    private val sheet: DictionarySheetFragment,
    private val behavior: BottomSheetBehavior<FrameLayout>
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                // The page is looked up on each drag; page types other than the two checked below
                // never stop the drag.
                val f =
                    sheet.childFragmentManager.findFragmentById(sheet.binding.dictionarySheetContainer.id)
                if (f is DictTopFragment) {
                    if (f.canScrollVertically(-1)) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else if (f is DictDetailBaseFragment) {
                    // Compared with == true, so any result other than true lets the drag continue.
                    if (f.canScrollVertically(-1) == true) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // Hiding is reported on the bus, and the subscriber decides how to close.
                EventBus.getDefault()
                    .post(DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict())
            }
        }
    }
}
