/*
 * Runs a bottom-sheet sign-up and sign-in flow that swaps child screens in one container, starting
 * at sign-up selection. Children call the listener methods this class implements. Forward steps
 * are pushed onto the child back stack, and back, close and reset completion pop them. Each child
 * reports its display type on resume, and onResumeChild redraws the shared header from it. A
 * finished sign-in or sign-up dismisses the sheet before the outside listener is told.
 */
package com.zalrarex.abceedanalytics.presentation.account.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAccountAuthBinding
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginFragment
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordFragment
import com.zalrarex.abceedanalytics.presentation.common.setupFullBottomSheet
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccountAuthFragment :
    BottomSheetDialogFragment(),
    SignUpSelectionFragment.Listener,
    SignInSelectionFragment.Listener,
    OnboardingSignUpWithEmailFragment.Listener,
    AccountLoginFragment.Listener,
    AccountResetPasswordFragment.Listener {

    /**
     * Names the child screen now showing, and the host turns it into the header icon and title;
     * because both when blocks are exhaustive, a new constant must be given a case in each.
     */
    enum class AccountAuthDisplayType {
        SignInSelection,
        SignUpWithEmail,
        SignUpSelection,
        SignInWithEmail,
        ResetPassword;

        @DrawableRes fun iconResourceId(): Int {
            return when (this) {
                SignInSelection, SignInWithEmail, ResetPassword -> {
                    R.drawable.icon_account_person_fill_1
                }
                SignUpWithEmail, SignUpSelection -> {
                    R.drawable.icon_account_person_add_fill_1
                }
            }
        }

        fun title(): String {
            return when (this) {
                SignInSelection, SignInWithEmail -> "ログイン"
                ResetPassword -> "パスワードリセット"
                SignUpWithEmail, SignUpSelection -> "アカウントを\n作成しよう"
            }
        }
    }

    /**
     * Callbacks for the outside caller about a finished flow, and they fire only after this sheet
     * has been dismissed.
     */
    interface Listener {
        fun onFinishSignIn()
        fun onFinishSignUp()
    }

    /**
     * Inflated once on first use, so onCreateView, onViewCreated and onResumeChild all work on the
     * same view tree.
     */
    val binding by lazy {
        FragmentAccountAuthBinding.inflate(layoutInflater)
    }
    private val signUpFragment by lazy {
        SignUpSelectionFragment.newInstance()
    }
    private val signInFragment by lazy {
        SignInSelectionFragment.newInstance()
    }

    var listener: Listener? = null

    companion object {
        const val TAG = "AccountAuthFragment"
        fun newInstance(): AccountAuthFragment {
            return AccountAuthFragment()
        }
    }

    /**
     * Replaces the container and records the step on the child back stack, so the close button and
     * onClickBack can pop it; the four animations are enter, exit, pop enter and pop exit, so
     * going back slides the opposite way.
     */
    private fun showChildFragmentWithBackStack(fr: Fragment) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(binding.accountAuthContainer.id, fr)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Popping restores the previous child, whose onResume reports its type again and so resets the
     * header.
     */
    override fun onClickBack() {
        childFragmentManager.popBackStack()
    }

    override fun onClickSignInWithEMailAndPassword() {
        showChildFragmentWithBackStack(AccountLoginFragment.newInstance(false, false))
    }

    override fun onClickSignUpWithEMailAndPassword(allowCampaign: Boolean) {
        showChildFragmentWithBackStack(OnboardingSignUpWithEmailFragment.newInstance(allowCampaign))
    }

    override fun onClickToLoginBtn() {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(binding.accountAuthContainer.id, signInFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Dismisses first, then informs the outside listener; with a null listener the sheet simply
     * closes.
     */
    override fun onFinishSignIn() {
        dismiss()
        listener?.onFinishSignIn()
    }

    override fun onFinishSignUp() {
        dismiss()
        listener?.onFinishSignUp()
    }

    /**
     * Email sign-up is reported outward as an ordinary sign-up, so callers cannot tell the two
     * apart.
     */
    override fun onFinishSignUpWithEmail() {
        dismiss()
        listener?.onFinishSignUp()
    }

    override fun onGoToResetPassword() {
        showChildFragmentWithBackStack(AccountResetPasswordFragment.newInstance())
    }

    override fun onResetPassword() {
        childFragmentManager.popBackStack()
    }

    /**
     * Only SignUpSelection, the root with an empty back stack, gets the cross icon, since the
     * close button dismisses there; pushed screens get the back arrow because the button pops. For
     * example, after onClickSignInWithEMailAndPassword the count is 1, so the login screen shows
     * an arrow and a press returns to sign-up selection.
     */
    override fun onResumeChild(viewType: AccountAuthDisplayType) {
        binding.accountAuthTitle.text = viewType.title()
        binding.accountAuthTitleIcon.apply {
            setImageResource(viewType.iconResourceId())
        }
        binding.accountAuthCloseBtn.apply {
            setImageResource(
                when (viewType) {
                    AccountAuthDisplayType.SignUpSelection -> R.drawable.icon_xmark_circle_fill
                    else -> R.drawable.icon_arrow_left_circle_fill
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFullBottomSheet()

        binding.apply {
            // Pairs with the icon chosen in onResumeChild. It dismisses when backStackEntryCount is 0 and
            // otherwise calls popBackStack().
            accountAuthCloseBtn.setOnClickListener {
                if (childFragmentManager.backStackEntryCount == 0) {
                    dismiss()
                } else {
                    childFragmentManager.popBackStack()
                }
            }
        }
        // The root child is added with no back stack entry and no animation, so
        // backStackEntryCount is 0 on it and the close button dismisses.
        childFragmentManager.beginTransaction()
            .replace(binding.accountAuthContainer.id, signUpFragment)
            .commit()
    }
}
