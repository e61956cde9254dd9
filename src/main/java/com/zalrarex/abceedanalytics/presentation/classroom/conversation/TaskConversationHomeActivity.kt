/*
 * Shows one task's conversation screen. A caller builds the launch intent with a task id. On first
 * creation, the activity sets up its layout and toolbar, then places a conversation fragment for
 * that id in its container.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityTaskConversationHomeBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

/** Single host for task conversations. */
@AndroidEntryPoint
class TaskConversationHomeActivity : Hilt_TaskConversationHomeActivity() {

    /**
     * Lazy, so setContentView and every later access use the same inflated view tree.
     */
    private val binding: ActivityTaskConversationHomeBinding by lazy {
        ActivityTaskConversationHomeBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRA_TASK_ID = "EXTRA_TASK_ID"

        fun createIntent(context: Context, taskId: String): Intent =
            Intent(context, TaskConversationHomeActivity::class.java).apply {
                putExtra(EXTRA_TASK_ID, taskId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        val toolbar = binding.taskConversationToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = ""
        }
        // Routes the toolbar arrow through the dispatcher, so registered back callbacks run before
        // the activity finishes.
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // On recreation, the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // Without an id, the method returns here, leaving only the toolbar over an empty
            // container.
            val taskId: String = intent.getStringExtra(EXTRA_TASK_ID) ?: return
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.taskConversationFragmentContainer.id,
                    TaskConversationHomeFragment.newInstance(taskId)
                )
                .commit()
        }
    }
}
