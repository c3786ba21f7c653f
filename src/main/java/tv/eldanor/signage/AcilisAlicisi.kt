/*
 * Forwards only ACTION_BOOT_COMPLETED to OtomatikBaslat.baslat and passes the action along as the
 * reason; every other broadcast is ignored.
 */
package tv.eldanor.signage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Cihaz açılınca OtomatikBaslat'ı çağırır; ayar ve izin orada denetlenir. */
class AcilisAlicisi : BroadcastReceiver() {
  override fun onReceive(ctx: Context, intent: Intent) {
    val neden = intent.action
    if (neden == Intent.ACTION_BOOT_COMPLETED) OtomatikBaslat.baslat(ctx, neden)
  }
}
