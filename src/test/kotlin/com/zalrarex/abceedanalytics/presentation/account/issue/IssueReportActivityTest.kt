/*
 * Sends issue reports from the report screen against a backend started once per class. One test
 * writes text and checks that the stored report carries it with the account's address. The other
 * takes a photo through an installed camera, waits for the preview and sends. It then finds the
 * uploaded image in the backend's object store by the URL stored in the report.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue

import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IssueReportActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun aWrittenReportIsSentWithTheAccountsAddressAndOkCloses() {
        // The screen fills its address field from this account.
        val user = AppUnderTest.signUpWithEmail("reporter@example.test", "secret1")
        val activity = Robolectric.buildActivity(IssueReportActivity::class.java, IssueReportActivity.newIntent(AppUnderTest.app)).setup().get()
        assertEquals("reporter@example.test", activity.findViewById<EditText>(R.id.email).text.toString())
        activity.findViewById<EditText>(R.id.issue_edit_text).also { AppUnderTest.tap(it) }.setText("The audio stops after question 3.")
        // Sending stores a report under the user.
        AppUnderTest.tap(activity.findViewById(R.id.send_bug_report))

        idleUntil { AppUnderTest.dialogMessage == activity.getString(R.string.alert_issue_notice) }
        // Exactly one report is stored.
        val report = server.st.users.getValue(user.id_user).col("bug_reports").single()
        assertEquals("The audio stops after question 3." to "reporter@example.test", report["bug_text"] to report["email"])
        AppUnderTest.pressDialog()
        idleUntil { activity.isFinishing }
    }

    @Test
    fun aPhotoFromTheCameraIsUploadedAndTheReportNamesIt() {
        val user = AppUnderTest.signUpWithEmail("photo@example.test", "secret1")
        // Gives the app a camera to open.
        AppUnderTest.installCamera()
        val activity = Robolectric.buildActivity(IssueReportActivity::class.java, IssueReportActivity.newIntent(AppUnderTest.app)).setup().get()
        AppUnderTest.tap(activity.findViewById(R.id.addButton))
        // The picker dialog for the photo's source.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppUnderTest.pressDialog() // the first choice: the camera
        // Hands the screen a taken photo.
        AppUnderTest.takePhoto(activity)
        // The image area shows once the photo is attached.
        idleUntil { activity.findViewById<View>(R.id.issue_image_area).visibility == View.VISIBLE }
        AppUnderTest.tap(activity.findViewById(R.id.send_bug_report))

        // Waits up to 30000 ms, since this send also carries the photo upload.
        idleUntil(30_000) { AppUnderTest.dialogMessage == activity.getString(R.string.alert_issue_notice) }
        val url = server.st.users.getValue(user.id_user).col("bug_reports").single()["bug_img_url"] as String
        // Maps the stored URL to the object key the backend kept the upload under.
        val image = server.aws.objects.getValue("upload-images.example/" + url.removePrefix("https://cdn.example/"))
        // Reads only the image's size, without decoding its pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeByteArray(image, 0, image.size, it) }
        assertEquals(960 to 1440, size.outWidth to size.outHeight) // the photo as the app resizes it
    }
}
