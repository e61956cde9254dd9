/*
 * Records where a video detail screen was opened from, as a closed set of variants encodable by
 * both kotlinx and Java serialization. Each variant maps to a UserActionType, and four variants
 * also carry a name-solve value that nameSolveTypeStr turns into a string.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import com.zalrarex.abceedanalytics.domain.entity.api.record.VideoDetailNameSolveType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import kotlinx.serialization.Serializable

@Serializable
sealed class VideoDetailActionType: java.io.Serializable {
    /**
     * Gives the carried type's rawValue, the introduction string unchanged, or null for the four
     * object variants.
     */
    fun nameSolveTypeStr(): String? {
        return when (this) {
            is FromTop -> nameSolveType.rawValue
            is FromVideo -> nameSolveType.rawValue
            is FromLibrary -> nameSolveType.rawValue
            is FromIntroduction -> nameSolveType
            else -> null
        }
    }
    /**
     * With no else branch, a new subtype fails to compile until it is mapped here; note that
     * FromLibrary maps to videoDetailFromMyList.
     */
    fun toUserActionType(): UserActionType {
        return when (this) {
            is FromTop -> UserActionType.videoDetailFromTop
            is FromVideo -> UserActionType.videoDetailFromVideo
            is FromRelatedVideo -> UserActionType.videoDetailFromRelatedVideo
            is FromVideoSearch -> UserActionType.videoDetailFromVideoSearch
            is FromGenre -> UserActionType.videoDetailFromGenre
            is FromLibrary -> UserActionType.videoDetailFromMyList
            is FromVideoModal -> UserActionType.clickPlayInVideoModal
            is FromIntroduction -> UserActionType.videoDetailFromIntroduction
        }
    }
    @Serializable
    data class FromTop(val nameSolveType: VideoDetailNameSolveType): VideoDetailActionType()
    @Serializable
    data class FromVideo(val nameSolveType: VideoDetailNameSolveType): VideoDetailActionType()
    @Serializable
    object FromVideoSearch: VideoDetailActionType()
    @Serializable
    object FromRelatedVideo: VideoDetailActionType()
    @Serializable
    object FromGenre: VideoDetailActionType()
    @Serializable
    data class FromLibrary(val nameSolveType: VideoDetailNameSolveType): VideoDetailActionType()
    @Serializable
    object FromVideoModal: VideoDetailActionType()
    /**
     * Holds a plain String, not a VideoDetailNameSolveType like the other carrying variants.
     */
    @Serializable
    data class FromIntroduction(val nameSolveType: String): VideoDetailActionType()
}
