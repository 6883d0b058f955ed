/*
 * Pairs a list of grouped FullList entries with a separate list of RandomList entries.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit

import java.util.ArrayList

data class DataOutfit(
    var fullList: ArrayList<FullList>,
    var randomList: ArrayList<RandomList>
)
