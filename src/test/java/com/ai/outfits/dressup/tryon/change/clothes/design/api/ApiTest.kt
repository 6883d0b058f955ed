package com.ai.outfits.dressup.tryon.change.clothes.design.api

import com.ai.outfits.dressup.tryon.change.clothes.design.TestBackend
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.ChangeOutfitReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.LoginReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.DataListenImageRes
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.Base64
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private lateinit var api: APIService

    @Before
    fun setUp() {
        TestBackend.start()
        api = BaseVM().api
    }

    private fun login(): String = "Bearer " +
        api.getApiLogin(LoginReq("user@app.example", "PASSWORD_PLACEHOLDER")).execute().body()!!.data.token

    private fun poll(token: String, specialId: String): DataListenImageRes {
        var data: DataListenImageRes
        var tries = 0
        do {
            Thread.sleep(500)
            data = api.getListenImage(token, specialId).execute().body()!!.data
        } while (data.status != "FINISHED" && data.status != "FAILED" && ++tries < 30)
        return data
    }

    @Test
    fun loginGivesTheTokenTheCatalogueNeeds() {
        val groups = api.getOutfit(login()).execute().body()!!.data.fullList.map { it.group }

        assertTrue(groups.any { it.contains("Woman") } && groups.any { it.contains("Men") })
        assertEquals(401, api.getOutfit("").execute().code())
    }

    @Test
    fun changeOutfitJobPutsTheClothIntoThePersonAndServesTheResult() {
        val token = login()
        val cloth = api.getOutfitRandom(token, "Men").execute().body()!!.data.randomList[0]
        val clothBytes = URL(cloth.image_url).readBytes()
        // A red figure on a light background; the stand-in finds it itself (no mask sent).
        val model = BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 80) for (x in 0 until 60) {
            model.setRGB(x, y, if (x in 20 until 40 && y in 10 until 75) 0xC83232 else 0xF0F0F0)
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(model, "png", it) }.toByteArray()
        val mime = Base64.getMimeEncoder()
        val job = api.postChangeOutfitV2(
            token,
            ChangeOutfitReq(cloth._id, mime.encodeToString(png), mime.encodeToString(clothBytes), "", false, "normal")
        ).execute().body()!!.data

        val done = poll(token, job.specialId)

        assertEquals("FINISHED", done.status)
        val result = ImageIO.read(URL(done.url))
        val clothColour = ImageIO.read(clothBytes.inputStream()).getRGB(0, 0)
        assertEquals(clothColour, result.getRGB(30, 50))
        assertEquals(model.getRGB(5, 50), result.getRGB(5, 50))
        assertEquals(model.getRGB(30, 12), result.getRGB(30, 12))
    }

    @Test
    fun unreadableModelImageFailsTheJob() {
        val token = login()
        val job = api.postChangeOutfitV2(token, ChangeOutfitReq("", "bm90IGFuIGltYWdl", "", "", false, "normal"))
            .execute().body()!!.data

        assertEquals("FAILED", poll(token, job.specialId).status)
    }
}
