/*
 * Holds four composable lambdas for the English difficulty section: a padded skeleton at top level
 * and three section variants in an object, each passing an empty lambda as the second argument.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty

internal val freeTalkEnglishDifficultySectionSkeletonContent: @Composable () -> Unit = {
    FreeTalkEnglishDifficultySectionSkeleton(
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Members here are read through the object name, unlike the top-level skeleton val.
 */
internal object ComposableSingletonsFreeTalkEnglishDifficultySectionKt {
  internal val easySectionContent: @Composable () -> Unit = {
    FreeTalkEnglishDifficultySection(FreeTalkEnglishDifficulty.Easy, {}, Modifier.padding(16.dp))
  }

  internal val standardSectionContent: @Composable () -> Unit = {
    FreeTalkEnglishDifficultySection(FreeTalkEnglishDifficulty.Standard, {}, Modifier.padding(16.dp))
  }

  /**
   * No modifier is passed, so the section falls back to its default instead of 16.dp padding.
   */
  internal val unpaddedStandardSectionContent: @Composable () -> Unit = {
    FreeTalkEnglishDifficultySection(FreeTalkEnglishDifficulty.Standard, {})
  }
}
