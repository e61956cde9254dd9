/*
 * Non-cancelable alert telling the user playback is prohibited; its only button sends a "close"
 * result under the key given to newInstance. The key travels in the arguments, so it is still
 * there after the fragment is recreated. The result uses the same action key as the network
 * dialog, which lets the one listener in VideoDetailNetworkErrorDialogController handle both.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zalrarex.abceedanalytics.R

internal class VideoDetailProhibitedDialogFragment : DialogFragment() {
    companion object {
        private const val ARG_RESULT_REQUEST_KEY = "result_request_key"

        fun newInstance(resultRequestKey: String): VideoDetailProhibitedDialogFragment {
            // A blank key is rejected up front, because the key is the only route for the close
            // result.
            require(resultRequestKey.isNotBlank())
            return VideoDetailProhibitedDialogFragment().apply {
                arguments = bundleOf(ARG_RESULT_REQUEST_KEY to resultRequestKey)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that back presses and outside taps cannot dismiss the dialog without
        // sending the close result.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.prohibited_service_dialog_text)
            .setPositiveButton(R.string.popup_confirm) { _, _ ->
                publishCloseResult()
            }
            .create()
    }

    private fun publishCloseResult() {
        // With no stored key, the tap just closes the dialog and sends nothing.
        val requestKey = arguments?.getString(ARG_RESULT_REQUEST_KEY) ?: return
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(
                "network_error_fullscreen_action" to "close",
            ),
        )
    }
}
