/*
 * Robolectric tests that send a boot broadcast through the application context and check which
 * activity, if any, the receiver starts. Before each broadcast, the tests set the overlay
 * permission through ShadowSettings and the stored auto-start setting through
 * OtomatikBaslat.ayarla.
 */
package tv.eldanor.signage

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class AcilisAlicisiTest {
  private val ctx = RuntimeEnvironment.getApplication()

  private fun acilis(): Intent? {
    ctx.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
    // The broadcast is delivered on the main looper, so the looper must be idled before the
    // started activity is read, or the receiver will not have run yet.
    ShadowLooper.idleMainLooper()
    return shadowOf(ctx).nextStartedActivity
  }

  @Test
  fun bootBringsMainActivityUp() {
    ShadowSettings.setCanDrawOverlays(true)
    // This test never calls ayarla, so it relies on auto-start being on by default.
    val baslatilan = acilis()!!
    assertEquals(MainActivity::class.java.name, baslatilan.component!!.className)
    val bayraklar = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    // Masking with bayraklar requires both flags to be set and allows any other flags.
    assertEquals(bayraklar, baslatilan.flags and bayraklar)
  }

  @Test
  fun bootStartsNothingWhenOffOrWithoutPermission() {
    ShadowSettings.setCanDrawOverlays(true)
    OtomatikBaslat.ayarla(ctx, false)
    assertNull(acilis())
    OtomatikBaslat.ayarla(ctx, true)
    ShadowSettings.setCanDrawOverlays(false)
    assertNull(acilis())
  }
}
