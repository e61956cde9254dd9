/*
 * Shows a titled grid of category squares for a list of ratings and reports taps through the
 * default EventBus. setData takes the title from the first rating, picks 2 or 4 columns by
 * measuring the display titles, and installs a new SelectionAdapter. setSelected then hands one
 * rating to that adapter, which redraws every square. A tap does not change the highlight itself:
 * it only posts SwitchPart with the tapped rating, and the highlight moves only when a subscriber
 * calls setSelected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutCategorySelectionsBinding
import com.zalrarex.abceedanalytics.databinding.LayoutCategorySquareBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.utils.CommonUtils

import org.greenrobot.eventbus.EventBus

/**
 * 出題カテゴリ選択用カスタムVIew
 */
class CategorySelectionsView : LinearLayout {

    /**
     * Inflated and attached to this view in every constructor, so the title and categoryBox exist
     * before setData runs.
     */
    var binding: LayoutCategorySelectionsBinding

    constructor(context: Context?) : super(context) {
        binding = LayoutCategorySelectionsBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutCategorySelectionsBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutCategorySelectionsBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * 表示データをセット
     */
    fun setData(data: List<UserRating>, priorities: Map<String, Priority> = emptyMap()) {
        // タイトル
        binding.title.text = data.firstOrNull()?.popup_category_title
        // データ
        val paint = Paint()
        // Titles are measured at 14dp text size against a 64dp limit; if any single title is wider
        // than 64dp, the grid drops from 4 columns to 2.
        paint.textSize = CommonUtils.convertDpToPixel(context, 14f).toFloat()
        // 2列表示のしきい値
        val maxLength = CommonUtils.convertDpToPixel(context, 64f)
        // 1カテゴリごとにでかい文字で描画されたらしきい値到達とする
        val hasHugeWord = data.any { paint.measureText(it.getDisplayTitle()) > maxLength }
        // 2列or4列表示
        val spanCount = if (hasHugeWord) 2 else 4
        // RecyclerViewセット
        binding.categoryBox.layoutManager = GridLayoutManager(context, spanCount)
        // A new adapter is made on each call, so its selected rating starts as null and any
        // earlier selection is lost until setSelected is called again.
        binding.categoryBox.adapter = SelectionAdapter(context, data, priorities)
    }

    fun setSelected(rating: UserRating) {
        // Needs setData to have run first; before that the adapter is null and this cast throws.
        val adapter = binding.categoryBox.adapter as SelectionAdapter
        adapter.rating = rating
    }

    class SelectionAdapter(
        val context: Context,
        private val selections: List<UserRating>,
        private val priorities: Map<String, Priority>
    ) :
        RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder>() {

        /**
         * Squares are matched to this value with ==, so which one is highlighted depends on
         * UserRating's equality.
         */
        var rating: UserRating? = null
            set(value) {
                // 選択肢をセット
                field = value
                // Rebinds all squares, so the old square loses its highlight and the new one gains
                // it.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
            val binding =
                LayoutCategorySquareBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            return SelectionViewHolder(
                binding
            )
        }

        override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
            val item = selections[position]
            // The lookup key is the rating's test-type-with-tag string; a rating with no entry
            // gets null, and its label is hidden.
            val priority = priorities[item.getTestTypeWithTagString()]
            holder.bind(
                context,
                item.getDisplayTitle(),
                item == rating,
                priority
            )
            // The listener is set again on every bind because holders are recycled; each one
            // captures this position's item, not the current selection.
            holder.binding.root.setOnClickListener {
                // 選択パートをセット
                EventBus.getDefault().post(SwitchPart(rating = item))
            }
        }

        override fun getItemCount(): Int {
            return selections.size
        }

        class SelectionViewHolder internal constructor(
            val binding: LayoutCategorySquareBinding
        ) : RecyclerView.ViewHolder(
            binding.root
        ) {

            /**
             * カテゴリ箱をセット
             * @param context スタイル指定に必要
             * @param mainText 設問内容
             * @param isSelected 選択済の可否
             */
            fun bind(
                context: Context,
                mainText: String,
                isSelected: Boolean,
                priority: Priority? = null
            ) {
                binding.tvMain.text = mainText
                if (priority != null) {
                    binding.priorityLabel.text = priority.title
                    binding.priorityLabel.visibility = View.VISIBLE
                    binding.priorityLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            priority.textColor
                        )
                    )
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so squares with and
                    // without a priority keep the same layout.
                    binding.priorityLabel.visibility = View.INVISIBLE
                }
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    binding.tvMain,
                    TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                )
                // Text shrinks uniformly between 8sp and 13sp in 1sp steps to fit the square.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    binding.tvMain,
                    8,
                    13,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )

                // Sets the view's selected state, which drives whatever selected styling the
                // layout defines for the main text.
                binding.tvMain.isSelected = isSelected
            }
        }
    }

    /**
     * 選択パート切り替え
     * @param rating 選択肢
     */
    class SwitchPart(val rating: UserRating)

    /**
     * The title is the label text, and textColor is a color resource id that bind resolves through
     * ContextCompat.
     */
    enum class Priority(val title: String, @ColorRes val textColor: Int) {
        First("最優先", R.color.critical_red),
        Second("優先", R.color.critical_blue)
    }
}
