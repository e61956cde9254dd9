/*
 * Turns word data into a MyWordViewModel and posts it to an injected AddMyWordSheetViewModel.
 * inject must be called first, because until then both startPresentation overloads do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

class AddMyWordSheetPresenter(private val myWordUseCase: SyncMyWordManageUseCase) {
    /**
     * Stays null until inject runs, so the safe calls below silently drop any content sent before
     * that.
     */
    private var vm : AddMyWordSheetViewModel? = null

    fun startPresentation(myWordContent: MyWordViewModel) {
        vm?.postMyWordContent(myWordContent)
    }

    fun startPresentation(
        word: String,
        phrase: String?,
        content: ContentsStatusViewModel?,
        nameBook: String?,
        isFromMyWord: Boolean
    ) {
        val model = myWordUseCase.createWordViewModel(word, phrase, content, nameBook, isFromMyWord)

        vm?.postMyWordContent(model)
    }

    fun inject(vm: AddMyWordSheetViewModel) {
        this.vm = vm
    }
}
