/*
 * Wraps four Retrofit calls made through BaseVM's api. changeOutFitV2 starts a job, stores its id
 * in specialId, and reports the wait and queue place through onTimeAndJob or a failure through
 * onFail. The caller then calls listenProgress with that id as often as it needs, and each answer
 * that carries data becomes progressLivaData. postCancel and feedBack are fire-and-forget: their
 * answers and failures are ignored.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.CancelTaskReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.ChangeOutfitReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.FeedBackReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.CancelTaskRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.FeedBackRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.ListenImageRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.PostResV2
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseVM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Try-on job calls: create (change-outfit-v2), cancel, poll (listen-image) and report (feedback).
 * Callbacks and LiveData values reach the main thread, whatever thread Retrofit answers on.
 */
class ProgressViewModel : BaseVM() {
    /**
     * Posting here lets setValue and the listener calls run where the main thread requires them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val _specialId = MutableLiveData<String>()
    val specialId: LiveData<String> = _specialId

    private val _progressLivaData = MutableLiveData<ListenImageRes?>()
    val progressLivaData: LiveData<ListenImageRes?> = _progressLivaData

    /** time = timeLeft in seconds, postOfJob = jobsInQueue, specialId/id = the job id. */
    interface onTimeAndJob {
        fun onTimeAndJob(time: Int, id: String) {}
        /**
         * Default bodies let an implementer override either form. The three-argument call forwards
         * to the two-argument one and drops the queue position, so a listener that overrides only
         * onTimeAndJob(time, id) is still called.
         */
        fun onTimeAndJob(time: Int, postOfJob: Int, specialId: String) {
            onTimeAndJob(time, specialId)
        }
    }

    /** onFailSuccess(true) lets the caller go on to the progress screen anyway; a failed request reports false. */
    interface onFail {
        fun onFail() {}
        /**
         * Same forwarding: overriding only onFail() still catches every failure, whatever the
         * flag.
         */
        fun onFailSuccess(bolean: Boolean) {
            onFail()
        }
    }

    fun changeOutFitV2(authorization: String, req: ChangeOutfitReq, success: onTimeAndJob, fail: onFail) {
        api.postChangeOutfitV2(authorization, req).enqueue(object : Callback<PostResV2> {
            override fun onResponse(call: Call<PostResV2>, response: Response<PostResV2>) {
                // The body is read on the callback thread, and only the handling is posted.
                val data = response.body()?.data
                mainHandler.post {
                    // Success needs a 2xx code, a data object and a non-empty specialId. A 200
                    // whose specialId is empty is reported as a failure.
                    if (response.isSuccessful && data != null && !data.specialId.isNullOrEmpty()) {
                        _specialId.value = data.specialId
                        success.onTimeAndJob(data.timeLeft, data.jobsInQueue, data.specialId)
                    } else {
                        fail.onFailSuccess(false)
                    }
                }
            }

            override fun onFailure(call: Call<PostResV2>, t: Throwable) {
                mainHandler.post { fail.onFailSuccess(false) }
            }
        })
    }

    fun postCancel(idUser: String, data: CancelTaskReq) {
        api.postCancel(idUser, data).enqueue(object : Callback<CancelTaskRes> {
            override fun onResponse(call: Call<CancelTaskRes>, response: Response<CancelTaskRes>) {
            }

            override fun onFailure(call: Call<CancelTaskRes>, t: Throwable) {
            }
        })
    }

    fun listenProgress(authorization: String, specialId: String) {
        api.getListenImage(authorization, specialId).enqueue(object : Callback<ListenImageRes> {
            override fun onResponse(call: Call<ListenImageRes>, response: Response<ListenImageRes>) {
                // Non-2xx answers, empty data and network failures leave the last value as it was,
                // so observers only ever see answers that carry data.
                if (response.isSuccessful && response.body()?.data != null) {
                    // postValue works from any thread. If several posts land before the main
                    // thread runs, only the latest is delivered.
                    _progressLivaData.postValue(response.body())
                }
            }

            override fun onFailure(call: Call<ListenImageRes>, t: Throwable) {
            }
        })
    }

    fun feedBack(authorization: String, req: FeedBackReq) {
        api.postFeedBack(authorization, req).enqueue(object : Callback<FeedBackRes> {
            override fun onResponse(call: Call<FeedBackRes>, response: Response<FeedBackRes>) {
            }

            override fun onFailure(call: Call<FeedBackRes>, t: Throwable) {
            }
        })
    }
}
