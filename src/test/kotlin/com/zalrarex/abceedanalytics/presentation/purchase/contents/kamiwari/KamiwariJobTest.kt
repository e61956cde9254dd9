/*
 * Runs a whole unlock-by-photo flow under Robolectric with a backend started once for the class.
 * With a camera installed and a registered account, it opens a book's study top and follows each
 * activity a tap starts by launching it through StartSupport. It then takes and submits a photo,
 * and checks the thanks dialog and what the backend stored.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari

import android.view.View
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A paper book that needs purchase is unlocked by a photo of it, uploaded to the storage its request names. */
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
        AppUnderTest.installCamera()
        val user = AppUnderTest.signUpWithEmail("paper@example.com", "paper-password") // only a registered account may send a photo
        // The book id b104 given here is the one the stored request must name later.
        val top = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, "b104", "Grammar Drill Workbook", "b104_test_1")).setup().get()
        // await returns the view once it is non-null, so takeIf stops a button that is present but
        // hidden from being tapped.
        AppUnderTest.tap(await("study top") { top.findViewById<View>(R.id.button_start_study)?.takeIf { it.isShown } })
        // Each step launches the activity that the previous tap started; the !! fails if none was
        // started.
        val unlock = StartSupport.launch(StartSupport.nextStarted()!!)
        assertEquals(app.getString(R.string.purchase_book), await("unlock") { unlock.findViewById<TextView>(R.id.PurchaseButton)?.text?.toString()?.takeIf { it.isNotEmpty() } })

        AppUnderTest.tap(await("paper entry") { unlock.findViewById<View>(R.id.clickable_kamiwari_frame)?.takeIf { it.isShown } })
        val kamiwari = StartSupport.launch(StartSupport.nextStarted()!!)
        AppUnderTest.tap(await("camera button") { kamiwari.findViewById<View>(R.id.TakePicButton) })
        AppUnderTest.takePhoto(kamiwari)
        val confirm = StartSupport.launch(StartSupport.nextStarted()!!)
        AppUnderTest.tap(confirm.findViewById(R.id.submit_button))

        StartSupport.idleUntil { AppUnderTest.dialogMessage != null }
        assertEquals(app.getString(R.string.kamiwari_uploadthanks), AppUnderTest.dialogMessage)
        // single requires exactly one request row for the user, and its photo field is the key
        // under which the uploaded bytes are stored.
        val request = api.st.users.getValue(user.id_user).col("paper_unlock_requests").single()
        assertEquals("b104", request["id_book"])
        // Only the first two bytes of the stored object are compared.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), api.aws.objects.getValue(request["photo"] as String).take(2))
    }
}
