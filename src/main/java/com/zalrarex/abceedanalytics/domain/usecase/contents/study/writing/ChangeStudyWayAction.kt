/*
 * Action carrying the writing study way type to switch to.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ChangeStudyWayAction(
    val type: WritingStudyWayType,
): FluxAction
