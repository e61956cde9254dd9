/*
 * Shows a full-screen dialog whose title, message, button labels and scrim color are resource ids
 * stored in the fragment arguments, where onCreateView reads them back. create stores the request
 * key, and the chained setters add the rest to the same Bundle. Each tap or cancel reports
 * RESULT_POSITIVE or RESULT_NEGATIVE under KEY_RESULT to the parent fragment manager. The negative
 * text decides whether the negative button shows, whether the dialog is cancelable, and whether
 * scrim taps and cancel send a negative result.
 */
package com.zalrarex.abceedanalytics.ui.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentDialogBlindBinding
import androidx.core.content.ContextCompat

/**
 * Full-screen dialog with a scrim behind a title, a message, a positive button and an optional negative button.
 *
 * The result is delivered via the Fragment Result API (see [KEY_RESULT]).
 */
class BlindDialogFragment : DialogFragment() {

    companion object {
        /** Result key — the fragment will send either [RESULT_POSITIVE] or [RESULT_NEGATIVE]. */
        const val KEY_RESULT = "key_result"
        const val RESULT_POSITIVE = "positive"
        const val RESULT_NEGATIVE = "negative"

        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_POSITIVE_TEXT = "arg_positive"
        private const val ARG_NEGATIVE_TEXT = "arg_negative"
        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_SCRIM_COLOR_RES = "arg_scrim_color_res"

        /** Creates a new dialog instance with provided [requestKey]. */
        fun create(requestKey: String): BlindDialogFragment = BlindDialogFragment().apply {
            // The request key is the only argument set here; every other argument is added later
            // by the setters into this same Bundle.
            arguments = Bundle().apply { putString(ARG_REQUEST_KEY, requestKey) }
        }
    }

    /**
     * Set only between onCreateView and onDestroyView and null outside that span, which is why the
     * view code uses safe calls.
     */
    private var binding: FragmentDialogBlindBinding? = null
    /**
     * Creates and attaches an empty Bundle when none exists, so setters called on an instance
     * built without create still have somewhere to write.
     */
    private fun args(): Bundle = arguments ?: Bundle().also { arguments = it }
    /**
     * True only when a negative text id is stored and is non-zero; a missing key reads as 0.
     */
    private fun hasNegative(): Boolean = (arguments?.getInt(ARG_NEGATIVE_TEXT, 0) ?: 0) != 0

    private fun sendResult(which: String) {
        // Without a request key nothing is sent, though the click handlers still dismiss;
        // requireArguments throws if arguments were never set.
        val requestKey = requireArguments().getString(ARG_REQUEST_KEY)
        if (requestKey != null) {
            val bundle = Bundle().apply { putString(KEY_RESULT, which) }
            parentFragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reapplies cancelability from the stored arguments, so a recreated dialog is cancelable
        // only if a negative text was saved.
        setCancelable(hasNegative())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentDialogBlindBinding.inflate(inflater)
        val args = args()
        // Each id becomes null when its key is absent, so an unset title or message is hidden
        // rather than shown empty.
        val title: Int? = if (args.containsKey(ARG_TITLE)) args.getInt(ARG_TITLE) else null
        val message: Int? = if (args.containsKey(ARG_MESSAGE)) args.getInt(ARG_MESSAGE) else null
        val positive: Int? = if (args.containsKey(ARG_POSITIVE_TEXT)) args.getInt(ARG_POSITIVE_TEXT) else null
        val negative: Int? = if (args.containsKey(ARG_NEGATIVE_TEXT)) args.getInt(ARG_NEGATIVE_TEXT) else null

        binding?.dialogBlindTitle?.apply {
            text = title?.let { getString(it) }
            isVisible = title != null
        }

        binding?.dialogBlindMessage?.apply {
            text = message?.let { getString(it) }
            isVisible = message != null
        }

        binding?.dialogBlindPositiveBtn?.apply {
            // Falls back to R.string.txt_ok when no positive text was set.
            text = getString(positive ?: R.string.txt_ok)
            setOnClickListener {
                sendResult(RESULT_POSITIVE)
                dismiss()
            }
        }

        // Decided by whether the key is present; without it the button is hidden and gets no click
        // listener.
        val hasNegativeButton = negative != null
        binding?.dialogBlindNegativeBtn?.apply {
            isVisible = hasNegativeButton
            if (hasNegativeButton) {
                text = negative?.let { getString(it) }
                setOnClickListener {
                    sendResult(RESULT_NEGATIVE)
                    dismiss()
                }
            }
        }

        // Without a stored color id, the scrim keeps whatever background the layout gives it.
        if (args().containsKey(ARG_SCRIM_COLOR_RES)) {
            val scrimColorRes = args().getInt(ARG_SCRIM_COLOR_RES)
            binding?.fragmentDialogBlindScrim?.setBackgroundColor(ContextCompat.getColor(requireContext(), scrimColorRes))
        }

        // Tapping outside the dialog only counts as a negative answer when a negative button exists
        binding?.fragmentDialogBlindScrim?.setOnClickListener {
            if (hasNegativeButton) {
                sendResult(RESULT_NEGATIVE)
                dismiss()
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or outside touch gets here only while cancelable, which the setters and
        // onCreate tie to a negative text; it then counts as a negative answer.
        if (hasNegative()) { sendResult(RESULT_NEGATIVE) }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the whole screen so the layout's scrim covers everything instead
        // of the default dialog size.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * A null id leaves any earlier value in place; because values go into the arguments, the
     * setters must run before the view is created.
     */
    fun setTitle(@StringRes title: Int?): BlindDialogFragment = apply {
        title?.let { args().run { putInt(ARG_TITLE, it) } }
    }

    fun setMessage(@StringRes message: Int?): BlindDialogFragment = apply {
        message?.let { args().run { putInt(ARG_MESSAGE, it) } }
    }

    fun setPositiveButtonText(@StringRes text: Int?): BlindDialogFragment = apply {
        text?.let { args().run { putInt(ARG_POSITIVE_TEXT, it) } }
    }

    fun setNegativeButtonText(@StringRes text: Int?): BlindDialogFragment = apply {
        text?.let { args().run { putInt(ARG_NEGATIVE_TEXT, it) } }
        // Sets cancelability at once; onCreate applies the same rule again from the stored
        // arguments.
        setCancelable(text != null)
    }

    fun setScrimColorRes(@ColorRes color: Int?): BlindDialogFragment = apply {
        color?.let { args().run { putInt(ARG_SCRIM_COLOR_RES, it) } }
    }
}
