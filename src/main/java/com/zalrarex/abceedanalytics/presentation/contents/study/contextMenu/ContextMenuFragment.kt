/*
 * Shows four highlight-colour buttons, keeps at most one of them selected and broadcasts each
 * choice as OnClickHighlightMarker on the default EventBus. Tapping the selected button clears all
 * four and sends UnHighlight, while tapping another button selects it alone and sends its colour.
 * The selection is also rebuilt from highlightedMarker on a PhrasePreviewChildViewModel shared
 * with the parent fragment, so changes made elsewhere show up here.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.zalrarex.abceedanalytics.databinding.FragmentContextMenuBinding

import org.greenrobot.eventbus.EventBus

class ContextMenuFragment: Fragment() {

    companion object {
        fun newInstance(): ContextMenuFragment = ContextMenuFragment()
    }

    /**
     * Event posted on the default EventBus carrying the marker the user chose, UnHighlight
     * included.
     */
    class OnClickHighlightMarker(val marker: HighlightMarkerStatus)

    /**
     * Inflated once on first use, without a parent, so every onCreateView returns the same root
     * for this fragment instance.
     */
    private val binding by lazy { FragmentContextMenuBinding.inflate(layoutInflater) }
    /**
     * Scoped to the parent fragment, so both fragments read the same instance, and
     * requireParentFragment throws IllegalStateException if this fragment is not a child.
     */
    private val vm by viewModels<PhrasePreviewChildViewModel>(ownerProducer = {requireParentFragment()})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Asks for a fresh layout pass each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.markerRedBtn.setOnClickListener {
            // The selected state decides the action: if red is already selected and is tapped, all
            // four buttons clear and UnHighlight is sent; if red is not selected, the others clear
            // first so that only red ends up selected.
            if (it.isSelected) {
                clearMarkerStatus()
                EventBus.getDefault().post(OnClickHighlightMarker(HighlightMarkerStatus.UnHighlight))
            } else {
                clearMarkerStatus()
                updateMarkerStatus(HighlightMarkerStatus.Red)
                EventBus.getDefault().post(OnClickHighlightMarker(HighlightMarkerStatus.Red))
            }

        }
        binding.markerYellowBtn.setOnClickListener {
            if (it.isSelected) {
                clearMarkerStatus()
                EventBus.getDefault().post(OnClickHighlightMarker(HighlightMarkerStatus.UnHighlight))
            } else {
                clearMarkerStatus()
                updateMarkerStatus(HighlightMarkerStatus.Yellow)
                EventBus.getDefault().post(OnClickHighlightMarker(HighlightMarkerStatus.Yellow))
            }

        }
        binding.markerGreenBtn.setOnClickListener {
            if (it.isSelected) {
                clearMarkerStatus()
                EventBus.getDefault().post(OnClickHighlightMarker(HighlightMarkerStatus.UnHighlight))
            } else {
                clearMarkerStatus()
                updateMarkerStatus(HighlightMarkerStatus.Green)
                EventBus.getDefault().post(OnClickHighlightMarker(HighlightMarkerStatus.Green))
            }

        }
        binding.markerBlueBtn.setOnClickListener {
            if (it.isSelected) {
                clearMarkerStatus()
                EventBus.getDefault().post(OnClickHighlightMarker(HighlightMarkerStatus.UnHighlight))
            } else {
                clearMarkerStatus()
                updateMarkerStatus(HighlightMarkerStatus.Blue)
                EventBus.getDefault().post(OnClickHighlightMarker(HighlightMarkerStatus.Blue))
            }

        }

        // Clears first so that at most one button stays selected, and a status with no matching
        // button, such as UnHighlight, leaves all four cleared.
        vm.highlightedMarker.observe(viewLifecycleOwner) { status ->
            clearMarkerStatus()
            updateMarkerStatus(status)
        }
    }

    private fun clearMarkerStatus() {
        listOf<View>(
            binding.markerRedBtn,
            binding.markerYellowBtn,
            binding.markerGreenBtn,
            binding.markerBlueBtn).forEach {
                it.isSelected = false
        }
    }

    /**
     * Only ever selects the button for the given colour and never deselects, so callers clear
     * first, and any other status falls through to the empty branch.
     */
    private fun updateMarkerStatus(selected: HighlightMarkerStatus) {
        when (selected) {
            HighlightMarkerStatus.Red -> {
                binding.markerRedBtn.isSelected = true
            }
            HighlightMarkerStatus.Yellow -> {
                binding.markerYellowBtn.isSelected = true
            }
            HighlightMarkerStatus.Green -> {
                binding.markerGreenBtn.isSelected = true
            }
            HighlightMarkerStatus.Blue -> {
                binding.markerBlueBtn.isSelected = true
            }
            else -> {}
        }
    }

}
