/*
 * Shows one account info list, chosen by a string extra naming an AccountInfoListType, and hosts
 * AccountInfoListFragment while acting as its Listener. Each tap callback from the fragment does
 * one of three things: it opens a web page through an ACTION_VIEW intent, starts another activity,
 * or pushes a storage or delete-account fragment onto the back stack in the same container. The
 * header text view is shared state. setNavText writes the list heading, the push handlers
 * overwrite it, and the back callback restores it before popping. Toolbar and system back both go
 * through the dispatcher callback registered in onCreate.
 */
package com.zalrarex.abceedanalytics.presentation.account.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAccountInfoListBinding
import com.zalrarex.abceedanalytics.domain.value.AccountInfoListType
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountFragment
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity
import com.zalrarex.abceedanalytics.presentation.account.lang.AccountLangEditActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

//_________________________________________________________________________________________________
// AccountInfoListActivity class
//-------------------------------------------------------------------------------------------------
class AccountInfoListActivity : Hilt_AccountInfoListActivity()
    , AccountInfoListFragment.Listener
{
    //---------------------------------------------------------------------------------------------
    // コンパニオンオブジェクト
    //---------------------------------------------------------------------------------------------
    companion object {
        //Intent Type Tag
        const val INTENT_LIST_TYPE = "INTENT_LIST_TYPE"
    }

    //---------------------------------------------------------------------------------------------
    // リソース参照
    //---------------------------------------------------------------------------------------------
    val binding by lazy { ActivityAccountInfoListBinding.inflate(layoutInflater) }

    //=============================================================================================
    // onCreate
    //=============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated lazily on first access here, so its root exists before
        // setContentView and every later view lookup uses the same instance.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //_____________________________________________________________________________________________
        // EdgeToEdge対応
        //---------------------------------------------------------------------------------------------
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        //_____________________________________________________________________________________________
        // ActionBar対応
        //---------------------------------------------------------------------------------------------
        setSupportActionBar(binding.accountInfoToolBar)
        // The action bar title is blanked so that only accountTopTextView shows a heading for the
        // screen.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)  //戻るボタンを有効にする
            setTitle("")
        }
        // ComponentActivity routes onBackPressed through onBackPressedDispatcher, so a toolbar tap
        // runs the same callback as a system back gesture.
        binding.accountInfoToolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        //_____________________________________________________________________________________________
        // インテント取得，初期化
        //---------------------------------------------------------------------------------------------
        val strListType = intent.getStringExtra(INTENT_LIST_TYPE) ?: return
        // valueOf needs the exact constant name, for example "SUPPORT"; any other string throws
        // IllegalArgumentException during onCreate.
        val listType = AccountInfoListType.valueOf(strListType)

        //_____________________________________________________________________________________________
        // ナビゲーション反映
        //---------------------------------------------------------------------------------------------
        setNavText(listType)

        //_____________________________________________________________________________________________
        // フラグメント追加
        //---------------------------------------------------------------------------------------------
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            // This runs only on first creation; on recreation the fragment manager restores the
            // container and its back stack.
            replace(
                binding.accountFragmentContainer.id,
                AccountInfoListFragment.newInstance(listType)
            )
            // The commit is asynchronous, so the fragment attaches after onCreate returns.
            commit()
        }

        //_____________________________________________________________________________________________
        // バックスタック処理
        //---------------------------------------------------------------------------------------------
        onBackPressedDispatcher.addCallback(this) {
            // The count is above zero only after a push handler called addToBackStack. The heading
            // is reset to the list title before popping because the pushed screen replaced it.
            // With no entries the callback finishes the activity itself, since an enabled callback
            // stops the default handling.
            if (supportFragmentManager.backStackEntryCount > 0) {
                setNavText(listType)
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    //=============================================================================================
    // 外部リンク
    //=============================================================================================
    private fun openLink(linkUrl: String)
    {
        // Uri.parse does no validation, so any string is wrapped as is and the chosen app decides
        // how to handle it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
        startActivity(intent)
    }

    //=============================================================================================
    // ナビゲーションテキストセット
    //=============================================================================================
    private fun setNavText(listType: AccountInfoListType) {
        // Only these three values set a heading; any other value falls to the empty else and
        // leaves the current text unchanged.
        when(listType) {
            AccountInfoListType.APPINFO -> binding.accountTopTextView.setText("アプリに関する情報")
            AccountInfoListType.SUPPORT -> binding.accountTopTextView.setText("サポート")
            AccountInfoListType.OTHER -> binding.accountTopTextView.setText("その他")
            else -> {}
        }
    }

    //=============================================================================================
    // FAQ
    //=============================================================================================
    override fun onClickFAQ() {
        // Each link handler here passes a fixed web address to openLink; the list stays on the
        // back stack of its own activity while the viewer is in front.
        openLink("https://www.vendor.example/faq-analytics")
    }

    //=============================================================================================
    // 使い方
    //=============================================================================================
    override fun onClickHowToUse() {
        openLink("https://www.vendor.example/how-to-use")
    }

    //=============================================================================================
    // 国・地域
    //=============================================================================================
    override fun onClickCountry() {
        // The language setting opens as a separate activity, so the header and fragment back stack
        // stay untouched.
        startActivity(Intent(this, AccountLangEditActivity::class.java))
    }

    //=============================================================================================
    // 会社について
    //=============================================================================================
    override fun onClickAboutCompany() {
        openLink("https://www.vendor.example/about")
    }

    //=============================================================================================
    // 不具合の報告
    //=============================================================================================
    override fun onClickIssue() {
        // IssueReportActivity builds its own intent through newIntent, so any extras it needs are
        // set there.
        startActivity(IssueReportActivity.newIntent(this))
    }

    //=============================================================================================
    // カスタマーサポート
    //=============================================================================================
    override fun onClickCustomerSupport() {
        // The customer support form is opened externally through the same openLink path as the
        // other links.
        openLink("https://forms.vendor.example/customer-support")
    }

    //=============================================================================================
    // ストレージ管理
    //=============================================================================================
    override fun onClickStorageManagement() {
        // The heading is replaced before the transaction. Only the back callback restores it,
        // using the listType captured in onCreate.
        binding.accountTopTextView.setText("キャッシュ削除")
        supportFragmentManager.beginTransaction().apply {
            // 画面遷移アニメーションのリソースID
            setCustomAnimations(
                R.anim.fragment_slide_push_enter,
                R.anim.fragment_slide_push_exit,
                R.anim.fragment_slide_pop_enter,
                R.anim.fragment_slide_pop_exit
            )
            // replace removes the list fragment from the container; popping the entry added below
            // brings it back.
            replace(
                binding.accountFragmentContainer.id,
                AccountStorageFragment.newInstance()
            )
            // The entry makes backStackEntryCount nonzero, so the back callback pops instead of
            // finishing. The pop also plays the pop_enter and pop_exit animations set above.
            addToBackStack(null)
            commit()
        }
    }

    //=============================================================================================
    // 利用規約
    //=============================================================================================
    override fun onClickTerm() {
        // The terms page opens externally and leaves the fragment stack and heading as they are.
        openLink("https://www.vendor.example/terms-for-service")
    }

    //=============================================================================================
    // プライバシーポリシー
    //=============================================================================================
    override fun onClickPrivacyPolicy() {
        // The privacy policy page, like the other links, leaves in-app state unchanged.
        openLink("https://www.vendor.example/privacy-policy")
    }

    //=============================================================================================
    // アカウント削除
    //=============================================================================================
    override fun onClickDeleteAccount() {
        // This uses the same pattern as storage management: the heading is set first, and the back
        // callback restores the list heading when this entry is popped.
        binding.accountTopTextView.setText("アカウント削除")
        supportFragmentManager.beginTransaction().apply {
            // 画面遷移アニメーションのリソースID
            setCustomAnimations(
                R.anim.fragment_slide_push_enter,
                R.anim.fragment_slide_push_exit,
                R.anim.fragment_slide_pop_enter,
                R.anim.fragment_slide_pop_exit
            )
            // DeleteAccountFragment takes the container in place of the list. Any further flow it
            // starts is handled inside that fragment, not by this activity.
            replace(
                binding.accountFragmentContainer.id,
                DeleteAccountFragment.newInstance()
            )
            // A null name adds an unnamed entry, so a plain popBackStack removes the most recent
            // push.
            addToBackStack(null)
            commit()
        }
    }
}
