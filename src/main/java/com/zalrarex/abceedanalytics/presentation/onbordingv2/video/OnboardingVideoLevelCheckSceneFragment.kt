/*
 * Shows the current level-check scene from the activity-scoped view model: the title, the scene
 * title, the description and a thumbnail. onViewCreated reads the scene once, so later changes to
 * it are not shown.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingVideoLevelCheckSceneBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.squareup.picasso.Picasso

class OnboardingVideoLevelCheckSceneFragment : Fragment() {
    private val binding: FragmentOnboardingVideoLevelCheckSceneBinding by lazy {
        FragmentOnboardingVideoLevelCheckSceneBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the activity, so this reads the same view model instance as the host activity and
     * any other fragment that uses activityViewModels.
     */
    private val levelCheckVm by activityViewModels<OnboardingVideoLevelCheckViewModel>()

    companion object {
        fun newInstance(
        ): OnboardingVideoLevelCheckSceneFragment {
            return OnboardingVideoLevelCheckSceneFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when no context is attached; a null scene leaves the views as the layout defines
        // them.
        context?.let {
            val scene = levelCheckVm.getScene()
            if (scene != null) {
                binding.onboardingVideoLevelCheckContentsTitle.text = scene.title
                // A missing description blanks both description fields.
                binding.onboardingVideoLevelCheckContentsDescription.text = scene.description?.text ?: String.empty
                binding.onboardingVideoLevelCheckContentsSceneTitle.text = scene.description?.title  ?: String.empty
                val defaultHeight = CommonUtils.convertDpToPixel(it, 200.0F)
                Picasso.get()
                    .load(scene.description?.bg_image_url)
                    .placeholder(ColorDrawable().apply {
                        color = it.getColor(R.color.abceed_black)
                    })
                    .resize(defaultHeight, 0).centerInside().into(binding.onboardingVideoLevelCheckContentsThumbnail)
            }
        }
    }

}
