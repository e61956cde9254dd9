/*
 * Keeps the conversation onboarding state in four RxProperty holders: the level-test questions, a
 * download folder path, the level-test result and an error. Each commit method writes to one
 * holder through setValue. Each getter returns that same holder object rather than its current
 * value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestQuestionsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestResultResponse
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationOnboardingStore {
    private val levelTestResponse = RxProperty<ConversationLevelTestQuestionsResponse>()
    private val downloadFolder = RxProperty<String>()
    private val levelTestResult = RxProperty<ConversationLevelTestResultResponse>()
    private val error = RxProperty<ConversationTrainingError>()

    /**
     * The folder is a plain String, and nothing here checks that it is non-empty or that it
     * exists.
     */
    fun commitDownloadFolder(downloadFolder: String) {
        this.downloadFolder.setValue(downloadFolder)
    }

    fun commitError(error: ConversationTrainingError) {
        this.error.setValue(error)
    }

    fun commitLevelTestResponse(levelTestResponse: ConversationLevelTestQuestionsResponse) {
        this.levelTestResponse.setValue(levelTestResponse)
    }

    fun commitLevelTestResult(levelTestResult: ConversationLevelTestResultResponse) {
        this.levelTestResult.setValue(levelTestResult)
    }

    /**
     * Returns the property itself, so the caller shares the same instance that the commit methods
     * write to.
     */
    fun getDownloadFolder(): RxProperty<String> = downloadFolder

    fun getError(): RxProperty<ConversationTrainingError> = error

    fun getLevelTestResponse(): RxProperty<ConversationLevelTestQuestionsResponse> =
        levelTestResponse

    fun getLevelTestResult(): RxProperty<ConversationLevelTestResultResponse> = levelTestResult
}
