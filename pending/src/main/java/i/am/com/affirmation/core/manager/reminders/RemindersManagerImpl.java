package i.am.com.affirmation.core.manager.reminders;

import app.dispatch2.BackgroundTask;

import app.reminder.ReminderForDay;
import app.reminder.ReminderForDayModel;

import app.tasks.DispatchingCallable;

import app.widget2.DispatchingMapper;

import actions.DispatchingAction;

import collections.AffirmationsObservables;
import collections.CollectionUtils;

import completable.CompletableFromSingle;
import completable.PeekCompletable;

import datasource.ReminderDataSource;

import di.AppComponent;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.data.repository.CategoryInfoRepositoryImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.local.cache.DiskCache;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import operators.CallableSingle;
import operators.IterableObservable;
import operators.MappedObservable;
import operators.MappedSingle;

import reactive.DeferredValue;
import reactive.ReactiveCompletable;
import reactive.ReactiveFlowable;
import reactive.ReactiveSingle;

import reflect.Intrinsics;

import reminder.scheduling.IndexedMapper;
import reminder.scheduling.ReminderScheduler;

import settings.ReminderSettings;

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
    public static final MappedSingle toReminderForDay(RemindersManagerImpl remindersManagerImpl, ReminderForDayModel reminderForDayModel) {
        BackgroundTask task = new BackgroundTask(remindersManagerImpl, 6, reminderForDayModel);
        CallableSingle deferredValue = new CallableSingle(2, task);
        RemindersManagerImpl$toReminderForDay$2 function1 = new RemindersManagerImpl$toReminderForDay$2(1, reminderForDayModel, ReminderForDayModel.class, "toData", "toData(Ljava/util/Set;)Li/am/com/affirmation/domain/data/entity/reminder_for_day/ReminderForDay;",  0);
        IndexedMapper mapper = new IndexedMapper(function1, 12);
        return new MappedSingle(deferredValue, 2, mapper);
    }

    /**
     * Converts each model through toReminderForDay and gathers the results into one list. An empty
     * input list yields an empty list.
     */
    public static final MappedSingle toRemindersForDay(RemindersManagerImpl remindersManagerImpl, List   list) {
        IterableObservable deferredValue = DeferredValue.fromIterable((Iterable) list);
        RemindersManagerImpl$toRemindersForDay$1 function1 = new RemindersManagerImpl$toRemindersForDay$1(1, remindersManagerImpl, RemindersManagerImpl.class, "toReminderForDay", "toReminderForDay(Li/am/com/affirmation/domain/data/entity/reminder_for_day/ReminderForDayModel;)Lio/reactivex/Single;",  0);
        DispatchingMapper mapper = new DispatchingMapper(function1, 23);
        return new io.reactivex.internal.operators.observable.a_2(deferredValue, mapper, 1).toList();
    }

    /**
     * Loads every stored model and converts the whole list with toRemindersForDay.
     */
    public final io.reactivex.internal.operators.single.c_2 all() {
        io.reactivex.internal.operators.single.e_2 single = this.reminderCache.loadAll();
        RemindersManagerImpl$all$1 function1 = new RemindersManagerImpl$all$1(1, this, RemindersManagerImpl.class, "toRemindersForDay", "toRemindersForDay(Ljava/util/List;)Lio/reactivex/Single;",  0);
        DispatchingMapper mapper = new DispatchingMapper(function1, 21);
        return new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
    }

    /**
     * Loads every reminder and writes it back through insert(List). The chain is subscribed here
     * with the check$2 and check$3 callbacks and nothing is returned, so callers cannot wait on it
     * or see its errors.
     */
    public final void check() {
        io.reactivex.internal.operators.single.c_2 single = all();
        RemindersManagerImpl$check$1 function1 = new RemindersManagerImpl$check$1(1, this, RemindersManagerImpl.class, "insert", "insert(Ljava/util/List;)Lio/reactivex/Single;",  0);
        DispatchingMapper mapper = new DispatchingMapper(function1, 18);
        io.reactivex.rxkotlin.a_2.d(new MappedSingle(single, 2, mapper), new RemindersManagerImpl$check$2(this),
                new RemindersManagerImpl$check$3(this));
    }

    /**
     * Single-item form of the list overload. A null second reminder becomes an empty list, so the
     * list overload never receives null. The list result is then reduced by checkAndInsert$8.
     */
    public final MappedSingle checkAndInsert(ReminderForDay reminderForDay, ReminderForDay reminderForDay2) {
        io.reactivex.internal.operators.single.c_2 single = checkAndInsert(AffirmationsObservables.listOf(reminderForDay),
                reminderForDay2 != null ? AffirmationsObservables.listOf(reminderForDay2) : EmptyList.INSTANCE);
        RemindersManagerImpl$checkAndInsert$8 function1 = RemindersManagerImpl$checkAndInsert$8.INSTANCE;
        IndexedMapper mapper = new IndexedMapper(function1, 9);
        return new MappedSingle(single, 2, mapper);
    }

    /**
     * The cache is written twice. The raw models are inserted first, and their returned ids are
     * reloaded through dataBy(List). The records produced by the later stages are then inserted
     * again through the same cache.
     */
    public final io.reactivex.internal.operators.single.c_2 checkAndInsert(List   list, List   list2) {
        Iterable iterable = (Iterable) list;
        // Presizes to the input size when the input is a collection, else to 10.
        ArrayList models = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ReminderForDay reminderForDay : (Iterable<ReminderForDay>) iterable) {
            models.add(reminderForDay.toModel());
        }
        DiskCache cache = this.reminderCache;
        ReactiveSingle single = cache.insert(models);
        RemindersManagerImpl$checkAndInsert$1 function1 = new RemindersManagerImpl$checkAndInsert$1(1, this, RemindersManagerImpl.class, "dataBy", "dataBy(Ljava/util/List;)Lio/reactivex/Single;",  0);
        DispatchingMapper mapper = new DispatchingMapper(function1, 24);
        io.reactivex.internal.operators.single.c_2 single2 = new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
        RemindersManagerImpl$checkAndInsert$2 function11 = RemindersManagerImpl$checkAndInsert$2.INSTANCE;
        DispatchingMapper mapper2 = new DispatchingMapper(function11, 25);
        io.reactivex.internal.operators.mixed.a_2 mixed = new io.reactivex.internal.operators.mixed.a_2(single2, mapper2);
        // The second list enters the chain only here, captured by checkAndInsert$3.
        RemindersManagerImpl$checkAndInsert$3 function12 = new RemindersManagerImpl$checkAndInsert$3(list2);
        DispatchingMapper mapper3 = new DispatchingMapper(function12, 26);
        MappedObservable flat = new MappedObservable(mixed, mapper3, 0);
        RemindersManagerImpl$checkAndInsert$4 function13 = new RemindersManagerImpl$checkAndInsert$4(this);
        DispatchingMapper mapper4 = new DispatchingMapper(function13, 27);
        MappedObservable flat2 = new MappedObservable(flat, mapper4, 0);
        RemindersManagerImpl$checkAndInsert$5 function14 = new RemindersManagerImpl$checkAndInsert$5(this);
        DispatchingMapper mapper5 = new DispatchingMapper(function14, 28);
        io.reactivex.internal.operators.observable.a_2 observable = new io.reactivex.internal.operators.observable.a_2(flat2, mapper5, 1);
        RemindersManagerImpl$checkAndInsert$6 function15 = RemindersManagerImpl$checkAndInsert$6.INSTANCE;
        DispatchingMapper mapper6 = new DispatchingMapper(function15, 29);
        MappedSingle flowable = new MappedObservable(observable, mapper6, 0).toList();
        // The final list goes to the same DiskCache instance as the first insert, so both writes
        // hit one store.
        RemindersManagerImpl$checkAndInsert$7 function16 = new RemindersManagerImpl$checkAndInsert$7(1, cache, ReminderDataSource.class, "insert", "insert(Ljava/util/List;)Lio/reactivex/Single;",  0);
        IndexedMapper mapper7 = new IndexedMapper(function16, 0);
        return new io.reactivex.internal.operators.single.c_2(flowable, mapper7, 0);
    }

    /**
     * Loads one stored model by id and converts it.
     */
    public final io.reactivex.internal.operators.single.c_2 dataBy(long l) {
        io.reactivex.internal.operators.single.e_2 single = this.reminderCache.loadDataBy(l);
        RemindersManagerImpl$dataBy$1 function1 = new RemindersManagerImpl$dataBy$1(1, this, RemindersManagerImpl.class, "toReminderForDay", "toReminderForDay(Li/am/com/affirmation/domain/data/entity/reminder_for_day/ReminderForDayModel;)Lio/reactivex/Single;",  0);
        DispatchingMapper mapper = new DispatchingMapper(function1, 22);
        return new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
    }

    /**
     * Fails at once on a null ids list, before the cache is queried.
     */
    public final io.reactivex.internal.operators.single.c_2 dataBy(List   list) {
        Intrinsics.checkNotNullParameter((Object) list, "ids");
        io.reactivex.internal.operators.single.e_2 single = this.reminderCache.loadDataByIds(list);
        RemindersManagerImpl$dataBy$2 function1 = new RemindersManagerImpl$dataBy$2(1, this, RemindersManagerImpl.class, "toRemindersForDay", "toRemindersForDay(Ljava/util/List;)Lio/reactivex/Single;",  0);
        IndexedMapper mapper = new IndexedMapper(function1, 1);
        return new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
    }

    /**
     * The callable built from the reminder runs on the main scheduler because of subscribeOn. The
     * two mapping steps after it also receive the same reminder.
     */
    public final io.reactivex.internal.operators.single.c_2 insert(ReminderForDay reminderForDay) {
        Intrinsics.checkNotNullParameter((Object) reminderForDay, "data");
        DispatchingCallable dispatchingCallable = new DispatchingCallable(12, reminderForDay);
        ReactiveSingle reactiveSingle = new CallableSingle(2, dispatchingCallable);
        AppComponent component = ComponentProvider.instance;
        // A missing ComponentProvider instance throws while the chain is being built, not on
        // subscribe.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        io.reactivex.internal.operators.single.e_2 singleScheduler = reactiveSingle.subscribeOn(((ComponentProviderImpl) component).getSchedulers().main);
        RemindersManagerImpl$insert$6 function1 = new RemindersManagerImpl$insert$6(this, reminderForDay);
        IndexedMapper mapper = new IndexedMapper(function1, 7);
        io.reactivex.internal.operators.single.c_2 action = new io.reactivex.internal.operators.single.c_2(singleScheduler, mapper, 0);
        RemindersManagerImpl$insert$7 function12 = new RemindersManagerImpl$insert$7(this, reminderForDay);
        IndexedMapper mapper2 = new IndexedMapper(function12, 8);
        io.reactivex.internal.operators.single.c_2 action2 = new io.reactivex.internal.operators.single.c_2(action, mapper2, 0);
        RemindersManagerImpl$insert$8 function13 = new RemindersManagerImpl$insert$8(this, reminderForDay);
        // The last step wraps insert$8 in checkErrorSingle, so errors from the earlier steps are
        // handled by that wrapper.
        RemindersManagerImpl$checkErrorSingle$1 function14 = new RemindersManagerImpl$checkErrorSingle$1(function13);
        IndexedMapper mapper3 = new IndexedMapper(function14, 11);
        return new io.reactivex.internal.operators.single.c_2(action2, mapper3, 1);
    }

    /**
     * Same shape as the single-item insert. Here the error check runs before the step that
     * receives the original list.
     */
    public final io.reactivex.internal.operators.single.c_2 insert(List   list) {
        Intrinsics.checkNotNullParameter((Object) list, "data");
        DispatchingCallable dispatchingCallable = new DispatchingCallable(11, list);
        ReactiveSingle reactiveSingle = new CallableSingle(2, dispatchingCallable);
        AppComponent component = ComponentProvider.instance;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        io.reactivex.internal.operators.single.e_2 singleScheduler = reactiveSingle.subscribeOn(((ComponentProviderImpl) component).getSchedulers().main);
        RemindersManagerImpl$insert$2 function1 = new RemindersManagerImpl$insert$2(this);
        DispatchingMapper mapper = new DispatchingMapper(function1, 19);
        io.reactivex.internal.operators.single.c_2 action = new io.reactivex.internal.operators.single.c_2(singleScheduler, mapper, 0);
        RemindersManagerImpl$insert$3 function12 = RemindersManagerImpl$insert$3.INSTANCE;
        RemindersManagerImpl$checkError$1 function13 = new RemindersManagerImpl$checkError$1(function12);
        IndexedMapper mapper2 = new IndexedMapper(function13, 2);
        io.reactivex.internal.operators.single.c_2 action2 = new io.reactivex.internal.operators.single.c_2(action, mapper2, 1);
        RemindersManagerImpl$insert$4 function14 = new RemindersManagerImpl$insert$4(this, list);
        DispatchingMapper mapper3 = new DispatchingMapper(function14, 20);
        return new io.reactivex.internal.operators.single.c_2(action2, mapper3, 0);
    }

    /**
     * Loads the reminder with this id and passes it, together with the id, to next$1.
     */
    public final io.reactivex.internal.operators.single.c_2 next(long l) {
        io.reactivex.internal.operators.single.c_2 single = dataBy(l);
        RemindersManagerImpl$next$1 function1 = new RemindersManagerImpl$next$1(this, l);
        IndexedMapper mapper = new IndexedMapper(function1, 3);
        return new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
    }

    /**
     * The DAO query is subscribed on the io scheduler and delivered on main. Each emitted row is
     * converted to a ReminderForDay through toReminderForDay.
     */
    public final io.reactivex.internal.operators.flowable.b_2 observe(long l) {
        ReactiveFlowable flowable = this.reminderCache.dataDao.observeById(l).subscribeOn(ViewBindings.schedulers().io).observeOn(ViewBindings.schedulers().main);
        RemindersManagerImpl$observe$2 function1 = new RemindersManagerImpl$observe$2(1, this, RemindersManagerImpl.class, "toReminderForDay", "toReminderForDay(Li/am/com/affirmation/domain/data/entity/reminder_for_day/ReminderForDayModel;)Lio/reactivex/Single;",  0);
        return flowable.flatMapSingle(new DispatchingMapper(function1, 17));
    }

    /**
     * Rewrites every stored reminder through insert(List). updateAll$2 runs only when that
     * completes; on error it is skipped and the error reaches the caller.
     */
    public final PeekCompletable updateAll() {
        io.reactivex.internal.operators.single.c_2 single = all();
        RemindersManagerImpl$updateAll$1 function1 = new RemindersManagerImpl$updateAll$1(1, this, RemindersManagerImpl.class, "insert", "insert(Ljava/util/List;)Lio/reactivex/Single;",  0);
        IndexedMapper mapper = new IndexedMapper(function1, 10);
        io.reactivex.internal.operators.single.c_2 single2 = new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
        ReactiveCompletable flatMapCompletable = new CompletableFromSingle(1, single2);
        RemindersManagerImpl$updateAll$2 function11 = new RemindersManagerImpl$updateAll$2(this);
        return flatMapCompletable.doOnComplete(new DispatchingAction(function11, 23));
    }

    public RemindersManagerImpl(DiskCache diskCache, ReminderSettings reminderSettings,
            CategoryInfoRepositoryImpl categoryInfoRepository, App app) {
        super(diskCache, reminderSettings, categoryInfoRepository, app);
    }

}
