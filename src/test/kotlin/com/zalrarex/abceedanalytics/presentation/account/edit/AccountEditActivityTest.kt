/*
 * Edits account details on the account edit screen against a backend started once per class. The
 * edit helper reaches the screen the way a learner does: it taps the profile or mail row on the
 * account screen and builds the edit screen from the intent that tap starts. The goal test builds
 * the screen from its own intent instead. Each test fills a field, taps register, waits for a
 * dialog and checks the backend's stored user; one also checks the result code and the app's
 * AccountRepository.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowTypeV2
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowV2
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoActivity
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputSpinnerView
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountEditActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    /** Opened as the learner opens it: the account screen's row for it. */
    private fun edit(type: EditViewType): AccountEditActivity {
        val account = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        val rows = account.findViewById<ListView>(R.id.lvAccountInfo)
        // Any type other than EDIT_PROFILE maps to the mail and password row.
        val row = if (type == EditViewType.EDIT_PROFILE) AccountInfoRowTypeV2.PROFILE else AccountInfoRowTypeV2.MAILANDPW
        // Index of the row in the adapter, or null until the rows have loaded.
        fun position() = (0 until (rows.adapter?.count ?: 0)).firstOrNull { (rows.adapter.getItem(it) as AccountInfoRowV2).infoType == row }
        idleUntil { rows.isShown && position() != null }
        // getChildAt counts from the first visible row, so the adapter index is shifted by it.
        AppUnderTest.tap(rows.getChildAt(position()!! - rows.firstVisiblePosition))
        idleUntil { shadowOf(account).peekNextStartedActivity() != null } // the list takes the tap after its press time
        // The edit screen is built from exactly the intent the account screen started.
        return Robolectric.buildActivity(AccountEditActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
    }

    /**
     * Taps the inner text field before setting its text.
     */
    private fun type(field: InputTextView, text: String) = field.binding.editText.also { AppUnderTest.tap(it) }.setText(text)

    @Test
    fun aNewNameIsSavedAndTheScreenClosesWithReload() {
        val user = AppUnderTest.signUpWithEmail("named@example.test", "secret1")
        val activity = edit(EditViewType.EDIT_PROFILE)
        // The name field.
        type(activity.findViewById(R.id.user), "Mika")
        AppUnderTest.tap(activity.findViewById(R.id.button_register))
        // The saved message shows once the backend has taken the edit.
        idleUntil { AppUnderTest.dialogMessage == activity.getString(R.string.account_edit_alert) }

        assertEquals("Mika", server.st.users.getValue(user.id_user).name)
        AppUnderTest.pressDialog()
        // Closing the dialog finishes the screen with RESULT_OK so the caller reloads.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The app's own copy of the account also reads the new name.
        assertEquals("Mika", AppUnderTest.graph<AccountRepository>("provideAccountRepository").syncGetAccountInfo()!!.name_user)
    }

    @Test
    fun savingTheMailScreenKeepsTheNotificationSetting() {
        val user = AppUnderTest.signUpWithEmail("notified@example.test", "secret1")
        val activity = edit(EditViewType.EDIT_MAIL) // its "no campaign mails" box starts checked
        AppUnderTest.tap(activity.findViewById(R.id.button_register))
        idleUntil { AppUnderTest.dialogMessage == activity.getString(R.string.account_edit_alert) }

        // Saving without touching the box stores campaign mails as off and keeps notifications on.
        assertEquals(false, server.st.users.getValue(user.id_user).allowCampaign)
        assertEquals(true, server.st.users.getValue(user.id_user).allowNotification)
    }

    @Test
    fun anAddressInUseIsReportedAsSuch() {
        AppUnderTest.signUpWithEmail("first@example.test", "secret1")
        // There are two accounts; the edit then tries to take the first one's address.
        AppUnderTest.signUpWithEmail("second@example.test", "secret1")
        val activity = edit(EditViewType.EDIT_MAIL)
        type(activity.findViewById(R.id.mail_address), "first@example.test")
        AppUnderTest.tap(activity.findViewById(R.id.button_register))
        // Waits for any dialog, then asserts it is the address-in-use error and not the saved
        // message.
        idleUntil { AppUnderTest.dialogMessage != null }
        assertEquals(activity.getString(R.string.account_edit_error_exist), AppUnderTest.dialogMessage)
    }

    /** The goal edit (EDIT_GOAL): the target picked on its slider is the one saved. */
    @Test
    fun theTargetPickedOnTheGoalEditIsSaved() {
        val user = AppUnderTest.signUp() // target 700
        // Opened directly in goal mode, not from the account list.
        val intent = Intent(AppUnderTest.app, AccountEditActivity::class.java).putExtra(AccountEditActivity.INTENT_EDIT_MODE, EditViewType.EDIT_GOAL)
        val activity = Robolectric.buildActivity(AccountEditActivity::class.java, intent).setup().get()
        val target = activity.findViewById<InputSpinnerView>(R.id.target_score)
        // The picker has no items until the goals load.
        idleUntil { target.mItems != null }
        AppUnderTest.tap(target.binding.spinner) // its list opens over the screen
        val list = shadowOf(AppUnderTest.app).latestPopupWindow.contentView as ListView
        // The first item whose text contains 800.
        val item = target.mItems!!.indexOfFirst { it.contains("800") }
        // getChildAt sees only visible rows, so the popup list is scrolled to the item and the
        // test waits for it to be laid out.
        list.setSelection(item) // scrolled to
        idleUntil { list.getChildAt(item - list.firstVisiblePosition) != null }
        AppUnderTest.tap(list.getChildAt(item - list.firstVisiblePosition))
        // The picker holds exactly "800" once the tap lands.
        idleUntil { target.getSelectedItem() == "800" }
        AppUnderTest.tap(activity.findViewById(R.id.button_register))
        idleUntil { AppUnderTest.dialogMessage == activity.getString(R.string.account_edit_alert) }
        // Stored as the number 800.
        assertEquals(800, server.st.users.getValue(user.id_user).targetScore)
    }
}
