/*
 * Shows a bottom sheet where the learner narrows study contents by test, solve type and part, with
 * acquired and total counts on each row. In onViewCreated, three streams from the activity-scoped
 * view model are combined. Each emission runs generateTreeModelForFilter to build a node tree,
 * then getChildList flattens that tree into indented rows for CategoryNarrowDownListAdapter. On
 * dismissal, createLatestFilterSetting reads the check state of the adapter's rows back into a new
 * ContentsStudyStartSetting and hands it to listener. The adapter on binding.list is the only
 * state linking the display path to the result path.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTopFilterBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTree
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.TreeSelectBoxModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.TreeSelectBoxViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex.CategoryNarrowDownListAdapter
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 学習トップの絞り込み用フラグメント
 */
class StudyTopFilterFragment : BottomSheetDialogFragment() {

    /**
     * Set by the caller after newInstance; while it is null, the setting built on dismissal is
     * discarded.
     */
    var listener: Listener? = null
    /**
     * Inflated once per fragment instance, and onCreateView returns this same root.
     */
    val binding by lazy { FragmentStudyTopFilterBinding.inflate(layoutInflater) }

    interface Listener {
        fun onFinishFilter(setting: ContentsStudyStartSetting)
    }

    /**
     * Shared with the host activity, so the lists and the current filter come from whoever filled
     * that view model.
     */
    private val vm: StudyTopBaseViewModel by activityViewModels()

