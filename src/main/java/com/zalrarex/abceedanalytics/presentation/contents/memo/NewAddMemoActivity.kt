/*
 * Edits the memo of one question, or a free memo, and returns the result to the caller. In
 * onCreate the memo, content and category are read from the intent and fixed. After that, saving
 * builds HTML from the editable text and returns the memo that mPresenter.createMemo gives back.
 * Deleting sends an EditMemoDeleteAction through the dispatcher, and the activity finishes when
 * EditMemoStore.isDeleted reports the outcome. A picked image is copied into the cache directory
 * and passed to mPresenter.sendMemoImageToS3, which answers through onSuccessSendMemoImageToS3 or
 * onErrorSendMemoImageToS3. Deleting and uploading share loadingIndicator, which each outcome
 * dismisses.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.zalrarex.abceedanalytics.databinding.ActivityNewAddMemoBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoDeleteAction
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import javax.inject.Inject

/**
 * Writes or edits a memo: the memo of a question (opened with its content) or a free memo of a
 * memo category. The text is kept as HTML so that pictures uploaded from the device stay inside
 * it. Saving or deleting returns RESULT_OK with the memo under [INTENT_MEMO]; a deleted memo comes
 * back with empty text.
 */
@AndroidEntryPoint
class NewAddMemoActivity : Hilt_NewAddMemoActivity() {

    companion object {
        const val INTENT_MEMO = "INTENT_MEMO"
        const val INTENT_CONTENT = "INTENT_CONTENT"
        const val INTENT_ID_CATEGORY = "INTENT_ID_CATEGORY"

        /**
         * Opens the memo of a question. When memo is null a new memo is written for that question,
         * because content alone fills the title and the ids used when saving.
         */
        fun newIntent(context: Context, content: ContentsStatusViewModel, memo: MemoViewModel?): Intent =
            Intent(context, NewAddMemoActivity::class.java).apply {
                putExtra(INTENT_CONTENT, SimpleContentsStatusViewModel.generateFromContent(content))
                memo?.let { putExtra(INTENT_MEMO, it) }
            }

        /**
         * Opens an existing memo with no content. isFreeMemo then depends only on
         * memo.isFreeMemo().
         */
        fun newIntent(context: Context, memo: MemoViewModel): Intent =
            Intent(context, NewAddMemoActivity::class.java).apply {
                putExtra(INTENT_MEMO, memo)
            }

        /** The memo a finished editor returned, or null when it was cancelled. */
        fun getMemoViewModel(data: Intent?): MemoViewModel? =
            data?.getSerializableExtraCompat(INTENT_MEMO, MemoViewModel::class.java)
    }

    @Inject
    lateinit var mPresenter: NewAddMemoPresenter

    @Inject
    lateinit var store: EditMemoStore

    @Inject
    lateinit var dispatcher: EditMemoFluxDispatcher

    private val binding by lazy { ActivityNewAddMemoBinding.inflate(layoutInflater) }

    private val disposables = CompositeDisposable()

