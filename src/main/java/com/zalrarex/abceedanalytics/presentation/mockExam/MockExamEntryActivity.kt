/*
 * Runs the mock exam entry screen, with the injected presenter deciding what happens and calling
 * back through the Output methods below. onCreate sets up the layout, toolbar and title observer
 * and gives the presenter this activity and both view models. Every onResume re-runs presenter
 * setup and swaps in a fresh MockExamEntryFragment built from the current account state. The
 * presenter is subscribed to the default EventBus only between onStart and onStop. The
 * register-required alert carries a request code that onMyDialogSucceeded matches to open the
 * account sheet, and finishing sign-in or sign-up restarts the task at HomeActivity.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityMockExamEntryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment
import com.zalrarex.abceedanalytics.presentation.common.button.StatefulButton
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MockExamEntryActivity :
    Hilt_MockExamEntryActivity(),
    MockExamEntryPresenter.Output,
    AlertDialogFragment.Callback {

    companion object {
        /**
         * Attached to the register-required alert; onMyDialogSucceeded compares the returned code
         * with it to decide whether to open the account sheet.
         */
        const val REQUESTCODE_SHOW_ACCOUNT_REGISTER = 101
    }

    /**
     * Filled by Hilt during super.onCreate, so it is only touched after that call.
     */
    @Inject
    lateinit var presenter: MockExamEntryPresenter

    /**
     * Lazy, so the layout is first inflated when setContentView reads binding.root in onCreate.
     */
    private val binding by lazy { ActivityMockExamEntryBinding.inflate(layoutInflater) }
    private val indicator by lazy { LoadingIndicatorDialogHelper(this) }
    /**
     * Both view models are activity-scoped and handed to the presenter, so the presenter and this
     * screen share the same instances.
     */
    private val viewModel by viewModels<MockExamEntryViewModel>()
    private val amountViewModel by viewModels<MockExamAmountSelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // quickEdgeToEdge is an extension declared inside EdgeToEdgeUtils, so the object must be
        // the receiver scope; this@MockExamEntryActivity makes the activity the extended value.
        with(EdgeToEdgeUtils) {
            this@MockExamEntryActivity.quickEdgeToEdge(binding.root)
        }
        // Must run before onResume calls presenter.setup, which follows onCreate in the lifecycle.
        presenter.inject(this, this, viewModel, amountViewModel)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Routes the toolbar arrow through onBackPressed, so it behaves like the system back
        // action.
        binding.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Observed with the activity as lifecycle owner, so the toolbar text only updates while
        // the screen is started.
        viewModel.title.observe(this) {
            binding.toolbarText.text = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume means coming back from sign-in or another screen rebuilds the
        // entry fragment with the latest account state.
        presenter.setup()
        loadEntry()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop; the default EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().register(presenter)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(presenter)
    }

    private fun loadEntry() {
        // アカウント
        val account = presenter.accountInfo
        // True only when an account exists, its id_user is non-empty and its isRegistered flag is
        // set; an account with a non-empty id_user but isRegistered false yields false.
        val isRegistered: Boolean = !(account == null || account.id_user.isNullOrEmpty() || !account.isRegistered)
        // replace keeps one fragment in the container however often onResume runs.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                MockExamEntryFragment.newInstance(
                    MockExamEntryFragment.Input(
                        hasAccount = isRegistered
                    )
                )
            )
            .commit()
    }

    override fun errorDefault() {
        indicator.hide()
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    /**
     * Assumes the container holds the MockExamEntryFragment placed by loadEntry; any other
     * fragment there makes the cast throw.
     */
    override fun updateLoadingStatus(state: StatefulButton.State) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as MockExamEntryFragment).updateLoadingStatus(
            state
        )
    }

    override fun popupAmountSelection(exam: List<Exam>) {
        AmountSelectionFragment.newInstance().show(supportFragmentManager, "AmountSelection")
    }

    override fun startMockExam() {
        startActivity(Intent(this, QuestionBaseActivity::class.java))
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.ok)
            .show()
    }

    /**
     * The request code ties this alert's positive button to onMyDialogSucceeded.
     */
    override fun showRegisterRequiredAlert() {
        AlertDialogFragment.Builder(this)
            .message(R.string.dialog_quiz_makekit_logged_out_message)
            .positive(R.string.dialog_quiz_makekit_logged_out_button_create_account)
            .negative(R.string.cancel)
            .requestCode(REQUESTCODE_SHOW_ACCOUNT_REGISTER)
            .show()
    }

    override fun showSubscription() {
        SubscriptionFragment.newInstance(Via(MockExamEntryActivity::class.java, null))
            .show(supportFragmentManager, "SubscriptionFragment")
    }

    /**
     * Only the register alert's code is acted on; sign-in and sign-up both end in restoreHome.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        if (requestCode == REQUESTCODE_SHOW_ACCOUNT_REGISTER) {
            val modal = AccountAuthFragment.newInstance()
            modal.listener = object : AccountAuthFragment.Listener {
                override fun onFinishSignIn() {
                    restoreHome()
                }

                override fun onFinishSignUp() {
                    restoreHome()
                }
            }
            modal.showAsBottomSheet(supportFragmentManager, this)
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    private fun restoreHome() {
        // CLEAR_TASK together with NEW_TASK empties the current task, so HomeActivity becomes its
        // root and this screen is discarded.
        val intent = Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    override fun goRecordDetail(
        record: TestRecordEntity?,
        response: UserRecommendedQuestionResponse
    ) {
        // Hides any indicator shown by showIndicator before leaving for the record screen.
        indicator.hide()
        val intent = Intent(this, StudyContentsBaseActivity::class.java).apply {
            putExtra("intent_factory_recommend_source", true)
            // The record extra is added only when a record exists, while the three flags are
            // always set to true.
            if (record != null) {
                putExtra("intent_quiz_record", record)
            }
            putExtra("intent_is_world_practice", true)
            putExtra("intent_result_only", true)
        }
        startActivity(intent)
    }

    override fun showHistoryRecords(records: List<TestRecordEntity>) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as MockExamEntryFragment).showHistoryRecords(records)
    }

    override fun showIndicator() {
        indicator.show()
    }

    override fun hideIndicator() {
        indicator.hide()
    }
}