    companion object {
        const val TAG = "StudyTopFilterFragment"
        fun newInstance(): StudyTopFilterFragment {
            return StudyTopFilterFragment()
        }

        // Makes two passes. The first tallies (acquired, total) pairs per test, per test and solve
        // type, and per test and part over the non-image contents. The second walks treeList to
        // build nodes. Example: a test "A" with two part-1 contents, one acquired, gives
        // amountInfo["A"] = (1, 2) and partInfo["A"][1] = (1, 2).
        fun generateTreeModelForFilter(
            contentList: List<ContentsStatusViewModel>,
            treeList: List<BooksContentsAllTree>,
            setting: ContentsStudyStartSetting
        ): TreeSelectBoxModel {
            // Keys can be null because both id fields are nullable; every pair is (acquired,
            // total).
            val amountInfo: MutableMap<String?, Pair<Int, Int>> = mutableMapOf()
            val partInfo: MutableMap<String?, MutableMap<Int, Pair<Int, Int>>> = mutableMapOf()
            val solveTypeInfo: MutableMap<String?, MutableMap<Int, Pair<Int, Int>>> = mutableMapOf()

            var totalCount = 0
            var totalAcquired = 0

            contentList.forEach {
                // Image contents are left out of every count, including the root totals.
                if (!it.isImage) {
                    val isAcquired = it.acquire_status == AcquiredStatusType.ACQUIRED
                    val acquired = if (isAcquired) 1 else 0

                    // id_task wins over id_test, while the second pass looks counts up by
                    // tree.id_test.
                    val test_id = it.detail.id_task ?: it.detail.id_test

                    // テストごとの取得状況数
                    (amountInfo[test_id] ?: Pair(0, 0)).also { (acquiredCount, totalCount) ->
                        amountInfo[test_id] = Pair(acquiredCount + acquired, totalCount + 1)
                    }

                    // テストごとのパート分け情報
                    val parts = partInfo[test_id] ?: mutableMapOf()
                    // Fetched or freshly created, then written back below so that a new map is
                    // actually stored.
                    val solveTypes = solveTypeInfo[test_id] ?: mutableMapOf()

                    val solveType = it.part.solve_type_vertical
                    (solveTypes[solveType] ?: Pair(0, 0)).also { (acquiredCount, totalCount) ->
                        solveTypes[solveType] = Pair(acquiredCount + acquired, totalCount + 1)
                    }
                    solveTypeInfo[test_id] = solveTypes

                    // Part counts are keyed by test only, so the same part number under two solve
                    // types shares one tally.
                    val partNum = it.part.num_part
                    (parts[partNum] ?: Pair(0, 0)).also { (acquiredCount, totalCount) ->
                        parts[partNum] = Pair(acquiredCount + acquired, totalCount + 1)
                    }
                    partInfo[test_id] = parts

                    totalAcquired += acquired
                    // This is the outer totalCount; the destructured totalCount inside the also
                    // lambdas shadows it and is only the pair's second value.
                    totalCount++
                }
            }

            val usePartRange = setting.usePartRange

            // The root row counts every non-image content. Its isChecked is not read by
            // getChildList, which derives the root row's check from the setting instead.
            val model = TreeSelectBoxModel(
                acquired = totalAcquired,
                amount = totalCount,
                showText = "すべて",
                isChecked = usePartRange
            )
            // 子ノードの追加先（テストノードが追加された場合はそのノード）
            var parentModel = model
            // Each tree entry stands for one test.
            treeList.forEach { tree ->
                val test_id = tree.id_test

                // Test rows are created only when there is more than one test and that test has
                // counted contents. With a single test, its rows hang directly under the root.
                if (treeList.size > 1) {
                    // テスト単位での取得状況数を計算
                    val (acquired, amount) = amountInfo[test_id] ?: Pair(0, 0)
                    if (amount > 0) {
                        // テストノードを追加
                        parentModel = TreeSelectBoxModel(
                            idTest = test_id,
                            showText = tree.name_test ?: "",
                            acquired = acquired,
                            amount = amount,
                            isChecked = false
                        )
                        model.child.add(parentModel)
                    }
                }

                // A missing solve type list yields no rows for this test, though the test row
                // above may already have been added.
                val solveTypes = tree.solve_type_list ?: listOf() // コンテンツを処理タイプ単位で分類
                for (solveType in solveTypes) {
                    // 処理タイプ名
                    val name_solve_type = solveType.name_solve_type_vertical ?: ""
                    // 処理タイプ名があり、処理タイプが複数ある場合のみ、処理タイプノードを作成
                    @Suppress("FoldInitializerAndIfToElvis")
                    if (name_solve_type.isNotEmpty() && solveTypes.size > 1) {
                        // 処理タイプによるパータン分けをする
                        val solveType_num = solveType.solve_type_vertical ?: 0
                        // A null solve type number is looked up as 0.
                        val (acquired, amount) = solveTypeInfo[test_id]?.get(solveType_num)
                            ?: Pair(0, 0)
                        // A solve type with no counted contents is dropped together with all of
                        // its parts.
                        if (amount > 0) {

                            val isChecked =
                                setting.testSolveTypeSelectedDict[test_id]?.get(solveType_num)
                                    ?: false
                            val solveTypeModel = TreeSelectBoxModel(
                                idTest = test_id,
                                numSolveType = solveType_num,
                                showText = name_solve_type,
                                acquired = acquired,
                                amount = amount,
                                isChecked = isChecked
                            )

                            // Part rows sit under a solve type row only when the part has a name,
                            // there are several parts and the tree asks for part narrowing.
                            // Otherwise the solve type row has no children.
                            val parts = solveType.part_list ?: listOf()
                            for (part in parts) {
                                // パート名の表示設定がある場合のみ、パート名を作成
                                @Suppress("FoldInitializerAndIfToElvis")
                                val name_part = part.name_part ?: ""
                                if (name_part.isNotEmpty() && parts.size > 1 && tree.need_show_part_narrowdown) {
                                    // パートごとの取得状況数を計算
                                    val part_num = part.num_part ?: 0
                                    // Counts come from the per-test part tally, not a
                                    // per-solve-type one.
                                    val (acquired, amount) = partInfo[test_id]?.get(part_num)
                                        ?: Pair(
                                            0,
                                            0
                                        )
                                    if (amount > 0) {
                                        val isChecked =
                                            setting.testPartSelectedDict[test_id]?.get(part_num)
                                                ?: false
                                        solveTypeModel.child.add(
                                            TreeSelectBoxModel(
                                                idTest = test_id,
                                                numPart = part_num,
                                                showText = name_part,
                                                acquired = acquired,
                                                amount = amount,
                                                isChecked = isChecked
                                            )
                                        )
                                    }
                                }
                            }
                            // Added even when no part rows were attached.
                            parentModel.child.add(solveTypeModel)
                        }
                    } else {
                        // 処理タイプノードを作らず、パートノードを作成する
                        val parts = solveType.part_list ?: listOf()
                        // In this branch, parts are added without the name, count or
                        // need_show_part_narrowdown checks.
                        for (part in parts) {
                            val part_num = part.num_part ?: 0
                            val (acquired, amount) = partInfo[test_id]?.get(part_num) ?: Pair(
                                0,
                                0
                            )
                            if (amount > 0) {
                                val isChecked =
                                    setting.testPartSelectedDict[test_id]?.get(part_num) ?: false
                                // 処理タイプノードが無いので、パートノードのみ分割追加
                                parentModel.child.add(
                                    TreeSelectBoxModel(
                                        idTest = test_id,
                                        numPart = part_num,
                                        showText = part.name_part ?: "",
                                        acquired = acquired,
                                        isChecked = isChecked,
                                        amount = amount
                                    )
                                )
                            }
                        }
                    }
                }
            }
            return model
        }
    }

