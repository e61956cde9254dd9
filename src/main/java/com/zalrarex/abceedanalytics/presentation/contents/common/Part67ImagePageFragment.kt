/*
 * Shows one content image in a fragment with pinch zoom. newInstance puts the content and file
 * name into the arguments, onViewCreated reads them back, loads the file with Picasso, and
 * attaches a PhotoViewAttacher only once the image has loaded; failed loads leave mAttacher null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.databinding.LayoutImageExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.squareup.picasso.Picasso
import uk.co.senab.photoview.PhotoViewAttacher
import com.squareup.picasso.Callback

class Part67ImagePageFragment : Fragment() {

    var mAttacher: PhotoViewAttacher? = null

    /**
     * Created on first access, which happens in onCreateView.
     */
    private val binding by lazy { LayoutImageExplanationBinding.inflate(layoutInflater) }

    companion object {
        const val CONTENT_KEY = "content"
        const val FILENAME_KEY = "file_name"

        /**
         * The content goes in through putSerializable, so ContentsStatusViewModel must be
         * Serializable.
         */
        fun newInstance(content: ContentsStatusViewModel, file_name: String): Part67ImagePageFragment {
            val fragment = Part67ImagePageFragment()
            val args = Bundle()
            args.putString(FILENAME_KEY, file_name)
            args.putSerializable(CONTENT_KEY, content)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        arguments?.also {
            // Expects arguments built by newInstance; the cast fails if the content key is
            // missing.
            val content = it.getSerializable(CONTENT_KEY) as ContentsStatusViewModel
            val imageName = it.getString(FILENAME_KEY).orEmpty()
            Picasso.get()
                .load(content.getFile(requireContext(), imageName))
                .into(binding.mainImageView, object : Callback {
                    override fun onSuccess() {
                        // Built after the image is set so the attacher works on the loaded
                        // drawable, and update() refreshes it.
                        mAttacher = PhotoViewAttacher(binding.mainImageView)
                        mAttacher?.update()
                    }

                    override fun onError(e: Exception) {
                    }
                })
        }
    }
}
