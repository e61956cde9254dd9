/*
 * Routes the user on a normal app start. It shows the launch layout and initialises the presenter.
 * It then waits in lifecycleScope for the application's startup cached state. After that it
 * chooses home, onboarding, or the post-level-test onboarding screen, based on the presenter's
 * account and onboarding state.
 */
package com.zalrarex.abceedanalytics.presentation.launch

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLevelTestActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingV2Activity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {
    companion object {
        /**
         * Extra key that DeeplinkCheckActivity sets to true when it sends a logged-out user to
         * login.
         */
        val INTENT_ISSHOWREGISTERBUTTON = "intent_isshowregisterbutton"
    }

    @Inject
    lateinit var mPresenter: LaunchActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        mPresenter.onCreate()

        // Routing waits for the startup cached state, because it reads presenter state. If the
        // activity is destroyed first, routing is cancelled with lifecycleScope.
        lifecycleScope.launch {
            (application as? ToeicApplication)?.awaitStartupCachedState()
            routeToNextScreen()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun routeToNextScreen() {
        val accountInfo = mPresenter.accountInfo
        // With no account or no user id, the user goes straight to onboarding.
        if (accountInfo == null || accountInfo.id_user == null) {
            startActivity(Intent(this, OnboardingV2Activity::class.java))
            finish()
        } else {
            if (mPresenter.isOnboardingFinished()) {
                // Launch data is passed to HomeActivity with the same flags that
                // DeeplinkCheckActivity uses.
                val intent = if (intent.data != null) {
                    HomeActivity.generateIntent(this, intent.data!!)
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP or
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        }
                } else {
                    HomeActivity.generateIntent(this)
                }
                startActivity(intent)
                finish()
            } else {
                // If onboarding is unfinished, the flow from checkConversationOnboardingStepDone
                // decides where to go. For each value it emits, true opens
                // OnboardingAfterLevelTestActivity and false opens OnboardingV2Activity. Either
                // way, this activity then finishes.
                lifecycleScope.launch {
                    mPresenter.checkConversationOnboardingStepDone().collect { isDone ->
                        if (isDone) {
                            startActivity(
                                OnboardingAfterLevelTestActivity.createIntent(this@LaunchActivity)
                            )
                            finish()
                        } else {
                            startActivity(
                                Intent(
                                    this@LaunchActivity,
                                    OnboardingV2Activity::class.java
                                )
                            )
                            finish()
                        }
                    }
                }
            }
        }
    }
}
