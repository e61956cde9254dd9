/*
 * Shows one non-cancelable system-error dialog per activity when a web view cannot be used, and
 * leaves the screen when OK is tapped. showIfNeeded skips a destroyed fragment manager, defers to
 * the next ON_START while state is saved, and blocks duplicates through the fragment tag and a
 * weakly keyed set that onDestroy clears again. leaveScreen does nothing on HomeActivity, asks a
 * WebViewUnavailableCloseHost to close itself, or else dispatches back. It then starts
 * HomeActivity in a fresh task if the activity was its task's root and is finishing. Decisions are
 * reported to WebViewFailureDiagnostics.recordFallbackEvent.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import java.util.Collections
import java.util.WeakHashMap

class WebViewUnavailableDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "WebViewUnavailableDialogFragment"
        /**
         * Holds activities whose dialog is shown or queued. show() commits asynchronously, so
         * findFragmentByTag can miss a dialog that was just requested; membership here closes that
         * gap. Weak keys let collected activities drop out on their own.
         */
        private val pendingActivities = Collections.newSetFromMap(WeakHashMap<FragmentActivity, Boolean>())
        /**
         * Activities that already have an ON_START observer, so repeated deferrals register only
         * one.
         */
        private val deferredActivities = Collections.newSetFromMap(WeakHashMap<FragmentActivity, Boolean>())

        // Waits until the activity is started again before showing, since the state is already saved.
        private fun showAfterStart(activity: FragmentActivity) {
            if (!deferredActivities.add(activity)) {
                return
            }
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // ON_DESTROY only cleans up, so no dialog is queued on a dead activity.
                    if (event != Lifecycle.Event.ON_START && event != Lifecycle.Event.ON_DESTROY) return
                    source.lifecycle.removeObserver(this)
                    deferredActivities.remove(activity)
                    if (event == Lifecycle.Event.ON_START) {
                        // Re-enters showIfNeeded so every check runs again against the restarted
                        // activity.
                        showIfNeeded(activity)
                    }
                }
            })
        }

        internal fun startHomeIfNoBackTarget(
            activity: ComponentActivity,
            isTaskRoot: Boolean
        ) {
            // Example: a root activity finishing after back would leave an empty task, so
            // HomeActivity is started with NEW_TASK and CLEAR_TASK; a non-root or still-running
            // activity starts nothing.
            if (!isTaskRoot || !activity.isFinishing) return
            WebViewFailureDiagnostics.recordFallbackEvent("home_start_requested")
            activity.startActivity(
                HomeActivity.generateIntent(activity)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
            )
        }

        /**
         * The isTaskRoot default is read at call time, before back or close can change the
         * activity.
         */
        fun leaveScreen(
            activity: ComponentActivity,
            isTaskRoot: Boolean = activity.isTaskRoot
        ) {
            // Home is the fallback destination, so leaving it is skipped.
            if (activity is HomeActivity) {
                WebViewFailureDiagnostics.recordFallbackEvent("leave_home_noop")
                return
            }

            // The home check waits for the host's callback, so isFinishing is read after the close
            // has happened.
            if (activity is WebViewUnavailableCloseHost) {
                WebViewFailureDiagnostics.recordFallbackEvent("leave_close_host_requested")
                activity.closeForWebViewUnavailable {
                    WebViewFailureDiagnostics.recordFallbackEvent("leave_close_host_observed")
                    startHomeIfNoBackTarget(activity, isTaskRoot)
                }
                return
            }

            // With no registered callbacks, back dispatch finishes the activity, and the root
            // check follows directly.
            activity.onBackPressedDispatcher.onBackPressed()
            WebViewFailureDiagnostics.recordFallbackEvent("leave_back_dispatched")
            startHomeIfNoBackTarget(activity, isTaskRoot)
        }

        fun showIfNeeded(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.isDestroyed) {
                WebViewFailureDiagnostics.recordFallbackEvent("show_skipped_destroyed")
                return
            }
            // Committing a fragment after state is saved throws, so the show waits for ON_START.
            if (fragmentManager.isStateSaved) {
                WebViewFailureDiagnostics.recordFallbackEvent("show_deferred_state_saved")
                showAfterStart(activity)
                return
            }
            val existingDialog = fragmentManager.findFragmentByTag(TAG)
            if (existingDialog != null) {
                WebViewFailureDiagnostics.recordFallbackEvent("show_skipped_duplicate")
                return
            }
            if (!pendingActivities.add(activity)) {
                WebViewFailureDiagnostics.recordFallbackEvent("show_skipped_duplicate")
                return
            }
            WebViewFailureDiagnostics.recordFallbackEvent("show_requested")
            WebViewUnavailableDialogFragment().show(fragmentManager, TAG)
        }

        /**
         * Only a resumed page triggers the dialog. The post runs after current main-thread work,
         * and the second isResumed check drops the request if the page paused meanwhile.
         */
        fun showIfNeededForVisiblePage(page: Fragment) {
            if (!page.isResumed) return
            Handler(Looper.getMainLooper()).post {
                if (!page.isResumed) return@post
                page.activity?.let(::showIfNeeded)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back and outside taps cannot dismiss the dialog, which leaves OK as the user's exit.
        isCancelable = false
        val dialog =
            AlertDialog.Builder(requireContext(), R.style.LDialogTheme)
                .setMessage(R.string.alert_system_error)
                .setPositiveButton(R.string.w_ok) { _, _ ->
                    WebViewFailureDiagnostics.recordFallbackEvent("ok_tapped")
                    leaveScreen(requireActivity())
                }
                .create()
        dialog.setCanceledOnTouchOutside(false)
        WebViewFailureDiagnostics.recordFallbackEvent("dialog_created")
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the guard so a later showIfNeeded can show the dialog again for this activity.
        activity?.let { pendingActivities.remove(it) }
    }
}
