/*
 * Converts dp to pixels with integer math, multiplying before dividing by 160; 10 dp at 480 dpi
 * gives 30.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom

import android.content.Context
import android.util.DisplayMetrics

object UiUtils {

    @JvmStatic
    fun convertDpToPix(dp: Int, context: Context): Int {
        return dp * context.resources
            .displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }

}
