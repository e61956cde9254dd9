package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.ProviderType
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SignInNoncesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse

/**
 * ソーシャルログイン関連のリポジトリインターフェース
 */
interface SocialSignInRepository {

    /**
     * サインイン用nonceの作成
     * @return [SignInNoncesResponse] nonce(一度きり使える認証key)
     */
    fun createV1SignInNonces(): Observable<SignInNoncesResponse>

    /**
     * ソーシャルアカウントのユーザー認証(ログイン/アカウント新規作成)
     * @param key 認証key
     * @param idToken IDトークン
     * @param providerType ログインプロバイダー
     * @param allowCampaign キャンペーンお知らせ受け取り
     */
    fun signInSocialAccount(
            key: String,
            idToken: String,
            providerType: ProviderType,
            allowCampaign: Boolean
    ): Observable<UserBasicResponse>

    /**
     * ソーシャルアカウントの連携
     * @param key 認証key
     * @param idToken IDトークン
     * @param providerType ログインプロバイダー
     */
    fun connectSocialAccount(
            key: String,
            idToken: String,
            providerType: ProviderType
    ): Observable<UserBasicResponse>

}
