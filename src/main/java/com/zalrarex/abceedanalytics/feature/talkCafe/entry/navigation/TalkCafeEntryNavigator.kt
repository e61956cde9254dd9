/*
 * Hides how the entry screen builds Android Intents for a conversation or its history. Callers
 * pass only a Context and typed arguments, and implementations choose the target screens.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.navigation

import android.content.Context
import android.content.Intent

import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeConversationArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeHistoryArgs

interface TalkCafeEntryNavigator {

    fun createConversationIntent(
        context: Context,
        args: TalkCafeConversationArgs,
    ): Intent

    fun createConversationHistoryIntent(
        context: Context,
        args: TalkCafeHistoryArgs,
    ): Intent
}
