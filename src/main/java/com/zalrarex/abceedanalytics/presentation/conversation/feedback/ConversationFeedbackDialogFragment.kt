/*
 * Shows a dialog that lists feedback reasons for one conversation question, then either submits
 * the chosen reason or hands off to a separate screen. newInstance packs the question id, audio
 * path, result text and question type into the arguments. onViewCreated reads them back, builds
 * the option list for that question type and wires up the clicks. Predefined reasons go out as a
 * FeedbackSubmitAction through the injected dispatcher, and the outcome comes back through the
 * store-backed view model's result LiveData. Success closes the dialog and shows a confirmation
 * alert, while an error shows a toast and leaves the dialog open.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationFeedbackDialogBinding
import com.zalrarex.abceedanalytics.databinding.ItemConversationFeedbackOptionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackSubmitAction
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class ConversationFeedbackDialogFragment : Hilt_ConversationFeedbackDialogFragment() {

    /**
     * One per fragment instance, built on first access of vm, in onViewCreated, after Hilt has
     * injected store; touching vm earlier would hit an uninitialized lateinit. A recreated dialog
     * gets a new store and use case, so a view model kept from before would miss their results.
     */
    private val vm: ConversationFeedbackViewModel by lazy { ConversationFeedbackViewModel(store) }

    @Inject
    lateinit var useCase: ConversationFeedbackUseCase

    @Inject
    lateinit var store: ConversationFeedbackStore

    /**
     * Receives every submission built by feedbackWithContent; the outcome is read back from store,
     * not from this call.
     */
    @Inject
    lateinit var dispatcher: FluxDispatcher

    /**
     * Inflated once per instance with no parent, so every onCreateView on this fragment returns
     * the same view tree.
     */
    val binding by lazy { FragmentConversationFeedbackDialogBinding.inflate(layoutInflater) }

    private var dismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The supplied inflater and container are not used, because the layout was already
        // inflated by the lazy binding.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt yields 0 for a missing key, so questionId is null only when the fragment
        // has no arguments at all.
        val questionId = arguments?.getInt(PARAM_QUESTION_ID)
        val audioPath = arguments?.getString(PARAM_AUDIO_PATH)
        val questionType =
            arguments?.getSerializableCompat(PARAM_QUESTION_TYPE, ConversationQuestionType::class.java)

        // The two-argument getString returns the default both when the key is absent and when null
        // was stored, so a null result passed to newInstance still reaches the message as the
        // default.
        val result = arguments?.getString(PARAM_RESULT, "")

        // Without arguments or a readable question type, no option list can be built, so the
        // dialog closes before any view wiring happens.
        if (questionId == null || questionType == null) {
            dismiss()
            return
        }
        binding.conversationFeedbackSelectionsList.adapter =
            FeedbackOptionsAdapter(questionType) { clickItem ->
                when (clickItem) {
                    FeedbackItem.ScoreError -> {
                        val prefix = context?.getString(clickItem.showText) ?: ""
                        // For example, with a prefix "P" and a result "R", the submitted content
                        // is "P\nR".
                        feedbackWithContent("$prefix\n$result", questionId, audioPath)
                    }

                    FeedbackItem.PronunciationFeedbackError -> {
                        val prefix = context?.getString(clickItem.showText) ?: ""
                        feedbackWithContent("$prefix\n$result", questionId, audioPath)
                    }

                    FeedbackItem.PronunciationRecognizeError -> {
                        val prefix = context?.getString(clickItem.showText) ?: ""
                        feedbackWithContent("$prefix\n$result", questionId, audioPath)
                    }

                    FeedbackItem.MicError -> {
                        val prefix = context?.getString(clickItem.showText) ?: ""
                        // Mic errors send only the prefix text, without the result text.
                        feedbackWithContent(prefix, questionId, audioPath)
                    }

                    FeedbackItem.Others -> {
                        // Nothing is sent from this dialog here; the separate activity takes the
                        // question id and audio path instead.
                        feedbackOthers(questionId, audioPath)
                    }

                    else -> {}
                }
            }

        // LiveData redelivers its latest value to a new observer, such as after the view is
        // recreated, which is why each value is checked before use.
        vm.result.observe(viewLifecycleOwner) { value ->
            // Each result is handled only once
            if (value.checkHandled()) {
                when (value) {
                    is FeedbackResult.ResultSuccess -> onFeedbackSuccess()
                    is FeedbackResult.ResultError -> onFeedbackError(value)
                    else -> {}
                }
            }
        }
    }

    private fun feedbackWithContent(content: String, questionId: Int, audioPath: String?) {
        // Every click builds a new action with a fresh random UUID, so two taps produce two
        // actions with different ids.
        FeedbackSubmitAction(UUID.randomUUID(), questionId, audioPath, content).sendTo(dispatcher)
    }

    private fun onFeedbackSuccess() {
        dismiss()
        // When the fragment is no longer attached, context is null and no confirmation alert is
        // shown.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.conversation_feedback_result_message)
                .setPositiveButton(R.string.conversation_feedback_result_button) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun onFeedbackError(error: FeedbackResult.ResultError) {
        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
    }

    private fun feedbackOthers(questionId: Int, audioPath: String?) {
        dismiss()
        context?.let { context ->
            val intent = ConversationFeedbackActivity.createIntent(context, questionId, audioPath)
            startActivity(intent)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.invoke()
    }

    /**
     * The listener is kept in a plain field, so it is not restored when the system recreates the
     * fragment.
     */
    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also runs after a cancel, since onCancel above invokes the same listener.
        dismissListener?.invoke()
    }

    class FeedbackOptionsAdapter(
        questionType: ConversationQuestionType,
        private val itemClick: (FeedbackItem) -> Unit
    ) : RecyclerView.Adapter<FeedbackOptionsAdapter.ViewHolder>() {

        /**
         * The option list is fixed when the adapter is built and never changes afterward.
         */
        val items = FeedbackItem.items(questionType)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemConversationFeedbackOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemClick
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ViewHolder(
            val binding: ItemConversationFeedbackOptionBinding,
            private val clickListener: (FeedbackItem) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bindItem(item: FeedbackItem) {
                binding.tvFeedbackOptionText.setText(item.showText)
                // The click listener is set again on every bind, so a recycled holder reports the
                // item it currently shows.
                binding.root.setOnClickListener { clickListener(item) }
            }
        }
    }

    companion object {

        /**
         * All four values are stored in the arguments bundle, so onViewCreated can read them back
         * after the system recreates the fragment.
         */
        fun newInstance(
            questionId: Int,
            audioPath: String?,
            result: String?,
            questionType: ConversationQuestionType
        ): ConversationFeedbackDialogFragment {
            return ConversationFeedbackDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_QUESTION_ID, questionId)
                    putString(PARAM_AUDIO_PATH, audioPath)
                    putString(PARAM_RESULT, result)
                    putSerializable(PARAM_QUESTION_TYPE, questionType)
                }
            }
        }

        /**
         * These keys are shared by newInstance, which writes the arguments, and onViewCreated,
         * which reads them.
         */
        private const val PARAM_QUESTION_ID = "param_question_id"
        private const val PARAM_AUDIO_PATH = "param_audio_path"
        private const val PARAM_RESULT = "param_result"
        private const val PARAM_QUESTION_TYPE = "param_question_type"
    }
}
