/*
 * Connects dispatcher actions for a conversation scenario list to repository calls and writes the
 * results into a shared store. The constructor registers a handler for each action type. Each
 * handler subscribes to a repository stream and commits the outcome to the store. Some handlers
 * commit failures too, while others only log them. Every subscription is added to the injected
 * CompositeDisposable, so whoever owns that container decides when pending work is cancelled.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class ConversationScenarioListUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: ConversationScenarioListStore,
    private val disposables: CompositeDisposable,
    private val conversationRep: ConversationRepository,
    private val accountRep: AccountRepository,
    private val recordRep: RecordRepository,
    private val constantsRep: ConstantsRepository,
) : ConversationScenarioListUseCase {

    init {
        dispatcher.register<ConversationScenarioListBeginAction> {
            beginUseCase(it.themeId)
        }
        dispatcher.register<ConversationScenarioTapScenarioFromList> {
            sendActionLog(it.scenarioId, UserActionType.ClickConversationScenarioFromList)
        }
        dispatcher.register<GetRecommendedScenariosAction> {
            getRecommendedScenarios()
        }
        dispatcher.register<GetFilteredScenariosAction> {
            getFilteredScenarios(it.filter, it.purposeId)
        }
        dispatcher.register<GetConversationLevelsAction> {
            loadConversationLevelsConstants()
        }
        dispatcher.register<UpdateSelectedScenariosAction> {
            updateSelectedScenario(it.scenarioId)

            // For an onboarding selection, the tutorial-task write and the onboarding flag are
            // started right after the scenario post is subscribed. They do not wait for or depend
            // on the post's result.
            if (it.isFromOnboarding) {
                writeCompleteConversationOnBoarding()
                markOnboardingDone()
            }
        }
    }

    // region Action from Dispatcher
    private fun beginUseCase(themeId: Int) {
        conversationRep.getConversationThemes()
            .subscribe({
                // Only the first theme whose id matches is used. If none matches, nothing is
                // committed and no error is reported.
                it.themes.firstOrNull { theme -> theme.theme.id == themeId }?.let { themes ->
                    store.commitConversationTheme(themes.theme)
                    store.commitScenarioList(themes.scenarios)
                }
            }, {
                // Errors are only logged here, so the store gets no failure state from this call,
                // unlike the scenario queries below.
                logError(it)
            })
            .addTo(disposables)
    }

    /**
     * Both arguments may be null and are passed through to the repository unchanged.
     */
    private fun getFilteredScenarios(filter: String? = null, purposeId: Int? = null) {
        conversationRep.getConversationScenariosWithFilter(filter, purposeId)
            .subscribe({
                store.commitScenarios(it)
            }, {
                logError(it)
                // The throwable is wrapped in a new Exception before it is committed, so the store
                // always receives an Exception type.
                store.commitFailure(Exception(it))
            })
            .addTo(disposables)
    }

    private fun getRecommendedScenarios() {
        // Runs the same repository query as getFilteredScenarios, with a fixed filter and no
        // purposeId. It commits through the same commitScenarios call.
        conversationRep.getConversationScenariosWithFilter(
            filter = SCENARIOS_FILTER_RECOMMENDED,
        )
            .subscribe({
                store.commitScenarios(it)
            }, { error ->
                logError(error)
                store.commitFailure(Exception(error))
            })
            .addTo(disposables)
    }

    private fun loadConversationLevelsConstants () {
        constantsRep.readConstants()
            .subscribe({
                // Levels and categories come from one constants read and are committed together.
                // On error, neither is committed.
                store.commitConversationLevels(it.conversation_levels)
                store.commitConversationCategories(it.conversation_categories)
            }, {
                logError(it)
            })
            .addTo(disposables)
    }

    private fun markOnboardingDone () {
        accountRep.doneOnboardingFinished()
    }

    private fun updateSelectedScenario (scenarioId: Int) {
        conversationRep.postConversationSettingsScenario(
            scenarioId = scenarioId
        ).subscribe ({
            // The result pairs the scenarioId with a success flag, so observers can match each
            // outcome to the scenario that was posted.
            store.commitUpdateSelectedScenarioResult(UpdateSelectedScenarioResult(scenarioId, true))
        }, {
            logError(it)
            store.commitUpdateSelectedScenarioResult(UpdateSelectedScenarioResult(scenarioId, false))
        }).addTo(disposables)
    }

    /**
     * Success needs no handling, and failures are only logged, so the store never sees this call's
     * outcome.
     */
    private fun writeCompleteConversationOnBoarding() {
        accountRep.writeCompleteTutorialTask(
            completeTaskName = "conversation_description"
        ).subscribe({
        }, {
            logError(it)
        }).addTo(disposables)
    }

    fun sendActionLog(scenarioId: Int?, actionType: UserActionType) {
        // If there is no stored user response or it has no id, nothing is sent.
        val userId = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        // The scenario id is sent as text, or null when absent; for example, 42 becomes "42".
        recordRep.sendActionLog(
            idUser = userId,
            idTest = scenarioId?.toString(),
            nameSolveType = null,
            actionType = actionType
        ).subscribe({
            // no code here
        }, {
            logError(it)
        }).addTo(disposables)

    }
    // endregion

    companion object {
        private const val SCENARIOS_FILTER_RECOMMENDED = "recommended"
    }

}
