/*
 * Turns live-lecture courses and their categories into list rows and shows them in a RecyclerView.
 * There are four row kinds: courses with a next session, courses without one, loading
 * placeholders, and a single empty-message row. Data flows from setItemList into _itemList, is
 * filtered by category into opticalItemList, and that field's setter chooses between a full
 * refresh and a diff dispatch. While isLoading is true, three placeholder rows replace everything.
 * Binding reads each row by position from opticalItemList, tints the category mark for the current
 * darkMode, and rebuilds the teacher icons on every bind.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLiveLectureCompletedCourseBinding
import com.zalrarex.abceedanalytics.databinding.ItemLiveLectureEmptyBinding
import com.zalrarex.abceedanalytics.databinding.ItemLiveLectureScheduledCourseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCategory
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourse
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.ui.view.image.CircleIconView
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.DateAccuracy
import com.zalrarex.abceedanalytics.utils.extension.applyOnPost
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.squareup.picasso.Picasso
import java.util.Date

/**
 * ライブ講座一覧用のアダプター
 */
class CourseListAdapter(private var darkMode: DarkModeType, private val emptyMessage: String)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds both tints, so switching display mode only needs a rebind and not new row data.
     */
    data class CategoryColor(val light: Color, val dark: Color) {
        /**
         * When no category was found, both the light and the dark color fall back to
         * Color.valueOf(0).
         */
        constructor(category: LiveLectureCategory?) : this(
            category?.light_color_code ?: Color.valueOf(0),
            category?.dark_color_code ?: Color.valueOf(0)
        )
        /**
         * Only DarkModeType.Dark selects the dark tint; every other mode uses the light one.
         */
        fun getColor(mode: DarkModeType): Color = if (mode == DarkModeType.Dark) dark else light
    }

    /**
     * [CourseListAdapter] で使用するデータ型の共通インターフェース
     */
    interface ItemData {
        /** 講座 ID */
        val courseId: Int
        /** カテゴリ ID */
        val categoryId: Int
        /** 講座タイトル */
        val courseTitle: String
        /** 繰り返しスケジュールの日 */
        val repeatingScheduleDays: String
        /** 繰り返しスケジュールの時刻 */
        val repeatingScheduleHours: String
        /** カテゴリの色 */
        val categoryColor: CategoryColor
        /** カテゴリタイトル */
        val categoryTitle: String
        /** 講義担当者画像リスト */
        val teacherList: List<Uri>
        /** 講座タイトル背景画像 URL */
        val titleBgImgUrl: Uri
    }

    /**
     * 次回ライブ配信がある講座用データ
     */
    data class ScheduledItemData(
        override val courseId: Int,
        override val categoryId: Int,
        override val courseTitle: String,
        override val repeatingScheduleDays: String,
        override val repeatingScheduleHours: String,
        override val categoryColor: CategoryColor,
        override val categoryTitle: String,
        override val teacherList: List<Uri>,
        override val titleBgImgUrl: Uri,
        /** 次回ライブ配信時刻 */
        val sessionTime: String,
        /** 次回ライブ配信タイトル */
        val sessionTitle: String,
        /** ライブ配信に申込済みか否か */
        val hasApplied: Boolean,
        /** 受講料が無料か否か */
        val isFreemium: Boolean
    ) : ItemData

    /**
     * [ScheduledItemData] を表示するビューホルダー
     */
    class ScheduledItemViewHolder private constructor(val binding: ItemLiveLectureScheduledCourseBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflated with attachToRoot false, because RecyclerView attaches the item view
             * itself.
             */
            fun create(parent: ViewGroup): ScheduledItemViewHolder {
                val binding = ItemLiveLectureScheduledCourseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ScheduledItemViewHolder(binding)
            }
        }
    }

    /**
     * 次回ライブ配信がない講座用データ
     */
    data class CompletedItemData(
        override val courseId: Int,
        override val categoryId: Int,
        override val courseTitle: String,
        override val repeatingScheduleDays: String,
        override val repeatingScheduleHours: String,
        override val categoryColor: CategoryColor,
        override val categoryTitle: String,
        override val teacherList: List<Uri>,
        override val titleBgImgUrl: Uri,
        /** 講座開講日 */
        val courseStartDate: Date,
        /** 講座終了日 */
        val courseEndDate: Date
    ) : ItemData

    /**
     * [CompletedItemData] を表示するビューホルダー
     */
    class CompletedItemViewHolder private constructor(val binding: ItemLiveLectureCompletedCourseBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflated without attaching, the same as the scheduled holder.
             */
            fun create(parent: ViewGroup): CompletedItemViewHolder {
                val binding = ItemLiveLectureCompletedCourseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CompletedItemViewHolder(binding)
            }
        }
    }

    /**
     * ローディング用ダミーデータのビューホルダー
     */
    class PlaceHolderViewHolder private constructor(binding: ItemLiveLectureScheduledCourseBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): PlaceHolderViewHolder {
                val binding = ItemLiveLectureScheduledCourseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Reuses the scheduled-course layout. INVISIBLE hides the application status but
                // keeps its space, so a placeholder row is laid out like a real scheduled row. The
                // blank-filled title gets a placeholder background so it shows as a block.
                with(binding) {
                    applicationStatus.visibility = View.INVISIBLE
                    sessionTitleLbl.text = "        "
                    sessionTitleLbl.setBackgroundColor(root.context.getColor(R.color.placeholderBackground))
                }
                return PlaceHolderViewHolder(binding)
            }
        }
    }

    /**
     * データが無い場合用のビューホルダー
     */
    class EmptyViewHolder private constructor(binding: ItemLiveLectureEmptyBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup, emptyMessage: String): EmptyViewHolder {
                val binding = ItemLiveLectureEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The message is set once here; emptyMessage is a constructor val, so it cannot
                // change later.
                binding.itemLiveLectureEmpty.text = emptyMessage
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * 要素選択時のリスナー
     */
    interface Listener {
        /**
         * 要素選択時の処理
         * @param item 選択した要素
         */
        fun onClick(item: ItemData)
    }

    /**
     * 表示種別。 [getItemViewType] でこの値が必要
     */
    enum class ViewType {
        /**
         * Each constant's ordinal is the int view type. getItemViewType returns it, and
         * onCreateViewHolder indexes values() with it, so a new constant also needs a branch in
         * that exhaustive when.
         */
        ScheduledCourse,
        CompletedCourse,
        PlaceHolder,
        Empty,
    }

    companion object {
        /**
         * 講義と種別リストをもとに、リスト表示用のデータリストを作成する
         * @param courseList 講義リスト
         * @param categoryList 種別リスト
         * @return リスト表示用データリスト
         */
        fun makeItemDataList(
            courseList: List<LiveLectureCourse>,
            categoryList: List<LiveLectureCategory>
        ): List<ItemData> {
            /**
             * カテゴリリスト
             *
             * key: カテゴリ ID, value: カテゴリデータ
             */
            val categoryMap = categoryList.associateBy { category -> category.id }
            // Each course becomes exactly one row, in the same order. It is Scheduled when
            // next_session is non-null and Completed otherwise. The lookup uses plain let, not
            // ?.let, so a course whose category_id is missing from the map still gets a row, with
            // an empty category title and fallback colors. If two categories share an id,
            // associateBy keeps the last one.
            return courseList.map { course ->
                categoryMap[course.category_id].let { category ->
                    if (course.next_session != null) {
                        ScheduledItemData(
                            courseId = course.id,
                            categoryId = course.category_id,
                            courseTitle = course.title,
                            repeatingScheduleDays = course.weekly_schedule_day,
                            repeatingScheduleHours = course.weekly_schedule_hour,
                            categoryColor = CategoryColor(category),
                            categoryTitle = category?.title ?: "",
                            teacherList = course.teachers.map { t -> t.icon_image_url },
                            titleBgImgUrl = course.title_bg_image_url,
                            sessionTime = course.next_session.event_time,
                            sessionTitle = course.next_session.title,
                            hasApplied = course.has_applied,
                            isFreemium = course.is_freemium,
                        )
                    } else {
                        CompletedItemData(
                            courseId = course.id,
                            categoryId = course.category_id,
                            courseTitle = course.title,
                            repeatingScheduleDays = course.weekly_schedule_day,
                            repeatingScheduleHours = course.weekly_schedule_hour,
                            categoryColor = CategoryColor(category),
                            categoryTitle = category?.title ?: "",
                            teacherList = course.teachers.map { t -> t.icon_image_url },
                            titleBgImgUrl = course.title_bg_image_url,
                            courseStartDate = course.start_date,
                            courseEndDate = course.end_date,
                        )
                    }
                }

            }
        }
    }

    /**
     * フィルタリングするカテゴリ ID
     *
     * 値が `null` の場合、全表示となる。
     * 値に一致する ID 以外は表示されない。
     */
    private var filteredCategoryId: Int? = null
        set(value) {
            // Equality check skips the refiltering and notifying when the same filter is set
            // again.
            if (field == value) return
            field = value
            // Reassigning opticalItemList triggers its setter, which notifies the RecyclerView.
            opticalItemList = getFilteredList()
        }

    /** データリストの実データ */
    private var _itemList: List<ItemData> = emptyList()
        set(value) {
            // List equality compares elements, and the rows are data classes, so an identical new
            // list is ignored.
            if (field == value) return
            field = value
            opticalItemList = getFilteredList()
        }

    /**
     * [_itemList] から [filteredCategoryId] で抜き出したデータリスト
     */
    private var opticalItemList: List<ItemData> = emptyList()
        set(value) {
            // Returns early when the filtered result equals the current one, so no notification is
            // sent.
            if (field == value) return
            // The diff is computed against the old field before it is overwritten. Rows are the
            // same item when courseId matches, and the same content when all data-class fields are
            // equal.
            val diffResult = RecyclerViewUtils.makeDiffResult(
                field,
                value,
                sameItemComparator = { oldItem, newItem ->
                    oldItem.courseId == newItem.courseId
                },
                sameContentComparator = { oldItem, newItem ->
                    oldItem == newItem
                }
            )
            // Compares the displayed count with the old list size. Example: old list empty means
            // itemCount is 1 and size is 0, so the data set is refreshed. Old 5 rows and new 4
            // rows gives itemCount 5, which equals size 5, so the diff is dispatched. A new empty
            // list always refreshes, because the empty-message row takes over.
            val isSizeChanged = itemCount != field.size || value.isEmpty()
            field = value
            // While loading, the placeholders are on screen, so nothing is notified. The isLoading
            // setter re-inserts the real rows when loading ends.
            if (!isLoading) {
                when {
                    /* サイズ変更あり -> データセット全体を変更通知 */
                    isSizeChanged -> notifyDataSetChanged()
                    /* サイズ変更なし -> 差分を通知 */
                    else -> diffResult.dispatchUpdatesTo(this)
                }
            }
        }

    /** 要素選択時のリスナー */
    var listener: Listener? = null

    /** ローディング中であるか否か */
    var isLoading = false
        set(value) {
            // Ignores repeated values so the rows are not removed and inserted for nothing.
            if (value == field) return
            // itemCount depends on isLoading, so the old count is removed before the flag flips
            // and the new count is inserted after. Example: ending a load with 5 rows removes 3
            // rows, then inserts 5.
            notifyItemRangeRemoved(0, itemCount)
            field = value
            notifyItemRangeInserted(0, itemCount)
        }

    /**
     * [_itemList] から [filteredCategoryId] で抜き出したデータリスト
     */
    private fun getFilteredList(): List<ItemData> = mutableListOf<ItemData>().apply {
        // Builds a new list on each call. A null filter keeps every row; otherwise return@forEach
        // skips rows whose categoryId differs.
        _itemList.forEach { itemData ->
            /* カテゴリID - フィルタリング */
            filteredCategoryId?.let { categoryId ->
                if (itemData.categoryId != categoryId) return@forEach
            }
            /* 添加 */
            add(itemData)
        }
    }

    /**
     * 表示モード(ライト・ダーク)をセットする
     * @param mode 表示モード
     */
    fun setDarkMode(mode: DarkModeType) {
        // Removing and reinserting all rows forces every visible row to rebind with the new tint.
        // While loading, only placeholders are shown, so only the stored mode changes.
        if (!isLoading) notifyItemRangeRemoved(0, itemCount)
        darkMode = mode
        if (!isLoading) notifyItemRangeInserted(0, itemCount)
    }

    /**
     * ライブ講座一覧データをセットする
     * @param list ライブ講座データリスト
     */
    fun setItemList(list: List<ItemData>) {
        // Starts the setter chain: _itemList, then the refilter, then opticalItemList and its
        // notifications.
        _itemList = list
    }

    /**
     * カテゴリでフィルターする
     * @param categoryId カテゴリID
     */
    fun setFilter(categoryId: Int?) {
        // Passing null clears the filter; the setter refilters and notifies only when the value
        // actually changes.
        filteredCategoryId = categoryId
    }

    /**
     * 3 placeholder rows while loading, 1 empty-message row when the filtered list is empty,
     * otherwise one row per item.
     */
    override fun getItemCount(): Int = when {
        isLoading -> 3
        opticalItemList.isEmpty() -> 1
        else -> opticalItemList.size
    }

    /**
     * The branches are checked in the same order as getItemCount, so the view types always agree
     * with the count. A position outside the list falls back to PlaceHolder through getOrNull.
     */
    override fun getItemViewType(position: Int): Int = (when {
        isLoading -> ViewType.PlaceHolder
        opticalItemList.isEmpty() -> ViewType.Empty
        else -> when (opticalItemList.getOrNull(position)) {
            is ScheduledItemData -> ViewType.ScheduledCourse
            is CompletedItemData -> ViewType.CompletedCourse
            else -> ViewType.PlaceHolder
        }
    }).ordinal

    /**
     * viewType is the ordinal from getItemViewType and is turned back into ViewType here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewType.values()[viewType].let { type ->
        when (type) {
            ViewType.ScheduledCourse -> ScheduledItemViewHolder.create(parent)
            ViewType.CompletedCourse -> CompletedItemViewHolder.create(parent)
            ViewType.PlaceHolder -> PlaceHolderViewHolder.create(parent)
            // The empty holder gets the adapter's emptyMessage.
            ViewType.Empty -> EmptyViewHolder.create(parent, emptyMessage)
        }
    }

    /**
     * Placeholder and empty holders are fully set up at creation, so they have no branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScheduledItemViewHolder -> {
                // Holders are recycled, so icons from the previous bind are cleared first;
                // otherwise they would pile up. This runs even when the data cast below fails.
                holder.binding.teacherList.removeAllViews()
                // If the row at this position is not a ScheduledItemData, the rest of the binding
                // and the click listener are skipped.
                opticalItemList.getOrNull(position).let {
                    it as? ScheduledItemData
                }?.also { data ->
                    holder.binding.also { binding ->
                        val context = binding.root.context
                        // Teacher icons are 44dp squares, converted to pixels for
                        // LinearLayout.LayoutParams.
                        val size = CommonUtils.convertDpToPixel(context, 44f)
                        binding.applicationStatus.also { view ->
                            view.setText(
                                if (data.hasApplied) R.string.live_lecture_has_applied
                                else R.string.live_lecture_applicable
                            )
                            // The checked state follows hasApplied, together with the applied or
                            // applicable label.
                            view.isChecked = data.hasApplied
                        }
                        // GONE removes the free badge's space entirely for paid courses.
                        binding.liveLectureScheduledCourseFree.root.also { view ->
                            view.visibility = if (data.isFreemium) View.VISIBLE else View.GONE
                        }
                        binding.sessionTimeLbl.text = data.sessionTime
                        binding.sessionTitleLbl.text = data.sessionTitle
                        binding.courseTitleLbl.text = data.courseTitle
                        // Tinted from the adapter's current darkMode; setDarkMode forces this to
                        // run again.
                        binding.courseCategoryMark.backgroundTintList = ColorStateList.valueOf(
                            data.categoryColor.getColor(darkMode).toArgb()
                        )
                        binding.courseCategoryLbl.text = data.categoryTitle
                        // Picasso's fit() sizes the image to the target view's dimensions; the
                        // load runs inside applyOnPost on the image view.
                        binding.liveLectureCourseTitleBgImg.applyOnPost {
                            with(Picasso.get()) {
                                load(data.titleBgImgUrl)
                                    .fit()
                                    .centerCrop()
                                    .placeholder(R.color.colorPrimaryVariant)
                                    .into(this@applyOnPost)
                            }
                        }
                        /* 講師サムネイル一覧 */
                        val layoutParam = LinearLayout.LayoutParams(size, size)
                        // One CircleIconView per teacher URL, all sharing the same size
                        // parameters, added in list order.
                        data.teacherList.forEach { imgUrl ->
                            CircleIconView(context)
                                .also { view ->
                                    view.layoutParams = layoutParam
                                    view.setImage(imgUrl)
                                    view.iconStrokeColor = context.getColor(R.color.colorPrimaryVariant)
                                }
                                .let { view -> binding.teacherList.addView(view) }
                        }
                    }
                    // The listener is read at click time, so one set after binding still receives
                    // clicks; a null listener makes the click do nothing.
                    holder.binding.root.setOnClickListener { listener?.onClick(data) }
                }
            }
            is CompletedItemViewHolder -> {
                // Clears the recycled icons, as in the scheduled branch.
                holder.binding.teacherList.removeAllViews()
                // Non-CompletedItemData rows leave the holder unbound, except for the cleared
                // icons.
                opticalItemList.getOrNull(position).let {
                    it as? CompletedItemData
                }?.also { data ->
                    holder.binding.also { binding ->
                        val context = binding.root.context
                        val size = CommonUtils.convertDpToPixel(context, 44f)
                        // Start and end dates are shown with day accuracy only.
                        binding.courseStartDateLbl.text = data.courseStartDate
                            .toDisplayString(DateAccuracy.Days)
                        binding.courseEndDateLbl.text = data.courseEndDate
                            .toDisplayString(DateAccuracy.Days)
                        binding.courseTitleLbl.text = data.courseTitle
                        // Same darkMode-based category tint as scheduled rows.
                        binding.courseCategoryMark.backgroundTintList = ColorStateList.valueOf(
                            data.categoryColor.getColor(darkMode).toArgb()
                        )
                        binding.courseCategoryLbl.text = data.categoryTitle
                        // Same deferred, fitted background image load as scheduled rows.
                        binding.liveLectureCourseTitleBgImg.applyOnPost {
                            with(Picasso.get()) {
                                load(data.titleBgImgUrl)
                                    .fit()
                                    .centerCrop()
                                    .placeholder(R.color.colorPrimaryVariant)
                                    .into(this@applyOnPost)
                            }
                        }
                        /* 講師サムネイル一覧 */
                        val layoutParam = LinearLayout.LayoutParams(size, size)
                        // Rebuilds the teacher icons the same way as the scheduled branch.
                        data.teacherList.forEach { imgUrl ->
                            CircleIconView(context)
                                .also { view ->
                                    view.layoutParams = layoutParam
                                    view.setImage(imgUrl)
                                    view.iconStrokeColor = context.getColor(R.color.colorPrimaryVariant)
                                }
                                .let { view -> binding.teacherList.addView(view) }
                        }
                    }
                    // The click reports the CompletedItemData row to the current listener.
                    holder.binding.root.setOnClickListener { listener?.onClick(data) }
                }
            }
        }
    }
}
