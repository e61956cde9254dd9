package com.zalrarex.abceedanalytics.service

import androidx.fragment.app.FragmentActivity

/**
 * 連続学習画面との統合のためのサービスインターフェース
 */
interface ConsecutiveLearningViewService {
    /**
     * 連続学習画面を構築し、ViewHolderを返す
     */
    fun build(activity: FragmentActivity): ConsecutiveLearningViewHolder
}
