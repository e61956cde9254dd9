/*
 * Hosts a ConversationFeedbackFragment for one question in a full-screen container built in code,
 * with the question id and optional audio path passed in the intent from createIntent. The
 * container's generated id is saved in the state bundle, so after recreation the restored fragment
 * finds a view with the same id. While started, the activity listens on EventBus for Close. Both
 * Close and the system back action go through onBackPress, which asks before finishing unless told
 * not to.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ConversationFeedbackActivity : Hilt_ConversationFeedbackActivity() {

    class Event {
        /**
         * needConfirm false finishes at once; the default shows the confirmation dialog first.
         */
        class Close(val needConfirm: Boolean = true)
    }

    companion object {
        private const val EXTRA_QUESTION_ID = "extra_question_id"
        private const val EXTRA_AUDIO_PATH = "extra_audio_path"
        private const val STATE_CONTAINER_ID = "state_container_id"

        /**
         * audioPath may be null, and then getStringExtra reads it back as null.
         */
        fun createIntent(context: Context, questionId: Int, audioPath: String?): Intent {
            return Intent(context, ConversationFeedbackActivity::class.java).apply {
                putExtra(ConversationFeedbackActivity.EXTRA_QUESTION_ID, questionId)
                putExtra(ConversationFeedbackActivity.EXTRA_AUDIO_PATH, audioPath)
            }
        }
    }

    /**
     * Holds NO_ID until onCreate assigns the container id.
     */
    private var containerId = View.NO_ID

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if an object registers twice, hence the check.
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

    /**
     * MAIN delivery keeps the dialog and finish on the UI thread, even if Close is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: Event.Close) {
        onBackPress(e.needConfirm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Container built in code. Its id is what the fragment transaction targets, and is kept across recreation.
        val decorView = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )

            // On first launch a fresh id is generated; after rotation the saved id is reused.
            id = savedInstanceState?.getInt(STATE_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        containerId = decorView.id
        setContentView(decorView)
        EdgeToEdgeUtils.quickEdgeToEdge(this, decorView)

        // Int.MIN_VALUE marks a missing extra. The check below rejects it and any negative id,
        // leaving an empty container and no back callback.
        val questionId = intent.getIntExtra(EXTRA_QUESTION_ID, Int.MIN_VALUE)
        val audioPath = intent.getStringExtra(EXTRA_AUDIO_PATH)

        if (questionId < 0) return

        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and replacing it would create a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    decorView.id,
                    ConversationFeedbackFragment.newInstance(questionId, audioPath)
                ).commit()
        }

        // Overrides the default back behaviour so leaving always asks for confirmation.
        onBackPressedDispatcher.addCallback {
            onBackPress()
        }
    }

    /**
     * Confirming finishes the activity; cancelling only closes the dialog.
     */
    private fun onBackPress(needConfirm: Boolean = true) {
        if (needConfirm) {
            AlertDialog.Builder(this)
                .setMessage(R.string.conversation_r1_abandon_clear_validation_hint)
                .setPositiveButton(R.string.cta_confirm_clear_validation) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .setNegativeButton(R.string.cta_cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
        } else {
            finish()
        }
    }

}
