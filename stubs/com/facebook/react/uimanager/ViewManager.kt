// Stand-in for React Native's ViewManager; no native views are made here.
package com.facebook.react.uimanager

/**
 * Empty here; React Native's requires getName and createViewInstance.
 */
abstract class ViewManager<T, C>
