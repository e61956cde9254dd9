/*
 * Lets the user register a personal book by entering a title and choosing a cover from a camera
 * shot, a gallery pick or a bundled icon, then passes it to AddMyBookPresenter. The chosen cover
 * lives in a few fields: mIsIconImage with mIconImageName for an icon, mCurrentPhotoUri for a
 * gallery image and mCurrentPhotoPath for a camera file, and each branch of onActivityResult sets
 * its own source and clears the others. The presenter gets its Output in onCreate before any add
 * call, because those callbacks close the loading indicator and report success or failure. Only
 * the icon flag and the photo path are kept across recreation through the saved state bundle.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityAddMybookVcBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.choiceMybook.ChoiceMyBookIconActivity
import com.zalrarex.abceedanalytics.ui.view.BottomActionSheetDialog
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import com.zalrarex.abceedanalytics.utils.BitmapUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class AddMyBookActivity : Hilt_AddMyBookActivity(), AlertDialogFragment.Callback {

    /**
     * Set by Hilt injection and first used in onCreate, after super.onCreate has run.
     */
    @Inject
    lateinit var presenter: AddMyBookPresenter

    /**
     * When true, the submit path sends mIconImageName instead of decoding a bitmap.
     */
    private var mIsIconImage: Boolean = false
    private var mIconImageName: String = ""
    /**
     * Drawable resource of the chosen icon. It is used only for the preview and stays 0 until an
     * icon is picked.
     */
    private var mIconRes: Int = 0
    /**
     * Content URI of a gallery pick. It takes priority over mCurrentPhotoPath at submit time and
     * is not written to the saved state, so a gallery choice is lost when the activity is
     * recreated.
     */
    private var mCurrentPhotoUri: Uri? = null
    /**
     * Absolute path of the camera temp file. createImageFile sets it before the camera app starts,
     * so the path is already saved if the activity is recreated during capture.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Shown while an add request runs and dismissed by either Output callback.
     */
    private var loadingIndicator : Dialog?= null

    /**
     * Inflated once on first access; every view lookup goes through this same instance.
     */
    private val binding by lazy { ActivityAddMybookVcBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.root) }

        // On failure the generic error dialog is shown. On success the indicator closes and the
        // activity finishes only after the user taps OK.
        presenter.inject(object : AddMyBookPresenter.Output {
            override fun showAddOriginalBookError() {
                showError()
            }

            override fun dismissSelf() {
                loadingIndicator?.dismiss()
                AlertDialog.Builder(this@AddMyBookActivity)
                    .setMessage(R.string.mybook_regist_success)
                    .setPositiveButton("OK") { _, _ ->
                        finish()
                    }.show()
            }
        })

        setSupportActionBar(binding.addMyBookVCToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.inputTextView.setup(this.getString(R.string.mybook_title_regist))
        binding.newAddButton.setText(this.getString(R.string.mybook_regist_image))

        // 画像をクリックするとボトムシート表示
        binding.newAddButton.setOnClickListener { showBottomSheet() }
        // Only the views change here; the fields holding the chosen cover keep their values.
        binding.deleteImageBase.setOnClickListener {
            binding.newAddButton.visibility = View.VISIBLE
            binding.captureImageBase.visibility = View.GONE
        }
        binding.addButton.setOnClickListener { onClickBottomButton() }

        // 画面回転時など
        if (savedInstanceState != null) {
            // A missing or null saved path comes back as an empty string, and in that case no
            // preview is reloaded. Setup above is already complete, so the early return skips
            // nothing.
            mIsIconImage = savedInstanceState.getBoolean(INTENT_ISICON, false)
            mCurrentPhotoPath = savedInstanceState.getString(INTENT_PHOTOPATH, "")
            if (mCurrentPhotoPath!!.isEmpty()) return
            // Rebuilds the camera preview from the saved file, for example after a rotation while
            // the camera app was open.
            loadFromCamera()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks that the title is not blank and that some cover is chosen, then submits. An icon is
     * sent by name. Otherwise a bitmap is decoded from the URI, or from the file path if there is
     * no URI, rotated by its EXIF orientation and sent as an image.
     */
    private fun onClickBottomButton() {
        // Late clicks after destruction are ignored, since dialogs can no longer be shown.
        if (isDestroyed) return
        val bookName = binding.inputTextView.inputText
        if (bookName.isBlank()) {
            AlertDialogFragment.Builder(this)
                .message(R.string.mybook_regist_error_title)
                .requestCode(REQUESTCODE_ERROR)
                .show()
            return
        }
        if (!mIsIconImage && mCurrentPhotoUri == null && mCurrentPhotoPath == null) {
            AlertDialogFragment.Builder(this)
                .message(R.string.mybook_add_image)
                .requestCode(REQUESTCODE_ERROR)
                .show()
            return
        }
        // Shown before the request is sent; the presenter's Output callbacks close it.
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)

        if (mIsIconImage) {
            presenter.addOriginalMyBookByImageName(bookName, mIconImageName)
        } else {
            var bm: Bitmap? = null
            try {
                // The file path is only used when no URI is set
                bm = mCurrentPhotoUri?.let { photoUri ->
                    val decoded = contentResolver.openInputStream(photoUri).use { BitmapFactory.decodeStream(it) }
                    // Orientation is read from the same URI the pixels came from.
                    val orientation = FileUtils.getOrientation(photoUri, contentResolver)
                    // If decoding returns null, the non-null assertion throws, and the catch below
                    // turns that into a null bitmap.
                    rotateByOrientation(decoded!!, orientation)
                } ?: mCurrentPhotoPath?.let { photoPath ->
                    val decoded = BitmapFactory.decodeFile(photoPath)
                    // The path is wrapped as a file URI so the same FileUtils.getOrientation
                    // helper can read its EXIF tag.
                    val fileUri = Uri.fromFile(File(photoPath))
                    val orientation = FileUtils.getOrientation(fileUri, contentResolver)
                    rotateByOrientation(decoded!!, orientation)
                }
            } catch (e: Exception) {
                // Any failure here, such as an unreadable stream, a null decode or an orientation
                // lookup error, is only logged and leaves bm null.
                bm = null
                logWarn(e)
            }

            // The presenter is called only when a bitmap was decoded.
            bm?.let { presenter.addOriginalMyBookByImageFile(bookName, it) }
        }
    }

    /**
     * Maps an EXIF orientation to the degrees passed to BitmapUtils.rotateImage; for example,
     * ORIENTATION_ROTATE_90 gives 90. Normal, undefined, flipped and transposed values fall to
     * else and return the source bitmap unchanged.
     */
    private fun rotateByOrientation(source: Bitmap, orientation: Int): Bitmap {
        val rotatedBitmap: Bitmap
        rotatedBitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                BitmapUtils.rotateImage(source, 90)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                BitmapUtils.rotateImage(source, 180)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                BitmapUtils.rotateImage(source, 270)
            }

            else -> {
                source
            }
        }
        return rotatedBitmap
    }

    /**
     * Offers four actions, and each one dismisses the sheet first. Camera goes through the
     * permission check, album starts ACTION_PICK under RESULT_PICK, icon opens
     * ChoiceMyBookIconActivity under its own request code, and cancel only closes.
     */
    private fun showBottomSheet() {
        BottomActionSheetDialog.Builder(this)
            .setItem(
                listOf(
                    BottomActionSheetDialog.ActionItem(
                        BottomActionSheetDialog.ActionType.Secondly,
                        this.getString(R.string.mybook_icon_camera),
                        { _: Int, _: CharSequence, bottomSheetDialog: Dialog ->
                            bottomSheetDialog.dismiss()
                            checkCameraPermission()
                        }
                    ),
                    BottomActionSheetDialog.ActionItem(
                        BottomActionSheetDialog.ActionType.Secondly,
                        this.getString(R.string.mybook_icon_album),
                        { _: Int, _: CharSequence, bottomSheetDialog: Dialog ->
                            bottomSheetDialog.dismiss()
                            val galleryIntent = Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                            startActivityForResult(galleryIntent, RESULT_PICK)
                        }
                    ),
                    BottomActionSheetDialog.ActionItem(
                        BottomActionSheetDialog.ActionType.Secondly,
                        this.getString(R.string.mybook_choice_icon),
                        { _: Int, _: CharSequence, sheetDialog: Dialog ->
                            sheetDialog.dismiss()
                            val myIntent = Intent(this, ChoiceMyBookIconActivity::class.java)
                            startActivityForResult(
                                myIntent,
                                ChoiceMyBookIconActivity.INTENT_REQUEST_CODE
                            )
                        }
                    ),
                    BottomActionSheetDialog.ActionItem(
                        BottomActionSheetDialog.ActionType.Negative,
                        this.getString(R.string.global_cancel),
                        { _: Int, _: CharSequence, bottomSheetDialog: Dialog ->
                            bottomSheetDialog.dismiss()
                        }
                    )
                )
            )
            .build().show()
    }

    /**
     * If CAMERA is already granted, the camera starts at once. Otherwise permission is requested,
     * and the answer arrives in onRequestPermissionsResult under REQUEST_PERMISSION.
     */
    private fun checkCameraPermission() {
        // カメラのパミッションリクエスト
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                // The rationale dialog is shown and the request is issued in the same pass; the
                // request does not wait for the dialog to close.
                AlertDialogFragment.Builder(this)
                    .message(R.string.global_need_permission_message)
                    .positive(R.string.global_need_permission_positive)
                    .show()
            }
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_PERMISSION
            )
        } else {
            startCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is requested, so the first result decides. An empty array, as when
        // the request is interrupted, does not start the camera.
        if (requestCode != REQUEST_PERMISSION) return
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) return
        startCamera()
    }

    /**
     * Starts a capture intent that writes into a fresh temp file. It returns silently when no
     * camera app resolves or the file cannot be created.
     */
    private fun startCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) == null) {
            return
        }
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            LogUtils.TAG(this)
            null
        }
        if (photoFile == null) {
            return
        }
        // The authority must match a FileProvider the app declares, or getUriForFile fails.
        val photoURI = FileProvider.getUriForFile(
            this,
            "com.zalrarex.abceedanalytics.fileprovider",
            photoFile
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // Read and write access is granted to every app that can handle the capture, so whichever
        // one the user picks can write to the URI.
        val resolvedIntentActivities = packageManager.queryIntentActivities(
            takePictureIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolvedIntentInfo in resolvedIntentActivities) {
            val packageName = resolvedIntentInfo.activityInfo.packageName
            grantUriPermission(
                packageName,
                photoURI,
                (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            )
        }
        // The result is handled under RESULT_CAMERA. Because EXTRA_OUTPUT is set, the image is
        // read from mCurrentPhotoPath rather than from the returned data.
        startActivityForResult(takePictureIntent, RESULT_CAMERA)
    }

    /**
     * Creates an empty .jpg in cacheDir whose name is "JPEG_", then the yyyyMMdd_HHmmss time, then
     * "_" and the unique digits added by createTempFile. As a side effect it records the path in
     * mCurrentPhotoPath for the camera result and saved state.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        LogUtils.TAG(this)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = cacheDir
        val imageFile = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
        mCurrentPhotoPath = imageFile.absolutePath
        LogUtils.TAG(this)
        imageFile.absolutePath
        return imageFile!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so a cancelled pick or capture keeps the
        // earlier choice.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            RESULT_PICK -> {
                // The icon flag is cleared even when the result carries no URI.
                mIsIconImage = false
                val pickedUri = data?.data
                if (pickedUri != null) {
                    // The path is cleared so the URI is the only photo source at submit time.
                    mCurrentPhotoUri = pickedUri
                    mCurrentPhotoPath = null
                    binding.newAddButton.visibility = View.GONE
                    // Both callbacks reveal the preview frame, so it appears even when loading
                    // fails.
                    Picasso.get().load(pickedUri).into(binding.captureImage, object: Callback {
                        override fun onSuccess() {
                            binding.captureImageBase.visibility = View.VISIBLE
                        }
                        override fun onError(e: Exception) {
                            binding.captureImageBase.visibility = View.VISIBLE
                        }
                    })
                }
            }
            // The camera app has written into the file made by createImageFile, and loadFromCamera
            // previews it.
            RESULT_CAMERA -> loadFromCamera()
            ChoiceMyBookIconActivity.INTENT_REQUEST_CODE -> if (data != null) {
                val mBundle = data.extras
                if (mBundle != null) {
                    // Both keys are required; otherwise the current selection stays unchanged.
                    if (mBundle.containsKey(ChoiceMyBookIconActivity.INTENT_ICON_NAME) && mBundle.containsKey(
                            ChoiceMyBookIconActivity.INTENT_ICON_RESOURCE
                        )
                    ) {
                        // A missing name becomes an empty string, and a missing resource becomes
                        // 0.
                        mIconImageName = mBundle.getString(ChoiceMyBookIconActivity.INTENT_ICON_NAME) ?: ""
                        mIconRes = mBundle.getInt(ChoiceMyBookIconActivity.INTENT_ICON_RESOURCE, 0)
                        mIsIconImage = true
                        mCurrentPhotoUri = null
                        mCurrentPhotoPath = null
                        binding.newAddButton.visibility = View.GONE
                        Picasso.get().load(mIconRes).into(binding.captureImage, object: Callback {
                            override fun onSuccess() {
                                binding.captureImageBase.visibility = View.VISIBLE
                            }
                            override fun onError(e: Exception) {
                                binding.captureImageBase.visibility = View.VISIBLE
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Makes the camera file the active source by clearing the icon flag and the URI, so
     * onClickBottomButton decodes from the path. mCurrentPhotoPath must be non-null here; both
     * callers reach this only after createImageFile ran or a non-empty path was restored.
     */
    private fun loadFromCamera() {
        mIsIconImage = false
        mCurrentPhotoUri = null
        binding.newAddButton.visibility = View.GONE
        val imageFile = File(mCurrentPhotoPath!!)
        Picasso.get().load(imageFile).into((binding.captureImage), object: Callback {
            override fun onSuccess() {
                binding.captureImageBase.visibility = View.VISIBLE
            }
            override fun onError(e: Exception) {
                binding.captureImageBase.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Only the icon flag and the camera path are saved; the gallery URI and the icon name and
     * resource are not.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        LogUtils.TAG(this)
        super.onSaveInstanceState(outState)
        outState.putBoolean(INTENT_ISICON, mIsIconImage)
        outState.putString(INTENT_PHOTOPATH, mCurrentPhotoPath)
    }

    /**
     * Only REQUESTCODE_ADD_MYBOOK dialogs finish the activity; REQUESTCODE_ERROR dialogs just
     * close.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        if (requestCode == REQUESTCODE_ADD_MYBOOK) {
            finish()
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        if (requestCode == REQUESTCODE_ADD_MYBOOK) {
            finish()
        }
    }

    /**
     * Closes the loading indicator before showing the error, so the error dialog is not left
     * behind it.
     */
    fun showError() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    /**
     * RESULT_PICK, RESULT_CAMERA and ChoiceMyBookIconActivity.INTENT_REQUEST_CODE share the
     * request-code space of onActivityResult, so their values must differ. The two INTENT_ keys
     * name the saved-state entries.
     */
    companion object {
        const val INTENT_PHOTOPATH: String = "photopath"
        const val INTENT_ISICON: String = "isicon"
        const val RESULT_PICK = 20000
        const val RESULT_CAMERA = 10000
        const val REQUEST_PERMISSION = 1
        const val REQUESTCODE_ERROR = 2
        const val REQUESTCODE_ADD_MYBOOK: Int = 20001
    }
}
