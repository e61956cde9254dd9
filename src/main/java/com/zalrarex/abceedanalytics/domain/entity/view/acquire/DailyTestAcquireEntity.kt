/*
 * Groups one test's per-status acquisition parts under its id and the date they describe.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.acquire

import java.io.Serializable
import java.util.Date

data class DailyTestAcquireEntity(
        val id_test: String,
        var create_at: Date,
        var acquires: MutableList<DailyTestAcquirePartEntity>,
): Serializable
