/*
 * Shows the list of devices that have downloaded content and lets the user delete one after a
 * confirmation dialog. The activity gives its view model to the injected presenter, observes the
 * view model's device list and error LiveData, then starts the presenter. DeviceListAdapter
 * renders one of three states: a single loading row, a single empty-message row, or one row per
 * device. A confirmed delete switches the adapter back to loading and calls the presenter. Only
 * the next device-list emission clears loading.
 */
package com.zalrarex.abceedanalytics.presentation.account.download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityDownloadDeviceBinding
import com.zalrarex.abceedanalytics.databinding.ItemDownloadDeviceBinding
import com.zalrarex.abceedanalytics.databinding.ItemFullSizeLoadingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadDeviceActivity : Hilt_DownloadDeviceActivity() {

    @Inject
    lateinit var presenter: DownloadDevicePresenter

    private val binding by lazy { ActivityDownloadDeviceBinding.inflate(layoutInflater) }

    private val vm by viewModels<DownloadDeviceViewModel>()

    companion object {
        fun createIntent(context: Context) = Intent(context, DownloadDeviceActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.downloadDeviceToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.downloadDeviceToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The view model is handed to the presenter before the adapter's delete callback or
        // startPresentation can call into it.
        presenter.inject(vm)
        val adapter = DeviceListAdapter().apply {
            listener = object : DeviceListAdapter.Listener {
                override fun onClickItem(item: Device) {
                    // This swaps the whole list for the single placeholder row. It stays that way
                    // until downloadDeviceList emits again, because that observer is the only
                    // place that resets loading.
                    loading = true
                    presenter.deleteDevice(item.device_id)
                }
            }
        }
        binding.downloadDeviceList.apply {
            this.adapter = adapter
            addItemDecoration(
                MiddleDividerItemDecoration(this@DownloadDeviceActivity),
            )
        }
        // This is set before observing, so the placeholder shows until the first list arrives.
        adapter.loading = true
        vm.downloadDeviceList.observe(this) {
            // Each emission replaces the whole list; no diffing is done.
            adapter.updateItemList(it)
            adapter.loading = false
        }
        // The emitted error value is ignored, and every emission shows the same generic error
        // dialog.
        vm.error.observe(this) {
            AlertDialogFragment.Builder(this)
                .defaultError()
                .show()
        }
        presenter.startPresentation()
    }

    class DeviceListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var listener: Listener? = null

        interface Listener {
            fun onClickItem(item: Device)
        }

        /**
         * The setter removes every current row, flips the flag, then inserts the new count. The
         * order matters because itemCount depends on loading: with 5 devices, setting true removes
         * 5 rows and inserts 1.
         */
        var loading = false
            set(value) {
                notifyItemRangeRemoved(0, itemCount)
                field = value
                notifyItemRangeInserted(0, itemCount)
            }
        private var itemList: List<Device> = emptyList()

        /**
         * Loading and empty each yield one row, so 0 devices gives 1 row, and 3 devices gives 3
         * rows when not loading.
         */
        override fun getItemCount(): Int {
            return when {
                loading -> 1
                itemList.isEmpty() -> 1
                else -> itemList.size
            }
        }

        /**
         * The position is ignored, since every row shares one type in a given state. The ordinal
         * is returned and decoded by ViewType.get in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                loading -> ViewType.Placeholder
                itemList.isEmpty() -> ViewType.Empty
                else -> ViewType.Item
            }.ordinal
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ItemViewHolder -> {
                    // getOrNull leaves the holder unbound instead of throwing if the position is
                    // past the list.
                    itemList.getOrNull(position)?.let { deviceData ->
                        holder.binding.deviceNameLbl.text = deviceData.name
                        // The title comes first, then the season on a new line, then the episode
                        // after a space. For example, title "A", season "S1" and episode "E2" give
                        // "A\nS1 E2". A missing latest_download shows "-".
                        holder.binding.lastDownloadContentNameLbl.text = deviceData.latest_download?.let {
                            val content = StringBuilder(it.title)
                            it.drama_season_title?.let {
                                content.append("\n" + it)
                            }
                            it.drama_episode_name?.let {
                                content.append(" " + it)
                            }
                            content
                        } ?: "-"
                        holder.binding.lastDownloadDateLbl.text = deviceData.latest_download?.downloaded_at?.toDisplayString() ?: "-"
                        // The click listener is reassigned on each bind, so a recycled row always
                        // deletes the device it currently shows. The negative button does nothing.
                        holder.binding.deleteBtn.setOnClickListener {
                            AlertDialog.Builder(holder.binding.root.context)
                                .setTitle("確認")
                                .setMessage("この端末を削除してよろしいですか？")
                                .setNegativeButton(R.string.common_dialog_no) { _, _ -> }
                                .setPositiveButton(R.string.common_dialog_yes) { _, _ ->
                                    listener?.onClickItem(deviceData)
                                }
                                .show()
                        }
                    }
                }
                is PlaceholderViewHolder -> {
                }
                is EmptyViewHolder -> {
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The view type is decoded back from the ordinal produced by getItemViewType.
            return when (ViewType.get(viewType)) {
                ViewType.Item -> {
                    ItemDownloadDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                        ItemViewHolder(it)
                    }
                }
                ViewType.Placeholder -> {
                    ItemFullSizeLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                        PlaceholderViewHolder(it)
                    }
                }
                ViewType.Empty -> {
                    // The empty-state row is a plain text view built in code rather than inflated.
                    // MATCH_PARENT lets it fill the list area.
                    AppCompatTextView(parent.context).apply {
                        text = "作品をダウンロードした端末は\nまだありません"
                        setTextSize(14f)
                        setTextColor(parent.resources.getColor(R.color.grey_text_color, null))
                        gravity = Gravity.CENTER
                        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            // The 16dp margin is converted to pixels and applied on all four
                            // sides.
                            val p = CommonUtils.convertDpToPixel(parent.context, 16f)
                            setMargins(p, p, p, p)
                        }
                    }.let {
                        EmptyViewHolder(it)
                    }
                }
            }
        }

        /**
         * This follows the same remove, assign, insert pattern as the loading setter. For example,
         * going from 2 devices to an empty list while not loading removes 2 rows and inserts 1
         * empty row.
         */
        fun updateItemList(value: List<Device>) {
            notifyItemRangeRemoved(0, itemCount)
            itemList = value
            notifyItemRangeInserted(0, itemCount)
        }

        private enum class ViewType {
            Item,
            Empty,
            Placeholder,
            ;

            companion object {
                /**
                 * This indexes values() by ordinal, so an int outside 0..2 throws an index
                 * exception.
                 */
                fun get(idx: Int) = values()[idx]
            }
        }

        class ItemViewHolder(val binding: ItemDownloadDeviceBinding) : RecyclerView.ViewHolder(binding.root)
        class PlaceholderViewHolder(val binding: ItemFullSizeLoadingBinding) : RecyclerView.ViewHolder(binding.root)
        class EmptyViewHolder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView)
    }
}
