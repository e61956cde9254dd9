package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryTopDivider

// Item content placed at the top of the history list
@Composable
private fun LazyItemScope.PreviewLearningHistoryTopDivider() {
    // LearningHistoryTopDivider is called with LazyItemScope as receiver, so this can run only
    // inside a lazy list item.
    LearningHistoryTopDivider()
}
