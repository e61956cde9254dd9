/*
 * Runs a conversation training session: it reads a training id and an optional task id from the
 * launching intent, shows a training fragment, then swaps in a result fragment and a result-list
 * fragment as EventBus events arrive. Events are handled only between onStart and onStop, while
 * the activity is registered. The injected presenter starts study in onCreate, is paused and
 * resumed with the activity, and is finished in onStop and again in onDestroy. Back presses and
 * confirming Close events both go through doFinish.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityConversationTrainingBinding
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity
import com.zalrarex.abceedanalytics.presentation.conversation.result.ConversationTrainingResultFragment
import com.zalrarex.abceedanalytics.presentation.conversation.result.ConversationTrainingResultListFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationTrainingActivity : Hilt_ConversationTrainingActivity() {

    companion object {
        private const val KEY_TASK_ID = "KEY_TASK_ID"
        private const val KEY_TRAINING_ID = "KEY_TRAINING_ID"

        /**
         * A null taskId adds no extra, so the later getStringExtra returns null and that null
         * reaches both the fragment and the presenter.
         */
        fun createIntent(context: Context, trainingId: Int, taskId: String? = null): Intent {
            return Intent(context, ConversationTrainingActivity::class.java).apply {
                putExtra(KEY_TRAINING_ID, trainingId)
                taskId?.let { putExtra(KEY_TASK_ID, it) }
            }
        }
    }

    /**
     * Holds the fragment this activity last placed in the container, so onShowResult can remove it
     * before showing results.
     */
    private var currentFragment: Fragment? = null
    @Inject
    lateinit var presenter: ConversationTrainingMeasuringPresenter
    private val binding by lazy { ActivityConversationTrainingBinding.inflate(layoutInflater) }
    /**
     * Registered as a property initializer so registration happens before the activity starts. The
     * returned result is ignored, and the result list is shown whenever the learning record screen
     * returns.
     */
    private val achievementActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        doReplaceResultListFragment()
    }
    private var taskId: String? = null

    class Event {
        class ShowLearningRecord()
        data class Close(val isConfirmation: Boolean = true)
        data class ShowResult(val enableSoundEffect: Boolean, val soundEffectVolume: Int, val enableVibration: Boolean)
    }

    /**
     * Outside the result list, the user must confirm stopping, which ends with RESULT_CANCELED. On
     * the result list, back first leaves an open explanation and only then finishes with
     * RESULT_OK.
     */
    private fun doFinish() {
        val fragment = supportFragmentManager.findFragmentById(binding.conversationTrainingFragmentContainer.id)
        if (fragment !is ConversationTrainingResultListFragment) {
            MaterialAlertDialogBuilder(this,R.style.destructiveAlertStyle)
                .setMessage(R.string.conversation_training_close_confirmation)
                .setPositiveButton(R.string.stop) { dialog, which ->
                    setResult(RESULT_CANCELED)
                    finish()
                }
                .setNegativeButton(R.string.continue_training, null)
                .show()
        } else {
            if (fragment.isShowResultExplanation()) {
                fragment.backToResultView()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun doReplaceResultListFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_right, R.anim.lerp_to_left)
            .replace(binding.conversationTrainingFragmentContainer.id, ConversationTrainingResultListFragment.newInstance())
            .commit()
    }

    private fun initializeActivity(nextIntent: Intent? = null) {
        // Int.MIN_VALUE marks a missing extra. For example, an intent built without createIntent
        // cancels and closes the screen before any fragment or back handler is set up.
        val trainingId = (nextIntent ?: intent).getIntExtra(KEY_TRAINING_ID, Int.MIN_VALUE)
        if (trainingId == Int.MIN_VALUE) {
            setResult(RESULT_CANCELED)
            finish()
            return
        } else {
            supportFragmentManager.beginTransaction()
                .replace(binding.conversationTrainingFragmentContainer.id,
                    ConversationTrainingFragment.newInstance(trainingId, taskId).also { fragment -> currentFragment = fragment }
                )
                .commit()
            // Enabled from the start, so every back press is routed to doFinish instead of closing
            // the activity directly.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    doFinish()
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: Event.Close) {
        // Close(false) skips the confirmation dialog and any explanation handling, and finishes at
        // once with RESULT_OK.
        if (e.isConfirmation) {
            doFinish()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        // Must be read before initializeActivity, which passes taskId to the training fragment.
        taskId = intent.getStringExtra(KEY_TASK_ID)
        initializeActivity()
        presenter.startStudy(taskId)
    }
    
    override fun onDestroy() {
        // Also called from onStop, so the presenter can receive finishStudy more than once for one
        // session.
        presenter.finishStudy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pauseStudy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeStudy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowLearningRecord(e: Event.ShowLearningRecord) {
        // Runs in lifecycleScope, so the check is cancelled if the activity is destroyed. If
        // nothing was recorded today, the learning record screen opens first, and its launcher
        // then shows the result list.
        lifecycleScope.launch {
            if (!presenter.isUpdatedToday()) {
                achievementActivityLauncher.launch(LearningRecordActivity.createIntent(this@ConversationTrainingActivity))
            } else {
                doReplaceResultListFragment()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowResult(e: Event.ShowResult) {
        // Removal is committed in its own transaction ahead of the replace.
        currentFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        supportFragmentManager.beginTransaction()
            .replace(binding.conversationTrainingFragmentContainer.id,
                ConversationTrainingResultFragment.newInstance(e.enableSoundEffect, e.soundEffectVolume, e.enableVibration).also { fragment -> currentFragment = fragment }
            )
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard prevents a double registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter.finishStudy()
    }
    
}
