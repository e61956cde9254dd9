/*
 * Shows a bottom sheet where the user picks a video quality and then one of the single purchases
 * offered at that quality. The purchase list arrives through the fragment arguments, and each
 * spinner row is one list entry, so a row's position is also its index in that list. A spinner
 * selection posts that entry's quality id to the view model. The view model's selectedQualityId
 * drives the filtered adapter contents. Tapping a row posts an OnSelectSinglePurchaseItem on the
 * default EventBus instead of calling back into the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forVideo

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoSinglePurchaseBinding
import com.zalrarex.abceedanalytics.databinding.ItemSubscriptionSingleVideoBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieSinglePurchase
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.toSpanned
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso
import com.jakewharton.rxbinding4.widget.itemSelections
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoSinglePurchaseFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_IMG_URI = "ARG_IMG_URI"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_PURCHASE_ITEM_LIST = "ARG_PURCHASE_ITEM_LIST"

        /**
         * The list is stored as an array because a Bundle holds it through putSerializable, and
         * onViewCreated reads it back with the same array type.
         */
        fun newInstance(videoImgUriString: String, videoTitle: String, purchaseList: List<MovieSinglePurchase>): VideoSinglePurchaseFragment {
            return VideoSinglePurchaseFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMG_URI, videoImgUriString)
                    putString(ARG_TITLE, videoTitle)
                    putSerializable(ARG_PURCHASE_ITEM_LIST, purchaseList.toTypedArray())
                }
            }
        }
    }

    class Event {
        data class OnSelectSinglePurchaseItem(val idProduct: String)
    }

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root each time it is
     * asked.
     */
    private val binding by lazy {
        FragmentVideoSinglePurchaseBinding.inflate(layoutInflater)
    }

    internal val vm: VideoPurchaseViewModel by viewModels()

    /**
     * Clicks leave through the global EventBus with the product id, so whatever handles the
     * purchase must be registered there.
     */
    private val itemListAdapter by lazy {
        PurchaseItemListAdapter().apply {
            listener = object : PurchaseItemListAdapter.Listener {
                override fun onClickItem(purchase: MovieSinglePurchase) {
                    EventBus.getDefault().post(Event.OnSelectSinglePurchaseItem(purchase.video_product_id))
                }
            }
        }
    }

    private val disposables = CompositeDisposable()

    /** Builds a spinner adapter that shows each row's label as styled text. */
    private fun createSpannedPickerAdapter(rows: List<Pair<Int, String>>): ArrayAdapter<Spanned> {
        val context = requireContext()
        // Rows keep the list order, which the spinner's selection handler relies on to map a
        // position back to an entry; the Int half of each pair is not used here.
        val items = rows.map { it.second.toSpanned() }.toMutableList()
        return ArrayAdapter<Spanned>(
            context,
            R.layout.layout_end_align_spinner_item,
            items
        ).apply {
            setDropDownViewResource(R.layout.layout_end_align_spinner_dropdown)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.videoPurchaseItemList.adapter = itemListAdapter

        // Each missing argument returns early, leaving the list adapter attached but empty and the
        // spinner without an adapter.
        val videoImgUri = arguments?.getString(ARG_IMG_URI)?.toUri()
        if (videoImgUri == null) {
            return
        }

        val videoTile = arguments?.getString(ARG_TITLE)
        if (videoTile == null) {
            return
        }

        val purchaseList =
            arguments?.getSerializableCompat(ARG_PURCHASE_ITEM_LIST, Array<MovieSinglePurchase>::class.java)
                ?.toList() ?: return

        binding.videoPurchaseQualitySpinner.adapter =
            createSpannedPickerAdapter(purchaseList.map { it.quality_id to it.quality_name })
        // RxBinding emits the current position on subscribe as well as on each change; getOrNull
        // drops positions outside the list, such as the invalid position of an empty spinner.
        binding.videoPurchaseQualitySpinner.itemSelections().subscribe {
            val purchase = purchaseList.getOrNull(it) ?: return@subscribe
            vm.postSelectedQualityId(purchase.quality_id)
        }.also { it.addTo(disposables) }

        // Preselect the quality with the highest resolution
        val maxQualityPurchase = purchaseList.maxByOrNull {
            it.pixels
        }
        if (maxQualityPurchase != null) {
            vm.postSelectedQualityId(maxQualityPurchase.quality_id)
        }

        // Shows every purchase whose quality_id matches, so two entries sharing a quality both
        // appear. For example, with A and B at q1 and C at q2, choosing q1 lists A and B.
        vm.selectedQualityId.observe(viewLifecycleOwner) {
            itemListAdapter.setData(
                purchaseList.filter { subItem -> subItem.quality_id == it }
            )
        }

        // A width of 0 lets Picasso keep the aspect ratio while scaling to a 54 dp height
        // converted to pixels.
        Picasso.get().load(videoImgUri)
            .resize(0, CommonUtils.convertDpToPixel(context, 54f))
            .into(binding.videoPurchasePreviewImg)

        binding.videoPurchaseTitle.text = videoTile

        binding.videoPurchaseExplanationOfExpirationDate.visibility = View.INVISIBLE
    }

    internal class PurchaseItemListAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val itemList = mutableListOf<MovieSinglePurchase>()
        var listener: Listener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemSubscriptionSingleVideoBinding =
                ItemSubscriptionSingleVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PlanViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PlanViewHolder) {
                val item = itemList[position]
                holder.bind(item)
                // The listener is set again on every bind so a recycled holder reports the item it
                // currently shows, not the one it was created for.
                holder.binding.root.setOnClickListener {
                    listener?.onClickItem(item)
                }
            }
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        /**
         * Copies the entries into the adapter's own list, so later changes to the caller's list do
         * not affect it, then redraws every row.
         */
        fun setData(itemList: List<MovieSinglePurchase>) {
            this.itemList.clear()
            this.itemList.addAll(itemList)
            notifyDataSetChanged()
        }

        inner class PlanViewHolder(val binding: ItemSubscriptionSingleVideoBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: MovieSinglePurchase) {
                binding.run {
                    label.text = "購入"
                    // The %,d format groups digits with the default locale's separator, so an
                    // amount of 1500 shows as ¥1,500 where commas are used; %d requires amount to
                    // be an integral type.
                    price.text = "¥" + String.format(
                        "%,d",
                        item.amount
                    )
                }
            }
        }

        interface Listener {
            fun onClickItem(purchase: MovieSinglePurchase)
        }

    }

}
