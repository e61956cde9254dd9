package com.zalrarex.abceedanalytics.data.repository

import A8.a_2

import b8.o_2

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
    override fun createV1SignInNonces(): o_2<SignInNoncesResponse> {
        // The nonce request is subscribed on the scheduler from a_2.b().
        return socialSignInApi.postV1SignInNonces()
                .subscribeOn(a_2.b())
    }

    /**
     * ソーシャルアカウントのユーザー認証(ログイン/アカウント新規作成)
     * @param key 認証key
     * @param idToken IDトークン
     * @param providerType ログインプロバイダー
     * @param allowCampaign キャンペーンお知らせ受け取り
     */
    override fun signInSocialAccount(key: String, idToken: String, providerType: ProviderType, allowCampaign: Boolean): o_2<UserBasicResponse> {
       // The nonce key and ID token go into the request with the provider and campaign opt-in, in
       // that constructor order. It is subscribed on the same a_2.b() scheduler as the nonce call.
       return socialSignInApi.postV1UserAuthentications(UserAuthenticationsRequest(key, idToken, providerType, allowCampaign))
               .subscribeOn(a_2.b())
    }

    /**
     * ソーシャルアカウントの連携
     * @param key 認証key
     * @param idToken IDトークン
     * @param providerType ログインプロバイダー
     */
    override fun connectSocialAccount(key: String, idToken: String, providerType: ProviderType): o_2<UserBasicResponse> {
        // Linking uses sessionsApi rather than socialSignInApi, and its request carries no
        // allowCampaign flag.
        return sessionsApi.postV1Sessions(SessionsRequest(key, idToken, providerType))
    }
}
