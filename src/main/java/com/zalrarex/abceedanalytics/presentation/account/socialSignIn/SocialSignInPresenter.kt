/*
 * Turns sign-in screen events into Flux actions sent to the dispatcher. It also passes store
 * updates to the ViewModel and provider-specific screens to Output. inject must run first: it sets
 * output and subscribes to the store, and only then sends the start action. All subscriptions are
 * collected in disposables.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn

import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.ProviderType
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SignInSocialAccountAction
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SignUpSocialAccountAction
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.StartSocialSignInAction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class SocialSignInPresenter(
    val dispatcher: FluxDispatcher,
    val store: SocialSignInStore
) {
    private val disposables = CompositeDisposable()

    interface Output {
        fun openSignInWithGoogle(nonce: String)
        fun openSignInWithApple(nonce: String)
        fun openSignInWithLine(nonce: String)
    }

    /**
     * This stays null until inject is called, so Output calls made before then do nothing.
     */
    private var output: Output? = null

    /**
     * Both store streams go to the ViewModel through postValue, so updates can arrive on any
     * thread.
     */
    fun inject(vm: SocialSignInViewModel, output: Output) {
        this.output = output

        // レスポンス監視
        store.userBasicRes
            .asObservable()
            .subscribe {
                vm.postUserBasicRes(it)
            }.addTo(disposables)

        // エラー監視
        store.error
            .asObservable()
            .subscribe {
                vm.postMessage(it.errorMessage)
            }.addTo(disposables)

        // サインイン開始
        StartSocialSignInAction()
            .sendTo(dispatcher)
    }

    /**
     * This only sends the action. The result comes back through the userBasicRes or error
     * subscriptions set up in inject.
     */
    fun onSelectSignIn(idToken: String, providerType: ProviderType) {
        SignInSocialAccountAction(idToken, providerType).sendTo(dispatcher)
    }

    fun onSelectSignUp(idToken: String, providerType: ProviderType, allowCampaign: Boolean, nameUser: String? = null) {
        SignUpSocialAccountAction(idToken, providerType, allowCampaign, nameUser).sendTo(dispatcher)
    }

    /**
     * Every tap adds a new subscription. take(1) ends it after the first nonce, and observeOn
     * moves screen opening to the main thread.
     */
    fun onTapStartSignIn(providerType: ProviderType) {
        // nonceを1件だけ受け取り、プロバイダごとのサインイン画面を開く
        store.nonce
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .take(1L)
            .subscribe {
                when (providerType) {
                    ProviderType.Google -> output?.openSignInWithGoogle(it)
                    ProviderType.Apple -> output?.openSignInWithApple(it)
                    ProviderType.Line -> output?.openSignInWithLine(it)
                }
            }.addTo(disposables)
    }

}
