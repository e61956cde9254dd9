/*
 * Extension helpers for fragments and dialogs: they show dialog fragments as dimmed bottom sheets,
 * fade a loading cover off a fragment's view, supply view models stored at application level, run
 * coroutines while the lifecycle is started, and read the navigation bar inset. The bottom sheet
 * overloads all end in the base variant, which calls show and tags the dialog with its class name.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Fragment.setWindowMode(mode: WindowMode) = activity?.setWindowMode(mode)

fun DialogFragment.setWindowMode(mode: WindowMode) = activity?.setWindowMode(mode)

fun DialogFragment.showAsBottomSheet(fragmentManager: FragmentManager) {
    // The callback is registered before show so it sees this dialog start, when its window exists;
    // with recursive false, only fragments held directly by this manager are reported.
    fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
            // The manager reports every fragment it holds, so all others are ignored.
            if (fragment != this@showAsBottomSheet) return
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog?.window?.setDimAmount(0.6f)
            // Unregistering on the first match keeps the dim from being applied again on later
            // restarts.
            fm.unregisterFragmentLifecycleCallbacks(this)
        }
    }, false)
    show(fragmentManager)
}

fun DialogFragment.showAsBottomSheet(fragmentManager: FragmentManager, fragment: Fragment) {
    val rect = Rect()
    // With no context the fragment is detached, and the sheet is not shown at all.
    if (fragment.context == null) return
    fragment.activity?.window?.decorView?.getDrawingRect(rect)
    showAsBottomSheet(fragmentManager)
}

fun DialogFragment.showAsBottomSheet(fragmentManager: FragmentManager, activity: Activity) {
    val rect = Rect()
    activity.window?.decorView?.getDrawingRect(rect)
    showAsBottomSheet(fragmentManager)
}

/**
 * Lazily provides a [ViewModel] held by the [ToeicApplication]'s view model store, falling back
 * to the parent fragment's store when the application is not a [ToeicApplication].
 * The creation extras passed to the factory carry the application.
 *
 * @param factoryProducer Method to produce a [ViewModelProvider.Factory] that will be used to
 * create a [ViewModel].
 */
inline fun <reified VM : ViewModel> Fragment.applicationViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = {
        val application = requireActivity().application
        val toeicApplication = application as? ToeicApplication
        toeicApplication ?: requireParentFragment()
    },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
) = createViewModelLazy(
    VM::class,
    { ownerProducer().viewModelStore },
    {
        // The owner is produced again here; if it offers no default extras, the extras start
        // empty.
        val defaultViewModelCreationExtras = ownerProducer().run {
            this as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // Adding the application under APPLICATION_KEY lets AndroidViewModel factories build view
        // models from these extras.
        MutableCreationExtras(defaultViewModelCreationExtras).apply {
            set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, requireActivity().application)
        }
    },
    factoryProducer
)

fun Fragment.viewForReady() {
    // Mutating first keeps the alpha change from reaching other drawables that share the same
    // state.
    view?.foreground = view?.foreground?.mutate()
    // This fades the cover drawn by viewForStandby from fully opaque (255) to transparent (0) over
    // 100 ms.
    val animator = ObjectAnimator.ofInt(view?.foreground, "alpha", 255, 0)
    animator.duration = 100
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // Clearing the foreground once the fade ends leaves the view with no cover.
            view?.foreground = null
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.start()
}

fun Fragment.viewForStandby(
    foregroundDrawable: Drawable? = context?.getColor(R.color.foreground_loading)
        ?.toDrawable()
) {
    // Without a view there is nothing to cover, so the call does nothing.
    val view = view ?: return
    view.foreground = foregroundDrawable
}

fun LifecycleOwner.launchOnLifecycleStarted(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch(context) {
    // The block starts each time the lifecycle reaches STARTED and is cancelled when it drops
    // below, and the outer coroutine ends with lifecycleScope.
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

fun Fragment.navigationBarHeightPx(ignoringVisibility: Boolean): Int {
    // requireView throws when the fragment has no view, and the result is 0 when the view is not
    // yet attached and has no root insets.
    val windowInsets = ViewCompat.getRootWindowInsets(requireView()) ?: return 0
    // Ignoring visibility gives the bar height even while the bars are hidden, where plain insets
    // give 0.
    val insets = if (ignoringVisibility) {
        windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
    } else {
        windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
    }
    return insets.bottom
}

fun DialogFragment.show(fragmentManager: FragmentManager) {
    // The class's simple name becomes the tag, so a lookup by tag with that name finds the dialog.
    show(fragmentManager, this::class.simpleName)
}