    private var memo: MemoViewModel? = null
    private var content: SimpleContentsStatusViewModel? = null
    private var idCategory: String? = null
    private var loadingIndicator: Dialog? = null

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the activity reaches STARTED. A null uri means nothing was picked, and then nothing
     * happens.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadImage(it) }
    }

    /** A memo of no question (created in a memo category, or one whose book is its test). */
    private val isFreeMemo: Boolean
        get() = content == null && (memo?.isFreeMemo() ?: true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate reads these three values once, and saveMemo, deleteMemo and uploadImage read
        // them afterwards.
        memo = intent.getSerializableExtraCompat(INTENT_MEMO, MemoViewModel::class.java)
        content = intent.getSerializableExtraCompat(INTENT_CONTENT, SimpleContentsStatusViewModel::class.java)
        idCategory = intent.getStringExtra(INTENT_ID_CATEGORY)
        // Nothing to attach the memo to: a question, an existing memo or a category is needed.
        if (memo == null && content == null && idCategory == null) {
            // Returning right after finish() means no binding, listener or store subscription is
            // set up for an activity that has nothing to edit.
            finish()
            return
        }

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.newAddMemoToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        binding.newAddMemoToolbar.setNavigationOnClickListener { finish() }

        // The title comes first from the content's part and question, then from a memo that is not
        // free, and otherwise is a fixed label.
        binding.memoEditTitle.text = content?.let { "Part ${it.num_part}  Q.${it.num_question}" }
            ?: memo?.takeIf { !it.isFreeMemo() }?.let { "Part ${it.num_part}  Q.${it.num_question}" }
            ?: "メモ"
        memo?.text?.takeIf { it.isNotEmpty() }?.let { html ->
            binding.memoEditText.post {
                val getter = GlideImageGetter(this, null, binding.memoEditText, binding.memoEditText.width)
                binding.memoEditText.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null))
            }
        }
        // Only an existing memo can be deleted.
        binding.memoDeleteBtn.visibility = if (memo?.isValid() == true) View.VISIBLE else View.GONE

        binding.addImageButton.setOnClickListener { pickImageLauncher.launch("image/*") }
        // The toolbar save button and the bottom button do the same thing.
        binding.memoSaveBtn.setOnClickListener { saveMemo() }
        binding.bottomButton.setOnClickListener { saveMemo() }
        binding.memoDeleteBtn.setOnClickListener { deleteMemo() }

        // The delete result arrives on the main thread because the subscriber dismisses the dialog
        // and finishes the activity. It stays subscribed until onDestroy disposes it.
        store.isDeleted.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isDeleted ->
                loadingIndicator?.dismiss()
                if (isDeleted) {
                    // A deleted memo is returned as a copy with empty text and img_url. When there
                    // was no memo, a blank MemoViewModel is used. Callers read empty text as
                    // deleted.
                    val deleted = (memo ?: MemoViewModel()).copy(text = "", img_url = "")
                    finishWithMemo(deleted)
                } else {
                    AlertDialogFragment.Builder(this).defaultError().show()
                }
            }
            .addTo(disposables)
    }

    override fun onDestroy() {
        // Disposing before super stops store callbacks from touching a destroyed activity.
        // Dismissing the dialog keeps a showing window from outliving the activity.
        disposables.dispose()
        loadingIndicator?.dismiss()
        super.onDestroy()
    }

    private fun saveMemo() {
        // Html.toHtml turns image spans back into img tags, so uploaded pictures stay in the saved
        // text. TO_HTML_PARAGRAPH_LINES_CONSECUTIVE writes each line as its own paragraph.
        val html = Html.toHtml(binding.memoEditText.text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim()
        val current = memo
        // createMemo returns the saved memo synchronously, and that value is what the caller gets
        // back.
        val saved = if (isFreeMemo) {
            // A free memo belongs to its category: the category stands as both book and test.
            val category = idCategory ?: current?.id_book.orEmpty()
            // The part and question are 0 for a free memo. Passing the existing memo's unique_key,
            // or null for a new memo, ties the save to that memo.
            mPresenter.createMemo(category, category, 0, 0, html, current?.img_url.orEmpty(), true, current?.unique_key)
        } else {
            val idTest = content?.id_test ?: current?.id_test.orEmpty()
            val numPart = content?.num_part ?: current?.num_part ?: 0
            val numQuestion = content?.num_question ?: current?.num_question ?: 0
            // For a new question memo there is no id_book, so the test id stands for the book. For
            // example, content with id_test T and memo null gives category T.
            val category = current?.id_book?.takeIf { it.isNotEmpty() } ?: idTest
            mPresenter.createMemo(category, idTest, numPart, numQuestion, html, current?.img_url.orEmpty(), false, current?.unique_key)
        }
        // name_book is taken from the memo that was opened, because the saved memo is rebuilt
        // through createFromMemo.
        finishWithMemo(MemoViewModel.createFromMemo(saved, current?.name_book))
    }

    private fun deleteMemo() {
        // Without a non-empty unique_key this method does nothing, so no loading indicator is
        // shown that the store would have to dismiss.
        val key = memo?.unique_key?.takeIf { it.isNotEmpty() } ?: return
        // The isDeleted subscriber in onCreate dismisses this indicator.
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        EditMemoDeleteAction(key).sendTo(dispatcher)
    }

    private fun finishWithMemo(result: MemoViewModel) {
        setResult(Activity.RESULT_OK, Intent().putExtra(INTENT_MEMO, result))
        finish()
    }

    private fun uploadImage(uri: Uri) {
        // The millisecond timestamp keeps the name of each picked file apart in cacheDir.
        val file = File(cacheDir, "memo_image_${System.currentTimeMillis()}")
        try {
            // When openInputStream returns null the method returns quietly, with no indicator and
            // no error. An exception while copying shows the error dialog instead.
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return
        } catch (e: Exception) {
            onErrorSendMemoImageToS3()
            return
        }
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        // For a free memo of a category with no content or memo, the category id stands in as the
        // test id, and part and question are 0.
        val idTest = content?.id_test ?: memo?.id_test ?: idCategory.orEmpty()
        val numPart = content?.num_part ?: memo?.num_part ?: 0
        val numQuestion = content?.num_question ?: memo?.num_question ?: 0
        // The numbers are sent as strings. Passing this makes the presenter answer through
        // onSuccessSendMemoImageToS3 or onErrorSendMemoImageToS3.
        mPresenter.sendMemoImageToS3(idTest, numPart.toString(), numQuestion.toString(), file, this)
    }

    /**
     * The uploaded picture is put into the text where the cursor is.
     */
    fun onSuccessSendMemoImageToS3(url: String) {
        loadingIndicator?.dismiss()
        val editText = binding.memoEditText
        val getter = GlideImageGetter(this, null, editText, editText.width)
        val image = Html.fromHtml("<img src=\"$url\">", Html.FROM_HTML_MODE_LEGACY, getter, null)
        // selectionStart is -1 when the field has no selection. Coercing it to 0 inserts the
        // picture at the start instead of failing.
        val position = editText.selectionStart.coerceAtLeast(0)
        editText.text.insert(position, image)
    }

    fun onErrorSendMemoImageToS3() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this).defaultError().show()
    }
}
