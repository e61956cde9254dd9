package com.zalrarex.abceedanalytics.presentation.book.sakuin.question

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.SubscriptionScreenType

import java.io.Serializable

/**
 * 索引内問題の絞り込みトリガーモデル
 */
data class SakuinNarrowDownTrigger constructor(
        // 絞り込み条件
        val initialNarrowDownConditions : List<NarrowDownCondition>,
        val narrowDownConditions : List<NarrowDownCondition>,
        // 利用しているサービス種別
        val screenType: SubscriptionScreenType,
        // 絞り込み対象
        val narrowDownTargets : List<NarrowDownTarget>
) : Serializable
