/*
 * Handles memo reloads for the video explanation page. At construction it registers with the Flux
 * dispatcher, so each memo reload action makes it look up the memo for the action's contents item.
 * It then commits the result to the shared page store. The outcome goes only to the store, so
 * readers take the memo from there and not from this object.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher

import io.reactivex.rxjava3.disposables.CompositeDisposable

class VideoAssortExplanationPageUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: VideoAssortExplanationPageStore,
    private val accountRep: AccountRepository,
    private val memoRep: MemoRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val statusRep: AcquireStatusRepository,
    private val bookmarkRep: BookmarkRepository,
    private val videoRep: MovieRepository
) : VideoAssortExplanationPageUseCase {

    val disposables = CompositeDisposable()

    /**
     * The handler is registered at construction, so it exists only once this object has been
     * created.
     */
    init {


        // メモの再読み込み
        this.dispatcher.register(VideoAssortExplanationPageMemoReloadAction::class) { action ->
            this.reloadMemo(action.focusContent)
        }
    }

    /**
     * メモのロード
     */
    private fun reloadMemo(targetContent: ContentsStatusViewModel) {

        // The memo is found by the focused item's test id, part number and question number.
        val memoModel = this.memoRep.findMemo(
            targetContent.id_test,
            targetContent.num_part,
            targetContent.num_question
        )
        this.store.commitMemo(VideoAssortExplanationPageStore.MemoResult(memoModel))
    }

}
