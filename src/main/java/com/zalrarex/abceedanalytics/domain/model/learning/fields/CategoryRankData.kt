/*
 * Holds a category's current rank, its target rank and an accuracy percentage.
 */
package com.zalrarex.abceedanalytics.domain.model.learning.fields

data class CategoryRankData(
        val currentRank : String,
        val targetRank : String,
        val accuracyPercent : Int
)
