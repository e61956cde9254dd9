/*
 * A dialog in which the user picks a duration on an hour wheel and a minute wheel and gets it back
 * as total minutes. The starting total comes in through the arguments bundle, is split across the
 * two wheels when the view is created, and is added back up when OK is pressed. Only the parent
 * fragment can receive the result: it is taken as the listener at attach and released at detach.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.databinding.ModalFragmentInputTimeRecordBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.AbceedCommonDialogFragment

class InputTimePickerModalFragment : AbceedCommonDialogFragment() {

    interface InputTimePickerModalFragmentListener {
        fun onClickOk(minute: Int)
    }

    companion object {
        const val ARG_MINUTE = "ARG_MINUTE"

        fun newInstance(minute: Int): InputTimePickerModalFragment = InputTimePickerModalFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_MINUTE, minute)
            }
        }
    }

    /**
     * Inflated with the fragment's own layoutInflater on first access, which happens in
     * onCreateView.
     */
    private val binding: ModalFragmentInputTimeRecordBinding by lazy { ModalFragmentInputTimeRecordBinding.inflate(layoutInflater) }

    private var listener: InputTimePickerModalFragmentListener? = null
    /**
     * Stays 1 when no arguments are given, and also when the bundle lacks ARG_MINUTE.
     */
    private var minute: Int = 1


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A null parent or one that does not implement the interface fails the is check, so OK
        // then closes the dialog without reporting.
        parentFragment.let {
            if (it is InputTimePickerModalFragmentListener) {
                listener = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            minute = it.getInt(ARG_MINUTE, 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches no longer close the dialog, so only the two buttons
        // dismiss it.
        dialog?.setCancelable(false)

        binding.hourPicker.maxValue = 23
        binding.hourPicker.minValue = 0
        binding.minutePicker.maxValue = 59
        binding.minutePicker.minValue = 0

        // Example: 135 minutes gives hour 2 and minute 15.
        val hour = minute / 60
        val minuteVal = minute % 60

        binding.hourPicker.value = hour
        binding.minutePicker.value = minuteVal

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            // The reverse of the split: 2 and 15 give 135; zero on both wheels reports 0.
            val value = binding.hourPicker.value * 60 + binding.minutePicker.value
            listener?.onClickOk(value)
            dismiss()
        }
    }

}
