/*
 * Hosts the English skills detail fragment and finishes when that fragment posts its Close event
 * on the default EventBus. Registration happens in onStart and onRestart and is undone in onStop
 * and onDestroy. Each of these steps is guarded by isRegistered, so the activity listens only
 * while started and is never registered twice.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.zalrarex.abceedanalytics.databinding.ActivityEnglishSkillsDetailBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class EnglishSkillsDetailActivity : Hilt_EnglishSkillsDetailActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, EnglishSkillsDetailActivity::class.java)
        }
    }

    private val binding by lazy {
        ActivityEnglishSkillsDetailBinding.inflate(layoutInflater)
    }
    private var currentFragment: Fragment? = null

    /**
     * Delivered on the main thread, and finishing the activity is the only reaction to Close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: EnglishSkillsDetailFragment.Event.Close) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Runs on every onCreate, including recreation, and puts a new fragment instance in place
        // of whatever the container already holds.
        supportFragmentManager.beginTransaction()
            .replace(binding.activityEnglishSkillsDetailFragmentContainer.id, EnglishSkillsDetailFragment.newInstance().also { currentFragment = it })
            .commit()
    }

    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * onStart follows onRestart, so the isRegistered check there skips a second registration.
     */
    override fun onRestart() {
        super.onRestart()
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
