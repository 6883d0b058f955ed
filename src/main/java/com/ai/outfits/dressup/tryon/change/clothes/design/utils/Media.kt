package com.ai.outfits.dressup.tryon.change.clothes.design.utils

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * One image on the device: its content uri, MediaStore id, display name and file path (null when
 * MediaStore has none).
 */
data class Media(
    val uri: Uri,
    val id: Long,
    val name: String,
    val path: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            override fun createFromParcel(source: Parcel): Media = Media(
                source.readParcelable(Uri::class.java.classLoader)!!,
                source.readLong(),
                source.readString() ?: "",
                source.readString()
            )

            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
