/*
 * Wraps a dashboard body as a Result that can travel through an Android Parcel, storing nothing
 * but the body itself.
 */
package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class DashboardDataResult(
    var body: DashboardDataBody
) : Result(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only the body's own fields, so createFromParcel below must read them
        // back with DashboardDataBody.CREATOR and nothing else.
        body.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DashboardDataResult> = object : Parcelable.Creator<DashboardDataResult> {
            override fun createFromParcel(parcel: Parcel): DashboardDataResult {
                return DashboardDataResult(DashboardDataBody.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<DashboardDataResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
