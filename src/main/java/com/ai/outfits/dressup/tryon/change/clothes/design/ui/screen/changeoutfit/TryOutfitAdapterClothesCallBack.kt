/*
 * Handles a tap in the clothes list by recording the chosen item: its id and group go to Common's
 * shared fields, and its position and photo go to the activity.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.adapter.SelectClothesAdapter
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common

class TryOutfitAdapterClothesCallBack(private val activity: TryOutfitActivity):SelectClothesAdapter.CallBack {
    override fun onClickItem(
        id: String,
        position: Int,
        photo: String,
        group: String,
        isClick: Boolean
    ) {

        Common.id = id
        Common.categoryName = group
        activity.positionSelect = position
        activity.adapterClothes.updatePos(position)
        // The clothImage set here is the value clothImageBase64 later encodes.
        activity.clothImage = photo
    }
}
