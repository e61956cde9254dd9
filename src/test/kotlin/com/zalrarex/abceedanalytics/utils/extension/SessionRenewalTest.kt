package com.zalrarex.abceedanalytics.utils.extension

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.exception.UnauthorizedException
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.di.ApiModule
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A call answered 401 opens a new session (a Fernet token of the user id and a salt, sent with the user id as
 * Authorization), keeps it for the current user and repeats the call with it.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRenewalTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = backend.startForApp() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Test
    fun unauthorizedCallRenewsTheSessionOnlyWhileAUserIsCurrent() {
        val app = RuntimeEnvironment.getApplication() as ToeicApplication
        // The application's own AccountRepository, from the singleton component.
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent()
        val accountRepository = (singleton.javaClass.getDeclaredField("provideAccountRepositoryProvider")
            .apply { isAccessible = true }.get(singleton) as Provider<*>).get() as AccountRepository

        val user = accountRepository.createUser(startWithTrial = false).blockingFirst()
        val firstSession = ApiModule.session
        assertEquals(firstSession, accountRepository.readApiSession(user.id_user))

        app.apiSession = "expired"
        assertEquals(user.id_user, accountRepository.readUserBasicWithoutCache().blockingFirst().id_user)
        val renewed = ApiModule.session
        assertTrue(renewed != null && renewed != "expired" && renewed != firstSession)
        assertEquals(renewed, accountRepository.readApiSession(user.id_user))

        // Without a current user there is no id to renew for: the 401 reaches the caller.
        app.userBasic = null
        app.apiSession = "expired"
        val error = runCatching { accountRepository.readUserBasicWithoutCache().blockingFirst() }.exceptionOrNull()
        assertTrue("$error", error is UnauthorizedException || error?.cause is UnauthorizedException)
        assertEquals("expired", ApiModule.session)
    }
}
