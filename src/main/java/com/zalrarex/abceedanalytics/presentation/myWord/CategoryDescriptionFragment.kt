/*
 * Works like the other description dialog: a lazily inflated binding supplies the view, cancelling
 * is turned off, and a tap on the close text dismisses it.
 */
package com.zalrarex.abceedanalytics.presentation.myWord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.databinding.FragmentCategoryDescriptionBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.AbceedCommonDialogFragment
import com.zalrarex.abceedanalytics.utils.LogUtils

class CategoryDescriptionFragment : AbceedCommonDialogFragment() {

    /**
     * The binding is created on first access in onCreateView and then kept, so a recreated view
     * gets the same binding root.
     */
    private val binding by lazy { FragmentCategoryDescriptionBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.TAG(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        // Cancelling is disabled on the line above, so this dismiss() is what closes the dialog.
        binding.closeText.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): CategoryDescriptionFragment {
            return CategoryDescriptionFragment()
        }

        val TAG = "CategoryDescriptionFragment"
    }

}
