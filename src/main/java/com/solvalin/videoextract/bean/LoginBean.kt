package com.solvalin.videoextract.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in user as the backend answers a login: v_t is the VIP expiry time as text, isVIP
 * whether the user is VIP (null when the backend leaves it out).
 */
class LoginBean() : Parcelable {
    var v_t: String? = null
    var isVIP: Boolean? = null

    constructor(parcel: Parcel) : this() {
        v_t = parcel.readString()
        // Reads must follow the order of writeToParcel; readValue keeps a null isVIP distinct from
        // false.
        isVIP = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(v_t)
        // writeValue, unlike writeByte, can carry null.
        parcel.writeValue(isVIP)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginBean> {
            override fun createFromParcel(parcel: Parcel): LoginBean = LoginBean(parcel)
            override fun newArray(size: Int): Array<LoginBean?> = arrayOfNulls(size)
        }
    }
}
