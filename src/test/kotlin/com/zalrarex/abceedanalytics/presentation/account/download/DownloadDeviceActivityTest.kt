/*
 * Runs two Robolectric flows against a backend started once per class: removing a download device,
 * and keeping settings chosen from the "other" settings list. The device test adds a device
 * through DeviceRepository, waits for its row, deletes it, and checks both the backend and the
 * placeholder row. The settings test finds rows by any text in their views and follows the intent
 * each row starts. It then reopens the quality screen from the same intent to see the choice kept.
 */
package com.zalrarex.abceedanalytics.presentation.account.download

import android.content.Intent
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository
import com.zalrarex.abceedanalytics.domain.value.AccountInfoListType
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowTypeV2
import com.zalrarex.abceedanalytics.presentation.account.learningSettings.LearningSettingsActivity
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListActivity
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadDeviceActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun aDownloadDeviceIsListedAndCanBeRemoved() {
        val user = AppUnderTest.signUp()
        // Registers a device through the app's repository so the list has one row to show.
        AppUnderTest.graph<DeviceRepository>("provideDeviceRepository").createDevices("tablet-1", "Kitchen tablet").blockingFirst()

        val activity = Robolectric.buildActivity(DownloadDeviceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.download_device_list)
        idleUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.deviceNameLbl)?.text == "Kitchen tablet" }
        // Taps delete on the first row, then confirms in the dialog.
        AppUnderTest.tap(list.getChildAt(0).findViewById(R.id.deleteBtn))
        AppUnderTest.pressDialog()

        // The backend's device collection empties first; the list catches up after.
        idleUntil { server.st.users.getValue(user.id_user).col("devices").isEmpty() }
        idleUntil { list.adapter!!.itemCount == 1 && AppUnderTest.row(list, 0) is TextView } // the "no device yet" row
        // The placeholder row has no device name label.
        assertNull(AppUnderTest.row(list, 0).findViewById<TextView>(R.id.deviceNameLbl))
    }

    /** The streaming quality, from the settings list: the chosen quality is the one checked when the screen opens again;
     *  and the learning settings from the same list, their switches and volume bar named. */
    @Test
    fun theChosenStreamingQualityIsKept() {
        AppUnderTest.signUp()
        val settings = Robolectric.buildActivity(AccountInfoListActivity::class.java,
            Intent(AppUnderTest.app, AccountInfoListActivity::class.java).putExtra(AccountInfoListActivity.INTENT_LIST_TYPE, AccountInfoListType.OTHER.rawValue)).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.lvAccountInfo)
        // Waits for a visible row that shows the name in any of its text views, taps it and
        // returns the intent the tap started.
        fun open(name: String): Intent {
            lateinit var row: android.view.View
            // The row is captured from inside the wait, as soon as it exists.
            idleUntil { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(name) }?.also { row = it } != null }
            AppUnderTest.tap(row)
            return shadowOf(settings).nextStartedActivity
        }
        // The row's label as the screen shows it.
        val intent = open("ストリーミング動画の画質")
        val quality = Robolectric.buildActivity(StreamingQualityActivity::class.java, intent).setup().get()
        val rows = quality.findViewById<ViewGroup>(R.id.streaming_quality_list)
        idleUntil { (rows.getChildAt(0) as Checkable).isChecked } // the stored quality shows: standard
        AppUnderTest.tap(rows.getChildAt(1)) // High
        idleUntil { (rows.getChildAt(1) as Checkable).isChecked }
        // The screen is finished before it is reopened, so the choice must come back from storage.
        quality.finish()

        // The intent is the same as before, so child 1 can only come back checked from the stored
        // choice.
        val again = Robolectric.buildActivity(StreamingQualityActivity::class.java, intent).setup().get().findViewById<ViewGroup>(R.id.streaming_quality_list)
        idleUntil { (again.getChildAt(1) as? Checkable)?.isChecked == true }
        // Only one quality is checked at a time.
        assertEquals(false, (again.getChildAt(0) as Checkable).isChecked)

        // Reaches the learning settings through the row's display text from AccountInfoRowTypeV2.
        val learning = Robolectric.buildActivity(LearningSettingsActivity::class.java, open(AccountInfoRowTypeV2.LearningSettings.getDisplayText(settings))).setup().get()
        // Waits for each label to be shown and compares their texts in order.
        assertEquals(listOf("効果音", "音量", "バイブレーション"), listOf(R.id.learning_settings_se_label, R.id.learning_settings_volume_label,
            R.id.learning_settings_vibration_label).map { AppUnderTest.shown { learning.findViewById<TextView>(it) }.text.toString() })
        val volume = learning.findViewById<android.view.View>(R.id.learning_settings_se_volume)
        idleUntil { volume.isEnabled } // sound effects on
        // Turning sound effects off disables the volume bar at once, with no wait.
        AppUnderTest.tap(learning.findViewById(R.id.learning_settings_se_sw))
        assertFalse(volume.isEnabled)
    }

    /**
     * Collects every TextView text under a view, depth-first in child order; a view that is
     * neither a TextView nor a ViewGroup adds nothing.
     */
    private fun texts(v: android.view.View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
}
