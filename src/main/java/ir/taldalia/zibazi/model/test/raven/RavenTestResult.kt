/*
 * Wraps a RavenTestBody as a Result, with parcelling delegated wholly to the body. The parcel
 * layout is therefore exactly the body's own, with no extra fields.
 */
package ir.taldalia.zibazi.model.test.raven

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.Result
import kotlinx.serialization.Serializable

@Serializable
public data class RavenTestResult(
    val body: RavenTestBody,
) : Result(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        body.writeToParcel(dest, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RavenTestResult> = object : Parcelable.Creator<RavenTestResult> {
            // This works because writeToParcel writes only the body's fields, so the body's
            // CREATOR consumes the whole record.
            override fun createFromParcel(source: Parcel): RavenTestResult {
                return RavenTestResult(RavenTestBody.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<RavenTestResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
