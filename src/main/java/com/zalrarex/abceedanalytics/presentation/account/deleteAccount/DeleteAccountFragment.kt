/*
 * Lets the user pick one of the listed accounts and delete it after confirming. The view model's
 * account list is shown as rows of custom selectable items; the first row is selected on each
 * refresh, and a tap moves the selection to that row. The confirm dialog's positive button hands
 * the selected row's index to the presenter. The presenter is given the view model and an Output
 * callback in onViewCreated. Completion comes back through that callback, and errors come through
 * the view model's error message.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.databinding.FragmentDeleteAccountBinding
import com.zalrarex.abceedanalytics.databinding.RadioBtnAccountSelectionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountFragment: Hilt_DeleteAccountFragment() {
    companion object {
        fun newInstance(): DeleteAccountFragment {
            return DeleteAccountFragment()
        }
    }

    @Inject
    lateinit var presenter: DeleteAccountPresenter

    private val vm: DeleteAccountViewModel by viewModels()
    /**
     * Inflated once, on first access, and kept for the fragment instance's lifetime, so every
     * onCreateView call returns this same root view.
     */
    private val binding: FragmentDeleteAccountBinding by lazy {
        FragmentDeleteAccountBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a context nothing below is wired: no presenter output, no observers and no
        // delete-button listener.
        val ctx = context ?: return

        // Hands the presenter the same view model observed below, plus the callback it uses once
        // deletion finishes.
        presenter.inject(
            vm,
            object : DeleteAccountPresenter.Output {
                override fun onDeletedAccount(needRestartApp: Boolean) {
                    // The completion dialog is built afterwards whether or not a restart was
                    // requested.
                    if (needRestartApp) {
                        CommonUtils.restartApplication()
                    }

                    AlertDialog.Builder(ctx)
                        .setMessage("アカウント削除が完了しました。")
                        .show()
                }
            }
        )

        vm.accountList.observe(viewLifecycleOwner) {
            with(binding.deleteAccountRadioGroup) {
                // Rows are rebuilt from scratch on each emission, so the selection resets to the
                // first row. An empty list leaves the group empty with nothing selected.
                removeAllViews()

                for (e in it) {
                    val btn = AccountSelectionRadioBtn(ctx, e)
                    btn.setOnClickListener {
                        // Only the tapped child stays selected
                        children.forEach { child -> child.isSelected = child == it }
                    }

                    addView(btn)
                }

                (children.firstOrNull() as? AccountSelectionRadioBtn)?.isSelected = true
            }
        }
        vm.errorMessage.observe(viewLifecycleOwner) {
            AlertDialog.Builder(ctx)
                .setTitle("エラー")
                .setMessage(it)
                .show()
        }

        binding.deleteAccountBtn.setOnClickListener {
            AlertDialog.Builder(ctx)
                .setTitle("確認")
                .setMessage(
                    "選択したアカウントとそれに伴うすべてのデータを完全に削除します。\n\n" +
                            "よろしいですか？"
                )
                .setCancelable(true)
                .setNegativeButton("キャンセル") { dialog, _ ->
                }
                .setPositiveButton("削除") { dialog, which ->
                    val index = binding.deleteAccountRadioGroup.children.indexOfFirst {
                        it.isSelected
                    }
                    presenter.onTapDeleteAccount(index)
                }
                .show()
        }
    }

    private class AccountSelectionRadioBtn @JvmOverloads constructor(context: Context, account: AccountInfo, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
        private val binding = RadioBtnAccountSelectionBinding.inflate(LayoutInflater.from(context), this, true)

        init {
            binding.radioBtnAccountName.text = account.name_user
            binding.radioBtnAccountEmail.text = account.email
        }

        /**
         * Mirrors the row's selection onto its icon, so the icon shows the same selected state as
         * the row.
         */
        override fun setSelected(selected: Boolean) {
            binding.icon.isSelected = selected
            super.setSelected(selected)
        }
    }
}
