/*
 * Holds one button configuration, read from JSON by kotlinx.serialization with hyphenated keys
 * mapped through SerialName, and passed between Android components as a Parcelable. writeToParcel
 * stores the fields in a fixed order: booleans as 0 or 1 ints, and the point list as a count
 * followed by each Point. Creator reads them back in that same order, so both sides must change
 * together.
 */
package ir.taldalia.zibazi.model.game_json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Buttons(
    @SerialName("can-play-to-the-end")
    val canPlayToTheEnd: Boolean,
    @SerialName("number-of-selection")
    var numberOfSelection: Int,
    val points: MutableList<Point>,
    val sorted: Boolean
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (canPlayToTheEnd) 1 else 0)
    parcel.writeInt(numberOfSelection)
    // The count goes first so createFromParcel knows how many Points to read; an empty list writes
    // only 0.
    parcel.writeInt(points.size)
    for (p in points) p.writeToParcel(parcel, flags)
    parcel.writeInt(if (sorted) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<Buttons> {
    override fun createFromParcel(parcel: Parcel): Buttons {
      val canPlayToTheEnd = parcel.readInt()
      val canPlayToTheEndBool = canPlayToTheEnd != 0
      val numberOfSelection = parcel.readInt()
      val pointsSize = parcel.readInt()
      val points = ArrayList<Point>(pointsSize)
      // Each Point is rebuilt by its own Parcelable creator, which depends on Point reading back
      // exactly what its writeToParcel wrote.
      for (n in 0 until pointsSize) points.add(parcelableCreator<Point>().createFromParcel(parcel))
      val sorted = parcel.readInt()
      val sortedBool = sorted != 0
      return Buttons(canPlayToTheEndBool, numberOfSelection, points, sortedBool)
    }

    override fun newArray(size: Int): Array<Buttons?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Buttons> = Creator()
  }
}
