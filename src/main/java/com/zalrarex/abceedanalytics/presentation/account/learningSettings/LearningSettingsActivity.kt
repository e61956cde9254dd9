/*
 * Hosts the learning settings fragment in an edge-to-edge layout and finishes when the fragment
 * posts Event.Back over EventBus. The optional title given to createIntent travels as an intent
 * extra into LearningSettingsFragment.newInstance. The activity is registered on the default
 * EventBus only between onStart and onStop, so Back events posted while it is stopped do not reach
 * it.
 */
package com.zalrarex.abceedanalytics.presentation.account.learningSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityLearningSettingsBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the learning settings (sound effects, their volume and vibration) opened from the
 * account menu. The fragment's back button closes the screen through [Event.Back].
 */
@AndroidEntryPoint
class LearningSettingsActivity : Hilt_LearningSettingsActivity() {

    companion object {
        private const val INTENT_TITLE = "INTENT_TITLE"

        /**
         * A null title is stored as a null extra, which getStringExtra later returns as null.
         */
        fun createIntent(context: Context, title: String?): Intent =
            Intent(context, LearningSettingsActivity::class.java).apply {
                putExtra(INTENT_TITLE, title)
            }
    }

    /**
     * Marker events posted over EventBus by the settings fragment.
     */
    sealed class Event {
        object Back : Event()
    }

    private val binding by lazy { ActivityLearningSettingsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            // replace puts the fragment into the binding's container; commit schedules it rather
            // than running it at once.
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.learningSettingsFragmentContainer.id,
                    LearningSettingsFragment.newInstance(intent.getStringExtra(INTENT_TITLE)),
                )
                .commit()
        }
    }

    /**
     * isRegistered guards against registering twice, which EventBus rejects.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here pairs with onStart, so no subscription outlives a stopped activity.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, where finish() must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBack(event: Event.Back) {
        finish()
    }
}
