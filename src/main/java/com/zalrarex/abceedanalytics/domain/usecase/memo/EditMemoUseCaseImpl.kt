/*
 * Handles delete requests from the edit-memo dispatcher. Each EditMemoDeleteAction runs
 * deleteMemo, which looks up the user id and asks the repository to delete that single key. The
 * result's isSuccess is then written into EditMemoStore. Errors are only logged, so the store
 * keeps its previous value when a delete fails.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.presentation.contents.memo.EditMemoFluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class EditMemoUseCaseImpl(
    val dispatcher: EditMemoFluxDispatcher,
    val accountRep: AccountRepository,
    val memoRep: MemoRepository,
    val store: EditMemoStore
) :
    EditMemoUseCase {

    /**
     * Created by this instance rather than injected; it holds every delete subscription it starts.
     */
    val disposables = CompositeDisposable()

    init {
        dispatcher.register(EditMemoDeleteAction::class) { deleteMemo(it.uniqueKey) }
    }

    fun deleteMemo(uniqueKey: String) {
        // Reads the stored user response; without one, the action is ignored.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        memoRep.deleteMemo(
            idUser,
            listOf(uniqueKey)
        ).subscribe(
            { store.commitIsDeleted(it.isSuccess) },
            { logWarn(it) }).addTo(disposables)
    }
}
