package tv.eldanor.signage

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * Otomatik açılış ayarını uygulama içinden yönetir.
 *   durum(): Promise<{ etkin, izinGerekli, izinVar }>
 *     — etkin: kullanıcının isteği; izinGerekli/izinVar: Android 10+
 *       için "diğer uygulamaların üzerinde göster" izni gerekiyor mu
 *       ve verilmiş mi — bu izin yoksa otomatik açılış denenmez.
 *   ayarla(deger): tercihi kalıcı kaydeder (değeri döndürür)
 *   izinEkraniAc(): "diğer uygulamaların üzerinde göster" izin ekranını
 *       açar; hiçbir ekran açılamazsa false döndürür (çökme YOK).
 */
class OtomatikBaslatModule(private val ctx: ReactApplicationContext) :
  ReactContextBaseJavaModule(ctx) {

  override fun getName(): String = "OtomatikBaslat"

  @ReactMethod
  fun durum(promise: Promise) {
    val harita = Arguments.createMap()
    // These key names are what the JS side reads; renaming one breaks it.
    harita.putBoolean("etkin", OtomatikBaslat.etkin(ctx))
    harita.putBoolean("izinGerekli", OtomatikBaslat.izinGerekli())
    harita.putBoolean("izinVar", OtomatikBaslat.izinVar(ctx))
    promise.resolve(harita)
  }

  @ReactMethod
  fun ayarla(deger: Boolean, promise: Promise) {
    OtomatikBaslat.ayarla(ctx, deger)
    // Resolves with the requested value rather than re-reading storage, because apply() persists
    // later.
    promise.resolve(deger)
  }

  /**
   * Önce bu uygulamayı doğrudan hedefleyen package: URI'li hali denenir;
   * çözülemez ya da açılamazsa genel izin listesine düşülür. Biri
   * açılmadan true döndürülmez.
   */
  @ReactMethod
  fun izinEkraniAc(promise: Promise) {
    // Order matters: the screen specific to this package first, the general list as fallback.
    val adaylar = listOf(
      Intent(
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Uri.parse("package:${ctx.packageName}")
      ),
      Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
    )
    for (intent in adaylar) {
      // ctx is an application context, not an Activity, so starting without NEW_TASK would throw.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      // An intent that no activity handles is skipped without trying to start it.
      if (intent.resolveActivity(ctx.packageManager) == null) continue
      try {
        ctx.startActivity(intent)
        // Resolve only after startActivity returns, then return so the promise is never settled
        // twice.
        promise.resolve(true)
        return
      } catch (_: Exception) {
        // sonraki adaya dene; tümü olmazsa false (fırlatılmaz)
      }
    }
    // Reached only when every candidate was unresolvable or threw.
    promise.resolve(false)
  }
}
