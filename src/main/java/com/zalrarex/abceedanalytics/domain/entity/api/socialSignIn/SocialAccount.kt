/*
 * Linked social account, both kotlinx-serializable and java.io.Serializable through an import
 * alias.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn

import java.io.Serializable
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class SocialAccount(val type: ProviderType,
                         @Contextual
                         val created_at: Date?): Serializable
