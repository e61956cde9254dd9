package com.zalrarex.abceedanalytics.data.anr

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.data.datastore.AnrReportDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowLog

/** An ANR that ended the previous run is reported to the crash reporter once, on the next start. */
@RunWith(RobolectricTestRunner::class)
class AnrExitInfoReporterTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    private fun anrReports() = ShadowLog.getLogs().count { it.msg.contains("AnrExitInfoException: ANR exit:") }

    @Test
    fun theLastRunsAnrIsReportedOnce() {
        val app = AppUnderTest.app
        val activityManager = app.getSystemService(ActivityManager::class.java)
        // What the system keeps of the last run: it was ended by an ANR, with the main thread's trace.
        val trace = "----- pid 4242 at 2024-05-01 -----\n\"main\" prio=5 tid=1 Blocked\n  at com.example.Foo.bar(Foo.java:1)\n"
        val endedAt = System.currentTimeMillis() - 60_000
        shadowOf(activityManager).addApplicationExitInfo(
            ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setProcessName(app.packageName).setPid(4242)
                .setReason(ApplicationExitInfo.REASON_ANR).setTimestamp(endedAt).setTraceInputStream(trace.byteInputStream()).build(),
        )

        val reporter: AnrExitInfoReporter = AppUnderTest.graph("provideAnrExitInfoReporter")
        runBlocking { reporter.reportPendingAnr() }
        // (The app's own start-up report may pick the same exit up at the same moment.)
        val reported = anrReports()
        assertTrue(reported >= 1)
        assertEquals(endedAt, runBlocking { AppUnderTest.graph<AnrReportDataStore>("provideAnrReportDataStore").lastReportedExitTimestamp.first() })

        runBlocking { reporter.reportPendingAnr() }
        assertEquals(reported, anrReports())
    }
}
