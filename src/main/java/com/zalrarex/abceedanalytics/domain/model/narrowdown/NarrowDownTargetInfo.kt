/*
 * Wraps a NarrowDownTarget list as one Serializable value.
 */
package com.zalrarex.abceedanalytics.domain.model.narrowdown

import java.io.Serializable

data class NarrowDownTargetInfo(
    val targets: List<NarrowDownTarget>
) : Serializable
