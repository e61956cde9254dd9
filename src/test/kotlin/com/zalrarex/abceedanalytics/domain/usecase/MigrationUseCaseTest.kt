package com.zalrarex.abceedanalytics.domain.usecase

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 63: account data kept by an older version of the app is brought up to date by the start-up migration, once. */
@RunWith(RobolectricTestRunner::class)
class MigrationUseCaseTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun classesOfTheOlderVersionBecomeCoursesBehindTheRecommendedOne() {
        AppUnderTest.signUp()
        val account: AccountRepository = AppUnderTest.graph("provideAccountRepository")
        val joined = account.createClassRoom("c701").blockingFirst()
        // As the older version left it: classes in class_list only, and no data version recorded yet.
        val old = joined.copy(class_students = emptyList(), class_list = joined.class_list.filter { it.id_class == "c701" })
        account.writeUserBasicResponseToShared(old)
        val prefs: SharedPreferences = AppUnderTest.graph("provideDefaultSharedPreference")
        prefs.edit().remove(prefs.all.keys.single { it.startsWith("PREVIOUS_DATA_VERSION_KEY") }).commit()

        val migration: MigrationUseCase = AppUnderTest.graph("provideMigrationUseCase")
        migration.migrate()
        assertEquals(
            listOf("recommended_toeic_cource" to true, "c701" to false),
            account.readSharedUserBasicResponse()!!.class_students.map { it.id_class to it.is_focused },
        )

        // Migrated once: the next start leaves the stored account as it is.
        account.writeUserBasicResponseToShared(old)
        migration.migrate()
        assertEquals(emptyList<Any>(), account.readSharedUserBasicResponse()!!.class_students)
    }
}
