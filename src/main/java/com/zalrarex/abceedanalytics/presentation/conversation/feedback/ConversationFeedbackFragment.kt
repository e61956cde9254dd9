/*
 * Shows a feedback form for one conversation question, turns taps into dispatcher actions and
 * redraws itself from three LiveData streams of its view model. newInstance puts the question id
 * and audio path into the arguments, and onViewCreated reads them back, wires the buttons and
 * starts observing. A picked image is decoded and sent as a screenshot action while Picasso shows
 * it from its uri. Submitting opens a loading dialog held in loadingIndicator, and the result
 * observer closes it on success or error.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback

import android.app.Dialog
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationFeedbackBinding
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackDeleteScreenshotAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackSetScreenshotAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackSubmitAction
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.squareup.picasso.Picasso

import org.greenrobot.eventbus.EventBus

import java.util.UUID

import javax.inject.Inject

/**
 * Feedback form for one conversation question. It sends user input to the dispatcher as actions
 * and redraws itself from its view model's LiveData.
 */
class ConversationFeedbackFragment : Hilt_ConversationFeedbackFragment() {
    companion object {
        private const val PARAM_QUESTION_ID = "param_question_id"
        private const val PARAM_AUDIO_PATH = "param_audio_path"

        /**
         * Puts both values in the arguments so a recreated fragment can read them again; audioPath
         * may be null and is stored as null.
         */
        fun newInstance(questionId: Int, audioPath: String?): ConversationFeedbackFragment {
            return ConversationFeedbackFragment().also {
                it.arguments = Bundle().apply {
                    putInt(PARAM_QUESTION_ID, questionId)
                    putString(PARAM_AUDIO_PATH, audioPath)
                }
            }
        }
    }

    @Inject
    lateinit var store: ConversationFeedbackStore

    @Inject
    lateinit var useCase: ConversationFeedbackUseCase

    @Inject
    lateinit var dispatcher: FluxDispatcher

