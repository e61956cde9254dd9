/*
 * Maps each VideoLearningLevel to its localized label. The when has no else, so every level must
 * have a branch here.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel

fun VideoLearningLevel.getDisplayString(context: Context): String = when (this) {
    VideoLearningLevel.Easy -> context.getString(R.string.__easy)
    VideoLearningLevel.Normal -> context.getString(R.string.__normal)
    VideoLearningLevel.Hard -> context.getString(R.string.__hard)
}
