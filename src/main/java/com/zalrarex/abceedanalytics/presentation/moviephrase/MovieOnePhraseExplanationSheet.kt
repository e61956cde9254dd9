/*
 * Shows a phrase's explanation and supplement in a bottom sheet and hides each area when its text
 * is null or empty. The three values live only in the fragment arguments set by newInstance and
 * are re-read through getters each time, so the sheet must be created through newInstance. The
 * bottom padding is the margin_02 dimension minus the navigation bar height, which is measured
 * differently depending on API level. Closing by the handle or by the dialog itself goes through
 * the overridden dismiss, which posts Event.DismissDialog carrying the isPlaying flag given at
 * creation.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMovieOnePhraseSupplementSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * 映画のひとこと詳細の補足表示
 *
 */
class MovieOnePhraseExplanationSheet : BottomSheetDialogFragment() {
    companion object {
        private const val IS_PLAYING = "IS_PLAYING"
        private const val EXPLANATION = "EXPLANATION"
        private const val SUPPLEMENT = "SUPPLEMENT"

        fun newInstance(
            isPlaying: Boolean,
            explanation: String?,
            supplement: String?
        ): MovieOnePhraseExplanationSheet {
            return MovieOnePhraseExplanationSheet().apply {
                arguments = bundleOf(
                    IS_PLAYING to isPlaying,
                    EXPLANATION to explanation,
                    SUPPLEMENT to supplement
                )
            }
        }
    }

    /**
     * requireArguments throws IllegalStateException if the fragment has no arguments, and
     * getBoolean returns false if the key is missing.
     */
    private val isPlaying: Boolean get() = requireArguments().getBoolean(IS_PLAYING)
    private val explanation: String? get() = requireArguments().getString(EXPLANATION)
    private val supplement: String? get() = requireArguments().getString(SUPPLEMENT)

    /**
     * Inflated lazily with the fragment's own layoutInflater, so onCreateView ignores the inflater
     * and container it receives.
     */
    private val binding by lazy {
        FragmentMovieOnePhraseSupplementSheetBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty supplement hides the whole area rather than showing a blank label; the
        // explanation below follows the same rule.
        if(!supplement.isNullOrEmpty()){
            binding.movieOnePhraseSupplementArea.isVisible = true
            binding.movieOnePhraseSupplement.text = supplement
        } else {
            binding.movieOnePhraseSupplementArea.isVisible = false
        }

        if(!explanation.isNullOrEmpty()){
            binding.movieOnePhraseExplanationArea.isVisible = true
            binding.movieOnePhraseExplanation.text = explanation
        } else {
            binding.movieOnePhraseExplanationArea.isVisible = false
        }

        // タップでクローズ
        binding.sheetHandle.setOnClickListener { dismiss() }

        // クローズ処理共通
        dialog?.setOnDismissListener { dismiss() }

        // ナビゲーションバー+パディング
        val navigationBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom
        } else {
            val display = requireActivity().windowManager.defaultDisplay
            val realMetrics = Point()
            display.getRealSize(realMetrics)
            val screenMetrics = Point()
            display.getSize(screenMetrics)
            realMetrics.y - screenMetrics.y
        }

        val targetPadding = resources.getDimension(R.dimen.margin_02).toInt()
        val removePadding = navigationBarHeight
        // For example, a 48 px margin and a 32 px navigation bar give a bottom padding of 16 px.
        val padding = targetPadding - removePadding
        // Only the bottom padding changes; start, top and end keep their layout values.
        binding.onePhraseSupplementSheet.setPadding(
            binding.onePhraseSupplementSheet.paddingStart,
            binding.onePhraseSupplementSheet.paddingTop,
            binding.onePhraseSupplementSheet.paddingEnd,
            padding
        )
    }

    override fun dismiss() {
        super.dismiss()
        // Posted after closing; isPlaying is the value passed to newInstance, not the current
        // playback state.
        EventBus.getDefault().post(Event.DismissDialog(isPlaying))
    }

    /**
     * 他コンポーネントへの指示イベント
     *
     */
    class Event {
        /**
         * ダイアログ終了イベント
         * @property isPlaying ダイアログ開始時の動画再生状態
         */
        data class DismissDialog(val isPlaying: Boolean)
    }
}
