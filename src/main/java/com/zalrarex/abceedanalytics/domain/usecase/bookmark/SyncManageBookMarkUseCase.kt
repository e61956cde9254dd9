/*
 * Offers synchronous bookmark operations: lookups, category creation, sorting, moving and
 * deletion, most of them passed straight to the bookmark repository. Only the deletions need the
 * user ID. Category deletion takes it from the shared user basic response, and bookmark deletion
 * takes it from the account info. The class also builds the view model shown for a bookmarked
 * content, choosing the book name and title from the content's detail, part and question data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.bookmark

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkContentType
import com.zalrarex.abceedanalytics.utils.CommonUtils

class SyncManageBookMarkUseCase(
    val rep        : BookmarkRepository,
    val bookRep    : BookRepository,
    val wordRep    : MyWordRepository,
    val accountRep : AccountRepository
)  {

    fun isDictWordBookMarked(id_word: String): Boolean {
        return rep.isDictWordBookMarked(id_word)
    }

    fun isContentBookMarked(content: ContentsStatusViewModel): Boolean {
        return rep.isContentBookMarked(content)
    }



    fun createCategory(id_category: String?, name_category: String, num_sort: Int) {
        rep.createCategory(id_category, name_category, num_sort)
    }

    fun findCategoryWithCount(): List<BookMarkCategoryViewModel> {
        return rep.findCategoryWithCount()
    }

    fun updateBookMarkFolder(id_category: String, unique_key_list: List<String>) {
        rep.updateBookMarkFolder(id_category, unique_key_list)
    }

    fun deleteCategories( idCategoryList: List<String>, needDeleteContent: Boolean): SimpleResult {
        // A missing user basic response throws IllegalArgumentException instead of returning a
        // result.
        val userBasic = accountRep.readSharedUserBasicResponse() ?: throw IllegalArgumentException("userBasic is null")
        return rep.deleteCategories( userBasic.id_user, idCategoryList, needDeleteContent )
    }

    fun findCategories(): List<BookMarkCategoryViewModel> {
        return rep.findCategories()
    }

    fun addCategoryContent(id_category: String, content: BookMarkCategoryContentViewModel) {
        rep.addCategoryContent(id_category, content)
    }

    fun saveSortedCategory(categories: List<BookMarkCategoryViewModel>) {
        rep.saveSortedCategory(categories)
    }

    fun findCategoryContents(id_category: String?): List<BookMarkCategoryContentViewModel> {
        return rep.findCategoryContents(id_category)
    }

    fun deleteBookmark(content_unique_key_list: List<String>): Observable<SimpleResult> {
        // The bookmark deletion stream is returned only when both the account info and the user ID
        // exist.
        accountRep.syncGetAccountInfo()?.id_user?.let {
            return rep.deleteBookmark(it, content_unique_key_list)
        }

        // With no user ID the caller gets an empty Observable, which completes without emitting
        // any SimpleResult.
        return Observable.empty()
    }
    /**
     * コンテンツをBookMarkViewModelに格納する
     */
    fun createBookMarkCategoryContentViewModel( context: Context, content: ContentsStatusViewModel, isMyWord: Boolean ): BookMarkCategoryContentViewModel
    {
        val vm = BookMarkCategoryContentViewModel()
        vm.content_unique_key = content.replacedUniqueId

        // The book ID is derived from the test ID, with the word repository passed to
        // createIdBookFromIdTest.
        vm.id_book = CommonUtils.createIdBookFromIdTest( content.id_test, wordRep = wordRep )

        if (isMyWord ) {

            // 単語帳属性付与
            vm.content_type = BookMarkContentType.myword
            vm.name_book = context.getString(R.string.guide_view_mine_book)

        }
        else {

            // コンテンツ属性付与
            vm.content_type = BookMarkContentType.content

            // 教材名称取得
            vm.name_book = content.detail.name_book
            // When the detail carries no book name, it is looked up in the book repository by an
            // ID derived from the test ID, falling back to an empty string.
            if(  content.detail.name_book.isEmpty() ) {
                val name_book = bookRep.getInformation(  CommonUtils.createIdBookFromIdTest(content.id_test) )?.name_book ?: ""
                vm.name_book = name_book
            }

        }

        // 問題観点取得
        if( content.detail.word.isNotEmpty() ) {
            // A non-empty word is used as the title ahead of any part or question data.
            vm.name_title = content.detail.word
        }
        else {
            val part = content.part.name_part  // Readingなど
            val part_number = content.num_question
            val question_title = content.detail.question_title
            val draw_paragraph = content.detail.paragraph
            // Image contents with a paragraph use the part name and the paragraph, so part Reading
            // and paragraph P1 give "Reading P1".
            vm.name_title = if ( content.isImage && draw_paragraph.isNotEmpty() ) {
                part + " " + draw_paragraph
            }
            else {
                // Otherwise the question title is used when present; when it is empty, part
                // Reading and question 3 give "Reading Q.3".
                if (question_title.isEmpty()) "$part Q.$part_number" else "$part $question_title"
            }

        }

        return vm
    }

}
