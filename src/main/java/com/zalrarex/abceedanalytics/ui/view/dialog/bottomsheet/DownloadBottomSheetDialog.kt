/*
 * Shows a bottom sheet offering to start or cancel a download, with a separate dim overlay window
 * that fades in behind it. show adds the overlay through the WindowManager before the sheet
 * appears. dismiss notifies the listener, closes the sheet and fades the overlay out, removing it
 * from the window 200 ms after the fade ends. The optional listener is supplied through
 * newInstance; the start button calls onClickStartDownload and then dismiss, so
 * onDismissDownloadSelect follows.
 */
package com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet

import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutDownloadBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.content.res.ResourcesCompat

class DownloadBottomSheetDialog(
    context: Context
) : BottomSheetDialog(context) {

    /**
     * When null, the buttons only close the sheet.
     */
    private var listener: DownloadSelectPopupFragmentInteractionListener? = null

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: LayoutDownloadBottomSheetDialogBinding by lazy { LayoutDownloadBottomSheetDialogBinding.inflate(layoutInflater) }

    /**
     * Starts fully transparent; showScrimView fades it to 1 and hideScrimView fades it back to 0.
     */
    internal val scrimView: View = View(context).apply {
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.ui_alpha_color, null))
        id = ViewCompat.generateViewId()
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        alpha = 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.downloadStartBtn.setOnClickListener {
            listener?.onClickStartDownload()
            // Goes through the dismiss override below, so a start tap reports onClickStartDownload
            // followed by onDismissDownloadSelect.
            this@DownloadBottomSheetDialog.dismiss()
        }
        binding.downloadCancelBtn.setOnClickListener { this@DownloadBottomSheetDialog.dismiss() }
    }

    private fun hideScrimView() {
        scrimView.animate().apply {
            alpha(0f)
            setListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Remove the scrim from the window shortly after the fade-out ends
                    MainScope().launch {
                        delay(200L)
                        if (!scrimView.isAttachedToWindow) return@launch
                        this@DownloadBottomSheetDialog.context.getSystemService(WindowManager::class.java).removeView(scrimView)
                    }
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
    }

    private fun showScrimView() {
        // If the overlay is still attached from an earlier show, it is not added a second time.
        if (scrimView.isAttachedToWindow) return
        val displayMetrics = context.resources.displayMetrics
        // Sized to the display and marked not touchable, so taps pass through to the windows
        // beneath instead of being caught by the overlay.
        val layoutParams = WindowManager.LayoutParams(
            /* width = */ displayMetrics.widthPixels,
            /* height = */ displayMetrics.heightPixels,
            /* x = */ 0,
            /* y = */ 0,
            /* type = */ WindowManager.LayoutParams.TYPE_APPLICATION,
            /* flags = */ WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT
        )
        layoutParams.gravity = Gravity.TOP or Gravity.START
        context.getSystemService(WindowManager::class.java).addView(
            /* view = */ scrimView,
            /* params = */ layoutParams)
        // Clears the fade-out listener left by hideScrimView, so the end of this fade-in does not
        // schedule the overlay's removal.
        scrimView.animate().setListener(null).alpha(1f)
    }

    override fun show() {
        showScrimView()
        super.show()
    }

    override fun dismiss() {
        // The listener hears about every dismissal, including the one after a start tap, before
        // the sheet closes and the overlay fades.
        listener?.onDismissDownloadSelect()
        super.dismiss()
        hideScrimView()
    }

    interface DownloadSelectPopupFragmentInteractionListener {
        fun onClickStartDownload()
        fun onDismissDownloadSelect()
    }

    companion object {
        /**
         * Creates the dialog and sets the listener in one step; passing no listener leaves both
         * callbacks unused.
         */
        fun newInstance(context: Context, listener: DownloadSelectPopupFragmentInteractionListener? = null) = DownloadBottomSheetDialog(context).apply {
            this.listener = listener
        }
    }
}
