/*
 * Holds the latest state of the email sign-up flow as observable RxProperty values, and each
 * commit method only assigns one value. The use case writes here after each repository call
 * finishes. Email is shared state: it is set by sign-up and by a successful email change, and it
 * is read back by resend and by code authentication.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.data.repository.LoginProcessResult
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.utils.RxProperty

class OnboardingSignUpWithEmailStore {
  /**
   * Typed as the base OnboardingError so it can carry the sign-up, code-authentication and
   * change-email errors that the use case commits.
   */
  val error = RxProperty<OnboardingError>()
  val email = RxProperty<String>()
  val signUpWithEmailResponse = RxProperty<SimpleResult>()
  val authenticateSecurityCodeResponse = RxProperty<LoginProcessResult>()
  val sendSecurityCodeResponse = RxProperty<SimpleResult>()
  val changeEmailResponse = RxProperty<SimpleResult>()

  fun commitAuthenticateSecurityCodeResponse(res: LoginProcessResult) {
    authenticateSecurityCodeResponse.value = res
  }

  fun commitChangeEmailResponse(res: SimpleResult) {
    changeEmailResponse.value = res
  }

  fun commitEmail(email: String) {
    this.email.value = email
  }

  fun commitError(error: OnboardingError) {
    this.error.value = error
  }

  fun commitSendSecurityCodeResponse(res: SimpleResult) {
    sendSecurityCodeResponse.value = res
  }

  fun commitSignUpWithEmailResponse(res: SimpleResult) {
    this.signUpWithEmailResponse.value = res
  }
}
