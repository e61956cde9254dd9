/*
 * A dialog that shows a tree of tests, solve types and parts as a flat, indented checklist, and
 * turns the user's ticks into a ContentsStudyStartSetting. setTrigger stores the tree and the
 * prior setting. reloadByTrigger flattens the tree depth-first through getChildList, which works
 * out each row's checked state from that setting, and hands the rows to
 * CategoryNarrowDownListAdapter. The complete button reads the adapter's rows back into a new
 * setting and passes it to the listener. setTrigger may run before or after the view exists, and
 * mViewHasCreated decides whether it reloads at once or leaves the reload to onViewCreated.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrarex.abceedanalytics.databinding.FragmentCategoryNarrowDownBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsNarrowDownTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.TreeSelectBoxModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.TreeSelectBoxViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.AbceedCommonDialogFragment

class CategoryNarrowDownFragment : AbceedCommonDialogFragment() {

    /**
     * Callbacks for the close button and for the setting built when the complete button is
     * pressed.
     */
    interface ContentsNarrowDownFragmentListener {
        fun onClickClose()
        fun onUpdateNarrowDown(setting: ContentsStudyStartSetting)
    }

    /**
     * Assigned only in setTrigger; the rows are built from mTreeModel and mSetting, which are
     * copied out of it.
     */
    private lateinit var mTrigger: ContentsNarrowDownTrigger

    private var mTreeModel : TreeSelectBoxModel? = null
    private var mSetting : ContentsStudyStartSetting? = null
    /**
     * Becomes true after the first reload in onViewCreated, telling setTrigger that it must
     * rebuild the list itself.
     */
    private var mViewHasCreated = false

    /**
     * Cleared in onDetach so that button taps cannot reach a host that is no longer attached.
     */
    internal var listener: ContentsNarrowDownFragmentListener? = null

    /**
     * Inflated on first access; onCreateView returns its root, so the same view is reused.
     */
    private val binding by lazy {
        FragmentCategoryNarrowDownBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When recreated from saved state, the dialog dismisses itself without showing, because
        // the trigger and listener live only in fields that this class does not save.
        if (savedInstanceState != null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            listener?.onClickClose()
        }
        binding.completeButton.setOnClickListener {
            val adapter = binding.list.adapter as? CategoryNarrowDownListAdapter
            if(adapter != null){

                // usePartRange starts false, and the level-0 row sets it to the opposite of its
                // check, so a fully checked root means no narrowing at all.
                val res = ContentsStudyStartSetting()
                res.usePartRange = false
                for(model in adapter.mValues){
                    if(model.level == 0) res.usePartRange = !model.isChecked
                    // Rows without an idTest affect only usePartRange.
                    val idTest = model.idTest ?: continue
                    val solveType = model.numSolveType
                    val part = model.numPart
                    // A row with a solve type is stored by test and solve type, otherwise one with
                    // a part by test and part, otherwise as the whole test; solve type wins when
                    // both are set.
                    if(solveType != null){
                        val dict = res.testSolveTypeSelectedDict[idTest] ?: mutableMapOf()
                        dict[solveType] = model.isChecked
                        res.testSolveTypeSelectedDict[idTest] = dict
                    }else if(part != null){
                        val dict = res.testPartSelectedDict[idTest] ?: mutableMapOf()
                        dict[part] = model.isChecked
                        res.testPartSelectedDict[idTest] = dict
                    }else{
                        res.testSelectedDict[idTest] = model.isChecked
                    }
                }
                // Kept so that a later rebuild in getChildList without a new trigger shows this
                // choice.
                mSetting = res
                listener?.onUpdateNarrowDown(res)

            }
        }

        // Builds the rows when setTrigger has already run; with no tree yet, this does nothing.
        reloadByTrigger()
        mViewHasCreated = true
    }

    fun setListener(listener: ContentsNarrowDownFragmentListener){
        this.listener = listener
    }

    /**
     * Before the view exists, the rows are built later in onViewCreated instead.
     */
    fun setTrigger(trigger : ContentsNarrowDownTrigger){
        mTrigger = trigger
        mSetting = mTrigger.setting
        mTreeModel = mTrigger.treeModel

        if(mViewHasCreated){
            reloadByTrigger()
        }
    }

    private fun reloadByTrigger(){
        // Does nothing when the fragment has no context or no tree has been set.
        context?.let { context ->
            mTreeModel?.let { model ->
                val list = getChildList(model)
                binding.list.adapter = CategoryNarrowDownListAdapter(context, list)
            }
        }
    }

    /**
     * Pre-order depth-first flattening with level as the depth: a root with children A (child A1)
     * and B yields root 0, A 1, A1 2, B 1.
     */
    private fun getChildList(tree: TreeSelectBoxModel, level: Int = 0) : List<TreeSelectBoxViewModel> {
        val res = mutableListOf<TreeSelectBoxViewModel>()

        val partAcquired = mSetting?.testPartSelectedDict?.get(tree.idTest)?.get(tree.numPart) ?: false
        val solveTypeAcquired = mSetting?.testSolveTypeSelectedDict?.get(tree.idTest)?.get(tree.numSolveType) ?: false
        val testAcquired = mSetting?.testSelectedDict?.get(tree.idTest) ?: false
        // With no setting or usePartRange off, every row is checked; otherwise a row is checked if
        // its test, part or solve type is marked true, and missing entries count as false.
        val checked = (if(mSetting?.usePartRange == true){
            partAcquired || solveTypeAcquired || testAcquired
        }else{
            true
        })

        res.add(
            TreeSelectBoxViewModel(tree.idTest, tree.numSolveType, tree.numPart, tree.showText, tree.acquired, tree.amount, checked, level)
        )
        if(tree.child.size > 0){
            for(item in tree.child){
                res.addAll(getChildList(item, level + 1))
            }
        }

        return res
    }

}
