/*
 * A selectable list of every SpeedRate value, shown as a dialog. Tapping a row sends the choice
 * out three ways and then closes the dialog: it goes to the activity-scoped view model, it is
 * posted on the default EventBus as ChangeSpeedRateEvent, and it is sent to the FluxDispatcher as
 * an action. Every dismissal also posts DismissEvent, so listeners get it whether or not a rate
 * was picked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import org.greenrobot.eventbus.EventBus
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.databinding.FragmentSpeedRateSettingBinding
import com.zalrarex.abceedanalytics.databinding.LayoutSpeedRateChoiceItemBinding
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.SpeedRateSettingChangeRateAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.SpeedRateSettingUseCase
import com.zalrarex.abceedanalytics.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpeedRateSettingFragment : Hilt_SpeedRateSettingFragment() {

    /**
     * Inflated on first access, which is onCreateView, with no parent container because
     * onCreateView returns its root directly.
     */
    private val binding by lazy { FragmentSpeedRateSettingBinding.inflate(layoutInflater) }

    /**
     * Scoped to the host activity, so the chosen rate is kept after this dialog is gone and can be
     * read by other screens of that activity.
     */
    private val speedRateVm: SpeedRateSettingViewModel by activityViewModels()

    @Inject
    lateinit var useCase: SpeedRateSettingUseCase

    @Inject
    lateinit var dispatcher: FluxDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted after the superclass handles dismissal, for every way the dialog closes,
        // including a row tap, since that tap ends in dismiss().
        EventBus.getDefault().post(DismissEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SpeedRateListAdapter()
        adapter.listener = object : SpeedRateListAdapter.OnClickListener {
            override fun onClick(rate: SpeedRate, position: Int) {
                // The view model uses postValue, so its observers get the rate asynchronously,
                // while the EventBus post and dispatcher action below run synchronously in this
                // order.
                speedRateVm.postSpeedRate(rate)
                EventBus.getDefault().post(ChangeSpeedRateEvent(rate))
                SpeedRateSettingChangeRateAction(rate).sendTo(dispatcher)
                // Closing here triggers onDismiss, so a single tap produces both
                // ChangeSpeedRateEvent and DismissEvent.
                dismiss()
            }
        }
        binding.speedRateChoiceList.adapter = adapter
        binding.speedRateChoiceList.addItemDecoration(Decoration())
    }

    // Adds bottom spacing below the last item of the list
    class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val index = parent.getChildAdapterPosition(view)
            // For example, with six items only position 5 gets the 34dp bottom inset in pixels,
            // and positions 0 to 4 fall through to the default offsets.
            if (index == state.itemCount - 1) {
                outRect.set(0, 0, 0, CommonUtils.convertDpToPixel(view.context, 34f))
                return
            }
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    private class SpeedRateListAdapter : RecyclerView.Adapter<SpeedRateListAdapter.ItemViewHolder>() {

        private data class ItemViewHolder(val binding: LayoutSpeedRateChoiceItemBinding):
            RecyclerView.ViewHolder(binding.root)

        interface OnClickListener {
            fun onClick(rate: SpeedRate, position: Int)
        }

        /**
         * Rows follow the enum's declaration order and cannot change after the adapter is built.
         */
        val listItem: List<SpeedRate> = SpeedRate.values().toList()
        var listener: OnClickListener? = null

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // A position outside the list leaves the row unbound instead of throwing.
            val rate = listItem.getOrNull(position) ?: return
            holder.binding.speedRate.text = rate.toDisplayString()
            holder.binding.root.setOnClickListener {
                // The listener is read at click time, so taps are ignored while it is null.
                listener?.onClick(rate, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = LayoutSpeedRateChoiceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemViewHolder(binding)
        }

        override fun getItemCount(): Int = listItem.size
    }

    class DismissEvent
    data class ChangeSpeedRateEvent(val rate: SpeedRate)
}