    /**
     * Built once per fragment instance, so every call to onCreateView returns this same root view.
     */
    private val binding by lazy { FragmentConversationFeedbackBinding.inflate(layoutInflater) }
    /**
     * One per fragment instance, built on first use from the store injected into it. A recreated
     * fragment gets a new store and use case, so a view model kept from before would watch the old
     * store and never see the new use case's results.
     */
    private val vm: ConversationFeedbackViewModel by lazy { ConversationFeedbackViewModel(store) }
    /**
     * Registered as a field initializer so it exists before the fragment is created; a null uri
     * means the picker closed without a choice and is ignored.
     */
    private val pickImageResultLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { onSelectScreenshot(it) }
        }
    /**
     * Set on each submit tap so the result handlers can dismiss the dialog later; stays null when
     * there was no context.
     */
    private var loadingIndicator: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 問題のID
        val questionId = arguments?.getInt(PARAM_QUESTION_ID)
        // 録音データパス
        val audioPath =
            arguments?.getString(PARAM_AUDIO_PATH)

        // 問題IDが正常に来なかったので、閉じる
        if (questionId == null) {
            // getInt gives 0 for a missing key, so this runs only when there are no arguments;
            // returning here leaves no listener or observer attached.
            EventBus.getDefault().post(ConversationFeedbackActivity.Event.Close(needConfirm = false))
            return
        }

        // Image Add Button
        binding.fragmentConversationFeedbackImageAdd.setOnClickListener {
            // ImageOnly limits the picker to images; the chosen uri arrives in
            // pickImageResultLauncher's callback.
            pickImageResultLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        // Image Delete Button
        binding.fragmentConversationFeedbackImgDelete.setOnClickListener {
            // The preview is not hidden here; the view changes only when showPreviewImage emits.
            FeedbackDeleteScreenshotAction().sendTo(dispatcher)
        }

        // Close Button
        binding.fragmentConversationFeedbackCloseBtn.setOnClickListener {
            // Uses the event's default needConfirm, unlike the other two close paths, which pass
            // false.
            EventBus.getDefault().post(ConversationFeedbackActivity.Event.Close())
        }

        // Send Button
        binding.fragmentConversationFeedbackSendFeedback.setOnClickListener {
            // Loading View　を表示
            context?.let { loadingIndicator = PopupUtils.showCenterLoadingIndicator(context = it) }

            // 入力内容を集める
            val email = binding.fragmentConversationFeedbackEdittextMail.text.toString()
            val feedback = binding.fragmentConversationFeedbackContent.text.toString()
            // A new id on every tap, so two taps send two submit actions with different request
            // ids.
            val uuid = UUID.randomUUID()

            // Send Feedback を発行
            FeedbackSubmitAction(
                requestId = uuid,
                questionId = questionId,
                audioPath = audioPath,
                feedback = feedback,
                email = email,
            ).sendTo(dispatcher = dispatcher)
        }

        // Show Preview Image State を監視
        vm.showPreviewImage.observe(viewLifecycleOwner) {
            // Makes the preview and the add button exclusive.
            changeImagePreviewVisibility(it)
        }

        // Email Address を監視
        vm.emailAddress.observe(viewLifecycleOwner) {
            // Replaces whatever the user has typed each time emailAddress emits.
            binding.fragmentConversationFeedbackEdittextMail.setText(it)
        }

        // Feedback Result を監視
        vm.result.observe(viewLifecycleOwner) {
            // Only a result for which checkHandled returns true is acted on.
            if (it.checkHandled()) {
                // success の場合
                if (it is FeedbackResult.ResultSuccess) {
                    onFeedbackSuccess()
                    // Ends this delivery so the error check below is skipped.
                    return@observe
                }

                // error の場合
                if (it is FeedbackResult.ResultError) {
                    onFeedbackError(it)
                }
            }
        }
    }

    private fun changeImagePreviewVisibility(isVisible: Boolean) {
        // true shows the preview and hides the add button; false does the reverse, so only one of
        // the two is ever visible.
        binding.fragmentConversationFeedbackClImagePreview.setVisibility(
            if (isVisible) View.VISIBLE else View.GONE
        )
        binding.fragmentConversationFeedbackImageAdd.setVisibility(
            if (!isVisible) View.VISIBLE else View.GONE
        )
    }

    /**
     * Returns null for a null resolver, a null uri or any exception while decoding; API 29 and
     * later use ImageDecoder, older versions use MediaStore.
     */
    private fun getBitmapFromUri(contentResolver: ContentResolver?, uri: Uri?): Bitmap? {
        if (contentResolver == null) return null
        if (uri == null) return null
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            }
        }.getOrNull()
    }

    /**
     * The form stays open after the toast, so the user can edit it and submit again.
     */
    private fun onFeedbackError(result: FeedbackResult.ResultError) {
        // Loading View　を非表示
        loadingIndicator?.dismiss()

        // If context is null here, makeText receives null.
        Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * With no context the success dialog is not shown and the screen is not closed.
     */
    private fun onFeedbackSuccess() {
        // Loading View　を非表示
        loadingIndicator?.dismiss()

        // 送信完了のアラートを表示
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.conversation_feedback_success)
                .setPositiveButton(R.string.label_ok) { dialog, _ ->
                    dialog.dismiss()
                    // Closes without asking for confirmation, since the feedback has already been
                    // sent.
                    EventBus.getDefault().post(ConversationFeedbackActivity.Event.Close(needConfirm = false))
                }.show()
        }
    }

    /**
     * The decode and the Picasso load are independent: a failed decode sends no action, but the
     * image may still appear.
     */
    private fun onSelectScreenshot(uri: Uri) {
        val bitmap = getBitmapFromUri(context?.contentResolver, uri)
        bitmap?.let {
            FeedbackSetScreenshotAction(it).sendTo(dispatcher)
        }
        // fit() waits until the view has been measured, and centerInside scales the image to fit
        // within the view while keeping its aspect ratio.
        Picasso.get().load(uri).noPlaceholder().fit().centerInside().into(binding.fragmentConversationFeedbackImg)
    }
}
