/*
 * Lets the user write an issue report, optionally attach one image from the camera or the gallery,
 * and send it through the injected presenter. The add button opens a single-choice dialog. Its
 * choice, tracked in mSelectedIndex, leads to a camera capture into a cache file
 * (mCurrentPhotoPath) or a gallery pick (mCurrentPhotoUri), and each successful pick clears the
 * other source. On send, the chosen image is decoded, scaled into a PNG and uploaded first, and
 * onSuccessSendMemoImageToS3 then sends the report with the returned URL. Without an image the
 * report is sent at once. The presenter reports back through the four public on* methods, and each
 * of them dismisses the loading indicator except the upload-success one.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityIssueReportBinding
import com.zalrarex.abceedanalytics.databinding.ItemAddDefaultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat
import com.squareup.picasso.Callback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class IssueReportActivity : Hilt_IssueReportActivity(), AlertDialogFragment.Callback {

    /**
     * Inflated lazily; the first access is setContentView in onCreate, so views must not be
     * touched before that.
     */
    private val binding by lazy { ActivityIssueReportBinding.inflate(layoutInflater) }

    /**
     * Same view as binding.addButtonArea, which other code reaches directly to toggle its root
     * visibility.
     */
    private val addButtonBinding by lazy { binding.addButtonArea }

    /**
     * Filled in by the generated Hilt base class during super.onCreate, so it is usable from there
     * on.
     */
    @Inject
    lateinit var mPresenter: IssueReportPresenter

    /**
     * Only used to prefill the email field once in onCreate.
     */
    private var mAccountInfo: AccountInfo? = null
    /**
     * Collects the report: ids from the intent extra, text at send time, and the image URL after
     * upload.
     */
    private var mMemo = MemoViewModel()
    /**
     * 0 means camera and any other value means gallery, following the order of tags in
     * showInputTypeChoice.
     */
    private var mSelectedIndex = 0
    /**
     * Set by createImageFile before the camera is launched and kept across recreation through
     * onSaveInstanceState.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Set only by a gallery pick; unlike the path, it is not saved across recreation.
     */
    private var mCurrentPhotoUri: Uri? = null

    /**
     * Shown when send is tapped and dismissed by the success and error callbacks.
     */
    private var loadingIndicator: Dialog? = null

    companion object {
        private const val INTENT_CONTENT = "intent_content"
        private const val INTENT_PHOTOPATH = "photopath"
        private const val PARAM_DEFAULT_MESSAGE = "PARAM_DEFAULT_MESSAGE"

        /**
         * The permission request codes return through onRequestPermissionsResult, and the gallery
         * pick through onActivityResult; the camera capture uses the literal 10000 instead.
         */
        private const val REQUEST_CODE_PERMISSION_CAMERA = 999
        private const val REQUEST_CODE_PERMISSION_GALLERY = 555
        private const val RESULT_GALLERY = 666
        /**
         * Dialog request codes, routed back through onMyDialogSucceeded.
         */
        private const val CHOICE_INPUT_TYPE = 777

        private const val REQUEST_CODE_ALERT_SUCCESS_SEND = 888


        /**
         * No content extra is added, so mMemo keeps its default ids.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, IssueReportActivity::class.java)
        }

        /**
         * The content is reduced to a SimpleContentsStatusViewModel, which onCreate reads back as
         * a Serializable extra; a null defaultMessage leaves the text field empty.
         */
        fun newIntent(context: Context, content: ContentsStatusViewModel, defaultMessage: String? = null): Intent {
            return Intent(context, IssueReportActivity::class.java).apply {
                putExtra(INTENT_CONTENT, SimpleContentsStatusViewModel.generateFromContent(content))
                putExtra(PARAM_DEFAULT_MESSAGE, defaultMessage)
            }
        }
    }

    /**
     * The file name is the JPEG_ prefix plus a timestamp, then digits added by createTempFile,
     * then .jpg. As a side effect the path is stored so that loadFromCamera can find the photo
     * after the camera returns.
     */
    @Throws(IOException::class)
     private fun createImageFile(): File {
         // Create an image file name
         LogUtils.TAG(this)
         val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
         val imageFileName = "JPEG_${timeStamp}_"
         val storageDir = cacheDir
         return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
                 // Remember the path of the created file
                 mCurrentPhotoPath = absolutePath
                 LogUtils.TAG(this@IssueReportActivity)

                 absolutePath
         }
     }

    /**
     * Always scales to 960x1440 regardless of the source aspect ratio, so other ratios are
     * stretched. The result is written to the same cache file each time and replaces any earlier
     * one. Both bitmaps are recycled, so the caller must not use its bitmap afterwards. It returns
     * null if writing fails.
     */
    @Suppress("DEPRECATION")
    private fun getResizeImage(bitmap: Bitmap): File?{
        val resBitmap = Bitmap.createScaledBitmap(bitmap, 960, 1440, false)
        val resFileName = "resize.png"
        val resFile = File(cacheDir, resFileName)
        try {
            FileOutputStream(resFile).use { out ->
                resBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            bitmap.recycle()
            resBitmap.recycle()

            return resFile
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Clearing the URI makes the camera file the only image source at send time. The image area is
     * shown on both success and error so that the delete button stays reachable.
     */
    private fun loadFromCamera(){
        mCurrentPhotoUri = null

        binding.addButtonArea.root.visibility = View.GONE

        val path = mCurrentPhotoPath ?: return
        val file = File(path)
        Picasso.get().load(file)
            // その他のオプションもあれば追加.
            .into(binding.issueImage, object :Callback
            {
                override fun onError(e: Exception?) {
                    binding.issueImageArea.visibility = View.VISIBLE
                }
                override fun onSuccess() {
                    binding.issueImageArea.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Nothing happens if no camera app resolves or the temp file cannot be created. Otherwise the
     * capture result comes back to onActivityResult under request code 10000.
     */
    private fun openCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File

                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also { file ->
                    val photoURI: Uri = FileProvider.getUriForFile(
                            this,
                            "com.zalrarex.abceedanalytics.fileprovider",
                            file
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The camera app writes into a FileProvider URI, so every activity that can
                    // handle the intent gets read and write access to it.
                    val resInfoList = packageManager
                            .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivityForResult(takePictureIntent, 10000)
                }
            }
        }
    }

    /**
     * Either opens the camera now, or waits for onRequestPermissionsResult to open it after the
     * user grants the permission.
     */
    private fun openCameraIfNeedPermissionRequest() {
        return if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.CAMERA),
                            REQUEST_CODE_PERMISSION_CAMERA
            )
        }
    }

    private fun openGallery() {
            val intent = Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent,RESULT_GALLERY)
    }

    /**
     * Calls openGallery directly, with no runtime permission request.
     */
    private fun openGalleryIfNeedPermissionRequest() {
            openGallery()
    }

    /**
     * Wires the add, delete and send buttons; called once from onCreate after the extras are read.
     */
    private fun setup(){
        addButtonBinding.addText.text = getString(R.string.alert_issue_add)
        addButtonBinding.addButton.setOnClickListener {
            showInputTypeChoice()
        }

        // 写真追加された時のxボタン
        binding.deleteButton.setOnClickListener {
            // Clearing both sources makes the next send go without an image.
            mCurrentPhotoPath  = null
            mCurrentPhotoUri = null
            binding.issueImage.setImageBitmap(null)
            binding.issueImageArea.visibility = View.GONE
            binding.addButtonArea.root.visibility = View.VISIBLE
        }

        // 送信ボタン
        binding.issueImageArea.visibility = View.GONE
        binding.sendBugReport.setOnClickListener {
            loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)

            // The work runs later on the main thread, which gives the indicator a chance to appear
            // before the decode and resize block the thread.
            val handler = Handler()
            handler.postDelayed({
                mMemo.bug_text = binding.issueEditText.text.toString()

                var file: File? = null

                // A gallery image is read through the content resolver, because its URI is not a
                // file path.
                if (mCurrentPhotoUri != null) {
                    val bitmapData = contentResolver.openInputStream(mCurrentPhotoUri!!).use { BitmapFactory.decodeStream(it) }
                    file = getResizeImage(bitmapData!!)

                }

                // If both sources are set, this camera result replaces the gallery result.
                if (mCurrentPhotoPath != null){
                    val bitmapData = BitmapFactory.decodeFile(mCurrentPhotoPath)
                    file = getResizeImage(bitmapData!!)

                }

                // With an image, the report is sent only after the upload succeeds, from
                // onSuccessSendMemoImageToS3; without one, it is sent with the memo's current
                // image URL.
                if (file != null) {
                    mPresenter.sendMemoImageToS3(mMemo.id_test, mMemo.num_part.toString(), mMemo.num_question.toString(), file!!)
                } else {
                    mPresenter.sendBugReport(mMemo.id_test, mMemo.num_part.toString(), mMemo.num_question.toString(), mMemo.bug_img_url, mMemo.create_at, mMemo.bug_text, binding.email.text.toString())
                }

            },100)
        }
    }

    private fun showInputTypeChoice() {
        // Resetting means that pressing OK without touching the list picks the camera.
        mSelectedIndex = 0
        val tags = arrayListOf(
                getString(R.string.alert_issue_camera),
                getString(R.string.alert_issue_album),
        )

        AlertDialogFragment.Builder(this)
                .singleChoices(tags, mSelectedIndex)
                .positive(R.string.alert_button_ok)
                .negative(R.string.alert_button_cancel)
                .requestCode(CHOICE_INPUT_TYPE)
                .show()
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled pick leaves the current image unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when(requestCode) {
                RESULT_GALLERY -> {
                    data?.data?.also {
                        mCurrentPhotoUri = it
                        mCurrentPhotoPath = null
                        Picasso.get()
                            .load(it)
                            // その他のオプションもあれば追加.
                            .into(binding.issueImage, object :Callback
                            {
                                override fun onError(e: Exception?) {
                                    binding.issueImageArea.visibility = View.VISIBLE
                                    binding.addButtonArea.root.visibility = View.GONE
                                    // Keeps the delete button drawn above the loaded image.
                                    binding.deleteButton.bringToFront()
                                }
                                override fun onSuccess() {
                                    binding.issueImageArea.visibility = View.VISIBLE
                                    binding.addButtonArea.root.visibility = View.GONE
                                    binding.deleteButton.bringToFront()
                                }
                            })
                    }
                }
                // Matches the literal request code passed to startActivityForResult in openCamera.
                10000 -> {
                    loadFromCamera()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.issueReportToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        binding.issueReportToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only set when the activity was started through the content variant of newIntent.
        val simpleContentsStatusViewModel: SimpleContentsStatusViewModel? = intent.getSerializableExtraCompat(INTENT_CONTENT, SimpleContentsStatusViewModel::class.java)
        if (simpleContentsStatusViewModel != null) {
            mMemo.id_test = simpleContentsStatusViewModel.id_test
            mMemo.num_part = simpleContentsStatusViewModel.num_part
            mMemo.num_question = simpleContentsStatusViewModel.num_question
        }

        val defaultMessage = intent.getStringExtra(PARAM_DEFAULT_MESSAGE)

        mPresenter.inject(this)

        setup()

        binding.issueEditText.setText(defaultMessage)

        mAccountInfo = mPresenter.accountInfo
        binding.email.setText(mAccountInfo?.email ?: "")

        // getString returns an empty string when no path was saved, so the preview reloads only
        // for a saved camera photo.
        if (savedInstanceState != null) {
            val photoPath = savedInstanceState.getString(INTENT_PHOTOPATH, "")
            mCurrentPhotoPath = savedInstanceState.getString(INTENT_PHOTOPATH, "")
            if (photoPath.isNotEmpty()) {
                loadFromCamera()
            }
        }
    }

    /**
     * Left empty; the index is reset the next time the dialog is shown.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    /**
     * Success-dialog OK closes the activity; the input-type dialog OK starts the chosen source.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUEST_CODE_ALERT_SUCCESS_SEND -> finish()
            CHOICE_INPUT_TYPE -> {
                when (mSelectedIndex) {
                    0 -> {
                        openCameraIfNeedPermissionRequest()
                    }
                    else -> {
                        openGalleryIfNeedPermissionRequest()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CODE_PERMISSION_CAMERA -> {
                var isConfirm = true

                // An empty result array, which can happen when the request is interrupted, is
                // treated as a denial, and a denial does nothing.
                if (grantResults.isEmpty()) {
                    isConfirm = false
                } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    isConfirm = false
                }

                if (isConfirm) openCamera()
            }

            REQUEST_CODE_PERMISSION_GALLERY -> {
                var isConfirm = true

                if (grantResults.isEmpty()) {
                    isConfirm = false
                } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    isConfirm = false
                }

                if (isConfirm) openGallery()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        LogUtils.TAG(this)
        super.onSaveInstanceState(outState)
        // The path may be null, which restores as an empty string in onCreate.
        outState.putString(INTENT_PHOTOPATH, mCurrentPhotoPath)
    }

    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        super.onSetSingleChoice(requestCode, selectedIndex, params)

        // Updated on every tap in the list, so the index holds the last selection when OK arrives.
        mSelectedIndex = selectedIndex
    }

    fun onSuccessSendBugReport() {
        loadingIndicator?.dismiss()
        // Not cancelable, so the only way out is OK, which finishes the activity through
        // onMyDialogSucceeded.
        AlertDialogFragment.Builder(this)
                .message(R.string.alert_issue_notice)
                .positive(R.string.alert_button_ok)
                .cancelable(false)
                .requestCode(REQUEST_CODE_ALERT_SUCCESS_SEND)
                .show()
    }

    fun onErrorSendBugReport() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
                .defaultError()
                .show()
    }

    /**
     * The second step of the image path: the loading indicator stays up until the report's own
     * success or error callback.
     */
    fun onSuccessSendMemoImageToS3(url: String) {
        mMemo.bug_img_url = url
        mPresenter.sendBugReport(mMemo.id_test, mMemo.num_part.toString(), mMemo.num_question.toString(), mMemo.bug_img_url, mMemo.create_at, mMemo.bug_text, binding.email.text.toString())
    }

    fun onErrorSendMemoImageToS3() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
                .defaultError()
                .show()
    }
}
