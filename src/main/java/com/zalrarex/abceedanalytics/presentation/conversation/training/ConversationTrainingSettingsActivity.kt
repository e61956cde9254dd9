/*
 * Hosts ConversationTrainingSettingsFragment in a single container, passing it the seOnly flag
 * read from the launch intent. createIntent is the way to set that flag. The activity finishes
 * when an Event.Close reaches the default EventBus while it is registered, between onStart and
 * onStop.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.databinding.ActivityConversationSettingsBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ConversationTrainingSettingsActivity: Hilt_ConversationTrainingSettingsActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding by lazy {
        ActivityConversationSettingsBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRA_SE_ONLY = "extra_se_only"
        fun createIntent(context: Context, seOnly: Boolean = false): Intent {
            return Intent(context, ConversationTrainingSettingsActivity::class.java).putExtra(EXTRA_SE_ONLY, seOnly)
        }
    }


    private fun initializeActivity() {

        // Falls back to false when the activity is launched without createIntent.
        val seOnly = intent.getBooleanExtra(EXTRA_SE_ONLY, false)

        val fragment = ConversationTrainingSettingsFragment.newInstance(seOnly = seOnly)
        // Runs on every onCreate, including recreation, because savedInstanceState is not checked,
        // so a new fragment replaces any restored one.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.conversationSettingsFragmentContainer.id,
                fragment
            )
            .commit()
    }

    object Event {
        object Close
    }

    /**
     * Only called while the activity is between onStart and onStop, when it is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: Event.Close) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        initializeActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onStop has normally unregistered already, so the check makes this a no-op in that case.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
