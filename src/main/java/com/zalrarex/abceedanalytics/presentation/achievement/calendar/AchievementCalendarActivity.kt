/*
 * Hosts the achievement calendar screen: it shows the lazily inflated layout, applies edge-to-edge
 * insets, and sends the close button through back navigation.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar

import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityAchievementCalendarBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

class AchievementCalendarActivity : Hilt_AchievementCalendarActivity() {
    private val binding by lazy { ActivityAchievementCalendarBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root, true, false)
        // Going through the dispatcher lets any registered back callback handle the event before
        // the activity finishes.
        binding.fragmentConversationFeedbackCloseBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
