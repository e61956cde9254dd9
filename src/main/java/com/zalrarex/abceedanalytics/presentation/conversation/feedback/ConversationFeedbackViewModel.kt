/*
 * Turns the feedback store's three observables into LiveData for the fragment, which builds the
 * view model directly from its injected store.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback

import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class ConversationFeedbackViewModel(store: ConversationFeedbackStore) : ViewModel() {
    val showPreviewImage = store.showPreviewImage.asObservable().toLiveData()
    val emailAddress = store.emailAddress.asObservable().toLiveData()
    val result = store.result.asObservable().toLiveData()
}
