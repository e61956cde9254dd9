/*
 * Deletes an account through the screens a learner uses: the "other" settings list, its delete
 * row, the reason choice and a confirm dialog. Success shows as the process being killed for a
 * restart, the user gone from the backend, and no stored user info left in the app's
 * AccountRepository.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount

import android.content.Intent
import android.os.Process
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.value.AccountInfoListType
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class DeleteAccountFragmentTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun deletingTheAccountRemovesItAndRestartsTheApp() {
        // Signed up with an address and password, as deletion is done from such an account.
        val user = AppUnderTest.signUpWithEmail("leaving@example.test", "secret1")
        val activity = Robolectric.buildActivity(AccountInfoListActivity::class.java, // the account screen's "other" settings
            Intent(AppUnderTest.app, AccountInfoListActivity::class.java).putExtra(AccountInfoListActivity.INTENT_LIST_TYPE, AccountInfoListType.OTHER.rawValue)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.lvAccountInfo)
        val title = activity.getString(R.string.delete_account_dialog_title)
        // Looks only at attached rows, so the row must first be scrolled into view.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> r.findViewById<TextView>(R.id.tv_left)?.text == title }
        // Waits for the rows to load before scrolling.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the learner swipes to the list's end
        idleUntil { row() != null }
        AppUnderTest.tap(row()!!)
        // The delete screen is ready once its one reason choice is shown.
        idleUntil { activity.findViewById<ViewGroup>(R.id.delete_account_radio_group)?.childCount == 1 }
        AppUnderTest.tap(activity.findViewById(R.id.delete_account_btn))
        // Confirms the deletion.
        AppUnderTest.pressDialog()

        // The app restarts by killing its own process.
        idleUntil { ShadowProcess.wasKilled(Process.myPid()) }
        assertFalse(server.st.users.containsKey(user.id_user))
        // The app no longer holds the user's basic response.
        assertNull(AppUnderTest.graph<AccountRepository>("provideAccountRepository").readSharedUserBasicResponse())
    }
}
