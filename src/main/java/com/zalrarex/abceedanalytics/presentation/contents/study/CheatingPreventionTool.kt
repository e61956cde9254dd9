/*
 * Groups the lock kinds, and pairs a pending CompletableDeferred result with its lock type.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import kotlinx.coroutines.CompletableDeferred

object CheatingPreventionTool {

    enum class LockType {
        Focus, Detect
    }

    data class LockDeferred<T>(
        val deferred: CompletableDeferred<T> = CompletableDeferred(),
        val lockType: LockType
    )

}
