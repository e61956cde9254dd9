/*
 * Shows a bottom sheet with a single button that opens DownloadDeviceActivity and then closes
 * itself. It takes no arguments, so newInstance only builds the fragment, and the binding is
 * inflated lazily the same way as in the sibling sheets.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseDownloadFailureBottomsheetBinding
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MoviePhraseDownloadFailureBottomSheetFragment : BottomSheetDialogFragment() {
    private val binding : FragmentMoviePhraseDownloadFailureBottomsheetBinding by lazy {
        FragmentMoviePhraseDownloadFailureBottomsheetBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.downloadManageBtn.setOnClickListener {
            // When the fragment has no context, nothing starts and dismiss is skipped, so the
            // sheet stays open.
            context?.let { context -> startActivity(DownloadDeviceActivity.createIntent(context)) } ?: return@setOnClickListener
            dismiss()
        }
    }

    companion object {
        fun newInstance() = MoviePhraseDownloadFailureBottomSheetFragment()
    }
}
