package com.ai.outfits.dressup.tryon.change.clothes.design.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.R

/**
 * Base for dialogs that inflate a ViewBinding; subclasses supply the binding and set up their
 * views in initViews, which runs once when the dialog is first shown.
 */
abstract class BaseDialog<VB : ViewBinding>(activity: Activity) : Dialog(activity, R.style.ThemeDialog) {
    /**
     * Created on first access, so callers may read it after show().
     */
    val binding: VB by lazy { getViewBinding() }
    abstract fun getViewBinding(): VB
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initViews()
    }
}
