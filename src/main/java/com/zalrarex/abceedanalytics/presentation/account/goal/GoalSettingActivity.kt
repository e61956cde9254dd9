/*
 * Hosts the goal-setting screen. It shows the account register layout, reads three boolean extras
 * to set up the toolbar's back navigation, and adds a GoalSettingFragment on first creation. When
 * the fragment reports an account update through the listener callback, the activity either starts
 * a fresh task at a language-dependent screen or simply closes.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAccountRegisterBinding
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.tutorial.TestOrDownloadActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoalSettingActivity : Hilt_GoalSettingActivity(), GoalSettingFragment.OnAccountEditFragmentInteractionListener {

    private val binding by lazy {
        ActivityAccountRegisterBinding.inflate(layoutInflater)
    }

    private var mFromTutorial = true
    private var mFromHome = true
    private var mHasMailRegistered = false

    companion object {
        val INTENT_FROMTUTORIAL = "intent_fromtutorial"
        val INTENT_HASREGISTEREDMAIL = "intent_hasregisteredmail"
        val INTENT_FROMHOME = "intent_fromhome"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // A missing extra defaults to true, so an intent without this flag is treated as coming
        // from the tutorial.
        mFromTutorial = intent.getBooleanExtra(INTENT_FROMTUTORIAL, true)
        mFromHome = intent.getBooleanExtra(INTENT_FROMHOME, false)
        mHasMailRegistered = intent.getBooleanExtra(INTENT_HASREGISTEREDMAIL, false)
        binding.textToolBar.setText(R.string.text_toolbar_goal)
        // The up arrow is hidden only when mail is registered and the user came from the tutorial.
        // For example, tutorial with no registered mail gives a visible up arrow that calls
        // onBackPressed.
        if(mHasMailRegistered && mFromTutorial) {
            setSupportActionBar(binding.registerToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.title = ""
        } else {
            setSupportActionBar(binding.registerToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = ""
            binding.registerToolBar.setNavigationOnClickListener { onBackPressed() }
        }

        mFragment = GoalSettingFragment.newInstance(mHasMailRegistered)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the one already in the container, and adding again would stack a
        // duplicate.
        if (savedInstanceState == null) mFragment?.let { fragment ->
            supportFragmentManager
                .beginTransaction()
                .add(R.id.nav_host_fragment_container, fragment)
                .commit()
        }
    }

    private var mFragment: GoalSettingFragment? = null


    override fun onUpdateAccount(langType: ContentsLangType) {
        // In the tutorial flow, JP content leads to TestOrDownloadActivity and every other
        // language leads to HomeActivity. NEW_TASK with CLEAR_TASK empties the back stack, so back
        // cannot return here. Outside the tutorial, finish returns to the caller.
        if(mFromTutorial) {
            if (langType == ContentsLangType.JP) {
                val intent = Intent(this, TestOrDownloadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        } else {
            finish()
        }
    }

}
