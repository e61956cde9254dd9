/*
 * Captures one photo with CameraX, stores it as a JPEG in app-specific storage and returns it to
 * the caller as a content URI plus its absolute path. onCreate checks the camera permission,
 * requesting it when missing, then hands the shared capture use case and callbacks to the Compose
 * route. When the route asks for a photo, takePhoto writes to a timestamped file, plays the
 * shutter sound, shrinks the image off the main thread and only then notifies the view model.
 * lastCapturedFile is shared by takePhoto, the result callback and deleteFileFromUri.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaActionSound
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zalrarex.abceedanalytics.utils.ImageUtil

@AndroidEntryPoint
class AiCorrectionReadFromImageActivity : Hilt_AiCorrectionReadFromImageActivity() {

    companion object {
        /**
         * Used as both the width and the height limit passed to shrinkJpegIfNeeded.
         */
        private const val MAX_IMAGE_DIMENSION = 2000

        /**
         * Result extra holding the absolute path of lastCapturedFile; the content URI goes in the
         * intent's data.
         */
        const val EXTRA_CAMERA_FILE_PATH = "extra_camera_file_path"

        fun createIntent(context: Context): Intent {
            return Intent(context, AiCorrectionReadFromImageActivity::class.java)
        }
    }

    private val viewModel: AiCorrectionReadFromImageViewModel by viewModels()

    /**
     * The same instance goes to the route and to takePhoto, so captures use whatever the route
     * binds it to.
     */
    private val imageCapture: ImageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .build()

    /**
     * Holds only the latest capture; a new takePhoto replaces the reference without deleting the
     * earlier file.
     */
    private var lastCapturedFile: File? = null
    /**
     * Loaded once when the activity is constructed and released in onDestroy.
     */
    private val shutterSound = MediaActionSound().apply { load(MediaActionSound.SHUTTER_CLICK) }

    /**
     * Compose state, so the route recomposes with isActive true once a later permission grant
     * arrives.
     */
    internal val hasCameraPermission = mutableStateOf(false)

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            hasCameraPermission.value = true
        } else {
            // A denied permission ends the screen as cancelled rather than showing an inactive
            // camera.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this is false, the launcher below requests the permission and its callback updates
        // this state.
        hasCameraPermission.value = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA,
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasCameraPermission.value) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        applySystemBars(
            context = this,
            statusBarColor = Color.Black.toArgb(),
            isContentLight = false,
        )

        setContent {
            AppV4Theme {
                Surface {
                    AiCorrectionReadFromImageRoute(
                        viewModel = viewModel,
                        imageCapture = imageCapture,
                        isActive = hasCameraPermission.value,
                        onTakePhoto = { takePhoto() },
                        onFinishWithResult = { uri ->
                            val resultIntent = Intent()
                            resultIntent.data = uri
                            resultIntent.putExtra(EXTRA_CAMERA_FILE_PATH, lastCapturedFile?.absolutePath)
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        },
                        onFinishWithoutResult = {
                            setResult(RESULT_CANCELED)
                            finish()
                        },
                        onDeleteFile = { uri -> deleteFileFromUri(uri) },
                    )
                }
            }
        }
    }

    /**
     * The uri is ignored: whatever lastCapturedFile points to is deleted and the reference
     * cleared. Failures are only logged.
     */
    internal fun deleteFileFromUri(@Suppress("UNUSED_PARAMETER") uri: Uri) {
        try {
            lastCapturedFile?.takeIf { it.exists() }?.delete()
            lastCapturedFile = null
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shutterSound.release()
    }

    private fun takePhoto() {
        val imageFile = createImageFile()
        // Set before capture starts, so after onError it may name a file that was never written;
        // deletion checks exists() first.
        lastCapturedFile = imageFile

        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(imageFile)
            .build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    try {
                        shutterSound.play(MediaActionSound.SHUTTER_CLICK)
                    } catch (e: Exception) {
                        logWarn(e)
                    }
                    // The authority is the package name plus ".fileprovider", so the manifest
                    // provider must use that string and expose this directory.
                    val uri = FileProvider.getUriForFile(
                        this@AiCorrectionReadFromImageActivity,
                        "${packageName}.fileprovider",
                        imageFile,
                    )
                    // The view model gets the URI only after resizing finishes on IO. If shrinking
                    // throws, it still gets the original, unshrunk file.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            try {
                                ImageUtil.shrinkJpegIfNeeded(imageFile, MAX_IMAGE_DIMENSION, MAX_IMAGE_DIMENSION)
                            } catch (e: Exception) {
                                logWarn(e)
                            }
                        }
                        viewModel.onPhotoCaptured(uri)
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    logWarn(exception)
                    // The view model is told of the failure, but the file reference stays in
                    // place.
                    viewModel.onPhotoCaptureFailed()
                }
            }
        )
    }

    private fun createImageFile(): File {
        // Names have one-second resolution, so two captures in the same second share a name and
        // the later overwrites the earlier.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.JAPAN).format(Date())
        val imageFileName = "${timeStamp}_ai_correction_tmp.jpg"
        val storageDir = getImageSaveDirectory()
        return File(storageDir, imageFileName)
    }

    private fun getImageSaveDirectory(): File {
        val externalDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (externalDir != null && !externalDir.exists()) {
            externalDir.mkdirs()
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so internal
        // filesDir is the fallback.
        return externalDir ?: filesDir
    }
}
