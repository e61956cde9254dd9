/*
 * Turns dispatcher actions about achievements into repository calls and commits every outcome to
 * AchievementStore, tagged with the action's requestId so a caller can match the response to its
 * request. Reads run through RxJava directly or are converted to Flow and collected in coroutines.
 * A locally stored last learning date decides whether posting today's record is skipped. That date
 * is set after a successful post or when fetched records include today, and it is cleared by the
 * remove-today action. Failures are logged and committed as Exception responses.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.toLocalDate
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class AchievementUseCase(
    private val dispatcher: FluxDispatcher,
    private val achievementStore: AchievementStore,
    private val achievementRep: AchievementRepository,
    private val constantsRep: ConstantsRepository,
    private val opLogUseCase: OperationLogUseCase,
    private val learningRecordPrefUseCase: LearningRecordPrefUseCase,
) {

    /**
     * Holds the RxJava subscriptions made by getConstants and updateLearningGoals.
     */
    private val disposables = CompositeDisposable()

    init {
        // Handlers are registered in init, so actions are handled as soon as the instance is
        // constructed.
        dispatcher.register(AchievementGetAction::class) {
            getAchievement(it.requestId)
        }

        // Each update action gets its own scope on the Default dispatcher, so handling it does not
        // block the dispatcher's caller.
        dispatcher.register(AchievementUpdateRecordAction::class) { request ->
            CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
                // The stored value is an epoch day or null. For example, a stored value of 19000
                // on a day whose epoch day is also 19000 yields AlreadyUpdate with no network
                // call.
                learningRecordPrefUseCase.lastLearningDate.collect {
                    val date = LocalDate.now()
                    if (it != null && LocalDate.ofEpochDay(it) == date) {
                        achievementStore.commitOtherResponse(
                            AchievementOtherResponse(
                                requestId = request.requestId,
                                responseType = AchievementResponseType.AlreadyUpdate,
                                error = null
                            )
                        )
                    } else {
                        // updateLearningRecords suspends until its flow completes, so the post and
                        // its response handling finish before the cancel below runs.
                        updateLearningRecords(request.requestId, request.data)
                    }
                    // Only the first stored date is needed; stop the scope after handling it
                    this.cancel()
                }
            }
        }

        dispatcher.register(AchievementUpdateGoalsAction::class) {
            updateLearningGoals(it.requestId, it.days)
        }

        // Clearing the stored date means the next update action is not short-circuited and posts
        // again.
        dispatcher.register(AchievementRemoveTodayAction::class) {
            learningRecordPrefUseCase.setLastLearningDate(null)
            achievementStore.commitOtherResponse(
                AchievementOtherResponse(
                    requestId = it.requestId,
                    responseType = AchievementResponseType.RemoveToday,
                    error = null
                )
            )
        }

        dispatcher.register(AchievementGetConstantsAction::class) {
            getConstants(it.requestId)
        }
    }

    /**
     * Upstream work runs on IO through flowOn. catch only sees errors from the repository source,
     * not from the collect block below.
     */
    private suspend fun getAchievement(requestId: UUID) {
        achievementRep.getAchievement().asFlow()
            .flowOn(Dispatchers.IO)
            .catch {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
                achievementStore.commitOtherResponse(
                    AchievementOtherResponse(
                        requestId = requestId,
                        responseType = AchievementResponseType.Exception,
                        error = it as Exception
                    )
                )
            }
            .collect {

                // A null achievement commits NothingLearningRecord. The return skips the store
                // commit, the date update and the freeze-item update for that emission.
                if (it.achievement == null) {
                    achievementStore.commitOtherResponse(
                        AchievementOtherResponse(
                            requestId = requestId,
                            responseType = AchievementResponseType.NothingLearningRecord,
                            error = null
                        )
                    )
                    return@collect
                }

                achievementStore.commitAchievement(
                    AchievementLearningRecordResponse(
                        requestId = requestId,
                        achievement = it.achievement
                    )
                )

                // If any fetched record falls on today, today is stored so that a later update
                // action answers AlreadyUpdate. A null or empty list leaves the stored date
                // unchanged and never clears it.
                val date = LocalDate.now()
                it.achievement.consecutive_learning?.learning_records?.let {
                    if (it.isNotEmpty()) {
                        val isLearning = it.any { record -> record.date.toLocalDate() == date }
                        if (isLearning) {
                            learningRecordPrefUseCase.setLastLearningDate(LocalDate.now())
                        }
                    }
                }

                // A missing consecutive_learning or freeze_item makes the quantity 0, which is
                // still passed to the repository.
                val quantity =
                    it.achievement.consecutive_learning?.freeze_item?.quantity ?: 0
                achievementRep.updateReadingFreezeItemQuantity(quantity)
            }
    }

    /**
     * There is no observeOn, so both callbacks run on whichever thread the constants source emits
     * on, after subscribing on IO.
     */
    private fun getConstants(requestId: UUID) {
        constantsRep.readConstants()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                { response ->
                    achievementStore.commitConstants(
                        AchievementConstantsResponse(
                            requestId = requestId,
                            constants = response
                        )
                    )
                },
                {
                    logError(it)

                    achievementStore.commitOtherResponse(
                        AchievementOtherResponse(
                            requestId = requestId,
                            responseType = AchievementResponseType.Exception,
                            error = it as Exception
                        )
                    )
                }
            ).addTo(disposables)
    }

    /**
     * Success and failure callbacks are moved to the computation scheduler before committing to
     * the store.
     */
    private fun updateLearningGoals(requestId: UUID, days: Int) {
        achievementRep.putLearningGoals(days)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({

                achievementStore.commitOtherResponse(
                    AchievementOtherResponse(
                        requestId = requestId,
                        responseType = AchievementResponseType.Updated,
                        error = null
                    )
                )
            },
                {
                    opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                    logError(it)
                    achievementStore.commitOtherResponse(
                        AchievementOtherResponse(
                            requestId = requestId,
                            responseType = AchievementResponseType.Exception,
                            error = it as Exception
                        )
                    )
                }
            ).addTo(disposables)
    }

    /**
     * Posts the given date. Only a successful response updates the stored date; every other
     * outcome commits InvalidDate or Exception.
     */
    private suspend fun updateLearningRecords(requestId: UUID, date: LocalDate) {
        achievementRep.postLearningRecords(date).asFlow()
            .flowOn(Dispatchers.IO)
            .catch {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
                achievementStore.commitOtherResponse(
                    AchievementOtherResponse(
                        requestId = requestId,
                        responseType = AchievementResponseType.Exception,
                        error = it as Exception
                    )
                )
            }
            .collect { response ->
                if (response.isSuccessful) {
                    // Stores the current date, not the posted date, as the last learning date.
                    learningRecordPrefUseCase.setLastLearningDate(LocalDate.now())
                    achievementStore.commitOtherResponse(
                        AchievementOtherResponse(
                            requestId = requestId,
                            responseType = AchievementResponseType.Updated,
                            error = null
                        )
                    )
                } else {
                    // A non-successful response maps to InvalidDate only when the status is 400
                    // and the parsed message matches that exact text. Any other status, a
                    // different message, a missing body or a parse failure ends in the catch
                    // instead. For example, a 400 with another message throws the
                    // IllegalStateException, and an Exception response is committed.
                    try {
                        val responseBody = response.errorBody()?.charStream()?.use { json ->
                            Gson().fromJson(json.readText(), ErrorResponse::class.java)
                        }
                        // A null parsed body makes the message null, which differs from the text
                        // and so also throws.
                        if (responseBody?.message != "Invaid date specified" || response.code() != 400) throw IllegalStateException(
                            ""
                        )
                        achievementStore.commitOtherResponse(
                            AchievementOtherResponse(
                                requestId = requestId,
                                responseType = AchievementResponseType.InvalidDate,
                                error = null
                            )
                        )
                    } catch (error: Exception) {
                        // The committed error is whatever the try block threw, either the
                        // IllegalStateException or a parsing exception.
                        achievementStore.commitOtherResponse(
                            AchievementOtherResponse(
                                requestId = requestId,
                                responseType = AchievementResponseType.Exception,
                                error = error
                            )
                        )
                    }
                }
            }
    }
}
