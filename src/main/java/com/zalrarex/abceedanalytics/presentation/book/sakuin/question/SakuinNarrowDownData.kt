package com.zalrarex.abceedanalytics.presentation.book.sakuin.question

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition

import java.io.Serializable

/**
 * 索引中問題の絞り込みデータモデル
 * @param narrowDownConditions 絞り込み条件
 */
data class SakuinNarrowDownData constructor(
        val narrowDownConditions : List<NarrowDownCondition>
) : Serializable
