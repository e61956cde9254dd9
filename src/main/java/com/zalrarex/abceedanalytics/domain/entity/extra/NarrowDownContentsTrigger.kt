/*
 * Serializable holder for ContentsTestType values and two flags, all three required since none has
 * a default.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import java.io.Serializable

data class NarrowDownContentsTrigger(
    val contentsTypes: List<ContentsTestType>,
    val useAccuracy: Boolean,
    val reviewConditionEnabled: Boolean
) : Serializable
