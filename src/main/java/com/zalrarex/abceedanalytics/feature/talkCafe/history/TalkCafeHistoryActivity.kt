/*
 * Hosts the talk cafe history screen in Compose, using a Hilt-supplied view model. If the
 * launching intent has no readable history arguments, the activity closes at once. Otherwise the
 * themed screen reports effects to handleEffect, which closes the activity or opens the result
 * screen for a conversation.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeHistoryArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeResultArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkCafeHistoryActivity : Hilt_TalkCafeHistoryActivity() {
    private val viewModel: TalkCafeHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (TalkCafeHistoryArgs.from(intent) == null) {
            finish()
            // Returning here keeps setContent from running once finish has been called.
            return
        }
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                TalkCafeHistoryScreen(
                    onEffect = ::handleEffect,
                    model = viewModel,
                )
            }
        }
    }

    fun handleEffect(effect: TalkCafeHistoryContract.Effect) {
        when (effect) {
            // The isFinishing check skips finish when the activity is already closing, for example
            // after a repeated close effect.
            TalkCafeHistoryContract.Effect.NavigateClose -> if (!isFinishing) finish()
            is TalkCafeHistoryContract.Effect.NavigateToResult -> {
                startActivity(TalkCafeResultArgs.history(effect.conversationId).toIntent(this))
            }
        }
    }
}
