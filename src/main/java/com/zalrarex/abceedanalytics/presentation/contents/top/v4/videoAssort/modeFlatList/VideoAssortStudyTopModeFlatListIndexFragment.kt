/*
 * A bottom sheet that lists video scenes as thumbnail-and-title rows and reports which one the
 * user picks. When its view is created, it combines the activity's thumbnail list and filtered
 * content list and builds items through
 * VideoAssortStudyTopModeFlatListAdapter.generateItemDataList. It keeps only the scene items and
 * hands them to the nested SceneListAdapter. A tap on a row passes that scene's partNum up through
 * the adapter's listener to the fragment's listener, then closes the sheet.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeFlatList

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortStudyTopModeFlatListIndexBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoAssortStudyTopModeFlatListIndexBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso

class VideoAssortStudyTopModeFlatListIndexFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(): VideoAssortStudyTopModeFlatListIndexFragment =
            VideoAssortStudyTopModeFlatListIndexFragment()
    }

    /**
     * Built lazily on first use in onViewCreated. The caller's listener is told of the pick before
     * dismiss runs; if no listener is set, the pick is dropped but the sheet still closes.
     */
    private val adapter: SceneListAdapter by lazy {
        SceneListAdapter().apply {
            listener = object : SceneListAdapter.Listener {
                override fun onClickItem(focusPartNum: Int) {
                    this@VideoAssortStudyTopModeFlatListIndexFragment.listener?.onClickItem(
                        focusPartNum
                    )
                    this@VideoAssortStudyTopModeFlatListIndexFragment.dismiss()
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so the sheet reads the same lists as the screen that opened it.
     */
    private val vm: StudyTopBaseViewModel by activityViewModels()

    /**
     * Inflated once, with no parent, from the fragment's layoutInflater. Every onCreateView
     * returns this same root, so the view tree lives as long as the fragment.
     */
    val binding: FragmentVideoAssortStudyTopModeFlatListIndexBinding by lazy {
        FragmentVideoAssortStudyTopModeFlatListIndexBinding.inflate(
            layoutInflater
        )
    }

    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            videoAssortStudyTopModeFlatListIndexList.adapter = adapter
            videoAssortStudyTopModeFlatListIndexList.addItemDecoration(
                CenterDividerItemDecoration(requireContext())
            )
        }

        // Observed with viewLifecycleOwner, so updates stop when the sheet's view is destroyed.
        // Each emission rebuilds the whole list.
        LiveDataTransformations.combineLatest(vm.thumbnailList, vm.filteredContentList)
            .observe(viewLifecycleOwner) { param ->
                val (thumbnailList, scriptSceneList) = param
                val itemList =
                    VideoAssortStudyTopModeFlatListAdapter.generateItemDataList(
                        thumbnailList,
                        scriptSceneList
                    )
                // generateItemDataList can yield other item kinds. Only StudyTopSceneItem entries
                // are shown here, because only they carry the partNum and thumbnail a row needs.
                adapter.setItemList(itemList.filterIsInstance<VideoAssortStudyTopModeFlatListAdapter.StudyTopSceneItem>())
            }
    }


    interface Listener {
        fun onClickItem(focusPartNum: Int)
    }

    /**
     * Holds its own copy of the scene items and reports taps by partNum. onCreateViewHolder only
     * ever creates SceneViewHolder, so the else branch in onBindViewHolder is never reached.
     */
    class SceneListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val itemList: ArrayList<VideoAssortStudyTopModeFlatListAdapter.StudyTopSceneItem> =
            ArrayList()
        var listener: Listener? = null

        interface Listener {
            fun onClickItem(focusPartNum: Int)
        }

        inner class SceneViewHolder(val binding: ItemVideoAssortStudyTopModeFlatListIndexBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: VideoAssortStudyTopModeFlatListAdapter.StudyTopSceneItem) {
                binding.itemVideoAssortTopModeFlatListTitle.text = item.title
                // A target height of 0 lets Picasso scale the height to keep the image's aspect
                // ratio at a width of 128dp.
                Picasso.get()
                    .load(item.thumbnail)
                    .resize(CommonUtils.convertDpToPixel(binding.root.context, 128.0f), 0).into(binding.itemVideoAssortTopModeFlatListVideoImg)
            }
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SceneViewHolder -> {
                    // If position is past the end of the list, onBindViewHolder returns early and
                    // leaves the holder untouched.
                    itemList.getOrElse(position, { return }).let { sceneItem ->
                        holder.binding.root.setOnClickListener {
                            listener?.onClickItem(
                                sceneItem.partNum
                            )
                        }
                        holder.bind(sceneItem)
                    }
                }
                else -> {}
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding: ItemVideoAssortStudyTopModeFlatListIndexBinding =
                ItemVideoAssortStudyTopModeFlatListIndexBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return SceneViewHolder(binding)
        }

        fun setItemList(itemList: List<VideoAssortStudyTopModeFlatListAdapter.StudyTopSceneItem>) {
            // The diff must be computed before the old list is cleared, because clearing first
            // would make every row look new. Items match only when == holds, so any changed field
            // counts as a different item.
            val diffResult = RecyclerViewUtils.makeDiffResult(
                oldItemList = this.itemList,
                newItemList = itemList,
            ) { oldItem: VideoAssortStudyTopModeFlatListAdapter.StudyTopSceneItem, newItem: VideoAssortStudyTopModeFlatListAdapter.StudyTopSceneItem ->
                oldItem == newItem
            }
            // The backing list is replaced in place and only then are the updates dispatched, so
            // the adapter's counts agree with the diff.
            this.itemList.clear()
            this.itemList.addAll(itemList)
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
