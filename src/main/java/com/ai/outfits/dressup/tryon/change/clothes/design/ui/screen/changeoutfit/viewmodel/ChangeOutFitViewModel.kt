package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.SegmentReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.DataListenSegmentRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.ListenSegmentRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.PostRes
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseVM

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts a segmentation request, then checks its status once and publishes the result through
 * progressListenSegment.
 */
class ChangeOutFitViewModel : BaseVM() {

    private val _progressListenSegment: MutableLiveData<ListenSegmentRes?> = MutableLiveData()
    val progressListenSegment: LiveData<ListenSegmentRes?>
        get() = _progressListenSegment
    /**
     * Makes one status request. A status other than "FINISHED", an HTTP error or a network failure
     * leaves the LiveData unchanged.
     */
    fun listenSegment(authorization: String, specialId: String) {
        try {
            val callback: Call<ListenSegmentRes> = getApi().getListenSegment(authorization, specialId)


            // asynchronous call
            callback.enqueue(object : Callback<ListenSegmentRes> {
                override fun onResponse(
                    call: Call<ListenSegmentRes>,
                    response: Response<ListenSegmentRes>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // Only a finished segmentation is published
                        if (response.body()!!.data.status == "FINISHED") {
                            // postValue works from any thread.
                            _progressListenSegment.postValue(response.body())
                        }

                    }
                }
                override fun onFailure(call: Call<ListenSegmentRes>, t: Throwable) {}
            })
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }

    }

    fun postSegment(authorization: String, segmentReq: SegmentReq) {
        try {
            val callback: Call<PostRes> = getApi().postSegment(authorization, segmentReq)

            // asynchronous call
            callback.enqueue(object : Callback<PostRes> {
                override fun onResponse(
                    call: Call<PostRes>,
                    response: Response<PostRes>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        Log.d("asdasdsddsdad", "onResponse: postSegment "+response.body()!!.data)
                        // The body's data is passed on as the specialId of the status request.
                        listenSegment(authorization, response.body()!!.data)


                    }else{
                        Log.d("asdasdsddsdad=====", "onResponse:fail postSegment ")
                        // Placeholder with "false" and empty data, so observers also get a value
                        // when the post is rejected.
                        _progressListenSegment.postValue(ListenSegmentRes("", "false", DataListenSegmentRes("", arrayListOf(), 0)))
                    }
                }
                // Network failures publish nothing.
                override fun onFailure(call: Call<PostRes>, t: Throwable) {}
            })
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

}
