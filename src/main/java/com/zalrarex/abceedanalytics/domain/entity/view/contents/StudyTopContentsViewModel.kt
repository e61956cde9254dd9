package com.zalrarex.abceedanalytics.domain.entity.view.contents

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import java.io.Serializable

/**
 * 学習トップ画面 コンテンツ管理
 * */
data class StudyTopContentsViewModel(
    val solveType: BooksContentsSolveType,
    var contents: MutableList<ContentsStatusViewModel>,
    var narrowDownTargets: MutableList<NarrowDownTarget>,
    var need_aditional_load: Boolean,
    var amount_question: Int
) : Serializable
