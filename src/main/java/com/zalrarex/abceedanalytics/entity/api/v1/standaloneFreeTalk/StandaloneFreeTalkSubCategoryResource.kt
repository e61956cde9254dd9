/*
 * Groups full situation details under a sub-category identified by id and name.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkSubCategoryResource(
    val id: Int,
    val name: String,
    val situations: List<StandaloneFreeTalkSituationDetailResource>
)
