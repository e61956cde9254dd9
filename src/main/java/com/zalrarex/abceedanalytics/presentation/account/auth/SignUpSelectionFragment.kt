/*
 * Shows a bottom sheet of sign-up choices and passes the user's taps up to the parent fragment,
 * which is bound as the listener in onAttach. The state of the campaign-opt-out checkbox is kept,
 * inverted, in a view model scoped to the activity. That value is read when the email sign-up
 * button is tapped. A child social sign-in fragment sits in its own container, and its finish is
 * reported upward as a finished sign-up.
 */
package com.zalrarex.abceedanalytics.presentation.account.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentSignUpSelectionBinding
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class SignUpSelectionFragment: BottomSheetDialogFragment(), SocialSignInFragment.Listener {

    internal interface Listener: AccountAuthChildFragmentListener {
        fun onClickToLoginBtn()
        fun onClickSignUpWithEMailAndPassword(allowCampaign: Boolean)
        fun onFinishSignUp()
    }

    var listener: Listener? = null
    val binding by lazy { FragmentSignUpSelectionBinding.inflate(layoutInflater) }

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its stored choice.
     */
    val vm: SignUpSelectionViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements Listener is used; otherwise listener stays null
        // and every callback below is silently skipped.
        parentFragment?.let { if(it is Listener) { listener = it } }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            toSignInBtn.setOnClickListener { listener?.onClickToLoginBtn() }
            // Before the checkbox is first toggled allowCampaign holds no value, so false is
            // passed.
            signUpWithEmailBtn.setOnClickListener { listener?.onClickSignUpWithEMailAndPassword(vm.allowCampaign.value ?: false) }
            // The checkbox means "do not allow", so checked posts false and unchecked posts true.
            notAllowCampaignCheckBox.setOnCheckedChangeListener { _, isChecked -> vm.postAllowCampaign(!isChecked) }
        }

        // Replace leaves exactly one social sign-in fragment in the container each time the view
        // is created.
        childFragmentManager.beginTransaction().replace(binding.socialSignUpFragmentContainer.id, SocialSignInFragment.newInstance(true)).commit()
    }

    override fun onResume() {
        super.onResume()
        // Tells the parent on every resume which screen is showing.
        listener?.onResumeChild(AccountAuthFragment.AccountAuthDisplayType.SignUpSelection)
    }

    override fun onStartSocialSignIn() {}
    /**
     * A finished social sign-in counts as a finished sign-up for the parent.
     */
    override fun onFinishSocialSignIn() {
        listener?.onFinishSignUp()
    }

    companion object {
        fun newInstance(): SignUpSelectionFragment = SignUpSelectionFragment()

        const val TAG = "SignUpSelectionFragment"
    }
}
