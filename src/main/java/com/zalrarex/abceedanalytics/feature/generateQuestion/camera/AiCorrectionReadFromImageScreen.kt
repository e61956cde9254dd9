/*
 * Runs a two-phase photo screen: first a CameraX preview with a shutter, then a review of the
 * captured image with retry and OK buttons. AiCorrectionReadFromImageRoute collects the view
 * model's state and one-shot effects, turns each effect into one of the caller's callbacks, and
 * passes state plus viewModel::dispatch to the screen. The screen picks CaptureContent or
 * ReviewContent from state.phase and reports touch downs and moves as Intent.OnUserInteraction.
 * CaptureContent binds the preview and the caller-owned ImageCapture only while isActive is true,
 * and adds pinch zoom and tap-to-focus. The shutter only sends OnClickShutter; the capture itself
 * happens through onTakePhoto once the TakePhoto effect arrives.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera

import android.net.Uri
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageContract.Intent
import com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageContract.ScreenPhase
import com.zalrarex.abceedanalytics.utils.extension.logWarn

/**
 * Links the view model to the stateless screen. All navigation, capture and file work goes through
 * the four callbacks, so the only logic here is mapping effects to callbacks.
 */
@Composable
fun AiCorrectionReadFromImageRoute(
    viewModel: AiCorrectionReadFromImageViewModel,
    imageCapture: ImageCapture,
    isActive: Boolean,
    onTakePhoto: () -> Unit,
    onFinishWithResult: (Uri) -> Unit,
    onFinishWithoutResult: () -> Unit,
    onDeleteFile: (Uri) -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the effect flow instance, so collection starts once and restarts only if the view
    // model exposes a different flow. It is cancelled when the route leaves composition.
    LaunchedEffect(viewModel.effect) {
        // Effects are handled one at a time, in order. PhotoCaptured passes its uri to
        // onDeleteFile, while FinishWithResult passes its uri to onFinishWithResult.
        viewModel.effect.collect { effect ->
            when (effect) {
                is Effect.TakePhoto -> onTakePhoto.invoke()
                is Effect.PhotoCaptured -> onDeleteFile.invoke(effect.uri)
                is Effect.FinishWithResult -> onFinishWithResult.invoke(effect.uri)
                is Effect.FinishWithoutResult -> onFinishWithoutResult.invoke()
            }
        }
    }
    AiCorrectionReadFromImageScreen(
        state = state,
        imageCapture = imageCapture,
        isActive = isActive,
        onIntent = viewModel::dispatch,
    )
}

/**
 * Keeps no screen state of its own: everything shown comes from state, and every user action
 * leaves as an Intent through onIntent.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AiCorrectionReadFromImageScreen(
    state: AiCorrectionReadFromImageContract.State,
    imageCapture: ImageCapture,
    isActive: Boolean,
    onIntent: (Intent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInteropFilter { event ->
                when (event.action) {
                    // Any press or drag anywhere counts as user activity, including touches that
                    // also land on buttons or the preview.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> onIntent(Intent.OnUserInteraction)
                }
                // Returning false leaves the event unconsumed, so the preview's touch listener and
                // the buttons underneath still receive it.
                false
            }
            .testTag("readFromImage:root"),
    ) {
        // Changing phase removes the other branch from composition. Leaving CAPTURE disposes
        // CaptureContent's effects, which unbinds the camera.
        when (state.phase) {
            ScreenPhase.CAPTURE -> CaptureContent(
                imageCapture = imageCapture,
                isActive = isActive,
                isCaptureInProgress = state.isCaptureInProgress,
                onIntent = onIntent,
            )

            ScreenPhase.REVIEW -> ReviewContent(
                state = state,
                onIntent = onIntent,
            )
        }
    }
}

/**
 * Shows the live preview and the shutter. Camera binding and gesture handling live in two
 * DisposableEffects that share the camera through remembered state.
 */
