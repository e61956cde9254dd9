/*
 * Loads confirm test data into ConfirmTestStore: startUseCase looks up the account and its focused
 * top tab, then subscribes to the exam list and the AB conditions, keeping each subscription in
 * one CompositeDisposable that the next start clears.
 */
package com.zalrarex.abceedanalytics.domain.usecase.confirmTest

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.kotlin.addTo

class ConfirmTestUseCaseImpl(val accountRep: AccountRepository,
                             val rep: MockExamRepository,
                             val constantsRep: ConstantsRepository,
                             val store: ConfirmTestStore) : ConfirmTestUseCase {

    private val disposables: CompositeDisposable = CompositeDisposable()


    //================================================
    //region find processes
    //================================================


    private fun findAbConditions(){

        val dis = constantsRep
            .readAbConditions()
            .subscribe({

                // A missing ab_condition counts as not skippable, the same as a failed read.
                store.commitCanSkipLevelCheck(it.ab_condition?.getCanSkipLevelCheck() ?: false)

            },{

                store.commitCanSkipLevelCheck(false)

            })

        dis.addTo(disposables)

    }

    private fun findSelections(idUser: String, idTab: String) {

        val dis = rep.findList(idUser, null, true, idTab)
            .subscribe({

                store.commitExams(it.mock_exam_list)
                store.commitError(false)

            }, {

                // On failure only the error flag changes, so exams from an earlier load stay in
                // the store.
                store.commitError(true)
            })

        dis.addTo(disposables)
    }

    //endregion
    //--------------region---------------


    //================================================
    //region start
    //================================================

    override fun startUseCase(idTab: String?) {

        // Disposes subscriptions from an earlier start so their results can't reach the store
        // afterward.
        disposables.clear()

        req@ accountRep.syncGetAccountInfo()?.let {
            user@ it.id_user?.let { idUser ->
                tab@ accountRep.getTopFocusedTab()?.let { topTab ->

                    store.commitTab(topTab)
                    findSelections(idUser,topTab.id_tab)
                }
                // Runs whenever a user id exists, even without a focused tab; with no account or
                // user id nothing is committed.
                findAbConditions()
            }
        }
    }

    //endregion
    //--------------region---------------

}
