/*
 * Shows the sign-in choices inside an auth host: a nested social sign-in fragment and an email
 * button. On attach it takes its parent fragment as listener when the parent implements Listener.
 * On resume it reports SignInSelection so the host can redraw its header. Social sign-in
 * completion and email button taps are passed on only to that listener.
 */
package com.zalrarex.abceedanalytics.presentation.account.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.databinding.FragmentSignInSelectionBinding
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SignInSelectionFragment : BottomSheetDialogFragment() {

    interface Listener: AccountAuthChildFragmentListener {
        fun onClickSignInWithEMailAndPassword()
        fun onFinishSignIn()
    }

    val binding by lazy {
        FragmentSignInSelectionBinding.inflate(layoutInflater)
    }

    var listener: Listener? = null

    companion object {

        const val TAG = "SignInSelectionFragment"

        fun newInstance(): SignInSelectionFragment {
            return SignInSelectionFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the parent does not implement Listener, listener stays null and every callback is
        // skipped.
        parentFragment.let { fr ->
            if (fr is Listener) {
                listener = fr
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including after a pushed login screen is popped, so the host header
        // goes back to this screen's title and icon.
        listener?.onResumeChild(AccountAuthFragment.AccountAuthDisplayType.SignInSelection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        childFragmentManager.beginTransaction()
            .replace(
                binding.socialSignInFragmentContainer.id,
                SocialSignInFragment.newInstance().apply {
                    listener = object : SocialSignInFragment.Listener {
                        override fun onStartSocialSignIn() {}
                        override fun onFinishSocialSignIn() {
                            // Qualified because, inside apply, a bare listener would resolve to
                            // the SocialSignInFragment's own property.
                            this@SignInSelectionFragment.listener?.onFinishSignIn()
                        }
                    }
                }
        ).commit()

        binding.signInWithEmailBtn.setOnClickListener {
            listener?.onClickSignInWithEMailAndPassword()
        }
    }
}
