/*
 * Steers an owner's recording onto a Bluetooth input device and tells that owner when the route
 * cannot be reached or is lost. onCaptureStarted opens a Session, which claims the communication
 * device through the bridge, sets the recorder's preferred device, registers routing and transport
 * listeners and starts a wait timer. checkRouteInLock marks the route established once the routed
 * id and transport both match. Every listener and timer callback re-enters through the same lock
 * and first checks that its session is still current. A loss or failure resolves the session once,
 * releases what it holds and calls onRouteLost with a reason.
 */
package com.zalrarex.abceedanalytics.speech

import com.zalrarex.abceedanalytics.utils.extension.logWarn

internal class AudioInputRouteController(
    private val bridge: AudioInputRouteBridge,
    private val timer: AudioRouteTimer,
    private val routeWaitMs: Long = DEFAULT_ROUTE_WAIT_MS,
) : AudioInputRouting {
    private val lock = Any()
    private var session: Session? = null
    /**
     * Owner whose session ended through a loss; while no session is active, further starts for
     * this owner are ignored until it is released.
     */
    private var resolvedOwner: Any? = null
    /**
     * This is a session whose communication device release failed; the release is retried when its
     * owner is released while no session is active.
     */
    private var unreleasedSession: Session? = null

    /**
     * Runs only while isOwnerCurrent holds, checked under the lock. A repeated start for the
     * current owner only retries the attach. A start for another owner marks the old session
     * resolved and releases it without calling its onRouteLost, then opens a new session.
     */
    override fun onCaptureStarted(
        owner: Any,
        route: AudioInputCaptureRoute,
        isOwnerCurrent: () -> Boolean,
        onRouteLost: (reason: String) -> Unit,
    ) {
        synchronized(lock) {
            val activeSession: Session
            if (!isOwnerCurrent()) return
            // An owner whose route was already lost does not request routing again.
            if (session == null && resolvedOwner === owner) return
            var current = session
            if (current != null && current.owner === owner) {
                try {
                    attachIfAvailableInLock(current)
                } catch (error: Exception) {
                    resolveRequestFailureInLock(current, error)
                }
                return
            }
            if (current != null) {
                current.isResolved = true
                releaseInLock(current)
            }
            resolvedOwner = null
            current = Session(
                owner = owner,
                route = route,
                onRouteLost = onRouteLost,
            )
            activeSession = current
            session = current
            try {
                // activeSession is a val captured by the listener, so a later availability change
                // targets this session and is ignored once it is no longer current.
                bridge.setDeviceAvailabilityListener { onDeviceAvailabilityChanged(activeSession) }
                attachIfAvailableInLock(activeSession)
            } catch (error: Exception) {
                resolveRequestFailureInLock(activeSession, error)
            }
        }
    }

    override fun onCaptureReleased(owner: Any) {
        synchronized(lock) {
            // This retries a communication device release that failed earlier for this owner, only
            // while no session is active.
            unreleasedSession?.let {
                if (it.owner === owner && session == null) releaseInLock(it)
            }

            val current = session ?: run {
                // No current session: only forget the recovery owner.
                if (resolvedOwner === owner) resolvedOwner = null
                return
            }
            // Stale segments must not cancel a newer route request.
            if (current.owner !== owner) return
            session = null
            resolvedOwner = null
            detachAvailabilityListener()
            // Loss is reported here only if a device was requested but the session was neither
            // established nor otherwise resolved. For example, a release during the route wait
            // reports stopped_before_route_established.
            val disconnectedBeforeResolution = current.requestedDeviceId != null && !current.isEstablished && !current.isResolved
            // Marking the session resolved before release keeps resolveLostInLock from reporting
            // this session a second time.
            current.isResolved = true
            releaseInLock(current)
            if (disconnectedBeforeResolution) {
                current.onRouteLost(REASON_STOPPED_BEFORE_ROUTE_ESTABLISHED)
            }
        }
    }

    /**
     * When no Bluetooth capture device existed at start, the session waits with no timer; this
     * callback retries the attach whenever availability changes.
     */
    private fun onDeviceAvailabilityChanged(current: Session) =
        synchronized(lock) {
            try { attachIfAvailableInLock(current) } catch (error: Exception) { resolveRequestFailureInLock(current, error) }
        }

    /**
     * Checks the route one last time before timing out, so a route that matched just as the timer
     * fired is still established instead of being reported lost.
     */
    private fun onRouteWaitExpired(current: Session) {
        synchronized(lock) {
            // A completed route must not be stopped or downgraded by the timer callback that ran just behind its cancellation.
            try {
                if (session !== current || current.isResolved) return
                checkRouteInLock(current)
                if (current.isEstablished || current.isResolved) return
                resolveLostInLock(current, REASON_ROUTE_TIMEOUT)
            } catch (error: Exception) { resolveRequestFailureInLock(current, error) }
        }
    }

    private fun onRoutingChanged(current: Session) =
        synchronized(lock) {
            try { checkRouteInLock(current) } catch (error: Exception) { resolveRequestFailureInLock(current, error) }
        }

    private fun onTransportStateChanged(current: Session) =
        synchronized(lock) {
            try { checkRouteInLock(current) } catch (error: Exception) { resolveRequestFailureInLock(current, error) }
        }

    private fun attachIfAvailableInLock(current: Session) {
        // A device is requested at most once per current, unresolved session.
        if (session !== current || current.isResolved || current.requestedDeviceId != null) return
        // Takes the first listed device flagged as Bluetooth capture; with none, the session stays
        // unrequested until a later attach.
        val device = bridge.bluetoothCaptureDevices()
            .firstOrNull(AudioInputRouteDevice::isBluetoothCapture)
            ?: return

        // requestedDevice is set before selection, so the attach is never repeated and
        // releaseInLock clears the preferred device even when a later step fails.
        current.requestedDevice = device
        if (!bridge.selectCommunicationDevice(device)) {
            resolveLostInLock(current, REASON_COMMUNICATION_DEVICE_UNAVAILABLE)
            return
        }
        // The flag is set only after a successful select, so release hands back only a device this
        // session actually claimed.
        current.isCommunicationDeviceOwned = true
        if (!current.route.applyPreferredDevice(device)) {
            resolveLostInLock(current, REASON_PREFERRED_DEVICE_REJECTED)
            return
        }

        current.route.setRoutingChangedListener { onRoutingChanged(current) }
        val transportObserverAvailable = bridge.setTransportStateListener { onTransportStateChanged(current) }
        // A device using SCO transport cannot proceed without a transport observer; other devices
        // proceed even when setTransportStateListener returns false.
        if (device.isScoTransport && !transportObserverAvailable) {
            resolveLostInLock(current, REASON_TRANSPORT_OBSERVER_UNAVAILABLE)
            return
        }
        // The timer bounds the wait for establishment, and the immediate check covers a route that
        // already matches.
        current.timerHandle = timer.schedule(routeWaitMs) { onRouteWaitExpired(current) }
        checkRouteInLock(current)
    }

    /**
     * A match needs both the routed id equal to the requested id and the transport reported ready.
     * Before establishment a mismatch just keeps waiting for a callback or the timer. After
     * establishment, with requested id 7, a routed id of 3 gives route_changed_away, while a
     * routed id of 7 with the transport not ready gives sco_transport_lost.
     */
    private fun checkRouteInLock(current: Session) {
        if (session !== current || current.isResolved) return
        val requestedDevice = current.requestedDevice ?: return
        val routeMatches = current.route.routedDeviceId() == requestedDevice.id && bridge.isCaptureTransportReady(requestedDevice)

        when {
            // The first full match establishes the route even after earlier transport or routing changes.
            routeMatches && !current.isEstablished -> {
                current.isEstablished = true
                current.timerHandle?.cancel()
                current.timerHandle = null
            }
            routeMatches -> Unit
            current.isEstablished -> {
                val reason = if (current.route.routedDeviceId() != requestedDevice.id) {
                    REASON_ROUTE_CHANGED_AWAY
                } else {
                    REASON_SCO_TRANSPORT_LOST
                }
                resolveLostInLock(current, reason)
            }
        }
    }

    private fun resolveOnFaultInLock(current: Session, block: () -> Unit) =
        try { block() } catch (error: Exception) { resolveRequestFailureInLock(current, error) }

    /**
     * Only the exception's class name is logged before the session is resolved as lost.
     */
    private fun resolveRequestFailureInLock(current: Session, error: Exception) {
        logWarn("input route request failed: ${error.javaClass.simpleName}")
        resolveLostInLock(current, REASON_ROUTE_REQUEST_FAILED)
    }

    /**
     * Idempotent through isResolved. Resources are released before onRouteLost runs, and
     * onRouteLost is called while the lock is still held.
     */
    private fun resolveLostInLock(current: Session, reason: String) {
        if (current.isResolved) return
        current.isResolved = true
        releaseInLock(current)
        // Remember the owner so a repeated start for it does not request routing again.
        if (session === current) {
            session = null
            resolvedOwner = current.owner
            detachAvailabilityListener()
        }
        current.onRouteLost(reason)
    }

    /**
     * Runs each cleanup step separately, so one failing step does not skip the rest.
     */
    private fun releaseInLock(current: Session) {
        ignoringRouteFault("timer") { current.timerHandle?.cancel() }
        current.timerHandle = null
        ignoringRouteFault("routing_listener") { current.route.setRoutingChangedListener(null) }
        ignoringRouteFault("transport_state_listener") { bridge.setTransportStateListener(null) }
        // Each cleanup step logs its own fault so the later steps still run.
        if (current.requestedDeviceId != null) ignoringRouteFault("preferred_device") { current.route.clearPreferredDevice() }
        if (current.isCommunicationDeviceOwned) {
            ignoringRouteFault("communication_device") {
                if (bridge.releaseCommunicationDevice()) current.isCommunicationDeviceOwned = false
            }
        }
        // Keeps this session for a later retry while it still holds the communication device;
        // otherwise it forgets this session and leaves any other pending one.
        unreleasedSession = if (current.isCommunicationDeviceOwned) current else unreleasedSession.takeIf { it !== current }
    }

    private fun detachAvailabilityListener() =
        ignoringRouteFault("availability_listener") { bridge.setDeviceAvailabilityListener(null) }

    /**
     * Swallows any Exception from block and logs only the phase and the exception's class name.
     */
    private fun ignoringRouteFault(phase: String, block: () -> Unit) {
        try { block() } catch (error: Exception) {
            logWarn("input route cleanup failed: phase=$phase type=${error.javaClass.simpleName}")
        }
    }

    /**
     * Per-owner route state; all of its fields are read and changed only under the controller's
     * lock.
     */
    private class Session(
        val owner: Any,
        val route: AudioInputCaptureRoute,
        val onRouteLost: (reason: String) -> Unit,
    ) {
        var timerHandle: AudioRouteTimerHandle? = null
        var isCommunicationDeviceOwned: Boolean = false
        var isEstablished: Boolean = false
        var isResolved: Boolean = false
        var requestedDevice: AudioInputRouteDevice? = null
        val requestedDeviceId: Int? get() = requestedDevice?.id
    }

    /**
     * Reason strings passed to onRouteLost, and the default wait in milliseconds for a requested
     * route to become established.
     */
    companion object {
        const val REASON_STOPPED_BEFORE_ROUTE_ESTABLISHED = "stopped_before_route_established"
        const val REASON_COMMUNICATION_DEVICE_UNAVAILABLE = "communication_device_unavailable"
        const val REASON_PREFERRED_DEVICE_REJECTED = "preferred_device_rejected"
        const val REASON_TRANSPORT_OBSERVER_UNAVAILABLE = "transport_observer_unavailable"
        const val REASON_ROUTE_TIMEOUT = "route_timeout"
        const val REASON_ROUTE_CHANGED_AWAY = "route_changed_away"
        const val REASON_ROUTE_REQUEST_FAILED = "route_request_failed"
        const val REASON_SCO_TRANSPORT_LOST = "sco_transport_lost"
        const val DEFAULT_ROUTE_WAIT_MS = 3_000L
    }
}
