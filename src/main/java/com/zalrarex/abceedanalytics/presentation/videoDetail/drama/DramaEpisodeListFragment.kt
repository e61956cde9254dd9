/*
 * Shows the episodes of a drama season as a list inside a parent fragment, sharing the parent's
 * DramaDetailViewModel. onViewCreated combines the episode list with the device-registration flag
 * and feeds both to the adapter. It also works out each row's download badge from whether
 * MovieContentHelper holds a cache for that idTest. Row taps go through the adapter's
 * OnClickListener back to this fragment, which forwards them to the parent Listener, posts a
 * fragment result carrying a study Intent, starts the TalkCafe screen, or posts a download event
 * on EventBus. Download callbacks from MovieContentHelper update the adapter's per-idTest status
 * map, and each change rebinds only that row's download button.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentDramaEpisodeListBinding
import com.zalrarex.abceedanalytics.databinding.ItemDramaEpisodeBinding
import com.zalrarex.abceedanalytics.di.ApplicationScope
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract.ContractType
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeEntryArgs
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopActivity
import com.zalrarex.abceedanalytics.ui.view.DownloadViewState
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.getParcelableCompat
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DramaEpisodeListFragment : Hilt_DramaEpisodeListFragment() {
    companion object {
        /**
         * Bundle key for the study Intent inside the fragment result. It is private, so receivers
         * read the Intent through getFragmentResultIntent.
         */
        private const val FRAGMENT_RESULT_KEY_INTENT = "FRAGMENT_RESULT_KEY_INTENT"
        /**
         * Request key for the result posted on parentFragmentManager. A result listener registered
         * there under this key receives the Intent for the study screen that should be opened.
         */
        const val FRAGMENT_RESULT_REQ_LAUNCH_STUDY = "FRAGMENT_RESULT_REQ_LAUNCH_STUDY"

        /**
         * Returns the Intent that the play or phrase-study handlers put in the result bundle, or
         * null when the bundle lacks that key.
         */
        fun getFragmentResultIntent(bundle: Bundle): Intent? {
            return bundle.getParcelableCompat(
                FRAGMENT_RESULT_KEY_INTENT,
                Intent::class.java,
            )
        }
    }

    /**
     * Inflated once, lazily, and kept for the fragment's whole lifetime rather than per view.
     * onCreateView returns this same root each time it is called.
     */
    val binding by lazy { FragmentDramaEpisodeListBinding.inflate(layoutInflater) }
    /**
     * Scoped to the parent fragment, so this list reads the same DramaDetailViewModel instance as
     * its parent. requireParentFragment throws if the fragment is not nested in another fragment.
     */
    private val vm by viewModels<DramaDetailViewModel>({ requireParentFragment() })
    private val episodeListAdapter by lazy {
        DramaEpisodeListAdapter()
    }
    /**
     * Lazy because viewLifecycleOwner can only be read once a view exists. Its first use is inside
     * onViewCreated.
     */
    private val movieContentHelper by lazy {
        MovieContentHelper(
            ToeicApplication.getsInstance()!!,
            viewLifecycleOwner,
        )
    }

    /**
     * Application-scoped, so the action-log coroutine launched on a TalkCafe tap is not cancelled
     * when this fragment goes away.
     */
    @Inject
    @ApplicationScope
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var actionLogUseCase: ActionLogUseCase

    /**
     * Set only when the parent fragment implements Listener. Every forward uses a safe call, so
     * with no such parent those taps do nothing.
     */
    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): RelativeLayout {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parent = parentFragment
        if (parent is Listener) {
            listener = parent
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when the fragment is not attached. The captured context is later used by
        // the click handlers to build Intents and the delete dialog.
        val context = context ?: return
        binding.dramaEpisodeList.adapter = episodeListAdapter
        // Turning off change animations keeps a row from cross-fading each time notifyItemChanged
        // delivers a download payload.
        binding.dramaEpisodeList.itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        // The list does not take part in nested scrolling with its ancestors.
        binding.dramaEpisodeList.isNestedScrollingEnabled = false

        // Emits a pair whenever either source changes. Download badges are therefore recomputed
        // when the registration flag changes, not only when the episodes change.
        val episodeListWithIsDeviceRegistered =
            LiveDataTransformations.combineLatest(
                vm.episodeViewDataList,
                vm.isDeviceRegistered,
            )
        // distinctUntilChanged drops a pair equal to the previous one, so identical data does not
        // rerun the diff or the cache checks.
        episodeListWithIsDeviceRegistered
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (episodeList, isDeviceRegistered) ->
                episodeListAdapter.setData(episodeList)
                // Runs after setData, so each idTest is already in the adapter's list;
                // setDownloadStatus ignores ids that are not in it.
                episodeList.forEach {
                    val hasCache = movieContentHelper.hasCache(it.idTest)
                    // A null registration flag counts as unregistered. For example, cached with a
                    // null or false flag gives Caution, cached with true gives Completed, and no
                    // cache gives None whatever the flag is.
                    val downloadViewState = when {
                        // キャッシュあり, 端末未登録
                        hasCache && isDeviceRegistered != true -> DownloadViewState.Caution

                        // キャッシュあり, 端末登録申請済み
                        hasCache -> DownloadViewState.Completed

                        // キャッシュなし
                        else -> DownloadViewState.None
                    }
                    // The adapter skips a status equal to the one it already holds, so repeated
                    // emissions do not rebind rows.
                    episodeListAdapter.setDownloadStatus(it.idTest, downloadViewState)
                }
            }

        episodeListAdapter.onClickListener = object : DramaEpisodeListAdapter.OnClickListener {
            override fun onClickViewHolder(position: Int) {
                listener?.onToggleEpisode(position)
            }

            override fun onClickPlayBtn(position: Int) {
                // A row that was removed or is still pending layout reports NO_POSITION, which
                // getOrNull drops.
                val episode = vm.episodeViewDataList.value?.getOrNull(position)
                if (episode == null) return
                // A locked episode goes to the parent's subscription prompt instead of starting
                // playback.
                val isAvailable = episode.episodeContract.canUseContent()
                if (!isAvailable) {
                    listener?.onClickEpisodeSubscribePro(position)
                    return
                }

                // Passes the episode's lastPositionMs so the study screen receives the saved
                // position.
                val intent = MoviePhraseStudyActivity.createDramaIntent(
                    context,
                    episode.idTest,
                    null,
                    null,
                    episode.lastPositionMs,
                )
                // The Intent is not started here. It is handed to whoever listens on
                // parentFragmentManager under FRAGMENT_RESULT_REQ_LAUNCH_STUDY, and that receiver
                // reads it back with getFragmentResultIntent.
                parentFragmentManager.setFragmentResult(
                    FRAGMENT_RESULT_REQ_LAUNCH_STUDY,
                    bundleOf(
                        FRAGMENT_RESULT_KEY_INTENT to intent,
                    ),
                )
            }

            override fun onClickStartPhraseStudyBtn(position: Int) {
                // Same lookup as the play handler: a NO_POSITION (-1) or stale index yields null
                // and the tap is ignored.
                val episode = vm.episodeViewDataList.value?.getOrNull(position)
                if (episode == null) return
                val isAvailable = episode.episodeContract.canUseContent()
                if (!isAvailable) {
                    listener?.onClickEpisodeSubscribePro(position)
                    return
                }

                val phraseLearningInfo = episode.phraseLearningInfo
                // When there is no phrase learning info, the tap does nothing, even after passing
                // the contract check.
                if (phraseLearningInfo != null) {
                    val intent = VideoPhraseStudyTopActivity.createIntent(
                        context,
                        phraseLearningInfo.episodeIdTest,
                    )
                    parentFragmentManager.setFragmentResult(
                        FRAGMENT_RESULT_REQ_LAUNCH_STUDY,
                        bundleOf(
                            FRAGMENT_RESULT_KEY_INTENT to intent,
                        ),
                    )
                }
            }

            override fun onClickTalkCafeBtn(position: Int) {
                // Unlike play and phrase study, there is no contract check here. bind shows this
                // button only for delivered episodes.
                val episode = vm.episodeViewDataList.value?.getOrNull(position)
                if (episode == null) return

                // The log is sent without being awaited; the activity starts at once while the
                // coroutine runs in appScope.
                appScope.launch { actionLogUseCase.sendTapTalkCafeActionLog(episode.idTest) }

                // dramaKey is null while vm.dramaSeason has no value or no drama.
                startActivity(
                    TalkCafeEntryArgs.dramaEpisode(
                        idTest = episode.idTest,
                        dramaKey = vm.dramaSeason.value?.drama?.drama_key,
                    ).toIntent(context),
                )
            }

            override fun onClickMenu(menuItem: VideoMenuItemType, position: Int) {
                val episode = vm.episodeViewDataList.value?.getOrNull(position)
                if (episode == null) return

                // Only Download, Purchase and Vocabulary act here. Favorite, Other and Placeholder
                // fall into the else branch and are ignored.
                when (menuItem) {
                    is VideoMenuItemType.Download -> {
                        // Read from the adapter's status map. It is null when no status has been
                        // recorded for this idTest yet.
                        val downloadStatus =
                            episodeListAdapter.getDownloadStatus(episode.idTest)
                        when (downloadStatus) {
                            // Caution (cached on an unregistered device) is treated like None, so
                            // the tap requests a fresh download. This fragment only posts the
                            // event; the EventBus subscriber does the work.
                            DownloadViewState.None, DownloadViewState.Caution -> {
                                EventBus.getDefault().post(
                                    Event.StartDownloadVideo(
                                        episode.idTest,
                                    ),
                                )
                            }

                            // An in-progress download can also be deleted. Confirming calls
                            // removeCache, and the listener's onRemoved callback then resets the
                            // row to None.
                            DownloadViewState.Downloading, DownloadViewState.Completed -> {
                                AlertDialog.Builder(context)
                                    .setTitle("ダウンロードを削除します。")
                                    .setMessage("よろしいですか？")
                                    .setPositiveButton(R.string.yes) { _, _ ->
                                        movieContentHelper.removeCache(
                                            episode.idTest,
                                        )
                                    }
                                    .setNegativeButton(R.string.no) { _, _ ->

                                    }.show()
                            }

                            // No recorded status, for example before the first observer emission,
                            // so the tap is ignored.
                            null -> {
                            }
                        }
                    }

                    VideoMenuItemType.Purchase -> {
                        listener?.onClickEpisodeSinglePurchase(position)
                    }

                    VideoMenuItemType.Vocabulary -> {
                        listener?.onClickEpisodeVocab(position)
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        // Every callback identifies the row by downloadId, which the adapter matches against each
        // episode's idTest.
        movieContentHelper.setDownloadListener(
            object : MovieContentHelper.ProgressListener {
                // Sets progress to 0 first, then status to None. When an entry already exists, the
                // first call keeps its old status, so this can produce two row notifications.
                private fun reset(downloadId: String) {
                    episodeListAdapter.setDownloadProgress(downloadId, 0f)
                    episodeListAdapter.setDownloadStatus(downloadId, DownloadViewState.None)
                }

                override fun onProgress(
                    downloadId: String,
                    bytesDownloaded: Long,
                    percentDownloaded: Float,
                    urlList: List<Uri>,
                ) {
                    // Progress is ignored for ids with no entry in the adapter's status map. The
                    // observer creates an entry for each listed episode, so this mainly filters
                    // ids outside the list.
                    val beforePercent = episodeListAdapter.getDownloadProgress(downloadId) ?: return
                    // Note: percentDownloadedは随時更新で99.9%とかの可能性がある
                    val newPercent = floor(percentDownloaded).toFloat() / 100f

                    // 0, 1は除外, 値が更新されているときのみ反映する
                    if (newPercent != 0f && newPercent != 1f && beforePercent != newPercent) {
                        episodeListAdapter.setDownloadProgress(
                            downloadId,
                            newPercent,
                        )
                    }
                    // The status is set to Downloading on every progress callback, even when the
                    // percent was skipped. The adapter drops it when the row is already
                    // Downloading.
                    episodeListAdapter.setDownloadStatus(
                        downloadId,
                        DownloadViewState.Downloading,
                    )
                }

                override fun onCompleted(
                    downloadId: String,
                    bytesDownloaded: Long,
                    percentDownloaded: Float,
                    urlList: List<Uri>,
                ) {
                    // 1.0で最終更新
                    episodeListAdapter.setDownloadProgress(downloadId, 1f)
                    // Set after the progress, so the final state is Completed regardless of what
                    // setDownloadProgress inferred.
                    episodeListAdapter.setDownloadStatus(downloadId, DownloadViewState.Completed)
                }

                override fun onRemoved(downloadId: String, urlList: List<Uri>) {
                    reset(downloadId)
                }

                // Errors reset the row the same way removal does: the button returns to None with
                // 0 progress.
                override fun onError(downloadId: String, e: Exception) {
                    reset(downloadId)
                }
            },
        )
    }

    /**
     * Holds its own copy of the episodes plus a map from idTest to download state kept apart from
     * the episode data. Download state therefore survives setData, and status changes reach rows
     * as partial-bind payloads.
     */
    class DramaEpisodeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val episodeList = arrayListOf<EpisodeViewData>()
        var onClickListener: OnClickListener? = null
        /**
         * Entries are never removed. An idTest that leaves the list keeps its entry, while the
         * setters skip ids that are not in the current list.
         */
        private val idTestToDownloadStatus =
            mutableMapOf<String, DownloadStatus>()

        /**
         * A data class, so the setters can use equality to suppress duplicate notifications. It is
         * also the payload type that the partial bind recognizes.
         */
        private data class DownloadStatus(
            val status: DownloadViewState,
            val progressPercent: Float,
        )

        interface OnClickListener {
            fun onClickViewHolder(position: Int)
            fun onClickPlayBtn(position: Int)
            fun onClickStartPhraseStudyBtn(position: Int)
            fun onClickTalkCafeBtn(position: Int)
            fun onClickMenu(menuItem: VideoMenuItemType, position: Int)
        }

        class ItemDramaEpisodeViewHolder(val binding: ItemDramaEpisodeBinding) :
            RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("SetTextI18n")
            fun bind(position: Int, episode: EpisodeViewData) {
                // 画像
                Picasso.get().load(episode.imageUrl)
                    .fit()
                    .centerCrop()
                    .into(binding.dramaEpisodeImg)
                // タイトル
                binding.dramaEpisodeTitle.text = "${position + 1}. ${episode.title}"
                // 和名
                binding.dramaEpisodeTitleJa.text = episode.titleJa

                // あらすじ
                binding.dramaEpisodeSummaryFull.text = episode.summary

                // 公開日、時間
                val pubilshedDate =
                    DateFormat.format("yyyy/MM/dd", episode.publishedDate)

                // playbackTime is split as seconds. For example, 3725 gives hour 1 and minute 2,
                // shown as "1時間2分", and 300 gives "5分". Leftover seconds are dropped, so anything
                // under 60 shows "0分".
                val hour = episode.playbackTime / 60 / 60
                val minute = (episode.playbackTime / 60) % 60

                val hourMinuteString = if (hour > 0) {
                    "${hour}時間${minute}分"
                } else {
                    "${minute}分"
                }

                binding.dramaEpisodePublishedDate.text =
                    "$pubilshedDate - $hourMinuteString"

                // 再生済の場合
                val lastPosition = episode.lastPosition.toInt().takeIf { it != 0 }
                if (lastPosition != null) {
                    binding.dramaEpisodeProgressBar.show()
                    binding.dramaEpisodeProgressBar.setMax(episode.playbackTime)
                    binding.dramaEpisodeProgressBar.progress = lastPosition
                } else {
                    binding.dramaEpisodeProgressBar.hide()
                }

                // effectiveContract alone decides the purchase-status label below.
                val lastContract = episode.episodeContract.effectiveContract

                // TalkCafeボタン
                binding.dramaEpisodeTalkCafeBtn.isVisible = episode.isDelivered

                // フレーズ学習進捗
                episode.phraseLearningInfo?.let {
                    binding.dramaEpisodeStartPhraseStudyBtn.apply {
                        isVisible = true
                        totalCount = it.questionCount
                        correctCount = it.clearQuestionCount
                        incorrectCount = it.incompleteQuestionCount
                    }
                } ?: run {
                    binding.dramaEpisodeStartPhraseStudyBtn.isVisible = false
                }

                // 画質情報
                binding.dramaEpisodeMovieQuality.apply {
                    // Hidden when qualityName is null.
                    isVisible = episode.qualityName != null
                    // 画質名
                    text = episode.qualityName
                }

                // 契約状態
                binding.dramaEpisodePurchaseStatus.text =
                    when (lastContract) {
                        ContractType.Subscription -> binding.root.context.getString(R.string.video_purchase_status_subscription)
                        ContractType.Rent -> binding.root.context.getString(R.string.video_purchase_status_rent)
                        ContractType.Purchase -> binding.root.context.getString(R.string.video_purchase_status_purchase)
                        // Restricted, None and a null contract leave the label without text.
                        ContractType.Restricted, ContractType.None, null -> null
                    }
                // The expanded flag lives on the episode object, so a recycled view restores the
                // right state on rebind.
                if (episode.isExpanded) {
                    expand()
                } else {
                    collapse()
                }
            }

            /**
             * Collapsed rows show the arrow, hide the menu and clip the summary to two lines.
             */
            fun collapse() {
                binding.dramaEpisodeExpandArrow.isVisible = true
                binding.dramaEpisodeMenuList.isVisible = false
                binding.dramaEpisodeSummaryFull.maxLines = 2
            }

            /**
             * Also clears the summary's click listener. onBindViewHolder sets it again right after
             * each bind.
             */
            fun expand() {
                binding.dramaEpisodeExpandArrow.isVisible = false
                binding.dramaEpisodeMenuList.isVisible = true
                binding.dramaEpisodeSummaryFull.maxLines = Int.MAX_VALUE
                binding.dramaEpisodeSummaryFull.setOnClickListener(null)
            }
        }

        /**
         * The diff is computed against the old contents before they are replaced, and dispatched
         * only after the swap. Rows rebound by the dispatch then read the new list. Rows are
         * matched by idTest and compared by equality.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(episodeList: List<EpisodeViewData>) {
            val diffResult: DiffUtil.DiffResult =
                RecyclerViewUtils.makeDiffResult(
                    this.episodeList,
                    episodeList,
                    sameItemComparator = { old, new -> old.idTest == new.idTest },
                    sameContentComparator = { oldItem, newItem -> oldItem == newItem },
                )

            this.episodeList.clear()
            this.episodeList.addAll(episodeList)
            diffResult.dispatchUpdatesTo(this)
        }

        /**
         * When no entry exists yet, the status is inferred from the percent: for example, a first
         * call with 0.5 stores Downloading at 0.5, 0 stores None and 1 stores Completed. An
         * existing entry keeps its status.
         */
        fun setDownloadProgress(idTest: String, percent: Float) {
            val index = episodeList.indexOfFirst { it.idTest == idTest }
            if (index < 0) return
            val status = idTestToDownloadStatus[idTest]

            // 更新されていない場合は通知しない
            val newStatus =
                status?.copy(progressPercent = percent) ?: DownloadStatus(
                    status = percentToDownloadViewState(percent),
                    progressPercent = percent,
                )
            // An unchanged entry causes no notification.
            if (idTestToDownloadStatus[idTest] == newStatus) return
            idTestToDownloadStatus[idTest] = newStatus

            // Passing the status as a payload lets the three-argument onBindViewHolder update only
            // the download button instead of running a full bind.
            notifyItemChanged(index, newStatus)
        }

        private fun percentToDownloadViewState(percent: Float): DownloadViewState {
            return if (percent == 0f) {
                DownloadViewState.None
            } else if (percent == 1f) {
                DownloadViewState.Completed
            } else {
                DownloadViewState.Downloading
            }
        }

        /**
         * A new entry starts with 0 progress; an existing entry keeps its progress.
         */
        fun setDownloadStatus(idTest: String, status: DownloadViewState) {
            val index = episodeList.indexOfFirst { it.idTest == idTest }
            if (index < 0) return

            val existStatus = idTestToDownloadStatus[idTest]
            val newStatus =
                existStatus?.copy(status = status) ?: DownloadStatus(
                    status = status,
                    progressPercent = 0F,
                )

            if (idTestToDownloadStatus[idTest] == newStatus) return
            idTestToDownloadStatus[idTest] = newStatus

            notifyItemChanged(index, newStatus)
        }

        /**
         * Null when the idTest has no entry. onProgress uses that null to ignore the callback.
         */
        fun getDownloadProgress(idTest: String): Float? {
            return idTestToDownloadStatus[idTest]?.progressPercent
        }

        fun getDownloadStatus(idTest: String): DownloadViewState? {
            return idTestToDownloadStatus[idTest]?.status
        }

        override fun getItemCount(): Int {
            return episodeList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val view =
                ItemDramaEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemDramaEpisodeViewHolder(view)
        }

        /**
         * A full bind sets the row's contents, installs every click listener again, and then
         * applies the stored download state, defaulting to None at 0 progress.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val episode = episodeList[position]

            if (holder is ItemDramaEpisodeViewHolder) {
                holder.bind(position, episode)
                // The expand handlers use the position captured at bind time.
                holder.binding.dramaEpisodeExpandArrow.setOnClickListener {
                    episode.isExpanded = true
                    holder.expand()
                    onClickListener?.onClickViewHolder(position)
                }
                holder.binding.dramaEpisodeSummaryFull.setOnClickListener {
                    episode.isExpanded = true
                    holder.expand()
                    onClickListener?.onClickViewHolder(position)
                }
                holder.binding.dramaEpisodeStartPhraseStudyBtn.setOnClickListener {
                    // bindingAdapterPosition can be NO_POSITION (-1). The fragment's handlers rely
                    // on getOrNull to drop that value.
                    onClickListener?.onClickStartPhraseStudyBtn(holder.bindingAdapterPosition)
                }
                // This is the only listener here that checks for NO_POSITION before forwarding.
                holder.binding.dramaEpisodeTalkCafeBtn.setThrottledOnClickListener {
                    val bindingAdapterPosition = holder.bindingAdapterPosition
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onClickListener?.onClickTalkCafeBtn(bindingAdapterPosition)
                    }
                }
                holder.binding.dramaEpisodePlayBtn.setThrottledOnClickListener {
                    onClickListener?.onClickPlayBtn(holder.bindingAdapterPosition)
                }
                holder.binding.downloadBtn.setOnClickListener {
                    onClickListener?.onClickMenu(VideoMenuItemType.Download(), holder.bindingAdapterPosition)
                }
                holder.binding.vocabularyBtn.setOnClickListener {
                    onClickListener?.onClickMenu(VideoMenuItemType.Vocabulary, holder.bindingAdapterPosition)
                }
                val status = idTestToDownloadStatus[episode.idTest]
                holder.binding.downloadBtn.downloadState = status?.status ?: DownloadViewState.None
                holder.binding.downloadBtn.percentProgress = status?.progressPercent ?: 0f
            }
        }

        /**
         * With no payloads it falls back to super, which performs the full bind. With payloads,
         * only DownloadStatus entries are applied, in order, so the last one wins, and no full
         * bind runs.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>,
        ) {
            if (payloads.none()) {
                super.onBindViewHolder(holder, position, payloads)
            }

            if (holder is ItemDramaEpisodeViewHolder) {
                payloads.forEach {
                    when (it) {
                        is DownloadStatus -> {
                            holder.binding.downloadBtn.downloadState = it.status
                            holder.binding.downloadBtn.percentProgress = it.progressPercent
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
        }
    }

    /**
     * Download is a data class with a default argument, so any two Download() values compare
     * equal. onClickMenu matches it with is and matches the objects by identity.
     */
    sealed class VideoMenuItemType {
        object Vocabulary : VideoMenuItemType()
        object Purchase : VideoMenuItemType()

        class Favorite(var isChecked: Boolean) : VideoMenuItemType()

        data class Download(val targetName: String? = null) : VideoMenuItemType()

        object Other : VideoMenuItemType()

        // プレースホルダ
        object Placeholder : VideoMenuItemType()
    }

    /**
     * Container for events posted on the default EventBus. StartDownloadVideo carries only the
     * idTest to download.
     */
    class Event {
        data class StartDownloadVideo(val idTest: String)
    }

    /**
     * Implemented by the parent fragment. Each position it receives is an adapter position in the
     * episode list.
     */
    interface Listener {
        /**
         * エピソードの詳細
         */
        fun onToggleEpisode(position: Int)

        /**
         * エピソードの単品購入
         */
        fun onClickEpisodeSinglePurchase(position: Int)

        /**
         * Called by the play and phrase-study handlers when the episode's contract does not allow
         * use.
         */
        fun onClickEpisodeSubscribePro(position: Int)

        /**
         * エピソードの語彙
         */
        fun onClickEpisodeVocab(position: Int)
    }
}
