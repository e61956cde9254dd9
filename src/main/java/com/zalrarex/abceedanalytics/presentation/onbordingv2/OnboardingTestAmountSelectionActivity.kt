/*
 * Hosts the test-amount choice fragment and reacts to its EventBus events while it is resumed. On
 * creation it initializes the view model, places the fragment and starts the presenter. A reload
 * event restarts the presenter. A skip event logs the click, opens
 * OnboardingAfterLevelTestActivity and closes this screen. A start event tells the presenter the
 * chosen amount and logs it. After a short pause, it opens the level-check question screen for the
 * view model's tab, and this screen closes when that screen returns RESULT_OK.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.ActivityOnboardingTestAmountSelectionBinding
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OnboardingTestAmountSelectionActivity : Hilt_OnboardingTestAmountSelectionActivity() {
    private val binding by lazy { ActivityOnboardingTestAmountSelectionBinding.inflate(layoutInflater) }
    @Inject lateinit var mPresenter: OnboardingTestAmountSelectionPresenter
    @Inject lateinit var store: ConfirmTestStore
    /**
     * The factory is created lazily, at the first access in onCreate, which comes after
     * super.onCreate has injected store.
     */
    private val vm: OnboardingTestAmountSelectionViewModel by viewModels { OnboardingTestAmountSelectionViewModel.Factory(store) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        vm.initialize()

        // Replace container with OnboardingTestAmountChoiceFragment
        supportFragmentManager.beginTransaction()
            .replace(binding.onboardingTestAmountSelectionContainer.id, OnboardingTestAmountChoiceFragment.newInstance())
            .commit()

        mPresenter.startPresentation()
    }

    override fun onResume() {
        super.onResume()

        // Registration lasts only while resumed, so fragment events sent while paused or stopped
        // are not delivered here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStop() {
        super.onStop()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReload(e: OnboardingTestAmountChoiceFragment.Event.ReloadEvent) {
        mPresenter.startPresentation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipLevelCheck(e: OnboardingTestAmountChoiceFragment.Event.SkipLevelCheck) {
        // Logs the skip click before leaving.
        mPresenter.sendActionLog("", UserActionType.ClickSkipLevelCheckButton)

        startActivity(OnboardingAfterLevelTestActivity.createIntent(
            this,
            false,
            true
        ))
        // Finishing removes this screen, so going back from the next screen does not return here.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartLevelCheckTest(e: OnboardingTestAmountChoiceFragment.Event.StartLevelCheckTest) {
        mPresenter.tapStartConfirmTest(e.amount)

        // Only a tab whose id_tab equals the TOEIC raw value logs the TOEIC action. Any other tab,
        // or a null tab, logs the Eiken action.
        val actionType = vm.tab?.let { tab ->
            if (tab.id_tab == TopTabType.toeic.rawValue) {
                UserActionType.ClickToeicLevelCheckButton
            } else {
                UserActionType.ClickEikenLevelCheckButton
            }
        } ?: UserActionType.ClickEikenLevelCheckButton

        mPresenter.sendActionLog(e.amount.toString(), actionType)
        lifecycleScope.launch {
            // lifecycleScope cancels this wait if the activity is destroyed, and the tab is read
            // again after it, so a null tab launches nothing.
            delay(500)

            vm.tab?.let { tab ->
                val intent = Intent(this@OnboardingTestAmountSelectionActivity, QuestionBaseActivity::class.java).apply {
                    putExtra("INTENT_IS_LEVEL_CHECK", true)
                    putExtra("INTENT_FROM_ONBOARDING", true)
                    putExtra("INTENT_TAB", tab)
                }
                testActivityLauncher.launch(intent)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, which
     * registerForActivityResult requires. Any result other than RESULT_OK, such as a cancel, keeps
     * this screen open.
     */
    private val testActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == RESULT_OK) {
            finish()
        }
    }

    companion object {
        private const val INTENT_HIDE_HEADER = "INTENT_HIDE_HEADER"
        private const val INTENT_FROM_HOME = "INTENT_FROM_HOME"

        fun createIntent(
            context: Context,
            isInTutorial: Boolean,
        ): Intent {
            // The two extras are always opposite: isInTutorial true gives hide header true and
            // from home false.
            return Intent(context, OnboardingTestAmountSelectionActivity::class.java).apply {
                putExtra(INTENT_HIDE_HEADER, isInTutorial)
                putExtra(INTENT_FROM_HOME, !isInTutorial)
            }
        }
    }
}
