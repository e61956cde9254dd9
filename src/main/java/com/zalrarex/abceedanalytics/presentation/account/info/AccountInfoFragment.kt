/*
 * Shows the account settings screen as a list of rows and sends each row tap to the host activity,
 * except the send-all-data row, which this fragment handles itself. A reload sends
 * AccountInfoConfigUpdatedAction to the dispatcher and shows the progress bar. The view model
 * turns the store's user, active-plan and error streams into LiveData, and the combined user and
 * plan stream rebuilds the rows. The presenter gets this fragment through inject and later calls
 * back into onSuccessSendAllData or onErrorSendAllData.
 */
package com.zalrarex.abceedanalytics.presentation.account.info

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentAccountInfoBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoConfigUpdatedAction
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowTypeV2
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowV2
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.ui.view.DarkModeUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import java.io.IOException
import javax.inject.Inject

/**
 * Gets results from AlertDialogFragment through the Callback methods below.
 */
class AccountInfoFragment : Hilt_AccountInfoFragment(), AlertDialogFragment.Callback {

    /**
     * The host activity implements this; onAttach keeps it only if the context implements it,
     * otherwise row taps other than send-all-data do nothing.
     */
    interface OnAccountInfoFragmentInteractionListener {
        fun onClickMailAndPw()
        fun onClickProfile(hasResgisterMail: Boolean)
        fun onClickUsingPlan()
        fun onClickSupport()
        fun onClickOther()
        fun onClickToeicScore()
        fun onClickTargetSetting()
        fun onClickCourceChoice()
        fun onClickAppInfo()
        fun onClickDarkMode()
        fun onClickConversationUser()
    }

    private var mListener: OnAccountInfoFragmentInteractionListener? = null
    private lateinit var mListAdapter: AccountInfoListAdapter
    /**
     * The adapter is given this same list instance, so updateItemList clears and refills it in
     * place and the click handler reads it by list position.
     */
    private var mrowDatas = ArrayList<AccountInfoRowV2>()
    lateinit var store: AccountInfoStore
        @Inject set
    lateinit var dispatcher: FluxDispatcher
        @Inject set
    lateinit var useCase: AccountInfoUseCase
        @Inject set
    lateinit var mPresenter: AccountInfoPresenter
        @Inject set
    /**
     * Set from the email in updateItemList; until the first update it is false, so a profile tap
     * passes false.
     */
    private var mHasResgisterMail = false
    private var mIndicator: Dialog? = null
    /**
     * Inflated once per fragment instance, so onCreateView returns the same root view each time it
     * runs.
     */
    private val binding by lazy { FragmentAccountInfoBinding.inflate(layoutInflater) }
    /**
     * The factory reads the injected store, so the view model must not be touched before injection
     * has happened.
     */
    private val vm: AccountInfoViewModel by viewModels {
        ViewModelUtils.createFactory(AccountInfoViewModel(store))
    }

    class AccountInfoViewModel(store: AccountInfoStore) : ViewModel() {
        val error = store.error.asObservable().toLiveData()
        val userBasic = store.userBasic.asObservable().toLiveData()
        val activePlanNameList = store.activePlanList.asObservable().toLiveData()
    }



