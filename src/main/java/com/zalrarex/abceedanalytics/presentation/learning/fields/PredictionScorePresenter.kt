/*
 * Turns prediction score screen events into actions sent through the FluxDispatcher, and runs two
 * storage calls on the IO dispatcher. The action methods return as soon as the action is sent and
 * produce no result themselves. The suspend methods must be called from a coroutine. They move the
 * work to Dispatchers.IO so the caller's thread is not blocked, and they resume once the work
 * finishes.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreCategorySelectedAction
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreChangeDateRangeAction
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreLoadContentsQuestionsByRecordAction
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreLoadDataAction
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PredictionScorePresenter(
    val useCase: PredictionScoreUseCase,
    val syncManageRecordUseCase: SyncManageRecordUseCase,
    val syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val accountUseCase: SyncAccountManageUseCase,
    val dispatcher: FluxDispatcher,
) {
    fun loadData() {
        // Sent without constructing an instance, so every load request sends the same action
        // value.
        PredictionScoreLoadDataAction.sendTo(dispatcher)
    }

    /**
     * The day count is passed through unchecked, so zero or negative values reach the action as
     * given.
     */
    fun changeDateRange(days: Int) {
        PredictionScoreChangeDateRangeAction(days).sendTo(dispatcher)
    }

    fun changeCategory(tabName: String) {
        PredictionScoreCategorySelectedAction(tabName).sendTo(dispatcher)
    }

    /**
     * The whole record is carried in the action, not just its id.
     */
    fun loadContentsQuestionsByRecord(record: TestRecordEntity) {
        PredictionScoreLoadContentsQuestionsByRecordAction(record).sendTo(dispatcher)
    }

    suspend fun setContentsRecommendFactorySource(
        factory: StudyContentsRecommendFactorySource,
    ) {
        // The caller stays suspended until the use case finishes storing the factory source.
        withContext(Dispatchers.IO) {
            syncManageContentsStatusUseCase.setContentsRecommendFactorySource(
                factory
            )
        }
    }

    /**
     * Returns whatever the use case finds, including null when it finds no record for the id.
     */
    suspend fun findContentRecordById(idRecord: String): TestRecordEntity? {
        return withContext(Dispatchers.IO) {
            syncManageRecordUseCase.findById(idRecord)
        }
    }

    /**
     * Read from the account use case on every access and never cached here, so it always reflects
     * the use case's current value.
     */
    val subscriptionStatus: SubscriptionStatusResponse get() = accountUseCase.subscriptionStatusResponse

}
