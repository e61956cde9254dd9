package com.zalrarex.abceedanalytics.ui.view.consecutive

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningInitAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningPauseAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningResumeAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningRetryInitAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningRetrySubmissionAction
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStopAction
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Consecutive Learning Manager
 *
 * Manages all consecutive learning-related functionality independently.
 * This manager controls its own lifecycle and provides methods for Activity/Fragment integration.
 *
 * Usage in Activity:
 * ```
 * private lateinit var consecutiveLearningManager: ConsecutiveLearningManager
 *
 * override fun onCreate(savedInstanceState: Bundle?) {
 *     super.onCreate(savedInstanceState)
 *     consecutiveLearningManager = ConsecutiveLearningManager(fluxDispatcher)
 *     consecutiveLearningManager.initializeObservers(this, viewModel)
 * }
 *
 * override fun onDestroy() {
 *     // Optional: explicit stop before the Activity is destroyed
 *     consecutiveLearningManager.stopCounting()
 *     // ON_DESTROY of the bound LifecycleOwner triggers cleanup
 *     super.onDestroy()
 * }
 * ```
 *
 * Usage in Fragment (ViewBinding example):
 * ```
 * private lateinit var consecutiveLearningManager: ConsecutiveLearningManager
 *
 * override fun onCreate(savedInstanceState: Bundle?) {
 *     super.onCreate(savedInstanceState)
 *     consecutiveLearningManager = ConsecutiveLearningManager(fluxDispatcher)
 * }
 *
 * override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 *     super.onViewCreated(view, savedInstanceState)
 *     consecutiveLearningManager.initializeObservers(viewLifecycleOwner, viewModel)
 * }
 *
 * override fun onDestroyView() {
 *     // Optional: explicit stop before the view is destroyed
 *     consecutiveLearningManager.stopCounting()
 *     // ON_DESTROY of viewLifecycleOwner triggers cleanup
 *     super.onDestroyView()
 * }
 * ```
 */
