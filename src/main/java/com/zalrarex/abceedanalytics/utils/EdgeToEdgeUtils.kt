/*
 * Makes activity windows, dialog windows and overlay views draw behind the system bars, then pads
 * views so content clears the bars and, optionally, the keyboard. Window-level setup runs first:
 * edge-to-edge, transparent bars and soft input mode. It then installs an insets listener that
 * adds the current insets to a base padding stored once in a view tag, so repeated calls never
 * stack insets. The bottom-edge helpers pad only the bottom. The residual variant also tracks a
 * CoordinatorLayout host through attach, layout and insets callbacks, and pads only the part of
 * the inset the host does not already cover.
 */
package com.zalrarex.abceedanalytics.utils

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.extension.setNavBarColor
import kotlin.math.max

object EdgeToEdgeUtils {

  /** FloatingX 默认悬浮容器的类名。 */
  private const val FLOATING_X_CONTAINER_CLASS_NAME =
      "com.petterp.floatingx.view.FxDefaultContainerView"

  /** API 29 以下导航栏在浅色/深色模式下使用的半透明遮罩色。 */
  private val DEFAULT_EDGE_TO_EDGE_LIGHT_SCRIM = 0xE6FFFFFF.toInt()
  private val DEFAULT_EDGE_TO_EDGE_DARK_SCRIM = 0x801B1B1B.toInt()

  /** 在 View 上通过 [View.setTag] 保存原始内边距的 key，供重复调用时复用。 */
  private val VIEW_INITIAL_PADDING_TAG = R.id.md3_et_error_messages
  /**
  设置 窗口内设置 -> ᴇᴅɢᴇ ᴛᴏ ᴇᴅɢᴇ

  @param enableStatusBarPadding true,代表用户不配置单独的沉浸式状态栏;false,用户自己处理沉浸式状态栏

  @param enableNavigationBarPadding true,代表用户不配置单独的沉浸式导航栏;false,用户自己处理沉浸式导航栏
  */
  fun ComponentActivity.quickEdgeToEdge(
      rootView: View,
      enableStatusBarPadding: Boolean = true,
      enableNavigationBarPadding: Boolean = true
  ) {
    // Keyboard handling is left at setupEdgeToEdge's default, true.
    setupEdgeToEdge(this, rootView, enableStatusBarPadding, enableNavigationBarPadding)
  }

  /** The same for callers that pass the activity as the first argument. */
  @JvmName("quickEdgeToEdgeOf")
  fun quickEdgeToEdge(activity: ComponentActivity, rootView: View, enableStatusBarPadding: Boolean = true, enableNavigationBarPadding: Boolean = true) =
      activity.quickEdgeToEdge(rootView, enableStatusBarPadding, enableNavigationBarPadding)

  /**
  Dialog 的边到边快捷配置
  @param enableStatusBarPadding true,代表用户不配置单独的沉浸式状态栏;false,用户自己处理沉浸式状态栏
  @param enableNavigationBarPadding true,代表用户不配置单独的沉浸式导航栏;false,用户自己处理沉浸式导航栏
  @param overlayNavigationBar true 时导航栏透明覆盖在内容上，false 时使用默认导航栏颜色
  */
  fun Dialog.quickEdgeToEdge(
      rootView: View,
      enableStatusBarPadding: Boolean = true,
      enableNavigationBarPadding: Boolean = true,
      overlayNavigationBar: Boolean = true
  ) {
    // handleKeyboard keeps its default of true here.
    setupDialogEdgeToEdge(this, rootView, enableStatusBarPadding, enableNavigationBarPadding, overlayNavigationBar)
  }

