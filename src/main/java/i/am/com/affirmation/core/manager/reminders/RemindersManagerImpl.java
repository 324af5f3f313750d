/*
 * Manages stored reminders-for-day by building reactive chains over the inherited disk cache
 * (reminderCache) and category repository. Read paths (all, dataBy, next, observe) load stored
 * models and pass them through reference steps that rely on toReminderForDay and
 * toRemindersForDay, which turn each model's category types into Category objects from the current
 * category info. Write paths (insert, checkAndInsert) first reject reminders that have no
 * categories, convert reminders to models, write them with insertAll, and then run further steps
 * whose output is written again. Every method except check returns a chain for the caller to
 * subscribe to, while check subscribes itself and only logs the outcome. Both insert overloads
 * need ComponentProvider.instance to be set when they are called.
 */
package i.am.com.affirmation.core.manager.reminders;

import app.reminder.ReminderForDay;
import app.reminder.ReminderForDayModel;

import collections.AffirmationsObservables;
import collections.CollectionUtils;

import affirmation.cache.CacheDelegate;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.data.repository.CategoryInfoRepositoryImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.data.entity.enums.CategoryType;
import i.am.com.affirmation.domain.data.entity.throwable.ListCategoriesEmptyThrowable;
import i.am.com.affirmation.domain.data.local.cache.DiskCache;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import operators.CallableSingle;
import operators.IterableObservable;
import operators.MappedObservable;
import operators.MappedSingle;

import reactive.DeferredValue;

import reflect.Intrinsics;

import reminder.scheduling.IndexedMapper;
import reminder.scheduling.ReminderScheduler;

/**
 * Holds no fields of its own: reminderCache and repository are reached through this but not
 * declared here, so they come from ReminderScheduler, which also receives every constructor
 * argument.
 */
public final class RemindersManagerImpl extends ReminderScheduler
{
    /**
     * The category lookup is wrapped in a CallableSingle, so it runs once per subscription, not
     * when this method is called. Its result is handed to the model's toData, which takes a Set
     * according to the signature string.
     */
    public static final MappedSingle toReminderForDay(RemindersManagerImpl remindersManagerImpl, ReminderForDayModel reminderForDayModel) {
        // Each of the model's types becomes the first category of that type in the category info
        // (types with none are skipped), kept in the model's order in a set.
        Callable task = () -> {
            // A LinkedHashSet keeps the model's type order and drops repeats, so types [A, B, A]
            // give {first A category, first B category}.
            Set<Category> categories = new LinkedHashSet<>();
            for (CategoryType type : (Set<CategoryType>) reminderForDayModel.categories) {
                // getInfo() is called again for every type, so each lookup reads the category info
                // as it is at that moment; the break below keeps only the first category whose
                // type matches.
                for (Category category : remindersManagerImpl.repository.getInfo().getCategories()) {
                    if (category.getType() == type) {
                        categories.add(category);
                        break;
                    }
                }
            }
            return categories;
        };
        CallableSingle deferredValue = new CallableSingle(2, task);
        ToReminderReference function1 = new ToReminderReference(reminderForDayModel);
        IndexedMapper mapper = new IndexedMapper(function1, 12);
        return new MappedSingle(deferredValue, 2, mapper);
    }

    /**
     * The list is turned into a stream of its models, each handed to ToRemindersForDayReference
     * inside the a_2 step, and the outcomes are gathered by toList into one list.
     */
    public static final MappedSingle toRemindersForDay(RemindersManagerImpl remindersManagerImpl, List   list) {
        IterableObservable deferredValue = DeferredValue.fromIterable((Iterable) list);
        ToRemindersForDayReference function1 = new ToRemindersForDayReference(remindersManagerImpl);
        IndexedMapper mapper = new IndexedMapper(function1, 23);
        // The last mapper, models -> models, passes the gathered list through unchanged.
        return new MappedSingle(new io.reactivex.internal.operators.observable.a_2(deferredValue, mapper, 1).toList(), 2, models -> models);
    }

