// Stand-in for React Native's defaults: there is no Fabric renderer here.
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

object DefaultNewArchitectureEntryPoint {
  val fabricEnabled = false
}

/**
 * fabricEnabled is ignored here, unlike in React Native's delegate.
 */
class DefaultReactActivityDelegate(
  activity: ReactActivity,
  mainComponentName: String,
  fabricEnabled: Boolean
) : ReactActivityDelegate(activity, mainComponentName)
