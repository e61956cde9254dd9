/*
 * Email and password sign-in screen. A login tap shows a loading dialog and passes the raw field
 * text to the injected presenter. onErrorLogin dismisses the dialog and shows an alert.
 * onSuccessLogin starts data syncing while the dialog stays up, and finishSyncData or
 * onErrorSyncAnalyzeData later close it and tell the host that sign-in is over. Social sign-in
 * finishing joins the same success path. The host is found at attach time and receives sign-in,
 * reset-password and resume notifications.
 */
package com.zalrarex.abceedanalytics.presentation.account.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAccountLoginBinding
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthChildFragmentListener
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountLoginFragment : Hilt_AccountLoginFragment(), SocialSignInFragment.Listener {

    // ----------------------------------------
    // Listener
    // ----------------------------------------

    interface Listener : AccountAuthChildFragmentListener {
        
        fun onFinishSignIn()
        fun onGoToResetPassword()
    }

    /**
     * Set in onAttach. When it is null, every listener call below does nothing.
     */
    var listener: Listener? = null

    /**
     * Filled from the fragment arguments in onViewCreated. It decides whether a successful login
     * sends an action log.
     */
    private var mFromTutorial: Boolean = false
    val binding by lazy { FragmentAccountLoginBinding.inflate(layoutInflater) }

    // ----------------------------------------
    // Presenter
    // ----------------------------------------
    @Inject lateinit var presenter: AccountLoginPresenter
    /**
     * The loading dialog from the latest login tap. Both the error path and the sync-finished
     * paths dismiss it. It is null until the first tap.
     */
    private var mIndicator: Dialog? = null

    override fun onAttach(context: Context) {
        LogUtils.TAG(this)
        super.onAttach(context)

        // The host activity is checked first, then the parent fragment. If neither implements
        // Listener, the result is null.
        listener = when {
            context is Listener -> context
            parentFragment is Listener -> parentFragment as? Listener
            else -> null
        }
    }

    // ----------------------------------------
    // View LifeCycle
    // ----------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)

        // Runs before the click handlers are wired, so the presenter is set up before any login
        // can start.
        presenter.inject(this)
        // Missing arguments or a missing key both give false.
        mFromTutorial = arguments?.getBoolean(INTENT_FROMTUTORIAL, false) ?: false

        with(binding) {
            emailEditText.requestFocus()
            signInBtn.setOnClickListener { onClickLogin() }
            resetPasswordBtn.setOnClickListener { onClickResetPassword() }
            // Tapping empty space in the container closes the keyboard.
            mainContainer.setOnClickListener { hideSoftKeyBoard() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the host on every resume that the email sign-in view is showing.
        listener?.onResumeChild(AccountAuthFragment.AccountAuthDisplayType.SignInWithEmail)
    }

    // ----------------------------------------
    // SignIn
    // ----------------------------------------

    private fun onClickLogin() {
        // The dialog is shown before the request and stays up until an error or the end of
        // syncing.
        mIndicator = PopupUtils.showCenterLoadingIndicator(requireContext())
        // The text is taken as typed, with no trimming or empty check here. Empty fields reach
        // presenter.login as empty strings.
        val email = binding.emailEditText.editableText.toString()
        val password = binding.passwordEditText.editableText.toString()
        presenter.login(email, password)
    }

    private fun onClickResetPassword() {
        listener?.onGoToResetPassword()
    }

    /**
     * The loading dialog is deliberately left open here, because syncing continues. The tutorial
     * action log is sent only when fromTutorial was true.
     */
    fun onSuccessLogin() {
        // 解析データ同期
        presenter.syncAnalyzeData()
        presenter.findUpdatedMyWord()
        if (mFromTutorial) {
            presenter.sendActionLog(UserActionType.login)
        }
    }

    fun onErrorLogin(error: UseCaseErrorType) {
        mIndicator?.dismiss()

        // Only WRONG_EMAIL_OR_PASSWORD gets the credentials message. Any other error type,
        // network-related or not, shows the network error message.
        val messageId = if (error == UseCaseErrorType.WRONG_EMAIL_OR_PASSWORD) {
            // メール or パスワードの組わせが登録されていない
            R.string.account_connection_error_wrong_email_or_password_text
        } else {
            // ネットワークエラー
            R.string.network_error_dialog_message
        }

        AlertDialogFragment.Builder(this)
            .message(messageId)
            .positive(R.string.account_connection_error_wrong_ok)
            .show()
    }

    /**
     * A failed sync still finishes sign-in, exactly as a successful sync does, so the user is not
     * blocked by sync errors.
     */
    fun onErrorSyncAnalyzeData() {
        mIndicator?.dismiss()
        listener?.onFinishSignIn()
    }

    fun finishSyncData() {
        mIndicator?.dismiss()
        listener?.onFinishSignIn()
    }
    
    // ----------------------------------------
    // SocialSignInFragment.Listener
    // ----------------------------------------

    override fun onStartSocialSignIn() {
        binding.root.clearFocus()
        hideSoftKeyBoard()
    }

    /**
     * Social sign-in reuses the success path without showing a dialog of its own. The later
     * dismiss acts only on a dialog left from an email attempt, if one exists.
     */
    override fun onFinishSocialSignIn() {
        onSuccessLogin()
    }

    // ----------------------------------------
    // Other
    // ----------------------------------------

    /**
     * キーボードを隠す
     */
    fun hideSoftKeyBoard() {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the view is gone, the window token passed here is null.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    companion object {
        /**
         * These are argument keys. They are distinct strings from the activity's intent extras.
         */
        const val INTENT_ISSHOWREGISTERBUTTON = "IsShowRegisterButton"
        const val INTENT_FROMTUTORIAL = "fromTutorial"
        /**
         * The info flag is stored under INTENT_ISSHOWREGISTERBUTTON and fromTutorial under
         * INTENT_FROMTUTORIAL.
         */
        fun newInstance(
            info: Boolean,
            fromTutorial: Boolean,
        ): AccountLoginFragment {
            val fragment = AccountLoginFragment()
            val bundle = Bundle().apply {
                putBoolean(INTENT_ISSHOWREGISTERBUTTON, info)
                putBoolean(INTENT_FROMTUTORIAL, fromTutorial)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
