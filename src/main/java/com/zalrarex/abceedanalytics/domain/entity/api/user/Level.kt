/*
 * Describes a selectable level and is serializable by both kotlinx and Java.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import kotlinx.serialization.Serializable

@Serializable
data class Level(val id_tab: String?, val is_focused: Boolean, val score: Int, val text: String) : java.io.Serializable
