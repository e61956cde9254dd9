/*
 * Runs the email sign-up step of onboarding. The register button sends the typed email and
 * password to the injected presenter, which answers through the Output callbacks implemented here.
 * Each action that starts a request shows a centred loading dialog, stored in indicator, and the
 * Output callbacks that report a result dismiss it. Once a code is sent, a bottom sheet collects
 * the security code, and its Listener callbacks are passed on to the presenter. The presenter must
 * be bound to this fragment and the activity-scoped view model in onViewCreated before any click
 * can reach it.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingSignUpWithEmailBinding
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthChildFragmentListener
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import javax.inject.Inject

class OnboardingSignUpWithEmailFragment: Hilt_OnboardingSignUpWithEmailFragment(),
    OnboardingSignUpWithEmailPresenter.Output,
    AuthenticateEmailSheetFragment.Listener
{
    companion object {

        /**
         * Bundle key for the campaign flag, which onInputSecurityCode reads back when a code is
         * submitted.
         */
        const val ARG_CAMPAIGN = "ARG_CAMPAIGN"

        fun newInstance(campaign: Boolean): OnboardingSignUpWithEmailFragment {
            return OnboardingSignUpWithEmailFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean(ARG_CAMPAIGN, campaign)
                }
            }
        }
    }

    // Implemented by the parent fragment or the host activity; onFinishSignUpWithEmail fires only
    // after the success dialog closes.
    interface Listener: AccountAuthChildFragmentListener {
        fun onClickBack()
        fun onFinishSignUpWithEmail()
    }

    // Scoped to the host activity, so it outlives this fragment and is shared with other fragments
    // of that activity that ask for the same type.
    val vm: OnboardingSignUpWithEmailViewModel by activityViewModels()

    @Inject
    lateinit var presenter: OnboardingSignUpWithEmailPresenter

    private var authenticateEmailSheetFragment: AuthenticateEmailSheetFragment? = null
    private var listener: OnboardingSignUpWithEmailFragment.Listener? = null
    private var indicator: Dialog? = null

    // Inflated on first access and then reused, so every onCreateView returns the same root view.
    val binding: FragmentOnboardingSignUpWithEmailBinding by lazy {
        FragmentOnboardingSignUpWithEmailBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no context nothing is bound, and neither button responds.
        val context = context ?: return
        presenter.inject(output = this, vm = vm)

        binding.registerBtn.setOnClickListener {
            // Old field errors are cleared before each attempt so that only the result of the new
            // request shows.
            binding.emailInputLayout.error = null
            binding.passwordInputLayout.error = null
            // The dialog is kept so that the presenter's result callback can dismiss it.
            indicator = PopupUtils.showCenterLoadingIndicator(context)

            presenter.signUpWithEmail(
                email = binding.emailEditText.editableText.toString(),
                password = binding.passwordEditText.editableText.toString(),
            )
        }

        binding.onboardingSignInWithEmailBackBtn.setOnClickListener {
            listener?.onClickBack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.parentFragment?.let {
            if (it is Listener) { this.listener = it }
        }
        // This check runs second, so a host activity that implements Listener replaces a parent
        // fragment that also does.
        if (context is Listener) {
            this.listener = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the listener which auth screen is now showing, each time this fragment resumes.
        this.listener?.onResumeChild(AccountAuthFragment.AccountAuthDisplayType.SignUpWithEmail)
    }

    override fun showEmailErrorMessage(message: String) {
        indicator?.dismiss()
        binding.emailInputLayout.error = message
    }

    override fun showSendSecurityCodeMessage(completion: () -> Unit) {
        indicator?.dismiss()
        // Without a context no dialog appears and completion never runs.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage("認証コードを送信しました。")
            .setPositiveButton(R.string.OK) { _, _ ->
                indicator?.dismiss()
                // completion runs only when OK is tapped, not when the dialog is closed some other
                // way.
                completion()
            }
            .show()
    }

    override fun showSecurityCodeInput(email: String) {
        indicator?.dismiss()
        // The sheet reference is kept so that hideChangeEmail can reach it later; this fragment is
        // passed in to receive the sheet's callbacks.
        authenticateEmailSheetFragment = AuthenticateEmailSheetFragment.newInstance(email)
        authenticateEmailSheetFragment?.showAsBottomSheet(childFragmentManager, this)
    }

    override fun alertAuthenticateCodeError(message: String) {
        indicator?.dismiss()

        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.OK) { _, _ -> }
            .show()
    }

    override fun hideChangeEmail() {
        // Does nothing if no sheet has been shown yet; unlike the other callbacks, it does not
        // dismiss the loading dialog.
        authenticateEmailSheetFragment?.hideChangeEmail()
    }

    override fun successAuthentication() {
        indicator?.dismiss()

        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage("コードの認証に成功しました。")
            .setPositiveButton(R.string.OK) { _, _ -> }
            .setOnDismissListener {
                // The dismiss listener runs whether OK is tapped or the dialog is closed in
                // another way, so the flow moves on whenever it closes.
                listener?.onFinishSignUpWithEmail()
            }
            .show()
    }

    override fun onClickChangeEmail(email: String) {
        presenter.changeEmail(email = email)
    }

    override fun onClickResendSecurityCode() {
        val context = context ?: return
        indicator = PopupUtils.showCenterLoadingIndicator(context)
        presenter.resendSecurityCode()
    }

    override fun onInputSecurityCode(code: String) {
        // The campaign flag is false when there are no arguments or the key is absent.
        presenter.authenticateCode(
            code = code,
            campaign = arguments?.getBoolean(ARG_CAMPAIGN) ?: false
        )
    }

    fun hideSoftKeyBoard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            // If the view has not been created, the token is null and no keyboard is hidden.
            it.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}