@Composable
private fun CaptureContent(
    imageCapture: ImageCapture,
    isActive: Boolean,
    isCaptureInProgress: Boolean,
    onIntent: (Intent) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Set only after a successful bind and cleared on dispose; while it is null, zoom and focus
    // requests do nothing.
    var camera by remember { mutableStateOf<Camera?>(null) }
    // Lets onDispose unbind from the same provider the listener bound to. It stays null if binding
    // failed or has not finished yet.
    var boundCameraProvider by remember { mutableStateOf<ProcessCameraProvider?>(null) }
    val cameraSelector = remember { CameraSelector.DEFAULT_BACK_CAMERA }

    // Preview and PreviewView are remembered, so the same use case and view survive recomposition
    // and rebinding.
    val preview = remember { Preview.Builder().build() }
    val previewView = remember {
        PreviewView(context).apply {
            // COMPATIBLE renders through a TextureView. FIT_CENTER letterboxes the whole camera
            // frame inside the 3:4 box instead of cropping it.
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            scaleType = PreviewView.ScaleType.FIT_CENTER
        }
    }

    // The touch listener below is installed once per previewView, so it reads the camera and
    // callback through these holders to see current values rather than the ones from install time.
    val currentCamera by rememberUpdatedState(camera)
    val currentOnIntent by rememberUpdatedState(onIntent)

    // Rebinds whenever isActive, the lifecycle owner or the ImageCapture changes; the old binding
    // is removed in onDispose before the new effect runs.
    DisposableEffect(isActive, cameraSelector, lifecycleOwner, imageCapture) {
        // When the screen is inactive nothing is bound, so disposal has nothing to undo.
        if (!isActive) return@DisposableEffect onDispose {}
        val providerFuture = ProcessCameraProvider.getInstance(context)
        // The provider arrives asynchronously. The listener runs on the main executor, where
        // binding and setting the surface provider take place.
        providerFuture.addListener({
            try {
                val cameraProvider = providerFuture.get()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                // Unbinding these two use cases first lets the same objects be bound again when
                // the effect reruns.
                cameraProvider.unbind(preview, imageCapture)
                // bindToLifecycle ties the camera to lifecycleOwner, so it also opens and closes
                // with that lifecycle, on top of the explicit unbind on dispose.
                camera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture,
                )
                boundCameraProvider = cameraProvider
            } catch (e: Exception) {
                // Any failure is only logged. The preview stays blank and camera stays null.
                logWarn(e)
            }
        }, ContextCompat.getMainExecutor(context))

        onDispose {
            // Unbinds only this screen's two use cases from the provider.
            boundCameraProvider?.unbind(preview, imageCapture)
            camera = null
            boundCameraProvider = null
        }
    }

    DisposableEffect(previewView) {
        // Shared by the scale listener and the touch listener for the current gesture, and reset
        // on each ACTION_DOWN.
        var isPinching = false

        val scaleGestureDetector = ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val camera = currentCamera ?: return false
                    val zoomState = camera.cameraInfo.zoomState.value ?: return false
                    val minZoomRatio = zoomState.minZoomRatio
                    // Zoom is capped at 2x even when the device allows more, and at the device
                    // maximum when that is lower.
                    val maxZoomRatio = zoomState.maxZoomRatio.coerceAtMost(2f)
                    // Multiplies the current ratio by this step's factor, then clamps it. For
                    // example, ratio 1.5 and factor 1.5 give 2.25, clamped to 2. Ratio 1.0 and
                    // factor 0.8 give 0.8, which is raised to minZoomRatio if that is 1.0.
                    val zoom = (zoomState.zoomRatio * detector.scaleFactor).coerceIn(minZoomRatio, maxZoomRatio)
                    camera.cameraControl.setZoomRatio(zoom)
                    // Returning true tells the detector this step was applied, so the next
                    // scaleFactor is measured from the current span.
                    return true
                }

                // Marks the gesture as a pinch, so its final ACTION_UP does not also trigger
                // focus.
                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    isPinching = true
                    return true
                }
            },
        )

        // Each event goes to the detector first, so isPinching is up to date before the checks
        // below.
        previewView.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPinching = false
                    currentOnIntent(Intent.OnUserInteraction)
                }

                MotionEvent.ACTION_UP -> {
                    // A tap (not the end of a pinch) focuses at the touched point
                    if (!isPinching) {
                        // Turns view coordinates into a metering point in camera space, taking the
                        // preview's scaling into account.
                        val point = previewView.meteringPointFactory.createPoint(event.x, event.y)
                        val action = FocusMeteringAction.Builder(point).build()
                        currentCamera?.cameraControl?.startFocusAndMetering(action)
                    }
                }
            }
            // Consuming every event keeps the whole gesture stream flowing to this listener and
            // its detector.
            true
        }

        onDispose {
            previewView.setOnTouchListener(null)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Preview area: full width, 64dp below the top, with height from the 0.75 width-to-height
        // ratio; for example, 360dp wide gives 480dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 64.dp)
                .aspectRatio(0.75f)
                .align(Alignment.TopCenter),
        ) {
            AndroidView(
                factory = { previewView },
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("readFromImage:preview"),
            )
        }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 64.dp),
        ) {
            // Disabled while a capture is in progress, so the button sends no further
            // OnClickShutter until the state changes.
            ShutterButton(
                onClick = { onIntent(Intent.OnClickShutter) },
                enabled = !isCaptureInProgress,
            )
        }
    }
}

