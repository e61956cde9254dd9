/*
 * Shows one of three account edit forms, chosen by the edit type in the fragment arguments: the
 * profile name, the email with password and campaign checkbox, or the target score. It then sends
 * only the fields that form edits to the presenter. onViewCreated reads the arguments, wires the
 * click listeners and calls reload, which hides every input row and shows the rows for the current
 * type; onResume calls reload again. Tapping register shows a loading indicator and calls
 * updateAccountInfo. The public onSuccessUpdateAccount and onErrorUpdateAccount dismiss that
 * indicator and open an alert, and closing the success alert notifies the host through
 * OnAccountEditFragmentInteractionListener.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAccountSettingV3Binding
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.LogUtils.TAG
import com.zalrarex.abceedanalytics.utils.PopupUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountEditV3Fragment : Hilt_AccountEditV3Fragment(), AlertDialogFragment.Callback {
    /**
     * Hilt injects the presenter when the fragment attaches, so it is ready before onViewCreated
     * reads cached tabs and before reload asks it for account info.
     */
    @Inject lateinit var mPresenter: AccountEditV3Presenter
    private var mListener: OnAccountEditFragmentInteractionListener? = null
    /**
     * Stays null until onViewCreated reads the arguments; reload returns early while it is null.
     */
    private var mEditType: EditViewType? = null
    /**
     * Inflated on first access in onCreateView, and every later access, including later
     * onCreateView calls, returns this same binding and root view.
     */
    val binding by lazy {
        FragmentAccountSettingV3Binding.inflate(layoutInflater)
    }
    /**
     * Comes from the arguments when the caller passed one; otherwise reload fills it from the
     * presenter the first time it runs.
     */
    private var mAccountInfo: AccountInfo? = null
    /**
     * Loading dialog opened by onClickRegister and dismissed by reload and by both update result
     * methods.
     */
    private var mIndicator: Dialog? = null
    /**
     * Filled in onViewCreated with 300 to 990 in steps of 5, which is (990 - 300) / 5 + 1 = 139
     * values.
     */
    private var scores = arrayListOf<Int>()
    private var mTabs = arrayListOf<Pair<TopTabType, UserTopTab>>()
    private var mSelectedTab: TopTabType = TopTabType.toeic

    companion object {
        /**
         * Request codes tag the alert dialogs so the dialog callbacks below can tell which alert
         * was closed.
         */
        val REQUESTCODE_RETRY = 101
        val REQUESTCODE_SUCCESS = 102
        val REQUESTCODE_ERROR = 103
        val INTENT_ISPROFILE = "intent_isprofile"
        val INTENT_ISEMAIL = "intent_isemail"
        var INTENT_IS_TOEIC_SETTING = "INTENT_IS_TOEIC_SETTING"
        val INTENT_EDIT_MODE = "INTENT_EDIT_MODE"
        val ARG_ACCOUNT_INFO = "ARG_ACCOUNT_INFO"

        /**
         * Stores the edit type and the optional account info as Serializable arguments;
         * onViewCreated reads them back and finishes the activity when the type is absent.
         */
        fun newInstance(
                type: EditViewType,
                accountInfo: AccountInfo? = null): AccountEditV3Fragment {
            val fragment = AccountEditV3Fragment()
            val args = Bundle()
            args.putSerializable(INTENT_EDIT_MODE, type)
            args.putSerializable(ARG_ACCOUNT_INFO, accountInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * reload calls this first, so only the rows for the current edit type end up visible.
     */
    private fun hideAll() {
        val views = listOf(
                binding.user,
                binding.currentField,
                binding.currentScore,
                binding.studyField,
                binding.mailAddress,
                binding.password,
                binding.targetScore
        )
        views.forEach {
            it.visibility = View.GONE
        }
    }

    private fun onClickRegister() {
        // Returns before any indicator is shown when the fragment is not attached to a context.
        context ?: return
        mIndicator = PopupUtils.showCenterLoadingIndicator(context!!)

        var userName: String?
        var email: String?
        var password: String?
        var notAllowCampaign: Boolean?

        userName = if (mEditType == EditViewType.EDIT_PROFILE) {
            // A blank name becomes null, so the name is not sent.
            if (binding.user.inputText.isNotBlank()) binding.user.inputText else null
        } else null

        // The email is sent only when it differs from the stored one. For example, with stored
        // "a@x" and typed "a@x", takeIf yields null, run is skipped and email stays null.
        email = if (mEditType == EditViewType.EDIT_MAIL) {
            binding.mailAddress.inputText.takeIf {
                it != mAccountInfo?.email
            } ?. run {
                binding.mailAddress.inputText
            }
        } else null

        // The dummy text stands for the unchanged password, so it is not sent
        password = if (mEditType == EditViewType.EDIT_MAIL) {
            if (binding.password.inputText != "(-~|(#%$")
                binding.password.inputText else null
        } else null

        // reload checks the box when allow_campaign is false, and this line negates it back, so
        // the value passed equals the stored allow_campaign unless the user toggles the box.
        notAllowCampaign = if (mEditType == EditViewType.EDIT_MAIL)
            !binding.notAllowCampaign.isChecked
        else null

        // The goal edit sends the score picked on the target slider; otherwise the stored target is
        // resent as it is. The current score is always resent from mAccountInfo.
        val targetScore = if (mEditType == EditViewType.EDIT_GOAL)
            // If the selected text does not parse as an Int, null is sent as the target.
            binding.targetScore.getSelectedItem().toIntOrNull()
        else mAccountInfo?.target_score

        // Fields left null here are ones the current form does not edit; the user id and current
        // score always come from mAccountInfo.
        mPresenter.updateAccountInfo(
                mAccountInfo?.id_user,
                userName,
                mAccountInfo?.now_score,
                targetScore,
                email,
                password,
                notAllowCampaign,
                this
        )
    }

    /**
     * Rebuilds the visible form for mEditType from mAccountInfo. needFocus is true only from
     * onViewCreated, so onResume refreshes the rows without moving focus.
     */
    private fun reload(needFocus: Boolean) {
        mEditType ?: return
        mIndicator?.dismiss()
        // Fetches only when nothing came from the arguments or an earlier reload, so later resumes
        // reuse the same info.
        if (mAccountInfo == null) {
            mAccountInfo = mPresenter.getAccountInfo()
        }
        binding.buttonRegister.setText(R.string.edit)
        hideAll()
        when (mEditType) {
            EditViewType.EDIT_PROFILE -> {
                binding.user.visibility = View.VISIBLE
                binding.user.setup(
                        context ?.getString(R.string.account_name) ?: "",
                        editStr = mAccountInfo ?.name_user ?: "",
                )
                // Focus is requested after a 200 ms delay rather than at once.
                binding.user.postDelayed({
                    if (needFocus) {
                        binding.user.requestFocus()
                    }
                }, 200)
            }
            EditViewType.EDIT_MAIL -> {
                binding.mailAddress.visibility = View.VISIBLE
                binding.mailAddress.setup(
                        context ?. getString(R.string.mail_address) ?: "",
                        editStr = mAccountInfo?.email
                )
                binding.password.visibility = View.VISIBLE
                // The field is prefilled with the same literal that onClickRegister compares
                // against, so the two strings must stay identical.
                binding.password.setup(
                        context ?.getString(R.string.password) ?: "",
                        editStr = "(-~|(#%$",
                        isPassword = true
                )
                binding.couponArea.visibility = View.VISIBLE
                // With no account info, allow_campaign counts as false and the box starts checked.
                binding.notAllowCampaign.isChecked = !(mAccountInfo?.allow_campaign ?: false)
                binding.mailAddress.postDelayed({
                    if (needFocus) {
                        binding.mailAddress.requestFocus()
                    }
                }, 200)
            }
            EditViewType.EDIT_GOAL -> {
                binding.targetScore.visibility = View.VISIBLE

                // Unlike the other branches, this one does not read mAccountInfo and requests no
                // focus; the row is set up again with fixed arguments on every reload.
                binding.targetScore.setup(
                        getString(R.string.target_toeic_score),
                        300,
                        990,
                        550,
                        "TOEIC ",
                        "点"
                )
            }
            else -> {}
        }
    }

    /**
     * Wired to clicks on the main container, so tapping outside an input closes the keyboard.
     */
    fun hideSoftKeyBoard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
                view?.windowToken,
                0
        )
    }

    override fun onAttach(context: Context) {
        TAG(this@AccountEditV3Fragment)
        super.onAttach(context)
        // The listener is kept only when the host implements the interface; otherwise the
        // onUpdateAccount calls are skipped through ?. .
        if (context is OnAccountEditFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun onChangeText(requestCode: Int?, inputText: String) {
        super.onChangeText(requestCode, inputText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TAG(this@AccountEditV3Fragment)
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        TAG(this@AccountEditV3Fragment)
        super.onDetach()
    }

    /**
     * EXIST_EMAIL, INVALID_EMAIL and PASSWORD_TOO_SHORT get their own messages, and any other
     * error shows the generic request error. No dialog callback handles REQUESTCODE_ERROR, so
     * closing this alert only dismisses it.
     */
    fun onErrorUpdateAccount(error: UseCaseErrorType) {
        mIndicator?.dismiss()
        AlertDialogFragment.Builder(this@AccountEditV3Fragment)
                .message(
                        when (error) {
                            UseCaseErrorType.EXIST_EMAIL -> R.string.account_edit_error_exist
                            UseCaseErrorType.INVALID_EMAIL -> R.string.account_edit_error_invalid_mail
                            UseCaseErrorType.PASSWORD_TOO_SHORT -> R.string.account_edit_error_password
                            else -> R.string.alert_request_error
                        }
                )
                .positive(R.string.close)
                .requestCode(REQUESTCODE_ERROR)
                .show()
    }

    /**
     * Cancelling the success alert ends the flow the same way as its positive button.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        TAG(this@AccountEditV3Fragment)
        if (requestCode == REQUESTCODE_SUCCESS) {
            mListener?.onUpdateAccount()
        }
    }

    override fun onMyDialogNeutralled(requestCode: Int?, params: Bundle?) {
        super.onMyDialogNeutralled(requestCode, params)
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        TAG(this@AccountEditV3Fragment)
        when (requestCode) {
            REQUESTCODE_SUCCESS -> {
                mListener?.onUpdateAccount()
            }
            // Re-sends using whatever is currently typed in the form.
            REQUESTCODE_RETRY -> {
                onClickRegister()
            }
        }
    }

    override fun onPause() {
        TAG(this@AccountEditV3Fragment)
        super.onPause()
    }

    override fun onResume() {
        TAG(this@AccountEditV3Fragment)
        super.onResume()
        // On first display onViewCreated has already run reload(true), so this call only refreshes
        // the rows without focus.
        reload(false)
    }

    override fun onSetSingleChoice(requestCode: Int?, which: Int, params: Bundle?) {
        super.onSetSingleChoice(requestCode, which, params)
    }

    fun onSuccessUpdateAccount() {
        mIndicator?.dismiss()
        mIndicator?.dismiss()
        AlertDialogFragment.Builder(this@AccountEditV3Fragment)
                .message(R.string.account_edit_alert)
                .positive(R.string.close_complete)
                .requestCode(REQUESTCODE_SUCCESS)
                .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TAG(this@AccountEditV3Fragment)
        val context = view.context
        // as? yields null both when the argument is missing and when it is not an EditViewType;
        // either case finishes the activity.
        val _type = arguments?.getSerializable(INTENT_EDIT_MODE) as? EditViewType
        if (_type == null) {
            Log.w(TAG(this@AccountEditV3Fragment), "onViewCreated: INTENT_EDIT_MODE is missing or not restorable")
            this@AccountEditV3Fragment.activity?.finish()
            return
        }
        mEditType = _type
        mAccountInfo = arguments?.getSerializable(ARG_ACCOUNT_INFO) as? AccountInfo

        // Clearing first keeps the list at 139 entries when the view is created again.
        scores.clear()
        var score = 300
        while (score <= 990) {
            scores.add(score)
            score += 5
        }
        val scoresAdapter = ArrayAdapter(context, R.layout.spinner_item_abceed,
            scores)
        scoresAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_abceed)

        binding.buttonRegister.setOnClickListener {
            onClickRegister()
        }

        binding.mainContainer.setOnClickListener {
            hideSoftKeyBoard()
        }

        // Keeps only cached tabs whose tab_type matches a TopTabType value; others are skipped by
        // continue, and a null cache gives an empty list.
        mTabs = arrayListOf()
        val userTabs = mPresenter.findTopTabsFromCache() ?: listOf()
        for (tab in userTabs) {
            val type = TopTabType
                    .values()
                    .find { v -> v == tab.tab_type } ?: continue
            mTabs.add(Pair(type, tab))
        }

        // Matches the focused tab by rawValue and falls back to toeic when no tab is focused or
        // none matches.
        val focusedRawValue = mPresenter.getTopFocusedTab()?.tab_type?.rawValue ?: ""
        mSelectedTab = TopTabType
                .values()
                .find { it.rawValue == focusedRawValue }
                ?: TopTabType.toeic

        // Runs after the type and account info are set, because reload returns early without a
        // type.
        reload(true)
    }

    interface OnAccountEditFragmentInteractionListener {
        fun onUpdateAccount()
    }
}
