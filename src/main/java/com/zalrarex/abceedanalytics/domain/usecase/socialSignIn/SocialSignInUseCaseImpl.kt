/*
 * Runs a social-account sign-in or sign-up driven by actions from the FluxDispatcher and reports
 * each outcome to SocialSignInStore. Calls must come in order: StartSocialSignInAction fetches a
 * key and nonce into the store first, and the sign-in and sign-up handlers read store.key and do
 * nothing while it is null. Each handler chains repository Observables and commits either the user
 * basic response or a SocialSignInError to the store. All subscriptions, nested ones included, are
 * added to one CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.socialSignIn

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.SocialSignInRepository
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.ProviderType
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class SocialSignInUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val socialSignInRep: SocialSignInRepository,
    val accountRep: AccountRepository,
    val recordRep: RecordRepository,
    val store: SocialSignInStore,
) : SocialSignInUseCase {

    /**
     * Collects every subscription made here, including the fire-and-forget action logs and login
     * calls started inside other subscribers.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        dispatcher.register(StartSocialSignInAction::class) {
            startSignInOrSignUp()
        }
        dispatcher.register(SignUpSocialAccountAction::class) {
            signUp(it.idToken, it.providerType, it.allowCampaign, it.nameUser)
        }
        dispatcher.register(SignInSocialAccountAction::class) {
            signIn(it.idToken, it.providerType)
        }
    }

    private fun sendSignInActionLog(idTab: String) {
        // Returns without logging when there is no account info or no user id, so a missing
        // account never raises an error here.
        val info: AccountInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser: String = info.id_user ?: return
        recordRep.sendActionLog(idUser, idTab, null, UserActionType.changeLearningObjective)
            .subscribe(
                {
                },
                {
                    logError(it)
                }
            ).addTo(disposables)
    }

    private fun signIn(idToken: String, providerType: ProviderType) {
        // Without a stored key, meaning startSignInOrSignUp has not succeeded yet, the action is
        // silently ignored.
        val nonce = store.key.value ?: return

        socialSignInRep.connectSocialAccount(nonce, idToken, providerType)
            .flatMap { userBasicRes ->
                accountRep.readSubscriptionUsingPlan(userBasicRes.id_user, accountRep.syncGetContentsLangType())
                    .map {
                        // The subscription read is only awaited, and its value is dropped so the
                        // original user basic response continues down the chain; a failure there
                        // still ends in commitFailure.
                        userBasicRes
                    }
            }
            .switchMap {
                // With switchMap, a new upstream emission disposes any login still running for the
                // previous one.
                accountRep.loginProcess(it)
            }
            .subscribe(
                { result ->
                    result.focusTab?.id_tab?.let { idTab ->
                        sendSignInActionLog(idTab)
                    }
                    // The response is committed only when loginProcess returns one; an empty
                    // focusTab just skips the action log.
                    result.userBasicResponse?.let { res ->
                        store.commitUserBasicRes(res)
                    }
                },
                {
                    logError(it)
                    store.commitFailure(SocialSignInError.fromThrowable(it))
                }
            )
            .addTo(disposables)
    }

    private fun signUp(idToken: String, providerType: ProviderType, allowCampaign: Boolean, nameUser: String?) {
        val nonce = store.key.value ?: return

        socialSignInRep.signInSocialAccount(nonce, idToken, providerType, allowCampaign)
            .switchMap {
                // An update runs only for a non-blank name, so null, an empty string or a string
                // of spaces passes the registration response through unchanged.
                if (nameUser.isNullOrBlank().not()) {
                    // ユーザー名の更新に失敗しても登録結果はそのまま流す
                    accountRep.updateUserBasic(
                        idUser = it.id_user,
                        param = UpdateUserBasicRequest(
                            name = nameUser
                        )
                    ).onErrorReturn { _ ->
                        it
                    }
                } else {
                    Observable.just(it)
                }
            }
            .doOnNext { response ->
                val idUser = response.id_user
                // The registerAccount log runs in its own subscription, so its failure is only
                // logged and does not stop sign-up.
                recordRep.sendActionLog(
                    idUser = idUser,
                    actionType = UserActionType.registerAccount
                )
                    .subscribe(
                        {
                        },
                        {
                            logError(it)
                        }
                    ).addTo(disposables)
            }
            .subscribe(
                {
                    // Login is started separately and not awaited: the response is committed on
                    // the next line at once, and login errors are only logged, never sent to the
                    // store.
                    accountRep.loginProcess(it)
                        .subscribe(
                            {
                            },
                            { e ->
                                logError(e)
                            }
                        ).addTo(disposables)
                    store.commitUserBasicRes(it)
                },
                {
                    logError(it)
                    store.commitFailure(SocialSignInError.fromThrowable(it))
                }
            )
            .addTo(disposables)
    }

    private fun startSignInOrSignUp() {
        // apiから、keyとnonceを取得してstoreに保存する。
        socialSignInRep.createV1SignInNonces()
            .subscribe(
                {
                    // The key stored here is what signIn and signUp later pass to the repository
                    // as their nonce argument.
                    store.commitKey(it.key)
                    store.commitNonce(it.nonce)
                },
                {
                    logError(it)
                    store.commitFailure(SocialSignInError.fromThrowable(it))
                }
            )
            .addTo(disposables)
    }
}
