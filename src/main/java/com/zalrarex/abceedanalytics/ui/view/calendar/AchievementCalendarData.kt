/*
 * Dates to mark on an achievement calendar, with no frozen dates by default.
 */
package com.zalrarex.abceedanalytics.ui.view.calendar

import java.time.LocalDate

data class AchievementCalendarData(
    val achieveDateSet: Set<LocalDate>,
    val milestone: LocalDate? = null,
    val target: LocalDate? = null,
    val frozenDateSet: Set<LocalDate> = setOf(),
)
