/*
 * Hosts the account-edit fragment for one of several edit modes read from the launching intent,
 * and closes at once if that mode is missing. onCreate sets the toolbar title for the mode and
 * adds the fragment, or finds it again after recreation. Back navigation hides the keyboard and
 * closes without a result. When the fragment reports an update through the listener, the activity
 * returns RESULT_OK with a reload flag.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAccountEditBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountEditActivity : Hilt_AccountEditActivity(),
    AccountEditV3Fragment.OnAccountEditFragmentInteractionListener {

    private val binding by lazy<ActivityAccountEditBinding> {
        ActivityAccountEditBinding.inflate(
            layoutInflater
        )
    }


    /**
     * This default is always replaced in onCreate, or the activity finishes, before the field is
     * read.
     */
    private var mEditType: EditViewType = EditViewType.EDIT_ACCOUNT

    private var mIsProfile = false
    private var mIsMail = false
    private var mFromBookDiscount = false

    private var mFragment: AccountEditV3Fragment? = null

    companion object {

        val INTENT_SUCCESS_LOGIN = "INTENT_SUCCESS_LOGIN"
        val INTENT_ISPROFILE = "intent_isprofile"
        val INTENT_ISMAIL = "intent_ismail"
        val INTENT_EDIT_MODE = "INTENT_EDIT_MODE"

        val INTENT_ACCOUNT_INFO = "INTENT_ACCOUNT_INFO"
        val INTENT_FROM_BOOKDISCOUNT = "INTENT_FROM_BOOKDISCOUNT"

        val INTENT_REQUEST_CODE = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // as? gives null for an absent or non-EditViewType extra; the run block then logs,
        // finishes and returns before setContentView, so none of the remaining setup runs.
        mEditType = intent.getSerializableExtra(INTENT_EDIT_MODE) as? EditViewType ?: run {
            Log.w(
                LogUtils.TAG(this),
                "onCreate: INTENT_EDIT_MODE is missing or not restorable"
            )
            finish()
            return
        }
        setContentView(binding.root)
        with(EdgeToEdgeUtils) {
            quickEdgeToEdge(binding.root)
        }
        setSupportActionBar(binding.registerToolBar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        binding.registerToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Replaces the default back handling for both system back and the toolbar arrow, which
        // routes through the same dispatcher: the keyboard is hidden first, then the activity
        // finishes without setting a result.
        onBackPressedDispatcher.addCallback(
            this,
        ) {
            mFragment?.hideSoftKeyBoard() // Closed if keyboard is open
            finish()
        }

        mIsProfile = intent.getBooleanExtra(INTENT_ISPROFILE, false)
        mIsMail = intent.getBooleanExtra(INTENT_ISMAIL, false)
        mFromBookDiscount = intent.getBooleanExtra(INTENT_FROM_BOOKDISCOUNT, false)
        // Null when the extra is absent or not an AccountInfo; that null is passed to the fragment
        // unchanged.
        val accInfoIntent = intent.getSerializableExtra(INTENT_ACCOUNT_INFO) as? AccountInfo

        when (mEditType) {
            EditViewType.EDIT_MAIL -> {
                binding.textToolBar.setText(R.string.str_edit_mail)
            }
            EditViewType.EDIT_PROFILE -> {
                binding.textToolBar.setText(R.string.str_edit_profile)
            }
            EditViewType.EDIT_ACCOUNT -> {
                binding.textToolBar.setText(R.string.str_account_info)
            }
            else -> {
                // untargeted types
            }
        }

        // Only on first creation is a new fragment added; after recreation the fragment manager
        // has already restored it, so adding again would stack a duplicate. mFragment stays null
        // if no AccountEditV3Fragment is found in R.id.content.
        val fragment = if (savedInstanceState == null) {
            AccountEditV3Fragment.newInstance(mEditType, accInfoIntent).also {
                supportFragmentManager.beginTransaction().add(R.id.content, it).commit()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.content) as? AccountEditV3Fragment
        }
        mFragment = fragment

    }

    /**
     * Sets RESULT_RELOAD_IF_NEED to true in the returned intent for the caller to read, then
     * closes the activity.
     */
    override fun onUpdateAccount() {

        setResult(
            Activity.RESULT_OK, Intent().apply {
                putExtra(
                    "RESULT_RELOAD_IF_NEED",
                    true
                )
            }
        )

        finish()
    }

}
