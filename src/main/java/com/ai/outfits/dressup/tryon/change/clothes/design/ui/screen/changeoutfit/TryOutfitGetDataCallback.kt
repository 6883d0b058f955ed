/*
 * Receives the outfit list from a Retrofit call, appends its randomList items to the activity's
 * list and hands the whole list to the clothes adapter, then swaps the no-data view for the list
 * layout.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.OutfitRes
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TryOutfitGetDataCallback(private val activity:TryOutfitActivity):Callback<OutfitRes> {
    override fun onResponse(call: Call<OutfitRes?>, response: Response<OutfitRes?>) {
        try {
        if (response.isSuccessful && response.body() != null) {
            // Items are appended, not replaced, so a repeated call adds to the earlier results.
            activity.listClothes.addAll(response.body()!!.data.randomList)
            activity.adapterClothes.setData(activity.listClothes)
            activity.binding.rcvNoData.gone()
            activity.binding.layoutRCV1.visible()
        } }catch (e:Exception){

        } catch (e: OutOfMemoryError){

            }
    }

    override fun onFailure(call: Call<OutfitRes?>, t: Throwable) {

    }
}
