/*
 * Holds an optional ab_skip_level_check flag that defaults to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.abConditions

data class AbConditions(
    val ab_skip_level_check: Boolean? = null,
) {
    /**
     * A null flag reads as false, so skipping is off unless the flag is true.
     */
    fun getCanSkipLevelCheck(): Boolean = ab_skip_level_check ?: false
}
