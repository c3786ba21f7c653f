/*
 * Launches MainActivity through the package's launch intent, as a launcher would, and checks its
 * window and React root in one pass. The window must keep the screen on and hold the immersive
 * full-screen UI flags. It reapplies those flags when it regains focus and leaves them alone when
 * it loses focus.
 */
package tv.eldanor.signage

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.facebook.react.ReactRootView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val tamEkranBayraklari = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

  @Test
  fun launcherStartsTheComponentFullScreen() {
    val ctx = RuntimeEnvironment.getApplication()
    val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
    assertEquals(MainActivity::class.java.name, intent.component!!.className)

    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    val decor = activity.window.decorView
    assertEquals(tamEkranBayraklari, decor.systemUiVisibility and tamEkranBayraklari)
    // The flags are cleared first so that only the focus-gained callback can put them back;
    // otherwise the flags left over from setup would pass the check.
    decor.systemUiVisibility = 0
    activity.onWindowFocusChanged(false)
    assertEquals(0, decor.systemUiVisibility)
    activity.onWindowFocusChanged(true)
    assertEquals(tamEkranBayraklari, decor.systemUiVisibility and tamEkranBayraklari)

    // The React root is the first child of the content frame because the delegate passes it to
    // setContentView; it carries the component name and the host's module map.
    val kok = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactRootView
    assertEquals("EldaNorSignage", kok.jsModuleName)
    assertNotNull(kok.nativeModules["OtomatikBaslat"])
    assertEquals(ctx.getString(R.string.app_name), activity.title)
  }
}
