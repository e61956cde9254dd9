/*
 * Shows the onboarding entry screen with two paths: the login button opens a sign-in bottom sheet,
 * and the start button opens OnboardingProcessActivity. Each tap first sends an action log through
 * the injected OnboardingPresenter. The first-view log is sent only on a fresh creation, not when
 * the activity is recreated from saved state. The status and navigation bars are tinted one light
 * color before the content view is set.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityOnboardingV2Binding
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthOnlySignInFragment
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.onbording.OnboardingPresenter
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingV2Activity : Hilt_OnboardingV2Activity() {
    @Inject
    lateinit var presenter: OnboardingPresenter

    /**
     * Inflated on first access, which is the setContentView call.
     */
    private val binding: ActivityOnboardingV2Binding by lazy {
        ActivityOnboardingV2Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 端末の上下のバーの色を変える
        val statusBarColor = getColor(R.color.white_F3)

        window.statusBarColor = statusBarColor
        // Light status bar appearance draws dark icons so they stay visible on the light bar
        // color.
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightStatusBars = true
        // On API 30 and up, setDecorFitsSystemWindows(false) lets content draw under the system
        // bars. Older versions get a similar layout through the legacy flags below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.navigationBarColor = statusBarColor
        } else {
            window.navigationBarColor = statusBarColor
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
        }

        setContentView(binding.root)

        binding.onboardingV2LoginButton.setOnClickListener {
            presenter.sendClickLoginButtonActionLog()
            moveToLogin()
        }

        binding.onboardingV2StartOnboardingProcessButton.setOnClickListener {
            presenter.sendClickStartButtonActionLog()
            startActivity(Intent(this, OnboardingProcessActivity::class.java))
        }

        if (savedInstanceState == null) {
            presenter.sendFirstViewActionLog()
        }
    }

    private fun moveToLogin() {
        val fragment = AccountAuthOnlySignInFragment.newInstance()
        val c = object : AccountAuthOnlySignInFragment.Listener {
            override fun onFinishSignIn() {
                // Sign-in tracking and the adid are sent before navigation starts.
                presenter.trackOnboardingSignIn()
                presenter.sendAdid()

                // NEW_TASK with CLEAR_TASK clears the existing task, so back from home does not
                // return to onboarding.
                val i = Intent(fragment.activity, HomeActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(i)
            }
        }
        // The listener is attached before the sheet is shown, so a finished sign-in reaches
        // onFinishSignIn.
        fragment.apply {
            listener = c
        }.showAsBottomSheet(supportFragmentManager, this)
    }
}
