package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.SegmentReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.ListenSegmentRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.PostRes
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseVM
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts a segmentation request, then checks its status until the job is finished or failed and
 * publishes the outcome through progressListenSegment, the finished job through getStateSegment.
 */
class ChangeOutFitViewModel : BaseVM() {

    private val _progressListenSegment: MutableLiveData<NetworkState> = MutableLiveData()
    val progressListenSegment: LiveData<NetworkState>
        get() = _progressListenSegment
    private val _stateSegment: MutableLiveData<ListenSegmentRes?> = MutableLiveData()
    fun getStateSegment(): LiveData<ListenSegmentRes?> = _stateSegment
    /**
     * "FINISHED" publishes the job and LOADED, "FAILED" publishes LOADING_FAILED, and any other
     * status asks again a second later. An HTTP error or a network failure leaves the LiveData
     * unchanged.
     */
    fun listenSegment(authorization: String, specialId: String) {
        try {
            val request: Call<ListenSegmentRes> = getApi().getListenSegment(authorization, specialId)


            // asynchronous call
            request.enqueue(object : Callback<ListenSegmentRes> {
                override fun onResponse(
                    call: Call<ListenSegmentRes>,
                    response: Response<ListenSegmentRes>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // A finished job is published with LOADED, a failed one as LOADING_FAILED
                        if (response.body()!!.data.status == "FINISHED") {
                            // postValue works from any thread; the job is set before LOADED arrives.
                            _stateSegment.postValue(response.body())
                            _progressListenSegment.postValue(NetworkState.LOADED)
                        } else if (response.body()!!.data.status == "FAILED") {
                            _progressListenSegment.postValue(NetworkState.LOADING_FAILED)
                        } else {
                            viewModelScope.launch(Dispatchers.IO) {
                                delay(1000)
                                listenSegment(authorization, specialId)
                            }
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
            val request: Call<PostRes> = getApi().postSegment(authorization, segmentReq)

            // asynchronous call
            request.enqueue(object : Callback<PostRes> {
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
                        // Observers also learn when the post is rejected.
                        _progressListenSegment.postValue(NetworkState.LOADING_FAILED)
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
