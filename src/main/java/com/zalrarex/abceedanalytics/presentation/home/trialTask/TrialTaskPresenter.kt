package com.zalrarex.abceedanalytics.presentation.home.trialTask

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.trialTask.TrialTaskStore
import com.zalrarex.abceedanalytics.domain.usecase.trialTask.TrialTaskUseCase

class TrialTaskPresenter(val accountUseCase: SyncAccountManageUseCase, val useCase: TrialTaskUseCase, val store: TrialTaskStore) {

    /**
     * Stays null until inject runs, so store updates emitted earlier are silently dropped.
     */
    private var vm: TrialTaskViewModel? = null
    private val disposables = f8.a_2()

    fun inject(vm: TrialTaskViewModel) {
        this.vm = vm
    }

    fun onResume() {
        useCase.loadTrialInfo()
    }


    fun startPresentation() {
        useCase.startUseCase()

        //Reload tasks only when the number of done entries changes
        store.getTrialInfo()
            .asObservable()
            .q0 { it.done_id_info_list?.size ?: 0 }
            .I()
            .w0(e8.a_2.c())
            .O0 {
                useCase.reloadTrialTask()
            }
            .let { z8.a_2.a(it, disposables) }


        store.getMainText()
            .asObservable()
            .O0 {
                // postValue accepts emissions from any thread. If several arrive before the main
                // thread runs, LiveData delivers only the latest.
                vm?.getDescription()?.postValue(it)
            }
            .let { z8.a_2.a(it, disposables) }


        store.getMainText2()
            .asObservable()
            .O0 {
                vm?.getDescription2()?.postValue(it)
            }.let { z8.a_2.a(it, disposables) }

        store.getTrialExpandText()
            .asObservable()
            .O0 {
                vm?.getTrialExpand()?.postValue(it)
            }.let { z8.a_2.a(it, disposables) }

        store.getTaskList()
            .asObservable()
            .O0 {
                vm?.getTaskList()?.postValue(it)
            }
            .let { z8.a_2.a(it, disposables) }
    }



}
