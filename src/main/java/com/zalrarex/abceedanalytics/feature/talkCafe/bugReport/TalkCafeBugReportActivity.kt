/*
 * Hosts the Talk Cafe bug report flow. It closes at once when the launching intent yields no
 * arguments. Otherwise it renders FreetalkBugReportScreen from the view model's state and sends
 * user intents back through dispatch, and a Finish effect from the view model ends the activity.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.bugReport

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportEffect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportScreen
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeBugReportArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TalkCafeBugReportActivity : Hilt_TalkCafeBugReportActivity() {

    private val viewModel: TalkCafeBugReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs before setContent and before the effect collector starts. An activity
        // launched without valid arguments therefore never builds UI or subscribes to effects.
        if (TalkCafeBugReportArgs.from(intent) == null) {
            finish()
            return
        }
        enableEdgeToEdge()
        // Effects are collected in lifecycleScope. The isFinishing check skips a second finish
        // call when the activity is already closing.
        lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                if (effect is FreetalkBugReportEffect.Finish && !isFinishing) finish()
            }
        }
        setContent {
            AppV4Theme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                FreetalkBugReportScreen(
                    state = state,
                    onIntent = viewModel::dispatch
                )
            }
        }
    }
}
