/*
 * Shows a tree of CategoryModel items as a flat RecyclerView list of indented checkbox rows, and
 * spreads each toggle down to descendants and up to ancestors. At construction the tree is
 * flattened depth-first into positionToItemAddressDict. That map drives item count, view type and
 * binding. A row click cycles the model's status, pushes it to all descendants, recomputes each
 * ancestor from its children, and then hands the root list to the Listener. Models are changed in
 * place, so the adapter and the listener see the same objects.
 */
package com.zalrarex.abceedanalytics.presentation.categoryAnalysis

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemCategoryAnalysisBinding
import com.zalrarex.abceedanalytics.domain.value.CheckboxStatus
import com.zalrarex.abceedanalytics.utils.CommonUtils

class CategoryAnalysisListAdapter(
  val context: Context,
  val items: List<CategoryModel>,
  val hideQuestionCount: Boolean = false,
  val listener: Listener
): RecyclerView.Adapter<CategoryAnalysisListAdapter.CategoryViewHolder>() {
  open inner class CategoryViewHolder(open val binding: ItemCategoryAnalysisBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
      // A position with no entry in the flattened map leaves the row unbound.
      val model = positionToItemAddressDict[position] ?: return
      binding.ivCheckbox.apply {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
          // Indentation is 24dp per hierarchy level, converted to pixels, so a level-2 item is
          // indented 48dp.
          setMargins(
            CommonUtils.convertDpToPixel(this@CategoryAnalysisListAdapter.context, model.hierarchy * 24.0F),
            topMargin,
            rightMargin,
            bottomMargin
          )
          // Reassigning layoutParams makes the view pick up the changed margin.
          layoutParams = this
        }
        setImageResource(model.checkIcon)
      }
      binding.tvLabel.apply {
        // With counts shown, name "文法" and count 12 give "文法 (12問)".
        decorateText = if (hideQuestionCount) model.nameCategory else "${model.nameCategory} (${model.count}問)"
        if (model.hierarchy == 0) {
          typeface = Typeface.DEFAULT_BOLD
        }
      }
      // The border starts at the checkbox's end for top-level rows and at its start for nested
      // rows, so it follows the indentation.
      ConstraintSet().apply {
        clone(binding.root)
        connect(binding.border.id, ConstraintSet.START, binding.ivCheckbox.id, if (model.hierarchy == 0) ConstraintSet.END else ConstraintSet.START, 0)
        applyTo(binding.root)
      }
      binding.root.setOnClickListener {
        // A partly selected (NEITHER) row becomes UNSELECTED on tap, not SELECTED.
        model.selectedStatus = when (model.selectedStatus) {
          CheckboxStatus.SELECTED -> CheckboxStatus.UNSELECTED
          CheckboxStatus.UNSELECTED -> CheckboxStatus.SELECTED
          CheckboxStatus.NEITHER -> CheckboxStatus.UNSELECTED
        }
        // Children are updated before parents, so the parent recomputation sees the new child
        // statuses.
        notifyItemChanged(position)
        // update children
        updateChildCheckbox(model)
        // update parent
        updateParentCheckbox(model)
        // update tag list
        listener.updateSelectedStatus(items)
      }
    }
  }
  inner class TopViewHolder(override val binding: ItemCategoryAnalysisBinding): CategoryViewHolder(binding)
  inner class ChildViewHolder(override val binding: ItemCategoryAnalysisBinding): CategoryViewHolder(binding)

  /**
   * Keys are inserted in order 0..n-1, so the iteration index of values equals the key;
   * forEachIndexed and indexOfFirst below rely on this.
   */
  val positionToItemAddressDict = mutableMapOf<Int, CategoryModel>()

  init {
    createPositionItemDict(0, items)
  }

  /**
   * Flattens a model's children starting at the given position and returns the next free position.
   */
  private fun createPositionItemDict(position: Int, model: CategoryModel): Int {
    return createPositionItemDict(position, model.childList)
  }

  /**
   * For [A(children A1, A2), B] this maps A=0, A1=1, A2=2, B=3 and returns 4; an empty list
   * returns startPosition unchanged.
   */
  private fun createPositionItemDict(startPosition: Int, items: List<CategoryModel>): Int {
    var position = startPosition
    items.forEach { item ->
      positionToItemAddressDict[position] = item
      position += 1
      position = createPositionItemDict(position, item)
    }
    return position
  }

  override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
    holder.bind(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
    // Both view types use the same layout; an unknown type falls back to ChildViewHolder.
    val binding = ItemCategoryAnalysisBinding.inflate(LayoutInflater.from(parent.context))
    return when (viewType) {
      ItemViewType.TOP.value -> {
        TopViewHolder(binding)
      }
      ItemViewType.CHILD.value -> {
        ChildViewHolder(binding)
      }
      else -> {
        ChildViewHolder(binding)
      }
    }
  }

  /**
   * Copies the status onto every item whose parentCategory matches current's category and
   * recurses, so the whole subtree ends with the same status.
   */
  private fun updateChildCheckbox(current: CategoryModel) {
    positionToItemAddressDict.values.forEachIndexed { index, value ->
      if (current.category == value.parentCategory) {
        value.selectedStatus = current.selectedStatus
        notifyItemChanged(index)
        updateChildCheckbox(value)
      }
    }
  }

  /**
   * The sibling set includes current itself. For siblings SELECTED and UNSELECTED, one is not
   * selected and not all are unselected, so the parent becomes NEITHER. At a top-level item no
   * parent matches, indexOfFirst gives -1, the map lookup is null and the recursion stops.
   */
  private fun updateParentCheckbox(current: CategoryModel) {
    // count category that has same parent
    val children = positionToItemAddressDict.values.filter { it.parentCategory == current.parentCategory }
    val childrenSize = children.size
    // Counts the siblings whose status is not SELECTED.
    val selectedChildrenSize = childrenSize - children.filter { it.selectedStatus == CheckboxStatus.SELECTED }.size
    // update parent category
    val parentPosition = positionToItemAddressDict.values.indexOfFirst { current.parentCategory == it.category }
    positionToItemAddressDict[parentPosition]?.selectedStatus = when {
      selectedChildrenSize == 0 -> CheckboxStatus.SELECTED
      children.all { it.selectedStatus == CheckboxStatus.UNSELECTED } -> CheckboxStatus.UNSELECTED
      else -> CheckboxStatus.NEITHER
    }
    notifyItemChanged(parentPosition)
    positionToItemAddressDict[parentPosition]?.let { updateParentCheckbox(it) }
  }

  override fun getItemCount(): Int {
    return positionToItemAddressDict.size
  }

  /**
   * Depth 0 maps to TOP; any other depth, or a missing position, maps to CHILD.
   */
  override fun getItemViewType(position: Int): Int {
    return when (positionToItemAddressDict[position]?.hierarchy) {
      0 -> ItemViewType.TOP.value
      else -> ItemViewType.CHILD.value
    }
  }

  /**
   * Every item gets the same status, so no parent or child propagation is needed, and the listener
   * is told once.
   */
  fun updateCheckStatusAll(status: CheckboxStatus) {
    positionToItemAddressDict.values.forEachIndexed { index, value ->
      value.selectedStatus = status
      notifyItemChanged(index)
    }
    listener.updateSelectedStatus(items)
  }

  interface Listener {
    fun updateSelectedStatus(newCategoryModels: List<CategoryModel>)
  }

  /**
   * These values come from getItemViewType and are matched in onCreateViewHolder.
   */
  enum class ItemViewType(val value: Int) {
    TOP(0),
    CHILD(1),
  }
}
