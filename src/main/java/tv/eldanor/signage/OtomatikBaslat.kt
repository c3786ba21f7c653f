package tv.eldanor.signage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log

/**
 * Otomatik başlatma mantığı — saf Kotlin, React yok. JS köprüsü
 * (OtomatikBaslatModule) de bu nesneyi kullanır.
 *
 * Android 10+'ta `SYSTEM_ALERT_WINDOW` ("diğer uygulamaların üzerinde göster")
 * İZNİ gerekli; izin yoksa açılış denenmez, önce izni açtırmak gerekir.
 * Tercih varsayılan AÇIK.
 */
object OtomatikBaslat {
  private const val DOSYA = "eldanor.signage.ayar"
  private const val ANAHTAR = "otomatikBaslat"
  private const val TAG = "EchoSignage"

  /**
   * With no stored value, auto-start counts as on.
   */
  fun etkin(ctx: Context): Boolean =
    ctx.getSharedPreferences(DOSYA, Context.MODE_PRIVATE)
      .getBoolean(ANAHTAR, true)

  fun ayarla(ctx: Context, deger: Boolean) {
    // apply() writes to disk asynchronously, but the in-memory value changes at once, so a
    // following etkin() already sees it.
    ctx.getSharedPreferences(DOSYA, Context.MODE_PRIVATE)
      .edit().putBoolean(ANAHTAR, deger).apply()
  }

  /** Android 10+ `SYSTEM_ALERT_WINDOW` izni gerektirir */
  fun izinGerekli(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

  /** İzin var mı? Gerekmiyorsa (<10) her zaman true. */
  fun izinVar(ctx: Context): Boolean =
    !izinGerekli() || Settings.canDrawOverlays(ctx)

  /** Başlatır; herhangi başarısızlıkta günlüğe yazıp vazgeçer (çökme YOK). */
  fun baslat(ctx: Context, neden: String) {
    // The user's preference is checked before the permission, so a disabled setting never logs a
    // permission warning.
    if (!etkin(ctx)) {
      Log.i(TAG, "otomatik başlatma kapalı ($neden)")
      return
    }
    // 10+ cihazda 'diğer uygulamaların üzerinde göster' izni yoksa
    // açılış denenmez
    if (!izinVar(ctx)) {
      Log.w(TAG, "otomatik başlatma için 'diğer uygulamaların üzerinde " +
        "göster' izni yok ($neden)")
      return
    }
    try {
      // The caller may not be an Activity, so NEW_TASK is required. REORDER_TO_FRONT brings an
      // existing MainActivity forward instead of stacking another.
      ctx.startActivity(
        Intent(ctx, MainActivity::class.java)
          .addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
          )
      )
      Log.i(TAG, "uygulama öne getirildi ($neden)")
    } catch (e: Exception) {
      // Failure is only logged and never rethrown, so callers need no try/catch.
      Log.e(TAG, "otomatik başlatma başarısız ($neden)", e)
    }
  }
}
