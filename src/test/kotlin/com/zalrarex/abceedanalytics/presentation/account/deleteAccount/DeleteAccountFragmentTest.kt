package com.zalrarex.abceedanalytics.presentation.account.deleteAccount

import android.os.Process
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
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
        val user = AppUnderTest.signUpWithEmail("leaving@example.test", "secret1")
        val activity = Robolectric.buildActivity(AccountInfoListActivity::class.java).setup().get()
        activity.onClickDeleteAccount()
        idleUntil { activity.findViewById<ViewGroup>(R.id.delete_account_radio_group)?.childCount == 1 }
        activity.findViewById<android.view.View>(R.id.delete_account_btn).performClick()
        AppUnderTest.pressDialog()

        idleUntil { ShadowProcess.wasKilled(Process.myPid()) }
        assertFalse(server.st.users.containsKey(user.id_user))
        assertNull(AppUnderTest.graph<AccountRepository>("provideAccountRepository").readSharedUserBasicResponse())
    }
}
