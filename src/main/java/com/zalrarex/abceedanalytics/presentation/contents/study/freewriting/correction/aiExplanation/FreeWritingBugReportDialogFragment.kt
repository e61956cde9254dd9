/*
 * Shows a bottom sheet where the user writes a bug report about one AI explanation, whose id comes
 * from the fragment arguments. The email field is prefilled from the signed-in user, and Send is
 * enabled only while the message is non-blank. Sending dispatches a SendReport intent to the view
 * model shared with the parent fragment, then hides the sheet. The lazy behavior sets the sheet to
 * full height and expanded, and it is first touched in a post after layout.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentAiExplanationBugReportDialogBinding
import com.zalrarex.abceedanalytics.utils.extension.getIntOrNull
import com.zalrarex.abceedanalytics.utils.extension.findBottomSheetView
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeWritingBugReportDialogFragment :
    Hilt_FreeWritingBugReportDialogFragment(R.layout.fragment_ai_explanation_bug_report_dialog) {
    companion object {
        private const val ARG_AI_EXPLANATION_ID = "AI_EXPLANATION_ID"

        /**
         * Use this factory to create the fragment, because onViewCreated dismisses the dialog when
         * the id argument is missing.
         */
        fun newInstance(
            aiExplanationId: Int
        ): FreeWritingBugReportDialogFragment {
            return FreeWritingBugReportDialogFragment().apply {
                arguments = bundleOf(ARG_AI_EXPLANATION_ID to aiExplanationId)
            }
        }
    }

    /**
     * Scoped to the parent fragment, so the report reaches the parent's own view model instance;
     * requireParentFragment throws if this dialog is not shown as a child fragment.
     */
    private val viewModel: FreeWritingChatExplanationViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Replaced by the argument value in onViewCreated before any listener can read it.
     */
    private var aiExplanationId = 0

    private val binding by viewBinding(FragmentAiExplanationBugReportDialogBinding::bind)

    /**
     * The first access throws if the dialog is not a BottomSheetDialog or has no sheet view. With
     * skipCollapsed set and a peek height of 0, hiding goes straight to hidden with no collapsed
     * stop.
     */
    private val behavior by lazy {
        val bottomSheetView = (dialog as? BottomSheetDialog)?.findBottomSheetView()
            ?: throw IllegalArgumentException("bottomSheet is null")
        bottomSheetView.setBackgroundResource(R.drawable.bg_white_rounded)
        bottomSheetView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val behavior = BottomSheetBehavior.from(bottomSheetView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.peekHeight = 0
        behavior
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val aiExplanationId =
            arguments?.getIntOrNull(ARG_AI_EXPLANATION_ID)
        // With no id, the dialog is dismissed and setupViews never runs, so no listeners are
        // attached.
        if (aiExplanationId != null) {
            this@FreeWritingBugReportDialogFragment.aiExplanationId = aiExplanationId
        } else {
            this@FreeWritingBugReportDialogFragment.dismiss()
            return
        }

        setupViews(view)
    }

    private fun setupViews(view: View) {
        // Empty when either the application instance or its user is null.
        binding.aiExplanationBugReportMailLbl.setText(
            ToeicApplication.getsInstance()?.userBasic?.email ?: ""
        )


        binding.aiExplanationBugReportCloseBtn.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.aiExplanationBugReportSendBtn.setOnClickListener {
            val message = binding.aiExplanationBugReportMessageLbl.text.toString()
            // Backs up the disabled button, so a whitespace-only message is never sent.
            if (message.isBlank()) return@setOnClickListener

            // Sends the email field's current text, which may differ from the prefilled value if
            // the user edited it.
            viewModel.processIntent(
                FreeWritingChatExplanationViewModel.Intent.SendReport(
                    aiExplanationId,
                    binding.aiExplanationBugReportMailLbl.text.toString(),
                    message
                )
            )
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Starts disabled because the message field begins empty; afterTextChanged re-enables it.
        binding.aiExplanationBugReportSendBtn.isEnabled = false

        binding.aiExplanationBugReportMessageLbl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as blank, so the button stays disabled.
                binding.aiExplanationBugReportSendBtn.isEnabled =
                    s?.isBlank() == false
            }
        })

        // Initializes the bottom sheet behavior once the view is laid out
        view.post {
            // Reading the property runs the lazy setup after the view is laid out.
            behavior
        }
    }
}
