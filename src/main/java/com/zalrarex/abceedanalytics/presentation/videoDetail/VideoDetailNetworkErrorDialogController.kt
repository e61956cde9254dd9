/*
 * Shows, tracks and dismisses the two error dialogs of the video detail screen in the host
 * fragment's child fragment manager, and forwards their button results to retry or close
 * callbacks. Each dialog is found either through a pending field set right after show or by a tag
 * built from its class name and requestKey. The pending field covers the time before the show
 * transaction runs, when findFragmentByTag may not return the dialog yet.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

internal class VideoDetailNetworkErrorDialogController(
    private val fragment: Fragment,
    private val requestKey: String,
) {
    private val networkDialogTag = "${VideoDetailNetworkErrorDialogFragment::class.java.name}:$requestKey"
    private val prohibitedDialogTag = "${VideoDetailProhibitedDialogFragment::class.java.name}:$requestKey"
    private var pendingNetworkDialog: VideoDetailNetworkErrorDialogFragment? = null
    private var pendingProhibitedDialog: VideoDetailProhibitedDialogFragment? = null

    /**
     * The pending instance is checked first, then the tag lookup, so a dialog restored into a
     * rebuilt controller whose pending fields are null is still found.
     */
    private val networkDialog: VideoDetailNetworkErrorDialogFragment?
        get() = pendingNetworkDialog
            ?: (fragment.childFragmentManager.findFragmentByTag(networkDialogTag)
                as? VideoDetailNetworkErrorDialogFragment)

    private val prohibitedDialog: VideoDetailProhibitedDialogFragment?
        get() = pendingProhibitedDialog
            ?: (fragment.childFragmentManager.findFragmentByTag(prohibitedDialogTag)
                as? VideoDetailProhibitedDialogFragment)

    fun show() {
        // Does nothing while either dialog is present, so no second copy opens and a network error
        // never stacks over the prohibited dialog.
        if (isShowing) {
            return
        }
        VideoDetailNetworkErrorDialogFragment.newInstance(requestKey)
            .apply {
                isCancelable = false
                show(fragment.childFragmentManager, networkDialogTag)
                pendingNetworkDialog = this
            }
    }

    fun showProhibited() {
        // The prohibited dialog replaces any network dialog; if it is already present, only the
        // network dialog is removed.
        networkDialog?.dismiss()
        pendingNetworkDialog = null
        if (prohibitedDialog != null) return
        VideoDetailProhibitedDialogFragment.newInstance(requestKey)
            .apply {
                show(fragment.childFragmentManager, prohibitedDialogTag)
                pendingProhibitedDialog = this
            }
    }

    /**
     * Clearing the pending fields leaves isShowing to rely on the tag lookup alone.
     */
    fun dismiss() {
        networkDialog?.dismiss()
        prohibitedDialog?.dismiss()
        pendingNetworkDialog = null
        pendingProhibitedDialog = null
    }

    fun registerResultListener(
        lifecycleOwner: LifecycleOwner,
        retry: () -> Unit,
        close: () -> Unit,
    ) {
        // Both dialogs report under requestKey with a "network_error_fullscreen_action" string:
        // "retry" and "close" reach the callbacks, and any other value is ignored. The listener is
        // tied to lifecycleOwner.
        fragment.childFragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, result ->
            when (result.getString("network_error_fullscreen_action")) {
                "retry" -> retry()
                "close" -> close()
            }
        }
    }

    val isShowing: Boolean
        get() = networkDialog != null || prohibitedDialog != null
}
