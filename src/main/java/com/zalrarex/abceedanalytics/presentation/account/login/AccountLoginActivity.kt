/*
 * Hosts the email sign-in fragment and turns its callbacks into navigation. onCreate reads three
 * boolean extras from the launching intent, sets the toolbar, and then either adds a new
 * AccountLoginFragment or, on recreation, picks up the one the fragment manager restored. When
 * sign-in finishes, a caller that set the book-discount flag gets a RESULT_OK reply. Every other
 * caller is sent to HomeActivity on a fresh task.
 */
package com.zalrarex.abceedanalytics.presentation.account.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAccountSignInBinding
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountLoginActivity : Hilt_AccountLoginActivity(),
    AccountLoginFragment.Listener {

    val binding by lazy {
        ActivityAccountSignInBinding.inflate(layoutInflater)
    }

    private var mFragment: AccountLoginFragment? = null

    /**
     * 登録ボタンを表示するか
     */
    private var mIsShowRegisterButton: Boolean = false

    /**
     * チュートリアルからの遷移か
     */
    private var mFromTutorial: Boolean = false

    private var mFromBookDiscount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        // The back callback hides the keyboard before finishing so the input method does not stay
        // open over the next screen. If no fragment was found, the safe call skips the keyboard
        // step.
        onBackPressedDispatcher.addCallback(this) {
            mFragment?.hideSoftKeyBoard()
            finish()
        }

        mIsShowRegisterButton = intent.getBooleanExtra(INTENT_ISSHOWREGISTERBUTTON, false)
        mFromBookDiscount = intent.getBooleanExtra(INTENT_FROM_BOOKDISCOUNT, false)
        mFromTutorial = intent.getBooleanExtra(INTENT_FROMTUTORIAL, false)

        // The up-navigation toolbar is installed only when the register button is hidden.
        // Otherwise no support action bar is set at all.
        if(!mIsShowRegisterButton) {
            // ツールバー
            setSupportActionBar(binding.registerToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = ""
            binding.registerToolBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        }
        //タイトル設定
        binding.textToolBar.setText(R.string.change_account_password_dialog_title)
        // フラグメント設定
        if (savedInstanceState != null) {
            // After recreation the fragment manager has already re-added the fragment, so adding
            // another would stack a second copy. The as? cast leaves mFragment null if the
            // container holds some other type.
            mFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? AccountLoginFragment
            return
        }
        val fragment = AccountLoginFragment.newInstance(mIsShowRegisterButton, mFromTutorial)
        supportFragmentManager.beginTransaction()
            .add(binding.fragmentContainer.id, fragment).commit()
        mFragment = fragment
    }

    // ----------------------------------------
    // AccountLoginFragment.Listener
    // ----------------------------------------

    override fun onFinishSignIn() {
        // The book-discount caller gets a result carrying INTENT_SUCCESS_LOGIN = true and this
        // activity closes. The else branch does not call finish; the clear-task flag removes this
        // activity along with the rest of the old task.
        if(mFromBookDiscount){
            val intent=Intent().apply {
                putExtra(INTENT_SUCCESS_LOGIN,true)
            }
            setResult(RESULT_OK,intent)
            finish()

        }else {
            val intent = Intent(this, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
        }
    }

    override fun onGoToResetPassword() {
        val intent = Intent(this, AccountResetPasswordActivity::class.java)
        startActivity(intent)
    }

    /**
     * The display type reported by the child is ignored here.
     */
    override fun onResumeChild(viewType: AccountAuthFragment.AccountAuthDisplayType) {
    }

    companion object {
        /**
         * These are intent-extra keys read in onCreate. They are separate strings from the
         * fragment's argument keys of the same names.
         */
        const val INTENT_ISSHOWREGISTERBUTTON = "intent_isshowregisterbutton"
        const val INTENT_FROMTUTORIAL="intent_fromtutorial"

        // 本の割引を適用する遷移の時にFlg設定
        const val INTENT_FROM_BOOKDISCOUNT = "intent_from_bookdiscount"
        const val INTENT_REQUEST_CODE=30001
        const val INTENT_SUCCESS_LOGIN="intent_success_login"
    }
}
