/*
 * Fetches the current account's trial task list and trial info from AccountRepository and commits
 * the results into TrialTaskStore. startUseCase and reloadTrialTask run the same
 * subscription-based fetch, and its subscriptions are added to a CompositeDisposable.
 * loadTrialInfo reads synchronously instead. Both paths return without touching the store when
 * there is no account info or no user id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.trialTask

import com.zalrarex.abceedanalytics.data.repository.AccountRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.kotlin.addTo

class TrialTaskUseCaseImpl(
    val accountRep : AccountRepository,
    val store: TrialTaskStore
) : TrialTaskUseCase {
    
    private val disposables = CompositeDisposable()

    private fun getTrialTask() {
        val info = accountRep.syncGetAccountInfo() ?: return

        info.id_user?.let {
            accountRep.getTaskList(it)
                .subscribe({ response ->
                    store.commitMainText(response.main_text)
                    // The optional texts are committed only when present, so a null leaves the
                    // previous value in the store.
                    response.main_text_2?.let { text ->
                        store.commitMainText2(text)
                    }

                    response.trial_expand_text?.let { text ->
                        store.commitTrialExpandText(text)
                    }
                    // The list is committed last, after all the texts for the same response.
                    store.commitTaskList(response.task_list)

                }, {
                    // On failure the store keeps its current values.
                }).addTo(disposables)
        }
    }

    override fun loadTrialInfo() {
        val info = accountRep.syncGetAccountInfo() ?: return

        info.id_user?.let {
            val searchResult = accountRep.readTrialInfo(it)
            // A null lookup leaves the stored trial info unchanged rather than clearing it.
            if (searchResult != null) {
                store.commitTrialInfo(searchResult)
            }
        }
    }

    override fun startUseCase() {
        getTrialTask()
    }

    override fun reloadTrialTask() {
        getTrialTask()
    }
}
