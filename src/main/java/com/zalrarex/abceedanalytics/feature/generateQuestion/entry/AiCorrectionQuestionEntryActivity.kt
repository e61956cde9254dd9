/*
 * Collects an image from either a capture screen or the system content picker, copies it into a
 * private cache file on the IO dispatcher, and passes it to the view model as an OCR upload. Both
 * result launchers are created as property initializers. Their callbacks share copyUriToCacheFile
 * and report any failure through the OnImageLoadFailed intent. onCreate reads the question type
 * from the launching intent and stops early if it can't be mapped. Otherwise it wires the Compose
 * route's navigation and launch callbacks to the injected navigator and the two launchers.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageActivity
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator
import com.zalrarex.abceedanalytics.utils.showSystemErrorAndFinish
import com.zalrarex.abceedanalytics.utils.extension.logWarn

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

@AndroidEntryPoint
class AiCorrectionQuestionEntryActivity : Hilt_AiCorrectionQuestionEntryActivity() {
    @Inject
    lateinit var navigator: GenerateQuestionNavigator

    private val viewModel: AiCorrectionQuestionEntryViewModel by viewModels()

    companion object {
        private const val EXTRA_QUESTION_TYPE = "extra_question_type"

        fun createIntent(
            context: Context,
            questionType: AiCorrectionQuestionType,
        ): Intent =
            Intent(context, AiCorrectionQuestionEntryActivity::class.java).apply {
                // Only the type's value string travels in the intent, and onCreate maps it back
                // with fromValue. Starting the activity some other way leaves the extra absent.
                putExtra(EXTRA_QUESTION_TYPE, questionType.value)
            }
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which a field
     * initializer guarantees.
     */
    private val cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onCameraResult(result)
        }

    private fun onCameraResult(result: ActivityResult) {
        // A cancelled or failed capture is ignored quietly, and no failure intent is dispatched.
        if (result.resultCode != RESULT_OK) return

        // The path is read separately so it can still be forwarded as cameraOriginalFilePath even
        // though the upload itself is a cache copy.
        val cameraFilePath = result.data?.getStringExtra("extra_camera_file_path")
        // Without a returned URI, fall back to the file the camera screen wrote
        val imageUri =
            result.data?.data
                ?: cameraFilePath
                    ?.let { File(it) }
                    ?.takeIf { it.exists() }
                    ?.let {
                        try {
                            // Wrapping the file in a content URI lets copyUriToCacheFile read both
                            // sources through contentResolver. An exception here, for example a
                            // file outside the provider's configured paths, is logged and treated
                            // as having no URI.
                            FileProvider.getUriForFile(
                                this,
                                "${packageName}.fileprovider",
                                it,
                            )
                        } catch (e: Exception) {
                            logWarn(e)
                            null
                        }
                    }

        // This is reached when no data URI came back and the path was missing, pointed at no
        // existing file, or could not be wrapped.
        if (imageUri == null) {
            viewModel.dispatch(AiCorrectionQuestionEntryContract.Intent.OnImageLoadFailed)
            return
        }

        // The copy runs off the main thread. Because the coroutine lives in lifecycleScope, it is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) { copyUriToCacheFile(imageUri) }
            if (file == null) {
                viewModel.dispatch(AiCorrectionQuestionEntryContract.Intent.OnImageLoadFailed)
                return@launch
            }
            viewModel.dispatch(
                AiCorrectionQuestionEntryContract.Intent.OnOcrImageReceived(
                    uploadFile = file,
                    cameraOriginalFilePath = cameraFilePath,
                ),
            )
        }
    }

    private fun copyUriToCacheFile(uri: Uri): File? {
        // This is declared outside the try so the catch block can delete a partly written temp
        // file.
        var outputFile: File? = null
        return try {
            val mimeType = contentResolver.getType(uri)
            // For example, image/png yields ".png", while a null or unrecognised MIME type falls
            // back to ".jpg".
            val extension =
                MimeTypeMap
                    .getSingleton()
                    .getExtensionFromMimeType(mimeType)
                    ?.let { ".$it" }
                    ?: ".jpg"

            // The local cacheDir shadows the activity property, but the right-hand side still
            // reads the activity's cache directory. If mkdirs fails, createTempFile throws and the
            // catch returns null.
            val cacheDir = File(cacheDir, "ocr").apply { mkdirs() }
            outputFile = File.createTempFile("ocr_", extension, cacheDir)

            // A null stream takes the run branch, which deletes the empty temp file and returns
            // null from copyUriToCacheFile itself.
            contentResolver.openInputStream(uri)?.use { input ->
                outputFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            } ?: run {
                logWarn("Failed to open InputStream for URI: $uri")
                outputFile.deleteSafely()
                return null
            }

            outputFile
        } catch (e: Exception) {
            logWarn(e)
            outputFile?.deleteSafely()
            null
        }
    }

    /**
     * Deletion errors are only logged, so cleanup never throws out of the failure paths that call
     * it.
     */
    private fun File.deleteSafely() {
        runCatching { delete() }
            .exceptionOrNull()
            ?.let { logWarn(it) }
    }

    /**
     * GetContent yields null when the user leaves the picker without choosing, and onLibraryResult
     * treats that as a no-op.
     */
    private val libraryLauncher =
        registerForActivityResult(
            ActivityResultContracts.GetContent(),
        ) { uri ->
            onLibraryResult(uri)
        }

    private fun onLibraryResult(uri: Uri?) {
        if (uri == null) return

        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) { copyUriToCacheFile(uri) }
            if (file == null) {
                viewModel.dispatch(AiCorrectionQuestionEntryContract.Intent.OnImageLoadFailed)
                return@launch
            }
            // Picked images have no capture file, so no original path is sent.
            viewModel.dispatch(
                AiCorrectionQuestionEntryContract.Intent.OnOcrImageReceived(
                    uploadFile = file,
                    cameraOriginalFilePath = null,
                ),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The value may be null. Whatever fromValue cannot map goes to the run branch.
        val questionTypeValue = intent.getStringExtra(EXTRA_QUESTION_TYPE)
        val questionType =
            AiCorrectionQuestionType.fromValue(questionTypeValue)
                ?: run {
                    logWarn("Invalid questionType: $questionTypeValue")
                    showSystemErrorAndFinish()
                    // Returning before setContent means no UI is built and no launcher can fire
                    // for an unmapped type.
                    return
                }

        setContent {
            AppV4Theme {
                Surface {
                    AiCorrectionQuestionEntryRoute(
                        viewModel,
                        onNavigateBack = { finish() },
                        onNavigateToQuestionSelect = { collection ->
                            navigator.navigateToQuestionSelect(
                                this,
                                collection,
                                questionType.value,
                            )
                        },
                        onNavigateToCreatedList = {
                            navigator.navigateToCreatedList(this, questionType)
                        },
                        onNavigateToFreeInput = {
                            navigator.navigateToFreeInput(this, questionType)
                        },
                        onLaunchCamera = {
                            cameraLauncher.launch(
                                AiCorrectionReadFromImageActivity.createIntent(this),
                            )
                        },
                        onLaunchLibrary = {
                            libraryLauncher.launch("image/*")
                        },
                        onNavigateToFreeInputWithOcrText = { ocrText ->
                            navigator.navigateToFreeInputWithOcrText(
                                this,
                                ocrText,
                                questionType,
                            )
                        },
                    )
                }
            }
        }
    }
}
