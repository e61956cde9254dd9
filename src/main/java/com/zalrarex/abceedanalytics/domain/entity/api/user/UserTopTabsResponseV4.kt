/*
 * Bundles onboarding fields and tabs into one value that is both kotlinx-serializable and
 * Java-serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class UserTopTabsResponseV4(
    val onboarding_field_list: List<OnboardingField>,
    val tab_list: List<UserTopTab>

) : JavaSerializable
