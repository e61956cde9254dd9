package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import java.io.File

/** Resolves a model voice file by name; null when there is no context. */
internal class ResolveModelVoiceUriFunction(
    private val ctx: Context?,
    private val content: ContentsStatusViewModel,
) : (String) -> File? {
    override fun invoke(name: String): File? {
        // Without a context the lookup is skipped and null is returned, so callers must expect a
        // missing file.
        val c = ctx ?: return null
        return content.getFile(c, name)
    }
}
