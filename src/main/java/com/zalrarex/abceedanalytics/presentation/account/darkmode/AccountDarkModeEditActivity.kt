/*
 * Lists every dark mode choice as a radio row, checks the one currently stored and applies it to
 * the app. onCreate hands the view model to the presenter, observes its dark mode, then starts the
 * presenter, which posts the stored value. Picking a row sends the choice through the presenter,
 * which saves it and posts it back, so the observer rebuilds the rows and applies the mode.
 */
package com.zalrarex.abceedanalytics.presentation.account.darkmode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.databinding.ActivityAccountDarkModeEditBinding
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.ui.view.DarkModeUtils
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioRow
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountDarkModeEditActivity : Hilt_AccountDarkModeEditActivity() {

    companion object {
        fun makeIntent(context: Context) = Intent(context, AccountDarkModeEditActivity::class.java)
    }

    @Inject
    lateinit var presenter: AccountDarkModeEditPresenter

    private val binding: ActivityAccountDarkModeEditBinding by lazy {
        ActivityAccountDarkModeEditBinding.inflate(layoutInflater)
    }

    private val vm: AccountDarkModeEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.accountDarkModeEditToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.accountDarkModeEditToolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }

        // Must run before startPresentation, because the presenter skips posting while it has no
        // view model.
        presenter.inject(vm)
        vm.darkMode.observe(this) { darkMode ->
            binding.accountDarkModeEditSelectionList.apply {
                // Each emission rebuilds the rows, so clearing first keeps them from piling up.
                removeAllViews()
                DarkModeType.values().forEach { type ->
                    VerticalListRadioRow(context).apply {
                        text = DarkModeUtils.getDisplayName(type, this@AccountDarkModeEditActivity)
                        isChecked = darkMode == type
                    }.let { addView(it) }
                }

                // The index is a row position, which matches the order of DarkModeType.values()
                // used above.
                setOnCheckedChangeListener { _, index ->
                    presenter.changeDarkMode(DarkModeType.get(index))
                }
            }

            DarkModeUtils.changeDarkMode(darkMode!!)
        }
        presenter.startPresentation()
    }
}
