/*
 * Shows, hides and recolours the status bar through the insets controller of a given view. Colour
 * changes fall back to the decor view's flags when the view is null or has no controller.
 */
package com.lansatec.lib.basekit.utils

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtil {

    fun showStatusBar(
        view: View,
        show: Boolean
    ) {
        val windowController = ViewCompat.getWindowInsetsController(view)
        if (show) {
            windowController?.show(WindowInsetsCompat.Type.statusBars())
        } else {
            windowController?.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    fun changeStatusColor(
        color: String,
        activity: Activity,
        view: View?
    ) {
        //android6.0以后可以对状态栏文字颜色和图标进行修改
        view?.let { v ->
            ViewCompat.getWindowInsetsController(v)?.let {
                // Only the exact string "black" selects dark icons and text. Any other value
                // selects light ones.
                it.isAppearanceLightStatusBars = color == "black"
                return
            }
        }

        // Below API 23 the fallback does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    if (color == "black") View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
        }
    }
}
