package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.field
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 34: a paper book that needs purchase is unlocked by a photo of it, uploaded to the storage its request names. */
@RunWith(RobolectricTestRunner::class)
class KamiwariJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun aPhotoOfThePaperBookIsUploadedAsItsUnlockRequest() {
        StartSupport.platformStart()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply { // a camera app
            activityInfo = ActivityInfo().apply { packageName = "camera.example"; name = "Camera"; applicationInfo = ApplicationInfo().apply { packageName = "camera.example" } } })
        val user = AppUnderTest.signUpWithEmail("paper@example.com", "paper-password") // only a registered account may send a photo
        val top = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, "b104", "Grammar Drill Workbook", "b104_test_1")).setup().get()
        await("study top") { top.findViewById<View>(R.id.button_start_study)?.takeIf { it.isShown } }.performClick()
        val unlock = StartSupport.launch(StartSupport.nextStarted()!!)
        assertEquals(app.getString(R.string.purchase_book), await("unlock") { unlock.findViewById<TextView>(R.id.PurchaseButton)?.text?.toString()?.takeIf { it.isNotEmpty() } })

        await("paper entry") { unlock.findViewById<View>(R.id.clickable_kamiwari_frame)?.takeIf { it.isShown } }.performClick()
        val kamiwari = StartSupport.launch(StartSupport.nextStarted()!!)
        await("camera button") { kamiwari.findViewById<View>(R.id.TakePicButton) }.performClick()
        val camera = shadowOf(kamiwari).nextStartedActivityForResult
        File(field<String>(kamiwari, "mCurrentPhotoPath")).writeBytes(ByteArrayOutputStream().also { // the camera app's photo
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
        shadowOf(kamiwari).receiveResult(camera.intent, Activity.RESULT_OK, null)
        val confirm = StartSupport.launch(StartSupport.nextStarted()!!)
        confirm.findViewById<View>(R.id.submit_button).performClick()

        StartSupport.idleUntil { AppUnderTest.dialogMessage != null }
        assertEquals(app.getString(R.string.kamiwari_uploadthanks), AppUnderTest.dialogMessage)
        val request = api.st.users.getValue(user.id_user).col("paper_unlock_requests").single()
        assertEquals("b104", request["id_book"])
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), api.aws.objects.getValue(request["photo"] as String).take(2))
    }
}
