/*
 * Carries the dashboard screen's optional currency between a typed object and the Bundle or
 * SavedStateHandle forms the Navigation library passes around. toBundle and toSavedStateHandle
 * write the value under the key "currency", and fromBundle and fromSavedStateHandle read it back
 * from that same key. Every path chooses Parcelable or Serializable storage at runtime, by
 * checking which interface Currency implements.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibazi.model.Currency
import java.io.Serializable

public data class DashboardFragmentArgs(
  public val currency: Currency? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Currency implementing both is stored as Parcelable. If it
    // implements neither, no key is written, and fromBundle on the result yields a null currency.
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putParcelable("currency", this.currency as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.putSerializable("currency", this.currency as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("currency", this.currency as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
      result.set("currency", this.currency as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
      // The bundle needs the app's class loader to unmarshal a Currency stored as Parcelable or
      // Serializable.
      bundle.setClassLoader(DashboardFragmentArgs::class.java.getClassLoader())
      val __currency : Currency?
      if (bundle.containsKey("currency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          // A key stored with a null value also yields a null currency here.
          __currency = bundle.get("currency") as Currency?
        } else {
          // This is reached only when the key is present but Currency implements neither
          // interface. A missing key is never an error.
          throw UnsupportedOperationException(Currency::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __currency = null
      }
      return DashboardFragmentArgs(__currency)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DashboardFragmentArgs {
      val __currency : Currency?
      if (savedStateHandle.contains("currency")) {
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
            Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          __currency = savedStateHandle.get<Currency?>("currency")
        } else {
          throw UnsupportedOperationException(Currency::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key falls back to the constructor's default of null.
        __currency = null
      }
      return DashboardFragmentArgs(__currency)
    }
  }
}