  /**
   * 为根视图设置系统栏内边距（共用逻辑）
   */
  private fun applySystemBarsPadding(
    rootView: View,
    enableStatusBarPadding: Boolean,
    enableNavigationBarPadding: Boolean,
    handleKeyboard: Boolean
  ) {
    // The padding seen on the first call becomes the base for every later call. Because it is read
    // back from the tag, setting up again after insets were applied does not add them twice: a
    // base bottom of 16 with a 48 px bar stays 64, not 112.
    val initialPadding = rootView.getTag(VIEW_INITIAL_PADDING_TAG) as? Rect
        ?: run {
          Rect(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, rootView.paddingBottom).also {
            rootView.setTag(VIEW_INITIAL_PADDING_TAG, it)
          }
        }
    // This replaces any listener set earlier on the view and runs on every insets dispatch, so the
    // padding follows bar and keyboard changes.
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
      // 获取系统栏（状态栏 + 导航栏）的 insets
      val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      //获取键盘insets
      val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
      // 取最大 bottom
      val bottom2 = if (handleKeyboard)
        // With the keyboard open, the ime bottom (e.g. 800) exceeds the bar (e.g. 48), so the
        // padding follows the keyboard. When the keyboard is closed, the ime inset is 0 and the
        // bar wins.
        max(systemBarsInsets.bottom, imeInsets.bottom)
      else systemBarsInsets.bottom

      v.setPadding(
        initialPadding.left + if(enableNavigationBarPadding) {
          // Side insets follow the navigation-bar flag, since in landscape the navigation bar can
          // sit on the left or right.
          systemBarsInsets.left
        } else 0,
        initialPadding.top + if(enableStatusBarPadding) {
          systemBarsInsets.top
        } else 0,
        initialPadding.right + if(enableNavigationBarPadding) {
          systemBarsInsets.right
        } else 0,
        initialPadding.bottom + if(!enableNavigationBarPadding) {
          // Turning off navigation padding also drops keyboard padding, because bottom2 is only
          // used when the flag is true.
          0
        } else bottom2
      )
      // 返回原始 insets，不消耗
      insets
    }
  }


  /**
  适用于 可以关联到Activity 的 View (View 添加到 Activity 的rootView 上即可)

  @param rootView 根视图（应该是 Activity 的 decorView 或一个直接子视图）

  @param enableStatusBarPadding true,代表用户不配置单独的沉浸式状态栏;false,用户自己处理沉浸式状态栏

  @param enableNavigationBarPadding true,代表用户不配置单独的沉浸式导航栏;false,用户自己处理沉浸式导航栏
  */
  fun setupEdgeToEdge(
      activity: ComponentActivity,
      rootView: View,
      enableStatusBarPadding: Boolean = true,
      enableNavigationBarPadding: Boolean = true,
      handleKeyboard: Boolean = true
  ) {
    // The window is switched to edge-to-edge before the padding listener is installed, so the
    // insets the listener receives include the bars.
    activity.enableEdgeToEdge()
    applySystemBarsPadding(rootView,enableStatusBarPadding,enableNavigationBarPadding,handleKeyboard)
  }


  /**
  适用于覆盖层容器（如 FloatingX 所在的容器）的根视图，只处理系统栏内边距，不修改窗口设置。
  */
  fun setupOverlayEdgeToEdge(
      rootView: View,
      enableStatusBarPadding: Boolean = true,
      enableNavigationBarPadding: Boolean = true,
      handleKeyboard: Boolean = true,
  ) =
      applySystemBarsPadding(rootView, enableStatusBarPadding, enableNavigationBarPadding, handleKeyboard)

  /** 自 [bottomView] 向上查找第一个 [CoordinatorLayout]（BottomSheet 的宿主容器）。 */
  private fun findBottomSheetHost(bottomView: View): View? {
    var parent: ViewParent? = bottomView.parent
    while (parent is View) {
      // Returns the nearest CoordinatorLayout ancestor. The loop ends with null once it reaches a
      // parent that is not a View, such as the window root.
      if (parent is CoordinatorLayout) return parent
      parent = parent.parent
    }
    return null
  }

  /** 返回 FloatingX 默认容器在 [parent] 中的下标，找不到时返回 null。 */
  private fun findFloatingXContainerIndex(parent: ViewGroup): Int? {
    for (i in 0 until parent.childCount) {
      // Matching by exact class name means no FloatingX type is referenced, and subclasses do not
      // match.
      if (parent.getChildAt(i).javaClass.name == FLOATING_X_CONTAINER_CLASS_NAME) {
        return i
      }
    }
    return null
  }

  /**
   * 宿主容器底边到窗口根视图底边的距离（按窗口坐标计算）。
   * 宿主为空或尚未完成布局时返回 0。
   */
  private fun hostBottomExclusion(bottomView: View, host: View?): Int {
    if (host == null) return 0
    val windowRoot = bottomView.rootView
    // A zero height means the view is not laid out yet. Returning 0 lets the caller apply the full
    // bar inset until layout happens.
    if (host.height == 0 || windowRoot.height == 0) return 0
    val location = IntArray(2)
    host.getLocationInWindow(location)
    val hostBottom = location[1] + host.height
    windowRoot.getLocationInWindow(location)
    // Example: the window root is at y 0 with height 2400, and the host is at y 0 with height
    // 2352. hostBottom is 2352, so the exclusion is 48. If the host reaches past the root, the
    // result is clamped to 0.
    return max(0, location[1] + windowRoot.height - hostBottom)
  }

  /** 读取控件保存的原始内边距 tag，没有时保存当前内边距。 */
  private fun originPadding(view: View): Rect =
      (view.getTag(VIEW_INITIAL_PADDING_TAG) as? Rect) ?: run {
        // Uses the same tag key as the other helpers, so a base captured by any of them is reused.
        Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom).also {
          view.setTag(VIEW_INITIAL_PADDING_TAG, it)
        }
      }

  /** 在 decorView 中查找或创建带 [tag] 的全屏覆盖层容器，新容器插在 FloatingX 容器之前。 */
  fun ensureActivityOverlayContainer(activity: ComponentActivity, tag: String): ViewGroup? {
    val decor = activity.window.decorView as? ViewGroup ?: return null
    // findViewWithTag searches the whole decor tree, so a matching ViewGroup anywhere is reused. A
    // match that is not a ViewGroup is ignored and a new container is added.
    val existing = decor.findViewWithTag<View>(tag)
    if (existing is ViewGroup) return existing
    val fl = FrameLayout(activity).apply {
      id = View.generateViewId()
      setTag(tag)
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
      )
    }
    val floatingIndex = findFloatingXContainerIndex(decor)
    // Inserting at the FloatingX index pushes that container one position higher, so it stays
    // drawn above the new one. With no FloatingX container, the new container goes last, on top.
    decor.addView(fl, floatingIndex ?: decor.childCount)
    return fl
  }

  /**
  让 Dialog 的导航栏与 Activity 边到边效果一致：
  API 29 及以上导航栏透明并启用对比度保护，以下按深浅色模式使用半透明遮罩色。
  */
  fun Dialog.matchActivityEdgeToEdgeNavBar() {
    // Returns without change when the dialog has no window.
    val window = window ?: return
    val isDarkMode =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
      window.setNavigationBarColor(Color.TRANSPARENT)
      // Asks the system to keep the navigation buttons readable over the transparent bar.
      window.setNavigationBarContrastEnforced(true)
    } else {
      window.setNavigationBarColor(
        if (isDarkMode) DEFAULT_EDGE_TO_EDGE_DARK_SCRIM else DEFAULT_EDGE_TO_EDGE_LIGHT_SCRIM
      )
    }
    WindowCompat.getInsetsController(window, window.decorView).apply {
      // In light mode this requests dark navigation icons to suit the light scrim or background.
      isAppearanceLightNavigationBars = !isDarkMode
    }
  }

  /**
   * 把系统栏底部 insets 叠加到 [bottomView] 原始的底部内边距上。
   *
   * @param clipToPadding 可选，控制子VIew 是否 显示在 padding 区域，默认 false
   */

  fun setupBottomEdge(
      bottomView: ViewGroup,
      clipToPadding: Boolean = false
  ) {
    // 控制子 View 是否绘制到预留的 padding 区域
    bottomView.clipToPadding = clipToPadding
    // Unlike applySystemBarsPadding, only the bottom grows, and only by the system-bar inset; the
    // keyboard inset is ignored.
    val initialPadding = bottomView.getTag(VIEW_INITIAL_PADDING_TAG) as? Rect
        ?: run {
          Rect(
            bottomView.paddingLeft,
            bottomView.paddingTop,
            bottomView.paddingRight,
            bottomView.paddingBottom
          ).also {
            bottomView.setTag(VIEW_INITIAL_PADDING_TAG, it)
          }
        }

    // This replaces any insets listener already on the view, including one set by
    // applySystemBarsPadding.
    ViewCompat.setOnApplyWindowInsetsListener(bottomView) { view, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      view.setPadding(
        initialPadding.left,
        initialPadding.top,
        initialPadding.right,
        initialPadding.bottom + insets.bottom
      )
      // The insets are returned unconsumed, so child views still receive them.
      windowInsets
    }
  }

  /**
   * 行为与 [quickEdgeToEdge] 的 Activity 版对齐：边到边 + 状态栏 padding + [overlayNavigationBar]。
   * 用于 [androidx.fragment.app.DialogFragment] 等 Dialog 窗口。
   */
  fun setupDialogEdgeToEdge(
      dialog: Dialog,
      rootView: View,
      enableStatusBarPadding: Boolean = true,
      enableNavigationBarPadding: Boolean = true,
      overlayNavigationBar: Boolean = true,
      handleKeyboard: Boolean = true,
  ) {
    val window = dialog.window ?: return
    // Unlike the activity path, the dialog window has its bar colours set here by hand.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.setStatusBarColor(Color.TRANSPARENT)
    if (overlayNavigationBar) {
      window.setNavigationBarColor(Color.TRANSPARENT)
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        // Disabling contrast enforcement keeps the bar fully transparent, with no system scrim
        // behind the buttons.
        window.setNavigationBarContrastEnforced(false)
      }
    } else {
      window.setNavBarColor()
    }

    // 键盘弹出时调整窗口大小（adjustResize），保留其它软键盘标志
    window.setSoftInputMode(
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
          (window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST.inv())
    )

    // Padding is installed last, after the window flags. Existing adjust bits are cleared first,
    // so ADJUST_PAN becomes ADJUST_RESIZE while any STATE bits survive.
    applySystemBarsPadding(rootView, enableStatusBarPadding, enableNavigationBarPadding, handleKeyboard)
  }

