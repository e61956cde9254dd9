/*
 * Wraps a nullable FreeTalkReaction, so an instance may exist while holding null.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction

data class ReactionOverride(val reaction: FreeTalkReaction?)
