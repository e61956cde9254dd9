package com.zalrarex.abceedanalytics.service

import androidx.fragment.app.FragmentActivity

/** Conversation 機能の購入状態と導線を統一するサービス。 */
interface ConversationPurchaseService {
    /** @return true の場合は利用可能、false の場合はキャンセルやエラーで利用不可。 */
    suspend fun ensureConversationContentPurchased(activity: FragmentActivity): Boolean

    /**
     * @param canUseCachedOnboarding true の場合は一度オンボーディング済みと確認済みのユーザーを再確認なしで通す。
     *                               false の場合は常に未オンボーディングを案内してサインインを再確認する。
     * @return true の場合はサインイン済みで利用可能。false の場合はサインインが必要。
     */
    suspend fun ensureConversationUserOnboarded(
        activity: FragmentActivity,
        canUseCachedOnboarding: Boolean = true
    ): Boolean
}
