/*
 * Wires four dispatcher actions for the phrase video screen to repository calls and store commits.
 * Begin seeds the store with the saved speed rate and test type. A speed rate or test type change
 * is written to its repository before it is committed, so the store follows what was saved. Memo
 * reload looks the memo up by test id, part number and question number.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher

class VideoWithPhraseUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: VideoWithPhraseStore,
    private val accountRep: AccountRepository,
    private val memoRep: MemoRepository,
    private val bookRep: BookRepository
) : VideoWithPhraseUseCase {

    init {
        dispatcher.register(BeginVideoWithPhraseAction::class) {
            beginUseCase()
        }
        dispatcher.register(ChangeVideoSpeedRateAction::class) {
            bookRep.writeVideoSpeedRate(it.speedRate)
            store.commitSpeedRate(it.speedRate)
        }
        dispatcher.register(ReloadMemoAction::class) {
            val memo = memoRep.findMemo(
                it.idTest,
                it.numPart,
                it.numQuestion
            )
            // When no memo is found, nothing is committed, so the store keeps whatever memo it
            // held before.
            if (memo != null) {
                store.commitMemo(memo)
            }
        }
        dispatcher.register(ChangeTestTypeAction::class) {
            accountRep.writeVideoPhraseTestType(it.testType)
            store.commitTestType(it.testType)
        }
    }

    private fun beginUseCase() {
        store.commitSpeedRate(bookRep.readVideoSpeedRate())
        store.commitTestType(accountRep.readVideoPhraseTestType())
    }
}
