package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation

import android.content.Context
import android.content.Intent

/**
 * Handoff seam from Free Talk to the sound setting screen.
 */
interface FreetalkSoundSettingNavigator {
    /** Returns the Intent that launches the Sound Setting screen. */
    fun createSoundSettingIntent(context: Context): Intent
}
