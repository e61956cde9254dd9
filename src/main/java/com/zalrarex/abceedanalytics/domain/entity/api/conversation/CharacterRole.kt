/*
 * Names the two speaker roles, read from "ai" and "user" by Moshi and also Java-serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable
import com.squareup.moshi.Json

@Serializable
enum class CharacterRole(val rawValue: String) : java.io.Serializable {
    @Json(name = "ai")
    Ai("ai"),

    @Json(name = "user")
    User("user"),
}
