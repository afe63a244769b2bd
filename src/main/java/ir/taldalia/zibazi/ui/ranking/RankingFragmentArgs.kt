/*
 * Holds the four required arguments of the ranking screen and converts them to and from a Bundle
 * or a SavedStateHandle, using the same four string keys in both. toBundle and toSavedStateHandle
 * write the values, and the matching companion readers check the keys one at a time in declaration
 * order. A reader throws IllegalArgumentException at the first key that is absent or holds null,
 * so no argument has a default.
 */
package ir.taldalia.zibazi.ui.ranking

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four properties are non-null, which is why the readers reject a stored null instead of
 * passing it through.
 */
data class RankingFragmentArgs(
  val subject: String,
  val headerText: String,
  val isSchoolRanking: Boolean,
  val rankingCategory: Int
) : NavArgs {
  /**
   * These keys must match the ones fromBundle reads. Renaming a key on one side only makes
   * fromBundle fail with a missing-argument error.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("subject", this.subject)
    result.putString("headerText", this.headerText)
    result.putBoolean("isSchoolRanking", this.isSchoolRanking)
    result.putInt("rankingCategory", this.rankingCategory)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subject", this.subject)
    result.set("headerText", this.headerText)
    result.set("isSchoolRanking", this.isSchoolRanking)
    result.set("rankingCategory", this.rankingCategory)
    return result
  }

  public companion object {
    /**
     * JvmStatic lets Java callers reach this as a static method on RankingFragmentArgs.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RankingFragmentArgs {
      // Sets this class's loader so the bundle unparcels its contents with it instead of its
      // default loader.
      bundle.setClassLoader(RankingFragmentArgs::class.java.classLoader)
      // A key holding null is rejected separately from a missing key, so the two cases give
      // different messages.
      val __subject : String?
      if (bundle.containsKey("subject")) {
        __subject = bundle.getString("subject")
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
      }
      val __headerText : String?
      if (bundle.containsKey("headerText")) {
        __headerText = bundle.getString("headerText")
        if (__headerText == null) {
          throw IllegalArgumentException("Argument \"headerText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"headerText\" is missing and does not have an android:defaultValue")
      }
      // For the Boolean and the Int only the key's presence is checked. Bundle.getBoolean returns
      // false, and getInt returns 0, when the stored value has another type, so such a value is
      // read as that default instead of rejected.
      val __isSchoolRanking : Boolean
      if (bundle.containsKey("isSchoolRanking")) {
        __isSchoolRanking = bundle.getBoolean("isSchoolRanking")
      } else {
        throw IllegalArgumentException("Required argument \"isSchoolRanking\" is missing and does not have an android:defaultValue")
      }
      val __rankingCategory : Int
      if (bundle.containsKey("rankingCategory")) {
        __rankingCategory = bundle.getInt("rankingCategory")
      } else {
        throw IllegalArgumentException("Required argument \"rankingCategory\" is missing and does not have an android:defaultValue")
      }
      // Values are passed by position in declaration order, so reordering the constructor
      // parameters means changing this call too.
      return RankingFragmentArgs(__subject, __headerText, __isSchoolRanking, __rankingCategory)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RankingFragmentArgs {
      val __subject : String?
      if (savedStateHandle.contains("subject")) {
        __subject = savedStateHandle["subject"]
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
      }
      val __headerText : String?
      if (savedStateHandle.contains("headerText")) {
        __headerText = savedStateHandle["headerText"]
        if (__headerText == null) {
          throw IllegalArgumentException("Argument \"headerText\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"headerText\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, the Boolean and Int are read as nullable here, because the handle can
      // hold null under a present key. A stored null is rejected instead of becoming false or 0.
      val __isSchoolRanking : Boolean?
      if (savedStateHandle.contains("isSchoolRanking")) {
        __isSchoolRanking = savedStateHandle["isSchoolRanking"]
        if (__isSchoolRanking == null) {
          throw IllegalArgumentException("Argument \"isSchoolRanking\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isSchoolRanking\" is missing and does not have an android:defaultValue")
      }
      val __rankingCategory : Int?
      if (savedStateHandle.contains("rankingCategory")) {
        __rankingCategory = savedStateHandle["rankingCategory"]
        if (__rankingCategory == null) {
          throw IllegalArgumentException("Argument \"rankingCategory\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rankingCategory\" is missing and does not have an android:defaultValue")
      }
      return RankingFragmentArgs(__subject, __headerText, __isSchoolRanking, __rankingCategory)
    }
  }
}
