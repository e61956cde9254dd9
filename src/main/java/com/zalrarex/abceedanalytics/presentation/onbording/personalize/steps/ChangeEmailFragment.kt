/*
 * Collects a new email address for the change-email step and hands it to the parent fragment
 * through Listener, along with any request to go back. The listener is taken from parentFragment
 * in onAttach, so the buttons do nothing unless the parent implements it, as
 * AuthenticateEmailSheetFragment does.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalrarex.abceedanalytics.databinding.FragmentChangeEmailBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChangeEmailFragment : BottomSheetDialogFragment() {
    val binding by lazy {
        FragmentChangeEmailBinding.inflate(layoutInflater)
    }

    interface Listener {
        fun onClickBackToAuthenticateSecurityCode()
        fun onClickChangeEmail(email: String)
    }

    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    fun hideSoftKeyBoard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view?.windowToken,
            0
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (parentFragment as? Listener)?.let {
            listener = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.isCancelable = false

        binding.changeEmailBtn.setOnClickListener {
            // Sends the text exactly as typed, with no trimming or checks here. An empty field
            // passes an empty string.
            listener?.onClickChangeEmail(binding.changeEmailEditText.editableText.toString())
        }
        binding.changeEmailBackBtn.setOnClickListener {
            // The parent pops its child back stack to return to the security code step.
            listener?.onClickBackToAuthenticateSecurityCode()
        }
    }

    companion object {
        fun newInstance(): ChangeEmailFragment {
            return ChangeEmailFragment()
        }
    }
}
