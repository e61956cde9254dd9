/*
 * Shows the notice list screen from the activity-scoped NoticeViewModel, whose noticeData the
 * injected presenter fills and this fragment only observes. onViewCreated wires the buttons and
 * adapter, then either starts a shimmer and asks the presenter to fetch or shows the list it
 * already holds. One observer turns each emission into an error, empty or list state. Marking
 * notices read goes through updateReadAsMark, which waits on markResult for its own request id.
 * Closing and opening a detail are posted as NoticeEvent on the default EventBus rather than
 * handled here.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentNoticeListBinding
import com.zalrarex.abceedanalytics.databinding.ItemNoticeItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.notice.NoticeResource
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeMarkResult
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class NoticeListFragment : Hilt_NoticeListFragment() {

    /**
     * Inflated once per fragment instance and returned as the root in onCreateView, so every view
     * access goes through this same binding.
     */
    val binding by lazy { FragmentNoticeListBinding.inflate(layoutInflater) }

    /**
     * Scoped to the host activity, so fetched notices outlive this fragment's view and are shared
     * with anything else in that activity using the same model.
     */
    internal val vm: NoticeViewModel by activityViewModels()

    @Inject
    lateinit var presenter: NoticePresenter

    private var adapter: NoticeAdapter? = null

    /**
     * Holds the dialog currently on screen; showNetworkError checks it to avoid stacking a second
     * one, and each button or cancel path sets it back to null.
     */
    private var dialog: AlertDialog? = null

    companion object {
        fun newInstance() = NoticeListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.context?.let { context ->

            // 閉じるボタンを押した場合、リスト画面を閉じるイベントを送る。
            binding.noticeListCloseBtn.setOnClickListener {
                EventBus.getDefault().post(NoticeEvent.CloseView)
            }

            // 全件既読ボタンを押した場合、未読のお知らせを既読に変更
            binding.noticeListAllReadBtn.setOnClickListener {
                // Sends the id of every notice in the current list, read or unread, with skipError
                // false so a failure brings up the retry dialog.
                vm.noticeData?.value?.noticeList?.let {
                    updateReadAsMark(it.map { notice -> notice.id }, false)
                }
            }

            // リストの設定
            adapter = NoticeAdapter()
            // RecyclerViewのアダプターを設定
            binding.noticeListList.adapter = adapter

            // RecyclerViewのセパレーター設定
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the separator drawable can't be loaded, run returns from onViewCreated, so no
            // fetch or observer is set up and the list stays blank.
            ContextCompat.getDrawable(context, R.drawable.notice_list_item_separator)?.let {
                decoration.setDrawable(it)
                binding.noticeListList.addItemDecoration(decoration)
            } ?: run {
                // セパレーターを取得できない場合は以降の設定を行わない
                return
            }

            // ViewModelからデータを取得するための設定
            if (vm.noticeData == null) {
                // ViewModelのインジェクションで失敗している可能性が高い
                logError("Injection may have failed.")
                // List and shimmer are both hidden so only the dialog shows; its positive button
                // clears the field and posts CloseView to leave the screen.
                binding.noticeListListShimmer.visibility = View.GONE
                binding.noticeListList.visibility = View.GONE
                dialog = AlertDialog.Builder(context)
                    .setTitle(R.string.notice_all_read_dialog_error_title)
                    .setMessage(R.string.notice_list_init_failed_dialog_message)
                    .setPositiveButton(R.string.notice_list_init_failed_dialog_positive) { _, _ ->
                        dialog?.dismiss()
                        dialog = null
                        EventBus.getDefault().post(NoticeEvent.CloseView)
                    }
                    .show()
            } else {
                // インジェクションには失敗していない。
                // リストが未取得の場合、データ取得処理を勝手にやる。
                if (vm.noticeData?.value?.noticeList.isNullOrEmpty()) {
                    // データ取得中を示すレイヤの表示
                    binding.noticeListList.visibility = View.GONE
                    // シマーの開始
                    binding.noticeListListShimmer.visibility = View.VISIBLE
                    // Shimmerの開始
                    val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
                        .setDirection(1)
                    binding.noticeListListShimmer.setShimmer(shimmerBuilder.build())
                        .startShimmer()

                    // The shimmer keeps running until the observer below receives the next
                    // noticeData emission.
                    presenter.getNotice()
                } else {
                    // データは保持済みの為、リスト系の要素を全て表示。
                    binding.noticeListListShimmer.visibility = View.GONE
                    binding.noticeListList.visibility = View.VISIBLE
                }

                // データが更新された場合
                vm.noticeData?.observe(viewLifecycleOwner) { data ->
                    // データ取得中を示すレイヤの削除
                    binding.noticeListListShimmer.stopShimmer()
                    binding.noticeListListShimmer.visibility = View.GONE

                    // Every emission first hides all state views and disables the read-all button,
                    // so each branch below only turns on what it needs.
                    binding.noticeListNothing.visibility = View.GONE
                    binding.noticeListErrorLayout.root.visibility = View.GONE

                    // ボタンの有効・無効状態のリセット
                    binding.noticeListAllReadBtn.isEnabled = false

                    // A null list means the fetch failed, an empty list means there are no
                    // notices, and anything else is drawn as rows.
                    if (data.noticeList == null) {
                        // 通信エラーが発生したパターン
                        binding.noticeListErrorLayout.root.visibility = View.VISIBLE
                        // Installed again on each error emission; a view keeps one click listener,
                        // so the newest one replaces the old.
                        binding.noticeListErrorLayout.errorRetryBtn.setOnClickListener {
                            binding.noticeListErrorLayout.root.visibility = View.GONE
                            // リトライボタンが押された場合はお知らせを再取得
                            presenter.getNotice()
                            // RecyclerViewを非表示化してShimmer表示
                            binding.noticeListList.visibility = View.GONE
                            binding.noticeListListShimmer.visibility = View.VISIBLE
                            binding.noticeListListShimmer.startShimmer()
                        }
                    } else if (data.noticeList.isNullOrEmpty()) {
                        // お知らせがない場合("nothing.")が表示されるパターン
                        binding.noticeListNothing.visibility = View.VISIBLE
                    } else {
                        // データを正常に取得できた場合
                        binding.noticeListList.visibility = View.VISIBLE
                        // The adapter's rows are replaced wholesale on each successful emission,
                        // including after a mark-as-read changes the data.
                        adapter?.setData(NoticeData.convertFromApiResponse(data.noticeList))
                        // 既読ボタンのアクティブ判定
                        // 全件既読ボタンは、ひとつでも未読のお知らせが存在していれば有効化する。
                        var isEnableReadAllBtn = false
                        // Example: read flags [true, false, true] stop the loop at the second
                        // notice and enable the button, while all true leave it disabled.
                        if (data.noticeList.isNotEmpty()) {
                            for (notice in data.noticeList) {
                                if (!notice.is_read) {
                                    isEnableReadAllBtn = true
                                    break
                                }
                            }
                        }
                        binding.noticeListAllReadBtn.isEnabled = isEnableReadAllBtn
                    }
                }
            }
        }
    }

    // //////////////////////////////////////
    // Utils
    // //////////////////////////////////////
    internal fun hideProgress() {
        // Called here when a matching mark result arrives; showProgress is its private counterpart
        // used only by updateReadAsMark.
        binding.noticeListProgress.visibility = View.GONE
    }

    private fun showProgress() {
        binding.noticeListProgress.visibility = View.VISIBLE
    }

    /**
     * Does nothing while a dialog is already showing or when the fragment has no context, so
     * repeated failures produce one dialog.
     */
    internal fun showNetworkError(retryCallback: () -> Unit) {
        if (dialog == null) {
            context?.let { context ->
                dialog = AlertDialog.Builder(context)
                    .setTitle(R.string.notice_all_read_dialog_error_title)
                    .setMessage(R.string.notice_all_read_dialog_error_message)
                    .setPositiveButton(R.string.update_view_dialog_retry) { _, _ ->
                        retryCallback.invoke()
                        dialog = null
                    }
                    .setNegativeButton(R.string.common_cancel) { di, _ ->
                        di.cancel()
                        dialog = null
                    }
                    .setOnCancelListener {
                        dialog = null
                    }
                    .show()
            }
        }
    }

    /**
     * Disables read-all and shows progress, then observes markResult with the id that markAsRead
     * returned. Results carrying another request id are ignored, so overlapping calls each finish
     * on their own result. On a match the observer removes itself, hides progress and re-enables
     * the button whether or not unread notices remain.
     */
    internal fun updateReadAsMark(targetNoticeIds: List<Int>, skipError: Boolean) {
        binding.noticeListAllReadBtn.isEnabled = false
        showProgress()
        val uuid = presenter.markAsRead(targetNoticeIds)
        vm.markResult?.observe(viewLifecycleOwner, object : Observer<NoticeMarkResult> {
            override fun onChanged(result: NoticeMarkResult) {
                if (uuid == result.requestId) {
                    vm.markResult?.removeObserver(this)
                    hideProgress()
                    binding.noticeListAllReadBtn.isEnabled = true

                    if (!skipError) {
                        if (!result.isSuccess) {
                            // Retry reissues the same id list with errors shown, so a repeated
                            // failure opens the dialog again.
                            showNetworkError { updateReadAsMark(targetNoticeIds, false) }
                        }
                    }
                }
            }
        })
    }

    // //////////////////////////////////////
    // 通知詳細画面を表示
    // //////////////////////////////////////
    fun onNoticeItemClick(noticeId: Int) {
        // Posted before the read check, so the detail opens even for a notice that is already read
        // or absent from the current list.
        EventBus.getDefault().post(NoticeEvent.ShowDetail(noticeId))

        // 既読処理を実施
        val targetNotice = vm.noticeData?.value?.noticeList?.find { it.id == noticeId }
        if (targetNotice != null) {
            if (!targetNotice.is_read) {
                // skipError is true, so a failed mark on opening a notice stays silent and shows
                // no dialog.
                updateReadAsMark(listOf(noticeId), true)
            }
        }
    }

    // //////////////////////////////////////
    // Data Classes
    // //////////////////////////////////////
    /**
     * お知らせ情報を保持するデータクラス
     */
    data class NoticeData(
        val id: Int,
        val categoryName: String,
        val title: String,
        val deliveryDate: Date,
        val isRead: Boolean,
    ) {
        companion object {
            /**
             * Maps each API resource field for field, keeping list order, with delivery_at passed
             * straight through as the delivery Date.
             */
            fun convertFromApiResponse(notices: List<NoticeResource>): List<NoticeData> {
                return notices.map {
                    NoticeData(
                        it.id,
                        it.category_name,
                        it.title,
                        it.delivery_at,
                        it.is_read,
                    )
                }
            }
        }
    }

    // //////////////////////////////////////
    // Adapters
    // //////////////////////////////////////
    inner class NoticeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val data: ArrayList<NoticeData> = ArrayList()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is NoticeViewHolder) {
                val _data = data[position]
                holder.bind(_data)
                // The listener is replaced on every bind and captures that row's id, so a recycled
                // holder never reports the id of its previous row.
                holder.itemView.setOnClickListener {
                    // データのクリックイベントを通知
                    onNoticeItemClick(_data.id)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The fragment's context is used for inflation; attachToParent is false because
            // RecyclerView attaches the row itself.
            return NoticeViewHolder(
                ItemNoticeItemBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Copies the given list into the adapter's own list, then notifyDataSetChanged redraws
         * every row rather than animating changes.
         */
        fun setData(notices: List<NoticeData>) {
            data.clear()
            data.addAll(notices)
            notifyDataSetChanged()
        }

        inner class NoticeViewHolder(val binding: ItemNoticeItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(notice: NoticeData) {
                binding.apply {
                    noticeItemCategory.text = notice.categoryName
                    noticeItemDate.text = CommonUtils.convertDateToDaySlashMinString(notice.deliveryDate)
                    noticeItemTitle.text = notice.title
                    // The unread marker is shown only while isRead is false, and it is hidden
                    // again when a recycled row binds a read notice.
                    noticeItemUnread.visibility = if (notice.isRead) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
