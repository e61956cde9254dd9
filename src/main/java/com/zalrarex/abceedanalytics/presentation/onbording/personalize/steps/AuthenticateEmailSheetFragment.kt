/*
 * Hosts email authentication in a bottom sheet that switches one child container between the
 * security code step and the change-email step. The sheet is the listener for both child
 * fragments. It forwards code input, resend requests and the new email to its own listener, which
 * it takes from parentFragment in onAttach. It handles moving to and back from the change-email
 * step itself, through the child back stack: the code step is placed in onViewCreated, the
 * change-email step is pushed on top with a back stack entry, and popping that entry returns to
 * the code step.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAuthenticateEmailSheetBinding
import com.zalrarex.abceedanalytics.presentation.common.setupFullBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AuthenticateEmailSheetFragment : BottomSheetDialogFragment(),
    AuthenticateEmailSecurityCodeFragment.Listener, ChangeEmailFragment.Listener {
    val binding by lazy {
        FragmentAuthenticateEmailSheetBinding.inflate(layoutInflater)
    }

    /**
     * Pops the change-email entry to show the code step again. popBackStack does nothing when the
     * child back stack is empty.
     */
    fun hideChangeEmail() {
        childFragmentManager.popBackStack()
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

    override fun onClickBackToAuthenticateSecurityCode() {
        // Same pop as hideChangeEmail, triggered by the change-email step's back button.
        childFragmentManager.popBackStack()
    }

    override fun onClickChangeEmail(email: String) {
        listener?.onClickChangeEmail(email)
    }

    override fun onClickResendSecurityCode() {
        listener?.onClickResendSecurityCode()
    }

    override fun onClickToChangeEmail() {
        // addToBackStack lets a later pop bring the code step back with the pop animations.
        // setCustomAnimations must come before replace, because it only applies to operations
        // added after it.
        childFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            // enter, exit, popEnter and popExit animation resources
            .setCustomAnimations(
                R.anim.fragment_slide_push_enter,
                R.anim.fragment_slide_push_exit,
                R.anim.fragment_slide_pop_enter,
                R.anim.fragment_slide_pop_exit
            )
            .replace(
                binding.authenticateEmailFragmentContainer.id,
                ChangeEmailFragment.newInstance()
            )
            .commit()
    }

    override fun onInputSecurityCode(code: String) {
        listener?.onInputSecurityCode(code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupFullBottomSheet()

        // The sheet cannot be dismissed by a back press or an outside touch. Only the close button
        // below dismisses it.
        this.isCancelable = false

        childFragmentManager
            .beginTransaction()
            .replace(
                binding.authenticateEmailFragmentContainer.id,
                AuthenticateEmailSecurityCodeFragment.newInstance()
            )
            .commit()

        binding.authenticateEmailCloseBtn.setOnClickListener {
            this.dismiss()
        }
    }

    interface Listener {
        fun onInputSecurityCode(code: String)
        fun onClickChangeEmail(email: String)
        fun onClickResendSecurityCode()
    }

    companion object {
        const val ARG_EMAIL = "ARG_EMAIL"

        /**
         * Puts the email in the arguments bundle under ARG_EMAIL, which is kept if the fragment is
         * recreated.
         */
        fun newInstance(email: String): AuthenticateEmailSheetFragment {
            return AuthenticateEmailSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EMAIL, email)
                }
            }
        }
    }
}
