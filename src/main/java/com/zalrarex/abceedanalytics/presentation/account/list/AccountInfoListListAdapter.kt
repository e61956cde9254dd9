/*
 * Renders account settings rows in a RecyclerView with three layouts: a notification switch row, a
 * logout row and a default text row with an optional arrow. getItemViewType picks the layout from
 * the row type, onCreateViewHolder inflates it, and onBindViewHolder fills it and routes clicks to
 * the single Listener set through setOnClickListener. Toggling the switch builds a new list and
 * pushes it through updateDataList, which diffs it against the current list before notifying the
 * view.
 */
package com.zalrarex.abceedanalytics.presentation.account.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemAccountDefaultBinding
import com.zalrarex.abceedanalytics.databinding.ItemAccountInfoSingleTextBinding
import com.zalrarex.abceedanalytics.databinding.ItemAccountNotificationBinding
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowTypeV2
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowV2
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils

class AccountInfoListListAdapter(private val mContext: Context) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Only one listener is kept, and each setOnClickListener call replaces it. While it is null,
   * toggles still update the list but nobody is notified.
   */
  private var listener: Listener? = null
  /**
   * Current rows. They are replaced only through updateDataList, so the diff always starts from
   * what the RecyclerView was last told about.
   */
  private var itemList: List<AccountInfoRowV2> = listOf()

  override fun getItemCount(): Int {
    return itemList.size
  }

  /**
   * Wraps the lambda in a Listener so every row type reports through the same callback, with the
   * view, adapter position and row.
   */
  fun setOnClickListener(listener: (View?, Int, AccountInfoRowV2) -> Unit) {
    this.listener = object : Listener {
      override fun onItemClick(view: View?, position: Int, item: AccountInfoRowV2) {
        listener(view, position, item)
      }
    }
  }

  /**
   * Only NOTIFICATION and Logout get their own view type, which is their enum ordinal. Every other
   * row type, and any out-of-range position, returns 0, so those rows share one layout and recycle
   * each other's holders.
   */
  override fun getItemViewType(position: Int): Int {
    return itemList.getOrNull(position)?.infoType
      ?.takeIf {
        when (it) {
          AccountInfoRowTypeV2.NOTIFICATION -> true
          AccountInfoRowTypeV2.Logout -> true

          else -> false
        }
      }
      ?.ordinal ?: 0
  }

  /**
   * This has to stay in step with getItemViewType: the two ordinals matched here are the only
   * values it returns besides 0.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      AccountInfoRowTypeV2.NOTIFICATION.ordinal -> {
        val binding = ItemAccountNotificationBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
        AccountNotificationViewHolder(binding)
      }

      AccountInfoRowTypeV2.Logout.ordinal -> {
        val binding = ItemAccountInfoSingleTextBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
        LogoutViewHolder(binding)
      }

      else -> {
        val binding = ItemAccountDefaultBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
        AccountDefaultViewHolder(binding)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = itemList.getOrNull(position) ?: return
    
    when (item.infoType) {
      AccountInfoRowTypeV2.NOTIFICATION -> {
        // If the holder type doesn't match the row type, binding stops and the recycled view keeps
        // its old contents.
        if (holder !is AccountNotificationViewHolder) return

        holder.leftTextView.text = item.infoType.getDisplayText(mContext)

        // The old listener is removed first. Otherwise setting isChecked on a recycled holder
        // would fire the callback left by the row it showed before.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = item.isSelected

        holder.checkbox.setOnCheckedChangeListener { _, isChecked ->
          if (item.isSelected != isChecked) {
            val newItem = item.copy(isSelected = isChecked)
            // Rows are matched by infoType, the same key the diff uses for identity, so every row
            // of this type takes the new selection.
            val newList = itemList.map { if (it.infoType == item.infoType) newItem else it }
            
            updateDataList(newList)
            
            // The position is read at toggle time. NO_POSITION means the holder is no longer bound
            // to an item, so no callback fires.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
              listener?.onItemClick(holder.itemView, position, newItem)
            }
          }
        }

        // Tapping anywhere on the row toggles the switch and so runs the checked-change listener
        // above. Tap and switch therefore update and notify the same way.
        holder.itemView.setOnClickListener {
          holder.checkbox.toggle()
        }
      }

      AccountInfoRowTypeV2.Logout -> {
        if (holder !is LogoutViewHolder) return

        holder.binding.nameLbl.text = holder.itemView.context.getString(R.string.title_logout)

        holder.itemView.setOnClickListener {
          holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { index ->
            listener?.onItemClick(holder.itemView, index, item)
          }
        }
      }

      else -> {
        if (holder !is AccountDefaultViewHolder) return

        // Visibility is set on both branches because recycled holders may come from rows with a
        // different arrow setting.
        if (!item.infoType.isShowArrow()) {
          holder.arrow.visibility = View.GONE
        } else {
          holder.arrow.visibility = View.VISIBLE
        }

        holder.leftTextView.text = item.infoType.getDisplayText(mContext)
        holder.rightTextView.text = item.rightText

        holder.itemView.setOnClickListener {
          holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
            listener?.onItemClick(holder.itemView, position, item)
          }
        }
      }
    }
  }

  fun updateDataList(list: List<AccountInfoRowV2>) {
    // Items are treated as the same when their infoType matches and as unchanged when the whole
    // row is equal. For example, a row that keeps its type but changes isSelected or rightText is
    // rebound in place rather than removed and inserted.
    val diff = RecyclerViewUtils.makeDiffResult(
      itemList,
      list,
      { oldItem: AccountInfoRowV2, newItem: AccountInfoRowV2 -> oldItem.infoType == newItem.infoType },
      { oldItem: AccountInfoRowV2, newItem: AccountInfoRowV2 -> oldItem == newItem }
    )
    // itemList is swapped before dispatching so that the rebinds the diff triggers read the new
    // rows.
    itemList = list
    diff.dispatchUpdatesTo(this)
  }

  inner class AccountNotificationViewHolder(binding: ItemAccountNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    internal var leftTextView: TextView = binding.tvLeft
    internal var checkbox: SwitchCompat = binding.checkbox
  }

  inner class LogoutViewHolder(val binding: ItemAccountInfoSingleTextBinding) :
    RecyclerView.ViewHolder(binding.root)

  inner class AccountDefaultViewHolder(binding: ItemAccountDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
    internal var arrow: ImageView = binding.arrow
    internal var leftTextView: TextView = binding.tvLeft
    internal var rightTextView: TextView = binding.tvRight
  }

  interface Listener {
    fun onItemClick(view: View?, position: Int, item: AccountInfoRowV2)
  }
}
