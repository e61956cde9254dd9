/*
 * Hosts the Compose screen for entering a question, whose launch intent carries the question type
 * and, optionally, OCR text. An image comes from either the reader activity or the system picker,
 * and both results go to the view model as a crop target. A pending target shows the crop dialog;
 * applying stores the cropped URI, and applying or dismissing clears the target, which hides the
 * dialog. Each way out of the screen, and finishing itself, asks the view model to clean up temp
 * files, while pro purchase goes through the injected navigator.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.ImageCropDialog
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageActivity
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingActivity
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AiCorrectionQuestionFreeInputCreateActivity : Hilt_AiCorrectionQuestionFreeInputCreateActivity() {

    /**
     * Scoped to the activity, so the crop target and temp-file state outlive configuration changes
     * and are shared by the launchers, the dialog and onDestroy.
     */
    internal val viewModel: AiCorrectionQuestionFreeInputCreateViewModel by viewModels()

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject lateinit var navigator: GenerateQuestionNavigator

    companion object {
        private const val EXTRA_QUESTION_TYPE = "questionType"

        fun createIntent(
            context: Context,
            questionType: AiCorrectionQuestionType,
            ocrText: String? = null,
        ): Intent {
            return Intent(context, AiCorrectionQuestionFreeInputCreateActivity::class.java).apply {
                // Only the raw value of the question type goes into the intent, not the enum
                // itself.
                putExtra(EXTRA_QUESTION_TYPE, questionType.value)
                // The extra is added only for non-null text, so a missing key means no OCR text
                // was given.
                if (ocrText != null) {
                    putExtra("ocrText", ocrText)
                }
            }
        }
    }

    /**
     * Launchers must be registered before the activity is started, which is why they are fields
     * set up at construction time.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK result whose intent carries a data URI is used; a cancelled
                // result or one with no data leaves the crop state as it was.
                result.data?.data?.let { uri ->
                    viewModel.setCropTargetUri(uri)
                }
            }
        }

    private val libraryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                viewModel.setCropTargetUri(uri)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the content is laid out edge to edge from its first frame.
        enableEdgeToEdge()

        setContent {
            // Text selection handle and highlight both use the brand blue
            val selectionColors = TextSelectionColors(
                handleColor = colorResource(id = R.color.v4_blue_malibu),
                backgroundColor = colorResource(id = R.color.v4_blue_malibu),
            )
            AppV4Theme {
                CompositionLocalProvider(
                    LocalTextSelectionColors provides selectionColors,
                ) {
                    Surface {
                        // Both exits clean up temp files and then finish; the correction exit
                        // starts AiCorrectionFreeWritingActivity directly, not through the
                        // navigator, and passes only the question id and type.
                        AiCorrectionQuestionFreeInputCreateRoute(
                            viewModel = viewModel,
                            onClose = {
                                viewModel.cleanupTempFiles()
                                finish()
                            },
                            onLaunchCamera = { requestCameraPermissionAndLaunch() },
                            onLaunchLibrary = { launchLibrary() },
                            onLaunchCrop = { uri -> viewModel.setCropTargetUri(uri) },
                            onNavigateToFreeWritingCorrection = { questionId, questionType ->
                                startActivity(
                                    AiCorrectionFreeWritingActivity.createIntent(
                                        context = this,
                                        questionId = questionId,
                                        questionType = questionType,
                                    )
                                )
                                viewModel.cleanupTempFiles()
                                finish()
                            },
                            onNavigateToProPurchase = {
                                navigator.navigateToProPurchase(this)
                            },
                        )

                        // Crop dialog is shown while a crop target is pending
                        val cropUri = viewModel.cropTargetUriString.collectAsStateWithLifecycle().value
                            ?.let { Uri.parse(it) }
                        // A null state means no crop is pending, so the dialog stays out of
                        // composition until a camera, library or onLaunchCrop URI arrives.
                        if (cropUri != null) {
                            ImageCropDialog(
                                imageUri = cropUri,
                                file = viewModel.imageSaveDirectory,
                                onApply = { croppedUri ->
                                    viewModel.setCroppedImageUri(croppedUri)
                                    viewModel.clearCropTargetUri()
                                },
                                onDismiss = { viewModel.clearCropTargetUri() },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false during a configuration change, so temp files survive rotation and
        // are removed only when the activity is really ending; after onClose the cleanup runs a
        // second time here.
        if (isFinishing) {
            viewModel.cleanupTempFiles()
        }
    }

    internal fun launchLibrary() {
        // The MIME filter limits the system picker to images of any type.
        libraryLauncher.launch("image/*")
    }

    internal fun requestCameraPermissionAndLaunch() {
        // The reader activity's result comes back in cameraLauncher's callback, which passes its
        // URI on to the crop flow.
        val intent = AiCorrectionReadFromImageActivity.createIntent(this)
        cameraLauncher.launch(intent)
    }
}
