/*
 * Native ad size: UNIFIED_SMALL gives a 100 dp shimmer placeholder, and the other size gives 250
 * dp.
 */
package com.admob.max.dktlibrary

enum class GoogleENative {
    UNIFIED_SMALL,
    UNIFIED_MEDIUM
}
