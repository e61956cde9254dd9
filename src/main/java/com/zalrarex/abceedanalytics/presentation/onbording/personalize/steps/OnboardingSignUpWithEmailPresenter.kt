/*
 * Turns sign-up screen requests into actions sent to a FluxDispatcher, and passes the store's
 * results back to the screen through Output and the view model. Each request method builds one
 * action and sends it. Results arrive later on OnboardingSignUpWithEmailStore streams, which are
 * only watched after inject has been called. Errors are turned into user-facing Japanese text by
 * displayMessage.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.AuthenticateCodeError
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.AuthenticateSecurityCodeAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.ChangeEmailAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.ChangeEmailError
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingError
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailError
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.ResendSecurityCodeAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.SignUpWithEmailAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

class OnboardingSignUpWithEmailPresenter(
    val sendLogUseCase: SendLogUseCase,
    val store: OnboardingSignUpWithEmailStore,
    val dispatcher: FluxDispatcher
) {

    /**
     * Holds every subscription made by inject, so a later inject can drop them all at once with
     * clear.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set by inject, but the subscriptions use the output passed to inject directly, not this
     * field.
     */
    var output: Output? = null
    /**
     * Only sends the action; the result reaches the screen only through the store streams that
     * inject subscribes to.
     */
    fun signUpWithEmail(email: String, password: String) {
        SignUpWithEmailAction(email, password).sendTo(dispatcher)
    }

    /**
     * Matches by equality, so the error must be the same instance as the listed value; sign-up and
     * change-email already-exists errors share one text, and anything unlisted gets the generic
     * communication-failure text.
     */
    fun displayMessage(error: OnboardingError) = when {
        error == OnboardingSignUpWithEmailError.AlreadyExistsError -> "このメールアドレスは既に登録されています。"
        error == OnboardingSignUpWithEmailError.InvalidEmailError -> "メールアドレスの形式が不正です。"
        error == OnboardingSignUpWithEmailError.PasswordTooShortError -> "パスワードが短すぎます。4文字以上で設定してください。"
        error == OnboardingSignUpWithEmailError.DefaultError -> "アカウント登録に失敗しました"
        error == ChangeEmailError.AlreadyExistsError -> "このメールアドレスは既に登録されています。"
        error == ChangeEmailError.InvalidEmailError -> "メールアドレスの形式が不正です。"
        error == ChangeEmailError.DefaultError -> "メールアドレスの変更に失敗しました。"
        error == AuthenticateCodeError.InvalidCodeError -> "コードが違う、または有効期限が切れています。「メールを再送信」を押して再度コードを受信してください。"
        else -> "通信に失敗しました。"
    }

    fun resendSecurityCode() {
        ResendSecurityCodeAction().sendTo(dispatcher)
    }

    fun changeEmail(email: String) {
        ChangeEmailAction(email).sendTo(dispatcher)
    }

    fun authenticateCode(code: String, campaign: Boolean) {
        AuthenticateSecurityCodeAction(code, campaign).sendTo(dispatcher)
    }

    /**
     * Keeps output for later calls and subscribes to the store; each call first clears the
     * subscriptions made by the previous call.
     */
    fun inject(output: Output, vm: OnboardingSignUpWithEmailViewModel) {
        disposables.clear()
        this.output = output

        // zip pairs the nth sign-up response with the nth email, so the code input appears only
        // once both have emitted; an extra email waits for the next response.
        Observables.zip(store.signUpWithEmailResponse.asObservable(), store.email.asObservable())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.showSecurityCodeInput(it.second)
            }.addTo(disposables)

        // No observeOn is needed here, because postValue delivers to the main thread itself.
        store.email.asObservable().subscribe {
            vm.postEmail(it)
        }.addTo(disposables)

        store.authenticateSecurityCodeResponse.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.successAuthentication()
            }.addTo(disposables)

        store.sendSecurityCodeResponse.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.showSendSecurityCodeMessage {}
            }.addTo(disposables)

        // An email change reuses the sent-code message, with hideChangeEmail as its completion.
        store.changeEmailResponse.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.showSendSecurityCodeMessage { output.hideChangeEmail() }
            }.addTo(disposables)

        store.error.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Sign-up errors go to the inline email message and code errors to an alert; any
                // other error type produces no output here.
                if (it is OnboardingSignUpWithEmailError) {
                    output.showEmailErrorMessage(displayMessage(it))
                    return@subscribe
                }

                if (it is AuthenticateCodeError) {
                    output.alertAuthenticateCodeError(displayMessage(it))
                    return@subscribe
                }
            }.addTo(disposables)
    }

    /**
     * Implemented by the screen; every callback inject makes is delivered on the Android main
     * thread.
     */
    interface Output {
        fun showEmailErrorMessage(message: String)
        fun showSendSecurityCodeMessage(completion: (() -> Unit))
        fun hideChangeEmail()
        fun alertAuthenticateCodeError(message: String)
        fun showSecurityCodeInput(email: String)
        fun successAuthentication()
    }
}
