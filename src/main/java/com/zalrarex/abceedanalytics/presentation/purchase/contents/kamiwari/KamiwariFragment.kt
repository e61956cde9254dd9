/*
 * Shows a screen whose main button either asks the host to take a picture or sends the user to
 * registration, depending on the account state. User actions go to the host activity through
 * OnKamiwariFragmentListener, which is captured in onAttach only if the host implements it.
 * reloadPurchaseStatus asks the presenter to reload the contents overview. When
 * onSuccessLoadContentsOverView receives a purchased result, it stores the result and shows a
 * success dialog. Closing that dialog either way hands the stored result to onFinishPurchase.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentKamiwariBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** カミワリの処理を行うフラグメント*/
@AndroidEntryPoint
class KamiwariFragment : Hilt_KamiwariFragment(), AlertDialogFragment.Callback {
    /**
     * Set only for a purchased overview, just before the success dialog is shown, so the dialog
     * callbacks have a result to pass on. While it is null, they pass nothing.
     */
    private var mOverView: BooksContentsOverViewResponse? = null

    /**
     * Null when the host does not implement the listener; in that case button taps do nothing.
     */
    private var mListener: OnKamiwariFragmentListener? = null

    @Inject
    lateinit var mPresenter: KamiwariPresenter

    /* Views */
    private val binding: FragmentKamiwariBinding by lazy {
        FragmentKamiwariBinding.inflate(layoutInflater)
    }

    /** 登録・ログインボタンを選択時の処理
     * @return Unit
     */
    private fun onClickRegisterButton() {
        mListener?.onGoToRegister()
    }

    /**カメラを選択時の処理
     * @return Unit
     */
    private fun onClickTakePicButton() {
        mListener?.checkPermission()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnKamiwariFragmentListener) {
            mListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.TAG(this)

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Dismissing the purchase dialog finishes the purchase the same way as pressing OK below.
     * Other request codes are ignored.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        if (requestCode == REQUESTCODE_PURCHASE_SUCCESS) {
            mOverView?.let{ overView -> mListener?.onFinishPurchase(overView)}
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        if (requestCode == REQUESTCODE_PURCHASE_SUCCESS) {
            mOverView?.let{ overView -> mListener?.onFinishPurchase(overView)}
        }
    }

    override fun onPause() {
        LogUtils.TAG(this)

        super.onPause()
    }

    override fun onResume() {
        LogUtils.TAG(this)

        super.onResume()
    }

    //お試し演習の読み込みが成功した際の処理
    fun onSuccessLoadContentsOverView(res: BooksContentsOverViewResponse) {
        LogUtils.TAG(this)

        // An overview that is not purchased changes nothing: no dialog is shown and mOverView
        // keeps its earlier value.
        if (res.has_purchased) {
            //カミワリを購入済の場合
            mOverView = res
            AlertDialogFragment.Builder(this)
                    .message(R.string.kamiwari_purchase_success)
                    .positive(R.string.ok)
                    .requestCode(REQUESTCODE_PURCHASE_SUCCESS)
                    .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val spannable = SpannableStringBuilder(context?.getString(R.string.mission_kamiwari_top_text))
        binding.kamiwariTopText.text = spannable

        // Sets the button text and action as soon as the view exists, using the default forceLogin
        // of false.
        loadLoginStatus()
    }

    //お試し演習の購入状況を確認し、表示を更新する
    fun reloadPurchaseStatus(id_test: String) {
        LogUtils.TAG(this)

        mPresenter.loadContentsOverView(id_test, this)
    }

    /**
     * Each call replaces the button's listener, so calling this again switches the button between
     * its two actions. The camera branch wins when no account is known, when the account is
     * registered, or when forceLogin is set. Example: an account with isRegistered false and
     * forceLogin false gets the registration text, the visible caution and onGoToRegister. The
     * same account with forceLogin true gets the camera action.
     */
    fun loadLoginStatus(forceLogin: Boolean = false) {
        val accountInfo: AccountInfo? = mPresenter.getAccountInfo()
        // 未ログイン/本登録済/未登録の場合にボタンを変更
        if (accountInfo == null || accountInfo.isRegistered || forceLogin) {
            binding.TakePicButton.text = context?.getString(R.string.take_pic_kamiwari)
            binding.registerCaution.visibility = View.GONE

            // カミワリを行うボタン
            binding.TakePicButton.setOnClickListener{ onClickTakePicButton() }
        } else {
            binding.TakePicButton.text = context?.getString(R.string.register_complete_button)
            binding.registerCaution.visibility = View.VISIBLE

            // 登録画面へ遷移するボタン
            binding.TakePicButton.setOnClickListener{ onClickRegisterButton() }
        }
    }

    /**
     * フラグメント での通信処理を行うリスナーを提供するクラス
     */
    interface OnKamiwariFragmentListener {
        /** カミワリのバナー広告を選択した時の処理
         * @return Unit
         */
        fun onClickTakePicButton()

        /**カミワリの画像アップロード画面へ遷移
         * @return Unit
         */
        fun checkPermission()

        /**演習講座の購入処理が終わった場合の処理
         * @param res BooksContentsOverViewResponse
         * @return Unit
         */
        fun onFinishPurchase(res: BooksContentsOverViewResponse)
        //ユーザ情報入力画面へ遷移する
        fun onGoToRegister()
    }

    companion object {
        /**リクエストコード_お試し演習の購入に成功した場合*/
        val REQUESTCODE_PURCHASE_SUCCESS = 10002

        /** newInstance
         * @return KamiwariFragment
         */
        fun newInstance(): KamiwariFragment {
            // The arguments are an empty bundle, and the fragment reads nothing from them.
            val fragment = KamiwariFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
