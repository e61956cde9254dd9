/*
 * Shows one chat room as a scrolling message list with a long-press context menu, reaction
 * buttons, image viewing and text or image posting. The presenter gets the view model in
 * onViewCreated and is started last. The view model's LiveData streams then drive the adapter:
 * older pages go to the end, and new, updated and removed messages are applied one by one. User
 * actions go back to the presenter, and the room is watched on resume and left on pause of the
 * view lifecycle. The context menu is a bottom sheet plus a dimmed background; showContextMenu and
 * hideContextMenu toggle both together.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentChatBinding
import com.zalrarex.abceedanalytics.databinding.ItemChatRoomContextMenuReactionUsersRowBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessage
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatSupportInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ReactionType
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.zalrarex.abceedanalytics.domain.value.ChatMessageType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.ImageViewerPopupFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.truncateToDay
import com.zalrarex.abceedanalytics.utils.extension.unique
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ChatFragment: Hilt_ChatFragment() {

    /**
     * Gets the view model through inject in onViewCreated, and every user action is routed to it.
     */
    @Inject lateinit var presenter: ChatFragmentPresenter
    private val viewModel: ChatRoomViewModel by viewModels()

    /**
     * Created on first use and shared by the image upload path, the scroll-to-message path and the
     * list observers, which hide it once results arrive.
     */
    internal val indicator: LoadingIndicatorDialogHelper by lazy { LoadingIndicatorDialogHelper(this) }

    /**
     * Built with idUser, so the first access also resolves the account. Day headers fall back to
     * an empty string when the date is null or the history formatter returns null.
     */
    private val adapter: ChatMessageListAdapter by lazy { ChatMessageListAdapter(idUser, requireContext()).apply {
        setDateHeadersFormatter { date ->
            if (date == null)
                return@setDateHeadersFormatter ""

            return@setDateHeadersFormatter CommonUtils.createHistoryDateString(date) ?: ""
        }
    }}

    /**
     * Created on the first hideContextMenu call in onViewCreated. A swipe that hides the sheet
     * calls hideContextMenu so the background and reaction rows are cleared too; it sets the state
     * to hidden again, which matches the current state.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> by lazy { return@lazy BottomSheetBehavior.from(binding.chatRoomContextMenuPnl).apply {
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    hideContextMenu()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }}

    /**
     * Needs the arguments set by newInstance; with no room argument the cast fails on first
     * access.
     */
    private val room: ChatRoomInfo by lazy { arguments?.getSerializable(INTENT_ROOM) as ChatRoomInfo }
    /**
     * Empty when the presenter has no account info, so no message's user id will match it for the
     * delete button.
     */
    private val idUser: String by lazy { presenter.getAccountInfo()?.id_user ?: "" }

    /**
     * Lazily inflated once per fragment instance, so each onCreateView call for this instance
     * returns the same root view.
     */
    internal val binding: FragmentChatBinding by lazy { FragmentChatBinding.inflate(layoutInflater) }

    // region ////////////////////////////////////// Override //////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        // Stops the presenter before the fragment's own teardown.
        presenter.finishPresentation()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be attached before any observer below adds messages to it.
        binding.chatRoomMessageListPnl.adapter = adapter

        // View Model
        presenter.inject(viewModel)

        // ハンドラの登録
        setupHandler()

        // UI
        hideContextMenu()

        // The read-only rule decides the input panels here; the chatPostEnabled observer later
        // skips read-only rooms, so this choice is never overridden.
        when(room.read_only) { // ルームごとで読み取り専用判定
            true -> {
                binding.chatRoomReadOnlyArea.visibility = View.VISIBLE // 読み取り専用の場合は表示
                binding.chatRoomInputEnablePnl.visibility = View.GONE // 読み取り専用の場合は投稿できない
                }
            false -> {
                binding.chatRoomReadOnlyArea.visibility = View.GONE
                binding.chatRoomInputEnablePnl.visibility = View.VISIBLE
            }
        }

        // 更新ハンドラ
        adapter.setLoadMoreListener { _, _ ->
            binding.chatRoomMoreLoadingIndicatorPnl.visibility = View.VISIBLE // ローディング処理
            // Shows the bottom spinner and asks the presenter for the next older page; the
            // messageList observer hides the spinner again.
            presenter.scrolledToTop()
        }

        // View Modelの検知
        viewModel.reactionTypeList.observe(viewLifecycleOwner) { reactionTypeList ->
            val pnl = binding.chatRoomContextMenuReactionPnl
                .apply {
                    // Each emission rebuilds the buttons from scratch, so an updated list does not
                    // leave duplicates behind.
                    removeAllViews()
                }

            reactionTypeList.forEach { reaction ->
                inflateReactionButton(reaction)
                    .apply {
                        // The one-argument clickReaction carries no message id. The menu holding
                        // these buttons only opens after the long-press handler has passed the
                        // pressed message to presenter.longClickMessage.
                        setOnClickListener {
                            presenter.clickReaction(reaction.type)
                            hideContextMenu()
                        }
                        pnl.addView(this)
                    }
            }
        }

        // エラーダイアログ
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showErrorDialog(error)
        }

        viewModel.messageList.observe(viewLifecycleOwner) {
            // Any new message list ends the load-more spinner started by the load-more listener.
            binding.chatRoomMoreLoadingIndicatorPnl.visibility = View.GONE // ローディング処理
        }

        // observeOnce limits the jump to the searched message to the first emitted pair, so later
        // list updates do not scroll the view again.
        LiveDataTransformations
            .combineLatest(viewModel.headingIdMessage, viewModel.messageList)
            .observeOnce(viewLifecycleOwner) {
                val (headingIdMessage, messageList) = it

                scrollToMessage(messageList, headingIdMessage)
            }

        // Converts with the reaction types known at this moment, or an empty list if they have not
        // arrived yet, then appends the older page at the end of the adapter.
        viewModel.appendedOlderMessageList.observe(viewLifecycleOwner) { messages ->
            val reactionTypeList = viewModel.reactionTypeList.value ?: listOf()

            ChatMessage.createFromChatRoomMessages(messages, reactionTypeList)
                .let {
                    adapter.addToEnd(it.toList(), false) // さらに読み込む場合
                }

            indicator.hide() // インジケータ非表示
        }

        // Polled new messages are inserted one at a time at the start of the adapter, in the order
        // the converter returns them.
        viewModel.appendedMessageList.observe(viewLifecycleOwner) { messages ->
            val reactionTypeList = viewModel.reactionTypeList.value ?: listOf()

            ChatMessage.createFromChatRoomMessages(messages, reactionTypeList)
                .forEach {
                    adapter.addToStart(it, true) // pollingによる追加の場合
                }

            indicator.hide() // インジケータ非表示
        }

        // Replaces existing adapter items in place with their refreshed versions.
        viewModel.updatedMessageList.observe(viewLifecycleOwner) { messages ->
            val reactionTypeList = viewModel.reactionTypeList.value ?: listOf()

            ChatMessage.createFromChatRoomMessages(messages, reactionTypeList)
                .forEach {
                    adapter.update(it) // pollingによる更新の場合
                }

            indicator.hide() // インジケータ非表示
        }

        // Messages without an id are dropped before deletion, so they cannot be removed here.
        viewModel.removedMessageList.observe(viewLifecycleOwner) { messages ->
            adapter.deleteByIds(messages.mapNotNull { it.id_message }.toTypedArray()) // pollingによる削除の場合

            indicator.hide() // インジケータ非表示
        }

        // distinctUntilChanged means the panels are only swapped when the permission actually
        // flips, not on every repeated value.
        viewModel
            .chatPostEnabled
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                val isReadOnly = room.read_only // 読み取り専用の場合は投稿できない
                if (isReadOnly) {
                    return@observe
                }

                binding.chatRoomInputDisablePnl.visibility = if (it) View.GONE else View.VISIBLE // 投稿権限がない場合は投稿できない
                binding.chatRoomInputEnablePnl.visibility = if (it) View.VISIBLE else View.GONE // 投稿権限がない場合は投稿できない
            }

        // The click listener is reset on each distinct value so it always captures the latest
        // info. With null info the count panel is hidden and a tap does nothing.
        viewModel
            .chatSupportInfo
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                val info: ChatSupportInfo? = it

                binding.chatQuestionRemainingCountPnl.visibility = if (info == null) View.GONE else View.VISIBLE // 質問権情報が無い場合は表示しない
                binding.chatQuestionRemainingCountTxt.text = info?.let { it.question_remaining_count.toString() }  // 質問権数表示

                binding.showChatSupportPlanBtn.setOnClickListener { // プラン案内ボタンタップ処理
                    info?.application_link // これが無ければ何も起こらない
                        ?.let { it.toUri() }
                        ?.let { Intent(Intent.ACTION_VIEW, it) }
                        ?.let { startActivity(it) }
                }
            }

        // Presentation開始
        presenter.startPresentation(room.id_room, arguments?.getString(INTENT_SEARCH_ID_MESSAGE))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick from onClickInputAttachment is handled; any other request, a
        // cancel or missing data leaves the screen unchanged.
        if (requestCode == REQUEST_SELECT_GALLERY && resultCode == Activity.RESULT_OK && data != null) { // 選択完了
            // ローディング表示
            indicator.show()

            // Posts the upload work to run one second later through a Handler. On the success path
            // nothing here hides the indicator; the list observers each call indicator.hide().
            Handler().postDelayed({
                // 画像ファイル名取得
                val originFilePath: String? = data.data?.let { getPathFromURI(it) }
                // A real file path lets the file be posted directly. Otherwise the content is
                // copied into a temporary PNG in the cache directory and that file is posted.
                if (originFilePath != null) {
                    LogUtils.TAG(this)

                    // 画像アップロード
                    presenter.postImage(File(originFilePath))
                }
                else { // アルバムからのpathがない場合の処理
                    val uri = data.data
                    // Both the decode and the file write report IOException by hiding the
                    // indicator and showing the default error dialog.
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)
                        // Creating image file.
                        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                        val imageFileName = "JPEG_" + timeStamp + "_"
                        val outputFile: File = File.createTempFile(imageFileName, ".png", context?.cacheDir)
                        try {
                            val out = FileOutputStream(outputFile)
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, out)
                            out.flush()
                            out.close()
                            // 作成した画像ファイルをpresenterに渡す
                            presenter.postImage(outputFile)
                        } catch (e: IOException) {
                            // ローディング停止
                            indicator.hide()

                            // エラーダイアログ
                            AlertDialogFragment.Builder(this).defaultError().show()
                        }
                    } catch (e: IOException) {
                        // ローディング停止
                        indicator.hide()

                        // エラーダイアログ
                        AlertDialogFragment.Builder(this).defaultError().show()
                    }
                }
            }, 1000)
        }
    }

    /**
     * Reads the MediaStore DATA column of the first row. It returns null when there is no context
     * or cursor, the cursor is empty, or the stored value is null; the cursor is closed in each
     * case where one was returned.
     */
    private fun getPathFromURI(contentUri: Uri): String? {
        var res: String? = null
        val proj: Array<out String>? = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context?.contentResolver?.query(contentUri, proj, null, null, null)
        if (cursor?.moveToFirst() ?: false) {
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            res = cursor.getString(columnIndex)
        }
        cursor?.close()
        return res
    }

    // endregion

    // region ///////////////////////////////////// Functions //////////////////////////////////////

    fun showErrorDialog(exception: Exception) {
        // The exception's content is not shown; every error gets the same default dialog.
        AlertDialogFragment
            .Builder(this)
            .defaultError()
            .show()
    }

    /**
     * Hides both the dimmed background and the sheet, and drops the reaction user rows so a later
     * menu starts empty.
     */
    internal fun hideContextMenu() {
        binding.chatRoomContextMenuBg.visibility = View.GONE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.chatRoomContextMenuReactionUsersPnl.removeAllViews()
    }

    /**
     * Builds one 40 dp square button with 8 dp vertical and 4 dp horizontal margins. The icon is
     * loaded at 67% of the button size; for example, if 40 dp converts to 120 px, the icon is
     * resized to 80 px and center-cropped.
     */
    private fun inflateReactionButton(type: ReactionType): ImageButton =
        (LayoutInflater.from(context).inflate(R.layout.item_chat_room_context_menu_reaction_btn, null, false) as ImageButton).apply {
            val size = CommonUtils.convertDpToPixel(requireContext(), 40F)
            layoutParams = LinearLayout.LayoutParams(size, size).apply {
                val margin = CommonUtils.convertDpToPixel(requireContext(), 8F)
                val padding = margin / 2
                setMargins(padding, margin, padding, margin)
            }
            background = ResourcesCompat.getDrawable(this.resources, R.drawable.bg_shadowed_round, null)
            val sizeMargin = (size * 0.67).toInt()
            Picasso.get().load(type.img_url).resize(sizeMargin, sizeMargin).centerCrop().into(this)
        }

    /**
     * Builds one row for a reaction with its image and the reacting user names. When names are
     * ellipsized, the listener supplies the suffix text from the count of omitted names.
     */
    private fun inflateReactionUsersRow(messageReaction: ChatMessage.ChatMessageReaction): ViewGroup {
        val binding = ItemChatRoomContextMenuReactionUsersRowBinding.inflate(LayoutInflater.from(context), null, false)

        Picasso.get()
            .load(messageReaction.imageUri)
            .fit()
            .into(binding.chatRoomContextMenuReactionUsersRowImg)

        binding.chatRoomContextMenuReactionUsersRowText.apply {
            setOnEllipsisChangedListener { _, omitted -> "他${omitted.size}名" }
            textList = messageReaction.nameUserList
        }

        return binding.root
    }

    private fun onClickInputAttachment() {
        // Opens the system document picker limited to openable images; the result arrives in
        // onActivityResult under REQUEST_SELECT_GALLERY.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        startActivityForResult(intent, REQUEST_SELECT_GALLERY)
    }

    private fun onClickInputSubmit(message: String) {
        presenter.postMessage(message)
    }

    /**
     * Marks the heading message in the adapter, then waits for the next layout pass before
     * computing the position. The adapter positions are only valid once the list has been laid
     * out.
     */
    private fun scrollToMessage(messageList: List<ChatRoomMessage>, headingIdMessage: String) {
        // 指定メッセージと同日付の先頭までスクロールする
        adapter.setHeadingIdMessage(headingIdMessage) // 補助表示ラインへ移動

        binding.chatRoomMessageListPnl.apply {
            // レイアウト描画完了時に行いたい処理なため、GlobalLayout検知の後実行する
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself first so the scroll runs at most once per call.
                override fun onGlobalLayout() {
                    // GlobalLayout検知を削除
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // 指定メッセージ位置
                    val messageIndex = messageList.indexOfFirst { it.id_message == headingIdMessage }
                    // Nothing is scrolled when the message is not in the list or is already at
                    // index 0.
                    if (messageIndex < 0 || messageIndex == 0) {
                        return
                    }
                    // 日付セット（指定メッセージ日付）
                    val messageDate = messageList[messageIndex].create_at?.truncateToDay() ?: return

                    // 同日メッセージ数を算出
                    val insertIndex = messageList.subList(0, messageIndex)
                        .mapNotNull { it.create_at?.truncateToDay() } // 日付リスト取得
                        .unique() // 重複削除
                        .firstOrNull()?.let {
                            // Counts the distinct days before the target, less one if the first of
                            // those days is the target's own day; each day header adds one adapter
                            // row. Example: messageIndex 4, earlier days D2, D2, D1, D1, target on
                            // D1. That gives unique [D2, D1], first D2 differs, so insertIndex is
                            // 2 and scrollIndex is 6.
                            var message = messageList.subList(0, messageIndex).mapNotNull { it.create_at?.truncateToDay() } // 日付リスト取得
                                .unique() // 重複削除

                            if (it == messageDate) {
                                message.size - 1
                            } else {
                                message.size
                            }
                        } ?: 0
                    // スクロール
                    val scrollIndex = messageIndex + insertIndex // 同日メッセージ数の分ズレが発生するので補正
                    // Both steps are skipped if the fragment is no longer resumed. The jump lands
                    // near the target, and after one second a smooth scroll settles on it.
                    MainScope().launch {
                        if (this@ChatFragment.isResumed == false)
                            return@launch

                        indicator.show() // ローダー表示

                        binding.chatRoomMessageListPnl.scrollToPosition(scrollIndex)
                        delay (1000)

                        if (this@ChatFragment.isResumed == false)
                            return@launch

                        binding.chatRoomMessageListPnl.smoothScrollToPosition(scrollIndex)
                        indicator.hide() // ローダー非表示
                    }
                }
            })
        }

    }

    private fun setupHandler() {
        // RecyclerView
        adapter.apply {
            // 画像のタップ
            setOnMessageClickListener { message ->
                val imgUrl = (message.imageUrl ?: "")
                // Only image messages with a non-empty URL open the viewer; taps on other messages
                // are ignored.
                if (message.messageType == ChatMessageType.IMAGE && imgUrl.length > 0) {
                    ImageViewerPopupFragment.newInstance(imgUrl).show(requireActivity().supportFragmentManager, "ImageViewerPopupFragment")
                }
            }
            // 長押し
            setOnMessageLongClickListener { message ->
                presenter.longClickMessage(message)
                // The presenter is told of the pressed message before the menu opens, so delete,
                // copy and reaction buttons act on it.
                showContextMenu(message)
            }
            // アイコンタップ
            setOnClickAvatarListener { idMessage ->
                showAvatarInfo(idMessage)
            }
            // スタンプタップ
            setOnClickReactionListener { idMessage, stamp ->
                presenter.clickReaction(idMessage, stamp)
            }
        }

        // メッセージエリアタップ無効化
        binding.chatRoomContextMenuBg.setOnClickListener {
            // Tapping the dimmed background closes the menu instead of reaching the messages
            // beneath.
            hideContextMenu()
        }

        // メッセージ削除
        binding.chatRoomContextMenuDeleteBtn.setOnClickListener {
            presenter.clickDeleteMessage()
        }

        // メッセージコピー
        binding.chatRoomContextMenuCopyBtn.setOnClickListener {
            presenter.clickCopyMessage()
        }

        // テキスト入力設定
        binding.chatRoomInputPnl.apply {
            setInputListener { message -> // テキスト投稿
                onClickInputSubmit(message.toString())
                // Returning true reports the input as handled after handing it to the presenter.
                true
            }

            setAttachmentsListener {// 画像投稿
                onClickInputAttachment()
            }
        }

        // 監視イベントの設定
        viewLifecycleOwner.lifecycle.addObserver(object: LifecycleObserver {
            // Tied to the view lifecycle, so watching starts on each resume and stops on each
            // pause of the view.
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun chatRoomWatching() {
                presenter.watchChatRoom()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun chatRoomLeaving() {
                presenter.leaveChatRoom()
            }
        })
    }

    private fun showAvatarInfo(idMessage: String) {
        // The profile only opens when the list is loaded, the message is found and its user id,
        // name and profile text are all present. The image URL and background color may be null.
        val messageList = viewModel.messageList.value ?: return
        val message = messageList.firstOrNull { it.id_message == idMessage } ?: return
        val idUser = message.id_user ?: return
        val nameUser = message.name_user ?: return
        val profileText = message.profile_text ?: return
        val userImgUrl = message.user_img_url?.let { Uri.parse(it) }
        val bgColor = message.bg_color?.toArgb()

        ChatRoomUserProfileFragment.newInstance(
            idUser,
            nameUser,
            userImgUrl,
            bgColor,
            profileText
        )
            .showAsBottomSheet(childFragmentManager, this)
    }

    private fun showContextMenu(message: ChatMessage) {
        // Image messages show a preview whose top corners are rounded to 16 dp and bottom corners
        // are square. Text messages show their text instead.
        if (message.messageType == ChatMessageType.IMAGE) {
            message.imageUrl?.let {
                binding.chatRoomContextMenuSampleImg.apply {
                    val radiiPx = CommonUtils.convertDpToPixel(context, 16F).toFloat()

                    shapeAppearanceModel = shapeAppearanceModel
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, radiiPx)
                        .setTopRightCorner(CornerFamily.ROUNDED, radiiPx)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                        .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                        .build()

                    Picasso.get().load(it).into(this)
                }.visibility = View.VISIBLE
            }

            binding.chatRoomContextMenuSampleTxt.visibility = View.GONE
        }
        else {
            binding.chatRoomContextMenuSampleTxt.apply {
                text = message.text
            }.visibility = View.VISIBLE

            binding.chatRoomContextMenuSampleImg.visibility = View.GONE
        }

        // Delete is only offered for the current user's own messages; copy only for text messages.
        binding.chatRoomContextMenuDeleteBtn.visibility = if (message.user.id == idUser) View.VISIBLE else View.GONE
        binding.chatRoomContextMenuCopyBtn.visibility = if (message.messageType == ChatMessageType.TEXT) View.VISIBLE else View.GONE

        // Old rows are cleared before one row per reaction is added, then the background and
        // collapsed sheet are shown.
        binding.chatRoomContextMenuReactionUsersPnl.removeAllViews()

        message.reactionList.forEach {
            val view = inflateReactionUsersRow(it)
            binding.chatRoomContextMenuReactionUsersPnl.addView(view)
        }

        binding.chatRoomContextMenuBg.visibility = View.VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // endregion

    // region ///////////////////////////////////// Companions //////////////////////////////////////

    companion object {
        private const val INTENT_ROOM = "INTENT_ROOM"
        private const val INTENT_SEARCH_ID_MESSAGE = "INTENT_SEARCH_ID_MESSAGE"
        private const val REQUEST_SELECT_GALLERY = 10001

        /**
         * The search message id is only stored when given, so the later getString returns null and
         * no heading message is passed to the presenter.
         */
        fun newInstance(room: ChatRoomInfo, searchIdMessage: String? = null) = ChatFragment().apply {
            arguments = Bundle().also { arguments ->
                arguments.putSerializable(INTENT_ROOM, room)
                if(searchIdMessage != null){
                    arguments.putString(INTENT_SEARCH_ID_MESSAGE, searchIdMessage)
                }
            }
        }
    }

    // endregion
}
