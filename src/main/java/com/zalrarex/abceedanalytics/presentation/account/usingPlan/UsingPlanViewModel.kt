/*
 * Exposes UsingPlanStore's observable state as LiveData for the using-plan screen: the constants
 * and three plan lists pass straight through, and only the error stream is transformed.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class UsingPlanViewModel(store: UsingPlanStore) : ViewModel() {
    /**
     * The safe cast turns any emitted value that is not an Exception into null instead of
     * throwing.
     */
    val error = store.error.asObservable().toLiveData().map { it as? Exception }

    val constants = store.constants.asObservable().toLiveData()
    val activePlanList = store.activePlanList.asObservable().toLiveData()
    val expiredPlanList = store.expiredPlanList.asObservable().toLiveData()
    val usingSubscriptionPlanList = store.usingSubscriptionPlanList.asObservable().toLiveData()

}
