package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable
import u7.e_2

/**
 * Also implements java.io.Serializable, so Java serialization accepts these values too.
 */
@Serializable
enum class CharacterRole(val rawValue: String) : java.io.Serializable {
    @e_2(name = "ai")
    Ai("ai"),

    @e_2(name = "user")
    User("user"),
}
