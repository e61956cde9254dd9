/*
 * Shows the six-digit security code step of email authentication and passes what the user does up
 * to the fragment that hosts it. The host is taken from parentFragment in onAttach. Every button
 * press and completed code goes through that listener, so nothing is sent when the parent does not
 * implement Listener. The email shown comes from a view model shared at activity scope, and the
 * code is submitted by a text watcher instead of a button.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.zalrarex.abceedanalytics.databinding.FragmentAuthenticateEmailSecurityCodeBinding

class AuthenticateEmailSecurityCodeFragment : Fragment() {
    companion object {
        fun newInstance(): AuthenticateEmailSecurityCodeFragment {
            return AuthenticateEmailSecurityCodeFragment()
        }
    }

    /**
     * Callbacks for the parent fragment. AuthenticateEmailSheetFragment forwards all three to its
     * own listener.
     */
    interface Listener {
        fun onClickResendSecurityCode()
        fun onClickToChangeEmail()
        fun onInputSecurityCode(code: String)
    }

    /**
     * Built on first access and held by the fragment, so a recreated view reuses the same inflated
     * layout and the same EditText.
     */
    val binding by lazy {
        FragmentAuthenticateEmailSecurityCodeBinding.inflate(layoutInflater)
    }

    val vm: OnboardingSignUpWithEmailViewModel by activityViewModels()

    var listener: Listener? = null

    /**
     * Holds the installed watcher so it can be removed if onViewCreated runs again on the same
     * lazy binding.
     */
    private var securityCodeWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    fun hideSoftKeyBoard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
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
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        vm.email.observe(viewLifecycleOwner) {
            binding.securityCodeExplanation.text = "${it}に送信された6桁の認証コードを入力してください。"
        }
        // Without this removal, each time the view is recreated another watcher would be added to
        // the same EditText, and one code could be submitted several times.
        securityCodeWatcher?.let { binding.securityCodeEditText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit as soon as all six digits have been entered
                if (s.toString().length == 6) {
                    hideSoftKeyBoard()
                    listener?.onInputSecurityCode(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        securityCodeWatcher = watcher
        binding.securityCodeEditText.addTextChangedListener(watcher)

        binding.resendEmailBtn.setOnClickListener {
            listener?.onClickResendSecurityCode()
        }
        binding.changeEmailBtn.setOnClickListener {
            listener?.onClickToChangeEmail()
        }
    }
}