    /**
     * Loads every stored model through reminderCache.loadAll and hands the result to AllReference.
     */
    public final io.reactivex.internal.operators.single.c_2 all() {
        io.reactivex.internal.operators.single.e_2 single = new io.reactivex.internal.operators.single.e_2(this.reminderCache.loadAll());
        AllReference function1 = new AllReference(this);
        IndexedMapper mapper = new IndexedMapper(function1, 21);
        return new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
    }

    /**
     * Runs all() followed by CheckReference and subscribes at once; the outcome goes only to the
     * two loggers and nothing is returned to the caller.
     */
    public final void check() {
        io.reactivex.internal.operators.single.c_2 single = all();
        CheckReference function1 = new CheckReference(this);
        IndexedMapper mapper = new IndexedMapper(function1, 18);
        CheckErrorLogger onError = new CheckErrorLogger(this);
        CheckSuccessLogger onSuccess = new CheckSuccessLogger(this);
        // The lambdas adapt the loggers to the Kotlin function shape that subscribeBy expects,
        // which must return Unit.INSTANCE.
        SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.c_2(single, mapper, 0),
                error -> { onError.invoke(error); return Unit.INSTANCE; }, result -> { onSuccess.invoke(result); return Unit.INSTANCE; });
    }

    /**
     * Wraps the new reminder in a one-item list and the second reminder, when it is not null, in
     * another; null becomes an empty list. The list result is then reduced by FirstIdOrMinusOne.
     */
    public final MappedSingle checkAndInsert(ReminderForDay reminderForDay, ReminderForDay reminderForDay2) {
        io.reactivex.internal.operators.single.c_2 single = checkAndInsert(AffirmationsObservables.listOf(reminderForDay),
                reminderForDay2 != null ? AffirmationsObservables.listOf(reminderForDay2) : EmptyList.INSTANCE);
        FirstIdOrMinusOne function1 = FirstIdOrMinusOne.INSTANCE;
        IndexedMapper mapper = new IndexedMapper(function1, 9);
        return new MappedSingle(single, 2, mapper);
    }

    /**
     * Step order matters because each step consumes the previous one's output: insertAll,
     * CheckAndInsertReference, CheckAndInsertList, PairWithOld (which receives list2),
     * InsertReminderNotification, ReminderChangeCheck, ReminderToModel, toList, and finally
     * InsertViaDiskCache on the same cache.
     */
    public final io.reactivex.internal.operators.single.c_2 checkAndInsert(List   list, List   list2) {
        Iterable iterable = (Iterable) list;
        // The model list is presized from the input's size, with 10 passed as the fallback.
        ArrayList models = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ReminderForDay reminderForDay : (Iterable<ReminderForDay>) iterable) {
            models.add(reminderForDay.toModel());
        }
        DiskCache cache = this.reminderCache;
        // insertAll is called here, while the chain is being built; the later steps run on what
        // its Single emits.
        Single single = cache.insertAll(models);
        CheckAndInsertReference function1 = new CheckAndInsertReference(this);
        IndexedMapper mapper = new IndexedMapper(function1, 24);
        io.reactivex.internal.operators.single.c_2 single2 = new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
        CheckAndInsertList function11 = CheckAndInsertList.INSTANCE;
        IndexedMapper mapper2 = new IndexedMapper(function11, 25);
        io.reactivex.internal.operators.mixed.a_2 mixed = new io.reactivex.internal.operators.mixed.a_2(single2, mapper2);
        // list2 holds the earlier reminders, if any, that PairWithOld joins with each inserted
        // item.
        PairWithOld function12 = new PairWithOld(list2);
        IndexedMapper mapper3 = new IndexedMapper(function12, 26);
        MappedObservable flat = new MappedObservable(mixed, mapper3, 0);
        InsertReminderNotification function13 = new InsertReminderNotification(this);
        IndexedMapper mapper4 = new IndexedMapper(function13, 27);
        MappedObservable flat2 = new MappedObservable(flat, mapper4, 0);
        ReminderChangeCheck function14 = new ReminderChangeCheck(this);
        IndexedMapper mapper5 = new IndexedMapper(function14, 28);
        io.reactivex.internal.operators.observable.a_2 observable = new io.reactivex.internal.operators.observable.a_2(flat2, mapper5, 1);
        ReminderToModel function15 = ReminderToModel.INSTANCE;
        IndexedMapper mapper6 = new IndexedMapper(function15, 29);
        // Gathers the converted models into one list; list3 -> list3 passes it through unchanged.
        MappedSingle flowable = new MappedSingle(new MappedObservable(observable, mapper6, 0).toList(), 2, list3 -> list3);
        InsertViaDiskCache function16 = new InsertViaDiskCache(cache);
        IndexedMapper mapper7 = new IndexedMapper(function16, 0);
        return new io.reactivex.internal.operators.single.c_2(flowable, mapper7, 0);
    }

    /**
     * Loads the stored model for one id and converts it through DataByReference.
     */
    public final io.reactivex.internal.operators.single.c_2 dataBy(long l) {
        io.reactivex.internal.operators.single.e_2 single = new io.reactivex.internal.operators.single.e_2(this.reminderCache.loadDataBy(l));
        DataByReference function1 = new DataByReference(this);
        IndexedMapper mapper = new IndexedMapper(function1, 22);
        return new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
    }

    public final io.reactivex.internal.operators.single.c_2 dataBy(List   list) {
        // A null id list fails here, when the method is called, not on subscription.
        Intrinsics.checkNotNullParameter((Object) list, "ids");
        io.reactivex.internal.operators.single.e_2 single = new io.reactivex.internal.operators.single.e_2(this.reminderCache.loadDataByIds(list));
        DataByListReference function1 = new DataByListReference(this);
        IndexedMapper mapper = new IndexedMapper(function1, 1);
        return new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
    }

    /**
     * Step order: check the categories, continue on the main scheduler, fetch the stored data for
     * this reminder (DataByIdOf), then CheckAndInsertWith with that result. The last step wraps
     * CheckAndInsertNull in CheckErrorSingle and is built with flag 1, unlike the 0 of the earlier
     * steps.
     */
    public final io.reactivex.internal.operators.single.c_2 insert(ReminderForDay reminderForDay) {
        Intrinsics.checkNotNullParameter((Object) reminderForDay, "data");
        // A reminder without categories fails the chain before anything is written.
        Callable dispatchingCallable = () -> {
            if (reminderForDay.categories.isEmpty()) throw new ListCategoriesEmptyThrowable();
            return reminderForDay;
        };
        CallableSingle reactiveSingle = new CallableSingle(2, dispatchingCallable);
        // ComponentProvider.instance must be set before insert is called, or
        // throwUninitializedPropertyAccessException is reached; the throw null that follows ends
        // the method even if that helper were to return.
        ComponentProviderImpl component = ComponentProvider.instance;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // The scheduler comes from the component's main scheduler.
        io.reactivex.internal.operators.single.e_2 singleScheduler = reactiveSingle.g(component.getSchedulers().main);
        DataByIdOf function1 = new DataByIdOf(this, reminderForDay);
        IndexedMapper mapper = new IndexedMapper(function1, 7);
        io.reactivex.internal.operators.single.c_2 action = new io.reactivex.internal.operators.single.c_2(singleScheduler, mapper, 0);
        CheckAndInsertWith function12 = new CheckAndInsertWith(this, reminderForDay);
        IndexedMapper mapper2 = new IndexedMapper(function12, 8);
        io.reactivex.internal.operators.single.c_2 action2 = new io.reactivex.internal.operators.single.c_2(action, mapper2, 0);
        CheckAndInsertNull function13 = new CheckAndInsertNull(this, reminderForDay);
        CheckErrorSingle function14 = new CheckErrorSingle(function13);
        IndexedMapper mapper3 = new IndexedMapper(function14, 11);
        return new io.reactivex.internal.operators.single.c_2(action2, mapper3, 1);
    }

    /**
     * Step order: check every reminder's categories, continue on the main scheduler, InsertIds,
     * then EmptyListProvider wrapped in CheckErrorJust with flag 1, and finally
     * InsertIfMissingList, which receives the original list.
     */
    public final io.reactivex.internal.operators.single.c_2 insert(List   list) {
        Intrinsics.checkNotNullParameter((Object) list, "data");
        // The first reminder without categories fails the chain; an empty list passes unchanged.
        Callable dispatchingCallable = () -> {
            for (Object reminder : list) {
                if (((ReminderForDay) reminder).categories.isEmpty()) throw new ListCategoriesEmptyThrowable();
            }
            return list;
        };
        CallableSingle reactiveSingle = new CallableSingle(2, dispatchingCallable);
        ComponentProviderImpl component = ComponentProvider.instance;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        io.reactivex.internal.operators.single.e_2 singleScheduler = reactiveSingle.g(component.getSchedulers().main);
        InsertIds function1 = new InsertIds(this);
        IndexedMapper mapper = new IndexedMapper(function1, 19);
        io.reactivex.internal.operators.single.c_2 action = new io.reactivex.internal.operators.single.c_2(singleScheduler, mapper, 0);
        EmptyListProvider function12 = EmptyListProvider.INSTANCE;
        CheckErrorJust function13 = new CheckErrorJust(function12);
        IndexedMapper mapper2 = new IndexedMapper(function13, 2);
        io.reactivex.internal.operators.single.c_2 action2 = new io.reactivex.internal.operators.single.c_2(action, mapper2, 1);
        InsertIfMissingList function14 = new InsertIfMissingList(this, list);
        IndexedMapper mapper3 = new IndexedMapper(function14, 20);
        return new io.reactivex.internal.operators.single.c_2(action2, mapper3, 0);
    }

    /**
     * Loads the reminder for id l through dataBy, then NextReminder receives the result together
     * with the same id.
     */
    public final io.reactivex.internal.operators.single.c_2 next(long l) {
        io.reactivex.internal.operators.single.c_2 single = dataBy(l);
        NextReminder function1 = new NextReminder(this, l);
        IndexedMapper mapper = new IndexedMapper(function1, 3);
        return new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
    }

    /**
     * Stored rows for the id are watched on the io scheduler and delivered on the main one; each
     * emission is converted through ObserveReference with flatMapSingle, so the Flowable emits
     * again whenever the row does.
     */
    public final Flowable observe(long l) {
        Flowable flowable = this.reminderCache.dataDao.observeById(l).subscribeOn(ComponentProvider.instance.getSchedulers().io).observeOn(ComponentProvider.instance.getSchedulers().main);
        ObserveReference function1 = new ObserveReference(this);
        return flowable.flatMapSingle(new IndexedMapper(function1, 17));
    }

    /**
     * Rewrites every stored reminder through insert(List). UpdateAllError logs a failure, which
     * still reaches the caller.
     */
    public final Completable updateAll() {
        io.reactivex.internal.operators.single.c_2 single = all();
        UpdateAllReference function1 = new UpdateAllReference(this);
        IndexedMapper mapper = new IndexedMapper(function1, 10);
        io.reactivex.internal.operators.single.c_2 single2 = new io.reactivex.internal.operators.single.c_2(single, mapper, 0);
        F9.b_2 flatMapCompletable = new F9.b_2(1, single2);
        UpdateAllError function11 = new UpdateAllError(this);
        return flatMapCompletable.doOnError(function11::invoke);
    }

    /** The instance forms the Kotlin steps call. */
    public final MappedSingle toReminderForDay(ReminderForDayModel reminderForDayModel) {
        return toReminderForDay(this, reminderForDayModel);
    }

    /**
     * List form of the static converter, called with this instance.
     */
    public final MappedSingle toRemindersForDay(List list) {
        return toRemindersForDay(this, list);
    }

    /**
     * Passes the cache, settings, category repository and app straight to ReminderScheduler;
     * nothing is stored here.
     */
    public RemindersManagerImpl(DiskCache diskCache, CacheDelegate reminderSettings,
            CategoryInfoRepositoryImpl categoryInfoRepository, App app) {
        super(diskCache, reminderSettings, categoryInfoRepository, app);
    }

}
