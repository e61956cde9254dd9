/*
 * Hosts a `KamiwariFragment` and drives a photo loop. A camera app writes into a cache file, the
 * file is shown on `KamiwariConfirmActivity`, and the camera opens again after each confirmed
 * shot. `checkPermission` requests CAMERA if needed, and the grant result leads back to
 * `onClickTakePicButton`. The photo path is kept in a field and in saved state so it survives
 * recreation while the camera is in front. Purchase status is reloaded on every resume that
 * follows a pause, and once more shortly after recreation. A finished purchase is returned to the
 * caller as an OK result.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zalrarex.abceedanalytics.databinding.ActivityKamiwariBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthFragment
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class KamiwariActivity : Hilt_KamiwariActivity(), KamiwariFragment.OnKamiwariFragmentListener {
    /**
     * Lazy, so inflation happens on first use in `onCreate`, after `super.onCreate`.
     */
    private val binding: ActivityKamiwariBinding by lazy {
        ActivityKamiwariBinding.inflate(layoutInflater)
    }
    private var mFragment: KamiwariFragment? = null
    /**
     * Both ids come only from intent extras in `onCreate`, and `onActivityResult` and `onResume`
     * read them without checks. A caller must therefore pass both, or those reads throw on the
     * uninitialized `lateinit`.
     */
    private lateinit var mIdBook: String
    private lateinit var mIdTest: String
    /**
     * Absolute path of the file the camera writes into; it stays null until a capture has been
     * prepared.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Set in `onPause` and cleared in `onResume`, so the first resume after `onCreate` does not
     * reload but every later one does.
     */
    private var mPausing: Boolean = false

    /**
     * The answer arrives in `onRequestPermissionsResult` under `REQUEST_PERMISSION`.
     */
    private fun begPermission() {
        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_PERMISSION
        )
    }

    /**
     * The name prefix holds the current time as `yyyyMMdd_HHmmss`, and `createTempFile` inserts
     * extra characters before `.jpg`, so two captures in the same second still get distinct files.
     * Records the path in `mCurrentPhotoPath` as a side effect, and any `IOException` is left to
     * the caller.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        LogUtils.TAG(this)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File = cacheDir
        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        ).apply {
            mCurrentPhotoPath = absolutePath
            LogUtils.TAG(this@KamiwariActivity)
            absolutePath
        }
    }

    override fun checkPermission() {
        // Compares the granted constant with the current CAMERA status: if granted, capture starts
        // at once; otherwise permission is requested.
        when (PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) -> {
                onClickTakePicButton()
            }
            else -> {
                if ((ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))) {
                }
                begPermission()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as the user backing out of the camera or the confirm
        // screen, is ignored, which ends the capture loop.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The stored path is sent instead of `data`, because with `EXTRA_OUTPUT` the
                // camera writes to that file and need not return the image in the intent.
                REQUEST_IMAGE_CAPTURE -> {
                    val intent = Intent(this, KamiwariConfirmActivity::class.java).apply {
                        putExtra(KamiwariConfirmActivity.INTENT_IMAGEPATH, mCurrentPhotoPath)
                        putExtra(KamiwariConfirmActivity.INTENT_IDBOOK, mIdBook)
                    }
                    startActivityForResult(
                        intent,
                        KamiwariConfirmActivity.INTENT_REQUEST_CODE
                    )
                }

                // There are three outcomes. If the login extra is present, its value is passed on.
                // If extras exist without that key, or there are no extras, the fragment reloads
                // the login status by itself.
                AccountEditActivity.INTENT_REQUEST_CODE -> {
                    data?.extras?.let { bundle ->
                        if (bundle.containsKey(AccountEditActivity.INTENT_SUCCESS_LOGIN)) {
                            bundle.getBoolean(AccountEditActivity.INTENT_SUCCESS_LOGIN)
                                .let { isLogin ->
                                    mFragment?.loadLoginStatus(isLogin)
                                }
                        } else {
                            mFragment?.loadLoginStatus()
                        }
                    } ?: run {
                        mFragment?.loadLoginStatus()
                    }
                }
                // A confirmed photo immediately reopens the camera for the next shot.
                KamiwariConfirmActivity.INTENT_REQUEST_CODE -> {
                    onClickTakePicButton()
                }
            }
        }
    }

    override fun onClickTakePicButton() {
        // If no app can handle the capture intent, `resolveActivity` gives null and the tap does
        // nothing.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .also { takePictureIntent ->
                takePictureIntent.resolveActivity(packageManager)
                    ?.also {
                        // If file creation fails, the error is logged and the camera is not
                        // launched.
                        val photoFile: File? = try {
                            createImageFile()
                        } catch (ex: IOException) {
                            LogUtils.TAG(this)
                            null
                        }
                        photoFile?.also {
                            // The authority must match a `FileProvider` the app declares, and the
                            // file must lie in one of its configured paths, or `getUriForFile`
                            // throws.
                            val photoURI: Uri = FileProvider.getUriForFile(
                                this,
                                "com.zalrarex.abceedanalytics.fileprovider",
                                it
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            val resInfoList: List<ResolveInfo> =
                                packageManager.queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)

                            // The camera app holds no rights to this content URI by default, so
                            // read and write access is granted to every package that can resolve
                            // the intent.
                            for (resolveInfo: ResolveInfo in resInfoList) {
                                val packageName: String = resolveInfo.activityInfo.packageName
                                grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }

                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                        }
                    }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        binding.bookDetailTitle.setText(com.zalrarex.abceedanalytics.R.string.submit_retake_title)
        setSupportActionBar(binding.bookDetailVCToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        binding.bookDetailVCToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The fragment is created only when both the book id and the test id are present.
        intent.extras?.getString(KamiwariActivity.INTENT_ID_BOOK)?.let {
            mIdBook = it
            intent.extras?.getString(KamiwariActivity.INTENT_ID_TEST)?.let {
                mIdTest = it
                val fragment = KamiwariFragment.newInstance()
                // `replace` runs on recreation too, so a fresh fragment takes the place of any
                // restored one.
                supportFragmentManager.beginTransaction().replace(com.zalrarex.abceedanalytics.R.id.kamiwari_fragment_container, fragment).commit()
                mFragment = fragment

                savedInstanceState?.let {
                    // This key only exists in a bundle written by `onSaveInstanceState`, so it
                    // marks recreation. The reload is posted 1000 ms later on the current thread's
                    // looper.
                    if (it.containsKey(KamiwariActivity.INTENT_HAS_CREATED)) {
                        Handler().postDelayed({
                            mFragment?.reloadPurchaseStatus(mIdTest)
                        }, 1000)
                    }
                    if (it.containsKey(KamiwariActivity.INTENT_IMAGE_PATH)) {
                        mCurrentPhotoPath = it.getString(KamiwariActivity.INTENT_IMAGE_PATH)
                    }
                }
            }
        }
    }

    /**
     * Hands the overview back to whoever started this activity and closes it.
     */
    override fun onFinishPurchase(res: BooksContentsOverViewResponse) {
        val intent = Intent().apply {
            putExtra(INTENT_REQUEST_OVERVIEW, res)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onGoToRegister() {
        // Both a finished sign-in and a finished sign-up mark the fragment as logged in.
        AccountAuthFragment.newInstance().apply {
            listener = (object : AccountAuthFragment.Listener {
                override fun onFinishSignIn() {
                    mFragment?.loadLoginStatus(true)
                }

                override fun onFinishSignUp() {
                    mFragment?.loadLoginStatus(true)
                }
            })
        }.showAsBottomSheet(supportFragmentManager, this)
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
        mPausing = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            // An empty `grantResults`, as when the request is interrupted, or a denial leaves the
            // camera closed.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                onClickTakePicButton()
            }
        }
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
        if (mPausing) {
            mFragment?.reloadPurchaseStatus(mIdTest)
        }
        mPausing = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        LogUtils.TAG(this)
        super.onSaveInstanceState(outState)
        // Always written, so `onCreate` can tell a recreation from a first start.
        outState.putBoolean(INTENT_HAS_CREATED, true)
        outState.putString(INTENT_IMAGE_PATH, mCurrentPhotoPath)
    }

    companion object {
        /**
         * Both request codes are local to this activity and are matched in `onActivityResult` and
         * `onRequestPermissionsResult`.
         */
        val REQUEST_PERMISSION = 1
        val REQUEST_IMAGE_CAPTURE = 2

        val INTENT_ID_BOOK = "intent_id_book"
        val INTENT_ID_TEST = "intent_id_test"
        val INTENT_REQUEST_CODE = 60001
        val INTENT_REQUEST_OVERVIEW = "intent_overview"
        val INTENT_HAS_CREATED = "intent_has_created"
        val INTENT_IMAGE_PATH = "intent_imagepath"
    }
}
