/*
 * Bottom sheet for the debug menu; its newInstance factory returns null rather than a fragment.
 */
package com.zalrarex.abceedanalytics.presentation.debug

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DebugMenuSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): DebugMenuSheetFragment? = null
    }
}
