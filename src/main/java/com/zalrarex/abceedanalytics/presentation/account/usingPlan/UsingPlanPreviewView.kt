/*
 * A card view that inflates its layout into itself and shows a plan image, optional description
 * and info labels, and a check-plan button. The constructor reads the XML attributes once and
 * passes them through the same property setters used at runtime. Each setter stores the value and
 * updates its child view. Selection switches the button text between the current-plan and
 * change-plan strings and changes the card's stroke, and the enabled state is forwarded to the
 * button.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutUsingPlanPreviewBinding

class UsingPlanPreviewView : FrameLayout {

    private val dp1 = context.resources.getDimensionPixelSize(R.dimen.dp1)
    private val dp2 = context.resources.getDimensionPixelSize(R.dimen.dp2)
    /**
     * Property initializers run after the super constructor but before the secondary constructor's
     * body, so binding, dp1 and dp2 are ready when the attribute setters run.
     */
    private val binding: LayoutUsingPlanPreviewBinding =
        LayoutUsingPlanPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Resolves the attributes against the theme and defStyleAttr, with no default style
        // resource.
        val ta: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.UsingPlanPreviewView,
            defStyleAttr,
            0,
        )
        try {
            descriptionText = ta.getText(R.styleable.UsingPlanPreviewView_description)
            infoText = ta.getText(R.styleable.UsingPlanPreviewView_info)
            src = ta.getDrawable(R.styleable.UsingPlanPreviewView_src)

            // Goes through the overridden setSelected, so an XML value also sets the button text
            // and stroke. The default is false, which gives the change-plan text and a dp1 stroke.
            isSelected = ta.getBoolean(R.styleable.UsingPlanPreviewView_selected, false)

        } finally {
            // In finally so the TypedArray is recycled even if reading an attribute throws.
            ta.recycle()
        }

    }

    /**
     * The initializer assigns the field directly without the setter, so the button keeps its
     * layout visibility until this property is assigned.
     */
    var checkPlanButtonVisibility: Boolean = true
        set(value) {
            field = value
            binding.checkPlanBtn.isVisible = field
        }

    var src: Drawable? = null
        set(value) {
            field = value
            binding.planImage.setImageDrawable(field)
        }

    var descriptionText: CharSequence? = null
        set(value) {
            field = value

            binding.planDescriptionLbl.apply {
                text = field
                // Hidden for both null and "", so an empty attribute leaves no blank gap.
                isVisible = !field.isNullOrEmpty()
            }
        }

    var infoText: CharSequence? = null
        set(value) {
            field = value

            binding.planInfoLbl.apply {
                text = field
                isVisible = !field.isNullOrEmpty()
            }
        }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the button follows the enabled state; the labels and image are not changed.
        binding.checkPlanBtn.isEnabled = enabled
    }

    fun setOnCheckPlanClickListener(listener: View.OnClickListener?) {
        binding.checkPlanBtn.setOnClickListener(listener)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.checkPlanBtn.text =
            context.getString(
                if (selected) R.string.plan_comparison_plan_state_current_plan
                else R.string.plan_comparison_plan_state_change_plan
            )

        binding.layoutUsingPlanPreview.isSelected = selected
        // For example, selected gives a dp2 stroke in colorTextPrimary, and unselected gives a dp1
        // stroke in colorTextTertiary.
        binding.layoutUsingPlanPreview.strokeWidth = (if (selected) dp2 else dp1)
        binding.layoutUsingPlanPreview.strokeColor =
            context.getColor(if (selected) R.color.colorTextPrimary else R.color.colorTextTertiary)
    }

}
