/*
 * Hosts the account settings screen: it places an AccountInfoFragment in the container and
 * receives that fragment's clicks through OnAccountInfoFragmentInteractionListener. Each click
 * becomes an Intent that starts the matching settings activity. It also runs the toolbar's notice
 * button, showing a badge from NoticeViewModel's notice data and aligning that badge to the button
 * text once the button has been measured. The system back action and the toolbar arrow both end
 * the screen with RESULT_OK.
 */
package com.zalrarex.abceedanalytics.presentation.account.info

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.databinding.ActivityAccountInfoBinding
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore
import com.zalrarex.abceedanalytics.domain.value.AccountInfoListType
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivity
import com.zalrarex.abceedanalytics.presentation.account.darkmode.AccountDarkModeEditActivity
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditActivity
import com.zalrarex.abceedanalytics.presentation.account.edit.EditViewType
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingActivity
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListActivity
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeActivity
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeViewModel
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.ToeicScoreActivity
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanActivity
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import javax.inject.Inject
import kotlin.math.abs

class AccountInfoActivity : Hilt_AccountInfoActivity(),
    AccountInfoFragment.OnAccountInfoFragmentInteractionListener {

    /**
     * Lazy, so layoutInflater is first touched by setContentView in onCreate; every listener below
     * then shares this one binding.
     */
    val binding: ActivityAccountInfoBinding by lazy { ActivityAccountInfoBinding.inflate(layoutInflater) }

    /**
     * Holds the hosted fragment so onResume can run its transaction on it; stays null until
     * onCreate finds or adds the fragment.
     */
    private var mFragment: AccountInfoFragment? = null

    /**
     * Injected during super.onCreate, and handed to noticeVm below before noticeData is read.
     */
    @Inject lateinit var noticeStore: NoticeStore
    private val noticeVm: NoticeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Ends the screen with RESULT_OK and an empty Intent, so a caller waiting for a result
        // sees success; the toolbar arrow is routed here as well.
        onBackPressedDispatcher.addCallback(this) {
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        }

        // インジェクト処理
        noticeVm.inject(noticeStore)

        setSupportActionBar(binding.accountInfoToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.accountInfoToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // After recreation the fragment manager restores the fragment into the container, so it is
        // looked up first; a new one is added only when none is found, which avoids stacking two
        // copies.
        mFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? AccountInfoFragment
        if (mFragment == null) {
            mFragment = AccountInfoFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, mFragment!!)
                .commit()
        }

        // お知らせデータの監視
        noticeVm.noticeData?.observe(this) { data ->
            val badgeVisibility = if (data?.noticeList?.any { it.is_read == false } == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The badge shows only when some notice has is_read exactly false; null data, a null
            // or empty list, or null is_read values all give GONE.
            binding.accountInfoNoticeBadge.visibility = badgeVisibility
        }

        val vto = binding.accountInfoNoticeBtn.viewTreeObserver
        vto.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Until layout gives the button a height, the listener stays registered and
                    // the frame still draws, so the check repeats on the next pre-draw.
                    if (binding.accountInfoNoticeBtn.height <= 0) return true

                    val fm = binding.accountInfoNoticeText.paint.fontMetrics
                    // Ascent is negative, so abs turns both metrics into distances from the
                    // baseline; for example, ascent -15 and descent 4 give a text height of 19.
                    val fontHeight = abs(fm.ascent) + abs(fm.descent)
                    // Places the guideline where vertically centred text would start; for example,
                    // a 48 px button with 19 px text gives (48 - 19) / 2 = 14.5, which is
                    // truncated to 14.
                    binding.accountInfoBadgeBottomGuideline
                        .setGuidelineBegin(
                            ((binding.accountInfoNoticeBtn.height.toFloat() - fontHeight) / 2).toInt()
                        )
                    // Removed after the first measured pass, so the offset is computed only once.
                    // The observer is fetched again from the button because the one held in vto
                    // may no longer be alive. Returning true lets this frame draw.
                    binding.accountInfoNoticeBtn.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })

        binding.accountInfoNoticeBtn.setOnClickListener {
            startActivity(NoticeActivity.createIntent(this))
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreate; hiding and then showing
        // the same fragment in one commit leaves it visible.
        mFragment?.let {
            // Fragment のトリック
            supportFragmentManager.beginTransaction().hide(it).show(it).commit()
        }
    }

    /**
     * The app info, support and other callbacks all open AccountInfoListActivity and differ only
     * in the AccountInfoListType raw value under the literal key "INTENT_LIST_TYPE".
     */
    override fun onClickAppInfo() {
        val intent = Intent(this, AccountInfoListActivity::class.java)
        intent.putExtra("INTENT_LIST_TYPE", AccountInfoListType.APPINFO.rawValue)
        startActivity(intent)
    }

    override fun onClickTargetSetting() {
        val intent = Intent(this, GoalSettingActivity::class.java)
        // Opens goal setting with the registered-mail flag true and the tutorial and home origin
        // flags false.
        intent.putExtra(GoalSettingActivity.INTENT_HASREGISTEREDMAIL, true)
        intent.putExtra(GoalSettingActivity.INTENT_FROMTUTORIAL, false)
        intent.putExtra(GoalSettingActivity.INTENT_FROMHOME, false)
        startActivity(intent)
    }
    override fun onClickDarkMode() {
        val intent = AccountDarkModeEditActivity.makeIntent(this)
        startActivity(intent)
    }

    override fun onClickConversationUser() {
        val intent = ConversationUserSettingActivity.createIntent(this)
        startActivity(intent)
    }

    override fun onClickCourceChoice() {
        val intent = Intent(this, CourseChoiceActivity::class.java)
        startActivity(intent)
    }

    override fun onClickSupport() {
        val intent = Intent(this, AccountInfoListActivity::class.java)
        intent.putExtra("INTENT_LIST_TYPE", AccountInfoListType.SUPPORT.rawValue)
        startActivity(intent)
    }

    override fun onClickOther() {
        val intent = Intent(this, AccountInfoListActivity::class.java)
        intent.putExtra("INTENT_LIST_TYPE", AccountInfoListType.OTHER.rawValue)
        startActivity(intent)
    }

    override fun onClickUsingPlan() {
        val intent = Intent(this, UsingPlanActivity::class.java)
        startActivity(intent)
    }

    /**
     * Profile editing and mail/password editing open the same AccountEditActivity; only the
     * EditViewType under INTENT_EDIT_MODE differs.
     */
    override fun onClickProfile(hasResgisterMail: Boolean) {
        val intent = Intent(this, AccountEditActivity::class.java)
        intent.putExtra(AccountEditActivity.INTENT_EDIT_MODE, EditViewType.EDIT_PROFILE)
        startActivity(intent)
    }

    override fun onClickMailAndPw() {
        val intent = Intent(this, AccountEditActivity::class.java)
        intent.putExtra(AccountEditActivity.INTENT_EDIT_MODE, EditViewType.EDIT_MAIL)
        startActivity(intent)
    }


    override fun onClickToeicScore() {
        val intent = Intent(this, ToeicScoreActivity::class.java)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar home item ends the screen directly with finish(); any other item falls
        // through to the default handling.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
