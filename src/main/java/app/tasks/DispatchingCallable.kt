/*
 * Runs one of several jobs chosen by an integer type code, casting obj to whatever that job needs,
 * so each code must be paired with an object of the matching class or the cast throws. call()
 * switches on type and returns each case's result as Any?. The jobs include allocating sequential
 * alarm ids from WorkDatabase preferences, drawing a dialog's layout into a bitmap, loading a
 * JsonMapper from a private file, category and theme lookups, rejecting reminders without
 * categories, cancelling a widget alarm, and parsing a Lottie composition. The secondary
 * constructor fixes the code at 2.
 */
package app.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.work.impl.WorkDatabase
import app.reminder.ReminderForDay
import B4.Y_2
import c6.d_2
import c6.g_2
import app.am.com.affirmation.backup.GoogleBackupManager
import i.am.com.affirmation.core.data.repository.CategoryInfoRepositoryImpl
import i.am.com.affirmation.core.data.repository.ThemesRepository
import i.am.com.affirmation.core.manager.WidgetManagerImpl
import i.am.com.affirmation.domain.data.entity.AlarmEventType
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.entity.throwable.ListCategoriesEmptyThrowable
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter
import i.am.com.affirmation.domain.mvp.base.BasePresenter
import i.am.com.affirmation.ui.dialog.ShareDrawViewDialog
import kotlin.concurrent.read
import kotlin.jvm.internal.Lambda
import org.json.JSONException
import org.json.JSONObject
import q.f1_2
import androidx.work.impl.model.Preference
import storage.FileSource
import storage.JsonMapper
import com.airbnb.lottie.LottieCompositionFactory
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class DispatchingCallable(
    val type: Int,
    val obj: Any?
) : Callable<Any?> {

    /**
     * Pins the type code to 2, whose case calls c() on this same object.
     */
    constructor(function: ga.a_2) : this(2, function as Lambda<*>)

    @Throws(ListCategoriesEmptyThrowable::class, IOException::class)
    override fun call(): Any? {
        // Any code not listed below, such as 14 or -1, falls through to the final synchronous
        // Lottie parse of a ByteArrayInputStream with a null cache key.
        return when (type) {
            // Returns the current id and stores the next one, wrapping to 0
            13 -> (obj as WorkDatabase).let { database ->
                database.preferenceDao().getLongValue("next_alarm_manager_id").let {
                    // A missing stored value starts the sequence at 0.
                    val i = it?.toInt() ?: 0
                    // A stored 41 returns 41 and stores 42; a stored Int.MAX_VALUE stores 0, so
                    // the next call returns 0 instead of going negative.
                    val nId = if (i != Int.MAX_VALUE) i + 1 else 0

                    database.preferenceDao().insertPreference(Preference("next_alarm_manager_id", nId.toLong()))
                    i
                }
            }

            0 -> (obj as TaskSource).fetch()

            3 -> {
                with((obj as ShareDrawViewDialog).layout) {
                    val v = this
                    // Same as the ktx View.drawToBitmap()
                    if (!v.isLaidOut) {
                        throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
                    }
                    // The bitmap takes the view's current width and height; Bitmap.createBitmap
                    // throws when either is zero.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                    val canvas = Canvas(bitmap)
                    // Shifting by the negative scroll offsets puts the visible, scrolled content
                    // at the bitmap's origin.
                    canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
                    v.draw(canvas)

                    bitmap
                }
            }

            1 -> {
                val source = obj as FileSource
                // Calls on the same FileSource instance are serialized with one another while the
                // file is opened, read and parsed.
                synchronized(source) {
                    var `is`: FileInputStream? = null
                    var data: JsonMapper? = null
                    // A missing or malformed file yields null
                    try {
                        var jsonStr: String
                        `is` = source.context.openFileInput(source.fileName)
                        // The buffer is sized from available() and decoded as UTF-8 before the
                        // JSON parse.
                        var size: Int = `is`.available()
                        val buffer = ByteArray(size)
                        `is`.read(buffer, 0, size)

                        jsonStr = String(buffer, charset("UTF-8"))

                        data = JsonMapper.fromJson(JSONObject(jsonStr))
                    } catch (je: JSONException) {
                    } catch (fnfe: FileNotFoundException) {
                    } finally {
                        // Runs whether parsing succeeded or not; the stream is still null when
                        // opening the file failed.
                        `is`?.close()
                    }
                    data
                }
            }

            5 -> a.a_2.l(
                (obj as GoogleBackupManager).activity,
                GoogleBackupManager.buildSignInOptions()
            )

            // The chosen category types, as the categories the intro's first reminder carries
            4 -> (obj as IntroPresenter).let { presenter ->
                presenter.getPreferences().getCategories().mapNotNull {
                    // mapNotNull drops types the repository has no category for, and toSet removes
                    // duplicates: preferences [A, B, A] with B unknown give a one-element set.
                    presenter.getData().getLocal().getRepository().getCategory(it as CategoryType)
                }.toSet()
            }

            9 -> (obj as BasePresenter).getData().getLocal().getRepository().getInfo().getCategories()

            7 -> (obj as CategoryInfoRepositoryImpl).getInfo()

            8 -> (obj as ThemesRepository).let {
                (it.lock.value as java.util.concurrent.locks.ReentrantReadWriteLock).read {
                    it.info.value
                }
            }

            11 -> {
                // The first reminder with no categories throws; otherwise the same list is
                // returned unchanged, and an empty list passes.
                for (reminder in obj as List<*>) {
                    if ((reminder as ReminderForDay).categories.isEmpty()) throw ListCategoriesEmptyThrowable()
                }
                obj
            }

            12 -> {
                val reminder = obj as ReminderForDay
                // Single-reminder form of the check above, returning the reminder itself.
                if (reminder.categories.isEmpty()) throw ListCategoriesEmptyThrowable()
                reminder
            }

            // Cancels using the current time from Calendar.getInstance() and returns Unit.
            10 -> {
                (obj as WidgetManagerImpl).cancelAlarm(AlarmEventType.Widget(2645L, java.util.Calendar.getInstance()))
                Unit
            }

            2 -> (obj as ga.a_2).c()

            6 -> (obj as Y_2).let {
                (it.H as AtomicReference<Any?>).set(null)

                // H is cleared before the lock is taken; the mark on G is then tested and cleared
                // under the object's monitor, so two calls of this case cannot both take the same
                // marked value.
                val config = synchronized(it) {
                    val marked = it.G as AtomicMarkableReference<d_2>
                    if (marked.isMarked) {
                        val map = marked.reference.a()
                        marked.set(marked.reference, false)
                        map
                    } else {
                        null
                    }
                }

                // The g call runs outside the lock and only when a map was taken; this case always
                // returns null.
                if (config != null) with(it.I as f1_2) { (e as g_2).g(H as String, config, it.e) }
                null
            }

            else -> LottieCompositionFactory.fromJsonInputStreamSync(obj as ByteArrayInputStream, null)
        }
    }
}
