/*
 * Loads the home screen's outfit catalogue in two steps. login gets a token and stores it through
 * Common.setToken with a "Bearer " prefix. It then calls getListOutfit, which reads that token
 * back and requests the catalogue. The full list is posted to listClothesLiveData, and the same
 * response is split into listClothesMen and listClothesWoman by the text of each outfit's group.
 * Failed requests and missing bodies post an empty list, so observers reach a no-data state
 * instead of waiting.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.LoginReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.LoginRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.FullList
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.OutfitRes
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseVM
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel : BaseVM() {
    /**
     * Receives "run" once login has stored a token, just before the catalogue request starts.
     */
    val listenListToken = MutableLiveData<String>()

    /**
     * Only this class writes the list. Observers see it through the read-only listClothesLiveData.
     */
    private val _listClothesLiveData = MutableLiveData<ArrayList<FullList>>()
    val listClothesLiveData: LiveData<ArrayList<FullList>> = _listClothesLiveData

    /**
     * These lists are filled only in the catalogue response callback. They stay empty until a
     * successful response arrives.
     */
    var listClothesMen = ArrayList<FullList>()
    var listClothesWoman = ArrayList<FullList>()

    fun getListOutfit(context: Context) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                // Clearing happens before the request, so both lists are empty from this call
                // until the response is handled.
                listClothesMen.clear()
                listClothesWoman.clear()

                val token = Common.getToken(context)

                // The request runs asynchronously, so this coroutine ends before the callbacks
                // run. postValue lets the callbacks publish from any thread.
                api.getOutfit(token).enqueue(object : Callback<OutfitRes> {

                    override fun onResponse(call: Call<OutfitRes>, response: Response<OutfitRes>) {
                        if (response.isSuccessful && response.body() != null) {
                            _listClothesLiveData.postValue(response.body()!!.data.fullList)
                            for (outfit in response.body()!!.data.fullList) {
                                // Matching is case-sensitive substring matching. A group of
                                // "Woman" goes only to the women list, and "Men, Woman" goes to
                                // both lists.
                                if (outfit.group.contains("Men") ||
                                    outfit.group.contains("Man")
                                ) {
                                    // The duplicate check relies on FullList equality, so an
                                    // outfit listed twice in one response is added once.
                                    if (!listClothesMen.contains(outfit)) listClothesMen.add(outfit)
                                }

                                if (outfit.group.contains("Woman")) {
                                    if (!listClothesWoman.contains(outfit)) listClothesWoman.add(outfit)
                                }
                            }
                        } else _listClothesLiveData.postValue(arrayListOf())
                    }

                    // A failed request ends like an empty catalogue, so the screen shows its no-data state.
                    override fun onFailure(call: Call<OutfitRes>, t: Throwable) {
                        _listClothesLiveData.postValue(arrayListOf())
                    }
                })
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    fun login(context: Context) {
        try {
            // The launch only queues the login request, and enqueue does not block the main
            // thread.
            CoroutineScope(Dispatchers.Main).launch {
                api.getApiLogin(LoginReq("user@app.example", "PASSWORD_PLACEHOLDER"))
                    .enqueue(object : Callback<LoginRes> {
                        override fun onResponse(
                            call: Call<LoginRes>,
                            response: Response<LoginRes>
                        ) {
                            // A null body throws at !! and is caught. Then no token is stored and
                            // the screen gets an empty list, its no-data state.
                            try {
                                // The token is stored before getListOutfit runs, because that
                                // method reads it back with Common.getToken.
                                Common.setToken(
                                    context,
                                    "Bearer " + response.body()!!.data.token
                                )
                                Log.d("áàiioajsif", "onResponse: token received")
                                listenListToken.postValue("run")
                                getListOutfit(context)
                            } catch (e: Exception) {
                                _listClothesLiveData.postValue(arrayListOf())
                            }
                        }

                        override fun onFailure(call: Call<LoginRes>, t: Throwable) {
                            _listClothesLiveData.postValue(arrayListOf())
                        }
                    })
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }

    }
}
