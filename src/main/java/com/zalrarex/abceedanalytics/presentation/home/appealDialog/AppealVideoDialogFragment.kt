/*
 * Shows a dialog promoting one video, built from an AppealVideo passed in the fragment arguments.
 * When the view is created, it connects the presenter to the activity-scoped view model, loads the
 * cover image and summary, and reports that the appeal was shown. The play button reports the tap,
 * opens the phrase study screen for the video's id_test and closes the dialog. The close button
 * only closes it. Every dismissal then reports the checkbox state through the presenter.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentAppealVideoDialogBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideo
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppealVideoDialogFragment : Hilt_AppealVideoDialogFragment() {

    companion object {
        private const val PARAM_APPEAL_VIDEO = "PARAM_APPEAL_VIDEO"

        @JvmStatic
        fun newInstance(appeal: AppealVideo): AppealVideoDialogFragment {
            val f = AppealVideoDialogFragment()
            val b = Bundle()
            b.putSerializable(PARAM_APPEAL_VIDEO, appeal)
            f.arguments = b
            return f
        }
    }

    // Presenter
    @Inject lateinit var presenter: AppealVideoPresenter

    // ViewBinding
    private val binding by lazy { FragmentAppealVideoDialogBinding.inflate(layoutInflater) }

    // ViewModel
    private val vm by activityViewModels<AppealVideoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, from either button or from the system. When the play button
        // closes the dialog, its click action is sent before this one.
        presenter.endAppeal(binding.videoAppealNoNeedCk.isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no readable appeal is found, nothing is connected or shown, but onDismiss still
        // reports the checkbox.
        val appeal = arguments?.getSerializable(PARAM_APPEAL_VIDEO) as? AppealVideo ?: return

        presenter.inject(vm = vm)

        // 今すぐ試すをtap
        binding.videoCheckNowBtn.setThrottledOnClickListener {
            // A detached fragment has no context, so the tap then does nothing at all.
            val c = context ?: return@setThrottledOnClickListener
            presenter.clickPlayVideo(idTest = appeal.id_test, via = Via(cls = javaClass))
            startActivity(MoviePhraseStudyActivity.createIntent(
                context = c,
                streamKey = appeal.id_test,
                contentType = appeal.content_type,
                via = Via(cls = javaClass),
            ))
            dismiss()
        }
        // 閉じるボタンをtap
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // fit() waits until the image view is measured and resizes to it; centerCrop fills the
        // view and trims the overflow.
        Picasso.get()
            .load(appeal.image_url.toUri())
            .fit()
            .centerCrop()
            .into(binding.videoCoverImg)
        binding.videoSummaryLbl.text = appeal.summary

        presenter.shownAppeal(idBook = appeal.id_book)
    }

}
