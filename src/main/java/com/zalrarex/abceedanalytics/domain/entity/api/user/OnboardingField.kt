/*
 * Describes an onboarding field by its ids and name, with now and target Level lists, and is
 * serializable both with kotlinx.serialization and with Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingField(
    val id_field: String,
    val id_tab: String,
    val name_field: String,
    val now_level_list: List<Level>,
    val target_level_list: List<Level>
):java.io.Serializable
