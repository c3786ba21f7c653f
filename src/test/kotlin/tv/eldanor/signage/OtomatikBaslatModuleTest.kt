/*
 * Takes OtomatikBaslatModule from the application's React host, the same way JS reaches it, and
 * appends every promise result to sonuclar in call order. Each test compares that list as a whole,
 * so it checks both the values and their order. durum resolves a map of the auto-start setting and
 * the overlay permission, ayarla(false) resolves false, and izinEkraniAc resolves whether it found
 * a settings screen to open.
 */
package tv.eldanor.signage

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** JS'in NativeModules.OtomatikBaslat ile yaptığı çağrılar, MainApplication'ın host'u üzerinden. */
@RunWith(RobolectricTestRunner::class)
class OtomatikBaslatModuleTest {
  private val app = RuntimeEnvironment.getApplication()
  private val modul = (app as ReactApplication).reactNativeHost.nativeModules["OtomatikBaslat"] as OtomatikBaslatModule
  private val sonuclar = mutableListOf<Any?>()
  private val promise = Promise { sonuclar += it }

  /**
   * izinGerekli is expected to be true in every case; only etkin and izinVar vary.
   */
  private fun durum(etkin: Boolean, izinVar: Boolean) =
    mapOf("etkin" to etkin, "izinGerekli" to true, "izinVar" to izinVar)

  @Test
  fun durumReportsSettingAndPermission() {
    // This call comes before the permission is granted, so with the default setting on it yields
    // durum(true, false).
    modul.durum(promise)
    ShadowSettings.setCanDrawOverlays(true)
    modul.durum(promise)
    assertEquals(listOf(durum(true, false), durum(true, true)), sonuclar)
  }

  @Test
  fun ayarlaStoresTheSetting() {
    modul.ayarla(false, promise)
    modul.durum(promise)
    assertEquals(listOf(false, durum(false, false)), sonuclar)
  }

  @Test
  fun izinEkraniAcOpensTheFirstScreenThatResolves() {
    val paketler = shadowOf(app.packageManager)
    val ayarlar = ComponentName("com.android.settings", "com.android.settings.IzinEkrani")
    fun ekranEkle(sema: String?) = paketler.addIntentFilterForActivity(ayarlar,
      IntentFilter(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        sema?.let { addDataScheme(it) }
      })

    // No activity handles the overlay-settings action yet, so nothing starts and the call resolves
    // false.
    modul.izinEkraniAc(promise)
    assertNull(shadowOf(app).nextStartedActivity)

    paketler.addActivityIfNotPresent(ayarlar)
    // This filter has no data scheme, so the package-specific intent cannot resolve against it,
    // and the intent that opens carries no data.
    ekranEkle(null)
    modul.izinEkraniAc(promise)
    val genel = shadowOf(app).nextStartedActivity
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, genel.action)
    assertNull(genel.data)

    // Once a filter also accepts the package scheme, the intent with the package URI resolves and
    // is the one started, in preference to the generic one, and it carries NEW_TASK.
    ekranEkle("package")
    modul.izinEkraniAc(promise)
    val ozel = shadowOf(app).nextStartedActivity
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ozel.action)
    assertEquals(Uri.parse("package:tv.eldanor.signage"), ozel.data)
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, ozel.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    assertEquals(listOf(false, true, true), sonuclar)
  }
}
