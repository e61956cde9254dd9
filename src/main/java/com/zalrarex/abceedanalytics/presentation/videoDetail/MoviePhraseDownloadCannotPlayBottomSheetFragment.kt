/*
 * Shows a bottom sheet with a content's title and thumbnail, and its button just closes the sheet.
 * newInstance packs a test id, a title and a thumbnail Uri into the arguments Bundle under the
 * companion keys, and onViewCreated reads them back. The views are filled only when both the id
 * and the title are present. The binding is built lazily, and onCreateView returns that same root,
 * so the binding must not be read before the fragment can give a layoutInflater.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseDownloadCannotPlayBottomsheetBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.squareup.picasso.Picasso

class MoviePhraseDownloadCannotPlayBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Built on first access from the fragment's own layoutInflater rather than the inflater passed
     * to onCreateView, so every later access reuses this one view tree.
     */
    private val binding : FragmentMoviePhraseDownloadCannotPlayBottomsheetBinding by lazy {
        FragmentMoviePhraseDownloadCannotPlayBottomsheetBinding.inflate(layoutInflater)
    }

    private val vm: MoviePhraseDownloadViewModel by activityViewModels()

    private val movieContentHelper by lazy { MovieContentHelper(ToeicApplication.sInstance!!, viewLifecycleOwner) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a test id the sheet stays blank and the button gets no listener, so it would not
        // dismiss the sheet.
        if (arguments?.getString(PARAM_ID_TEST) == null) return
        val contentTitle = arguments?.getString(PARAM_CONTENT_TITLE) ?: return
        // May be null, since newInstance accepts a null Uri; Picasso then shows only the
        // placeholder.
        val contentThumbnailUrl = arguments?.getParcelable<Uri>(PARAM_CONTENT_THUMBNAIL_URL)
        binding.contentTitleLbl.text = contentTitle
        Picasso
            .get()
            .load(contentThumbnailUrl)
            // placeholder drawable resource
            .placeholder(R.drawable.content_thumbnail_placeholder)
            .into(binding.contentThumbnailImg)
        // The 5 dp radius is turned into pixels for the current screen density before it is
        // applied to all four corners.
        val defaultCornerRadius = CommonUtils.convertDpToPixel(context, 5f)
        binding.contentThumbnailImg.shapeAppearanceModel = binding.contentThumbnailImg.shapeAppearanceModel
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, defaultCornerRadius.toFloat())
            .build()

        // Closing the sheet is the button's only action here.
        binding.downloadBtn.setOnClickListener { dismiss() }
    }

    companion object {
        private const val PARAM_ID_TEST: String = "PARAM_ID_TEST"
        private const val PARAM_CONTENT_TITLE: String = "PARAM_CONTENT_TITLE"
        private const val PARAM_CONTENT_THUMBNAIL_URL: String = "PARAM_CONTENT_THUMBNAIL_URL"

        /**
         * The keys used here must match the ones read in onViewCreated, or the sheet shows
         * nothing.
         */
        fun newInstance(idTest: String, contentTitle: String, contentThumbnailUrl: Uri?): MoviePhraseDownloadCannotPlayBottomSheetFragment {
            val fragment = MoviePhraseDownloadCannotPlayBottomSheetFragment()
            val args = Bundle()
            args.putString(PARAM_ID_TEST, idTest)
            args.putString(PARAM_CONTENT_TITLE, contentTitle)
            args.putParcelable(PARAM_CONTENT_THUMBNAIL_URL, contentThumbnailUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
