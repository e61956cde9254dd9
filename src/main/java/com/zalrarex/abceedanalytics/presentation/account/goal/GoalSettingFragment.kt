/*
 * Shows a form where the user picks a current TOEIC score, a target score and daily study minutes,
 * then saves them through the injected presenter. onViewCreated hands the view model to the
 * presenter, observes its LiveData to fill the three spinners, and only then starts the
 * presentation. The register button opens a loading indicator, maps spinner positions back to
 * values and calls updateTarget. The result and error observers close that indicator and either
 * notify the host or offer a retry dialog, whose success callback runs the register step again.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentGoalSettingBinding
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.PopupUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GoalSettingFragment : Hilt_GoalSettingFragment(), AlertDialogFragment.Callback {

    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays null
     * and success notifications are skipped.
     */
    private var mListener: OnAccountEditFragmentInteractionListener? = null
    /**
     * Opened by onClickRegister and closed by whichever of the success or error handlers runs
     * first.
     */
    private var mIndicator: Dialog? = null

    private var mHasRegisteredMail = false
    /**
     * Read from the presenter in onViewCreated and passed back unchanged to the listener on
     * success.
     */
    private var mContentsLangType = ContentsLangType.JP

    @Inject
    lateinit var mPresenter: GoalSettingPresenter

    /**
     * Multiples of 5 from 300 to 990 give 139 entries; spinner positions index straight into this
     * list.
     */
    private val scorePickerItems = (300..990).filter { it % 5 == 0 }
    /**
     * A leading 0 shifts every score by one position, so position 0 means 0 and position 1 means
     * 300 (140 entries).
     */
    private val nowScorePickerItems = listOf(0) + scorePickerItems
    /**
     * 288 entries from 5 to 1440 minutes: index 0 is 5 and index 287 is 287 * 5 + 5 = 1440.
     */
    private val learnMinutesPickerItems = (0 until 288).map { it * 5 + 5 }

    private val binding by lazy {
        FragmentGoalSettingBinding.inflate(layoutInflater)
    }

    // Injects
    private val vm by viewModels<GoalSettingViewModel>()

    // View
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // inject view model into presenter
        mPresenter.inject(vm)

        // Without arguments, or without this key, the default of false is kept.
        mHasRegisteredMail = arguments?.getBoolean(INTENT_HASREGISTEREDMAIL) ?: mHasRegisteredMail

        binding.buttonRegister.setText(R.string.label_goal_setting_title)
        binding.buttonRegister.setOnClickListener { onClickRegister() }

        mContentsLangType = mPresenter.getContentsLangType()

        // The score spinners are only hidden; onClickRegister still reads their positions and
        // falls back to the first entry.
        if (mPresenter.getTopFocusedTab() != TopTabType.toeic) {
            binding.spinnerNowScore.visibility = View.GONE
            binding.spinnerTargetScore.visibility = View.GONE
        }

        // observe
        vm.error.observe(viewLifecycleOwner) {
            onErrorUpdateAccount()
        }

        vm.nowScore.observe(viewLifecycleOwner) {
            // Each emission rebuilds the whole list and selects by display string, so a value must
            // format exactly like one of the items to be preselected.
            binding.spinnerNowScore.setup(
                labelStr = getString(R.string.label_now_score),
                items = nowScorePickerItems.map { toToeicScoreDisplayString(it) }
                    .toTypedArray(),
                selectedItem = toToeicScoreDisplayString(it),
            )
        }

        vm.targetScore.observe(viewLifecycleOwner) {
            binding.spinnerTargetScore.setup(
                labelStr = getString(R.string.label_target_score),
                items = scorePickerItems.map { toToeicScoreDisplayString(it) }
                    .toTypedArray(),
                selectedItem = toToeicScoreDisplayString(it),
            )
        }

        vm.dailyGoalMinute.observe(viewLifecycleOwner) {
            binding.spinnerTargetTime.setup(
                labelStr = getString(R.string.label_required_time),
                items = learnMinutesPickerItems.map { toLearnMinutesDisplayString(it) }
                    .toTypedArray(),
                selectedItem = toLearnMinutesDisplayString(it),
            )
        }

        vm.result.observe(viewLifecycleOwner) {
            onSuccessUpdateAccount()
        }

        // Start presentation
        mPresenter.startPresentation()
    }

    private fun toLearnMinutesDisplayString(value: Int) =
        value.toString() + getString(R.string.label_minute)

    /**
     * Zero gets the fixed label for a test not yet taken; any other value becomes "TOEIC <n>点".
     */
    private fun toToeicScoreDisplayString(value: Int) =
        if (value == 0) "未受験" else "TOEIC ${value}点"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnAccountEditFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        binding.root

    private fun onClickRegister() {
        mIndicator = PopupUtils.showCenterLoadingIndicator(requireContext())

        // Spinner items are built from the same list in the same order, so a position is also a
        // list index; an out-of-range position such as -1 falls back to 5 minutes.
        val minutes =
            learnMinutesPickerItems.getOrNull(binding.spinnerTargetTime.getSelectedItemPosition())
                ?: learnMinutesPickerItems.firstOrNull() ?: return

        // An out-of-range position falls back to 300.
        val targetScore = scorePickerItems.getOrNull(binding.spinnerTargetScore.getSelectedItemPosition())
            ?: scorePickerItems.firstOrNull() ?: return

        // An out-of-range position falls back to 0, the not-taken entry.
        val nowScore = nowScorePickerItems.getOrNull(binding.spinnerNowScore.getSelectedItemPosition())
            ?: nowScorePickerItems.firstOrNull() ?: return

        mPresenter.updateTarget(
            nowScore = nowScore,
            targetScore = targetScore,
            dailyStudyGoalMinute = minutes,
        )
    }

    // UI
    fun onErrorUpdateAccount() {
        mIndicator?.dismiss()
        // The dialog is shown only while the fragment is attached; the indicator is dismissed
        // either way.
        if (isAdded) {
            // Confirming this dialog reaches onMyDialogSucceeded with REQUESTCODE_RETRY, which
            // calls onClickRegister again with the current selections.
            AlertDialogFragment.Builder(this@GoalSettingFragment)
                .defaultRetry()
                .requestCode(REQUESTCODE_RETRY)
                .show()
        }
    }

    fun onSuccessUpdateAccount() {
        mIndicator?.dismiss()

        mListener?.onUpdateAccount(mContentsLangType)
    }

    /**
     * Cancelling the retry dialog matches no branch here, so nothing is resubmitted.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_SUCCESS -> {
                mListener?.onUpdateAccount(mContentsLangType)
            }
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_SUCCESS -> {
                mListener?.onUpdateAccount(mContentsLangType)
            }
            REQUESTCODE_RETRY -> {
                onClickRegister()
            }
        }
    }

    interface OnAccountEditFragmentInteractionListener {
        fun onUpdateAccount(langType: ContentsLangType)
    }

    companion object {
        // Intent
        const val INTENT_HASREGISTEREDMAIL = "intent_hasregisteredmail"

        // Request
        const val REQUESTCODE_RETRY = 101
        const val REQUESTCODE_SUCCESS = 102

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param hasRegisteredMail The flag if email was already registered
         * @return A new instance of fragment GoalSettingFragment.
         */
        fun newInstance(hasRegisteredMail: Boolean): GoalSettingFragment {
            // The flag is kept in the fragment's arguments so it is available again in
            // onViewCreated after the fragment is recreated.
            val fragment = GoalSettingFragment()
            val args = Bundle()
            args.putBoolean(INTENT_HASREGISTEREDMAIL, hasRegisteredMail)
            fragment.arguments = args
            return fragment
        }
    }
}