/**
 * Shows the captured image with retry and OK actions. The layout matches CaptureContent, so the
 * image sits where the preview was.
 */
@Composable
private fun ReviewContent(
    state: AiCorrectionReadFromImageContract.State,
    onIntent: (Intent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Without a uri, only the buttons are shown.
        state.capturedImageUri?.let { uri ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 64.dp)
                    .aspectRatio(0.75f)
                    .align(Alignment.TopCenter),
            ) {
                AsyncImage(
                    model = uri,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("readFromImage:reviewImage"),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        val buttonShape = RoundedCornerShape(8.dp)
        val retryInteractionSource = remember { MutableInteractionSource() }
        val okInteractionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 64.dp)
                .padding(horizontal = 32.dp),
        ) {
            // The outer debounced area covers the padded strip around the label, while the inner
            // clickable handles taps on the label itself and shows the ripple. Both send
            // OnClickRetry.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .debouncedClickable(onClick = { onIntent(Intent.OnClickRetry) })
                    .padding(vertical = 16.dp)
                    .testTag("readFromImage:retryButton"),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .wrapContentWidth()
                        .clip(buttonShape)
                        .clickable(
                            interactionSource = retryInteractionSource,
                            indication = ripple(color = Color.White),
                            onClick = { onIntent(Intent.OnClickRetry) },
                        )
                        .testTag("readFromImage:retryButton"),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.ai_correction_camera_retry),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                }
            }
            // OK is disabled on both its outer and inner click targets while state.isSaving is
            // true; Retry has no such guard.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .debouncedClickable(
                        enabled = !state.isSaving,
                        onClick = { onIntent(Intent.OnClickOk) },
                    )
                    .padding(vertical = 16.dp)
                    .testTag("readFromImage:okButton"),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .wrapContentWidth()
                        .clip(buttonShape)
                        .clickable(
                            interactionSource = okInteractionSource,
                            indication = ripple(color = Color.White),
                            enabled = !state.isSaving,
                            onClick = { onIntent(Intent.OnClickOk) },
                        )
                        .testTag("readFromImage:okButton"),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.common_ok),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Round shutter whose only touch feedback is its alpha, since the ripple indication is turned off.
 */
@Composable
private fun ShutterButton(onClick: () -> Unit, enabled: Boolean = true) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Disabled takes priority over pressed, so a pressed disabled button stays at 0.5.
    val alpha = when {
        !enabled -> 0.5f
        isPressed -> 0.7f
        else -> 1f
    }
    Box(
        modifier = Modifier
            .size(72.dp)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            )
            .testTag("readFromImage:shutterButton"),
        contentAlignment = Alignment.Center,
    ) {
        // Outer ring
        Canvas(modifier = Modifier.size(72.dp)) {
            drawCircle(
                color = Color.White.copy(alpha = alpha),
                radius = size.minDimension / 2f,
                style = Stroke(width = 4.dp.toPx()),
            )
        }
        // Inner filled disc
        Canvas(modifier = Modifier.size(62.dp)) {
            // The disc is 62dp inside the 72dp box, leaving a 5dp gap on each side between the
            // disc and the ring.
            drawCircle(color = Color.White.copy(alpha = alpha))
        }
    }
}
