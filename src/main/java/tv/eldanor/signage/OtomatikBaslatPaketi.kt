/*
 * Exposes the auto-start settings to JavaScript by giving React Native one OtomatikBaslatModule
 * per application context.
 */
package tv.eldanor.signage

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/** OtomatikBaslatModule'ü React Native'e sunar. */
class OtomatikBaslatPaketi : ReactPackage {
  override fun createNativeModules(ctx: ReactApplicationContext): List<NativeModule> =
    listOf(OtomatikBaslatModule(ctx))

  /**
   * Empty: this package adds no native UI views.
   */
  override fun createViewManagers(ctx: ReactApplicationContext): List<ViewManager<*, *>> =
    emptyList()
}
