/*
 * Maps each serialized platform name to its enum value, which carries a display store name.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PlatformType(val storeName: String) {
    @SerialName("ios") Ios("App Store"),
    @SerialName("android") Android("Google Play"),
    @SerialName("web") Web("Web")
}
