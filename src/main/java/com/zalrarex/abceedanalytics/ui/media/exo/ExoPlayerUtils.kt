package com.zalrarex.abceedanalytics.ui.media.exo

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality

object ExoPlayerUtils {

    /**
     * The MPEG-DASH item of a video. The watch log key, which identifies this viewing to the
     * server, is the item's media id, and the item carries its quality as its tag.
     */
    fun getMpegDashMediaItem(idUser: String, url: Uri, watchLogKey: String?, quality: Quality): MediaItem =
        MediaItem.Builder()
            .setUri(url)
            .setMimeType(MimeTypes.APPLICATION_MPD)
            .setMediaId(watchLogKey ?: "$idUser:$url")
            .setTag(quality)
            .build()

    /** Tells that video playback needs a newer Android than 9; [onDismiss] runs when it closes. */
    fun getNotSupportUnder9Dialog(context: Context, onDismiss: () -> Unit = {}): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage("動画の再生はAndroid 10以降でご利用いただけます。")
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .create()
}
