package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.io.Serializable

/** A video quality as the API names it: its id and display name. */
data class Quality(
    val id: Int,
    val name: String?,
) : Serializable
