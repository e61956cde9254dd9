package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Coroutine block that removes the captured camera file.
 */
internal fun AiCorrectionFreeWritingViewModel.deleteCameraFileFinally(file: File): suspend CoroutineScope.() -> Unit =
    { deleteCameraFile(file) }
