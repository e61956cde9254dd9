/*
 * Hosts the using-plan screen. It inflates the binding, applies edge-to-edge handling and sets the
 * toolbar as the action bar with an up arrow and a blank title. It then places UsingPlanFragment
 * in the container. The toolbar's navigation icon goes back through the back-press dispatcher, and
 * the compare button opens PlanComparisonActivity.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan

import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityUsingPlanBinding
import com.zalrarex.abceedanalytics.presentation.account.planCompare.PlanComparisonActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsingPlanActivity : Hilt_UsingPlanActivity() {

    /**
     * Inflated on first access, which is the setContentView call, so every later use in onCreate
     * sees the same views.
     */
    private val binding by lazy { ActivityUsingPlanBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.usingPlanToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.usingPlanToolBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.comparePlanBtn.setOnClickListener { startActivity(PlanComparisonActivity.newIntent(this)) }

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, UsingPlanFragment.newInstance())
                .commit()
        }

    }


}
