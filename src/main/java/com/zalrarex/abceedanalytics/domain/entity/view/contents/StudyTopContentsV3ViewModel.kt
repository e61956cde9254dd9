package com.zalrarex.abceedanalytics.domain.entity.view.contents

import java.io.Serializable

/**
 * 学習トップ画面 コンテンツ管理
 * */
data class StudyTopContentsV3ViewModel(
    var contents: List<SimpleContentsStatusViewModel>
) : Serializable
