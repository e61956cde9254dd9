/*
 * Leaves talk-cafe entry navigation to the argument objects themselves. Each method returns
 * whatever the given args' toIntent builds for the Context, with no extra logic or state here.
 */
package com.zalrarex.abceedanalytics.presentation.navigation

import android.content.Context
import android.content.Intent

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.navigation.TalkCafeEntryNavigator
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeConversationArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeHistoryArgs

class TalkCafeEntryNavigatorImpl : TalkCafeEntryNavigator {

    override fun createConversationIntent(
        context: Context,
        args: TalkCafeConversationArgs
    ): Intent = args.toIntent(context)

    override fun createConversationHistoryIntent(
        context: Context,
        args: TalkCafeHistoryArgs
    ): Intent = args.toIntent(context)
}
