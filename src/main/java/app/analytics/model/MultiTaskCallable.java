/*
 * Runs one of many unrelated background jobs chosen by caseId, casting firstArg and secondArg to
 * whatever that case needs. The jobs include measurement lookups and a consent-gated read,
 * single-row Room queries mapped to widget, favorite, own-affirmation and reminder records,
 * reading or caching a user agent, configuring WebSettings, fetching click signals, deleting or
 * sending cached crash reports, fetching settings, and a yes/no query. A caller must pair each
 * case number with arguments of the types that case casts to, or call throws ClassCastException.
 * Some query cases release their query object when this callable is finalized.
 */
package app.analytics.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.measurement.internal.zzin;

import ads.AdSettings;
import adloader.ContextLoader;
import adsignals.ClickSignalSource;
import adutil.AdLog;
import adutil.AdRuntime;
import adutil.AdUtilities;
import affirmation.store.AffirmationStore;
import affirmation.store.ScreenAffirmationDao;
import affirmation.store.ReminderDaoImpl;
import affirmation.store.WidgetDao;
import app.model.FavoriteItem;
import app.reminder.ReminderForDayModel;
import app.widget.model.AppWidget;
import common.ColorStops;
import common.ExistsQuery;
import common.SessionHolder;
import converters.ReminderConverters;
import crashfiles.ReportFiles;
import crashfiles.ReportStore;
import crashreports.ReportFileFilter;
import crashreports.SettingsFetcher;
import datacollection.DataCollectionState;
import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;
import entity.OwnAffirmation;
import room.RoomSql;
import androidx.room.util.DBUtil;
import tasks.PendingTask;
import tasks.TaskSignal;
import taskutil.TaskFactory;
import validation.Checks;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class MultiTaskCallable implements Callable {
   /**
    * Selects the branch in both call and finalize; any value without its own case falls to the
    * yes/no query at the end of call.
    */
   public final int caseId;
   public final Object firstArg;
   public final Object secondArg;

   /**
    * This constructor takes secondArg first and caseId second, while the four-argument one below
    * takes firstArg first and caseId third, so callers must match the order of the one they use.
    */
   public MultiTaskCallable(Object secondArg, int caseId, Object firstArg) {
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object call() {
      switch(this.caseId) {
      case 0:
         // Runs the service's readiness check before loading, then wraps what is loaded for the
         // property's appId.
         MeasurementHolder holder = (MeasurementHolder)this.secondArg;
         holder.service.checkReady();
         return (new UserPropertyResult(holder.service.loadForApp(((ConditionalUserProperty)this.firstArg).appId)));
      case 1:
         // Same readiness check as case 0, then queries the service's store with the String appId
         // held in firstArg.
         MeasurementHolder storeHolder = (MeasurementHolder)this.secondArg;
         storeHolder.service.checkReady();
         AppMeasurementStore store = storeHolder.service.store;
         com.google.android.gms.measurement.internal.b_2.q(store);
         return (store.queryByAppId((String)this.firstArg));
      case 2:
         ConditionalUserProperty property = (ConditionalUserProperty)this.firstArg;
         com.google.android.gms.measurement.internal.b_2 measurementService = (com.google.android.gms.measurement.internal.b_2)this.secondArg;
         Checks.requireNotEmpty(property.appId);
         // Both the stored consent for this appId and the property's own consent string must grant
         // analytics storage; the check short-circuits, so the string is parsed only when the
         // stored consent already grants it.
         if(!measurementService.I(property.appId).isGranted(zzin.zza.ANALYTICS_STORAGE) || !ConsentSettings.parse(property.consentString, 100).isGranted(zzin.zza.ANALYTICS_STORAGE)) {
            measurementService.j().T.g("Analytics storage consent denied. Returning null app instance id");
            return null;
         } else {
            // Reached only when both consent checks pass.
            return (measurementService.d(property).g());
         }
      case 3:
         return (((ContextLoader)this.firstArg).load((Context)this.secondArg));
      case 4:
         // Maps at most one widget row; the finally block closes the cursor even if a column
         // lookup or converter throws.
         Cursor widgetCursor = DBUtil.query((AppDatabase_Impl) ((WidgetDao)this.secondArg).source, (RoomSql)this.firstArg, false, null);
         try {
            int widgetIdIndex = p4.d_2.i(widgetCursor, "id");
            int widthIndex = p4.d_2.i(widgetCursor, "width");
            int heightIndex = p4.d_2.i(widgetCursor, "height");
            int intervalIndex = p4.d_2.i(widgetCursor, "interval");
            int textSizeIndex = p4.d_2.i(widgetCursor, "text_size");
            int themeIdIndex = p4.d_2.i(widgetCursor, "theme_id");
            int nameIndex = p4.d_2.i(widgetCursor, "name");
            int widgetCategoriesIndex = p4.d_2.i(widgetCursor, "categories");
            int widgetMessageIndexIndex = p4.d_2.i(widgetCursor, "message_index");
            AppWidget widget;
            // Only the first row is read, so extra rows are ignored and an empty result returns
            // null.
            if(widgetCursor.moveToFirst()) {
               // Interval, text size and categories are stored as text and converted by
               // ReminderConverters; the other fields are read as ints.
               widget = new AppWidget(widgetCursor.getInt(widgetIdIndex),
                  widgetCursor.getInt(widthIndex),
                  widgetCursor.getInt(heightIndex),
                  ReminderConverters.toUpdateInterval(widgetCursor.getString(intervalIndex)),
                  ReminderConverters.toTextSize(widgetCursor.getString(textSizeIndex)),
                  widgetCursor.getInt(themeIdIndex),
                  widgetCursor.getString(nameIndex),
                  ReminderConverters.toCategories(widgetCursor.getString(widgetCategoriesIndex)),
                  widgetCursor.getInt(widgetMessageIndexIndex)
               );
            } else {
               widget = null;
            }

            return widget;
         } finally {
            widgetCursor.close();
         }
      case 5:
         // Same single-row pattern for a favorite; the constructor takes time, id, message, which
         // differs from the order the columns are read.
         Cursor favoriteCursor = DBUtil.query((AppDatabase_Impl)((ScreenAffirmationDao)this.secondArg).database, (RoomSql)this.firstArg, false, null);
         try {
            int favoriteMessageIndex = p4.d_2.i(favoriteCursor, "message");
            int favoriteTimeIndex = p4.d_2.i(favoriteCursor, "time");
            int favoriteIdIndex = p4.d_2.i(favoriteCursor, "id");
            FavoriteItem favorite;
            if(favoriteCursor.moveToFirst()) {
               String favoriteMessage = favoriteCursor.getString(favoriteMessageIndex);
               long favoriteTime = favoriteCursor.getLong(favoriteTimeIndex);
               long favoriteId = favoriteCursor.getLong(favoriteIdIndex);
               favorite = new FavoriteItem(favoriteTime, favoriteId, favoriteMessage);
            } else {
               favorite = null;
            }

            return favorite;
         } finally {
            favoriteCursor.close();
         }
      case 6:
         // Same shape as case 5, but run against the affirmation store's owner database and built
         // into an OwnAffirmation.
         Cursor messageCursor = DBUtil.query((AppDatabase_Impl)((AffirmationStore)this.secondArg).owner, (RoomSql)this.firstArg, false, null);
         try {
            int messageTextIndex = p4.d_2.i(messageCursor, "message");
            int messageTimeIndex = p4.d_2.i(messageCursor, "time");
            int messageIdIndex = p4.d_2.i(messageCursor, "id");
            OwnAffirmation record;
            if(messageCursor.moveToFirst()) {
               String messageText = messageCursor.getString(messageTextIndex);
               long messageTime = messageCursor.getLong(messageTimeIndex);
               long messageId = messageCursor.getLong(messageIdIndex);
               record = new OwnAffirmation(messageTime, messageId, messageText);
            } else {
               record = null;
            }

            return record;
         } finally {
            messageCursor.close();
         }
      case 7:
         // Maps at most one reminder row, converting categories, days of week and sound from text;
         // the cursor is closed in finally whatever happens.
         Cursor reminderCursor = DBUtil.query((AppDatabase_Impl) ((ReminderDaoImpl)this.secondArg).database, (RoomSql)this.firstArg, false, null);
         try {
            int categoriesIndex = p4.d_2.i(reminderCursor, "categories");
            int countIndex = p4.d_2.i(reminderCursor, "count");
            int startAtIndex = p4.d_2.i(reminderCursor, "start_at");
            int finishAtIndex = p4.d_2.i(reminderCursor, "finish_at");
            int dayOfWeekIndex = p4.d_2.i(reminderCursor, "day_of_week");
            int soundIndex = p4.d_2.i(reminderCursor, "sound");
            int isEnableIndex = p4.d_2.i(reminderCursor, "is_enable");
            int isStartIndex = p4.d_2.i(reminderCursor, "is_start");
            int notifyIdIndex = p4.d_2.i(reminderCursor, "notify_id");
            int messageIndexIndex = p4.d_2.i(reminderCursor, "message_index");
            int idIndex = p4.d_2.i(reminderCursor, "id");
            int timeIndex = p4.d_2.i(reminderCursor, "time");
            ReminderForDayModel reminder;
            if(reminderCursor.moveToFirst()) {
               Set categories = ReminderConverters.toCategories(reminderCursor.getString(categoriesIndex));
               int count = reminderCursor.getInt(countIndex);
               int startAt = reminderCursor.getInt(startAtIndex);
               int finishAt = reminderCursor.getInt(finishAtIndex);
               Set daysOfWeek = ReminderConverters.toDaysOfWeek(reminderCursor.getString(dayOfWeekIndex));
               ReminderSound sound = ReminderConverters.toReminderSound(reminderCursor.getString(soundIndex));
               boolean isEnable;
               // The is_enable and is_start columns are ints, and any nonzero value counts as
               // true: 2 gives true and 0 gives false.
               if(reminderCursor.getInt(isEnableIndex) != 0) {
                  isEnable = true;
               } else {
                  isEnable = false;
               }

               boolean isStart;
               if(reminderCursor.getInt(isStartIndex) != 0) {
                  isStart = true;
               } else {
                  isStart = false;
               }

               // Notify id, message index, id and time are read inline here, so the constructor's
               // argument order has to line up with these reads.
               reminder = new ReminderForDayModel(categories, count, startAt, finishAt, daysOfWeek, sound, isEnable, isStart, reminderCursor.getInt(notifyIdIndex), reminderCursor.getInt(messageIndexIndex), reminderCursor.getLong(idIndex), reminderCursor.getLong(timeIndex));
            } else {
               reminder = null;
            }

            return reminder;
         } finally {
            reminderCursor.close();
         }
      case 8:
         // A non-null firstArg context is preferred as the user-agent cache source; otherwise the
         // cache in the local context is used.
         Context servicesContext = (Context)this.firstArg;
         Context localContext = (Context)this.secondArg;
         boolean persistUserAgent;
         SharedPreferences preferences;
         if(servicesContext != null) {
            AdLog.debug("Attempting to read user agent from Google Play Services.");
            preferences = servicesContext.getSharedPreferences("admob_user_agent", 0);
            // The cache read through the firstArg context is never written back; only the local
            // cache gets a persisted value.
            persistUserAgent = false;
         } else {
            AdLog.debug("Attempting to read user agent from local cache.");
            preferences = localContext.getSharedPreferences("admob_user_agent", 0);
            persistUserAgent = true;
         }

         // A missing entry reads as the default, so it takes the same fallback path as a stored
         // empty value.
         String userAgent = preferences.getString("user_agent", "");
         if(TextUtils.isEmpty(userAgent)) {
            AdLog.debug("Reading user agent from WebSettings");
            // The default agent always comes from the local context, even when the cached value
            // was looked up through the other one.
            userAgent = WebSettings.getDefaultUserAgent(localContext);
            if(persistUserAgent) {
               // apply writes in the background, so the agent is returned without waiting for the
               // write to finish.
               preferences.edit().putString("user_agent", userAgent).apply();
               AdLog.debug("Persisting user agent.");
            }
         }

         return userAgent;
      case 9:
         AdUtilities utilities = AdRuntime.utilities;
         // Puts WebView database storage under the app's database directory, using the ads
         // database name, before enabling database and DOM storage.
         String databasePath = ((Context)this.secondArg).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
         WebSettings settings = (WebSettings)this.firstArg;
         settings.setDatabasePath(databasePath);
         settings.setDatabaseEnabled(true);
         settings.setDomStorageEnabled(true);
         // Pinch zoom stays on while the on-screen zoom buttons are hidden.
         settings.setDisplayZoomControls(false);
         settings.setBuiltInZoomControls(true);
         settings.setSupportZoom(true);
         Z6 textZoomFlag = c7_2.M0;
         // Text zoom is fixed at 100 percent only when the feature flag read from AdSettings is
         // true; otherwise the WebView keeps its own text zoom.
         if((Boolean) AdSettings.instance.flags.get(textZoomFlag)) {
            settings.setTextZoom(100);
         }

         settings.setAllowContentAccess(false);
         // The configuration always ends with content access off and returns TRUE.
         return Boolean.TRUE;
      case 10:
         return ((ClickSignalSource)this.firstArg).getClickSignals((String)this.secondArg);
      case 11:
         // firstArg decides whether cached crash reports are deleted or sent; both paths give back
         // a task so callers can chain on either.
         boolean send = ((Boolean)this.firstArg).booleanValue();
         ColorStops reportState = (ColorStops)this.secondArg;
         Object reportTask;
         if(!send) {
            // Level 2 is Log.VERBOSE and level 3 below is Log.DEBUG, so each message is logged
            // only when that tag's level allows it.
            if(Log.isLoggable("FirebaseCrashlytics", 2)) {
               Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2)reportState.controller;
            ReportFileFilter reportFilter = com.google.firebase.crashlytics.internal.common.a_2.r;
            // Deletes the files that pass the controller's report filter in one directory; the
            // listFiles result goes through listOrEmpty before the loop.
            for(File file : (List<File>) ReportFiles.listOrEmpty(((File)controller.g.H).listFiles(reportFilter))) {
               file.delete();
            }

            com.google.firebase.crashlytics.internal.common.a_2 cleanupController = (com.google.firebase.crashlytics.internal.common.a_2)reportState.controller;
            ReportFiles reportFiles = ((ReportStore)cleanupController.m.H).files;
            // The primary, secondary and tertiary report directories are emptied in turn.
            ReportStore.deleteAll(ReportFiles.listOrEmpty(((File)reportFiles.primaryDir).listFiles()));
            ReportStore.deleteAll(ReportFiles.listOrEmpty(((File)reportFiles.secondaryDir).listFiles()));
            ReportStore.deleteAll(ReportFiles.listOrEmpty(((File)reportFiles.tertiaryDir).listFiles()));
            cleanupController.q.d(null);
            // An already finished task lets callers treat the delete path like the send path.
            reportTask = TaskFactory.completed(null);
         } else {
            if(Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }

            DataCollectionState collectionState = ((com.google.firebase.crashlytics.internal.common.a_2)reportState.controller).b;
            boolean approved = send;
            if(!approved) {
               collectionState.getClass();
               throw new IllegalStateException("An invalid data collection token was used.");
            }

            ((TaskSignal)collectionState.approval).complete(null);
            // The approval signal completed just above is finished before chaining; the
            // SessionHolder continuation then runs on the controller's executor only after
            // reportState.task succeeds.
            ExecutorService executor = (ExecutorService)((com.google.firebase.crashlytics.internal.common.a_2)reportState.controller).e.e;
            SessionHolder continuation = new SessionHolder(this, 7, executor);
            reportTask = ((PendingTask)reportState.task).continueOnSuccess(executor, continuation);
         }

         return reportTask;
      case 12:
         com.google.firebase.crashlytics.internal.common.a_2.a((com.google.firebase.crashlytics.internal.common.a_2)this.secondArg, (String)this.firstArg, Boolean.FALSE);
         return null;
      case 13:
         return SettingsFetcher.fetch((SettingsFetcher)this.secondArg, (com.google.firebase.crashlytics.internal.settings.a_2)this.firstArg);
      default:
         // Any other caseId runs a yes/no query: the result is true only when the first column of
         // the first row is nonzero, and false for an empty result or a zero value.
         Cursor existsCursor = DBUtil.query(((ExistsQuery)this.secondArg).database, (RoomSql)this.firstArg, false, null);

         boolean exists;
         try {
            if(existsCursor.moveToFirst()) {
               exists = existsCursor.getInt(0) != 0;
            } else {
               exists = false;
            }
         } finally {
            // The cursor is closed before the Boolean is built, so a failing read still releases
            // it.
            existsCursor.close();
         }

         return Boolean.valueOf(exists);
      }
   }

   // The cases that hold a query release it when collected.
   @Override
   public void finalize() throws Throwable {
      // Cases 4 to 7 and 14 release the RoomSql held in firstArg; caseId 14 has no branch of its
      // own in call, so it reaches the yes/no query there.
      switch (this.caseId) {
         case 4:
            ((RoomSql)this.firstArg).release();
            break;
         case 5:
            ((RoomSql)this.firstArg).release();
            break;
         case 6:
            ((RoomSql)this.firstArg).release();
            break;
         case 7:
            ((RoomSql)this.firstArg).release();
            break;
         case 14:
            ((RoomSql)this.firstArg).release();
            break;
         default:
            super.finalize();
      }

   }

   // The flag only tells this constructor apart from the other one.
   public MultiTaskCallable(Object firstArg, Object secondArg, int caseId, boolean overloadMarker) {
      // Sets the same three fields as the other constructor.
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
