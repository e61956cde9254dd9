/*
 * Holds one plan detail row: its label text and whether it gets a NEW mark.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail

data class SubscriptionPlanFeature(
    val featureName: String,
    val isNew: Boolean
)
