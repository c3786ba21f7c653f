// Stand-in for React Native's host: no JS engine and no rendering, only the native modules that
// JS would see and a root view that knows its component.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

interface ReactApplication {
  val reactNativeHost: ReactNativeHost
}

interface ReactPackage {
  fun createNativeModules(ctx: ReactApplicationContext): List<NativeModule>
  fun createViewManagers(ctx: ReactApplicationContext): List<ViewManager<*, *>>
}

abstract class ReactNativeHost(private val application: Application) {
  protected abstract fun getPackages(): List<ReactPackage>

  /** Every package's modules, created once, keyed as JS sees them (NativeModules.<getName()>). */
  val nativeModules: Map<String, NativeModule> by lazy {
    val ctx = ReactApplicationContext(application)
    // associateBy keeps the last module when two share a name, whereas React Native throws on a
    // duplicate name unless the module allows overriding.
    getPackages().flatMap { it.createNativeModules(ctx) }.associateBy { it.getName() }
  }
}

class ReactRootView(
  context: Context,
  val jsModuleName: String?,
  val nativeModules: Map<String, NativeModule>
) : FrameLayout(context)

open class ReactActivityDelegate(private val activity: Activity, private val mainComponentName: String?) {
  /** Loads the app: the Application's host starts, and the component's root view is the content. */
  open fun onCreate(savedInstanceState: Bundle?) {
    val host = (activity.application as ReactApplication).reactNativeHost
    activity.setContentView(ReactRootView(activity, mainComponentName, host.nativeModules))
  }
}
