/*
 * Checks whether an incoming deep link may open, and then sends it to the right screen. onCreate
 * shows an empty view, initialises the presenter and asks canLaunchDeepLink for a decision. A
 * refused link just finishes this activity. An accepted link first waits in lifecycleScope for the
 * application's startup cached state. Only then does routeToNextScreen read the presenter's
 * account and onboarding state. Each routing branch starts one activity and then calls finish().
 */
package com.zalrarex.abceedanalytics.presentation.launch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingV2Activity
import com.zalrarex.abceedanalytics.utils.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeeplinkCheckActivity : Hilt_DeeplinkCheckActivity() {
    /**
     * The presenter supplies accountInfo, isOnboardingFinished() and logouted, and these are read
     * only after the startup wait.
     */
    @Inject
    lateinit var mPresenter: LaunchActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bare View gives the activity a blank screen while it decides where to go.
        setContentView(View(this))
        mPresenter.onCreate()

        if (canLaunchDeepLink(intent)) {
            // The wait suspends inside lifecycleScope, so routing is dropped if the activity is
            // destroyed first. If the application is not a ToeicApplication, the wait is skipped.
            lifecycleScope.launch {
                (application as? ToeicApplication)?.awaitStartupCachedState()
                routeToNextScreen()
            }
        } else {
            finish()
        }
    }

    /**
     * Returns false when the intent carries no data. A link whose path contains "onephrase" is
     * refused if the activity second from the end of the app's activity stack is one of these: a
     * study contents screen, a movie phrase screen, a StudyTopBaseActivity showing a
     * VideoAssortFragment, or another screen whose first fragment is a DialogFragment. Every other
     * link passes.
     */
    private fun canLaunchDeepLink(intent: Intent): Boolean {
        if (intent.data == null) return false
        if (intent.data?.path?.contains("onephrase") == true) {
            val previousActivity =
                ToeicApplication.getsInstance()?.getActivityStack()?.let {
                    // With fewer than two tracked activities there is no previous entry, and the
                    // link is allowed.
                    if (it.size >= 2) {
                        it[it.size - 2]
                    } else {
                        null
                    }
                }
            val previousActivityAsC = previousActivity as? AppCompatActivity ?: return true
            // Despite the name, this is the first fragment in the manager's list, or null if there
            // are none.
            val lastFragment = previousActivityAsC.supportFragmentManager.fragments.firstOrNull()
            return when (previousActivityAsC) {
                is StudyContentsBaseActivity -> false
                is MoviePhraseStudyActivity -> false
                is StudyTopBaseActivity -> {
                    (lastFragment is VideoAssortFragment) == false
                }
                else -> {
                    // An DialogFragment fragment on any other screen also blocks the link.
                    if (lastFragment is DialogFragment) {
                        false
                    } else {
                        true
                    }
                }
            }
        } else {
            return true
        }
    }

    private fun routeToNextScreen() {
        val accountInfo = mPresenter.accountInfo
        if (accountInfo?.id_user != null) {
            // The user id goes to crash reporting before any navigation.
            CrashReporter.setUserId(accountInfo.id_user!!)

            if (mPresenter.isOnboardingFinished()) {
                // When the link has data, it is handed to HomeActivity. The flags clear what sits
                // above an existing HomeActivity in the task and reorder it to the front.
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
                // If onboarding is unfinished, a logged-out user goes to login with the
                // register-button extra set to true. Any other user restarts onboarding.
                val activityIntent =
                    if (mPresenter.logouted) {
                        Intent(this, AccountLoginActivity::class.java).apply {
                            putExtra(LaunchActivity.INTENT_ISSHOWREGISTERBUTTON, true)
                        }
                    } else {
                        Intent(this, OnboardingV2Activity::class.java)
                    }
                startActivity(activityIntent)
                finish()
            }
        } else {
            // With no account or no user id, the user goes to onboarding.
            startActivity(Intent(this, OnboardingV2Activity::class.java))
            finish()
        }
    }
}
