/*
 * Shows a full-height bottom-sheet dialog where the user edits and sends a report about one
 * phrase. newInstance packs the test id, question id and both texts into arguments, and
 * onViewCreated reads them back. setupViews pre-fills the email and message and wires the buttons,
 * and a send click passes an Intent.SendReport to the activity-scoped view model. observeEffects
 * reacts to the view model's effects: it re-enables the send button on errors and closes the
 * fragment after the result dialog is confirmed.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseBugReportDialogBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.zalrarex.abceedanalytics.utils.extension.findBottomSheetView
import com.zalrarex.abceedanalytics.utils.extension.getIntOrNull
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class VideoPhraseBugReportDialogFragment : Hilt_VideoPhraseBugReportDialogFragment(R.layout.fragment_video_phrase_bug_report_dialog) {

    companion object {
        /**
         * These keys must match between newInstance, which writes the arguments, and
         * onViewCreated, which reads them; a mismatch makes the fragment dismiss itself at once.
         */
        private const val ARG_ID_TEST = "ID_TEST"
        private const val ARG_QUESTION_ID = "QUESTION_ID"
        private const val ARG_ENGLISH_TEXT = "ARG_ENGLISH_TEXT"
        private const val ARG_JAPANESE_TEXT = "ARG_JAPANESE_TEXT"

        /**
         * Pass values through arguments rather than constructor parameters, since the framework
         * recreates fragments with their arguments kept.
         */
        fun newInstance(
            idTest: String,
            questionId: Int,
            englishText: String,
            japaneseText: String
        ): VideoPhraseBugReportDialogFragment {
            return VideoPhraseBugReportDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_TEST, idTest)
                    putInt(ARG_QUESTION_ID, questionId)
                    putString(ARG_ENGLISH_TEXT, englishText)
                    putString(ARG_JAPANESE_TEXT, japaneseText)
                }
            }
        }
    }

    private val binding by viewBinding(FragmentVideoPhraseBugReportDialogBinding::bind)

    /**
     * The view model is scoped to the host activity, so it is shared with that activity and
     * outlives this dialog.
     */
    private val viewModel by activityViewModels<VideoPhraseBugReportViewModel>()

    private lateinit var idTest: String
    /**
     * Reading questionId before onViewCreated assigns it throws IllegalStateException.
     */
    private var questionId by Delegates.notNull<Int>()
    private lateinit var englishText: String
    private lateinit var japaneseText: String

    /**
     * Must first be read only after the dialog and its bottom sheet view exist, or the casts and
     * !! throw. Expanded with skipCollapsed, peekHeight 0 and dragging off keeps the sheet open
     * until a button closes it.
     */
    private val behavior by lazy {
        val dialog = dialog as BottomSheetDialog
        dialog.findBottomSheetView()!!.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                peekHeight = 0
                isDraggable = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeUtils.setupBottomEdge(binding.root)
        // If any argument is missing, the dialog is dismissed and returns before setupViews, so
        // the lateinit fields are never read uninitialized.
        idTest = arguments?.getString(ARG_ID_TEST) ?: run {
            dismiss()
            return
        }
        questionId = arguments?.getIntOrNull(ARG_QUESTION_ID) ?: run {
            dismiss()
            return
        }
        englishText = arguments?.getString(ARG_ENGLISH_TEXT) ?: run {
            dismiss()
            return
        }
        japaneseText = arguments?.getString(ARG_JAPANESE_TEXT) ?: run {
            dismiss()
            return
        }

        setupViews(view)
        observeEffects()

    }

    /**
     * 副作用を監視する。
     * 副作用にはエラーや結果のダイアログ表示などが含まれる。
     */
    private fun observeEffects() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.effect.collect { effect ->
                val ctx = context ?: return@collect
                when (effect) {
                    is VideoPhraseBugReportViewModel.Effect.ShowReportResultDialog -> {
                        // Not cancelable, so the only way out is the positive button, which closes
                        // this whole fragment.
                        AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme)
                            .setMessage(R.string.bug_report_result)
                            .setPositiveButton(R.string.result_dialog_positive_text) { _, _ -> this@VideoPhraseBugReportDialogFragment.dismiss() }
                            .setCancelable(false)
                            .show()
                    }

                    is VideoPhraseBugReportViewModel.Effect.Error -> {
                        // Undoes the disabling done on the send click, so the user can retry.
                        binding.bugReportSendBtn.isEnabled = true
                        AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.main_unknown_error_title)
                            .setMessage(
                                getString(
                                    R.string.main_unknown_error_message,
                                    effect.e.message
                                )
                            )
                            .setPositiveButton(R.string.result_dialog_positive_text) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }

                    is VideoPhraseBugReportViewModel.Effect.NetworkError -> {
                        binding.bugReportSendBtn.isEnabled = true
                        AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.questions_network_error_title)
                            .setMessage(R.string.questions_network_error)
                            .setPositiveButton(R.string.result_dialog_positive_text) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                }
            }
        }
    }

    private fun setupViews(view: View) {

        // メールアドレスの設定
        binding.bugReportMailEdit.setText(ToeicApplication.getsInstance()?.userBasic?.email.orEmpty())

        // メッセージの初期値設定
        val message = getString(
            R.string.bug_report_initial_message,
            englishText,
            japaneseText
        )
        // The message is set before the TextWatcher is added, so this text does not change the
        // send button's enabled state.
        binding.bugReportMessageEdit.setText(message)

        // 閉じるボタン
        binding.bugReportCloseBtn.setOnClickListener { dismiss() }

        // 送信ボタン
        binding.bugReportSendBtn.setOnClickListener {

            // バグレポート内容が空の場合、送信しない
            val message = binding.bugReportMessageEdit.text.toString()
            // Blank text such as "   " sends nothing and leaves the button enabled.
            if (message.isBlank()) return@setOnClickListener

            // Stays disabled until an Error or NetworkError effect turns it back on, which stops
            // repeated taps from sending twice.
            binding.bugReportSendBtn.isEnabled = false

            viewModel.processIntent(
                VideoPhraseBugReportViewModel.Intent.SendReport(
                    this.idTest,
                    this.questionId,
                    binding.bugReportMailEdit.text.toString(),
                    message
                )
            )

        }

        // テキストが入っているかどうかで送信ボタンの有効無効を設定
        binding.bugReportMessageEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Any non-blank text enables sending: clearing the field to "" or spaces disables
                // it.
                val isEnabled = p0.isNullOrBlank().not()
                binding.bugReportSendBtn.isEnabled = isEnabled
            }
        })

        // ボトムシートのセットアップ
        view.post {
            (dialog as BottomSheetDialog).findBottomSheetView()!!.apply {
                // Runs in a post after the view is attached, when the dialog's bottom sheet view
                // can be found; MATCH_PARENT makes the sheet fill the screen.
                updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            // Reading behavior triggers its lazy initializer, which applies the expanded,
            // non-draggable settings.
            behavior
        }
    }
}
