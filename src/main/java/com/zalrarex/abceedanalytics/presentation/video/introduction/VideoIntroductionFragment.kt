/*
 * Shows one video introduction inside a full bottom sheet dialog, or hands its URL to another app
 * and closes. The arguments carry the introduction and its Via. onViewCreated wires the injected
 * presenter to the view model and starts the flow. It then swaps a web view or contents child
 * fragment into the container as the view model's LiveData emits. onResume sizes the sheet from
 * the current window size class each time the fragment resumes.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.databinding.FragmentVideoIntroductionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroduction
import com.zalrarex.abceedanalytics.presentation.common.computeWindowSizeClasses
import com.zalrarex.abceedanalytics.presentation.common.setupFullBottomSheet
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.logError
import javax.inject.Inject

class VideoIntroductionFragment : Hilt_VideoIntroductionFragment() {

    @Inject
    lateinit var presenter: VideoIntroductionPresenter

    private val vm: VideoIntroductionViewModel by viewModels()
    /**
     * Lazy, so onCreateView and onResume share one inflated binding. It is built from the
     * fragment's layoutInflater, not from the container passed to onCreateView.
     */
    val binding by lazy { FragmentVideoIntroductionBinding.inflate(layoutInflater) }

    companion object {
        const val TAG = "VideoIntroductionFragment"

        private const val ARG_VIA = "ARG_VIA"
        private const val ARG_VIDEO_INTRODUCTION = "ARG_VIDEO_INTRODUCTION"

        /**
         * Both values are stored as Serializable under the private keys. onViewCreated reads them
         * back and returns without doing anything if either one is missing.
         */
        fun newInstance(
            introduction: VideoIntroduction,
            via: Via
        ): VideoIntroductionFragment =
            VideoIntroductionFragment().apply {
                val args = Bundle()
                args.putSerializable(ARG_VIA, via)
                args.putSerializable(ARG_VIDEO_INTRODUCTION, introduction)
                arguments = args
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            computeWindowSizeClasses()?.let {
                // The container's minimum height follows the window height in dp, converted to
                // pixels. This applies to phones as well.
                binding.videoIntroductionContainer.minimumHeight =
                    CommonUtils.convertDpToPixel(context, it.heightDp)
                if (it.isPhone) {
                    binding.root.setPadding(0, 0, 0, 0)
                    // Because let is inline, this return leaves onResume itself. Phones therefore
                    // keep zero padding, and the dialog window keeps its default layout.
                    return
                }
                CommonUtils.convertDpToPixel(context, 40f).let { paddingVertical ->
                    binding.root.setPadding(0, paddingVertical, 0, paddingVertical)
                }
                // Larger windows get a dialog with a fixed width of 600 dp and the window's full
                // height. For example, a wide tablet in landscape still shows a sheet 600 dp wide.
                dialog?.window?.setLayout(
                    CommonUtils.convertDpToPixel(context, 600f),
                    CommonUtils.convertDpToPixel(context, it.heightDp)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val via = arguments?.getSerializableCompat(ARG_VIA, Via::class.java) ?: return
        val introduction = arguments?.getSerializableCompat(
            ARG_VIDEO_INTRODUCTION,
            VideoIntroduction::class.java
        ) ?: return

        setupFullBottomSheet()
        // The view model must be injected before startVideoIntroduction. That method posts the web
        // URI through the presenter's vm reference and skips the post while vm is null.
        presenter.inject(vm)
        presenter.startVideoIntroduction(introduction, via)

        // A null URL, or one with no host, gives an empty host string, which goes through the same
        // domain check.
        val host = introduction.web_url?.toUri()?.host ?: ""
        if (CommonUtils.isAppDomain(host)) {
            // These observers are attached after the presenter has started, which works because
            // LiveData hands its latest value to a new observer. Each emission replaces whatever
            // child fragment is in the container.
            vm.webUrl.observe(viewLifecycleOwner) {
                childFragmentManager.beginTransaction()
                    .replace(
                        binding.videoIntroductionContainer.id,
                        VideoIntroductionWebViewFragment.newInstance()
                    )
                    .commit()
            }
            vm.videoIntroductionInfo.observe(viewLifecycleOwner) {
                childFragmentManager.beginTransaction()
                    .replace(
                        binding.videoIntroductionContainer.id,
                        VideoIntroductionContentsFragment.newInstance()
                    )
                    .commit()
            }
            binding.videoIntroductionCloseBtn.setOnClickListener { dismiss() }
        } else {
            // URLs outside the app's domain are opened externally and this sheet is closed
            activity?.let { activity ->
                val intent = Intent(Intent.ACTION_VIEW, introduction.web_url?.toUri())
                try {
                    if (intent.resolveActivity(activity.packageManager) == null) {
                        // Throwing here sends the no-handler case into the same catch as a failed
                        // startActivity, so both cases are logged.
                        throw ActivityNotFoundException()
                    }
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    logError(e)
                } finally {
                    // Runs whether the launch succeeded or failed, so the sheet is dismissed on
                    // every outcome of this branch.
                    dismiss()
                }
            }
        }
    }
}
