/*
 * Shows drama seasons in a bottom sheet and reports the id_book of the tapped season through
 * Listener. The season list comes from a view model shared with the parent fragment, so this sheet
 * must be shown as a child fragment. Each time seasonList emits, a new SeasonSelectionListAdapter
 * is built and filled through setData. Its position-based click is then mapped back to the emitted
 * list. The adapter diffs by id_book before replacing its own copy, then binds each row's title.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.FragmentFramaSeasonSelectionBinding
import com.zalrarex.abceedanalytics.databinding.ItemDramaSeasonSelectionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeason
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DramaSeasonSelectionSheetFragment : BottomSheetDialogFragment() {
    companion object {

        fun newInstance(
        ): DramaSeasonSelectionSheetFragment {
            return DramaSeasonSelectionSheetFragment()
        }
    }

    interface Listener {
        fun onClickItem(idBook: String)
    }

    /**
     * The host sets this; while it is null, taps on a season do nothing.
     */
    var listener: Listener? = null

    /**
     * Inflated once on first access, so onCreateView returns the same root and ignores the
     * inflater and container it is given.
     */
    private val binding: FragmentFramaSeasonSelectionBinding by lazy {
        FragmentFramaSeasonSelectionBinding.inflate(layoutInflater)
    }

    // The view model is shared with the parent fragment
    private val vm: DramaDetailViewModel by viewModels({requireParentFragment()})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val seasonList = vm.seasonList
        // Tied to viewLifecycleOwner, so updates stop once the sheet's view is destroyed; every
        // emission installs a fresh adapter.
        seasonList.observe(viewLifecycleOwner) { list ->
            binding.dramaSeasonList.adapter = SeasonSelectionListAdapter().also {
                it.setData(seasonList = list)
                it.onClickItemListener = object : SeasonSelectionListAdapter.OnClickItemListener {
                    override fun onClickItem(position: Int) {
                        // getOrNull turns a position outside the emitted list into no action; for
                        // example, position 3 on a three-season list gives null.
                        val season = list.getOrNull(position)
                        if (season != null) {
                            listener?.onClickItem(idBook = season.id_book)
                        }
                    }
                }
            }
        }
    }

    class SeasonSelectionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val seasonList = mutableListOf<DramaSeason>()

        fun setData(seasonList: List<DramaSeason>) {
            // The diff must be taken before the old contents are cleared; two seasons with the
            // same id_book count as the same item.
            val diffResult = RecyclerViewUtils.makeDiffResult(
                oldItemList = this.seasonList,
                newItemList = seasonList,
            ) { old, new ->
                old.id_book == new.id_book
            }

            // The list is swapped before dispatchUpdatesTo, so getItemCount already reports the
            // new size when the updates are applied.
            this.seasonList.clear()
            this.seasonList.addAll(seasonList)

            diffResult.dispatchUpdatesTo(this)
        }

        override fun getItemCount(): Int {
            return seasonList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            return ViewHolder(
                binding = ItemDramaSeasonSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val season = seasonList[position]
            // Only this adapter's ViewHolder gets the title, but the click listener below is
            // attached to any holder.
            if ( holder is ViewHolder) {
                holder.bind(season = season)
            }

            holder.itemView.setOnClickListener {
                // Only the position is passed on; the fragment turns it into a season from its own
                // list.
                onClickItemListener?.onClickItem(position = position)
            }
        }

        var onClickItemListener: OnClickItemListener? = null

        interface OnClickItemListener {
            fun onClickItem(position: Int)
        }

        inner class ViewHolder(val binding: ItemDramaSeasonSelectionBinding): RecyclerView.ViewHolder(binding.root) {

            fun bind(season: DramaSeason) {
                binding.dramaSeasonSelectionLabel.text = season.title
            }
        }
    }
}
