/*
 * Runs the email sign-up flow. In init it registers four action handlers on the FluxDispatcher.
 * Each handler starts an Rx call on AccountRepository and commits either the success result or a
 * mapped error to the store. Resend and code authentication depend on the email that an earlier
 * sign-up or change stored, and they return silently without it. Every subscription is added to
 * one CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class OnboardingSignUpWithEmailUseCaseImpl constructor(
  private val dispatcher: FluxDispatcher,
  private val accountRep: AccountRepository,
  private val recordRep: RecordRepository,
  private val store: OnboardingSignUpWithEmailStore
) :
  OnboardingSignUpWithEmailUseCase {

  /* Composite Disposables */
  private val disposables = CompositeDisposable()

  init {
    dispatcher.register(SignUpWithEmailAction::class) {
      signUpWithEmail(it.email, it.password)
    }

    dispatcher.register(AuthenticateSecurityCodeAction::class) {
      authenticateSecurityCode(it.code, it.campaign)
    }

    dispatcher.register(ResendSecurityCodeAction::class) {
      resendSecurityCode()
    }

    dispatcher.register(ChangeEmailAction::class) {
      changeEmail(it.email)
    }
  }

  private fun authenticateSecurityCode(code: String, campaign: Boolean) {
    val email = store.email.value ?: return
    val response = accountRep.readSharedUserBasicResponse() ?: return
    // Login runs only after the code is accepted. It uses the shared basic user response with its
    // email replaced by the stored one, and a failure in either step is mapped through
    // AuthenticateCodeError.
    accountRep.authenticateSecurityCodeForSignUpEmail(code, campaign)
      .flatMap { accountRep.loginProcess(response.copy(email = email)) }
      .subscribe({
        Adjust.trackEvent(AdjustEvent("c3ny0j")) // 会員登録イベント
        store.commitAuthenticateSecurityCodeResponse(it)
      }, {
        store.commitError(AuthenticateCodeError.fromThrowable(it))
        logError(it)
      }).addTo(disposables)
  }

  private fun changeEmail(email: String) {
    accountRep.authenticateEmail(email)
      .subscribe({
        // The email is committed only on success, so a later resend goes to the new address and a
        // rejected change keeps the old one.
        store.commitEmail(email)
        store.commitChangeEmailResponse(it)
      }, {
        logError(it)
        store.commitError(ChangeEmailError.fromThrowable(it))
      }).addTo(disposables)
  }

  private fun resendSecurityCode() {
    val email = store.email.value ?: return
    // Resending reuses the same request as changing the email, so its failures are mapped through
    // ChangeEmailError.
    accountRep.authenticateEmail(email)
      .subscribe({
        store.commitSendSecurityCodeResponse(it)
      }, {
        logError(it)
        store.commitError(ChangeEmailError.fromThrowable(it))
      }).addTo(disposables)
  }

  private fun signUpWithEmail(email: String, password: String) {
    // The email is committed before the request, so resend and code authentication can read it
    // even while the call is still pending.
    store.commitEmail(email)
    accountRep.signUpWithEmail(email, password)
      .subscribe({
        store.commitSignUpWithEmailResponse(it)
      }, {
        logError(it)
        store.commitError(OnboardingSignUpWithEmailError.fromThrowable(it))
      }).addTo(disposables)
  }
}
