/*
 * Describes one flanker trial as a congruence type plus an arrow direction, and builds the
 * shuffled trial sequence for a test. Levels are created only through createLevels or the parcel
 * Creator. The parcel form is the two enum names, written in the order congruence then direction.
 */
package ir.taldalia.zibazi.ui.test.flanker

import android.os.Parcel
import android.os.Parcelable

class FlankerTestLevel private constructor(
  val congruence: Congruence,
  val direction: Direction
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(congruence.name)
    parcel.writeString(direction.name)
  }

  enum class Congruence {
    Congruent,
    Incongruent,
    Neutral
  }

  enum class Direction {
    Left,
    Right
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FlankerTestLevel> = Creator()

    /**
     * Produces 24 levels: 5 copies of each of the four congruent and incongruent combinations
     * (20), plus 2 copies of each neutral direction (4), returned in random order.
     */
    fun createLevels(): List<FlankerTestLevel> {
      val levels = mutableListOf<FlankerTestLevel>()
      repeat(5) {
        levels.add(FlankerTestLevel(Congruence.Congruent, Direction.Left))
        levels.add(FlankerTestLevel(Congruence.Congruent, Direction.Right))
        levels.add(FlankerTestLevel(Congruence.Incongruent, Direction.Left))
        levels.add(FlankerTestLevel(Congruence.Incongruent, Direction.Right))
      }
      repeat(2) {
        levels.add(FlankerTestLevel(Congruence.Neutral, Direction.Left))
        levels.add(FlankerTestLevel(Congruence.Neutral, Direction.Right))
      }
      return levels.shuffled()
    }
  }

  class Creator : Parcelable.Creator<FlankerTestLevel> {
    /**
     * Reads the strings in the same order that writeToParcel wrote them; a null or unknown name
     * fails at !! or at valueOf.
     */
    override fun createFromParcel(parcel: Parcel): FlankerTestLevel = FlankerTestLevel(
      Congruence.valueOf(parcel.readString()!!),
      Direction.valueOf(parcel.readString()!!)
    )

    override fun newArray(size: Int): Array<FlankerTestLevel?> = arrayOfNulls(size)
  }
}
