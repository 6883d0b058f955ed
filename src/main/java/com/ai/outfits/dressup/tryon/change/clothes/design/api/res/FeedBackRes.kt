/*
 * Feedback reply with success, message and data; every field has a default, so a no-argument
 * instance is possible.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.api.res

class FeedBackRes {
    var success: Boolean = false
    var message: String = ""
    var data: DataFeedBack = DataFeedBack()

    /**
     * Declares no fields, so the reply's data content is not kept.
     */
    class DataFeedBack {
    }
}
