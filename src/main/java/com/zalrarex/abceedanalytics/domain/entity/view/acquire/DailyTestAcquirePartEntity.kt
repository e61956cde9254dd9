/*
 * One status raw value paired with its amount within a breakdown.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.acquire

import java.io.Serializable

data class DailyTestAcquirePartEntity(
        val status: Int,
        var amount_question: Int,
): Serializable
