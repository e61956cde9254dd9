/*
 * Hosts a QuestionBaseFragment in R.id.container and chooses which factory builds it from the
 * intent extras: a practice run when a test id is given, otherwise a mock exam or level check. The
 * screen is kept on, and the vibration setting is fed into vibrationFeedback for as long as the
 * activity lives. Back presses and WebView-unavailable closes are passed to the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewUnavailableCloseHost
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import javax.inject.Inject

class QuestionBaseActivity : Hilt_QuestionBaseActivity(), WebViewUnavailableCloseHost {

    companion object {
        const val INTENT_IS_LEVEL_CHECK = "INTENT_IS_LEVEL_CHECK"
        const val INTENT_TAB = "INTENT_TAB"
        const val INTENT_ID_TEST = "INTENT_ID_TEST"
        const val INTENT_NUM_SOLVE = "INTENT_NUM_SOLVE"
        const val INTENT_ID_MOCK_EXAM = "INTENT_ID_MOCK_EXAM"
        const val INTENT_FROM_ONBOARDING = "INTENT_FROM_ONBOARDING"
    }

    @Inject lateinit var vibrationFeedback: VibrationFeedback
    @Inject lateinit var learningSettingsUseCase: LearningSettingsUseCase

    /**
     * If the container holds no QuestionBaseFragment, the activity finishes and calls onClosed at
     * once; otherwise the fragment closes itself and receives the callback.
     */
    override fun closeForWebViewUnavailable(onClosed: () -> Unit) {
        val fragment = supportFragmentManager.findFragmentById(R.id.container) as? QuestionBaseFragment
        if (fragment == null) {
            finish()
            onClosed()
            return
        }
        fragment.closeWithoutConfirmation(onClosed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base_without_bottom_navigation)
        val rootView = findViewById<View>(R.id.container)
        EdgeToEdgeUtils.quickEdgeToEdge(this, rootView)

        // Intent
        val extra = intent.extras
        // Missing extras default to false.
        val isLevelCheck = extra?.getBoolean(INTENT_IS_LEVEL_CHECK) ?: false
        val tab = extra?.getSerializable(INTENT_TAB) as? UserTopTab
        val practiceIdTest = extra?.getString(INTENT_ID_TEST)
        // Bundle.getInt gives 0 for a missing key, so this is null only when there are no extras
        // at all.
        val practiceNumSolve = extra?.getInt(INTENT_NUM_SOLVE)
        val mockExamId = extra?.getString(INTENT_ID_MOCK_EXAM)
        // Onboarding
        val isFromOnboarding = extra?.getBoolean(INTENT_FROM_ONBOARDING) ?: false

        // Only on first creation; after recreation the FragmentManager restores the fragment, so
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            // Fragment
            val fragment = if (practiceIdTest != null && practiceNumSolve != null) {
                // Chosen whenever INTENT_ID_TEST is present, with a solve count of 0 if
                // INTENT_NUM_SOLVE was not sent.
                QuestionBaseFragment.newInstance(practiceIdTest, practiceNumSolve, tab)
            } else {
                QuestionBaseFragment.newInstance(isLevelCheck, mockExamId, tab, isFromOnboarding)
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }

        // Keep Window Screen
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Vibration Feedback
        learningSettingsUseCase.vibrationSetting.asLiveData().observe(this) { isEnabled ->
            vibrationFeedback.setEnabled(isEnabled)
        }

        // BackPressed Callback
        onBackPressedDispatcher.addCallback(this) {
            // This callback is always enabled, so the default back action never runs; if no
            // QuestionBaseFragment is present, back does nothing.
            val fragment = supportFragmentManager.findFragmentById(R.id.container) as? QuestionBaseFragment
            fragment?.onBackPressed()
        }
    }

}
