package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.di.UseCaseModule
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingFragmentModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 54: the conversation profile (name, voice, category, scenario) through the settings screen's use case. */
@RunWith(RobolectricTestRunner::class)
class ConversationUserSettingUseCaseTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    private val dispatcher = FluxDispatcher()
    private val store = ConversationUserSettingStore()

    @Before
    fun setUp() {
        AppUnderTest.newProcess()
        ConversationUserSettingFragmentModule().provideConversationUserSettingUseCase(
            dispatcher, AppUnderTest.graph("provideConversationRepository"), UseCaseModule().provideOperationLogUseCase(), store,
        )
    }

    @Test
    fun savedProfileComesBackWithTheVoiceSamples() {
        AppUnderTest.signUp()
        dispatcher.dispatch(ConversationPostUserSettingsRequestAction("Aki", Gender.Female, "travel", 401))
        AppUnderTest.idleUntil { store.conversationUserInfo.value?.name == "Aki" }

        dispatcher.dispatch(ConversationGetUserSettingsInfoRequestAction())
        AppUnderTest.idleUntil { store.genderVoiceSamples.hasValue() }
        val user = store.conversationUserInfo.value!!
        assertEquals(listOf(Gender.Female, "travel", 401), listOf(user.gender, user.learning_category_key, user.scenario_id))
        assertEquals(listOf(Gender.Questioning, Gender.Male, Gender.Female), store.genderVoiceSamples.value!!.map { it.gender })

        dispatcher.dispatch(ConversationPostCreateVoiceRequestAction("Hello, I'm Aki."))
        AppUnderTest.idleUntil { store.userVoiceUrl.hasValue() }
        assertTrue(store.userVoiceUrl.value!!.startsWith("http"))
    }

    @Test
    fun aFailedReadIsKeptAsAnUnresolvedSettingError() {
        // No account: the stand-in answers 401, which is not the "no profile yet" 404.
        dispatcher.dispatch(ConversationGetUserSettingsInfoRequestAction())
        AppUnderTest.idleUntil { store.error.hasValue() }
        assertEquals(ConversationUserSettingStore.SettingError.GetSetting, store.error.value)
        assertTrue(store.hasUnresolvedGetSettingError())
    }
}
