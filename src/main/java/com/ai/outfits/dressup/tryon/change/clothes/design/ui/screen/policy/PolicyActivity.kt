/*
 * Picks both the toolbar title and an HTML string resource from the isPolicy extra, which means
 * the privacy policy when absent. It renders that HTML in the web view, and the toolbar's back
 * arrow finishes the screen.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.policy

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityPolicyBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone

/**
 * Shows the privacy policy (extra isPolicy = true) or the terms of use (false) in the web view;
 * the seek bar shows the page's loading progress.
 */
class PolicyActivity : BaseActivity<ActivityPolicyBinding>() {
    private val isPolicy by lazy {
        intent.getBooleanExtra("isPolicy", true)
    }

    override fun getViewBinding(): ActivityPolicyBinding {
        return ActivityPolicyBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.toolbar.title = getString(if (isPolicy) R.string.privacy_policy else R.string.term_of_use)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.seekBar.progress = newProgress
                // Once hidden at 100, nothing shows the bar again, so any later load in this web
                // view shows no progress.
                if (newProgress == 100) binding.seekBar.gone()
            }
        }
        // The page text comes from a string resource rather than a URL, with no base URL for
        // relative links to resolve against.
        binding.webView.loadDataWithBaseURL(
            null,
            getString(if (isPolicy) R.string.privacy_policy_new else R.string.term_of_use_new),
            "text/html", "utf-8", null
        )
    }
}
