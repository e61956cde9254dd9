/*
 * Shows plan features in a RecyclerView, with one row for each SubscriptionPlanFeature.
 * onCreateViewHolder inflates a checkmark row binding and wraps it in a FeatureViewHolder.
 * onBindViewHolder turns the feature at the given position into display text and passes it to
 * bind, which sets the row's text view. Literal small tags are removed from each name, and
 * features marked new get a coloured trailing label.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemTextWithCheckmarkForVideoBinding
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.SubscriptionPlanFeature

class FeatureListAdapter(
    val context: Context,
    val list: List<SubscriptionPlanFeature>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For a new feature, " NEW" is appended after the tags are stripped, so the colour span
        // covers exactly the last three characters. For example, "Books" becomes "Books NEW",
        // which has length 9, and the span runs from index 6 to 9.
        val text: CharSequence = if(list[position].isNew){
            SpannableStringBuilder().apply {
                append(list[position].featureName
                    .replace("<small>", "")
                    .replace("</small>", "") + " NEW"
                )
                // Colour the trailing "NEW" label
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.sky_teal)),
                    length - 3,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }else{
            // The tags are removed as plain text rather than rendered, so the name is shown at one
            // size.
            list[position].featureName
                .replace("<small>", "")
                .replace("</small>", "")
        }
        (holder as? FeatureViewHolder)?.bind(text)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemTextWithCheckmarkForVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FeatureViewHolder(binding)
    }

    inner class FeatureViewHolder(val binding: ItemTextWithCheckmarkForVideoBinding)
        : RecyclerView.ViewHolder(binding.root) {
            fun bind(text: CharSequence){
                binding.tvPlanDetail.text = text
            }
        }
}
