/*
 * Wires two debug actions to the dispatcher at construction. The begin action copies the stored
 * restriction flag into DebugMenuStore, and the change action persists a new flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.debug

import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher

class DebugMenuUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: DebugMenuStore,
    private val debugConfigRep: DebugConfigRepository
) : DebugMenuUseCase {
    init {
        dispatcher.register(DebugMenuBeginAction::class) {
            // This is the only place the store is refreshed, so after a change action the store
            // shows the new value only once a begin action runs again.
            val isRestrictPlayStoreRecovery = debugConfigRep.readIsRestrictPlayStoreRecovery()
            store.commitRestrictPlayStoreRecovery(isRestrictPlayStoreRecovery)
        }

        dispatcher.register(DebugMenuPlayStoreRecoveryStateChangeAction::class) {
            // Writes to the repository only; DebugMenuStore is not touched by this handler.
            debugConfigRep.writeIsRestrictPlayStoreRecovery(it.isRestrict)
        }
    }
}
