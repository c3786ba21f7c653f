// Stand-in for React Native's bridge: the module, context, promise and map types that the native
// modules use.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

interface NativeModule {
  fun getName(): String
}

abstract class ReactContextBaseJavaModule(ctx: ReactApplicationContext) : NativeModule

class ReactApplicationContext(context: Context) : ContextWrapper(context)

/** Marks a method that JS may call. */
annotation class ReactMethod

fun interface Promise {
  fun resolve(value: Any?)
}

/** The object that JS receives, key by key. */
class WritableMap : HashMap<String, Any?>() {
  fun putBoolean(key: String, value: Boolean) {
    put(key, value)
  }
}

object Arguments {
  /**
   * Returns a HashMap here; React Native returns a native-backed WritableMap interface.
   */
  fun createMap() = WritableMap()
}
