/*
 * Shows a bottom sheet that lets the user download the videos for a list of test IDs, passed in as
 * fragment arguments, at medium or high quality. The activity-scoped view model's video list is
 * filtered to requested, uncached entries, and each quality choice gets its total size and a
 * button label. On tap, the subscription plan, single purchases and freemium flags decide between
 * starting downloads through MovieContentHelper and posting ShowPurchaseBottomSheet on EventBus. A
 * Wi-Fi-only switch and a cancel button that clears cached content are also wired here.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseDownloadBottomsheetBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPurchaseStatus
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.toHumanString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class MoviePhraseDownloadBottomSheetFragment : BottomSheetDialogFragment() {

    sealed class Event {
        object ShowPurchaseBottomSheet : Event()
    }

    private val binding by lazy { FragmentMoviePhraseDownloadBottomsheetBinding.inflate(layoutInflater) }

    /**
     * Scoped to the host activity, so the video list, plan and product come from the same instance
     * the activity fills in.
     */
    private val vm: MoviePhraseDownloadViewModel by activityViewModels()
    /**
     * Lazy because viewLifecycleOwner only exists once the view is created, so the first use must
     * come after onCreateView.
     */
    private val movieContentHelper by lazy { MovieContentHelper(ToeicApplication.getsInstance()!!, viewLifecycleOwner) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the ID array nothing below is bound and the sheet keeps its layout defaults.
        arguments?.getStringArray(PARAM_ID_TEST_LIST)?.toList()?.also { idTestList ->
            binding.moviePhraseDownloadQualityPnl.changeCheckedView(0)

            val videoListLiveData = vm.videoList
            videoListLiveData.observe(viewLifecycleOwner) { videoList ->
                // Only requested videos that are not cached yet
                val filterVideoList = videoList.filter { data ->
                    idTestList.any { it == data.idTest } && !movieContentHelper.hasCache(data.idTest)
                }
                // Sizes come from whichever file MovieQuality picks per episode, and a null pick
                // adds 0 bytes; for example, picks of 120 and 80 bytes give a medium total of 200.
                val medVideoMap = filterVideoList
                    .associate { it.idTest to MovieQuality.selectVideo(MovieQuality.Medium, it.videoList) }
                val highVideoMap = filterVideoList
                    .associate { it.idTest to MovieQuality.selectVideo(MovieQuality.High, it.videoList) }
                val medSize = medVideoMap.values.sumOf { it?.size ?: 0L }
                val highSize = highVideoMap.values.sumOf { it?.size ?: 0L }

                with(binding.mediumQualityRadio) {
                    visibility = View.VISIBLE
                    subText = "データ使用量：${medSize.toHumanString ()}B"
                }

                with(binding.highQualityRadio) {
                    visibility = View.VISIBLE
                    subText = "データ使用量：${highSize.toHumanString ()}B"
                }

                // For example, three filtered videos give "ダウンロード（3エピソード）", while a single video
                // without an episode name gets the plain label.
                binding.downloadBtn.text = when {
                    filterVideoList.size > 1 -> "ダウンロード（${filterVideoList.size}エピソード）"
                    (filterVideoList.size == 1) && (filterVideoList.first().episodeName != null) -> "ダウンロード（${filterVideoList.first().episodeName}）"
                    else -> "ダウンロード"
                }

                binding.downloadBtn.setOnClickListener {
                    // With no plan loaded yet, the tap does nothing and the sheet stays open.
                    val subscriptionPlan = vm.subscriptionPlan.value
                        ?: return@setOnClickListener
                    val product = vm.product.value
                    // These flags come from the first entry of the unfiltered list, not from the
                    // filtered episodes.
                    val isProVideo = videoList.firstOrNull()?.isProVideo == true
                    val isFreemium = videoList.firstOrNull()?.isFreemium == true
                    // High quality (index 1) needs a purchase whose quality_id is 1, while any
                    // other choice accepts any purchase with status Some.
                    val videoSinglePurchase = when (binding.moviePhraseDownloadQualityPnl.selectedIndex) {
                        1 -> product?.purchases?.firstOrNull { i -> i.status == VideoPurchaseStatus.Some && i.quality_id == 1 }
                        else -> product?.purchases?.find { i -> i.status == VideoPurchaseStatus.Some }
                    }

                    // Downloading is allowed for a pro video on a plan with video access, for an
                    // owned matching purchase, or for freemium content.
                    if ((isProVideo && subscriptionPlan.isVideoContentAvailable()) || videoSinglePurchase != null || isFreemium) {
                        val videoMap = when (binding.moviePhraseDownloadQualityPnl.selectedIndex) {
                            0 -> medVideoMap
                            1 -> highVideoMap
                            else -> medVideoMap
                        }

                        // Entries with no selected file are skipped, and metadata is taken from
                        // the matching entry of the full list.
                        videoMap.forEach { (idTest, video) ->
                            if (video != null) {
                                videoList.find { it.idTest == idTest }?.also {
                                    movieContentHelper.startDownload(
                                        idTest,
                                        video.mpd_url,
                                        it.idBook,
                                        it.contentType,
                                        listOf(it.bookName, it.episodeName).joinToString(" ")
                                    )
                                }
                            }
                        }
                    } else {
                        // ビデオが未購入であれば、購入ページを表示
                        EventBus.getDefault().post(Event.ShowPurchaseBottomSheet)
                    }

                    // The sheet closes in both branches, after the downloads start or the purchase
                    // event is posted.
                    dismiss()
                }
            }

            // Changes are ignored while the fragment has no context.
            binding.videoDownloadOnlyWifiSwitch.setOnCheckedChangeListener { _, isChecked ->
                MovieContentHelper.setDownloadOnlyWifi(context ?: return@setOnCheckedChangeListener, isChecked)
            }
            // Shown only for multi-episode requests, and it removes the cache of every requested
            // ID, including ones already cached before the sheet opened.
            binding.downloadCancelBtn.visibility = if (idTestList.size > 1) View.VISIBLE else View.GONE
            binding.downloadCancelBtn.setOnClickListener {
                idTestList.forEach {
                    movieContentHelper.removeCache(it)
                }
                dismiss()
            }
        }
    }

    companion object {
        private const val PARAM_CONTENT_TYPE = "PARAM_CONTENT_TYPE"
        private const val PARAM_ID_BOOK = "PARAM_ID_BOOK"
        private const val PARAM_BOOK_NAME = "PARAM_BOOK_NAME"
        private const val PARAM_EPISODE_NAME = "PARAM_EPISODE_NAME"
        private const val PARAM_ID_TEST_LIST = "PARAM_ID_TEST_LIST"

        /**
         * A single ID is wrapped in a one-element list.
         */
        fun newInstance(idTest: String) = newInstance(listOf(idTest))
        fun newInstance(idTestList: List<String>): MoviePhraseDownloadBottomSheetFragment {
            return MoviePhraseDownloadBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(PARAM_ID_TEST_LIST, idTestList.toTypedArray())
                }
            }
        }
    }
}
