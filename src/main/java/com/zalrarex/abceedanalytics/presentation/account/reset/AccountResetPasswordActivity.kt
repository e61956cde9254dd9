/*
 * Runs the password-reset screen. It reuses the account-register layout for the toolbar, sets the
 * title, and places one AccountResetPasswordFragment into the frame container. Back from the
 * toolbar arrow, from the fragment's back button or from the system all go through the back
 * dispatcher, which hides the keyboard and finishes. A confirmed reset also finishes the activity.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset

import android.os.Bundle
import androidx.activity.addCallback
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAccountRegisterBinding
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment.AccountAuthDisplayType
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountResetPasswordActivity : Hilt_AccountResetPasswordActivity(), AccountResetPasswordFragment.Listener {

    /**
     * Lazy, so the binding is first built inside onCreate, once layoutInflater is usable.
     */
    private val binding : ActivityAccountRegisterBinding by lazy {
        ActivityAccountRegisterBinding.inflate(layoutInflater)
    }

    /**
     * Kept so the back callback can reach the fragment to hide its keyboard; it is null until
     * onCreate assigns it.
     */
    private var mFragment: AccountResetPasswordFragment? = null

    private var mFromTutorial: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Defaults to true when the caller sets no extra.
        mFromTutorial = intent.getBooleanExtra(INTENT_FROMTUTORIAL, true)

        setSupportActionBar(binding.registerToolBar)

        this.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        this.getSupportActionBar()?.setTitle("")

        // Sends the toolbar's up arrow through the dispatcher, so it reaches the same callback as
        // the system back key.
        binding.registerToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.textToolBar.setText(R.string.acc_auth_reset_password)

        // fragment
        val fragment = (supportFragmentManager.findFragmentById(R.id.fragment_frame_layout) as? AccountResetPasswordFragment)
            ?: AccountResetPasswordFragment().also {
                // After a configuration change the fragment manager restores the earlier fragment,
                // so the lookup finds it; a new one is added only on a fresh start, which avoids
                // stacked copies.
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_frame_layout, it).commit()
            }

        mFragment = fragment

        // The callback is tied to this activity's lifecycle and replaces default back handling, so
        // the keyboard is hidden before finish.
        onBackPressedDispatcher.addCallback(this) {
            mFragment?.hideSoftKeyBoard()
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onClickBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onResumeChild(viewType: AccountAuthDisplayType) {
        // NOP
    }

    /**
     * Reached when the user confirms the mail-sent dialog.
     */
    override fun onResetPassword() {
        this@AccountResetPasswordActivity.finish()
    }

    companion object {

        const val INTENT_FROMTUTORIAL = "intent_fromtutorial"
    }
}
