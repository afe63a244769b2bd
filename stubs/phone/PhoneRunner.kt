// Part of the phone stand-in: the JUnit runner of the launcher and the tests. It runs the app in Robolectric and
// keeps the backend stand-in (stubs.backend) outside Robolectric's sandbox, so that one server object is shared by
// the sandboxed app, the tests and the launcher. Its first TLS handshake is made before Robolectric installs
// Conscrypt (BUILD.md).
package stubs.phone

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubs.backend.Backend

class PhoneRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        Backend.current ?: Backend.start()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.backend")
            // The app's own classes read the phone's clock (System.currentTimeMillis), as Android's do; its R classes
            // stay as built, as android.R does.
            .addInstrumentedPackage("ir.taldalia.zibazi")
            .doNotInstrumentPackage("ir.taldalia.zibazi.R")
            .build()
}
