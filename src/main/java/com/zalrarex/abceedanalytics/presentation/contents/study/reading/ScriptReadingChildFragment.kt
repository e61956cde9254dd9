/*
 * Hosts a reading container view for script reading, built from the arguments that newInstance
 * packs (content, file name, book id and font-size class). onAttach takes the interaction listener
 * from the host, and onViewCreated passes that listener and the arguments to the container to draw
 * it. The view is created through the WebView availability gate. While its fallback is active, the
 * container is never drawn and the font-size and focus calls do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.databinding.FragmentScriptReadingChildBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewAvailabilityState
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen

class ScriptReadingChildFragment: Fragment() {

    private var listener: ReadingContainerView.OnReadingContainerViewInteractionListener? = null

    /**
     * Inflated on first access with no parent container; the same instance supplies the root in
     * onCreateView and serves the later font and focus calls.
     */
    val binding by lazy {
        FragmentScriptReadingChildBinding.inflate(layoutInflater)
    }

    // WebView availability gate; see WebViewAvailabilityState.
    private val webViewState = WebViewAvailabilityState(WebViewScreen.SCRIPT_READING)

    companion object {
        const val CONTENT_KEY = "content"
        const val FILE_NAME_KEY = "file_name"
        const val ID_BOOK_KEY = "id_book"
        const val FONT_SIZE_KEY = "font_size"

        // Each value is stored under a companion key and read back under that key in
        // onViewCreated.
        fun newInstance(
            content : ContentsStatusViewModel,
            fileName : String,
            idBook : String,
            fontSizeClass : String
        ): ScriptReadingChildFragment {

            val fragment = ScriptReadingChildFragment()

            val args = Bundle()

            args.putSerializable(CONTENT_KEY, content)
            args.putString(FILE_NAME_KEY, fileName)
            args.putString(ID_BOOK_KEY, idBook)
            args.putString(FONT_SIZE_KEY, fontSizeClass)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment takes precedence over the activity. If that parent fragment does not
        // implement the listener interface, listener stays null even when the activity does
        // implement it.
        var parent: Any? = parentFragment
        if (parent == null) {
            parent = activity
        }

        if(parent != null && parent is ReadingContainerView.OnReadingContainerViewInteractionListener) {
            listener = parent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lambda supplies the binding's root as the content view for the gate to use.
        return webViewState.createView(this) { binding.root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!webViewState.isFallbackActive) {
            // Missing string arguments become empty strings, but missing or wrongly typed content
            // skips drawing altogether.
            val fontSizeClass = arguments?.getString(FONT_SIZE_KEY) ?: ""
            val idBook = arguments?.getString(ID_BOOK_KEY) ?: ""
            val fileName = arguments?.getString(FILE_NAME_KEY) ?: ""
            val content = arguments?.getSerializable(CONTENT_KEY) as? ContentsStatusViewModel
            if(content != null) {
                binding.readingContainerView.drawReadingContainerView(
                    requireParentFragment().requireActivity(),
                    listener,
                    idBook,
                    content,
                    fileName,
                    fontSizeClass
                )
            }
        }
    }

    fun setFontSize(fontClass: String) {
        // When the fallback view is active, the container is never drawn, so the call is ignored.
        if (webViewState.isFallbackActive) return
        binding.readingContainerView.setFontSize(fontClass)
    }

    fun focusPhrasePosition(position: Int) {
        if (webViewState.isFallbackActive) return
        binding.readingContainerView.focusPhrasePosition(position)
    }
}
