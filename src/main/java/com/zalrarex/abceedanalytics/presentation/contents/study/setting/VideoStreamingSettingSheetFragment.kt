/*
 * Lets the user choose a video streaming quality of Auto, High or Low, separately for mobile and
 * Wi-Fi connections. Two observers on the activity-scoped video ViewModel's streaming condition
 * check the matching radio button in each group. Two radio group listeners pass the user's choice
 * to the injected presenter. The presenter is given that same ViewModel in onViewCreated, before
 * any listener is set.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.databinding.FragmentVideoStreamingSettingSheetBinding
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoStreamingSettingSheetPresenter
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 動画再生の画質設定画面の表示.
 */
@AndroidEntryPoint
class VideoStreamingSettingSheetFragment : Hilt_VideoStreamingSettingSheetFragment() {

    companion object {
        fun newInstance(): VideoStreamingSettingSheetFragment =
            VideoStreamingSettingSheetFragment().apply {
                arguments = Bundle()
            }
    }

    @Inject
    lateinit var presenter: VideoStreamingSettingSheetPresenter

    /**
     * Inflated lazily without a parent, once per fragment instance, so onCreateView hands back the
     * same root view each time it is called.
     */
    private val binding: FragmentVideoStreamingSettingSheetBinding by lazy {
        FragmentVideoStreamingSettingSheetBinding.inflate(layoutInflater)
    }

    /** 動画再生の ViewModel. */
    private val videoVm: StudyTopVideoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the listeners below, since they call update methods that go through the
        // presenter.
        presenter.inject(videoVm)

        // distinctUntilChanged re-checks a radio only when the mobile quality itself changes. A
        // change to the Wi-Fi quality alone leaves this observer silent.
        val mobileQualityLiveData =
            videoVm.streamingCondition.map { it.mobileQuality }
                .distinctUntilChanged()
        mobileQualityLiveData.observe(viewLifecycleOwner) { quality ->
            val mobileQualityRadio = when(quality) {
                MovieQuality.Auto -> binding.videoStreamingMobileQualityAutoRadio
                MovieQuality.High -> binding.videoStreamingMobileQualityHighRadio
                MovieQuality.Low -> binding.videoStreamingMobileQualityLowRadio
                else -> null
            }
            // A quality outside the three cases checks nothing, so the group keeps its current
            // selection.
            mobileQualityRadio?.setChecked(true)
        }
        // Same pattern as the mobile quality, applied to the Wi-Fi radio group.
        val wifiQualityLiveData = videoVm.streamingCondition.map { it.wifiQuality }
            .distinctUntilChanged()
        wifiQualityLiveData.observe(viewLifecycleOwner) { quality ->
            val wifiQualityRadio = when(quality) {
                MovieQuality.Auto -> binding.videoStreamingWifiQualityAutoRadio
                MovieQuality.High -> binding.videoStreamingWifiQualityHighRadio
                MovieQuality.Low -> binding.videoStreamingWifiQualityLowRadio
                else -> null
            }
            wifiQualityRadio?.setChecked(true)
        }

        // Turns the child view found in the group into a MovieQuality. A view that is not one of
        // the three mobile radios returns early, so the presenter is not called.
        binding.videoStreamingMobileQualityRadioGroup.setOnCheckedChangeListener { group, index ->
            val quality = when (group.getChildAt(index)) {
                binding.videoStreamingMobileQualityAutoRadio -> MovieQuality.Auto
                binding.videoStreamingMobileQualityHighRadio -> MovieQuality.High
                binding.videoStreamingMobileQualityLowRadio -> MovieQuality.Low
                else -> return@setOnCheckedChangeListener
            }
            presenter.updateMobileStreamingQuality(quality)
        }

        // Same mapping as the mobile group, but the result goes to the Wi-Fi update.
        binding.videoStreamingWifiQualityRadioGroup.setOnCheckedChangeListener { group, index ->
            val quality = when (group.getChildAt(index)) {
                binding.videoStreamingWifiQualityAutoRadio -> MovieQuality.Auto
                binding.videoStreamingWifiQualityHighRadio -> MovieQuality.High
                binding.videoStreamingWifiQualityLowRadio -> MovieQuality.Low
                else -> return@setOnCheckedChangeListener
            }
            presenter.updateWifiStreamingQuality(quality)
        }
    }
}
