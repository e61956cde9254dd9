/*
 * Shows a bottom sheet that previews an image loaded by Picasso from the URL in the fragment
 * arguments and offers four actions: post to X, send to Instagram, save to the gallery, or open
 * the system share chooser. The Picasso target stores the decoded bitmap in cachedBitmap, and the
 * Instagram, save and chooser actions all read it. Until it arrives, those actions show an error
 * or fall back to sharing text. Images handed to other apps are written as JPEG to the cache
 * directory and exposed through a FileProvider URI with read permission granted. Gallery saves are
 * PNG. onDestroyView cancels the load and drops the bitmap and binding.
 */
package com.zalrarex.abceedanalytics.ui.share

import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutShareBottomSheetBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.io.FileOutputStream

class ShareBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val IMAGE_FILE_PREFIX = "abceed_share_"
        private const val CACHE_FILE_PREFIX = "shared_image_"
        private const val JPG_EXTENSION = ".jpg"
        private const val PNG_EXTENSION = ".png"
        private const val JPEG_QUALITY = 90
        private const val PNG_QUALITY = 100
        private const val MIME_TYPE_IMAGE_ALL = "image/*"
        private const val MIME_TYPE_IMAGE_PNG = "image/png"
        private const val MIME_TYPE_TEXT_PLAIN = "text/plain"

        private const val TWITTER_PACKAGE = "com.twitter.android"
        private const val INSTAGRAM_PACKAGE = "com.instagram.android"
        private const val INSTAGRAM_ADD_TO_STORY_ACTION = "com.instagram.share.ADD_TO_STORY"
        private const val X_INTENT_BASE_URL = "https://x.com/intent/post?text="
        private const val X_INTENT_HASHTAG = "&hashtags=abceed"

        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        private const val ARG_SHARE_TEXT = "ARG_SHARE_TEXT"
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * When title is null no ARG_TITLE entry is written, so the title getter returns null and
         * onViewCreated leaves the layout's own title text in place.
         */
        fun newInstance(
            imageUrl: String,
            shareText: String = "",
            title: String? = null,
        ): ShareBottomSheetFragment {
            return ShareBottomSheetFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_IMAGE_URL, imageUrl)
                        putString(ARG_SHARE_TEXT, shareText)
                        if (title != null) {
                            putString(ARG_TITLE, title)
                        }
                    }
            }
        }
    }

    private var _binding: LayoutShareBottomSheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Code that can run outside that window
     * reads _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * A missing argument reads as an empty string, and onViewCreated then skips the image load
     * entirely.
     */
    private val imageUrl: String
        get() = arguments?.getString(ARG_IMAGE_URL) ?: ""

    private val shareText: String
        get() = arguments?.getString(ARG_SHARE_TEXT) ?: ""

    private val title: String?
        get() = arguments?.getString(ARG_TITLE)

    /**
     * Picasso keeps only a weak reference to a Target, so this field keeps the anonymous target
     * alive until it is called and lets onDestroyView cancel it.
     */
    private var picassoTarget: Target? = null
    /**
     * Stays null until the load succeeds. A failed or skipped load leaves it null, so saving and
     * Instagram show an error and shareOther sends text only.
     */
    private var cachedBitmap: Bitmap? = null

    override fun getTheme(): Int = R.style.ShareBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LayoutShareBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancel first so the pending request no longer points at a target whose view is about to
        // be cleared.
        picassoTarget?.let { Picasso.get().cancelRequest(it) }
        picassoTarget = null
        cachedBitmap = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title?.let { binding.shareTitle.text = it }

        if (imageUrl.isNotEmpty()) {
            picassoTarget = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    cachedBitmap = bitmap
                    // The callback can arrive after onDestroyView has nulled the binding, hence
                    // the null-checked access rather than binding.
                    _binding?.sharePreviewImage?.setImageBitmap(bitmap)
                }

                // Failure is ignored: the preview stays empty and cachedBitmap stays null.
                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) = Unit
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
            }.also { Picasso.get().load(imageUrl).into(it) }
        }

        // Masks uiMode down to its night bits. Any value other than UI_MODE_NIGHT_YES, including
        // undefined, keeps the default light X icon.
        val isNight = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        if (isNight) {
            binding.shareXIconImage.setImageResource(R.drawable.bg_btn_share_x_dark)
        }

        binding.shareIconX.setOnClickListener { shareToX() }
        binding.shareIconInstagram.setOnClickListener { shareToInstagram() }
        binding.shareIconSave.setOnClickListener { saveImage() }
        binding.shareIconOther.setOnClickListener { shareOther() }
    }

    /**
     * Reports whether the X app can take an image ACTION_SEND by resolving that intent restricted
     * to its package. A null context or an empty result returns false, which sends shareToX to the
     * web URL.
     */
    private fun isTwitterInstalled(): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = MIME_TYPE_IMAGE_ALL
        intent.setPackage(TWITTER_PACKAGE)
        val resolvedInfoList =
            context?.packageManager?.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )
        return resolvedInfoList?.isNotEmpty() ?: false
    }

    /**
     * Writes the bitmap as a JPEG in the app cache and returns a content URI for it. The
     * millisecond timestamp gives each share its own file name. On any exception it shows an error
     * dialog and returns null.
     */
    private fun saveBitmapToCache(bitmap: Bitmap): Uri? {
        val ctx = context ?: return null
        return try {
            val cacheFile = File(
                ctx.cacheDir,
                "$CACHE_FILE_PREFIX${System.currentTimeMillis()}$JPG_EXTENSION",
            )
            FileOutputStream(cacheFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, fos)
                fos.flush()
            }
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws and the catch below runs.
            FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", cacheFile)
        } catch (_: Exception) {
            showErrorDialog(getString(R.string.failed_to_save_image))
            null
        }
    }

    /**
     * Saves cachedBitmap as a PNG in the shared Pictures folder, then toasts and dismisses. It
     * needs a loaded bitmap and does nothing if the fragment is detached.
     */
    private fun saveImage() {
        val bitmap = cachedBitmap
        if (bitmap == null) {
            showErrorDialog(getString(R.string.failed_to_save_image_no_image))
            return
        }
        context?.let { ctx ->
            runCatching {
                // From Android Q the image goes through MediaStore with a relative path. Older
                // releases write a file directly into the public Pictures directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(
                            MediaStore.MediaColumns.DISPLAY_NAME,
                            "$IMAGE_FILE_PREFIX${System.currentTimeMillis()}$PNG_EXTENSION",
                        )
                        put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE_IMAGE_PNG)
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES,
                        )
                    }
                    // If the insert returns null the block yields false, so neither toast, dialog
                    // nor dismiss happens.
                    val galleryUri = ctx.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values,
                    ) ?: return@runCatching false
                    ctx.contentResolver.openOutputStream(galleryUri)?.use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, outputStream)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val directory = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES,
                    )
                    val file = File(
                        directory,
                        "$IMAGE_FILE_PREFIX${System.currentTimeMillis()}$PNG_EXTENSION",
                    )
                    FileOutputStream(file).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, fos)
                    }
                }
                true
            }.onFailure {
                showErrorDialog(getString(R.string.failed_to_save_image))
                return
            }.onSuccess { saved ->
                if (saved) {
                    Toast.makeText(ctx, R.string.image_saved_to_gallery, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
    }

    private fun shareOther() {
        // uri is null when there is no bitmap, or when the cache write failed (its error dialog is
        // shown, yet the chooser below still opens without a stream).
        val uri = cachedBitmap?.let { saveBitmapToCache(it) }
        if (cachedBitmap != null) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = MIME_TYPE_IMAGE_ALL
                uri?.let {
                    putExtra(Intent.EXTRA_STREAM, it)
                    // Setting clipData as well as EXTRA_STREAM lets the read-permission flag reach
                    // the target chosen through the chooser.
                    clipData = ClipData.newRawUri(null, it)
                }
                putExtra(Intent.EXTRA_TEXT, shareText)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.share_image)))
        } else {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = MIME_TYPE_TEXT_PLAIN
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.share_image)))
        }
        dismiss()
    }

    private fun shareToX() {
        if (isTwitterInstalled()) {
            // Uri.encode percent-encodes the text, for example "Hi #1" becomes "Hi%20%231".
            // Without it, characters such as & or # would break the query.
            val text = Uri.encode(shareText)
            val uri = Uri.parse("twitter://post?message=$text")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage(TWITTER_PACKAGE)
            }
            startActivity(intent)
        } else {
            val text = Uri.encode(shareText)
            // Fallback when the X app is absent: the web intent URL opens in whatever handles
            // https links.
            val uri = Uri.parse("$X_INTENT_BASE_URL$text")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        dismiss()
    }

    private fun shareToInstagram() {
        val bitmap = cachedBitmap
        if (bitmap == null) {
            showErrorDialog(getString(R.string.share_instagram_no_image))
            return
        }
        // A null URI means saveBitmapToCache already showed its error, so this returns without
        // dismissing.
        val uri = saveBitmapToCache(bitmap) ?: return
        val storyIntent = Intent(INSTAGRAM_ADD_TO_STORY_ACTION).apply {
            setDataAndType(uri, MIME_TYPE_IMAGE_ALL)
            setPackage(INSTAGRAM_PACKAGE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The story action throws if Instagram is absent or does not handle it. The catch then
        // tries a plain image share into the same package, and shows an error only if that also
        // fails.
        try {
            startActivity(storyIntent)
        } catch (_: Exception) {
            // Fall back to a plain image share into Instagram
            val feedIntent = Intent(Intent.ACTION_SEND).apply {
                type = MIME_TYPE_IMAGE_ALL
                putExtra(Intent.EXTRA_STREAM, uri)
                setPackage(INSTAGRAM_PACKAGE)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                startActivity(feedIntent)
            } catch (_: Exception) {
                showErrorDialog(getString(R.string.share_instagram_failed))
                return
            }
        }
        // Reached only after one of the two intents started.
        dismiss()
    }

    private fun showErrorDialog(message: String) {
        // The builder is given this fragment and shows a one-button dialog with the given message.
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(getString(R.string.dialog_error_ok))
            .show()
    }
}
