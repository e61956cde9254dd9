package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable
import u7.e_2

@Serializable
enum class LearningRange {
    @e_2(name = "7d") Days7,
    @e_2(name = "4w") Weeks4,
    @e_2(name = "12w") Weeks12,
    @e_2(name = "24w") Weeks24,
    @e_2(name = "1y") Years1,
    @e_2(name = "all") All
}
