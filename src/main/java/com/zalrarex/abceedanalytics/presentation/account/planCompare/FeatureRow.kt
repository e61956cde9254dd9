/*
 * Pairs a feature with one availability flag per plan, in plan order.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare

import com.zalrarex.abceedanalytics.domain.value.Feature

data class FeatureRow(val feature: Feature, val availability: List<Boolean>)
