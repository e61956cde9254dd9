package com.zalrarex.abceedanalytics.presentation.mockExam

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab

/**
 * Any tab id not listed here falls back to the combined entry image.
 */
val UserTopTab.entryImage: Int
    get() = when (this.id_tab) {
        "eiken_3", "eiken_4", "eiken_5" -> R.drawable.entry_mock_eiken
        "toeic" -> R.drawable.entry_mock_toeic
        else -> R.drawable.entry_mock_toeic_eiken
    }
