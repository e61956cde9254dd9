package com.zalrarex.abceedanalytics.presentation.account.download

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        AppUnderTest.graph<DeviceRepository>("provideDeviceRepository").createDevices("tablet-1", "Kitchen tablet").blockingFirst()

        val activity = Robolectric.buildActivity(DownloadDeviceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.download_device_list)
        idleUntil { AppUnderTest.row(list, 0).findViewById<TextView>(R.id.deviceNameLbl)?.text == "Kitchen tablet" }
        AppUnderTest.row(list, 0).findViewById<android.view.View>(R.id.deleteBtn).performClick()
        AppUnderTest.pressDialog()

        idleUntil { server.st.users.getValue(user.id_user).col("devices").isEmpty() }
        idleUntil { list.adapter!!.itemCount == 1 && AppUnderTest.row(list, 0) is TextView } // the "no device yet" row
        assertNull(AppUnderTest.row(list, 0).findViewById<TextView>(R.id.deviceNameLbl))
    }
}
