/*
 * Declares the backend endpoints as a Retrofit interface, from which Retrofit builds an
 * implementation that turns each method into a Call. The endpoints cover login, outfit change,
 * segmentation, image and segment listening, task cancelling, outfit listing and feedback. A
 * returned Call sends nothing until execute or enqueue is invoked on it. Every method except login
 * takes the Authorization value as a parameter, so the caller must supply it on each request.
 * Request bodies are serialized by the converter the Retrofit instance is built with.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api

import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.CancelTaskReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.ChangeOutfitReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.FeedBackReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.LoginReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.SegmentReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.CancelTaskRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.FeedBackRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.ListenImageRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.ListenSegmentRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.LoginRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.PostRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.PostResV2
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.OutfitRes
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each of them against the base URL given to its
 * builder.
 */
interface APIService {
    /**
     * This is the only method here with no Authorization parameter.
     */
    @POST("account/login")
    @Headers("Content-Type: application/json")
    fun getApiLogin(@Body accountInfo: LoginReq): Call<LoginRes>

    /**
     * The reply is parsed as PostResV2, while postSegment parses its reply as PostRes.
     */
    @POST("gateway/change-outfit-v2")
    @Headers("Content-Type: application/json")
    fun postChangeOutfitV2(
        @Header("Authorization") authorization: String,
        @Body changeOutfitReq: ChangeOutfitReq
    ): Call<PostResV2>

    @POST("gateway/segment-v3")
    @Headers("Content-Type: application/json")
    fun postSegment(
        @Header("Authorization") authorization: String,
        @Body segmentReq: SegmentReq
    ): Call<PostRes>

    /**
     * The query key is specialId, the same name that CancelTaskReq sends to postCancel.
     */
    @GET("gateway/listen-image")
    @Headers("Content-Type: application/json")
    fun getListenImage(
        @Header("Authorization") authorization: String,
        @Query("specialId") specialId: String
    ): Call<ListenImageRes>

    /**
     * The query key sent is s_id; the Kotlin parameter name apiKey has no effect on the request.
     */
    @GET("gateway/segment")
    @Headers("Content-Type: application/json")
    fun getListenSegment(
        @Header("Authorization") authorization: String,
        @Query("s_id") apiKey: String
    ): Call<ListenSegmentRes>

    /**
     * The reply is parsed into CancelTaskRes, whose message and success fields must match the
     * response JSON.
     */
    @POST("gateway/cancel-task")
    @Headers("Content-Type: application/json")
    fun postCancel(
        @Header("Authorization") authorization: String,
        @Body cancelReq: CancelTaskReq
    ): Call<CancelTaskRes>

    /**
     * This method and getOutfitRandom call the same path; this one sends no query parameters.
     */
    @GET("gateway/outfits")
    @Headers("Content-Type: application/json")
    fun getOutfit(
        @Header("Authorization") authorization: String,
    ): Call<OutfitRes>

    @GET("gateway/outfits")
    @Headers("Content-Type: application/json")
    fun getOutfitRandom(
        @Header("Authorization") authorization: String,
        @Query("freeText") freeText: String
    ): Call<OutfitRes>

    /**
     * This is the only path under app/ rather than gateway/.
     */
    @POST("app/feedback")
    @Headers("Content-Type: application/json")
    fun postFeedBack(
        @Header("Authorization") authorization: String,
        @Body feedbackReq: FeedBackReq
    ): Call<FeedBackRes>

}
