/*
 * Shows a fixed description in a dialog that the user closes through its close text. The view
 * binding is built once on first use, and its root becomes the dialog's content. After the view
 * exists, cancelling is switched off and the close text is wired to dismiss.
 */
package com.zalrarex.abceedanalytics.presentation.myWord

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.databinding.FragmentAddMywordBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.AbceedCommonDialogFragment
import com.zalrarex.abceedanalytics.utils.LogUtils

class AddMyWordDescriptionFragment : AbceedCommonDialogFragment() {

    /**
     * The binding is inflated from the fragment's own inflater with no parent, so the inflater and
     * container passed to onCreateView go unused.
     */
    private val binding by lazy { FragmentAddMywordBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.TAG(this)
        return binding.root
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and touches outside no longer close the dialog, which leaves the close text
        // as the way out.
        dialog?.setCancelable(false)
        binding.closeText.setOnClickListener { dismiss() }
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        fun newInstance(): AddMyWordDescriptionFragment {
            return AddMyWordDescriptionFragment()
        }

        val TAG = "AddMyWordDescriptionFragment"
    }

}
