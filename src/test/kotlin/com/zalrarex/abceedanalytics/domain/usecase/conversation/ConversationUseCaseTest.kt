/*
 * Checks that the conversation use case's downloadFaceFiles copies every expression image of a
 * character into a local folder. The test builds a folder of images under the app cache, one
 * subfolder per expression, and points a character's resource URL at it with a file: scheme. It
 * constructs the use case by hand, using repositories from the graph, a log use case that does
 * nothing and new stores. The method is called through reflection and returns the root folder of
 * the fetched files.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.CharacterRole
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCharacterResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.utils.OperationLogInfo
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A training's character images, fetched before the training shows its lines. */
@RunWith(RobolectricTestRunner::class)
class ConversationUseCaseTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Test
    fun eachExpressionOfACharacterIsFetched() {
        AppUnderTest.newProcess()
        // The character's image folder: one folder of images per expression.
        val remote = File(AppUnderTest.app.cacheDir, "remote")
        // Each expression folder gets a default.png whose text is the expression's name.
        for (face in listOf("smile", "sad")) File(remote, face).apply { mkdirs() }.resolve("default.png").writeText(face)
        val useCase = ConversationUseCase(FluxDispatcher(), AppUnderTest.graph("provideAccountRepository"),
            AppUnderTest.graph("provideConversationRepository"), AppUnderTest.graph("provideRecordRepository"),
            AppUnderTest.graph("provideStudyTimeUseCase"), object : OperationLogUseCase { override fun putLog(operationLog: OperationLogInfo) {} },
            ConversationThemeStore(), ConversationScenarioStore(), ConversationTrainingStore(), ConversationUserInfoStore(), AppUnderTest.app)
        val aki = ConversationCharacterResource(7, "Aki", CharacterRole.Ai, "file:${remote.path}")
        // Two lines, one per expression, both spoken by the same character with id 7.
        val lines = listOf("smile", "sad").mapIndexed { i, face -> ConversationLineResource(i, aki, face, "Hello.", null, null, "Aki") }

        // getDeclaredMethod is matched on the List parameter type, and isAccessible lets a method
        // that is not public be invoked.
        val root = ConversationUseCase::class.java.getDeclaredMethod("downloadFaceFiles", List::class.java)
            .apply { isAccessible = true }.invoke(useCase, lines) as String
        // The files are expected at root/7/expression/default.png, so the character id forms the
        // first folder level.
        assertEquals(listOf(true, true), listOf("smile", "sad").map { File(root, "7/$it/default.png").isFile })
    }
}
