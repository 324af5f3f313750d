/*
 * Loads the category info JSON for the current locale, caches it together with its file name
 * behind a read-write lock, and returns a copy whose paid categories reflect the subscription
 * state. Other methods build on getInfo: they look up categories by type, resolve the selected
 * tags, and build a sorted list of view models off the main thread. It also builds per-category
 * text asset paths, with gender subfolders, and checks whether those files are empty.
 */
package i.am.com.affirmation.core.data.repository;

import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import com.google.android.gms.internal.auth.Z_2;

import reflect.Intrinsics;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.data.entity.enums.CategoryType;
import i.am.com.affirmation.domain.data.entity.enums.Gender;
import i.am.com.affirmation.domain.data.mapper.GsonMapper;
import i.am.com.affirmation.util.AppUtilKt;

import affirmation.cache.AffirmationListToken;
import affirmation.cache.ComparatorAdapter;

import category.CategoryInfo;
import category.CategoryModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

public final class CategoryInfoRepositoryImpl {

    
    public final App app;
    public final AppPreferences preferences;
    public final GsonMapper mapper;

    /**
     * Guards atomicInfo, so readers can check the cache together while a reload holds the lock
     * alone.
     */
    public final Lazy lock = LazyKt.lazy(CategoryLockInitializer.INSTANCE);

    /**
     * Holds a pair of asset file name and parsed info, so a change of locale makes the cached
     * entry stale.
     */
    public final Lazy atomicInfo = LazyKt.lazy(CategoryAtomicInfoInitializer.INSTANCE);


    
    public CategoryInfoRepositoryImpl(
            App app,
            AppPreferences preferences,
            GsonMapper mapper) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(mapper, "mapper");

