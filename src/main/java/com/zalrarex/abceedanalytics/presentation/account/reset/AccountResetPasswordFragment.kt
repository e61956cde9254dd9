/*
 * Collects an email address and asks the presenter to send a reset mail. A loading indicator shows
 * until the presenter calls back with onSuccessLogin or onErrorLogin. The host is found at attach
 * time: either the activity or a parent fragment that implements Listener. It receives back
 * clicks, resume notices and the final confirmation. The indicator dialog is state shared between
 * the click handler and both result callbacks, and each callback dismisses it.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentResetPasswordBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthChildFragmentListener
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment.AccountAuthDisplayType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountResetPasswordFragment : Hilt_AccountResetPasswordFragment() {

    @Inject
    lateinit var presenter: AccountResetPasswordPresenter

    /**
     * Lazy, so every onCreateView call on this instance returns the same view tree.
     */
    private val binding : FragmentResetPasswordBinding by lazy {
        FragmentResetPasswordBinding.inflate(layoutInflater)
    }
    /**
     * Null when neither the context nor the parent fragment implements Listener; every use is
     * null-safe, so the host actions then do nothing.
     */
    private var listener: Listener? = null

    /**
     * Replaced on each send click and dismissed by whichever result callback runs.
     */
    private var mIndicator: Dialog? = null

    /**
     * Called when a fragment is first attached to its context.
     */
    override fun onAttach(context: Context) {
        LogUtils.TAG(this)
        super.onAttach(context)
        // The activity is checked first, so it wins over a parent fragment that also implements
        // Listener.
        listener = when {
            context is Listener -> context
            parentFragment is Listener -> parentFragment as? Listener
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)

        binding.sendPasswordResetMailBtn.setOnClickListener {
            mIndicator = PopupUtils.showCenterLoadingIndicator(requireContext())
            // The text is sent as typed, with no check here; the presenter wraps it in Email.
            val mail = binding.emailEditText.editableText.toString()
            presenter.resetPassword(mail, this)
        }

        binding.emailEditText.requestFocus()

        binding.backBtn.setOnClickListener {
            listener?.onClickBack()
        }

        binding.mainContainer.setOnClickListener {
            hideSoftKeyBoard()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the host which child screen is showing; the reset activity ignores this.
        listener?.onResumeChild(AccountAuthDisplayType.ResetPassword)
    }

    /**
     * Called by the host on back and by taps on the main container.
     */
    fun hideSoftKeyBoard() {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    interface Listener : AccountAuthChildFragmentListener {
        fun onClickBack()
        fun onResetPassword()
    }

    companion object {

        /**
         * Same as the no-argument constructor; no arguments bundle is set.
         */
        fun newInstance(): AccountResetPasswordFragment {
            return AccountResetPasswordFragment()
        }
    }

    /**
     * Reports that the reset mail was sent; the info argument is not read here. It returns early
     * when the fragment has no context, before touching the indicator.
     */
    fun onSuccessLogin(info: AccountInfo) {
        val context = context ?: return
        mIndicator?.dismiss()
        val builder = AlertDialog.Builder(context);
        // Pressing OK lets the host close the screen; the reset activity finishes on it.
        builder.setMessage(R.string.acc_reset_mailsended)
            .setPositiveButton("OK",
                DialogInterface.OnClickListener { dialog, id ->
                    listener?.onResetPassword()
                })
        builder.show()
    }

    fun onErrorLogin(error: UseCaseErrorType) {
        val context = context ?: return
        mIndicator?.dismiss()
        val message = error.toString()
        // NOT_USED_EMAIL shows the not-used-address message. Every other error type falls to the
        // generic server message.
        val resId = when(error) {
            UseCaseErrorType.NOT_USED_EMAIL -> R.string.acc_auth_err_pw_reset_notused
            else -> R.string.acc_auth_err_server
        }

        val builder = AlertDialog.Builder(context);
        builder.setMessage(resId)
            .setPositiveButton("OK",
                DialogInterface.OnClickListener { dialog, id ->

                })
        builder.show()
    }

}
