/*
 * Holds immutable study-result counts, one skill update that defaults to an empty string and
 * zeroed resources, and a list of other affected updates; a derived flag reports completion.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.domain.entity.api.videos.EnglishSkillResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.EnglishSkillUpdateResource

data class EnglishSkillState(
    val questionCount: Int = 0,
    val succeedCount: Int = 0,
    val englishSkill: EnglishSkillUpdateResource = EnglishSkillUpdateResource(
        "",
        EnglishSkillResource(0, 0),
        EnglishSkillResource(0, 0)
    ),
    val affectedSkillList: List<EnglishSkillUpdateResource> = emptyList()
) {
    val isQuestionCompleted: Boolean
        get() {
            // 3 of 3 gives true, but 0 of 0 gives false, because zero questions never count as
            // completed.
            return questionCount == succeedCount && questionCount > 0
        }
}
