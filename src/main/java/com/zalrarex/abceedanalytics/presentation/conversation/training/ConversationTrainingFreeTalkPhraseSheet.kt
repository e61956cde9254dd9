/*
 * Shows a bottom sheet that lists either key phrases or free-talk missions, taken from one
 * serialized list. newInstance stores the sheet type and the list in the fragment arguments, and
 * onCreate reads the type back. onViewCreated then picks the title, icon and adapter, and keeps
 * only the list elements of the matching subtype. After the first layout pass, the sheet either
 * turns off list scrolling when it fits on screen, or pads the list background by the keyboard or
 * navigation bar inset. Dismissal is reported to the parent fragment when that fragment implements
 * FreeTalkPhraseSheetCallback.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationFreeTalkPhraseSheetBinding
import com.zalrarex.abceedanalytics.databinding.ItemConversationKeyPhraseItemBinding
import com.zalrarex.abceedanalytics.ui.view.recyclerview.DividerWithMarginDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.getLocationPointInWindow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.max

class ConversationTrainingFreeTalkPhraseSheet : BottomSheetDialogFragment() {
    /**
     * The type decides the title text, the icon, the adapter, and which
     * ConversationFreeTalkOptionItem subtype survives filtering.
     */
    enum class SheetType {
        Mission,
        KeyPhrase,
    }

    /**
     * Only parentFragment is checked for this interface in onAttach, so a sheet shown directly
     * from an activity reports no dismissal.
     */
    interface FreeTalkPhraseSheetCallback {
        fun onFreeTalkPhraseSheetDismiss()
    }

    companion object {
        private const val ARG_SHEET_TYPE = "SheetType"
        private const val ARG_LIST_DATA = "ListData"
        /**
         * The list must be an ArrayList so that it can go into the Bundle with putSerializable. It
         * may mix item subtypes, because onViewCreated drops the ones that do not match sheetType.
         */
        fun newInstance(
            sheetType: SheetType,
            keyPhraseList: ArrayList<ConversationFreeTalkOptionItem>,
        ): ConversationTrainingFreeTalkPhraseSheet {
            return ConversationTrainingFreeTalkPhraseSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SHEET_TYPE, sheetType)
                    putSerializable(ARG_LIST_DATA, keyPhraseList)
                }
            }
        }
    }

    /**
     * KeyPhrase is used whenever the argument is missing or cannot be read back.
     */
    private var sheetType: SheetType = SheetType.KeyPhrase
    private var callback: FreeTalkPhraseSheetCallback? = null

    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    /**
     * The binding is inflated on first access in onCreateView, and that same instance is used by
     * onViewCreated and by the layout listener.
     */
    private val binding: FragmentConversationFreeTalkPhraseSheetBinding by lazy {
        FragmentConversationFreeTalkPhraseSheetBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? FreeTalkPhraseSheetCallback)?.let {
            callback = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sheetType = arguments?.getSerializableCompat(ARG_SHEET_TYPE, SheetType::class.java)
            ?: SheetType.KeyPhrase
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The result of super is cast to BottomSheetDialog, then the sheet is forced open to
        // expanded and set to skip the collapsed state. onStart applies the same settings again
        // once the dialog is showing.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            val bottomSheet: View? = findViewById(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onFreeTalkPhraseSheetDismiss()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                val behavior = BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState) // フラグメントの生成完了＆非nullに変換。
        // Without a context the sheet closes itself and builds no list.
        val context = this.context ?: run { dismiss(); return }

        when (sheetType) {
            SheetType.KeyPhrase -> {
                binding.conversationKeyPhraseTitle.text =
                    context.getString(R.string.conversation_training_key_phrase)
                binding.conversationKeyPhraseIcon.setImageResource(R.drawable.icon_lightbulb_md)
                adapter = ConversationKeyPhraseAdapter()
                binding.fragmentConversationKeyPhraseList.adapter = this.adapter
                // ArrayList::class.java carries no element type, so each element is checked with
                // as? and only KeyPhraseData is kept. For example, two KeyPhraseData plus one
                // FreeTalkMissionData give two rows.
                arguments?.getSerializableCompat(ARG_LIST_DATA, ArrayList::class.java)?.let {
                    val keyPhraseList = mutableListOf<ConversationFreeTalkOptionItem.KeyPhraseData>()
                    it.forEach { data ->
                        (data as? ConversationFreeTalkOptionItem.KeyPhraseData)?.let { keyPhrase ->
                            keyPhraseList.add(keyPhrase)
                        }
                    }
                    (adapter as? ConversationKeyPhraseAdapter)?.setData(
                        keyPhraseList.toList()
                    )
                }
            }
            SheetType.Mission -> {
                binding.conversationKeyPhraseTitle.text =
                    context.getString(R.string.conversation_free_talk_practice_mission)
                binding.conversationKeyPhraseIcon.setImageResource(R.drawable.icon_mission_md)
                adapter = ConversationFreeTalkMissionAdapter()
                binding.fragmentConversationKeyPhraseList.adapter = this.adapter
                // The same filtering applies here with FreeTalkMissionData, so key phrase entries
                // in a mission sheet are skipped.
                arguments?.getSerializableCompat(ARG_LIST_DATA, ArrayList::class.java)?.let {
                    val missionList = mutableListOf<ConversationFreeTalkOptionItem.FreeTalkMissionData>()
                    it.forEach { data ->
                        (data as? ConversationFreeTalkOptionItem.FreeTalkMissionData)?.let { mission ->
                            missionList.add(mission)
                        }
                    }
                    (adapter as? ConversationFreeTalkMissionAdapter)?.setData(
                        missionList.toList()
                    )
                }
            }
        }

        // The divider is added only if the drawable resolves, with 12dp converted to device pixels
        // for both the start margin and the end margin.
        ContextCompat.getDrawable(context, R.drawable.conversation_key_phrase_item_divider)?.let {
            binding.fragmentConversationKeyPhraseList.addItemDecoration(
                DividerWithMarginDecoration(
                    divider = it,
                    lineOrientation = 0,
                    marginStartPx = CommonUtils.convertDpToPixel(context, 12.0f),
                    marginEndPx = CommonUtils.convertDpToPixel(context, 12.0f)
                )
            )
        }
        // This plain manager applies until the first layout. The listener below may then swap it
        // for a non-scrolling one.
        binding.fragmentConversationKeyPhraseList.layoutManager =
            LinearLayoutManager(context)

        binding.fragmentConversationKeyPhraseList.let { list ->
            list.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the fit check and the
                    // padding run only once per view.
                    list.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    ViewCompat.getRootWindowInsets(list)?.also { windowInsets ->
                        val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                        val systemBar = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        dialog?.window?.decorView?.let { decorView ->
                            // シート全体が画面内に収まるか判定
                            if (decorView.height > (binding.root.height + ime.top + ime.bottom)) {
                                // Scrollできないlayout managerをセットする
                                binding.fragmentConversationKeyPhraseList.layoutManager =
                                    object : LinearLayoutManager(context) {
                                        override fun canScrollVertically(): Boolean {
                                            return false
                                        }
                                    }
                                return@also
                            }
                        }
                        // The list's own paddings are read as the base, but the padding is set on
                        // the background view, not on the list.
                        val listLeft = list.paddingLeft
                        val listTop = list.paddingTop
                        val listRight = list.paddingRight
                        val listBottom = list.paddingBottom

                        // ソフトウェアキーボード、ナビゲーションバーのパディング分をリストに追加
                        val listLocation =
                            binding.fragmentConversationKeyPhraseList.getLocationPointInWindow()
                        val rootLocation = binding.root.getLocationPointInWindow()

                        // This is the list's vertical offset below the root's top padding.
                        // Example: list y 400, root y 300 and root paddingTop 20 give 80. Adding
                        // the larger of a 0px keyboard and a 48px navigation bar makes 128px of
                        // extra bottom padding.
                        val spacingFromBottom =
                            listLocation.y - (rootLocation.y + binding.root.paddingTop)
                        val keyboardAndNavigationBarPadding =
                            spacingFromBottom + max(ime.bottom, systemBar.bottom)
                        binding.fragmentConversationKeyPhraseListBg.setPadding(
                            listLeft, listTop, listRight,
                            listBottom + keyboardAndNavigationBarPadding
                        )
                    }
                }
            })
        }
    }

    /**
     * The adapter inflates rows with the sheet's context rather than the parent's, and it is an
     * inner class so it can reach that context.
     */
    inner class ConversationKeyPhraseAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val dataList = mutableListOf<ConversationFreeTalkOptionItem.KeyPhraseData>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return KeyPhraseViewHolder(
                ItemConversationKeyPhraseItemBinding.inflate(
                    LayoutInflater.from(this@ConversationTrainingFreeTalkPhraseSheet.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? KeyPhraseViewHolder)?.run {
                bind(dataList[position])
            }
        }

        /**
         * setData replaces the whole list and calls notifyDataSetChanged, so every row is rebound.
         * The caller passes a copy, which this clear cannot affect.
         */
        fun setData(dataList: List<ConversationFreeTalkOptionItem.KeyPhraseData>) {
            this.dataList.clear()
            this.dataList.addAll(dataList)
            notifyDataSetChanged()
        }

        inner class KeyPhraseViewHolder(val view: ItemConversationKeyPhraseItemBinding) :
            RecyclerView.ViewHolder(view.root) {
            /**
             * Each row shows the English phrase in one text view and the Japanese phrase in the
             * other.
             */
            fun bind(data: ConversationFreeTalkOptionItem.KeyPhraseData) {
                view.conversationKeyPhraseItemEn.text = data.phraseEn
                view.conversationKeyPhraseItemJa.text = data.phraseJa
            }

        }
    }
}
