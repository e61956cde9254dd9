/*
 * Supplies an observer that ignores every value. Attaching it only gives a LiveData an active
 * observer.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource

internal fun newConvUserInfoKeepAliveObserver(): Observer<ConversationUserResource?> = Observer {
    // No-op
}