    companion object {
        fun newInstance() = AccountInfoFragment()
        /**
         * Only this request code triggers a reload in onMyDialogSucceeded; other codes are
         * ignored.
         */
        private const val REQUESTCODE_CLASSROOM = 101
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnAccountInfoFragmentInteractionListener) {
            mListener = context
        }
    }

    private var mHistoryStr = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        EdgeToEdgeUtils.setupBottomEdge(binding.lvAccountInfo, false)
        // Runs first so the presenter can call back into this fragment.
        mPresenter.inject(this)

        // リスナー
        val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return


        // If the application has no userBasic yet, onViewCreated returns before this line and no
        // adapter, click handlers or observers are set up.
        mListAdapter = AccountInfoListAdapter(userBasic, mrowDatas, requireContext())

        binding.lvAccountInfo.adapter = mListAdapter
        binding.lvAccountInfo.setOnItemClickListener { parent, view, position, id ->
            val rowData = mrowDatas.getOrNull(position) ?: return@setOnItemClickListener
            when(rowData.infoType) {
                AccountInfoRowTypeV2.PROFILE -> { mListener?.onClickProfile(mHasResgisterMail)}
                AccountInfoRowTypeV2.MAILANDPW -> { mListener?.onClickMailAndPw()}
                AccountInfoRowTypeV2.USINGPLAN -> { mListener?.onClickUsingPlan() }
                AccountInfoRowTypeV2.TOEICSCORE -> { mListener?.onClickToeicScore() }
                AccountInfoRowTypeV2.TARGET -> { mListener?.onClickTargetSetting() }
                AccountInfoRowTypeV2.ConversationUser -> { mListener?.onClickConversationUser() }
                AccountInfoRowTypeV2.COURCE_CHOICE -> { mListener?.onClickCourceChoice() }
                AccountInfoRowTypeV2.SUPPORT -> { mListener?.onClickSupport() }
                AccountInfoRowTypeV2.OTHER -> { mListener?.onClickOther() }
                // Handled here rather than by the listener: it shows a loading indicator and
                // starts the presenter's send-all-data call.
                AccountInfoRowTypeV2.SENDALLDATA -> { onClickSendData() }
                AccountInfoRowTypeV2.APPINFO -> { mListener?.onClickAppInfo() }
                AccountInfoRowTypeV2.DARK_MODE -> { mListener?.onClickDarkMode() }
                else -> {}
            }
        }

        // This button is only visible for unregistered users (see updateItemList); finishing
        // sign-in or sign-up calls reload so the list shows the new account.
        binding.createAccountBtn.root.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            val fragment = AccountAuthFragment.newInstance()
            fragment.listener = (object: AccountAuthFragment.Listener {
                override fun onFinishSignIn() = reload()

                override fun onFinishSignUp() = reload()
            })
            fragment.showAsBottomSheet(childFragmentManager, activity)
        }

        // オブザーバー
        // Flux: await changes
        LiveDataTransformations.combineLatest(vm.userBasic, vm.activePlanNameList).observe(viewLifecycleOwner) { (user, planNameList) ->
            mListAdapter.userBasic = user
            // Each combined emission first gives the adapter the new user, then rebuilds every row
            // from that user and the plan names.
            updateItemList(user, planNameList)
        }

        vm.error.observe(viewLifecycleOwner) { e ->
            val context = context ?: return@observe

            // Network failures show a retry dialog that sends the reload action again; it does not
            // show the progress bar the way reload does.
            if (e is IOException) {
                AlertDialog.Builder(context)
                    .setTitle(R.string.account_info_network_error_title)
                    .setMessage(R.string.account_info_network_error_message)
                    .setPositiveButton(R.string.account_info_retry) { dialog, _ ->
                        AccountInfoConfigUpdatedAction().sendTo(dispatcher)
                        dialog.dismiss()
                    }
                    .show()
                return@observe
            }

            // Any other error shows its message and closes the host activity when OK is pressed.
            AlertDialog.Builder(context)
                .setTitle(R.string.account_info_load_error_title)
                .setMessage(context.getString(R.string.account_info_load_error_message, e.message))
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    activity?.finish()
                }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so the list refreshes after the user returns from a screen
        // opened by the listener.
        reload()
    }

    fun reload() {
        AccountInfoConfigUpdatedAction().sendTo(dispatcher)

        // The progress bar stays visible until the next combined emission reaches updateItemList
        // and hides it.
        binding.progressBarLoading.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onMyDialogSucceeded(
        requestCode: Int?,
        resultCode: Int,
        params: Bundle?
    ) {
        // A matching request code shows the progress bar and sends the same reload action as
        // reload.
        if(requestCode == REQUESTCODE_CLASSROOM) {
            binding.progressBarLoading.visibility = View.VISIBLE
            AccountInfoConfigUpdatedAction().sendTo(dispatcher)
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {

    }

    /**
     * Rebuilds the row list in a fixed order, so a row's list position depends on whether the mail
     * row is present.
     */
    fun updateItemList(userBasic: UserBasicResponse, planNameList: List<String>) {
        binding.progressBarLoading.visibility = View.GONE

        // Both null and empty email count as having no registered mail.
        mHasResgisterMail = !userBasic.email.isNullOrEmpty()

        binding.createAccountBtn.root.visibility = if (!userBasic.isRegistered()) View.VISIBLE else View.GONE

        mrowDatas.clear()
        mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.PROFILE))

        mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.ConversationUser))

        // Kept in the mHistoryStr field and shown on the right of the score row.
        mHistoryStr = mPresenter.historyStr
        mrowDatas.add(AccountInfoRowV2(rightText = mHistoryStr, infoType = AccountInfoRowTypeV2.TOEICSCORE))

        // Example: with the toeic tab focused, a target_score of 800 and dailyGoalMinutes of 30,
        // this builds "TOEIC 800, 30" followed by the minutes string; with another tab only the
        // minutes part is shown.
        var goalStr = ""
        if (mPresenter.topFocusedTab == TopTabType.toeic) {
            goalStr += "TOEIC ${userBasic.target_score}, "
        }
        goalStr += "${userBasic.dailyGoalMinutes}${getString(R.string.minutes_stady)}"
        mrowDatas.add(AccountInfoRowV2(rightText = goalStr, infoType = AccountInfoRowTypeV2.TARGET))

        // The mail row is added only when an email exists, which moves every later row up one
        // position when there is no email.
        if (mHasResgisterMail) {
            mrowDatas.add(AccountInfoRowV2(rightText = userBasic.email ?: "", infoType = AccountInfoRowTypeV2.MAILANDPW))
        }

        // Plan names are joined as "A / B"; an empty list gives empty text.
        mrowDatas.add(AccountInfoRowV2(rightText = planNameList.joinToString(" / "), infoType = AccountInfoRowTypeV2.USINGPLAN))

        mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.COURCE_CHOICE))
        mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.SENDALLDATA))
        var darkModeName = DarkModeUtils.getDisplayName(mPresenter.darkModeType, this)
        mrowDatas.add(AccountInfoRowV2(rightText = darkModeName, infoType = AccountInfoRowTypeV2.DARK_MODE))

        mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.SUPPORT))

        mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.APPINFO))
        mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.OTHER))

        // Needed because the adapter holds the same list object that was just refilled.
        mListAdapter.notifyDataSetChanged()
    }


    private fun onClickSendData() {
        // The indicator stays null if there is no context; the presenter call is still made.
        mIndicator = context?.let { PopupUtils.showCenterLoadingIndicator(it) }
        mPresenter.sendAllData()
    }

    /**
     * Dismisses the indicator before the isAdded check, so it closes even when the fragment has
     * been detached and no dialog can be shown.
     */
    fun onSuccessSendAllData(){
        mIndicator?.dismiss()
        if(isAdded){
            AlertDialogFragment.Builder(this)
                .message(R.string.account_info_send_all_data_success)
                .positive(R.string.ok)
                .show()
        }
    }

    /**
     * Same flow as the success case, but shows the load-failure message.
     */
    fun onErrorSendAllData(){
        mIndicator?.dismiss()
        if(isAdded) {
            AlertDialogFragment.Builder(this)
                .message(R.string.load_data_failed_message)
                .positive(R.string.ok)
                .show()
        }
    }

    fun onSuccessLogout(){

    }

    /**
     * Shows a dialog only while the fragment is attached.
     */
    fun onErrorLogout(){
        if(isAdded) {
            AlertDialogFragment.Builder(this)
                .message(R.string.account_info_logout_error)
                .positive(R.string.ok)
                .show()
        }
    }
}
