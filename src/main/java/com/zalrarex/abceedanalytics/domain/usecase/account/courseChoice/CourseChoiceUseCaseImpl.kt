/*
 * Handles course-choice actions from the dispatcher and writes their results into
 * CourseChoiceStore. A begin action loads the user's basic data and publishes its class list and
 * focused class. A change action stores the new focused class, picks a top tab and logs the
 * change. It then saves that tab, republishes the class data and signals completion. Every
 * subscription goes into the shared CompositeDisposable, so disposing it cancels pending work.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class CourseChoiceUseCaseImpl(
        private val dispatcher: FluxDispatcher,
        private val store: CourseChoiceStore,
        private val disposables: CompositeDisposable,
        private val accountRep: AccountRepository,
        private val recordRep: RecordRepository
) : CourseChoiceUseCase {

    init {
        /** UseCaseが処理するアクションを登録する */
        dispatcher.register(CourseChoiceBeginAction::class) { beginCourseChoice() }

        dispatcher.register(CourseChoiceChangeClassRoomAction::class) { changeCourse(it.idClass) }
    }

    private fun beginCourseChoice() {
        accountRep.readUserBasic()
                .subscribe(
                        { res ->
                            store.commitClassList(res.class_students)
                            store.commitFocusedClass(res.focusedClass)
                        },
                        { e ->
                            logError(e)
                            // Only Exception subclasses reach the store; other Throwables are
                            // logged but not committed.
                            if (e is Exception) {
                                store.commitFailure(e)
                            }
                        }
                )
                .addTo(disposables)
    }

    private fun changeCourse(idClass: String) {
        accountRep.writeFocusedClass(idClass)
                .map { userBasic ->
                    val list = accountRep.findTopTabs(userBasic, idClass)
                    val topFocusedTab = accountRep.getTopFocusedTab()
                    // Keeps the previously focused tab when the new class still offers it,
                    // otherwise falls back to the first tab. For example, a saved id_tab 7 that is
                    // absent from tabs [3, 5] yields tab 3. list.first() throws on an empty list,
                    // which routes to the subscribe error handler below.
                    val tab = if (topFocusedTab != null) {
                        list.firstOrNull {
                            it.id_tab == topFocusedTab.id_tab
                        } ?: list.first()
                    } else {
                        list.first()
                    }
                    userBasic to tab
                }.doOnNext { pair ->
                    val userBasic = pair.first
                    val tab = pair.second
                    // The action log is a separate fire-and-forget subscription; its failure is
                    // only logged and does not stop the change.
                    recordRep.sendActionLog(userBasic.id_user, tab.id_tab, null, UserActionType.changeLearningObjective)
                            .subscribe(
                                    { /* nop */ },
                                    { e -> logWarn(e) }
                            ).addTo(disposables)
                }
                .subscribe(
                        { pair ->
                            val userBasic = pair.first
                            val tab = pair.second
                            // The store commits below do not wait on this write, and its failure
                            // is only logged.
                            accountRep.setTopFocusedTab(tab)
                                    .subscribe(
                                            { }, { e -> logWarn(e) }
                                    ).addTo(disposables)
                            store.commitClassList(userBasic.class_students)
                            store.commitFocusedClass(userBasic.focusedClass)
                            // Completion is signalled only after the class list and focused class
                            // have been committed.
                            store.commitChangeCompleted()
                        },
                        { e ->
                            logError(e)
                            if (e is Exception) {
                                store.commitFailure(e)
                            }
                        }
                )
                .addTo(disposables)
    }
}
