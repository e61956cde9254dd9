/*
 * FluxAction carrying a task id; ResultVideoUseCaseImpl uses it to load that task's one-week study
 * time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.result

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginTaskResultVideoAction(val idTask: String): FluxAction
