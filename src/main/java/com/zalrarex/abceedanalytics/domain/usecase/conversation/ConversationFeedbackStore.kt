/*
 * Holds feedback screen state as three RxProperty values: preview-image visibility, an email
 * address and a result. Each commit method sets exactly one of them, and observers read the
 * properties directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationFeedbackStore{
  val showPreviewImage = RxProperty<Boolean>()
  val emailAddress = RxProperty<String>()
  val result = RxProperty<FeedbackResult>()

  fun commitEmailAddress(email: String){
    emailAddress.setValue(email)
  }

  fun commitResult(result: FeedbackResult){
    this.result.setValue(result)
  }

  fun commitShowPreviewImage(isShow: Boolean){
    showPreviewImage.setValue(isShow)
  }
}
