/*
 * Bottom sheet with a text-size slider. The slider position is the index of the FontSizeClass
 * passed in through the arguments. Each move of the slider publishes the new size three ways: as
 * an EventBus OnChangeFontSize carrying the index, to the activity-scoped
 * FontSizeSettingSheetViewModel, and to FontSizeStateHolder.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.setting

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentFontSizeSettingSheetBinding
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.service.FontSizeStateHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FontSizeSettingSheetFragment : BottomSheetDialogFragment() {

    val binding: FragmentFontSizeSettingSheetBinding by lazy {
        FragmentFontSizeSettingSheetBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to the host activity, so anything else in that activity using the
     * same view model sees the chosen size.
     */
    private val vm: FontSizeSettingSheetViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The suppression covers the deprecated getSerializable(String) call below.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This requires the argument written by newInstance; the non-null cast throws if the
        // argument is absent.
        val fontSize = arguments?.getSerializable(ARG_FONT_SIZE) as FontSizeClass
        // The start value is set before the listener is added, so it sends no event.
        binding.textSizeSlider.value = FontSizeClass.getIndex(fontSize).toFloat()
        binding.textSizeSlider.addOnChangeListener { _, value, _ ->
            val i = value.toInt()
            EventBus.getDefault().post(Event.OnChangeFontSize(textSize = i))
            val fontSize = FontSizeClass.get(i)
            vm.postFontSize(fontSize)
            FontSizeStateHolder.updateFontSize(fontSize)
        }
    }

    companion object {
        private const val ARG_FONT_SIZE = "ARG_FONT_SIZE"

        fun newInstance(fontSize: FontSizeClass) = FontSizeSettingSheetFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_FONT_SIZE, fontSize)
            }
        }
    }

    class Event {
        data class OnChangeFontSize(val textSize: Int)
    }

}
