/*
 * Contract for child study screens: toggle the header, reload memos, apply new test settings.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting

interface IContentsStudyChildView {

    fun hideOrShowHeader(): Boolean

    fun reloadMemo()

    fun reloadSetting(testSetting: ContentsTestSetting)

}
