/*
 * Passes the main word categories, each with its subcategory list, straight from the use case to
 * the activity, unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

class MyWordFolderSelectPresenter(
    val mMyWordUseCase: SyncMyWordManageUseCase,
) {

    fun getCategoryOne(): Array<MyWordMainCategory> = mMyWordUseCase.getCategoryOne()
}
