/*
 * Hosts the plan comparison screen. On creation it inflates its layout and turns on edge-to-edge
 * drawing without status-bar or navigation-bar padding. It then sets up a title-less toolbar whose
 * tinted back icon forwards to the back-press dispatcher, and puts a PlanComparisonFragment in the
 * container.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.commit
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityPlanComparisonBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanComparisonActivity : Hilt_PlanComparisonActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, PlanComparisonActivity::class.java)
    }

    /**
     * Lazy, so inflation waits until onCreate first reads it, when layoutInflater is usable.
     */
    val binding: ActivityPlanComparisonBinding by lazy {
        ActivityPlanComparisonBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root, enableStatusBarPadding = false, enableNavigationBarPadding = false)

        // ToolBar
        setSupportActionBar(binding.planComparisonToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the drawable cannot be loaded, the safe call yields null and the toolbar shows no
        // navigation icon.
        binding.planComparisonToolBar.navigationIcon =
            AppCompatResources.getDrawable(this, R.drawable.ic_back_gray_primary)?.apply {
                setTint(getColor(R.color.black_2c2c2c))
            }
        // An empty string rather than null, so the action bar shows no title text at all.
        supportActionBar?.title = ""
        binding.planComparisonToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // replace, not add: after recreation the restored fragment is swapped for a new one
        // instead of a second one stacking in the container.
        supportFragmentManager.commit {
            replace(
                binding.planComparisonContainer.id,
                PlanComparisonFragment.newInstance()
            )
        }
    }
}
