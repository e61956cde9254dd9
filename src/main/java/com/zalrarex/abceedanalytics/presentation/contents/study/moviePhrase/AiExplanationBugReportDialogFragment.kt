/*
 * Shows a form for reporting a problem with an AI explanation. On phones it is a full-height,
 * non-draggable bottom sheet; on tablets it is capped at 600dp wide. The phrase and message ids
 * come from the arguments set by newInstance. They travel, with the typed message and email, in an
 * AiExplanationBugReportAction sent to the dispatcher. The outcome comes back through the store's
 * result, exposed by the view model as LiveData; its observer shows a success or failure alert and
 * hides the loading indicator. Closing works by setting the sheet behavior to hidden.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentAiExplanationBugReportDialogBinding
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportUseCase
import com.zalrarex.abceedanalytics.presentation.common.WindowSize
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.findBottomSheetView
import com.zalrarex.abceedanalytics.utils.extension.setWindowMode
import com.zalrarex.abceedanalytics.utils.extension.WindowMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AiExplanationBugReportDialogFragment : Hilt_AiExplanationBugReportDialogFragment() {
    companion object {
        private const val DIALOG_MAX_WIDTH_DP = 600.0f
        private const val ARG_PHRASE_ID = "ARG_PHRASE_ID"
        private const val ARG_MESSAGE_ID = "ARG_MESSAGE_ID"

        /**
         * Build instances through this factory, because onViewCreated reads both ids from the
         * arguments and wires no buttons when the arguments bundle is absent.
         */
        fun newInstance(
            phraseId: Int,
            messageId: Int
        ): AiExplanationBugReportDialogFragment {
            val f = AiExplanationBugReportDialogFragment()
            val b = Bundle()
            b.putInt(ARG_PHRASE_ID, phraseId)
            b.putInt(ARG_MESSAGE_ID, messageId)
            f.arguments = b
            return f
        }
    }

    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var store: AiExplanationBugReportStore

    @Inject
    lateinit var useCase: AiExplanationBugReportUseCase

    private val binding: FragmentAiExplanationBugReportDialogBinding by lazy {
        FragmentAiExplanationBugReportDialogBinding.inflate(layoutInflater)
    }

    private val loading by lazy {
        LoadingIndicatorDialogHelper(this)
    }

    private val vm: AiExplanationBugReportViewModel by viewModels {
        ViewModelUtils.createFactory(AiExplanationBugReportViewModel(store))
    }

    /**
     * Resolved on first access, which must come after the dialog exists. The cast throws if the
     * dialog is not a BottomSheetDialog, and the !! throws if it has no bottom sheet view.
     * Skipping the collapsed state with a zero peek height keeps the sheet from resting half open.
     */
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy {
        val bsd: BottomSheetDialog = dialog as BottomSheetDialog
        val view = bsd.findBottomSheetView()!!
        val behavior = BottomSheetBehavior.from(view)
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            peekHeight = 0
            isDraggable = false
        }
        behavior
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here, before onCreateDialog builds the dialog from it.
        if (WindowSize.isTablet(requireContext())) {
            setStyle(STYLE_NORMAL, R.style.whatsNew_dialog)
        } else {
            setStyle(
                STYLE_NO_TITLE, R.style.BottomSheetDialogFullscreenTheme
            )
        }

        // Converts the dp cap to pixels, so at a density of 2.0 the root is 1200 px wide, while
        // phones fill the width.
        val width = if (WindowSize.isTablet(requireContext())) {
            // Tablets get a fixed maximum width
            val scale = resources.displayMetrics.density
            (scale * DIALOG_MAX_WIDTH_DP).toInt()
        } else {
            FrameLayout.LayoutParams.MATCH_PARENT
        }
        // Reading binding here inflates the layout early, so these params are already on the root
        // that onCreateView returns.
        binding.root.layoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            window?.setWindowMode(WindowMode.FullscreenLandscape)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt yields 0 for a missing key, so the early return only fires when the whole
        // arguments bundle is null.
        val phraseId = arguments?.getInt(ARG_PHRASE_ID) ?: return
        val messageId = arguments?.getInt(ARG_MESSAGE_ID) ?: return

        // Prefills the email field from the application's user data, or leaves it empty when none
        // is available.
        binding.aiExplanationBugReportMailLbl.setText(ToeicApplication.getsInstance()?.userBasic?.email ?: "")

        binding.aiExplanationBugReportCloseBtn.setOnClickListener {
            // Close dialog
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.aiExplanationBugReportSendBtn.setOnClickListener {
            val message = binding.aiExplanationBugReportMessageLbl.text.toString()
            // Blank or whitespace-only messages are dropped silently, before any loading indicator
            // appears.
            if (message.isBlank()) return@setOnClickListener

            // The indicator stays up until the result observer below hides it.
            loading.show()
            AiExplanationBugReportAction(phraseId, messageId, message, binding.aiExplanationBugReportMailLbl.text.toString()).sendTo(dispatcher)
        }

        // Stretch the bottom sheet to full height once laid out
        view.post {
            // Runs after the first layout pass, when the sheet view exists; the height becomes
            // MATCH_PARENT and the behavior settings are applied again after the resize.
            val bsd: BottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bsd.findBottomSheetView()!!
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.peekHeight = 0
            behavior.isDraggable = false
        }

        // Each result ends one send. True shows a confirmation whose button hides the sheet; false
        // shows an error whose button only closes the alert, leaving the form intact for another
        // try.
        vm.aiExplanationBugReportResult.observe(viewLifecycleOwner) { success ->
            val dialog = AlertDialog.Builder(context)
            if (success) {
                dialog.setMessage(R.string.sent_success_the_mail)
                dialog.setPositiveButton(R.string.close_simply) { _, _ -> behavior.state = BottomSheetBehavior.STATE_HIDDEN }
            } else {
                dialog.setTitle(R.string.send_error)
                dialog.setMessage(R.string.failed_to_send_an_email)
                dialog.setPositiveButton(R.string.close_simply) { _, _ -> }
            }
            dialog.show()
            loading.hide()
        }
    }
}
