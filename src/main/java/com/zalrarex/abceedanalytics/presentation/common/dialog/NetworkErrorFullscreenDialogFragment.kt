/*
 * Shows a fullscreen network-error dialog with a retry button and an optional close button. Each
 * click goes to the listener passed to the constructor when there is one. Otherwise it is sent
 * once as a fragment result to the parent fragment manager, under the request key stored in the
 * arguments. Arguments built by resultArguments override the constructor's close-button flag.
 * Hiding the close button also makes the dialog non-cancelable.
 */
package com.zalrarex.abceedanalytics.presentation.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zalrarex.abceedanalytics.databinding.FragmentNetworkErrorFullscreenDialogBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

open class NetworkErrorFullscreenDialogFragment(
    private val listener: Listener? = null,
    private val showCloseBtn: Boolean = true,
) : FullScreenDialogFragment() {
    /**
     * Set when the first fragment result is sent, so later taps cannot send a second result.
     */
    private var hasPublishedResult = false

    interface Listener {
        fun onClickClose(dialog: DialogFragment)
        fun onClickRetry(dialog: DialogFragment)
    }

    /**
     * Inflated lazily on first access, so onCreateView and the click wiring all use the same view
     * tree.
     */
    val binding by lazy {
        FragmentNetworkErrorFullscreenDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let { d ->
            EdgeToEdgeUtils.setupDialogEdgeToEdge(d, binding.root)
        }

        // A value in the arguments wins over the constructor value; if a bundle exists but lacks
        // this key, getBoolean yields false and the close button is hidden.
        val shouldShowCloseBtn = arguments?.getBoolean(ARG_SHOW_CLOSE_BUTTON) ?: showCloseBtn
        if (shouldShowCloseBtn) {
            binding.networkErrorFullscreenDialogCloseBtn.visibility = View.VISIBLE
        } else {
            binding.networkErrorFullscreenDialogCloseBtn.visibility = View.GONE
            // Back presses and outside touches can no longer dismiss the dialog, so retry is the
            // only way out.
            isCancelable = false
        }

        // Without a listener, the action is delivered as a fragment result instead.
        binding.errorDialogContentGroup.errorRetryBtn.setOnClickListener {
            listener?.run {
                onClickRetry(this@NetworkErrorFullscreenDialogFragment)
            } ?: publishResult(ACTION_RETRY)
        }
        binding.networkErrorFullscreenDialogCloseBtn.setOnClickListener {
            listener?.run {
                onClickClose(this@NetworkErrorFullscreenDialogFragment)
            } ?: publishResult(ACTION_CLOSE)
        }
    }

    private fun publishResult(action: String) {
        if (hasPublishedResult) return

        // Without a request key this returns before the flag is set, so nothing is sent and both
        // buttons stay enabled.
        val resultRequestKey = arguments?.getString(ARG_RESULT_REQUEST_KEY) ?: return
        hasPublishedResult = true
        // Disabling both buttons stops further taps while the parent handles the result.
        binding.errorDialogContentGroup.errorRetryBtn.isEnabled = false
        binding.networkErrorFullscreenDialogCloseBtn.isEnabled = false
        parentFragmentManager.setFragmentResult(
            resultRequestKey,
            bundleOf(RESULT_ACTION to action)
        )
    }

    companion object {
        private const val ARG_RESULT_REQUEST_KEY = "result_request_key"
        private const val ARG_SHOW_CLOSE_BUTTON = "show_close_button"

        const val RESULT_ACTION = "network_error_fullscreen_action"
        const val ACTION_RETRY = "retry"
        const val ACTION_CLOSE = "close"

        /**
         * Builds arguments for result mode; a blank key makes require throw
         * IllegalArgumentException.
         */
        internal fun resultArguments(
            resultRequestKey: String,
            showCloseBtn: Boolean = true,
        ): Bundle {
            require(resultRequestKey.isNotBlank())
            return bundleOf(
                ARG_SHOW_CLOSE_BUTTON to showCloseBtn,
                ARG_RESULT_REQUEST_KEY to resultRequestKey,
            )
        }
    }
}
