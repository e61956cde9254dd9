/*
 * Tests the study-time record screen under Robolectric with a backend per class and a call to
 * AppUnderTest.newProcess before each test. Each test signs up, loads book b101's detail through
 * the book repository, opens the screen for the book's first test, fills the form and taps
 * execute. Saving counts as done once the edit button becomes visible. The checks then read the
 * local Realm: the first test checks the entered minutes and memo, the second checks the uploaded
 * photo's size, and the third checks that a photo removed before saving leaves no image URL.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord

import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.AppUnderTest.shown
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import io.realm.Realm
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
class StudyTimeRecordActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun minutesEnteredByHandAreSavedAsARecordAndAsStudyTime() {
        val user = AppUnderTest.signUp()
        // blockingFirst waits for the repository's first emission and returns it.
        val book = AppUnderTest.graph<BookRepository>("provideBookRepository").findDetail(user.id_user, "b101").blockingFirst()
        val test = book.test_list.first()
        val intent = StudyTimeRecordActivity.newIntent(AppUnderTest.app, book, test)
        val activity = Robolectric.buildActivity(StudyTimeRecordActivity::class.java, intent).setup().get()

        // The learner picks 25 minutes on the time field's wheels, writes a memo and saves.
        AppUnderTest.tap(shown { activity.findViewById<View>(R.id.input_study_time)?.findViewById(R.id.onClickButton) })
        val picker = shown { ShadowDialog.getLatestDialog()?.findViewById<NumberPicker>(R.id.minute_picker) }
        // Sets 25 minutes on the wheel, which the record later holds as 25 × 60 = 1500 seconds.
        picker.value = 25
        // The OK button is found from the picker's root view, because it sits in the same dialog.
        AppUnderTest.tap(picker.rootView.findViewById(R.id.okButton))
        activity.findViewById<View>(R.id.input_study_time_memo).findViewById<EditText>(R.id.editText).setText("Verbs at work, twice")
        AppUnderTest.tap(activity.findViewById(R.id.execute_button))
        // use closes this Realm instance when the block ends.
        Realm.getDefaultInstance().use { realm ->
            idleUntil { realm.where(TestRecord::class.java).findAll().isNotEmpty() }
            val record = realm.where(TestRecord::class.java).findAll().single()
            // consume_time holds a Double, so the expected value is 1500.0; the memo must match
            // the text set above.
            assertEquals(listOf<Any>(test.id_test, 1500.0, "Verbs at work, twice"), listOf(record.id_test, record.consume_time, record.hand_memo))
            // Daily study time may be split over several rows for the test; the sum of
            // study_time_second must still be 1500.
            assertEquals(1500, realm.where(DailyTestStudyTime::class.java).equalTo("id_test", test.id_test).findAll().sumOf { it.study_time_second })
        }
        idleUntil { activity.findViewById<View>(R.id.editButton).visibility == View.VISIBLE } // the saved record is shown
    }

    @Test
    fun aPhotoFromTheCameraIsUploadedAndTheRecordNamesIt() {
        val user = AppUnderTest.signUp()
        AppUnderTest.installCamera()
        val book = AppUnderTest.graph<BookRepository>("provideBookRepository").findDetail(user.id_user, "b101").blockingFirst()
        val intent = StudyTimeRecordActivity.newIntent(AppUnderTest.app, book, book.test_list.first())
        val activity = Robolectric.buildActivity(StudyTimeRecordActivity::class.java, intent).setup().get()
        AppUnderTest.tap(shown { activity.findViewById<View>(R.id.add_image) })
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppUnderTest.pressDialog() // the first choice: the camera
        AppUnderTest.takePhoto(activity)
        // The capture frame showing means the photo reached the form before saving.
        idleUntil { activity.findViewById<View>(R.id.capture_frame).visibility == View.VISIBLE }
        AppUnderTest.tap(activity.findViewById(R.id.execute_button))

        idleUntil { activity.findViewById<View>(R.id.editButton).visibility == View.VISIBLE }
        // The record's image URL names the upload; its CDN prefix is swapped for the bucket prefix
        // to find the stored bytes.
        val url = Realm.getDefaultInstance().use { it.where(TestRecord::class.java).findAll().single().hand_img_url }
        val image = server.aws.objects.getValue("upload-images.example/" + url.removePrefix("https://cdn.example/"))
        // inJustDecodeBounds makes the decode read only the image size into the options, without
        // building a bitmap.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeByteArray(image, 0, image.size, it) }
        assertEquals(960 to 720, size.outWidth to size.outHeight) // the photo as the app resizes it
    }

    @Test
    fun aPhotoRemovedBeforeSavingIsNotSavedWithTheRecord() {
        val user = AppUnderTest.signUp()
        AppUnderTest.installCamera()
        val book = AppUnderTest.graph<BookRepository>("provideBookRepository").findDetail(user.id_user, "b101").blockingFirst()
        val intent = StudyTimeRecordActivity.newIntent(AppUnderTest.app, book, book.test_list.first())
        val activity = Robolectric.buildActivity(StudyTimeRecordActivity::class.java, intent).setup().get()
        AppUnderTest.tap(shown { activity.findViewById<View>(R.id.add_image) })
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppUnderTest.pressDialog() // the first choice: the camera
        AppUnderTest.takePhoto(activity)
        // The learner takes the photo off again, then saves.
        AppUnderTest.tap(shown { activity.findViewById<View>(R.id.image_delete_button) })
        AppUnderTest.tap(activity.findViewById(R.id.execute_button))

        idleUntil { activity.findViewById<View>(R.id.editButton).visibility == View.VISIBLE }
        // An empty hand_img_url means no image is linked to the saved record.
        assertEquals("", Realm.getDefaultInstance().use { it.where(TestRecord::class.java).findAll().single().hand_img_url })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.capture_frame).visibility) // the saved record shows no photo
    }
}
