/*
 * Thin layer between the activity and SyncManageBookMarkUseCase: each method forwards its
 * arguments unchanged and returns whatever the use case returns.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel

class AddBookMarkPresenter(private val managementBookmark: SyncManageBookMarkUseCase) {

    fun addCategoryContent(id_category : String, content: BookMarkCategoryContentViewModel){
        managementBookmark.addCategoryContent(id_category, content)
    }

    /**
     * The activity calls this only when it was launched with a content-status object rather than
     * ready bookmark content.
     */
    fun createBookMarkContent(context : Context, content : ContentsStatusViewModel, isMyWord: Boolean) = managementBookmark.createBookMarkCategoryContentViewModel(context, content, isMyWord)

    fun createCategory(id_category : String?, name_category : String, num_sort: Int) {
        managementBookmark.createCategory(id_category, name_category, num_sort)
    }

    fun findCategories() = managementBookmark.findCategories()


}
