package i.am.com.affirmation.core.manager.reminders;

import app.dispatch2.BackgroundTask;

import app.reminder.ReminderForDay;
import app.reminder.ReminderForDayModel;

import app.notify.model.Notify;

import app.tasks.DispatchingCallable;

import affirmation.cache.CacheDelegate;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.data.repository.CategoryInfoRepositoryImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.local.cache.DiskCache;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import reminder.scheduling.ReminderScheduler;

import di.AppComponent;

import viewbinding.ViewBindings;

/**
 * Reminder manager over the reminderCache disk store. Stored ReminderForDayModel rows are turned
 * into ReminderForDay objects through toReminderForDay, and every public read goes through that
 * conversion.
 */
public final class RemindersManagerImpl extends ReminderScheduler
{
    /**
     * The BackgroundTask is wrapped in a CallableSingle, so it runs once per subscription, not
     * when this method is called. Its result is handed to the model's toData, which takes a Set
     * according to the signature string.
     */
    public final Single<ReminderForDay> toReminderForDay(ReminderForDayModel reminderForDayModel) {
        BackgroundTask task = new BackgroundTask(this, 6, reminderForDayModel);
        ToReminderReference function1 = new ToReminderReference(reminderForDayModel);
        return Single.fromCallable(task).map(categories -> (ReminderForDay) function1.invoke(categories));
    }

    /**
     * Converts each model through toReminderForDay and gathers the results into one list. An empty
     * input list yields an empty list.
     */
    public final Single<List<ReminderForDay>> toRemindersForDay(List<ReminderForDayModel> list) {
        Observable<ReminderForDayModel> deferredValue = Observable.fromIterable(list);
        ToRemindersForDayReference function1 = new ToRemindersForDayReference(this);
        return deferredValue.concatMapSingle(model -> (Single<ReminderForDay>) function1.invoke(model)).toList();
    }

    /**
     * Loads every stored model and converts the whole list with toRemindersForDay.
     */
    public final Single<List<ReminderForDay>> all() {
        Single<?> single = this.reminderCache.loadAll();
        AllReference function1 = new AllReference(this);
        return single.flatMap(models -> (Single<List<ReminderForDay>>) function1.invoke(models));
    }

    /**
     * Loads every reminder and writes it back through insert(List). The chain is subscribed here
     * with the check$2 and check$3 callbacks and nothing is returned, so callers cannot wait on it
     * or see its errors.
     */
    public final void check() {
        Single<List<ReminderForDay>> single = all();
        CheckReference function1 = new CheckReference(this);
        SubscribersKt.subscribeBy(single.flatMap(list -> (Single<?>) function1.invoke(list)), new CheckErrorLogger(this),
                new CheckSuccessLogger(this));
    }

    /**
     * Single-item form of the list overload. A null second reminder becomes an empty list, so the
     * list overload never receives null. The list result is then reduced by checkAndInsert$8.
     */
    public final Single<Object> checkAndInsert(ReminderForDay reminderForDay, ReminderForDay reminderForDay2) {
        Single<?> single = checkAndInsert(Collections.singletonList(reminderForDay),
                reminderForDay2 != null ? Collections.singletonList(reminderForDay2) : Collections.emptyList());
        FirstIdOrMinusOne function1 = FirstIdOrMinusOne.INSTANCE;
        return single.map(function1::invoke);
    }

    /**
     * The cache is written twice. The raw models are inserted first, and their returned ids are
     * reloaded through dataBy(List). The records produced by the later stages are then inserted
     * again through the same cache.
     */
    public final Single<Object> checkAndInsert(List<ReminderForDay> list, List<ReminderForDay> list2) {
        Iterable<ReminderForDay> iterable = list;
        // Presizes to the input size.
        ArrayList<ReminderForDayModel> models = new ArrayList<>(list.size());
        for (ReminderForDay reminderForDay : iterable) {
            models.add(reminderForDay.toModel());
        }
        DiskCache cache = this.reminderCache;
        Single<?> single = cache.insert(models);
        CheckAndInsertReference function1 = new CheckAndInsertReference(this);
        Single<?> single2 = single.flatMap(ids -> (Single<?>) function1.invoke(ids));
        CheckAndInsertList function11 = CheckAndInsertList.INSTANCE;
        Observable<?> mixed = single2.flatMapObservable(reminders -> (Observable<?>) function11.invoke(reminders));
        // The second list enters the chain only here, captured by PairWithOld.
        PairWithOld function12 = new PairWithOld(list2);
        Observable<Object> flat = mixed.map(function12::invoke);
        InsertReminderNotification function13 = new InsertReminderNotification(this);
        Observable<Object> flat2 = flat.map(function13::invoke);
        ReminderChangeCheck function14 = new ReminderChangeCheck(this);
        Observable<Object> observable = flat2.flatMapSingle(pair -> (Single<Object>) function14.invoke(pair));
        ReminderToModel function15 = ReminderToModel.INSTANCE;
        Single<List<Object>> flowable = observable.map(function15::invoke).toList();
        // The final list goes to the same DiskCache instance as the first insert, so both writes
        // hit one store.
        InsertViaDiskCache function16 = new InsertViaDiskCache(cache);
        return flowable.flatMap(updated -> (Single<Object>) function16.invoke(updated));
    }

