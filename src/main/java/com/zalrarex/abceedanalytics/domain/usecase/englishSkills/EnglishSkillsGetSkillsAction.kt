/*
 * Action with no data that requests the current English skills.
 */
package com.zalrarex.abceedanalytics.domain.usecase.englishSkills

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object EnglishSkillsGetSkillsAction : FluxAction
