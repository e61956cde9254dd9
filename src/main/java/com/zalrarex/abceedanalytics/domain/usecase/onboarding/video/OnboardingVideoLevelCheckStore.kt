/*
 * Holds the video level-check state as properties: the level-check info, the download folder, the
 * register result and the latest API error. Each commit method only assigns one property's value,
 * with no checks or merging. A later commit replaces the earlier value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResponse
import com.zalrarex.abceedanalytics.utils.RxProperty
import java.util.UUID

class OnboardingVideoLevelCheckStore {

    /**
     * Keeps the request id next to its result so a reader can match the result to its request.
     */
    data class RegisterResult(val requestId: UUID, val result: EnglishSkillsLevelCheckResponse)
    /**
     * The request id is nullable so an error can be recorded when no request id applies.
     */
    data class ApiError(val requestId: UUID?, val error: Exception)

    val videoLevelCheckInfo = RxProperty<VideoLevelCheckResponse>()
    val videoLevelCheckResult = RxProperty<RegisterResult>()
    val downloadFolder = RxProperty<String>()
    val error = RxProperty<ApiError>()

    fun commitVideoLevelCheckInfo(levelCheckInfo: VideoLevelCheckResponse) {
        videoLevelCheckInfo.value = levelCheckInfo
    }

    fun commitDownloadFolder(downloadFolder: String) {
        this.downloadFolder.value = downloadFolder
    }

    fun commitError(requestId: UUID?,  error: Exception) {
        this.error.value = ApiError(requestId, error)
    }

    fun commitRegisterResult(requestId: UUID, englishSkills:EnglishSkillsLevelCheckResponse) {
        videoLevelCheckResult.value = RegisterResult(requestId, englishSkills)
    }
}
