/*
 * Acts as the React Native host and lists one package, OtomatikBaslatPaketi, which supplies the
 * module that JS and the tests find under OtomatikBaslat.
 */
package tv.eldanor.signage

import android.app.Application

import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

class MainApplication : Application(), ReactApplication {

  // JS reaches a native module only through a package that this host lists.
  override val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
    override fun getPackages(): List<ReactPackage> = listOf(OtomatikBaslatPaketi())
  }
}
