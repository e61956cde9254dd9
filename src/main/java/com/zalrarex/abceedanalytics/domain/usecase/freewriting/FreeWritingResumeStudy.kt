/*
 * Action with no payload that signals resuming a free-writing study.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class FreeWritingResumeStudy : FluxAction
