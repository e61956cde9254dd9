/*
 * Returns the Intent for the conversation-training settings screen, which serves as the free-talk
 * sound setting. It always passes true as the second argument to that activity's intent builder.
 */
package com.zalrarex.abceedanalytics.presentation.navigation

import android.content.Context
import android.content.Intent

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkSoundSettingNavigator
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsActivity

class FreetalkSoundSettingNavigatorImpl : FreetalkSoundSettingNavigator {

    override fun createSoundSettingIntent(context: Context): Intent {
        return ConversationTrainingSettingsActivity.createIntent(context, true)
    }
}