        this.app = app;
        this.preferences = preferences;
        this.mapper = mapper;
    }

    public final Category getCategory(CategoryType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        Iterator iterator = ((Iterable) getInfo().getCategories()).iterator();

        while (iterator.hasNext()) {
            Category category = (Category) iterator.next();

            if (category.getType() == type) {
                return category;
            }
        }

        // Returns null when no category of that type exists in the current info.
        return null;
    }

    public final Category getCommonTopicsCategory() {
        Category category = getCategory(CategoryType.COMMON_TOPICS);

        if (category == null) {
            // Falls back to the first category; Kotlin's first throws NoSuchElementException if
            // the list is empty.
            category = (Category) CollectionsKt.first(getInfo().getCategories());
        }

        return category;
    }

    public final String getInfoFileName(CategoryType type, Gender gender) {
        // Builds assetDir, then a gender subfolder unless the gender is OTHER, then the type name
        // plus ".txt". For example, COMMON_TOPICS with OTHER gives assetDir + "common_topics.txt".
        String locale = this.preferences.getLocale().getAssetDir();

        switch (gender) {
            case OTHER -> locale += "";
            default -> locale += gender.name().toLowerCase(Locale.ROOT) + "/";
        }

        return locale + type.name().toLowerCase(Locale.ROOT) + ".txt";
    }

    public final CategoryInfo getInfo() {
        String fileName = Z_2.g(this.preferences.getLocale().getAssetDir(), "info.json");
        CategoryInfo info;

        ReentrantReadWriteLock.ReadLock readLock = ((ReentrantReadWriteLock) lock.getValue()).readLock();

        readLock.lock();

        try {
            Pair pair = (Pair) ((AtomicReference) atomicInfo.getValue()).get();
            info = null;

            // The cached info is only valid for the file of the current locale.
            if (pair != null && Intrinsics.areEqual(pair.getFirst(), fileName)) {
                info = (CategoryInfo) pair.getSecond();
            }
        } finally {
            readLock.unlock();
        }

        if (info == null) {
            ReentrantReadWriteLock reentrantReadWriteLock = (ReentrantReadWriteLock) lock.getValue();
            ReentrantReadWriteLock.ReadLock readLock2 = reentrantReadWriteLock.readLock();

            // A read lock cannot be upgraded to a write lock, so any read holds this thread still
            // has are released first; otherwise writeLock().lock() would wait forever on itself.
            // If the thread already holds the write lock, nothing is released.
            int locks = reentrantReadWriteLock.getWriteHoldCount() == 0 ?
                    reentrantReadWriteLock.getReadHoldCount() :
                    0;

            for (int i = 0; i < locks; i++) {
                readLock2.unlock();
            }

            ReentrantReadWriteLock.WriteLock writeLockObject = reentrantReadWriteLock.writeLock();

            writeLockObject.lock();

            try {
                Charset charset = Charsets.UTF_8;
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                Intrinsics.checkNotNullParameter(charset, "charset");

                InputStreamReader inputStreamReader = AppUtilKt.openAssetReader(app, fileName, charset);
                BufferedReader inputStream = new BufferedReader(inputStreamReader, 8192);

                // If the JSON cannot be used, the fallback is an info object with four empty
                // lists.
                info = (CategoryInfo) mapper.readJson(
                        inputStream,
                        new AffirmationListToken(),
                        new CategoryInfo(
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE));

                ((AtomicReference) atomicInfo.getValue()).set(new Pair<>(fileName, info));

            } finally {
                // Read holds are taken back before the write lock is released, a downgrade the
                // lock allows, so the caller's read state is restored.
                for (int i = 0; i < locks; i++) {
                    readLock2.lock();
                }

                writeLockObject.unlock();
            }
        }

        // The subscription flag is applied on every call instead of being cached, so a change of
        // subscription shows up without reloading the file.
        boolean activeSubs = this.preferences.isActiveSubs();
        Iterable categories = (Iterable) info.getCategories();
        ArrayList list = new ArrayList<>(U9.m_2.O(categories, 10));

        for (Category category : (Iterable<Category>) categories) {
            // Categories that are already free are kept as they are; paid ones get free set to the
            // subscription flag, so all categories are free while a subscription is active.
            if (!category.isFree()) {
                category = Category.withFree(category, activeSubs);
            }

            list.add(category);
        }

        return CategoryInfo.withCategories(info, list);
    }

    public final boolean isInfoFileEmpty(CategoryType type, Gender gender) {

        Object obj;

        try {
            // Reads the whole asset as text; a read that succeeds yields whether that text is
            // empty.
            obj = TextStreamsKt.readText(AppUtilKt.openAssetReader(app, getInfoFileName(type, gender), Charsets.UTF_8)).isEmpty();
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }

        Throwable exceptionOrNull = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;

        if (exceptionOrNull != null) {

            // A gender-specific file that is missing is retried once with the gender-neutral path.
            // The recursion stops there because the second call uses OTHER.
            if (exceptionOrNull instanceof FileNotFoundException && gender != Gender.OTHER) {
                return isInfoFileEmpty(type, Gender.OTHER);
            }

            // Any other failure, including a missing neutral file, counts as empty.
            obj = Boolean.TRUE;
        }

        return ((Boolean) obj).booleanValue();
    }

    public final LinkedHashSet getSelectedCategories() {
        CategoryInfo info = getInfo();
        LinkedHashSet selectedCategories = new LinkedHashSet();
        // Tags are resolved in order, first among the regular categories and then among tag-only
        // ones. Unresolved tags are skipped, and the LinkedHashSet keeps tag order and drops
        // duplicate matches.
        Iterator iterator = ((List<CategoryType>) info.getTags()).iterator();

        while (iterator.hasNext()) {
            CategoryType next = (CategoryType) iterator.next();
            Object find = null;

            for (Object candidate : (Iterable) info.getCategories()) {
                if (((Category) candidate).getType() == next) {
                    find = candidate;
                    break;
                }
            }

            if (find == null) {
                for (Object candidate : (Iterable) info.getTagsOnly()) {
                    if (((Category) candidate).getType() == next) {
                        find = candidate;
                        break;
                    }
                }
            }

            if (find != null) {
                selectedCategories.add(find);
            }
        }

        return selectedCategories;
    }

    public final Single<List<CategoryModel>> getViewModels() {
        // This runs on the calling thread when getViewModels is called; only the getInfo call
        // below is moved to the io scheduler.
        CategoryType type = this.preferences.getInfoScreenAffirmation().getType();

        Single<CategoryInfo> single = Single.fromCallable(this::getInfo);
        ComponentProviderImpl component = ComponentProvider.instance;

        // ComponentProvider.instance must be set before this call, or an uninitialized-property
        // exception is thrown.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        Single<CategoryInfo> subscribedSingle = single.subscribeOn(component.getSchedulers().io);

        Observable<Category> categories = subscribedSingle.flatMapObservable(info -> (Observable<Category>) GroupsToViewModels.INSTANCE.invoke(info));
        CategoryViewModelFactory viewModelsLambda2 = new CategoryViewModelFactory(this, type);
        // concatMapSingle handles one category at a time and keeps their order before the final
        // sort.
        Observable<CategoryModel> viewModels = categories.concatMapSingle(viewModelsLambda2::invoke);
        ComparatorAdapter comparatorAdapter = new ComparatorAdapter(0, ViewModelComparator.INSTANCE);
        Single<List<CategoryModel>> viewModelList = viewModels.toList();
        Single<List<CategoryModel>> sortedViewModels = viewModelList.map(list -> CollectionsKt.sortedWith(list, comparatorAdapter));
        return sortedViewModels;
    }
}
