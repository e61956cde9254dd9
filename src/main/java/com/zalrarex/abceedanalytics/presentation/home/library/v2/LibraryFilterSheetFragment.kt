/*
 * Shows a bottom sheet that lists every LibraryFilterType as a custom radio row and reports the
 * tapped one to a listener. newInstance stores the current filter in the arguments. onViewCreated
 * reads that filter back, builds one row per enum value and marks the matching row selected.
 * Tapping a row deselects its siblings, selects itself and calls listener.onClickItem. The sheet
 * does not dismiss itself here. The listener is a plain property, so the caller must set it after
 * creating the sheet.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.zalrarex.abceedanalytics.databinding.FragmentLibraryFilterSelectionBinding
import com.zalrarex.abceedanalytics.databinding.RadioBtnLibraryFilterBinding
import com.zalrarex.abceedanalytics.domain.usecase.library.LibraryFilterType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LibraryFilterSheetFragment : BottomSheetDialogFragment() {
    interface Listener {
        fun onClickItem(filterType: LibraryFilterType)
    }

    /**
     * Inflated on first access, which happens in onCreateView, and the same instance is kept
     * afterwards.
     */
    private val binding: FragmentLibraryFilterSelectionBinding by lazy {
        FragmentLibraryFilterSelectionBinding.inflate(layoutInflater)
    }

    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { ctx ->
            val defaultId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    SELECTED_FILTER_TYPE,
                    LibraryFilterType::class.java
                )
            } else {
                arguments?.getSerializable(SELECTED_FILTER_TYPE)
            }
            // Without the argument no rows are added, and the sheet shows an empty group.
            if (defaultId != null) {
                for (filterType in LibraryFilterType.values()) {
                    binding.libraryFilterSelectionGroup.addView(
                        AccountSelectionRadioBtn(
                            ctx,
                            filterType,
                        ).apply {
                                // Enum equality picks exactly one row. For example, if the
                                // argument holds ALL, only the ALL row starts selected.
                                isSelected = (filterType == defaultId)
                                setOnClickListener {
                                    binding.libraryFilterSelectionGroup.children.forEach {
                                        // Inside apply, this is the tapped row, so exactly one
                                        // child of the group ends up selected.
                                        it.isSelected = it == this
                                    }
                                    listener?.onClickItem(filterType)
                                }
                            }
                    )
                }
            }
        }
    }

    /**
     * A single filter row that inflates its layout into itself and shows the filter's label.
     */
    private class AccountSelectionRadioBtn @JvmOverloads constructor(
        context: Context,
        filter: LibraryFilterType,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) :
        ConstraintLayout(context, attrs, defStyleAttr) {
        private val binding: RadioBtnLibraryFilterBinding =
            RadioBtnLibraryFilterBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).apply {
                radioBtnAccountName.text = filter.label()
            }

        /**
         * Forwards the selected state to the icon so the icon's appearance follows the row's
         * state.
         */
        override fun setSelected(selected: Boolean) {
            binding.icon.isSelected = selected
            super.setSelected(selected)
        }
    }

    companion object {
        fun newInstance(selectedFilterType: LibraryFilterType) = LibraryFilterSheetFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SELECTED_FILTER_TYPE, selectedFilterType)
            }
        }

        private const val SELECTED_FILTER_TYPE = "SELECTED_FILTER_TYPE"
    }
}
