/*
 * Tracks communication-device requests as a stack of leases guarded by one lock. Each successful
 * selection pushes a lease. Releasing the top live lease restores the device of the nearest
 * earlier live lease, or clears the device if there is none. A release that can neither restore
 * nor clear leaves its lease marked ended, and a later selection clears the stack once every lease
 * in it has ended.
 */
package com.zalrarex.abceedanalytics.speech

class CommunicationDeviceOwnership {
    private val lock = Any()
    private val liveLeases = mutableListOf<RequestLease>()
    private var nextToken = 1L

    /**
     * True while any lease remains, including ended ones.
     */
    val hasPendingRequest: Boolean
        get() = synchronized(lock) { liveLeases.isNotEmpty() }

    fun onSelected(
        selectedDeviceId: Int,
        clearEnded: () -> Boolean,
        request: () -> Boolean,
    ): RequestLease? = synchronized(lock) {
        cleanupEndedTailInLock(clearEnded)
        if (!request()) return@synchronized null
        RequestLease(nextToken++, selectedDeviceId).also { liveLeases += it }
    }

    fun onRelease(
        lease: RequestLease?,
        clear: () -> Boolean,
        restore: (Int) -> Boolean,
    ): Boolean = synchronized(lock) {
        // Null, unknown or already removed leases count as a successful release and leave the
        // device untouched.
        if (lease == null) return@synchronized true

        val leaseIndex = liveLeases.indexOfFirst { it.token == lease.token }
        if (leaseIndex < 0) return@synchronized true

        val later = liveLeases.subList(leaseIndex + 1, liveLeases.size)
        // With leases [A on device 3, B on device 5], releasing B restores 3 and leaves [A];
        // releasing A while B is still live just removes A.
        if (later.all { it.isEnded }) {
            val previousLease = liveLeases.subList(0, leaseIndex).lastOrNull { !it.isEnded }
            val isOwned = previousLease?.let { restore(it.deviceId) } ?: clear()
            if (!isOwned) {
                lease.isEnded = true
                return@synchronized false
            }

            if (previousLease == null) {
                liveLeases.clear()
            } else {
                while (liveLeases.lastIndex > leaseIndex) {
                    liveLeases.removeAt(liveLeases.lastIndex)
                }
                liveLeases.removeAt(leaseIndex)
            }
            return@synchronized true
        }
        liveLeases.removeAt(leaseIndex)
        true
    }

    private fun cleanupEndedTailInLock(clearEnded: () -> Boolean) {
        if (liveLeases.isEmpty() || liveLeases.any { !it.isEnded }) return
        if (clearEnded()) liveLeases.clear()
    }

    class RequestLease(
        internal val token: Long,
        val deviceId: Int,
    ) {
        internal var isEnded = false
    }
}
