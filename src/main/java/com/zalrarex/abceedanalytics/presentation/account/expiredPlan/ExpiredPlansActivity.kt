/*
 * Hosts ExpiredPlansFragment inside a FrameLayout that is built in code rather than inflated from
 * a layout. Edge-to-edge handling is applied to that container. Its id is saved in
 * onSaveInstanceState and read back in onCreate, so the container keeps the same id when the
 * activity is recreated.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpiredPlansActivity : Hilt_ExpiredPlansActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The container is built in code. A generated id, kept across recreation, gives the fragment
        // transaction a target without a layout file.
        val container = FrameLayout(this).apply {
            // Bundle.getInt returns 0 for a missing key, so 0 means nothing was saved and a new id
            // is generated.
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID)?.takeIf { it != 0 }
                ?: ViewCompat.generateViewId()
        }
        containerId = container.id
        setContentView(container)
        EdgeToEdgeUtils.quickEdgeToEdge(this, container)

        supportFragmentManager.beginTransaction().apply {
            // Replace, not add: after recreation the restored fragment in this container is
            // swapped for a new instance, so only one is ever shown.
            replace(container.id, ExpiredPlansFragment.newInstance())
            commit()
        }
    }

    /**
     * Set in onCreate so onSaveInstanceState can store the id without looking up the view.
     */
    private var containerId = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    companion object {

        private const val KEY_CONTAINER_ID = "expired_plans_container_id"

        fun newIntent(context: Context): Intent =
            Intent(context, ExpiredPlansActivity::class.java)
    }
}
