/*
 * A bottom-sheet dialog collects a bug report about an AI explanation and passes it to an
 * activity-scoped view model. newInstance packs either a test id string or a transcript id, plus
 * phrase and explanation ids, into the fragment arguments. onViewCreated reads them back, picks
 * the AiExplanationSource and dismisses when neither source is present. setupViews then prefills
 * the email, enables sending only for non-blank text, and hides the sheet after close or send.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentAiExplanationBugReportDialogBinding
import com.zalrarex.abceedanalytics.utils.extension.findBottomSheetView
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class VideoPhraseChatExplanationBugReportDialogFragment :
    Hilt_VideoPhraseChatExplanationBugReportDialogFragment(R.layout.fragment_ai_explanation_bug_report_dialog) {
    
    private val binding by viewBinding(FragmentAiExplanationBugReportDialogBinding::bind)
    private var phraseId by Delegates.notNull<Int>()
    private var aiExplanationId by Delegates.notNull<Int>()
    private lateinit var aiExplanationSource: AiExplanationSource
    /**
     * Scoped to the host activity, so the SendReport intent reaches the instance the activity uses
     * rather than one tied to this dialog.
     */
    private val viewModel by activityViewModels<VideoPhraseChatExplanationViewModel>()
    
    /**
     * The first read styles the sheet, makes it full height and opens it expanded with collapse
     * skipped and zero peek height, so STATE_HIDDEN leaves the expanded sheet directly. The !!
     * throws if no sheet view is found.
     */
    private val behavior by lazy {
        (dialog as BottomSheetDialog).findBottomSheetView()!!.let { sheet ->
            sheet.setBackgroundResource(R.drawable.bg_bottom_sheet_settings)
            sheet.layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            BottomSheetBehavior.from(sheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                peekHeight = 0
            }
        }
    }
    
    private fun setupViews(view: View) {
        binding.aiExplanationBugReportMailLbl.setText(ToeicApplication.getsInstance()?.userBasic?.email ?: "")
        
        binding.aiExplanationBugReportCloseBtn.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        
        binding.aiExplanationBugReportSendBtn.setOnClickListener {
            val message = binding.aiExplanationBugReportMessageLbl.text.toString()
            // Whitespace-only text sends nothing, the same rule afterTextChanged uses for enabling
            // the button.
            if (message.isBlank()) return@setOnClickListener
            val reportEmail = binding.aiExplanationBugReportMailLbl.text.toString()
            
            viewModel.processIntent(
                VideoPhraseChatExplanationViewModel.Intent.SendReport(
                    aiExplanationSource, phraseId, aiExplanationId, reportEmail, message
                )
            )
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Only afterTextChanged turns the button back on, once the message holds a non-blank
        // character.
        binding.aiExplanationBugReportSendBtn.isEnabled = false
        binding.aiExplanationBugReportMessageLbl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(text: Editable?) {
                binding.aiExplanationBugReportSendBtn.isEnabled = !(text.isNullOrBlank())
            }
        })
        
        // Stretch the sheet to full height once laid out, then make sure the behavior is initialised
        view.post {
            (dialog as BottomSheetDialog).findBottomSheetView()!!.apply {
                layoutParams = layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // Reading the lazy property here runs its initializer at most once; the click
            // listeners later reuse that same behavior.
            behavior
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val idTest = arguments?.getString(ARG_ID_TEST)
        // getInt yields 0 for a missing key, so takeIf maps 0 or negatives to null; a VideoPhrase
        // instance, which stores no transcript key, gives null here.
        val transcriptId = arguments?.getInt(ARG_TRANSCRIPT_ID)?.takeIf { it > 0 }
        // A non-blank test id takes priority over a transcript id. With neither, the early return
        // leaves the ids unset and setupViews never runs.
        aiExplanationSource = when {
            !idTest.isNullOrBlank() -> AiExplanationSource.VideoPhrase(idTest)
            transcriptId != null -> AiExplanationSource.Transcript(transcriptId)
            else -> {
                dismiss()
                return
            }
        }

        // A missing key reads as 0, not null.
        phraseId = arguments?.getInt(ARG_PHRASE_ID) ?: run { dismiss(); return }
        aiExplanationId = arguments?.getInt(ARG_AI_EXPLANATION_ID) ?: run { dismiss(); return }
        
        setupViews(view)
    }
    
    companion object {
        private const val ARG_ID_TEST = "ID_TEST"
        private const val ARG_TRANSCRIPT_ID = "TRANSCRIPT_ID"
        private const val ARG_PHRASE_ID = "PHRASE_ID"
        private const val ARG_AI_EXPLANATION_ID = "AI_EXPLANATION_ID"
        
        /**
         * A source that is neither VideoPhrase nor Transcript stores no source key, so
         * onViewCreated later dismisses the dialog.
         */
        fun newInstance(source: AiExplanationSource, phraseId: Int, aiExplanationId: Int) =
            VideoPhraseChatExplanationBugReportDialogFragment().apply {
                arguments = Bundle().apply {
                    if (source is AiExplanationSource.VideoPhrase) {
                        putString(ARG_ID_TEST, source.idTest)
                    } else if (source is AiExplanationSource.Transcript) {
                        putInt(ARG_TRANSCRIPT_ID, source.transcriptId)
                    }
                    putInt(ARG_PHRASE_ID, phraseId)
                    putInt(ARG_AI_EXPLANATION_ID, aiExplanationId)
                }
            }
    }
}
