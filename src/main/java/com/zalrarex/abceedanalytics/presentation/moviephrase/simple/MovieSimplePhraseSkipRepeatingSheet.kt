/*
 * Bottom sheet that offers to skip the repeating step and reports the user's choice over the
 * default EventBus. It posts SkipRepeating for the change button and DismissSkipRepeatingSheet
 * whenever the sheet is dismissed.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.databinding.FragmentMovieSimplePhraseSkipRepeatingSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MovieSimplePhraseSkipRepeatingSheet : BottomSheetDialogFragment() {
    class Event {
        class DismissSkipRepeatingSheet
        class SkipRepeating
    }

    /**
     * Inflated on first access, which is onCreateView, and reused for the sheet's lifetime.
     */
    private val binding by lazy {
        FragmentMovieSimplePhraseSkipRepeatingSheetBinding.inflate(layoutInflater)
    }

    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().post(Event.DismissSkipRepeatingSheet())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.movieSimplePhraseSkipRepeatingSheetHandle.setOnClickListener {
            dismiss()
        }
        binding.movieSimplePhraseSkipRepeatingSheetChangeBtn.setOnClickListener {
            // Posted before dismiss, so subscribers receive SkipRepeating ahead of
            // DismissSkipRepeatingSheet.
            EventBus.getDefault().post(Event.SkipRepeating())
            dismiss()
        }
        // Routes closes made by the dialog itself through the overridden dismiss, so they also
        // post the dismiss event.
        dialog?.setOnDismissListener {
            dismiss()
        }
    }
}
