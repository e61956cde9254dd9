/*
 * Declares a serializable sealed base type, so its subclasses form a closed set.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import kotlinx.serialization.Serializable

@Serializable
sealed class ToeicTrainingOption
