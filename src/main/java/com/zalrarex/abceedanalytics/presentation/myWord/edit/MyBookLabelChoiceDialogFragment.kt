/*
 * Shows a dialog that lists label names as radio buttons built at runtime, tracks which one is
 * chosen, and passes that position to one of four caller-supplied callbacks before closing.
 * Callers build it through newInstance, which stores the list and starting index in the arguments
 * bundle, and onViewCreated reads them back. Each lambda setter wraps its lambda and forwards it
 * to the matching listener setter, which only stores the field. selectedIndex is the state shared
 * between the radio group's change listener, which writes it, and the four button handlers, which
 * read it.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.zalrarex.abceedanalytics.databinding.FragmentMyBookLabelChoiceDialogBinding

class MyBookLabelChoiceDialogFragment : DialogFragment() {

    private var addClickListener: OnClickListener? = null
    private var deleteClickListener: OnClickListener? = null
    private var editClickListener: OnClickListener? = null
    private var primaryClickListener: OnClickListener? = null
    /**
     * Starts from the checked index in the arguments, then follows the radio group; stays 0 when
     * no list argument is present.
     */
    private var selectedIndex: Int = 0

    /**
     * Lazy, so the binding is inflated on first access from onCreateView and the same instance is
     * reused afterwards.
     */
    private val binding: FragmentMyBookLabelChoiceDialogBinding by lazy {
        FragmentMyBookLabelChoiceDialogBinding.inflate(layoutInflater)
    }

    fun setAddButton(listener: (view: View, position: Int) -> Unit) {
        // Wrapped in an explicit object so the OnClickListener overload is chosen
        setAddButton(object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                listener.invoke(view, position)
            }
        })
    }

    fun setDeleteButton(listener: (view: View, position: Int) -> Unit) {
        setDeleteButton(object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                listener.invoke(view, position)
            }
        })
    }

    fun setEditButton(listener: (view: View, position: Int) -> Unit) {
        setEditButton(object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                listener.invoke(view, position)
            }
        })
    }

    fun setPrimaryButton(listener: (view: View, position: Int) -> Unit) {
        setPrimaryButton(object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                listener.invoke(view, position)
            }
        })
    }

    fun setAddButton(listener: OnClickListener) {
        addClickListener = listener
    }

    fun setDeleteButton(listener: OnClickListener) {
        deleteClickListener = listener
    }

    fun setEditButton(listener: OnClickListener) {
        editClickListener = listener
    }

    fun setPrimaryButton(listener: OnClickListener) {
        primaryClickListener = listener
    }

    /**
     * Each button needs its own id because RadioGroup.check and the change listener identify
     * buttons by view id, not by position.
     */
    private fun createRadioButtonView() = RadioButton(context).apply {
        id = ViewCompat.generateViewId()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no list argument the method returns here, so none of the buttons below gets a click
        // handler.
        val myBookLabelChoiceList = arguments?.getStringArray(ARG_ITEM_LIST)?.toList() ?: return

        val checkedIndex = arguments?.getInt(ARG_CHECKED_INDEX, 0) ?: 0
        selectedIndex = checkedIndex

        binding.myBookLabelChoiceGroup.removeAllViews()
        binding.myBookLabelChoiceGroup.apply {
            removeAllViews()
            myBookLabelChoiceList.withIndex().forEach { (index, item) ->
                val radioButton = createRadioButtonView().apply {
                    text = item
                }
                addView(radioButton)
                // Only an index matching a real child checks a button; with three items and
                // checkedIndex 5, nothing is checked while selectedIndex still holds 5.
                if (checkedIndex == index) check(radioButton.id)
            }
            // Set after the initial check, so that check does not trigger it; the checked id is
            // mapped back to a position by child order, e.g. the third button gives 2.
            setOnCheckedChangeListener { group, checkedId ->
                selectedIndex = group.indexOfChild(group.findViewById(checkedId))
            }
        }

        // Each button reports the current selection to its listener if one is set, then always
        // closes the dialog.
        binding.addBtn.setOnClickListener {
            addClickListener?.onClick(it, selectedIndex)
            dismiss()
        }
        binding.deleteBtn.setOnClickListener {
            deleteClickListener?.onClick(it, selectedIndex)
            dismiss()
        }
        binding.editBtn.setOnClickListener {
            editClickListener?.onClick(it, selectedIndex)
            dismiss()
        }
        binding.okBtn.setOnClickListener {
            primaryClickListener?.onClick(it, selectedIndex)
            dismiss()
        }
    }


    fun interface OnClickListener {
        fun onClick(view: View, position: Int)
    }

    companion object {
        private const val ARG_ITEM_LIST = "ARG_ITEM_LIST"
        private const val ARG_CHECKED_INDEX = "ARG_CHECKED_INDEX"

        /**
         * checkedIndex defaults to 0, so the first item is preselected unless the caller passes
         * another index.
         */
        fun newInstance(itemList: Array<String>, checkedIndex: Int = 0) =
            MyBookLabelChoiceDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(ARG_ITEM_LIST, itemList)
                    putInt(ARG_CHECKED_INDEX, checkedIndex)
                }
            }
    }
}
