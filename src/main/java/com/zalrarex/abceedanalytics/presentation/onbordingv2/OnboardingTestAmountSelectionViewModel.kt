/*
 * Exposes the confirm-test store's observable state as LiveData for the amount-selection screen.
 * Factory hands the same store to every view model it creates, and isEiken derives a boolean from
 * the store's tab type.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class OnboardingTestAmountSelectionViewModel(
    private val store: ConfirmTestStore
) : ViewModel() {

    class Factory constructor(private val store: ConfirmTestStore) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and this view model is always built, so the cast holds only
            // when this type is requested.
            @Suppress("UNCHECKED_CAST")
            return OnboardingTestAmountSelectionViewModel(store) as T
        }
    }

    fun initialize() {
    }

    /**
     * Reads the store's current tab on each access; the cast throws if the value is null or not a
     * UserTopTab.
     */
    val tab: UserTopTab
        get() = (store.tab.value as UserTopTab)

    val rows = store.exams.asObservable().toLiveData()
    internal val isError = store.isError.asObservable().toLiveData()
    /**
     * True exactly when the tab type is eiken, and re-emits on each tab change.
     */
    internal val isEiken =
        store.tab.asObservable()
            .map { t -> t.tab_type == TopTabType.eiken }.toLiveData()
    fun isError() = this.isError
    fun isEiken() = this.isEiken
    val canSkipLevelCheck = store.canSkipLevelCheck.asObservable().toLiveData()
}
