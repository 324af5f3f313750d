/*
 * Lets Robolectric tests open the Room database. The real invalidation service is registered with
 * the shadow application, the app's database is opened once, and the main looper is drained. A
 * NullPointerException thrown from Room's invalidation client during that drain is swallowed, at
 * most twice, and any other exception propagates.
 */
package i.am.com.affirmation.testing

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.room.MultiInstanceInvalidationService
import i.am.com.affirmation.domain.component.ComponentProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The database is built with multi-instance invalidation (DatabaseProvider), so Room binds its
 * invalidation service when it opens. Android hands back the service's binder; Robolectric hands a
 * null one unless the service is registered, so tests that open the database register it first.
 * A database that App.onCreate already opened was handed the null binder; that connection is
 * dropped here (Room then keeps invalidating within this process only).
 */
@OptIn(androidx.room.ExperimentalRoomApi::class)
object RoomServiceHost {
    @JvmStatic
    fun bind() {
        val app = RuntimeEnvironment.getApplication()
        // The service is built but not created, and only its binder from onBind is registered.
        val service = Robolectric.buildService(MultiInstanceInvalidationService::class.java).get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java),
            service.onBind(Intent(app, MultiInstanceInvalidationService::class.java))
        )
        // Room binds when the database first opens, maybe on a background load App.onCreate started:
        // opened here, no bind can come later with the null binder.
        ComponentProvider.instance?.getDataRepository()?.getLocal()?.getDatabase()?.openHelper?.writableDatabase
        // Two attempts. Each successful idle returns. A NullPointerException from
        // MultiInstanceInvalidationClient is swallowed and the looper is idled again, while any
        // other NullPointerException is rethrown. If both attempts throw, bind returns without a
        // further idle.
        repeat(2) {
            try {
                shadowOf(Looper.getMainLooper()).idle()
                return
            } catch (e: NullPointerException) {
                if (e.stackTrace.none { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") }) throw e
            }
        }
    }
}
