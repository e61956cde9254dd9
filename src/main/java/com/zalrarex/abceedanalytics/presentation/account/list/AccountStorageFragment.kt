/*
 * Shows how much cached storage is in use and lets the user clear it. When the view is created,
 * the presenter is bound to the view model, and then a begin action goes to the dispatcher. After
 * that, sizes that the presenter forwards from the store reach the view model's LiveData. The
 * fragment observes that LiveData to format the label and to enable the remove button. A tap on
 * the button sends a remove action through the same dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.account.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.databinding.FragmentStorageManagementBinding
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.BeginAccountStorageUseCaseAction
import com.zalrarex.abceedanalytics.domain.usecase.account.RemoveFilesAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountStorageFragment : Hilt_AccountStorageFragment() {
    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var presenter: AccountStoragePresenter

    private var _binding: FragmentStorageManagementBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val vm: AccountStorageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStorageManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views while it sits
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the presenter to the view model before the begin action is sent, so store updates
        // have a path to the UI.
        presenter.inject(vm)

        BeginAccountStorageUseCaseAction().sendTo(dispatcher)

        vm.usedStorageInByte.observe(viewLifecycleOwner) { size ->
            val sizeKb = size / 1024f
            val sizeMb = sizeKb / 1024f

            // MB is chosen only when strictly above 1 MB, e.g. 1572864 bytes gives 1536 KB, shown
            // as "1.5MB". Exactly 1048576 bytes shows "1024.0KB".
            binding.usedStorageSize.text =
                if (sizeMb > 1) "現在のキャッシュ：" + String.format(
                    "%.1f",
                    sizeMb
                ) + "MB" else "現在のキャッシュ：" + String.format("%.1f", sizeKb) + "KB"
            // Removal is offered only when some bytes are in use.
            binding.storageManagementRemoveButton.isEnabled = size != 0L
        }

        binding.storageManagementRemoveButton.setOnClickListener {
            RemoveFilesAction().sendTo(dispatcher)
        }
    }

    companion object {
        fun newInstance() = AccountStorageFragment()
    }
}
