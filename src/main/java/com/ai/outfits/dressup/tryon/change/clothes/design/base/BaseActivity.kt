/*
 * Provides the base screen that each activity extends with its own view binding type. onCreate
 * forces light mode, applies the stored language, inflates the binding and then calls initViews.
 * The system bars are hidden again on every focus or configuration change. A lazily built
 * DialogInternet is shared through showDialogInternet and dismissDialog.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.base

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogInternet
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(){
    /**
     * Created on first access, which is the setContentView call in onCreate, after setLocal.
     */
    val binding: VB by lazy { getViewBinding() }
    abstract fun getViewBinding(): VB
    val dialogInternet: DialogInternet by lazy { DialogInternet(this) }
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies app-wide, so every screen stays in light mode whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Runs before the layout is inflated, so its texts and those loaded in initViews use the
        // stored language.
        setLocal()
        setContentView(binding.root)
        initViews()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, so bars brought back by a swipe are hidden again once the
        // window regains focus.
        hideNavigationBar()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideNavigationBar()
    }
    private fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Lets content draw behind the hidden bars instead of leaving room for them.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            hideSystemUIBelowR()
        }
    }

    /**
     * when sdk < android 11
     */
    private fun hideSystemUIBelowR() {
        val decorView = window.decorView
        val currentFlags = decorView.systemUiVisibility
        // ORs into the current flags, so flags already set on the decor view are kept.
        decorView.systemUiVisibility =
            currentFlags or (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun setLocal() {
        val langStr = Common.getLang(this)

        // With no stored language, locale stays null and the process default locale is left
        // unchanged.
        val locale = langStr?.let {
            Locale(it).apply {
                Locale.setDefault(this)
            }
        }
        val res: Resources = resources
        val config = res.configuration
        config.setLocale(locale)
        // Layout direction always comes from English, so right-to-left languages still get a
        // left-to-right layout.
        config.setLayoutDirection(Locale("en"))
        res.updateConfiguration(config, res.displayMetrics)
    }

    fun showDialogInternet(activity: Activity){
        try {
            // Avoids showing the dialog twice or over a finishing activity, and swallows any
            // exception from the window. The first call here creates the dialog.
            if (!dialogInternet.isShowing&&!activity.isFinishing){
                dialogInternet.show()
            }
        }catch (_:Exception){}
    }
    fun dismissDialog(activity: Activity){
        try {
            if (dialogInternet.isShowing&&!activity.isFinishing){
                dialogInternet.dismiss()
            }
        }catch (_:Exception){}
    }
}