/**
 * 适用于 BottomSheet 等 Dialog 中的底部视图：
 * 只把系统栏底部 inset 中未被宿主容器（[CoordinatorLayout]）让出的部分补到底部内边距上。
 * 同一视图只会设置一次。
 */
 fun setupResidualBottomEdge(
     bottomView: ViewGroup,
     clipToPadding: Boolean = false
 ) {
   bottomView.clipToPadding = clipToPadding
   // A second tag key, one above the padding key, records that setup already ran. Repeat calls
   // then only update clipToPadding.
   if (bottomView.getTag(VIEW_INITIAL_PADDING_TAG + 1) == true) return
   bottomView.setTag(VIEW_INITIAL_PADDING_TAG + 1, true)

   val initialPadding = originPadding(bottomView)
   // host and latestInsets are shared by the local functions and listeners. latestInsets stays
   // null until the first insets dispatch, so applyResidualPadding does nothing before then.
   var host: View? = null
   var latestInsets: WindowInsetsCompat? = null

   // 系统栏底部 inset 减去宿主容器底部到窗口底部的距离，作为剩余的底部内边距（像素）
   fun applyResidualPadding() {
     val insets = latestInsets ?: return
     val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
     val hostBottomExc = hostBottomExclusion(bottomView, host)
     // Example: with a 48 px bar and a host ending 48 px above the window bottom, nothing is
     // added. If the host reaches the window bottom, 48 is added.
     val bottomInset = max(0, systemBars.bottom - hostBottomExc)
     bottomView.setPadding(
       initialPadding.left,
       initialPadding.top,
       initialPadding.right,
       initialPadding.bottom + bottomInset
     )
   }

   // The exclusion depends on where the host sits, so every host relayout recomputes the padding.
   val hostLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
     applyResidualPadding()
   }

   fun bindHost() {
     host = findBottomSheetHost(bottomView)
     host?.addOnLayoutChangeListener(hostLayoutChangeListener)
     applyResidualPadding()
   }

   fun unbindHost() {
     host?.removeOnLayoutChangeListener(hostLayoutChangeListener)
     host = null
   }

   bottomView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
     override fun onViewAttachedToWindow(v: View) {
       // Unbinding first keeps a reattach from leaving a listener on the old host. Binding on
       // attach also finds a host that did not exist when setup ran.
       unbindHost()
       bindHost()
     }

     override fun onViewDetachedFromWindow(v: View) {
       // Detaching drops the host reference and its layout listener.
       unbindHost()
     }
   })

   // Binds right away in case the view is already attached; padding still waits for the first
   // insets.
   bindHost()
   ViewCompat.setOnApplyWindowInsetsListener(bottomView) { _, insets ->
     latestInsets = insets
     applyResidualPadding()
     insets
   }
   // Requests a dispatch so the listener receives insets now rather than at the next change.
   ViewCompat.requestApplyInsets(bottomView)
 }

}
