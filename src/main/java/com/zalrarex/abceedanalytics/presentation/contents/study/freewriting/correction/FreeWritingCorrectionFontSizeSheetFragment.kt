/*
 * Shows a bottom sheet with a slider for choosing the correction text's font size and reports each
 * choice to a listener supplied at creation. newInstance stores the starting size in the arguments
 * bundle and sets the listener field. onViewCreated reads that size back, falling back to
 * FontSizeClass.default, and wires up the slider, the reset button and the handle.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrarex.abceedanalytics.databinding.FragmentFreeWritingCorrectionFontSizeBottomSheedBinding
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FreeWritingCorrectionFontSizeSheetFragment : BottomSheetDialogFragment() {

    /**
     * Inflated on first access in onCreateView, which returns its root, so onViewCreated works
     * with the same views.
     */
    private val binding by lazy {
        FragmentFreeWritingCorrectionFontSizeBottomSheedBinding.inflate(layoutInflater)
    }

    private var listener: FontSizeSheetListener? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The listener is told whenever the sheet closes, whether through the handle or any other
        // dismissal.
        listener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentSize: FontSizeClass =
            requireArguments().getSerializableCompat(CURRENT_SIZE, FontSizeClass::class.java)
                ?: FontSizeClass.default
        // The starting value is set before the change listener is added below, so the starting
        // size is not reported back.
        binding.freeWritingCorrectionFontSizeBottomSheetSlider.value = currentSize.sp
        binding.freeWritingCorrectionFontSizeBottomSheetInitialize.setOnClickListener {
            // A reset goes through the slider, so the change listener reports the default size
            // just as it would a drag.
            binding.freeWritingCorrectionFontSizeBottomSheetSlider.value =
                FontSizeClass.default.sp
        }
        binding.freeWritingCorrectionFontSizeBottomSheetSlider.addOnChangeListener { _, value, _ ->
            FontSizeClass.fromSpValue(value)?.let {
                listener?.onFontSizeChanged(it)
            }
        }
        binding.freeWritingCorrectionFontSizeBottomSheetHandle.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        private const val CURRENT_SIZE = "CURRENT_SIZE"

        fun newInstance(
            currentSize: FontSizeClass,
            listener: FontSizeSheetListener
        ): FreeWritingCorrectionFontSizeSheetFragment {
            return FreeWritingCorrectionFontSizeSheetFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable(CURRENT_SIZE, currentSize)
                }
                it.listener = listener
            }
        }
    }

    interface FontSizeSheetListener {
        fun onFontSizeChanged(value: FontSizeClass)

        fun onDismiss()
    }
}
