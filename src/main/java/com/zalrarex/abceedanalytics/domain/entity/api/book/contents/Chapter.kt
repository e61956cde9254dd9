package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    @Contextual val url: Uri
) : java.io.Serializable
