package com.zalrarex.abceedanalytics.utils

import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateTimeUtilsTest {
    /** Sign-in parses on an HTTP thread and in a coroutine at once: each thread gets its own date back. */
    @Test
    fun threadsParsingAtOnceEachGetTheirOwnDate() {
        val texts = (1..8).map { "2024-0$it-1$it 1$it:0$it:3$it" }
        val expected = texts.map { DateTimeUtils.fromDisplayString(it) }
        val pool = Executors.newFixedThreadPool(texts.size)
        val got = texts.map { text -> pool.submit<List<java.util.Date?>> { List(2000) { DateTimeUtils.fromDisplayString(text) }.distinct() } }
            .map { runCatching { it.get() }.getOrElse { e -> listOf(null, e) } }
        pool.shutdown()
        assertEquals(expected.map { listOf(it) }, got)
    }
}
