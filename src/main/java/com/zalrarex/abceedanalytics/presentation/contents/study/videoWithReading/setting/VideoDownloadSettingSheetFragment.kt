/*
 * Shows a bottom sheet for choosing video download conditions (unlearned material only, Wi-Fi
 * only, quality), displays the total download size, and starts or deletes video downloads. State
 * is shared through two activity-scoped view models, which are handed to the presenter together
 * with the download helper before any listener or observer can call it. Switch and quality changes
 * go to the presenter, while videoVm.downloadCondition pushes the current conditions back into the
 * controls. Movie lists from both view models are passed to presenter.startPresentation along with
 * the optional test key.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentVideoDownloadSettingSheetBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoViewModel
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoDownloadSettingSheetFragment : Hilt_VideoDownloadSettingSheetFragment() {

    @Inject
    lateinit var presenter: VideoDownloadSettingSheetPresenter

    companion object {
        private const val PARAM_TEST_UNIQUE_KEY = "PARAM_TEST_UNIQUE_KEY"

        /**
         * With the default null key the sheet works on the whole curriculum. Any non-null key
         * hides the target panel and the delete button, and renames the start button.
         */
        fun newInstance(testUniqueKey: String? = null) =
            VideoDownloadSettingSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_TEST_UNIQUE_KEY, testUniqueKey)
                }
            }
    }

    val binding by lazy { FragmentVideoDownloadSettingSheetBinding.inflate(layoutInflater) }

    /**
     * Both view models are scoped to the host activity, so their state outlives this sheet and is
     * shared with other fragments of that activity.
     */
    private val vm: VideoDownloadSettingSheetViewModel by activityViewModels()
    private val videoVm: StudyTopVideoViewModel by activityViewModels()
    /**
     * This is lazy because it reads viewLifecycleOwner, which can only be read once the view
     * exists. Its first access is the inject call in onViewCreated.
     */
    private val movieContentHelper: MovieContentHelper by lazy {
        MovieContentHelper(ToeicApplication.getsInstance()!!, viewLifecycleOwner)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the listeners and observers below, because they call presenter
        // methods.
        presenter.inject(vm, videoVm, movieContentHelper)

        val testUniqueKey = arguments?.getString(PARAM_TEST_UNIQUE_KEY)
        val isTestSelected = testUniqueKey != null

        binding.videoDownloadStartBtn.setOnClickListener {
            // Here return@forEach skips only the cached item, so every uncached item is still
            // downloaded. If the list is null, nothing downloads but the sheet still closes.
            vm.downloadItemInfoList.value?.forEach { movieInfo ->
                if (movieContentHelper.hasCache(movieInfo.uniqueKey, movieInfo.url)) {
                    return@forEach
                }
                movieContentHelper.startDownload(movieInfo.uniqueKey, movieInfo.url)
            }
            dismiss()
        }

        binding.videoDownloadDeleteAndStopBtn.setOnClickListener {
            context?.let {
                AlertDialog.Builder(it)
                    .setTitle("動画のダウンロードを中止してダウンロード済みの動画を削除します。")
                    .setMessage("よろしいですか？")
                    .setPositiveButton(R.string.dg_yes_btn_label) { _, _ ->
                        videoVm.movieTabGroupList.value?.let { group ->
                            val infoList = mutableListOf<MovieInfo>()
                            // Removal covers every movie in every tab group of videoVm, not only
                            // the items in vm.downloadItemInfoList.
                            group.forEach { infoList.addAll(it.movie_list) }
                            infoList.forEach { movieInfo ->
                                movieContentHelper.removeCache(
                                    movieInfo.unique_key,
                                    movieInfo.download_list.map { it.uri }
                                )
                            }
                        }
                        dismiss()
                    }
                    .setNegativeButton(R.string.dg_no_btn_label) { _, _ ->
                        // No Operation
                    }
                    .show()
            }
        }

        binding.videoDownloadOnlyUnlearnedMaterialSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.updateOnlyNotAcquiredCondition(isChecked)
        }
        binding.videoDownloadOnlyWifiSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.updateOnlyWifiCondition(isChecked)
        }
        // index 0 is the high quality toggle
        binding.videoDownloadSettingQualityPnl.setOnCheckedChangeListener { _, index ->
            presenter.updateDownloadQualityCondition(
                when (index) {
                    // Any value other than 0 is treated as the low-quality choice.
                    0 -> SizeClass.large
                    else -> SizeClass.small
                }
            )
        }

        // change ui
        if (isTestSelected) {
            binding.videoDownloadTargetPnl.visibility = View.GONE
            binding.videoDownloadDeleteAndStopBtn.visibility = View.GONE
            binding.videoDownloadStartBtn.text = "この動画をダウンロード"
        } else {
            binding.videoDownloadTargetPnl.visibility = View.VISIBLE
            binding.videoDownloadDeleteAndStopBtn.visibility = View.VISIBLE
            binding.videoDownloadStartBtn.text = "このカリキュラムの動画をダウンロード"
        }

        // Setting isChecked here fires the change listeners above whenever the state actually
        // changes, so the presenter gets these values back.
        videoVm.downloadCondition.observe(viewLifecycleOwner) { downloadCondition ->
            binding.videoDownloadOnlyUnlearnedMaterialSwitch.isChecked = downloadCondition.onlyNotAcquired
            binding.videoDownloadOnlyWifiSwitch.isChecked = downloadCondition.onlyWifi
            // Only SizeClass.large selects the high toggle; every other size class selects the low
            // one.
            when (downloadCondition.downloadSizeClass) {
                SizeClass.large -> {
                    binding.videoDownloadSettingQualityHighTgl.isChecked = true
                }
                else -> {
                    binding.videoDownloadSettingQualityLowTgl.isChecked = true
                }
            }
        }

        vm.totalDownloadSizeMb.observe(viewLifecycleOwner) {
            binding.videoDownloadCapacity.text =
                "ダウンロード容量：" + String.format("%.2f", it) + "MB"
            // The start button is enabled unless the total is exactly 0.0. For example, 1.5 is
            // shown as "ダウンロード容量：1.50MB".
            binding.videoDownloadStartBtn.isEnabled = it != 0.0
        }

        // Flattening all groups into one movie list and then using distinctUntilChanged stops the
        // presenter from being restarted when an emission yields an equal list.
        videoVm.movieTabGroupList
            .map { groupList -> groupList.map { it.movie_list }.flatten() }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                // A null group list is ignored, so the presenter only starts once movie data
                // exists.
                if (it == null) return@observe
                presenter.startPresentation(it, testUniqueKey)
            }

        // This is a second source for startPresentation, so the presenter can be started from
        // either view model's list.
        vm.movieInfoList.observe(viewLifecycleOwner) {
            presenter.startPresentation(it, testUniqueKey)
        }
    }
}
