/*
 * Runs a sign-in-only form of the auth bottom sheet that starts at the sign-in selection screen
 * and can push the email login and password reset screens, with no sign-up path. Pushed steps go
 * on the child back stack, and back, close and reset completion pop them again. Each child reports
 * its display type on resume to drive the shared header. A finished sign-in dismisses the sheet
 * before the outside listener is told.
 */
package com.zalrarex.abceedanalytics.presentation.account.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAccountAuthBinding
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment.AccountAuthDisplayType
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginFragment
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordFragment
import com.zalrarex.abceedanalytics.presentation.common.setupFullBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountAuthOnlySignInFragment :
    Hilt_AccountAuthOnlySignInFragment(),
    SignInSelectionFragment.Listener,
    AccountLoginFragment.Listener,
    AccountResetPasswordFragment.Listener {

    interface Listener {
        fun onFinishSignIn()
    }

    /**
     * Set by the caller; when it is null, a finished sign-in still closes the sheet but nobody is
     * notified.
     */
    var listener: Listener? = null

    companion object {
        const val TAG = "AccountAuthOnlySignInFragment"
        fun newInstance(): AccountAuthOnlySignInFragment {
            return AccountAuthOnlySignInFragment()
        }
    }

    val binding by lazy {
        FragmentAccountAuthBinding.inflate(layoutInflater)
    }
    /**
     * Root child, created lazily on the first onViewCreated and reused afterwards.
     */
    private val signInFragment by lazy {
        SignInSelectionFragment.newInstance()
    }

    /**
     * Pushes a step onto the child back stack, with slide animations that reverse when it is
     * popped.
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

    override fun onClickBack() {
        childFragmentManager.popBackStack()
    }

    override fun onClickSignInWithEMailAndPassword() {
        showChildFragmentWithBackStack(AccountLoginFragment.newInstance(false, false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onFinishSignIn() {
        dismiss()
        listener?.onFinishSignIn()
    }

    /**
     * The reset screen is a back stack entry, so onResetPassword or the close button returns to
     * the screen beneath it.
     */
    override fun onGoToResetPassword() {
        showChildFragmentWithBackStack(AccountResetPasswordFragment.newInstance())
    }

    override fun onResetPassword() {
        childFragmentManager.popBackStack()
    }

    /**
     * Here the cross icon belongs to SignInSelection, because in this host it is the root with
     * zero back stack entries; after one push the count is 1 and the arrow shows instead.
     */
    override fun onResumeChild(viewType: AccountAuthDisplayType) {
        binding.accountAuthTitle.text = viewType.title()
        binding.accountAuthTitleIcon.apply {
            setImageResource(viewType.iconResourceId())
        }
        binding.accountAuthCloseBtn.apply {
            setImageResource(
                when (viewType) {
                    AccountAuthDisplayType.SignInSelection -> R.drawable.icon_xmark_circle_fill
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
        // Added with no back stack entry, so on the root screen the close button dismisses the
        // sheet.
        childFragmentManager.beginTransaction()
            .replace(binding.accountAuthContainer.id, signInFragment)
            .commit()
    }
}
