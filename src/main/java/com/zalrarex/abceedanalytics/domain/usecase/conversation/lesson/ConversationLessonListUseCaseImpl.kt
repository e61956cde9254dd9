/*
 * Handles the conversation lesson-list actions. When constructed, it registers one handler per
 * action type on the dispatcher. Each handler calls the conversation, account or record repository
 * and commits the outcome to the lesson-list store or the user-info store. Every subscription is
 * added to the shared CompositeDisposable, so disposing it cancels pending requests and the store
 * commits that would follow them.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.ContentPermission
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import com.zalrarex.abceedanalytics.utils.RxSchedulers

class ConversationLessonListUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: ConversationLessonListStore,
    private val userStore: ConversationUserInfoStore,
    private val disposables: CompositeDisposable,
    private val conversationRep: ConversationRepository,
    private val accountRep: AccountRepository,
    private val recordRep: RecordRepository
) : ConversationLessonListUseCase{

    init {
        dispatcher.register(ConversationGetLessonUserInfoAction::class) { getConversationUserInfo() }
        dispatcher.register(ConversationLessonListBeginAction::class) { beginUseCase(it.scenarioId) }
        dispatcher.register(ConversationTrainingTapTrainingItemAtList::class) {
            sendActionLog(it.trainingId, UserActionType.ClickConversationTraining)
        }
        dispatcher.register(CompleteConversationOnBoardingAction::class) { writeCompleteConversationOnBoarding() }
        dispatcher.register(UpdateContentPermissionAction::class) { updateContentPermission() }
        dispatcher.register(UpdateSelectedScenarioFromLessonAction::class) {
            updateSelectedScenario(it.scenarioId, it.isFromOnboarding)
        }

    }

    /**
     * Refreshes the content permission first, before the scenario request is made. On success it
     * commits category, title, lessons and the freemium flag, then clears the error flag. On
     * failure it sets the error flag and leaves the earlier lesson data in the store untouched.
     */
    private fun beginUseCase(scenarioId: Int) {
        updateContentPermission()
        conversationRep.getConversationScenario(scenarioId)
            .subscribe(
                {
                    store.commitScenarioCategory(it.scenario.category)
                    store.commitScenarioTitle(it.scenario.name)
                    store.commitLessonList(it.lessons)
                    store.commitIsScenarioFreemium(it.scenario.is_freemium)
                    store.commitIsError(false)
                },
                {
                    store.commitIsError(true)
                    logError(it)

                }
            )
            .addTo(disposables)
    }

    /**
     * A response whose user is null is treated as an error and commits UserNotFoundException
     * instead of a result. Stream errors are wrapped in a plain Exception before being committed.
     */
    private fun getConversationUserInfo() {
        conversationRep.getConversationOnboarding()
            .subscribeOn(RxSchedulers.io())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                {
                    if (it.user != null)
                        userStore.commitConversationUserResult(it.user)
                    else
                        userStore.commitError(ConversationUserInfoStore.UserNotFoundException())
                },
                {
                    userStore.commitError(Exception(it))
                }
            )
            .addTo(disposables)
    }

    private fun updateContentPermission() {
        // When no cached user response exists, the method returns without committing, so the store
        // keeps its previous permission.
        val userResposne = accountRep.readSharedUserBasicResponse() ?: return
        store.commitContentPermission(
            ContentPermission.getConversationPermission(
                userResposne.featurePermission.hasConversationUnlimitedContent(),
                userResposne._focusedClass().stop_purchase
            )
        )
    }

    /**
     * Both outcomes commit the same scenarioId, so observers can tell which request finished. When
     * the request came from onboarding, success also marks the tutorial task done and onboarding
     * finished before reporting true.
     */
    private fun updateSelectedScenario(scenarioId: Int, isFromOnboarding: Boolean) {
        conversationRep.postConversationSettingsScenario(scenarioId)
            .subscribe(
                {
                    if (isFromOnboarding) {
                        writeCompleteConversationOnBoarding()
                        accountRep.doneOnboardingFinished()
                    }
                    store.commitUpdateSelectedScenarioResult(scenarioId, true)
                },
                {
                    logError(it)
                    store.commitUpdateSelectedScenarioResult(scenarioId, false)
                }
            )
            .addTo(disposables)
    }


    /**
     * The result is only logged on failure and is never committed to a store.
     */
    private fun writeCompleteConversationOnBoarding() {
        accountRep.writeCompleteTutorialTask("conversation_description")
            .subscribe(
                { },
                { logError(it) }
            )
            .addTo(disposables)
    }

    fun sendActionLog(trainingId: Int,
                      actionType: UserActionType) {
        // Nothing is sent unless a cached user response with a non-null id_user exists. The
        // training id is sent as text, for example 42 becomes "42".
        accountRep.readSharedUserBasicResponse()?.id_user?.let {
            recordRep.sendActionLog(
                it, trainingId.toString(), null, actionType
            ).subscribe({ }, { logError(it) })
                .addTo(disposables)
        }
    }
}
