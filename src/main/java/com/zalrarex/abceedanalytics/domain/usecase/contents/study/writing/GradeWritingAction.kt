/*
 * Action with no data that asks for the current writing answer to be graded.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class GradeWritingAction(): FluxAction
