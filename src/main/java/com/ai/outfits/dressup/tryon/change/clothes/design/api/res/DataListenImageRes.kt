/*
 * Image job poll payload: overall status and progress, matching per-step status and progress
 * lists, result URL or URLs, both prompts, and a blur flag that is false by default.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

import java.util.ArrayList

data class DataListenImageRes(
    var status: String,
    var progress: Float,
    var sub_statuses: ArrayList<String>,
    var sub_progresses: ArrayList<Float>,
    var response: String,
    var url: String,
    var url_arr: ArrayList<String>,
    var prompt: String,
    var negativePrompt: String,
    var isBlur: Boolean = false
)
