/*
 * Shows one of three account settings lists, chosen by an argument, and turns row taps into host
 * callbacks, activity launches or presenter calls. configureCells rebuilds rows from presenter
 * data into mrowDatas. The adapter displays that list, and the click handler reads it by position,
 * so both must keep the same order. Notification toggles go to the presenter, which answers
 * through onSuccessUpdateAllowNotification or onFailUpdateAllowNotification. The injected
 * presenter is read in onViewCreated, onResume and every rebuild.
 */
package com.zalrarex.abceedanalytics.presentation.account.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAccountInfoListBinding
import com.zalrarex.abceedanalytics.domain.value.AccountInfoListType
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowTypeV2
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowV2
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivity
import com.zalrarex.abceedanalytics.presentation.account.learningSettings.LearningSettingsActivity
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivity
import com.zalrarex.abceedanalytics.ui.view.recyclerview.ListMarginDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AccountInfoListFragment : Hilt_AccountInfoListFragment() {
    /**
     * Implemented by the host. Only the rows that leave this screen are forwarded here;
     * notification, streaming, download, learning settings and logout rows are handled inside the
     * fragment.
     */
    interface Listener {
        fun onClickHowToUse()
        fun onClickFAQ()
        fun onClickCustomerSupport()
        fun onClickIssue()
        fun onClickCountry()
        fun onClickTerm()
        fun onClickPrivacyPolicy()
        fun onClickAboutCompany()
        fun onClickStorageManagement()
        fun onClickDeleteAccount()
    }

    // Private variables
    private val binding by lazy { FragmentAccountInfoListBinding.inflate(layoutInflater) }
    /**
     * Row models in display order, rebuilt on every configureCells call and looked up by tapped
     * position.
     */
    private val mrowDatas = arrayListOf<AccountInfoRowV2>()
    /**
     * Stays OTHER when the fragment has no arguments.
     */
    private var listType: AccountInfoListType = AccountInfoListType.OTHER
    private lateinit var mListAdapter: AccountInfoListListAdapter
    /**
     * Loading dialog shown while a notification change is pending. Only the latest is kept, so an
     * earlier dialog still showing is no longer referenced here.
     */
    private var mIndicator: Dialog? = null
    /**
     * Read once in onViewCreated, so the country row keeps that value across onResume rebuilds
     * until the view is created again.
     */
    private var country: ContentsLangType = ContentsLangType.JP

    /**
     * Null when the attached context does not implement Listener; the forwarded rows then do
     * nothing when tapped.
     */
    private var mListener: Listener? = null

    @Inject
    lateinit var mPresenter: AccountInfoListPresenter

    companion object {
        private const val INTENT_LIST_TYPE = "INTENT_LIST_TYPE"

        /**
         * Stores the type's rawValue, which onViewCreated turns back with valueOf. valueOf takes
         * the constant name, so the stored string must equal a constant name for the fragment to
         * open.
         */
        fun newInstance(type: AccountInfoListType): AccountInfoListFragment {
            val fragment = AccountInfoListFragment()
            val args = Bundle()
            args.putString(INTENT_LIST_TYPE, type.rawValue)
            fragment.arguments = args
            return fragment
        }
    }

    // Methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            mListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val safeContext = view.context

        // A bundle without the key yields an empty name. valueOf throws IllegalArgumentException
        // for any string that is not a constant name.
        arguments?.let { following ->
            val typeString = following.getString(INTENT_LIST_TYPE) ?: ""
            listType = AccountInfoListType.valueOf(typeString)
        }

        mListAdapter = AccountInfoListListAdapter(safeContext)
        binding.lvAccountInfo.adapter = mListAdapter
        binding.lvAccountInfo.addItemDecoration(ListMarginDecoration(16))

        // Rows with no action, such as the app version row, fall to the empty else branch.
        mListAdapter.setOnClickListener { _, position, item ->
            val rowData = mrowDatas.getOrNull(position) ?: return@setOnClickListener

            when (rowData.infoType) {
                AccountInfoRowTypeV2.HOWTOUSE -> { mListener?.onClickHowToUse() }
                AccountInfoRowTypeV2.FAQ -> { mListener?.onClickFAQ() }
                AccountInfoRowTypeV2.INQUERY -> { mListener?.onClickCustomerSupport() }
                AccountInfoRowTypeV2.COUNTRY -> { mListener?.onClickCountry() }
                AccountInfoRowTypeV2.TERMSERVICE -> { mListener?.onClickTerm() }
                AccountInfoRowTypeV2.PRIVACYPOLICY -> { mListener?.onClickPrivacyPolicy() }
                AccountInfoRowTypeV2.ABOUTCOMPANY -> { mListener?.onClickAboutCompany() }
                AccountInfoRowTypeV2.ISSUE -> { mListener?.onClickIssue() }
                AccountInfoRowTypeV2.STORAGE-> { mListener?.onClickStorageManagement() }
                AccountInfoRowTypeV2.DELETE_ACCOUNT -> { mListener?.onClickDeleteAccount() }
                // Passes the adapter's item, whose isSelected is taken as the requested setting.
                AccountInfoRowTypeV2.NOTIFICATION -> { updateAllowNotification(item) }
                AccountInfoRowTypeV2.StreamingQuality -> {
                    startActivity(
                        StreamingQualityActivity.createIntent(safeContext)
                    )
                }
                AccountInfoRowTypeV2.DownloadDeviceManagement -> {
                    startActivity(
                        DownloadDeviceActivity.createIntent(safeContext)
                    )
                }
                AccountInfoRowTypeV2.LearningSettings -> {
                    startActivity(
                        LearningSettingsActivity.createIntent(
                            safeContext,
                            rowData.infoType.getDisplayText(safeContext)
                        )
                    )
                }
                AccountInfoRowTypeV2.Logout -> {
                    MaterialAlertDialogBuilder(safeContext, R.style.AccentMaterialDialog)
                        .setTitle(R.string.popup_parent_account_logout_ios_title)
                        .setMessage(R.string.popup_parent_account_logout_ios_text)
                        .setPositiveButton(R.string.d_42) { dialogInterface, _ ->
                            lifecycleScope.launch {
                                // Logout finishes before the dialog closes and the app restarts.
                                // lifecycleScope cancels this work if the fragment's lifecycle is
                                // destroyed first.
                                mPresenter.logout()
                                dialogInterface.dismiss()
                                CommonUtils.restartApplication()
                            }
                        }
                        .setNegativeButton(R.string.e_3) { dialogInterface, _ -> dialogInterface.dismiss() }
                        .show()
                }
                else -> {}
            }
        }

        // Must be read before configureCells, because the OTHER list shows the country name in its
        // country row.
        country = mPresenter.contentsLangType
        configureCells()
    }

    /**
     * Refreshes the rows from the presenter's current account data each time the screen comes back
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()

        configureCells()
    }

    // Private methods
    private fun configureCells() {
        // Returns without touching the rows when detached, so the list keeps its previous
        // contents.
        val safeContext = context ?: return

        val account = mPresenter.accountInfo
        // Falls back to off when there is no account or no stored setting.
        val allowNoti = account?.allow_notification?.toBoolean() ?: false

        // Clearing first stops the repeated calls from onViewCreated, onResume and the failure
        // path from duplicating rows. An unmatched list type leaves the list empty.
        mrowDatas.clear()
        when (listType) {
            AccountInfoListType.OTHER -> {
                val selectedCountry = country.getCountryName(safeContext)

                mrowDatas.add(
                    AccountInfoRowV2(
                        infoType = AccountInfoRowTypeV2.NOTIFICATION,
                        isSelected = allowNoti
                    )
                )
                mrowDatas.add(
                    AccountInfoRowV2(
                        infoType = AccountInfoRowTypeV2.COUNTRY,
                        rightText = selectedCountry,
                    )
                )
                mrowDatas.add(
                    AccountInfoRowV2(
                        infoType = AccountInfoRowTypeV2.LearningSettings,
                    )
                )
                mrowDatas.add(
                    AccountInfoRowV2(
                        infoType = AccountInfoRowTypeV2.StreamingQuality,
                    )
                )
                mrowDatas.add(
                    AccountInfoRowV2(
                        infoType = AccountInfoRowTypeV2.DownloadDeviceManagement,
                    )
                )

                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.STORAGE))
                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.DELETE_ACCOUNT))
                mrowDatas.add(
                    AccountInfoRowV2(
                        infoType = AccountInfoRowTypeV2.APP_VERSION,
                        rightText = "4.9.6(423)"
                    )
                )
                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.Logout))
            }

            AccountInfoListType.SUPPORT -> {
                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.HOWTOUSE))
                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.FAQ))
                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.ISSUE))
                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.INQUERY))
            }

            AccountInfoListType.APPINFO -> {
                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.TERMSERVICE))
                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.PRIVACYPOLICY))
                mrowDatas.add(AccountInfoRowV2(infoType = AccountInfoRowTypeV2.ABOUTCOMPANY))
            }

            else -> {}
        }

        // The row order built above decides which action each tapped position triggers in the
        // click handler.
        mListAdapter.updateDataList(mrowDatas)
    }

    private fun updateAllowNotification(item: AccountInfoRowV2) {
        val safeContext = context ?: return

        // Copies the requested value onto the first row of the same type before the server
        // replies. Nothing changes if no row matches.
        val itemRow = mrowDatas.find { it.infoType == item.infoType }
        itemRow?.isSelected = item.isSelected

        // The fragment is passed so the presenter can reply through the public callbacks below.
        // Both callbacks dismiss this indicator.
        mIndicator = PopupUtils.showCenterLoadingIndicator(safeContext)
        mPresenter.updateAllowNotification(item.isSelected, this)
    }

    // Public methods
    fun onSuccessUpdateAllowNotification() {
        // Keeps the row value set in updateAllowNotification, since nothing is rebuilt on success.
        mIndicator?.dismiss()
    }

    fun onFailUpdateAllowNotification() {
        mIndicator?.dismiss()

        // Rebuilds the rows from the presenter's account data, replacing the value set before the
        // request.
        configureCells()

        // Skipped when the fragment is no longer attached.
        context?.let {
            Toast.makeText(it, R.string.error_network_error, Toast.LENGTH_SHORT).show()
        }
    }
}
