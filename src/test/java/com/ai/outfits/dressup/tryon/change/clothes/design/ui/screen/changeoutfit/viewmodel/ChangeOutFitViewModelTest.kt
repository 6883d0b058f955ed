/*
 * Checks that ChangeOutFitViewModel posts a segmentation job, then polls its status until
 * FINISHED, against a MockWebServer with three queued answers in order. setUp points the
 * backend.url property at the server and keeps the previous value, which tearDown puts back, or
 * clears when there was none.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.viewmodel

import android.os.Looper
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.SegmentReq
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.NetworkState
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChangeOutFitViewModelTest {
    private val server = MockWebServer()
    private var backendUrl: String? = null

    @Before
    fun setUp() {
        server.start()
        // System.setProperty returns the previous value, or null when the property was unset.
        backendUrl = System.setProperty("backend.url", server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        backendUrl?.let { System.setProperty("backend.url", it) } ?: System.clearProperty("backend.url")
    }

    /**
     * Builds a status answer. result is placed inside JSON array brackets, so "" yields an empty
     * array.
     */
    private fun segment(status: String, result: String) = MockResponse().setBody(
        """{"message":"OK","success":"true","data":{"status":"$status","result":[$result],"progress":0}}"""
    )

    @Test
    fun segmentationIsAskedAgainUntilTheJobHasFinished() {
        // Answers are served first-in first-out: the job id for the post, then PROCESSING, then
        // FINISHED.
        server.enqueue(MockResponse().setBody("""{"message":"OK","success":"true","data":"job-1"}"""))
        server.enqueue(segment("PROCESSING", ""))
        server.enqueue(segment("FINISHED", "\"http://127.0.0.1/mask.png\""))
        val viewModel = ChangeOutFitViewModel()

        viewModel.postSegment("Bearer t", SegmentReq("aGVsbG8="))
        val end = System.currentTimeMillis() + 10_000
        // The requests finish off the main thread and post back to it, so the loop alternates
        // idling the main looper and sleeping, for up to 10 real seconds.
        while (viewModel.progressListenSegment.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        assertEquals(NetworkState.LOADED, viewModel.progressListenSegment.value)
        assertEquals("http://127.0.0.1/mask.png", viewModel.getStateSegment().value!!.data.result[0])
        // Three requests means a post, one PROCESSING poll and one FINISHED poll: the poll
        // repeated once and then stopped.
        assertEquals(3, server.requestCount)
        // Discards the post, so the next recorded request is the first status poll, carrying the
        // job id as s_id.
        server.takeRequest()
        assertEquals("/gateway/segment?s_id=job-1", server.takeRequest().path)
    }
}
