/*
 * Registers three action handlers on the dispatcher when it is constructed, so an instance must
 * exist before those actions are dispatched. Handlers move speed rates through BookRepository and
 * memos through MemoRepository into the shared store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher

class VideoWithPhraseExplanationUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: VideoWithPhraseExplanationStore,
    private val memoRep: MemoRepository,
    private val bookRep: BookRepository

) : VideoWithPhraseExplanationUseCase {
    init {
        dispatcher.register(BeginVideoWithPhraseExplanationAction::class) {
            this.beginUseCase()
        }
        dispatcher.register(ChangeVideoSpeedRateAction::class) {
            // The rate is written before it is committed, so if the write throws, the store keeps
            // the old rate.
            this.bookRep.writeVideoSpeedRate(speedRate = it.speedRate)
            this.store.commitSpeedRate(speedRate = it.speedRate)
        }
        dispatcher.register(ReloadMemoAction::class) {
            // A null lookup commits nothing, so the store keeps its previous memo.
            memoRep.findMemo(
                id_test = it.idTest,
                num_part = it.numPart,
                num_question = it.numQuestion
            )?.let { model ->
                store.commitMemo(model)
            }
        }
    }

    // Begin
    private fun beginUseCase() {
        store.commitSpeedRate(bookRep.readVideoSpeedRate())
    }
}