class ConsecutiveLearningManager(
    private val fluxDispatcher: FluxDispatcher,
) {
    // Track coroutine jobs for cleanup
    private val observationJobs = mutableListOf<Job>()

    // LifecycleObserver to observe lifecycle events and control dispatch
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    // Track current ConsecutiveLearningView for state sync
    private var consecutiveLearningView: ConsecutiveLearningView? = null

    // Track foreground state for background audio sync
    private var isInForeground: Boolean = true

    // LifecycleOwner the observers are currently bound to, also used when binding the view
    private var savedLifecycleOwner: LifecycleOwner? = null

    // Track last known state for re-display when view reattaches after detachment
    private var lastKnownState: ConsecutiveLearningState? = null
    /**
     * null means no progress has been received yet, and restoring progress is then skipped.
     */
    private var lastKnownProgressSeconds: Long? = null

    // Guard flag for lifecycle observation
    private var isObserversRegistered = false

    /**
     * Holds the attach-state listener so it can be removed on rebind or cleanup
     */
    private var viewAttachStateListener: View.OnAttachStateChangeListener? = null

    /**
     * Weak reference to the view the attach-state listener was added to
     */
    private var viewWithListener: WeakReference<View>? = null

    /**
     * Creates a ConsecutiveLearningListener that dispatches Action to Flux system
     * for handling middleware/state
     *
     * @return ConsecutiveLearningListener instance
     */
    private fun createEventListener(): ConsecutiveLearningListener =
        object : ConsecutiveLearningListener {
            // Resubmission and reload are dispatched as actions only; their handling lives in the
            // Flux layer.
            override fun onResubmitRequestedEvent() {
                ReadingConsecutiveLearningRetrySubmissionAction()
                    .sendTo(fluxDispatcher)
            }

            override fun onReloadRequestedEvent() {
                ReadingConsecutiveLearningRetryInitAction()
                    .sendTo(fluxDispatcher)
            }
        }

    /**
     * Produces a short, unique-per-instance identifier for a [LifecycleOwner] for logs.
     */
    private fun describe(owner: LifecycleOwner): String =
        "${owner.javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(owner))}"

    /**
     * Removes the lifecycle observer and cancels the observation jobs of the current owner,
     * leaving [isObserversRegistered] untouched so observers can be re-bound to another [LifecycleOwner].
     */
    private fun detachFromCurrentOwner() {
        // Unlike cleanup, this sends no Stop action and keeps lastKnownState,
        // lastKnownProgressSeconds and the view listener, so the session continues under the new
        // owner.
        lifecycleObserver?.let { observer ->
            savedLifecycleOwner?.lifecycle?.removeObserver(observer)
        }
        lifecycleObserver = null

        // Cancelling the launched job also ends its repeatOnLifecycle block and the collect inside
        // it.
        observationJobs.forEach { it.cancel() }
        observationJobs.clear()

        savedLifecycleOwner = null
    }

    /**
     * true maps to Resume and false to Pause. It is called only while isInForeground is false.
     */
    private fun handleBackgroundAudioStatusChange(isPlaying: Boolean) {
        if (isPlaying) {
            // Background Audio is playing estimated as ON_RESUME
            ReadingConsecutiveLearningResumeAction().sendTo(fluxDispatcher)
        } else {
            // Background Audio paused estimated as ON_PAUSE
            ReadingConsecutiveLearningPauseAction().sendTo(fluxDispatcher)
        }
    }

    /**
     * Collects state, progress and audio status from the ViewModel within the LifecycleOwner's scope.
     */
    private fun observeViewModel(
        lifecycleOwner: LifecycleOwner,
        viewModel: ConsecutiveLearningViewModel,
    ) {
        // Observe state
        observationJobs +=
            lifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return. The current value is
                // emitted again on restart, which re-syncs the view after it comes back from the
                // background.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.collect { state ->
                        val wasAchieved = lastKnownState is ConsecutiveLearningState.Achieved
                        consecutiveLearningView?.updateState(state)
                        lastKnownState = state

                        // Once a non-crossover Achieved state arrives, stop observing lifecycle events.
                        // Crossover Achieved states keep counting, so keep observer registered
                        if (!wasAchieved && state is ConsecutiveLearningState.Achieved && !state.isCrossover) {
                            // After this removal the owner's pause, resume and destroy callbacks
                            // no longer reach this manager, so counting is no longer paused or
                            // resumed and cleanup is not triggered by ON_DESTROY. The reference
                            // stays in lifecycleObserver, and a later removeObserver call for it
                            // does nothing.
                            lifecycleObserver?.let {
                                lifecycleOwner.lifecycle.removeObserver(it)
                            }
                        }
                    }
                }
            }

        // Observe progress
        observationJobs +=
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.progressSeconds.collect { seconds ->
                        lastKnownProgressSeconds = seconds
                        consecutiveLearningView?.updateProgress(seconds)
                    }
                }
            }

        /* Observe audio playback status for background */
        observationJobs +=
            lifecycleOwner.lifecycleScope.launch {
                // CREATED rather than STARTED, because this status matters only in the background.
                // A STARTED collector would be suspended exactly while the owner is paused or
                // stopped.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.isAudioPlaying.collect { isAudioPlaying ->
                        // While in background, the audio playback state drives pause/resume
                        if (!isInForeground) {
                            // In the foreground, pause and resume come from the lifecycle
                            // callbacks instead. This keeps the two sources from sending
                            // conflicting actions.
                            handleBackgroundAudioStatusChange(isAudioPlaying)
                        }
                    }
                }
            }
    }

    /**
     * Must run after savedLifecycleOwner is assigned. addObserver brings a new observer up to the
     * owner's current state at once, so binding while RESUMED fires onResume during the call, and
     * the identity checks below compare against savedLifecycleOwner.
     */
    private fun setupLifecycleControl(
        lifecycleOwner: LifecycleOwner,
        viewModel: ConsecutiveLearningViewModel,
    ) {
        lifecycleObserver =
            object : DefaultLifecycleObserver {
                /**
                 * Triggered when a LifecycleOwner is destroyed.
                 * Only the currently bound owner triggers cleanup.
                 */
                override fun onDestroy(owner: LifecycleOwner) {
                    // Compared by identity. After initializeObservers rebinds to a new owner, the
                    // old owner's late ON_DESTROY must not tear down the new session.
                    if (owner !== savedLifecycleOwner) {
                        // A destroy from an owner other than the bound one is logged and ignored
                        logError(
                            "ConsecutiveLearning anomaly: stale owner destroy ignored " +
                                "(stale=${describe(owner)}, active=${savedLifecycleOwner?.let { describe(it) }}, " +
                                "state=${lastKnownState?.javaClass?.simpleName}, " +
                                "progressSeconds=$lastKnownProgressSeconds)",
                        )
                        return
                    }
                    // Marked as background before cleanup, so an audio emission arriving before
                    // the jobs are cancelled is not treated as foreground.
                    isInForeground = false
                    cleanup()
                }

                /**
                 * Triggered when the LifecycleOwner enters ON_PAUSE state.
                 * Pauses counting unless audio is playing.
                 */
                override fun onPause(owner: LifecycleOwner) {
                    if (owner !== savedLifecycleOwner) return
                    // Set before the audio check. If audio is playing, no Pause is sent and the
                    // audio collector drives pause and resume from here on.
                    isInForeground = false
                    if (!viewModel.isAudioPlaying.value) {
                        ReadingConsecutiveLearningPauseAction().sendTo(fluxDispatcher)
                    }
                }

                /**
                 * Triggered when the LifecycleOwner enters ON_RESUME state.
                 * Re-initializes after a crossover Achieved state, or resumes counting
                 * when in progress or after a failed submission.
                 */
                override fun onResume(owner: LifecycleOwner) {
                    // Ignore events from owners other than the bound one
                    if (owner !== savedLifecycleOwner) return
                    // Set before the state check so the audio collector stops driving pause and
                    // resume once the owner is resumed.
                    isInForeground = true

                    // A null state, i.e. nothing collected yet, falls to else, so a resume that
                    // happens during the first binding sends nothing. Init is dispatched by
                    // initializeObservers afterwards.
                    when (val state = lastKnownState) {
                        is ConsecutiveLearningState.Achieved -> {
                            // A crossover Achieved state starts a new counting session on return
                            // to the foreground. A non-crossover Achieved state sends nothing.
                            if (state.isCrossover) {
                                ReadingConsecutiveLearningInitAction().sendTo(fluxDispatcher)
                            }
                        }

                        is ConsecutiveLearningState.SubmissionFailed,
                        is ConsecutiveLearningState.InProgress,
                        -> {
                            ReadingConsecutiveLearningResumeAction().sendTo(fluxDispatcher)
                        }

                        else -> {}
                    }
                }
            }
        // Attach to LifecycleOwner for automatic cleanup
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver!!)
    }

    /**
     * Activity-specific setup method for Activity use cases
     * Automatically uses Activity.lifecycleScope
     *
     * @param consecutiveLearningView The ConsecutiveLearningView to update
     * @param activity The Activity owning the ConsecutiveLearningView
     * @param viewModel The ConsecutiveLearningViewModel managing consecutive learning state
     * @param isFullScreenVideoPage Whether this is a full-screen video page. Defaults to false
     */
    fun attachToActivity(
        consecutiveLearningView: ConsecutiveLearningView,
        activity: FragmentActivity,
        viewModel: ConsecutiveLearningViewModel,
        isFullScreenVideoPage: Boolean = false,
    ) {
        // Any exception from either step is logged and swallowed. If initializeObservers throws,
        // bindToView is skipped.
        try {
            // Automatically use Activity's lifecycleScope
            initializeObservers(activity, viewModel)
            bindToView(consecutiveLearningView, isFullScreenVideoPage)
        } catch (e: Exception) {
            Log.e(LogUtils.TAG(this), "Failed to attach to Activity", e)
        }
    }

    /**
     * Fragment-specific setup method for Fragment use cases
     * Automatically uses Fragment.viewLifecycleOwner.lifecycleScope
     *
     * @param consecutiveLearningView The ConsecutiveLearningView to update
     * @param fragment The Fragment owning the ConsecutiveLearningView
     * @param viewModel The ConsecutiveLearningViewModel managing consecutive learning state
     * @param isFullScreenVideoPage Whether this is a full-screen video page. Defaults to false
     */
    fun attachToFragment(
        consecutiveLearningView: ConsecutiveLearningView,
        fragment: Fragment,
        viewModel: ConsecutiveLearningViewModel,
        isFullScreenVideoPage: Boolean = false,
    ) {
        try {
            // Fragment.viewLifecycleOwner throws when the fragment has no view. Here that
            // exception ends in the catch below, so this must be called between onCreateView and
            // onDestroyView.
            val viewOwner = fragment.viewLifecycleOwner
            initializeObservers(viewOwner, viewModel)
            bindToView(consecutiveLearningView, isFullScreenVideoPage)
        } catch (e: Exception) {
            Log.e(LogUtils.TAG(this), "Failed to attach to Fragment", e)
        }
    }

    /**
     * View Binding Setup
     *
     * Connects the ConsecutiveLearningManager to the ConsecutiveLearningView, restores the last
     * known state and progress, and re-syncs the view whenever it is reattached to the window.
     *
     * ### Notice
     * [initializeObservers] must be called first; use [attachToActivity] or [attachToFragment]
     * for automatic LifecycleOwner detection.
     *
     * @param consecutiveLearningView The ConsecutiveLearningView to update
     * @param isFullScreenVideoPage Whether this is a full-screen video page. Defaults to false
     */
    fun bindToView(
        consecutiveLearningView: ConsecutiveLearningView,
        isFullScreenVideoPage: Boolean = false,
    ) {
        // Safety check: prevents bindToView from being called on a broken/uninitialized lifecycle path
        if (!isObserversRegistered) {
            // Returns before touching the view, so nothing is bound until observers exist.
            Log.e(LogUtils.TAG(this), "Must call initializeObservers() first or use attachToActivity/Fragment methods")
            return
        }

        val lifecycleOwner = savedLifecycleOwner
        if (lifecycleOwner == null) {
            Log.e(LogUtils.TAG(this), "LifecycleOwner is null, cannot bind to view")
            return
        }

        // Clean up any stale view listener from a prior bind before registering the new one.
        val currentListener = viewAttachStateListener
        // Removes the listener from whichever view it was added to before. Otherwise a view bound
        // earlier would keep redirecting consecutiveLearningView on attach.
        currentListener?.let { listener ->
            viewWithListener?.get()?.removeOnAttachStateChangeListener(listener)
        }

        val listener =
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Attach events from views that are not ConsecutiveLearningView are ignored.
                    val attachedView = view as? ConsecutiveLearningView ?: return
                    attachedView.let {
                        this@ConsecutiveLearningManager.consecutiveLearningView = it

                        // Restore state and progress when view reattaches,
                        // suppressing the achievement toast.
                        lastKnownState?.let { state ->
                            it.setNeedAchievementToast(false)

                            // Only Achieved carries withAnimation. The copy keeps every other
                            // field and marks the replay as not animated again.
                            val sanitizedState =
                                if (state is ConsecutiveLearningState.Achieved) {
                                    state.copy(withAnimation = false)
                                } else {
                                    state
                                }

                            it.updateState(sanitizedState)
                        }
                        lastKnownProgressSeconds?.let { seconds ->
                            it.updateProgress(seconds)
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // While detached, collectors still update lastKnownState and
                    // lastKnownProgressSeconds but skip the view. The attach handler replays those
                    // values.
                    this@ConsecutiveLearningManager.consecutiveLearningView = null
                }
            }

        // Store references for sync and state management on reattachment.
        this.consecutiveLearningView = consecutiveLearningView
        // Kept weak so this reference alone does not hold the view. If the view has been
        // collected, get() returns null and listener removal is skipped.
        viewWithListener = WeakReference(consecutiveLearningView)
        viewAttachStateListener = listener

        // Apply the listener to the view
        consecutiveLearningView.addOnAttachStateChangeListener(listener)

        // Configure view-specific parameters before registering event handlers.
        consecutiveLearningView.setVideoPage(isFullScreenVideoPage)

        // Register the retry listener tied to the lifecycle owner.
        consecutiveLearningView.setEventListener(listener = createEventListener(), lifecycleOwner = lifecycleOwner)

        // Gives a newly bound view the cached values at once, e.g. when a rebind happens while
        // collectors are suspended below STARTED.
        lastKnownState?.let {
            consecutiveLearningView.setNeedAchievementToast(false)
            val sanitizedState =
                if (it is ConsecutiveLearningState.Achieved) {
                    it.copy(withAnimation = false)
                } else {
                    it
                }
            consecutiveLearningView.updateState(sanitizedState)
        }
        lastKnownProgressSeconds?.let { seconds ->
            consecutiveLearningView.updateProgress(seconds)
        }
    }

    /**
     * Clean up resources from Activity or Fragment
     *
     * This method:
     * - Removes the lifecycle observer from the bound LifecycleOwner
     * - Cancels all observation coroutines of [ConsecutiveLearningViewModel]
     * - Sends the stop action
     * - Removes Android View listeners to prevent memory leaks
     * - Resets all observation guards to allow re-initialization
     */
    fun cleanup() {
        // Remove from LifecycleOwner to allow re-attachment
        lifecycleObserver?.let { observer ->
            savedLifecycleOwner?.lifecycle?.removeObserver(observer)
        }

        // Cancel all registered observation flows
        observationJobs.forEach { it.cancel() }
        observationJobs.clear()

        // Sent every time cleanup runs, so an earlier stopCounting() leads to a second Stop
        // action.
        ReadingConsecutiveLearningStopAction().sendTo(fluxDispatcher)

        // Memory leak preventions:
        viewAttachStateListener?.let { listener ->
            viewWithListener?.get()?.removeOnAttachStateChangeListener(listener)
        }
        viewAttachStateListener = null
        viewWithListener = null

        consecutiveLearningView = null
        lifecycleObserver = null
        savedLifecycleOwner = null
        // Resetting these lets the next initializeObservers send Init again and keeps a later view
        // from showing the previous session's state.
        isObserversRegistered = false
        lastKnownState = null
        lastKnownProgressSeconds = null
        isInForeground = true
    }

    /**
     * Observe StateFlows from ViewModel
     * Call this in Activity/Fragment setup
     *
     * This method:
     * - Subscribes to [ConsecutiveLearningState] changes and triggers [ConsecutiveLearningView.updateState]
     * - Subscribes to progress seconds and triggers [ConsecutiveLearningView.updateProgress]
     * - Subscribes to audio status changes while in background
     * - Registers a lifecycle observer on [lifecycleOwner]
     *
     * @param lifecycleOwner The LifecycleOwner (FragmentActivity or Fragment) for scope and lifecycle management
     * @param viewModel The ConsecutiveLearningViewModel managing consecutive learning state
     */
    fun initializeObservers(
        lifecycleOwner: LifecycleOwner,
        viewModel: ConsecutiveLearningViewModel,
    ) {
        // Re-initialization Guard for Stability
        if (isObserversRegistered) {
            // Calling again with the same owner does nothing, so repeated setup calls do not
            // duplicate collectors or observers.
            if (lifecycleOwner === savedLifecycleOwner) {
                Log.w(LogUtils.TAG(this), "Observers already registered, skipping re-initialization")
                return
            }

            // A LifecycleOwner other than the one currently bound is registering observers
            // while the previous owner is still bound.
            if (lastKnownState !is ConsecutiveLearningState.Achieved) {
                // Only logged. Replacing the owner after Achieved is expected and stays silent,
                // and rebinding continues either way.
                logError(
                    "ConsecutiveLearning anomaly: owner replaced while observers registered " +
                        "(old=${savedLifecycleOwner?.let { describe(it) }}, new=${describe(lifecycleOwner)}, " +
                        "state=${lastKnownState?.javaClass?.simpleName}, " +
                        "progressSeconds=$lastKnownProgressSeconds)",
                )
            }

            // Tear down the old registrations before binding to the new owner so we don't
            // leak observers/observationJobs, and so a pending onDestroy() from the old
            // owner hits the guard (see setupLifecycleControl) instead of killing the new session.
            detachFromCurrentOwner()
        }

        // Save LifecycleOwner reference for view reattachment
        savedLifecycleOwner = lifecycleOwner

        // Observe ViewModel to retrieve latest data from ViewModel
        observeViewModel(lifecycleOwner, viewModel)

        // Add lifecycle observer using single registration point
        setupLifecycleControl(lifecycleOwner, viewModel)

        // Init action is sent only on the first registration
        if (!isObserversRegistered) {
            // On an owner swap isObserversRegistered is still true, so no second Init is sent and
            // the running session carries over. After cleanup it is false, so the next
            // registration sends Init.
            ReadingConsecutiveLearningInitAction().sendTo(fluxDispatcher)
        }
        isObserversRegistered = true
    }

    /**
     * Sends a Flux stop action to stop the current counting.
     */
    fun stopCounting() {
        // Only dispatches Stop. Observers, jobs and listeners stay registered until cleanup runs.
        ReadingConsecutiveLearningStopAction().sendTo(fluxDispatcher)
    }
}
