/*
 * Segmentation poll payload: status, result strings, and progress as an Int rather than a Float.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

import java.util.ArrayList

data class DataListenSegmentRes(
    var status: String,
    var result: ArrayList<String>,
    var progress: Int
)
