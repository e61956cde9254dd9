/*
 * Decides, through one atomic state, whether normal completion, timeout handling or destructive
 * recovery owns the initial open. Each method is a compare-and-set, so at most one caller wins
 * each transition; completion and destructive recovery can also take over after a timeout mark.
 * FINISHED and DESTRUCTIVE_RECOVERY_STARTED have no outgoing transition here.
 */
package com.zalrarex.abceedanalytics

import java.util.concurrent.atomic.AtomicReference

/**
 * 初始开库只能由一个恢复流程拥有。超时先标记，之后可转入 destructive recovery 或迟到完成。
 */
internal class RealmInitialOpenRecoveryGate {
    private val state = AtomicReference(RealmInitialOpenRecoveryState.OPENING)

    fun tryFinishOpen(): RealmInitialOpenCompletion {
        if (state.compareAndSet(RealmInitialOpenRecoveryState.OPENING, RealmInitialOpenRecoveryState.FINISHED)) {
            return RealmInitialOpenCompletion.NORMAL_SUCCESS
        }
        // The timeout was already marked, but the open still finished before any destructive
        // recovery started.
        if (state.compareAndSet(RealmInitialOpenRecoveryState.TIMEOUT_MARKED, RealmInitialOpenRecoveryState.FINISHED)) {
            return RealmInitialOpenCompletion.LATE_SUCCESS
        }
        return RealmInitialOpenCompletion.NOT_OWNED
    }

    fun tryStartDestructiveRecovery(): Boolean {
        val normalRecovery = state.compareAndSet(
            RealmInitialOpenRecoveryState.OPENING,
            RealmInitialOpenRecoveryState.DESTRUCTIVE_RECOVERY_STARTED,
        )
        if (normalRecovery) return true
        return state.compareAndSet(
            RealmInitialOpenRecoveryState.TIMEOUT_MARKED,
            RealmInitialOpenRecoveryState.DESTRUCTIVE_RECOVERY_STARTED,
        )
    }

    fun tryStartTimeoutRecovery(): Boolean =
        state.compareAndSet(
            RealmInitialOpenRecoveryState.OPENING,
            RealmInitialOpenRecoveryState.TIMEOUT_MARKED,
        )
}
