/*
 * Shows a bottom sheet that lists caller-supplied rows as tappable text items above a cancel
 * control, and reports the tapped row's request code, or the cancel, to a listener. newInstance
 * packs the rows into the fragment arguments. onAttach picks the listener, and onViewCreated reads
 * the rows back and builds one text view per row with dividers between them. Each tap notifies the
 * listener and then dismisses the sheet, and the sheet removes itself from its fragment manager
 * whenever it pauses.
 */
package com.zalrarex.abceedanalytics.presentation.common.dialog

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutBottomActionsheetBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

class BottomActionSheetFragment : BottomSheetDialogFragment() {

    /**
     * Callers can assign this directly, but onAttach overwrites it when the host activity or
     * parent fragment implements OnClickEvent; when it is null, taps only dismiss the sheet.
     */
    var listener: OnClickEvent? = null
    private var binding by autoCleared<LayoutBottomActionsheetBinding>()

    /**
     * Wraps the row list in one Serializable value so the whole list travels through the arguments
     * bundle under a single key.
     */
    private data class BottomActionInput(
        val rows: List<ActionSheetRow>
    ) : Serializable

    interface OnClickEvent {
        fun onClickActionSheetRow(requestCode: String)
        fun onClickActionSheetCancel()
    }

    companion object {
        const val TAG = "BottomActionSheetFragment"
        private const val ARG_INPUT = "ARG_BOTTOM_ACTION_INPUT"

        fun newInstance(rows: List<ActionSheetRow>): BottomActionSheetFragment {
            val fragment = BottomActionSheetFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_INPUT, BottomActionInput(rows))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment

        // The host activity takes precedence over the parent fragment when both implement the
        // interface.
        if (context is OnClickEvent) {
            listener = context
        } else if (parent is OnClickEvent) {
            listener = parent
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomActionsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        // Removing the fragment as it pauses means the sheet is not shown again when the screen
        // resumes.
        parentFragmentManager.beginTransaction().remove(this).commit()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or mismatched argument yields null, so no rows are built and only the cancel
        // control responds.
        val input = arguments?.getSerializable(ARG_INPUT) as? BottomActionInput

        binding.selections.removeAllViews()
        input?.rows?.forEach { row ->
            val tv = TextView(context)
            tv.text = row.label
            // Rows flagged isPrimaryColor get R.color.primary, and all other rows get
            // R.color.colorPrimary300.
            tv.setTextColor(
                ContextCompat.getColor(
                    tv.context,
                    if (row.isPrimaryColor) R.color.primary else R.color.colorPrimary300
                )
            )
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            tv.isClickable = true
            tv.isFocusable = true
            tv.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The same converted 15 dp value pads all four sides, so each row's touch area is
            // larger than its text.
            val paddingInt = CommonUtils.convertDpToPixel(tv.context, 15F)
            tv.setPadding(paddingInt, paddingInt, paddingInt, paddingInt)
            binding.selections.addView(tv)

            // Divider between rows, none after the last one
            if (row != input?.rows?.last()) {
                val divider = View(context)
                // Full width, one raw pixel high.
                divider.layoutParams =
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1)
                divider.setBackgroundColor(ContextCompat.getColor(divider.context, R.color.colorOnSurfaceDividerMate))
                binding.selections.addView(divider)
            }

            tv.setOnClickListener {
                // The listener receives the row's requestCode before the sheet dismisses itself.
                listener?.onClickActionSheetRow(row.requestCode)
                dismiss()
            }
        }

        binding.cancel.setOnClickListener {
            listener?.onClickActionSheetCancel()
            dismiss()
        }
    }
}
