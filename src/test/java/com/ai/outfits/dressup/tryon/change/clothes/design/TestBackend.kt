package com.ai.outfits.dressup.tryon.change.clothes.design

import android.os.Looper
import backend.BackendStandIn
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

/**
 * Runs the main looper until condition holds or 10 s of real time pass, for answers that come from
 * the backend stand-in and other threads. Each turn, and once more at the end, moves the looper's
 * clock on by step.
 */
fun waitUntil(step: Duration = Duration.ZERO, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idleFor(step)
}