    /**
     * 最新のフィルター情報を設定に反映させる
     */
    private fun createLatestFilterSetting(): ContentsStudyStartSetting {
        // Starts from a fresh setting, so any field this loop does not fill keeps its constructor
        // default.
        val setting = ContentsStudyStartSetting()
        setting.usePartRange = false

        @Suppress("FoldInitializerAndIfToElvis")
        val adapter = binding.list.adapter as CategoryNarrowDownListAdapter
        // mValues holds the flattened rows in the depth-first order produced by getChildList.
        for (tree in adapter.mValues) {
            // 最初のノード：すべて選択
            if (tree.level == 0) {
                // A checked root means "all", so the part range is turned off.
                setting.usePartRange = !tree.isChecked
            }

            val idTest = tree.idTest
            // The root has no test id, so it never enters the dictionaries.
            if (idTest != null) {
                val numSolveType = tree.numSolveType
                val numPart = tree.numPart
                // The row kind is inferred from which number is set: solve type rows carry
                // numSolveType, part rows carry numPart, and test rows carry neither.
                if (numSolveType != null) {
                    val dict = (setting.testSolveTypeSelectedDict[idTest] ?: mutableMapOf())
                    dict[numSolveType] = tree.isChecked
                    setting.testSolveTypeSelectedDict[idTest] = dict
                } else if (numPart != null) {
                    val dict = (setting.testPartSelectedDict[idTest] ?: mutableMapOf())
                    dict[numPart] = tree.isChecked
                    setting.testPartSelectedDict[idTest] = dict
                } else {
                    setting.testSelectedDict[idTest] = tree.isChecked
                }
            }
        }
        return setting
    }

    /**
     * Flattens the tree in pre-order and records the depth as level, for example root 0, test 1,
     * solve type 2, part 3.
     */
    private fun getChildList(
        tree: TreeSelectBoxModel,
        level: Int = 0,
        setting: ContentsStudyStartSetting
    ): List<TreeSelectBoxViewModel> {
        val model = mutableListOf<TreeSelectBoxViewModel>()

        val isSolveTypeSelected =
            setting.testSolveTypeSelectedDict[tree.idTest]?.get(tree.numSolveType) ?: false
        // For rows lacking a test, solve type or part number, these lookups use a null key.
        val isPartSelected = setting.testPartSelectedDict[tree.idTest]?.get(tree.numPart) ?: false
        // The elvis binds tighter than ||, so a row is checked if its test, solve type or part
        // entry is true.
        val isChecked = setting.testSelectedDict[tree.idTest] ?: false ||
                (isSolveTypeSelected || isPartSelected)

        // パート範囲設定が有効とならない場合は、無条件で選択状態とする
        model.add(
            TreeSelectBoxViewModel(
                idTest = tree.idTest,
                numSolveType = tree.numSolveType,
                numPart = tree.numPart,
                showText = tree.showText,
                acquired = tree.acquired,
                amount = tree.amount,
                level = level,
                isChecked = if (!setting.usePartRange) true else isChecked
            )
        )

        // Leaf rows stop the recursion here.
        if (tree.child.size > 0) {
            tree.child.forEach {
                model.addAll(getChildList(it, level + 1, setting))
            }
        }
        return model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * ダイアログが閉じられた時のイベント
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every kind of dismissal, including swipe-down and tapping outside the sheet.
        super.onDismiss(dialog)
        // The result reflects the rows as they are at this moment, not the setting that built
        // them.
        listener?.onFinishFilter(createLatestFilterSetting())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any change in one of the three sources rebuilds the tree and swaps in a new adapter
        // whose checks come from the stored setting, replacing checks the user has toggled but not
        // yet saved.
        LiveDataTransformations.combineLatest(
            vm.contentList,
            vm.filterSetting,
            vm.treeList
        ).observe(viewLifecycleOwner) {

            // The combined value is read positionally: content list, filter setting, tree list.
            val contentList = it.first
            val setting = it.second
            val treeList = it.third

            // ツリー構造を作成する
            val treeModel = generateTreeModelForFilter(contentList, treeList, setting)

            // アダプターに登録する
            binding.list.adapter = CategoryNarrowDownListAdapter(
                requireContext(),
                getChildList(treeModel, 0, setting)
            )
        }
    }
}
