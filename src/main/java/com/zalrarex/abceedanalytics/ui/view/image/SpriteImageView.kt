/*
 * Displays one cell of a sprite sheet. The source bitmap comes from the XML drawable or is
 * downloaded by setSprite, and it is cut into cells of spriteWidthPx by spriteHeightPx. Assigning
 * srcBitmap or changing spriteIndex calls updateSprite, which crops the cell and shows it.
 * setSprite decodes the image on the IO dispatcher and assigns it on the main thread. The URI
 * stays pending until the download finishes, so a download cancelled when the view is detached
 * starts again when it is reattached.
 */
package com.zalrarex.abceedanalytics.ui.view.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SpriteImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * A non-null sheet is cropped at the current spriteIndex straight away; assigning null does
     * not change what is displayed.
     */
    private var srcBitmap: Bitmap? = null
        set(value) {
            field = value
            if (field == null) {
                spriteBitmap = null
            } else {
                updateSprite(value!!, spriteIndex)
            }
        }

    private var spriteBitmap: Bitmap? = null

    var spriteIndex: Int = 0
        set(value) {
            // Recrops only when the index actually changes and a sheet is loaded.
            if (field != value) {
                field = value
                srcBitmap?.let { updateSprite(it, value) }
            }
        }

    private var spriteWidthPx: Int = 0
    private var spriteHeightPx: Int = 0

    private var spriteJob: Job? = null
    private var pendingSpriteUri: Uri? = null

    init {

        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.SpriteImageView,
                defStyleAttr,
                0
            ).apply {
                try {
                    // Index 2 gives the cell width, 0 the cell height and 1 the sheet. The sizes
                    // are read before srcBitmap is assigned because its setter crops immediately.
                    spriteWidthPx = getDimensionPixelSize(2, 0)
                    spriteHeightPx = getDimensionPixelSize(0, 0)

                    val drawable = getDrawable(1)

                    val bitmap = drawable?.toBitmap()
                    if (bitmap != null) {
                        srcBitmap = bitmap
                    }
                } finally {
                    recycle()
                }
            }
    }

    // Cuts the sprite at spriteIndex out of the sheet, which is laid out row by row
    private fun updateSprite(srcBitmap: Bitmap, spriteIndex: Int) {
        if (srcBitmap.width == 0 || spriteWidthPx <= 0 || spriteHeightPx <= 0 || spriteIndex < 0) {
            return
        }

        // A sheet narrower than one cell gives 0 per row and is skipped, which also avoids
        // dividing by zero below.
        val spritesPerRow = srcBitmap.width / spriteWidthPx
        if (spritesPerRow == 0) {
            return
        }

        // Example: a 300 px wide sheet with 100 px cells holds 3 cells per row, so index 4 maps to
        // column 1 and row 1, and the crop starts at (100, 100).
        val spriteColIdx = spriteIndex % spritesPerRow
        val spriteRowIdx = spriteIndex / spritesPerRow

        val left = spriteColIdx * spriteWidthPx
        val top = spriteRowIdx * spriteHeightPx
        val right = spriteWidthPx + left
        val bottom = spriteHeightPx + top

        // Stops at indices past the last full cell, because Bitmap.createBitmap throws when the
        // region falls outside the source.
        if (right > srcBitmap.width || right < 0 || bottom > srcBitmap.height || bottom < 0) {
            return
        }

        val spriteBitmap = Bitmap.createBitmap(
            srcBitmap,
            left,
            top,
            spriteWidthPx,
            spriteHeightPx
        )

        setImageBitmap(spriteBitmap)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pendingSpriteUri?.let {
            // Restarts the download only when a URI is still pending and no job is running, for
            // example after onDetachedFromWindow cancelled it.
            if (spriteJob?.isActive != true) setSprite(it, spriteWidthPx, spriteHeightPx)
        }
    }

    override fun onDetachedFromWindow() {
        spriteJob?.cancel()
        super.onDetachedFromWindow()
    }

    fun setSprite(uri: Uri, spriteWidthPx: Int, spriteHeightPx: Int) {
        spriteJob?.cancel()
        pendingSpriteUri = uri
        // MainScope resumes on the main thread, so srcBitmap and the displayed image are updated
        // there.
        spriteJob = MainScope().launch {
            val image = async(Dispatchers.IO) {
                try {
                    val url = URL(uri.toString())
                    val connection: URLConnection = url.openConnection()
                    connection.doInput = true
                    connection.connect()
                    val input = connection.inputStream
                    val bitmap: Bitmap = input.use { BitmapFactory.decodeStream(it) }
                    return@async bitmap
                } catch (e: Exception) {
                    // Any network or decode failure is logged, and the result becomes null.
                    logError(e)
                    return@async null
                }
            }.await()
            // A null result clears the sheet and keeps the previous sprite on screen.
            srcBitmap = image
            pendingSpriteUri = null
        }
        // These sizes are stored before the coroutine can assign srcBitmap, so the crop uses the
        // new dimensions.
        this.spriteWidthPx = spriteWidthPx
        this.spriteHeightPx = spriteHeightPx
    }
}
