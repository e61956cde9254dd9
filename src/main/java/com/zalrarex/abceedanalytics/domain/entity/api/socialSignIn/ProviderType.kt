/*
 * Sign-in providers, serialized through a custom serializer instead of the plain @SerialName
 * names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn

import com.zalrarex.abceedanalytics.utils.MultiCandidateEnumSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ProviderType.Serializer::class)
enum class ProviderType {
  @SerialName("google")
  Google,
  @SerialName("apple")
  Apple,
  @SerialName("line")
  Line;
  /**
   * Gives each constant its candidate names, lowercase first and then capitalized.
   */
  object Serializer : MultiCandidateEnumSerializer<ProviderType>(
      mapOf(
            Google to listOf("google", "Google"),
            Apple to listOf("apple","Apple"),
            Line to listOf("line","Line")
      )
  )
}
