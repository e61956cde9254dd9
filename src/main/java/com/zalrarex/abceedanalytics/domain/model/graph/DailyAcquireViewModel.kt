package com.zalrarex.abceedanalytics.domain.model.graph

import java.io.Serializable
import java.util.Date

//日々の獲得率
data class DailyAcquireViewModel(
    var create_at: Date = Date(),
    var acquire_rate: Int = 0
) : Serializable
