/*
 * Formats dates as strings and converts between Date and java.time types in the system default
 * zone. Fixed patterns go straight through Android's DateFormat. The unit-based formatters build a
 * pattern from DateUnit bit flags in getLocaledFormat. For Japanese or Chinese locales, that
 * pattern puts a kanji suffix after each part. For other locales it joins the parts with slashes
 * and colons.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.text.format.DateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.toDisplayString(accuracy: DateAccuracy = DateAccuracy.Days): String {
    val pattern = when (accuracy) {
        DateAccuracy.Days -> "yyyy/MM/dd"
        DateAccuracy.Minutes -> "yyyy/MM/dd HH:mm"
        DateAccuracy.Seconds -> "yyyy/MM/dd HH:mm:ss"
    }
    return DateFormat.format(pattern, this).toString()
}

fun Date.toApiString() = DateFormat.format("yyyy-MM-dd HH:mm:ss", this).toString()
fun Date.toIdentifyString() = DateFormat.format("yyyyMMddHHmmss", this).toString()
fun Date.toLoggerString() = DateFormat.format("yyyy-MM-dd'T'HH:mm:ssZ", this).toString()
fun Date.toMMddDisplayString() = DateFormat.format("MM/dd", this).toString()
fun Date.toMdDisplayString() = DateFormat.format("M/d", this).toString()

/**
 * The locale only selects the pattern shape, because this DateFormat.format overload is given no
 * locale.
 */
fun Date.toLocaledString(unit: Int = DateUnit.YMD, locale: Locale = Locale.getDefault()): String =
    DateFormat.format(getLocaledFormat(unit, locale), this).toString()

fun LocalDate.toLocaledString(unit: Int = DateUnit.YMD, locale: Locale = Locale.getDefault()): String =
    DateTimeFormatter.ofPattern(getLocaledFormat(unit, locale), locale).format(this)

fun LocalDate.toDisplayString(unit: Int = DateUnit.YMD): String =
    toLocaledString(unit, Locale.US)

fun LocalDateTime.toLocaledString(unit: Int = DateUnit.YMD, locale: Locale = Locale.getDefault()): String =
    DateTimeFormatter.ofPattern(getLocaledFormat(unit, locale), locale).format(this)

/**
 * Locale.US forces the slash and colon pattern, so the default YMDHMS gives yyyy/MM/dd HH:mm:ss.
 */
fun LocalDateTime.toDisplayString(unit: Int = DateUnit.YMDHMS): String =
    toLocaledString(unit, Locale.US)

/**
 * The result is midnight at the start of that day in the system zone.
 */
fun LocalDate.toDate(): Date =
    Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

/**
 * Each set flag adds its part in a fixed order, and MILLIS has no part. Empty groups are dropped
 * before the space join. So MD yields M月d日 or MM/dd, and HMS yields HH時mm分ss秒 or HH:mm:ss. A unit
 * with no date or time flags yields an empty pattern.
 */
private fun getLocaledFormat(unit: Int, locale: Locale): String = when {
    // Only the language is compared, so Locale.TAIWAN.language matches any locale whose language
    // is Chinese, whatever its region.
    locale.language == Locale.JAPANESE.language || locale.language == Locale.TAIWAN.language -> {
        val yearDateString = listOfNotNull(
            if (unit and DateUnit.YEARS != 0) "yyyy年" else null,
            if (unit and DateUnit.MONTHS != 0) "M月" else null,
            if (unit and DateUnit.DAYS != 0) "d日" else null
        ).joinToString("")
        val timeString = listOfNotNull(
            if (unit and DateUnit.HOURS != 0) "HH時" else null,
            if (unit and DateUnit.MINUTES != 0) "mm分" else null,
            if (unit and DateUnit.SECONDS != 0) "ss秒" else null
        ).joinToString("")
        listOfNotNull(
            yearDateString.takeIf { it.isNotBlank() },
            timeString.takeIf { it.isNotBlank() },
        ).joinToString(" ")
    }
    else -> {
        val yearDateString = listOfNotNull(
            if (unit and DateUnit.YEARS != 0) "yyyy" else null,
            if (unit and DateUnit.MONTHS != 0) "MM" else null,
            if (unit and DateUnit.DAYS != 0) "dd" else null
        ).joinToString("/")
        val timeString = listOfNotNull(
            if (unit and DateUnit.HOURS != 0) "HH" else null,
            if (unit and DateUnit.MINUTES != 0) "mm" else null,
            if (unit and DateUnit.SECONDS != 0) "ss" else null
        ).joinToString(":")
        listOfNotNull(
            yearDateString.takeIf { it.isNotBlank() },
            timeString.takeIf { it.isNotBlank() },
        ).joinToString(" ")
    }
}

/**
 * 今日かどうか
 *
 * @receiver Date
 * @return Boolean
 */
fun Date.isToday() = this.toLocalDate() == LocalDate.now()

/**
 * 昨日かどうか
 *
 * @receiver Date
 * @return Boolean
 */
fun Date.isYesterday() = this.toLocalDate() == LocalDate.now().minusDays(1)

/**
 * The day depends on the system zone, so isToday and isYesterday can differ between devices in
 * other zones for the same instant.
 */
fun Date.toLocalDate(): LocalDate =
    toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * 時刻部分を切り捨てたDateを取得
 *
 * @receiver Date
 * @return Date
 */
fun Date.truncateToDay(): Date =
    Calendar.getInstance().apply {
        // Calendar.getInstance uses the default zone, so the truncation lands on local midnight.
        time = this@truncateToDay
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
