/*
 * Exposes a scenario store's list and errors as LiveData for a scenario list screen, along with
 * mutable screen-state fields that callers set. The init block subscribes to the store's error and
 * scenario streams. Both subscriptions are held in disposables until onCleared disposes them.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class ConversationScenarioFilterListViewModel(
    store: ConversationScenarioListStore
) : ViewModel() {
    private val _error = MutableLiveData<Exception?>()
    val error: LiveData<Exception?> get() = _error
    val scenarios = store.scenarios.asObservable().toLiveData()
    var selectedScenarioId: Int? = null
    var clickedScenarioId: Int? = null
    var pageType: ConversationScenarioType = ConversationScenarioType.Conversation
    var purposeId: Int? = null
    var filter: String? = null
    var title: String? = null
    var isSelectMode: Boolean = false

    val disposables = CompositeDisposable()

    init {
        store.error.asObservable().subscribe {
            _error.postValue(it)
        }.addTo(disposables)

        // A fresh scenario list clears any previous error
        store.scenarios.asObservable().subscribe {
            // postValue lets the stream emit on any thread; if several posts arrive before the
            // main thread runs, only the last one is delivered.
            _error.postValue(null)
        }.addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
