/*
 * Renders one RecyclerView row per category explanation, building each row's views in code inside
 * the inflated item's container rather than from a layout. onCreateViewHolder inflates the empty
 * item binding, onBindViewHolder passes the position to ViewHolder.bind, and bind fills the
 * container using the shared dp and createLinearLayoutLp helpers. The context and items list are
 * fixed at construction, and the adapter has no way to update them.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemCategoryExpParagraphBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.category.BookContentsCategoryExplanationResponse
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView
import com.zalrarex.abceedanalytics.utils.CommonUtils

/**
 * dp passes this same, possibly null, context on to CommonUtils, and bind builds nothing at all
 * when it is null.
 */
class CategoryExpAdapter(
    val context: Context?,
    val items: List<BookContentsCategoryExplanationResponse.CategoryExplanation>
) : RecyclerView.Adapter<CategoryExpAdapter.ViewHolder>() {

    inner class ViewHolder(
        val binding: ItemCategoryExpParagraphBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebuilds the whole row on every bind. The order of the addView calls is the order the
         * children appear: header, explanation text, paragraph boxes, then the separator.
         */
        fun bind(position: Int) {
            // Holders are recycled, so the previous category's views must be removed first, or the
            // new ones would be added after them.
            binding.container.removeAllViews()
            // An out-of-range position or a null context leaves the row empty instead of throwing.
            items.getOrNull(position)?.also { category ->
                context?.also { context ->
                    val headerphotimgView = AppCompatImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // These set a fixed 24dp square and replace the WRAP_CONTENT values
                            // passed above.
                            width = dp(24f)
                            height = dp(24f)
                        }
                        setImageResource(R.drawable.icon_category_explanation)
                    }
                    val headertitletextView = DecorateTextView(context).apply {
                        layoutParams = createLinearLayoutLp().apply {
                            // Left margin only, which puts a gap between the title and the icon.
                            setMargins(dp(5f), 0, 0, 0)
                        }
                        // Text sizes are in sp, so they follow the user's font scale, unlike the
                        // dp margins.
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                        decorateText = category.title
                    }
                    // Header row with the icon and the title side by side and centred. It has 15dp
                    // margins and 20dp below, before the explanation text.
                    createLinearLayoutLp().also {
                        val linearLayout = LinearLayout(context)
                        it.setMargins(dp(15f), dp(15f), dp(15f), dp(20f))
                        linearLayout.layoutParams = it
                        linearLayout.gravity = Gravity.CENTER
                        linearLayout.orientation = LinearLayout.HORIZONTAL
                        linearLayout.addView(headerphotimgView)
                        linearLayout.addView(headertitletextView)

                        binding.container.addView(linearLayout)
                    }
                    val categoryExpTxt = DecorateTextView(context).apply {
                        layoutParams = createLinearLayoutLp().apply {
                            setMargins(dp(15f), 0, dp(15f), 0)
                        }
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        // No extra spacing and a multiplier of 1.3, so each line takes 130% of its
                        // normal height.
                        setLineSpacing(0f, 1.3f)
                        decorateText = category.category_explanation
                    }
                    binding.container.addView(categoryExpTxt)

                    // Each paragraph gets its own padded box with the top-border background, and
                    // ParagraphView receives both paragraph and paragraph_ja. An empty
                    // paragraph_list adds no boxes.
                    category.paragraph_list.forEach {
                        val linearLayout = LinearLayout(context)
                        linearLayout.layoutParams = createLinearLayoutLp().apply {
                            setMargins(dp(15f), dp(15f), dp(15f), dp(15f))
                        }
                        linearLayout.orientation = LinearLayout.VERTICAL
                        linearLayout.setPadding(dp(15f), dp(15f), dp(15f), dp(15f))
                        linearLayout.setBackgroundResource(R.drawable.stateview_item_top_border)

                        ParagraphView(context).also { pv ->
                            pv.layoutParams = createLinearLayoutLp()
                            pv.setup(it.paragraph, it.paragraph_ja)
                            linearLayout.addView(pv)
                        }
                        binding.container.addView(linearLayout)
                    }
                    // Separator between categories, omitted after the last one
                    if (position != items.lastIndex) {
                        View(context).also {
                            it.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                dp(1f)
                            ).apply {
                                setMargins(dp(15f), dp(15f), dp(15f), dp(15f))
                            }
                            it.setBackgroundColor(ContextCompat.getColor(context, R.color.separator))
                            binding.container.addView(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Full width and content height. A new instance is made on each call because callers change
     * the margins on their own copy.
     */
    private fun createLinearLayoutLp() = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Converts dp to whole pixels for every margin, padding and size in the row.
     */
    private fun dp(py: Float): Int = CommonUtils.convertDpToPixel(context, py)

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with no parent, so layout params declared on the item's root in XML are not
        // kept, and RecyclerView supplies default ones.
        val binding = ItemCategoryExpParagraphBinding.inflate(layoutInflater)

        return ViewHolder(binding)
    }


}
