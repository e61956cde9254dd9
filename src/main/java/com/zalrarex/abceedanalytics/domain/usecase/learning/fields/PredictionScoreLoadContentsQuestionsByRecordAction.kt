/*
 * Wraps one test record entity as an action, so the complete record travels with the dispatch.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learning.fields

import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class PredictionScoreLoadContentsQuestionsByRecordAction(val record: TestRecordEntity): FluxAction
