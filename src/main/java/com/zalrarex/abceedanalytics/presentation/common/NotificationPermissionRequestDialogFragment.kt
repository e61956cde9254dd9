/*
 * Shows a rounded dialog whose title mixes two text sizes and whose single button closes it and
 * then forwards the click. A caller builds it through newInstance, which stores an optional
 * listener on the instance. onCreateView returns the root of a binding that is inflated lazily
 * once, and onViewCreated fills in the title and wires up the button.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentNotificationPermissionRequestDialogBinding

class NotificationPermissionRequestDialogFragment : DialogFragment() {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView and
     * onViewCreated work on the same views.
     */
    private val binding by lazy { FragmentNotificationPermissionRequestDialogBinding.inflate(layoutInflater) }
    private var cLickListener : View.OnClickListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_round_corner_34dp)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    companion object {

        fun newInstance(onClickListener: View.OnClickListener? = null) : NotificationPermissionRequestDialogFragment {
            val fragment = NotificationPermissionRequestDialogFragment()
            fragment.cLickListener = onClickListener
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationPermissionRequestTitleLbl.text = SpannableStringBuilder()
            .append("目標達成", 20)
            .append("の", 16)
            .append("リマインド", 20)
            .append("や\n", 16)
            .append("新着ニュース", 20)
            .append("を", 16)
            .append("通知します", 20)
        // The dialog is dismissed before the listener runs. The listener receives the button view,
        // and with a null listener the tap only closes the dialog.
        binding.notificationPermissionRequestNextBtn.setOnClickListener { v ->
            dismiss()
            cLickListener?.onClick(v)
        }
    }

    // Appends text with an absolute size given in dp
    private fun SpannableStringBuilder.append(text: CharSequence, sizeDp: Int): SpannableStringBuilder {
        // The true flag makes the size count in dp, and the span covers only the text just
        // appended.
        return append(text, AbsoluteSizeSpan(sizeDp, true), 0 or Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
