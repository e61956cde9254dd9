/*
 * Hosts the bug report screen. The Compose screen renders the view model's state and sends user
 * intents back through dispatch. One-shot effects from the view model are collected only while the
 * activity is started and close it. The companion builds the launching intent.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FreetalkBugReportActivity : Hilt_FreetalkBugReportActivity() {
    private val viewModel: FreetalkBugReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on the next
            // start, so finish() only runs while the activity is at least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    val effectToConsume = when (effect) {
                        FreetalkBugReportEffect.Finish -> FreetalkBugReportEffect.Finish
                    }
                    // The isFinishing check stops a repeated Finish from calling finish() again.
                    if (effectToConsume == FreetalkBugReportEffect.Finish && !isFinishing) {
                        finish()
                    }
                }
            }
        }
        setContent {
            AppV4Theme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                FreetalkBugReportScreen(state = state, onIntent = viewModel::dispatch)
            }
        }
    }

    companion object {
        const val EXTRA_TARGET = "target"
        const val EXTRA_TARGET_ID = "target_id"

        /**
         * Stores targetId as an Int extra and the target as its name string, under the two keys
         * above.
         */
        fun createIntent(
            context: Context,
            targetId: Int,
            target: BugReportTarget,
        ): Intent =
            Intent(context, FreetalkBugReportActivity::class.java)
                .putExtra(EXTRA_TARGET_ID, targetId)
                .putExtra(EXTRA_TARGET, target.name)
    }
}
