/*
 * Shows a flat list in which each part's scene header (title plus thumbnail) is followed by its
 * phrase rows. The companion builds that list from contents and thumbnails. setItemList diffs it
 * against the current list and then applies it. Phrase rows report taps back through the
 * assignable listener. The listener can toggle a phrase between ACQUIRED, NEED_REVIEW and
 * UNANSWERED, or open the phrase itself.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeFlatList

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.ItemVideoAssortStudyTopModeFlatListPhraseBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoAssortStudyTopModeFlatListSceneBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.squareup.picasso.Picasso

class VideoAssortStudyTopModeFlatListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for the adapter; replace it through setItemList so that RecyclerView receives
     * matching change notifications.
     */
    val itemList: MutableList<ItemData> = mutableListOf()

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * A position with no item falls through to Scene, since only a StudyTopPhraseItem maps to
     * Phrase.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemList.getOrNull(position)
        return (if (item is StudyTopPhraseItem) ViewType.Phrase else ViewType.Scene).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose item has the other type is left unbound instead of being force-cast.
        if (holder is SceneViewHolder) {
            val item = itemList.getOrNull(position) as? StudyTopSceneItem ?: return
            holder.bind(item)
        } else if (holder is PhraseViewHolder) {
            val item = itemList.getOrNull(position) as? StudyTopPhraseItem ?: return
            holder.bind(item)
            // Listeners are set again on every bind and capture this item, so a recycled holder
            // always acts on its current phrase.
            holder.binding.acquireBtn.setOnClickListener {
                val acquireStatus = item.content.acquire_status
                // Toggles: tapping acquire on an ACQUIRED phrase sends UNANSWERED, and any other
                // status sends ACQUIRED.
                val setStatus =
                    if (acquireStatus == AcquiredStatusType.ACQUIRED)
                        AcquiredStatusType.UNANSWERED
                    else
                        AcquiredStatusType.ACQUIRED
                listener?.onClickAcquiredStatus(item.content, setStatus)
            }

            holder.binding.needReviewBtn.setOnClickListener {
                val acquireStatus = item.content.acquire_status
                // Same toggle for the review button: NEED_REVIEW goes back to UNANSWERED, and
                // anything else becomes NEED_REVIEW.
                val setStatus =
                    if (acquireStatus == AcquiredStatusType.NEED_REVIEW)
                        AcquiredStatusType.UNANSWERED
                    else
                        AcquiredStatusType.NEED_REVIEW
                listener?.onClickAcquiredStatus(item.content, setStatus)
            }

            holder.binding.root.setOnClickListener {
                listener?.onClickItem(item.content)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder =
            if (viewType == ViewType.Phrase.ordinal) {
                val binding = ItemVideoAssortStudyTopModeFlatListPhraseBinding.inflate(inflater, parent, false)
                PhraseViewHolder(binding)
            } else {
                val binding = ItemVideoAssortStudyTopModeFlatListSceneBinding.inflate(inflater, parent, false)
                SceneViewHolder(binding)
            }
        return holder
    }

    fun setItemList(itemList: List<ItemData>) {
        // Snapshot the current items before clearing, because the diff callback reads the old list
        // after the field has already been replaced.
        val oldItemList = this.itemList.toList()
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldItemList.size
            }

            override fun getNewListSize(): Int {
                // Here itemList is the parameter (the new list), which shadows the field.
                return itemList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldItemList.getOrNull(oldItemPosition) ?: return false
                val new = itemList.getOrNull(newItemPosition) ?: return false
                return if (old is StudyTopSceneItem && new is StudyTopSceneItem)
                    old == new
                else if (old is StudyTopPhraseItem && new is StudyTopPhraseItem)
                    // A change in acquire_status makes the two phrases different items, so the row
                    // is removed and reinserted rather than updated in place.
                    old.content.replacedUniqueId == new.content.replacedUniqueId && old.content.acquire_status == new.content.acquire_status
                else
                    false
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldItemList.getOrNull(oldItemPosition) ?: return false
                val new = itemList.getOrNull(newItemPosition) ?: return false
                return if (old is StudyTopSceneItem && new is StudyTopSceneItem)
                    old == new
                else if (old is StudyTopPhraseItem && new is StudyTopPhraseItem)
                    // Only reached for rows already judged the same item, so the id check alone
                    // decides whether they rebind.
                    old.content.replacedUniqueId == new.content.replacedUniqueId
                else
                    false
            }
        }, true)
        this.itemList.clear()
        this.itemList.addAll(itemList)
        // Dispatch only after the field holds the new list, because the notified rebinds read
        // itemList.
        diffResult.dispatchUpdatesTo(this)
    }

    var listener: Listener? = null

    interface Listener {
        fun onChangeSwitch(isOn: Boolean)
        fun onClickAcquiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType)
        fun onClickItem(content: ContentsStatusViewModel)
    }

    inner class PhraseViewHolder(val binding: ItemVideoAssortStudyTopModeFlatListPhraseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StudyTopPhraseItem) {
            // tvSub is set to VISIBLE on every bind, so a recycled view that hid it elsewhere
            // shows it again.
            binding.itemVideoAssortTopModeFlatListPhraseTitle.text = item.content.detail.question_title
            binding.tvSub.visibility = View.VISIBLE
            binding.tvSub.text = item.content.detail.name_part

            // The two buttons act as a pair: at most one is selected, and UNANSWERED clears both.
            when (item.content.acquire_status) {
                AcquiredStatusType.ACQUIRED -> {
                    binding.acquireBtn.isSelected = true
                    binding.needReviewBtn.isSelected = false
                }
                AcquiredStatusType.NEED_REVIEW -> {
                    binding.acquireBtn.isSelected = false
                    binding.needReviewBtn.isSelected = true
                }
                AcquiredStatusType.UNANSWERED -> {
                    binding.acquireBtn.isSelected = false
                    binding.needReviewBtn.isSelected = false
                }
            }
        }
    }

    inner class SceneViewHolder(val binding: ItemVideoAssortStudyTopModeFlatListSceneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StudyTopSceneItem) {
            binding.itemVideoAssortTopModeFlatListSceneTitle.text = item.title

            Picasso
                .get()
                .load(item.thumbnail)
                .resize(CommonUtils.convertDpToPixel(binding.root.context, 128f), 0)
                .into(binding.itemVideoAssortTopModeFlatListSceneVideoImg)
        }
    }

    /**
     * Sealed, so every row is either a scene header or a phrase.
     */
    sealed class ItemData

    // シーン
    data class StudyTopSceneItem(
        val partNum: Int,
        val thumbnail: Uri?,
        val title: String?,
    ) : ItemData()

    // フレーズ
    data class StudyTopPhraseItem(
        val content: ContentsStatusViewModel,
    ) : ItemData()

    private enum class ViewType {
        Phrase,
        Scene;

        companion object {
            fun get(idx: Int): ViewType = values()[idx]
        }
    }

    companion object {
        /**
         * Example: contents A(part 1), B(part 2) and C(part 1) group as [A, C] and [B]. That gives
         * Scene1, A, C, Scene2, B, in order of each part's first appearance.
         */
        fun generateItemDataList(
            thumbnailList: List<StudyTopBaseViewModel.ThumbnailData>,
            contentList: List<ContentsStatusViewModel>,
        ): List<ItemData> {
            // パートに含まれるコンテンツをグループ化 (パートの表示順は受け取った順のまま)
            return contentList
                .asSequence()
                .groupBy { it.part }
                .map { entry -> entry.value }
                .map { contentsInPart ->
                    // パートに対応したシーンを取得
                    val sceneItem = thumbnailList
                        .find {
                            // A part's scene is found by matching the first content's num_part
                            // against each thumbnail's partNum; the first match wins.
                            contentsInPart.firstOrNull()?.num_part == it.partNum
                        }
                        ?.let {
                            // シーン
                            StudyTopSceneItem(
                                partNum = contentsInPart.firstOrNull()?.part?.num_part ?: -1,
                                thumbnail = it.url,
                                title = contentsInPart.firstOrNull()?.part?.name_part,
                            )
                        }

                    // When no thumbnail matches, sceneItem is null and filterNotNull drops it, so
                    // that part's phrases appear with no header.
                    listOf(sceneItem).plus(
                        contentsInPart.map {
                            // フレーズ
                            StudyTopPhraseItem(it)
                        }
                    )
                }
                .flatten()
                .filterNotNull()
                .toList()
        }
    }
}
