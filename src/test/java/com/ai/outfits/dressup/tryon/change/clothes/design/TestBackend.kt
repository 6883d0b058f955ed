package com.ai.outfits.dressup.tryon.change.clothes.design

import backend.BackendStandIn

/**
 * The backend stand-in (stubs/backend) for tests: started once (per Robolectric sandbox) on a free
 * port; start() points the app's client (BaseVM, Firebase Storage stand-in) at it and returns its URL.
 * Call it before the view model or activity that talks to the backend is created.
 */
object TestBackend {
    private val url: String by lazy { BackendStandIn.start(0) }

    fun start(): String {
        System.setProperty("backend.url", url)
        return url
    }
}
