package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.network.SessionsApi
import com.zalrarex.abceedanalytics.data.network.SocialSignInApi
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.ProviderType
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SessionsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SignInNoncesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.UserAuthenticationsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse

/**
 * ソーシャルログイン関連のリポジトリ実装クラス
 */
class SocialSignInRepositoryImpl(private val sessionsApi: SessionsApi, private val socialSignInApi: SocialSignInApi) : SocialSignInRepository {

    /**
     * サインイン用nonceの作成
     * @return [SignInNoncesResponse] nonce(一度きり使える認証key)
     */
    override fun createV1SignInNonces(): Observable<SignInNoncesResponse> {
        // The nonce request is subscribed on the scheduler from Schedulers.io().
        return socialSignInApi.postV1SignInNonces()
                .subscribeOn(Schedulers.io())
    }

    /**
     * ソーシャルアカウントのユーザー認証(ログイン/アカウント新規作成)
     * @param key 認証key
     * @param idToken IDトークン
     * @param providerType ログインプロバイダー
     * @param allowCampaign キャンペーンお知らせ受け取り
     */
    override fun signInSocialAccount(key: String, idToken: String, providerType: ProviderType, allowCampaign: Boolean): Observable<UserBasicResponse> {
       // The nonce key and ID token go into the request with the provider and campaign opt-in, in
       // that constructor order. It is subscribed on the same Schedulers.io() scheduler as the nonce call.
       return socialSignInApi.postV1UserAuthentications(UserAuthenticationsRequest(key, idToken, providerType, allowCampaign))
               .subscribeOn(Schedulers.io())
    }

    /**
     * ソーシャルアカウントの連携
     * @param key 認証key
     * @param idToken IDトークン
     * @param providerType ログインプロバイダー
     */
    override fun connectSocialAccount(key: String, idToken: String, providerType: ProviderType): Observable<UserBasicResponse> {
        // Linking uses sessionsApi rather than socialSignInApi, and its request carries no
        // allowCampaign flag.
        return sessionsApi.postV1Sessions(SessionsRequest(key, idToken, providerType))
                .subscribeOn(Schedulers.io())
    }
}
