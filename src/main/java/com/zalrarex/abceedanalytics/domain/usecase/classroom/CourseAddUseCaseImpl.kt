/*
 * Joins a classroom each time a CourseAddJoinClassRoomAction is dispatched. The class is created,
 * then marked as the focused class, and a top tab is picked from the resulting response. An action
 * log is sent and the picked tab is stored as the focused top tab. The outcome, success or
 * failure, is committed to the CourseAddStore, and every subscription is added to the shared
 * CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class CourseAddUseCaseImpl(
        private val dispatcher: FluxDispatcher,
        private val store: CourseAddStore,
        private val disposables: CompositeDisposable,
        private val accountRep: AccountRepository,
        private val recordRep: RecordRepository) : CourseAddUseCase {

    init {
        // The handler is registered at construction, so each dispatched action from then on starts
        // its own join chain with its idClass.
        dispatcher.register(CourseAddJoinClassRoomAction::class) { joinClassRoom(it.idClass) }
    }

    private fun joinClassRoom(idClass: String) {
        accountRep.createClassRoom(idClass)
                .flatMap { accountRep.writeFocusedClass(idClass) }
                .map {
                    val tabs = accountRep.findTopTabs(it, idClass)
                    val focusedTopTab = accountRep.getTopFocusedTab()
                    // Prefer the tab that was focused before; otherwise fall back to the first tab
                    val focusedTab = focusedTopTab?.let { top -> tabs.find { it.id_tab == top.id_tab } }
                            ?: tabs.first()
                    // The response is kept for the user id the action log needs, and the tab is
                    // kept for the final step.
                    it to focusedTab
                }
                .doOnNext { (response, tab) ->
                    recordRep.sendActionLog(response.id_user, tab.id_tab, null, UserActionType.changeLearningObjective)
                            .subscribe({}, { logWarn(it) })
                            .addTo(disposables)
                }
                .subscribe({ (_, tab) ->
                    accountRep.setTopFocusedTab(tab)
                            .subscribe({}, { logWarn(it) })
                            .addTo(disposables)
                    // Success is committed right after setTopFocusedTab is subscribed, without
                    // waiting for it to finish; a failure there is only logged as a warning.
                    store.commitClassRoomJoinResult(true)
                }, {
                    // A Throwable that is not an Exception is only logged, so the store is not
                    // told about it.
                    logError(it)
                    (it as? Exception)?.let { store.commitFailure(it) }
                })
                .addTo(disposables)
    }
}
