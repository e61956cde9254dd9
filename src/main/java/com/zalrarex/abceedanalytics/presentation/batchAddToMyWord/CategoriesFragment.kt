/*
 * Shows a dialog that lists the given names around a selected position and reports the list's
 * current position to a parent fragment through Listener. newInstance stores the list and position
 * in arguments, onCreate reads them back, and onViewCreated builds the adapter from them. Each of
 * the four buttons passes the adapter's position at click time to its callback, then dismisses the
 * dialog.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.databinding.ModalFragmentCategoriesBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.AbceedCommonDialogFragment

class CategoriesFragment : AbceedCommonDialogFragment() {
    /**
     * Inflated on first access and kept for the fragment's life, so onCreateView returns the same
     * root each time.
     */
    private val binding: ModalFragmentCategoriesBinding by lazy {
        ModalFragmentCategoriesBinding.inflate(layoutInflater)
    }

    private var names = listOf<String>()
    private var position = 0
    private var listener: Listener? = null

    companion object {
        const val ARG_LIST = "ARG_LIST"
        const val ARG_POSITION = "ARG_POSITION"

        /**
         * Stored in arguments rather than fields so the values survive the system recreating the
         * fragment.
         */
        fun newInstance(list: java.util.ArrayList<String>, position: Int): CategoriesFragment {
            val fragment = CategoriesFragment()
            fragment.arguments = Bundle().apply {
                putStringArrayList(ARG_LIST, list)
                putInt(ARG_POSITION, position)
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // Only the parent fragment is checked; without a matching parent, every button just
        // dismisses.
        if (parent is Listener) listener = parent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list becomes empty, and a missing position reads as 0.
            names = it.getStringArrayList(ARG_LIST) ?: listOf<String>()
            position = it.getInt(ARG_POSITION)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = CategoriesAdapter(names, position)
        binding.addButton.setOnClickListener {
            // The cast relies on the CategoriesAdapter set just above.
            listener?.onClickAdd((binding.list.adapter as CategoriesAdapter).position)
            dismiss()
        }
        binding.editButton.setOnClickListener {
            listener?.onClickEdit((binding.list.adapter as CategoriesAdapter).position)
            dismiss()
        }
        binding.deleteButton.setOnClickListener {
            listener?.onClickDelete((binding.list.adapter as CategoriesAdapter).position)
            dismiss()
        }
        binding.okButton.setOnClickListener {
            listener?.onClickOk((binding.list.adapter as CategoriesAdapter).position)
            dismiss()
        }
    }

    interface Listener {
        fun onClickAdd(index: Int)
        fun onClickEdit(index: Int)
        fun onClickDelete(index: Int)
        fun onClickOk(index: Int)
    }
}
