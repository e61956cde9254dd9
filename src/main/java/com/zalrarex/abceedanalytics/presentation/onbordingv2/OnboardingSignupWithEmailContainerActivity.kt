/*
 * Hosts the email sign-up fragment and reports the outcome to the caller through the activity
 * result. createIntent stores the allowCampaign flag, and onCreate reads it back and passes it to
 * the fragment. The close button and the fragment's back callback both finish with
 * RESULT_CANCELED, while a completed sign-up finishes with RESULT_OK.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityOnboardingSignUpWithEmailBinding
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingSignupWithEmailContainerActivity : Hilt_OnboardingSignupWithEmailContainerActivity(),
    OnboardingSignUpWithEmailFragment.Listener {

    companion object {
        private const val EXTRA_ALLOW_CAMPAIGN = "allowCampaign"

        fun createIntent(context: Context, allowCampaign: Boolean): Intent {
            return Intent(context, OnboardingSignupWithEmailContainerActivity::class.java).apply {
                putExtra(EXTRA_ALLOW_CAMPAIGN, allowCampaign)
            }
        }
    }

    /**
     * Public and lazily inflated, so the first access in onCreate creates the view hierarchy that
     * setContentView then installs.
     */
    val binding: ActivityOnboardingSignUpWithEmailBinding by lazy {
        ActivityOnboardingSignUpWithEmailBinding.inflate(layoutInflater)
    }

    override fun onClickBack() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Runs on every onCreate and puts a new fragment, built from the intent extra, into the
        // container in place of whatever is there.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.onboardingSignUpWithEmailContainer.id,
                OnboardingSignUpWithEmailFragment.newInstance(intent?.getBooleanExtra(EXTRA_ALLOW_CAMPAIGN, false) ?: false)
            )
            .commit()

        binding.onboardingSignUpWithEmailCloseBtn.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onFinishSignUpWithEmail() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onResumeChild(type: AccountAuthFragment.AccountAuthDisplayType) {
        // Calls the Listener interface's own implementation and adds no behavior here.
        super<OnboardingSignUpWithEmailFragment.Listener>.onResumeChild(type)
    }
}
