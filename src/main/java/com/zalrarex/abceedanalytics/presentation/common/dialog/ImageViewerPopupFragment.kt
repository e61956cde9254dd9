/*
 * Shows a single image, loaded with Picasso from a URL passed in the arguments, in a borderless
 * dialog that fills the window, and closes on tap. newInstance stores the URL under SCREENKEY.
 * onCreateDialog builds the untitled, transparent dialog, onCreateView supplies the lazily
 * inflated binding, and onViewCreated starts the image load and installs the tap handlers.
 */
package com.zalrarex.abceedanalytics.presentation.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPopupViewerBinding
import com.squareup.picasso.Picasso

class ImageViewerPopupFragment : DialogFragment() {

    /**
     * Inflated on first access, so one binding instance backs every onCreateView call on this
     * fragment object.
     */
    private val binding: FragmentPopupViewerBinding by lazy {
        FragmentPopupViewerBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.fragment_popup_viewer)

            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Matching the parent in both directions lets the transparent window span the full
                // available area.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = arguments?.getString(SCREENKEY) ?: ""

        Picasso.get()
            .load(url)
            .into(binding.captureImg)

        // Either tap callback dismisses the popup.
        binding.captureImg.setOnPhotoTapListener { _, _, _ -> dismiss() }
        binding.captureImg.setOnViewTapListener({ _, _, _ -> dismiss() })
    }

    companion object {
        val SCREENKEY = "screenKey"

        fun newInstance(url: String): ImageViewerPopupFragment {
            return ImageViewerPopupFragment().apply {
                arguments = Bundle().apply { putString(SCREENKEY, url) }
            }
        }
    }
}
