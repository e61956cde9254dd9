/*
 * Date and time helpers: the fixed Tokyo zone and today's date in it, parsing of the plain display
 * format, formatter factories, and display strings for counts of seconds and months.
 * Seconds.toFormattedString builds its text from Seconds.getTimeUnitValue, which splits a second
 * count into hours, minutes and seconds. The shared SimpleDateFormat is locked while in use
 * because that class is not thread-safe.
 */
package com.zalrarex.abceedanalytics.utils

import android.net.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateTimeUtils {

    private val format = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.JAPAN
    )

    /**
     * アプリケーションが動作しているタイムゾーン
     */
    val tokyoZoneId: ZoneId = ZoneId.of("Asia/Tokyo")
    /**
     * appToday reads this zone, so "today" follows Tokyo's calendar whatever zone the device is
     * set to.
     */
    val appZoneId: ZoneId = tokyoZoneId

    /**
     * アプリでの今日の日付（境界ラインなどは ZoneId.of("Asia/Tokyo") になっている）
     */
    fun appToday(): LocalDate {
        return LocalDate.now(appZoneId)
    }

    fun nowDate() : Date {
        // A Date holds only an instant, so the zone does not change the result; the value is
        // simply the current moment.
        return Date.from(ZonedDateTime.now(appZoneId).toInstant())
    }

    fun fromDisplayString(str: String): Date? {
        // Text that does not match the pattern yields null instead of throwing, because both the
        // Android and the java.text ParseException are caught. The string is read in the
        // formatter's default time zone.
        return try {
            synchronized(format) { format.parse(str) }
        } catch (e: ParseException) {
            null
        } catch (e: java.text.ParseException) {
            null
        }
    }

    /**
     * （YYYY）年（M）月で表記する DateTimeFormatter
     */
    fun getYearMonthJpDateTimeFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy年MM月")

    /**
     * YYYY/MM/DD 形式の DateTimeFormatter
     */
    fun getSlashYearMonthDayFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy/MM/dd")

    object Seconds {
        fun toFormattedString(seconds: Long, unit: TimeUnit = TimeUnit.HOURS): String {
            // With the default HOURS unit, 3725 gives 1:02:05; 125 gives 02:05 because a zero hour
            // part is dropped; 90000 gives 25:00:00 because hours do not wrap at 24. With MINUTES,
            // 3725 gives 62:05, and with SECONDS it gives 3725. Any other unit gives an empty
            // string.
            return when (unit) {
                TimeUnit.SECONDS -> {
                    listOf(
                        getTimeUnitValue(seconds, TimeUnit.SECONDS, true).toString()
                    ).joinToString(":")
                }

                TimeUnit.MINUTES -> {
                    listOf(
                        getTimeUnitValue(seconds, TimeUnit.MINUTES, true).let { String.format(Locale.US, "%02d", it) },
                        getTimeUnitValue(seconds, TimeUnit.SECONDS, false).let { String.format(Locale.US, "%02d", it) }
                    ).joinToString(":")
                }

                TimeUnit.HOURS -> {
                    if (getTimeUnitValue(seconds, TimeUnit.HOURS, true) == 0L) {
                        listOf(
                            getTimeUnitValue(seconds, TimeUnit.MINUTES, true).let { String.format(Locale.US, "%02d", it) },
                            getTimeUnitValue(seconds, TimeUnit.SECONDS, false).let { String.format(Locale.US, "%02d", it) }
                        ).joinToString(":")
                    } else {
                        listOf(
                            getTimeUnitValue(seconds, TimeUnit.HOURS, true).toString(),
                            getTimeUnitValue(seconds, TimeUnit.MINUTES, false).let { String.format(Locale.US, "%02d", it) },
                            getTimeUnitValue(seconds, TimeUnit.SECONDS, false).let { String.format(Locale.US, "%02d", it) }
                        ).joinToString(":")
                    }
                }

                else -> {
                    return ""
                }
            }

        }

        fun getTimeUnitValue(
            seconds: Long,
            timeUnit: TimeUnit,
            includeOverflow: Boolean = false
        ): Long {
            // includeOverflow keeps the larger units folded into the result; without it, each part
            // is reduced to its clock position. For 3725, MINUTES gives 62 with overflow and 2
            // without. Units other than these three give 0.
            return when (timeUnit) {
                TimeUnit.SECONDS -> {
                    if (includeOverflow) {
                        seconds
                    } else {
                        seconds % 60
                    }
                }

                TimeUnit.MINUTES -> {
                    if (includeOverflow) {
                        (seconds / 60)
                    } else {
                        (seconds / 60 % 60)
                    }
                }

                TimeUnit.HOURS -> {
                    if (includeOverflow) {
                        (seconds / 60 / 60)
                    } else {
                        (seconds / 60 / 60 % 24)
                    }
                }

                else -> {
                    0
                }
            }
        }
    }

    object Months {
        fun withUnits(periodMonths: Int): String {
            // Exactly 1 and 12 give a bare unit word with no number. Any other count is split, for
            // example 18 gives "1年, 6ヶ月" using the default comma separator, 24 gives "2年", and 0
            // gives an empty string.
            return when (periodMonths) {
                1 -> {
                    "月"
                }
                12 -> {
                    "年"
                }
                else -> {
                    val years = periodMonths / 12
                    val months = periodMonths % 12
                    listOfNotNull(
                        "".takeIf { years != 0 }?.let { "${years}年" },
                        "".takeIf { months != 0 }?.let { "${months}" + "ヶ月" }
                    ).joinToString()
                }
            }
        }
    }
}
