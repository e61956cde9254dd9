/*
 * Shows and edits the memo for the currently focused page of a movie phrase study, with camera and
 * album image insertion. The memo list and focused page index come from the activity-scoped study
 * view model; combining them picks one memo, which is cached in memoData and rendered from HTML
 * into the body text view. Edits flow back the other way: a text watcher turns the body into HTML
 * in memoHtmlText, and the finish, close, delete and image actions pass memoData and that HTML to
 * the injected presenter. Edit mode is switched by swapping the body's key listener, and photos
 * arrive through activity result launchers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.core.text.toHtml
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseMemoBinding
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.memo.GlideImageGetter
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.IntentUtils
import com.zalrarex.abceedanalytics.utils.PermissionUtils
import com.zalrarex.abceedanalytics.utils.extension.toIdentifyString
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class MoviePhraseMemoFragment : Hilt_MoviePhraseMemoFragment() {

    companion object {
        fun newInstance() = MoviePhraseMemoFragment()
    }

    /**
     * Inflated lazily once per fragment instance, so onCreateView returns the same root view each
     * time it is called.
     */
    private val binding: FragmentMoviePhraseMemoBinding by lazy {
        FragmentMoviePhraseMemoBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the hosting activity, so the memo list and focused page index are shared with any
     * fragment that requests this view model by activityViewModels.
     */
    private val phraseStudyVm: MoviePhraseStudyViewModel by activityViewModels()

    @Inject
    lateinit var presenter: MoviePhraseMemoPresenter

    @Inject
    lateinit var disposables: CompositeDisposable

    private var isEditMode = false

    private var memoData: MemoViewModel? = null

    /**
     * HTML of the body as last rendered or typed; finish, close and image append send this to the
     * presenter rather than memoData.text, so unsaved edits are included.
     */
    private var memoHtmlText: CharSequence? = null

    /**
     * Original key listener of the body view, kept so edit mode can restore typing after read-only
     * mode sets the listener to null.
     */
    private var reservedKeyListener: KeyListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is handed to the presenter before any button listener can call the
        // presenter.
        presenter.inject(phraseStudyVm)

        // The Elvis keeps the first captured listener, because after setEditMode(false) the view's
        // own listener is already null and reading it again would lose it.
        reservedKeyListener = reservedKeyListener ?: binding.memoBodyLbl.keyListener

        val memoDataList =
            LiveDataTransformations.combineLatest(phraseStudyVm.memoDataList, phraseStudyVm.focusedPageIndex)

        // getOrNull gives null when the index is out of range, for example index 5 in a list of 3,
        // which clears the shown memo.
        memoDataList.map { (list, index) ->
            list.getOrNull(index)
        }.observe(viewLifecycleOwner) {
            setMemoData(it)
            binding.memoDeleteBtn.visibility = if (it?.text.isNullOrBlank().not()) View.VISIBLE else View.GONE
        }

        binding.memoEditBtn.setOnClickListener {
            setEditMode(true)
        }

        // Closing saves like the finish button, then posts a close event on the default EventBus
        // for its subscribers.
        binding.memoCloseBtn.setOnClickListener {
            setEditMode(false)
            memoData?.apply {
                presenter.finishMemoEdit(this, memoHtmlText?.toString())
            }
            EventBus.getDefault().post(MoviePhraseFullScreenFragment.Event.OnClickMemoPanelClose())
        }

        binding.memoEditFinishBtn.setOnClickListener {
            setEditMode(false)
            // Without a current memo there is nothing to save, so only edit mode is left.
            val memoData = this.memoData ?: return@setOnClickListener
            presenter.finishMemoEdit(memoData, memoHtmlText?.toString())
        }

        binding.memoBodyLbl.apply {
            hint = "メモはありません"
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The view's spans are converted back to HTML and stored with isSetText false,
                    // so the view is not rewritten from the HTML it just produced, which would
                    // re-trigger this watcher.
                    val html = binding.memoBodyLbl.text?.toHtml() ?: return
                    setMemoHtmlTest(html, false)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            })
        }

        binding.addImageBtn.setOnClickListener {
            val ctx = context ?: return@setOnClickListener

            // -1 means nothing is checked; pressing select without a choice only dismisses, while
            // 0 and 1 follow the order of the two item labels.
            var selectedItem = -1
            AlertDialog.Builder(ctx)
                .setPositiveButton(R.string.alert_select) { di, _ ->
                    when (selectedItem) {
                        0 -> startCameraPicker()
                        1 -> startImagePicker()
                    }
                    di?.dismiss()
                }
                .setNegativeButton(R.string.alert_cancel) { di, _ -> di?.cancel() }
                .setSingleChoiceItems(arrayOf(getString(R.string.movie_pf_take_picture), getString(R.string.movie_pf_use_album)), selectedItem) { _, i ->
                    selectedItem = i
                }
                .show()
        }

        binding.memoDeleteBtn.setOnClickListener {
            val ctx = context ?: return@setOnClickListener

            AlertDialog.Builder(ctx)
                .setTitle("メモの削除")
                .setMessage("このメモを削除してよろしいですか？")
                .setPositiveButton(R.string.alert_ok) { di, _ ->
                    memoData?.apply {
                        presenter.deleteMemo(this)
                    }
                    di?.dismiss()
                }
                .setNegativeButton(R.string.alert_cancel) { di, _ -> di?.dismiss() }
                .show()
        }

        setEditMode(false)
    }

    /**
     * メモの編集モードをON OFFの切替を行う.
     * ON時は編集するためにキーボードを表示
     */
    private fun setEditMode(isEnable: Boolean) {
        isEditMode = isEnable

        val editItemVisibility = if (isEnable) View.VISIBLE else View.GONE
        binding.memoBodyLbl.apply {
            isCursorVisible = isEnable
            // A null key listener blocks typing; restoring the saved one re-enables input.
            keyListener = if (isEnable) reservedKeyListener else null
        }

        binding.memoEditBtn.visibility = if (isEnable) View.GONE else View.VISIBLE
        binding.memoDeleteBtn.visibility = if (isEnable) View.GONE else View.VISIBLE

        binding.memoEditFinishBtn.visibility = editItemVisibility

        binding.addImageBtn.visibility = editItemVisibility

        binding.memoTitleLbl.text = if(isEnable) "メモ編集" else "メモ"

        // キーボード表示/非表示
        context?.getSystemService(InputMethodManager::class.java)?.let { inputMethodManager ->
            if (isEnable) {
                binding.memoBodyLbl.requestFocus()
            } else {
                // Hiding the keyboard needs the body view's window token; focus is cleared
                // afterwards so the cursor does not stay in the field.
                inputMethodManager.hideSoftInputFromWindow(binding.memoBodyLbl.windowToken, 0)
                binding.memoBodyLbl.clearFocus()
            }
        }
    }

    private fun setMemoData(viewModel: MemoViewModel?) {
        // An equal memo (by its equals) is ignored, so a repeated emission does not overwrite what
        // the user is typing with the stored text.
        if (this.memoData == viewModel) return
        this.memoData = viewModel

        setMemoHtmlTest(viewModel?.text)
    }

    /**
     * The HTML is always recorded, but the view is only rewritten when isSetText is true.
     */
    private fun setMemoHtmlTest(html: CharSequence?, isSetText: Boolean = true) {
        this.memoHtmlText = html
        if (isSetText.not()) return

        if (html.isNullOrBlank()) {
            // Blank HTML clears the view; the watcher then stores the empty body's HTML.
            binding.memoBodyLbl.setText("")
            return
        }

        // Image tags are loaded by a GlideImageGetter given the body view and its current width,
        // and the empty TagHandler ignores unknown tags; without a context the view is left
        // unchanged while memoHtmlText is already updated.
        context?.also { ctx ->
            binding.memoBodyLbl.setText(HtmlCompat.fromHtml(
                html.toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                GlideImageGetter(
                    ctx,
                    null,
                    binding.memoBodyLbl,
                    binding.memoBodyLbl.width
                ),
                Html.TagHandler { _, _, _, _ -> }
            ))
        }
    }


    /**
     * カメラ起動
     */
    private fun startCameraPicker() {
        context?.let { ctx ->
            Date().toIdentifyString()
            // If the temp file cannot be created, the capture is abandoned silently.
            val photoFile: File = try {
                createPhotoFile()
            } catch (e: IOException) {
                // Error occurred while creating the File
                return@let
            }
            // Kept in a field because the TakePicture result only reports success as a boolean,
            // not which file was written.
            this@MoviePhraseMemoFragment.photoFile = photoFile
            val photoURI: Uri = toFileProviderUri(photoFile)

            // Granted permission launches the camera at once; otherwise, when no rationale is due,
            // the permission is requested; when a rationale is due, a dialog offers to open
            // settings instead.
            if (PermissionUtils.hasPermissions(ctx, listOf(Manifest.permission.CAMERA))) {
                photoPickerLauncher.launch(photoURI)
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA).not()) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    AlertDialog.Builder(ctx)
                        .setTitle(R.string.alert_warning_title)
                        .setMessage(R.string.alert_message_invalid_camera_permission)
                        .setPositiveButton(R.string.alert_ok) { dialog, _ ->
                            startActivity(IntentUtils.settingAppIntent())
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    private fun startImagePicker() {
        imagePickerLauncher.launch("image/*")
    }

    /**
     * The authority must match a FileProvider declared for the app, or getUriForFile throws.
     */
    private fun toFileProviderUri(file: File): Uri {
        return FileProvider.getUriForFile(
            requireContext(),
            "com.zalrarex.abceedanalytics.fileprovider",
            file
        )
    }

    /**
     * choose camera start choosing picture result
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // A missing field or file on disk means nothing is appended.
                val file = photoFile ?: return@registerForActivityResult
                if (file.exists().not()) return@registerForActivityResult
                appendImageToMemo(file)
            } else {
                // On cancel or failure the unused temp file is deleted.
                photoFile?.delete()
            }
            // Cleared on every result, so a later callback without a new capture finds null.
            photoFile = null
        }

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // After the grant, the same file created before the request is reused for the
                // camera launch.
                photoFile?.also { file ->
                    context?.let {
                        val photoURI: Uri = toFileProviderUri(file)
                        photoPickerLauncher.launch(photoURI)
                    }
                }
            }
        }

    /**
     * choose album start choosing picture result
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) return@registerForActivityResult
            // The picked content URI is converted into a file by FileUtils; a null conversion
            // result appends nothing.
            context?.also { ctx ->
                FileUtils.imageUriConvertToJustifyFile(ctx, uri)?.also { file ->
                    appendImageToMemo(file)
                }
            }
        }

    /**
     * The presenter receives the current HTML so the image joins unsaved edits; with no current
     * memo nothing happens.
     */
    private fun appendImageToMemo(file: File) {
        memoData?.let {
            presenter.appendImage(it, memoHtmlText?.toString(), file)
        }
    }

    private var photoFile: File? = null
    @Throws(IOException::class)
    private fun createPhotoFile(): File {
        // createTempFile adds random characters between this prefix and .jpg, so repeated names do
        // not collide; with a null context the directory is null and the system temp directory is
        // used.
        val imageFileName = "photo_${Date().toIdentifyString()}"
        val storageDir = context?.cacheDir
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }
}