    /**
     * Loads one stored model by id and converts it.
     */
    public final Single<ReminderForDay> dataBy(long l) {
        Single<?> single = this.reminderCache.loadDataBy(l);
        DataByReference function1 = new DataByReference(this);
        return single.flatMap(model -> (Single<ReminderForDay>) function1.invoke(model));
    }

    /**
     * Fails at once on a null ids list, before the cache is queried.
     */
    public final Single<List<ReminderForDay>> dataBy(List list) {
        Intrinsics.checkNotNullParameter((Object) list, "ids");
        Single<?> single = this.reminderCache.loadDataByIds(list);
        DataByListReference function1 = new DataByListReference(this);
        return single.flatMap(models -> (Single<List<ReminderForDay>>) function1.invoke(models));
    }

    /**
     * The callable built from the reminder runs on the main scheduler because of subscribeOn. The
     * two mapping steps after it also receive the same reminder.
     */
    public final Single<Object> insert(ReminderForDay reminderForDay) {
        Intrinsics.checkNotNullParameter((Object) reminderForDay, "data");
        DispatchingCallable dispatchingCallable = new DispatchingCallable(12, reminderForDay);
        Single<Object> reactiveSingle = Single.fromCallable(dispatchingCallable);
        AppComponent component = ComponentProvider.instance;
        // A missing ComponentProvider instance throws while the chain is being built, not on
        // subscribe.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        Single<Object> singleScheduler = reactiveSingle.subscribeOn(((ComponentProviderImpl) component).getSchedulers().main);
        DataByIdOf function1 = new DataByIdOf(this, reminderForDay);
        Single<Object> action = singleScheduler.flatMap(item -> (Single<Object>) function1.invoke(item));
        CheckAndInsertWith function12 = new CheckAndInsertWith(this, reminderForDay);
        Single<Object> action2 = action.flatMap(old -> (Single<Object>) function12.invoke(old));
        CheckAndInsertNull function13 = new CheckAndInsertNull(this, reminderForDay);
        // The last step wraps CheckAndInsertNull in CheckErrorSingle, so errors from the earlier
        // steps are handled by that wrapper.
        CheckErrorSingle function14 = new CheckErrorSingle(function13);
        return action2.onErrorResumeNext(error -> (Single<Object>) function14.invoke(error));
    }

    /**
     * Same shape as the single-item insert. Here the error check runs before the step that
     * receives the original list.
     */
    public final Single<Object> insert(List list) {
        Intrinsics.checkNotNullParameter((Object) list, "data");
        DispatchingCallable dispatchingCallable = new DispatchingCallable(11, list);
        Single<Object> reactiveSingle = Single.fromCallable(dispatchingCallable);
        AppComponent component = ComponentProvider.instance;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        Single<Object> singleScheduler = reactiveSingle.subscribeOn(((ComponentProviderImpl) component).getSchedulers().main);
        InsertIds function1 = new InsertIds(this);
        Single<Object> action = singleScheduler.flatMap(items -> (Single<Object>) function1.invoke(items));
        EmptyListProvider function12 = EmptyListProvider.INSTANCE;
        CheckErrorJust function13 = new CheckErrorJust(function12);
        Single<Object> action2 = action.onErrorResumeNext(error -> (Single<Object>) function13.invoke(error));
        InsertIfMissingList function14 = new InsertIfMissingList(this, list);
        return action2.flatMap(old -> (Single<Object>) function14.invoke(old));
    }

    /**
     * Loads the reminder with this id and passes it, together with the id, to next$1.
     */
    public final Single<Notify> next(long l) {
        Single<ReminderForDay> single = dataBy(l);
        NextReminder function1 = new NextReminder(this, l);
        return single.flatMap(item -> (Single<Notify>) function1.invoke(item));
    }

    /**
     * The DAO query is subscribed on the io scheduler and delivered on main. Each emitted row is
     * converted to a ReminderForDay through toReminderForDay.
     */
    public final Flowable<ReminderForDay> observe(long l) {
        Flowable<?> flowable = this.reminderCache.dataDao.observeById(l).subscribeOn(ViewBindings.schedulers().io).observeOn(ViewBindings.schedulers().main);
        ObserveReference function1 = new ObserveReference(this);
        return flowable.flatMapSingle(model -> (Single<ReminderForDay>) function1.invoke(model));
    }

    /**
     * Rewrites every stored reminder through insert(List). On error UpdateAllError logs it and the
     * error still reaches the caller.
     */
    public final Completable updateAll() {
        Single<List<ReminderForDay>> single = all();
        UpdateAllReference function1 = new UpdateAllReference(this);
        Single<Object> single2 = single.flatMap(list -> (Single<Object>) function1.invoke(list));
        Completable flatMapCompletable = single2.ignoreElement();
        UpdateAllError function11 = new UpdateAllError(this);
        return flatMapCompletable.doOnError(function11::invoke);
    }

    public RemindersManagerImpl(DiskCache diskCache, CacheDelegate reminderSettings,
            CategoryInfoRepositoryImpl categoryInfoRepository, App app) {
        super(diskCache, reminderSettings, categoryInfoRepository, app);
    }

}
