/*
 * Connects TrialTaskStore to the view model. startPresentation starts the use case and then
 * subscribes to the store's streams. It posts each text and the task list into the injected
 * TrialTaskViewModel, and it reloads tasks whenever the done count changes. inject should come
 * before startPresentation, because emissions that arrive while vm is null are dropped. onResume
 * asks the use case to load the trial info again.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.trialTask.TrialTaskStore
import com.zalrarex.abceedanalytics.domain.usecase.trialTask.TrialTaskUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class TrialTaskPresenter(val accountUseCase: SyncAccountManageUseCase, val useCase: TrialTaskUseCase, val store: TrialTaskStore) {

    private var vm: TrialTaskViewModel? = null
    private val disposables = CompositeDisposable()

    fun inject(vm: TrialTaskViewModel) {
        this.vm = vm
    }

    fun onResume() {
        useCase.loadTrialInfo()
    }


    fun startPresentation() {
        useCase.startUseCase()

        //Reload tasks only when the number of done entries changes
        store.trialInfo
            .asObservable()
            .map { it.done_id_info_list?.size ?: 0 }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                useCase.reloadTrialTask()
            }
            .let { it.addTo(disposables) }


        store.mainText
            .asObservable()
            .subscribe {
                // These subscriptions have no observeOn, so they may run off the main thread.
                // postValue hands the value to LiveData on the main thread.
                vm?.description?.postValue(it)
            }
            .let { it.addTo(disposables) }


        store.mainText2
            .asObservable()
            .subscribe {
                vm?.description2?.postValue(it)
            }.let { it.addTo(disposables) }

        store.trialExpandText
            .asObservable()
            .subscribe {
                vm?.trialExpand?.postValue(it)
            }.let { it.addTo(disposables) }

        store.taskList
            .asObservable()
            .subscribe {
                vm?.taskList?.postValue(it)
            }
            .let { it.addTo(disposables) }
    }



}
