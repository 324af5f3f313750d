/*
 * Turns Google Drive backup on and off: it builds sign-in options with the Drive scopes, keeps the
 * stored "is_enable_google_backup" flag in line with the cached signed-in account, and enqueues
 * GoogleBackupWork as unique work named "affirmation_backup". The constructor registers a sign-in
 * result launcher on the fragment when one is given, otherwise on the activity, and results from
 * either launcher go to the lazily created sign-in subject. enable() and disable() return singles
 * built by chaining generated function classes, with a wrapper around the crash reporter's record
 * method added last. The static helpers need ComponentProvider.instance to be set before they are
 * called.
 */
package app.am.com.affirmation.backup;

import adapters.CallbackAdapter;
import adapters.FunctionAdapter;

import activity.LifecycleActivity;

import builders.WorkRequestBuilder;

import callables.FunctionCallable;

import callback.Callback;
import callback.ResultCallback;

import checks.Checks;

import collections.ListUtilsKt;
import collections.ListsKt;


import contracts.ResultContract;

import kotlin.Lazy;


import disposables.DisposableContainer;

import fragment.BaseFragment;
import fragment.FragmentResultLauncher;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.works.GoogleBackupWork;

import logging.ErrorLogger;

import app.ads.LifecycleDispatcher;

import operators.SingleCallback;

import reactive.ReactiveSingle;

import reflect.Intrinsics;

import requests.SingleWorkRequest;

import result.RegisteredLauncher;
import result.ResultLauncher;


import signin.SignInStore;

import operators.CallableSingle;

import spec.WorkDefinition;

import app.tasks.DispatchingCallable;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.e_2;
import androidx.lifecycle.s_2;
import androidx.work.ExistingWorkPolicy;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class GoogleBackupManager implements e_2 {
    /**
     * Created on its first getValue(); the constructor reads it straight away in both branches, so
     * it exists once construction finishes.
     */
    public final Lazy signInResultSubject;
    public final DisposableContainer disposables;
    public final LifecycleActivity activity;
    public final BaseFragment fragment;
    /**
     * Set in exactly one constructor branch: registered on the fragment if there is one, on the
     * activity otherwise.
     */
    public final ResultLauncher signInLauncher;

    public GoogleBackupManager(LifecycleActivity activity, BaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        activity.lifecycleRegistry.a(this);

        disposables = new DisposableContainer();

        signInResultSubject = kotlin.a_2.a(GoogleBackup$signInResultPublish$2.INSTANCE);

        // Both branches pass the same subject and a ResultContract(2). They differ only in which
        // owner registers the launcher and receives the LifecycleDispatcher that wraps it.
        if (this.fragment != null) {
            io.reactivex.subjects.a_2 subject = (io.reactivex.subjects.a_2) signInResultSubject.getValue();
            ResultContract contract = new ResultContract(2);
            this.signInLauncher = this.fragment.registerForResult(new ResultCallback(22, subject), contract);
            this.fragment.lifecycleRegistry.a(new LifecycleDispatcher(3, (FragmentResultLauncher) this.signInLauncher));
        } else {
            io.reactivex.subjects.a_2 subject = (io.reactivex.subjects.a_2) signInResultSubject.getValue();
            ResultContract contract = new ResultContract(2);
            Callback callback = new Callback(19, subject);
            this.signInLauncher = activity.registerForResult(callback, contract);
            this.activity.lifecycleRegistry.a(new LifecycleDispatcher(2, (RegisteredLauncher) this.signInLauncher));
        }
    }

    /**
     * Uses ExistingWorkPolicy.REPLACE, so work already queued or running under
     * "affirmation_backup" is replaced by the new request. Repeated calls therefore don't stack
     * backups under that name.
     */
    public void startBackup() {
        // getClass() only forces a null check on the reporter; the event itself is logged through
        // the static ErrorLogger.log.
        getCrashReporter().getClass();
        ErrorLogger.log("creating_backup");

        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        androidx.work.impl.b_2 workManager = androidx.work.impl.b_2.I(context);

        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.REPLACE;
        WorkRequestBuilder builder = new WorkRequestBuilder(GoogleBackupWork.class);
        LinkedHashMap inputValues = new LinkedHashMap<>();
        // Gives the worker input with the is-recovery key set to false; the key string is used
        // exactly as spelled.
        inputValues.put("work_input_kay_is_recovery", Boolean.FALSE);
        androidx.work.a_2 inputData = new androidx.work.a_2(inputValues);
        inputData.data.toByteArray();
        ((WorkDefinition) builder.spec).input = inputData;
        SingleWorkRequest work = builder.build();
        Intrinsics.checkNotNullParameter(existingWorkPolicy, "existingWorkPolicy");
        List workList = ListsKt.singletonList(work);
        // A singleton list is never empty, so this guard cannot fire on this path.
        if (workList.isEmpty()) {
            throw new IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.");
        }
        workManager.manager.beginUniqueWork("affirmation_backup", existingWorkPolicy, work.request).enqueue();
    }

    /**
     * Reads the cached account under the store's lock, then reconciles the preference flag with
     * it. Every caller therefore also corrects a stale flag as a side effect.
     */
    public GoogleSignInAccount getSignedInAccount() {
        SignInStore store = SignInStore.getInstance(activity);
        GoogleSignInAccount googleSignInAccount;
        synchronized (store) {
            googleSignInAccount = (GoogleSignInAccount) store.signedInAccount;
        }

        ComponentProviderImpl component = ComponentProvider.instance;
        // ComponentProvider.instance must be set before this runs; otherwise throwUninitialized is
        // reached.
        if (component == null) {
            Intrinsics.throwUninitialized("instance");
            throw null;
        }

        SharedPreferences sharedPreferences = component.getDataRepository().getLocal()
                .getPreferences().getPreferences();
        boolean backupEnabled = sharedPreferences.getBoolean("is_enable_google_backup", false);

        // Keep the stored backup flag in line with the current sign-in state.
        boolean isEmptySelectedAccount = googleSignInAccount == null;
        // Example: no account with the flag true writes false, and an account with the flag false
        // writes true. When the two already agree, nothing is written.
        if (isEmptySelectedAccount && backupEnabled) {
            saveBackupEnabled(false);
        } else if (!isEmptySelectedAccount && !backupEnabled) {
            saveBackupEnabled(true);
        }

        return googleSignInAccount;
    }

    /**
     * The checks run cheapest first. A destroyed owner yields an error, an existing account yields
     * true, and only after both is the sign-in chain built.
     */
    public ReactiveSingle enable() {
        getCrashReporter().getClass();
        ErrorLogger.log("backup_enable");

        BaseFragment currentFragment = fragment;
        // The fragment's registry is preferred, so a destroyed fragment is caught even while its
        // activity is alive; without a fragment, the activity's registry is used.
        androidx.lifecycle.u_2 registry = null;
        if (currentFragment != null) {
            registry = currentFragment.lifecycleRegistry;
        }
        if (registry == null) {
            androidx.lifecycle.u_2 lifecycle = activity.lifecycleRegistry;
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            registry = lifecycle;
        }
        // A destroyed owner gets an error single at once, before the account is read or any
        // sign-in step is built.
        if (registry.c == Lifecycle.State.DESTROYED) {
            return ReactiveSingle.error(new Throwable());
        }

        // This call also rewrites the stored flag, so a true result here always leaves the flag
        // true.
        if (getSignedInAccount() != null) {
            return ReactiveSingle.just(Boolean.TRUE);
        }

        // Each operator wraps the previous single, so the steps run in the order built. First
        // comes DispatchingCallable(5, this) with the IO scheduler applied, then $enable$2, then
        // $enable$3, then the recoverFunction wrapper, and last the wrapper around the reporter's
        // record method.
        io.reactivex.internal.operators.single.e_2 source = new CallableSingle(
                2,
                new DispatchingCallable(5, this)
        ).g(getIoScheduler());

        io.reactivex.internal.operators.single.c_2 flatMapped = new io.reactivex.internal.operators.single.c_2(
                source,
                new FunctionAdapter(new GoogleBackup$enable$2(this), 28),
                0
        );

        io.reactivex.internal.operators.single.c_2 flatMapped2 = new io.reactivex.internal.operators.single.c_2(
                flatMapped,
                new FunctionAdapter(new GoogleBackup$enable$3(this), 29),
                0
        );

        CallbackAdapter recoverFunction = new CallbackAdapter(
                new GoogleBackup$enable$4(this),
                6
        );
        SingleCallback recovered = new SingleCallback(flatMapped2, recoverFunction, 1);


        CallbackAdapter recordMapper = new CallbackAdapter(
                new GoogleBackup$enable$5(1, ErrorLogger.class, getCrashReporter(), "record", "record(Ljava/lang/Throwable;Ljava/lang/String;)V"),
                7
        );
        return new SingleCallback(recovered, recordMapper, 0);
    }

    /**
     * Called once sign-in has succeeded: stores the backup flag and starts the first backup.
     */
    public void onSignedIn() {
        saveBackupEnabled(true);
        startBackup();
    }

    /**
     * After sign-out the stored flag follows the account, which is gone now.
     */
    public io.reactivex.Single<Boolean> onDisable(boolean signedOut) {
        saveBackupEnabled(false);
        return io.reactivex.Single.just(signedOut);
    }

    /**
     * With no account there is nothing to turn off, so it resolves to true without touching
     * WorkManager. Otherwise it calls into WorkManager, runs $disable$1 on the IO scheduler,
     * passes its boolean to onDisable, and wraps the reporter's record method last.
     */
    public ReactiveSingle disable() {
        getCrashReporter().getClass();
        ErrorLogger.log("backup_disable");

        if (getSignedInAccount() == null) {
            return ReactiveSingle.just(Boolean.TRUE);
        } else {
            Context context = activity;
            Intrinsics.checkNotNullParameter(context, "context");

            androidx.work.impl.b_2 workManager = androidx.work.impl.b_2.I(context);
            androidx.work.impl.utils.a_2.c(workManager);

            FunctionCallable function = new FunctionCallable(new GoogleBackup$disable$1(this), 0);
            io.reactivex.internal.operators.single.e_2 disableSingle =
                    new io.reactivex.internal.operators.single.a_2(function).g(getIoScheduler());

            io.reactivex.internal.operators.single.c_2 flatMapped = new io.reactivex.internal.operators.single.c_2(
                    disableSingle,
                    new FunctionAdapter(new GoogleBackup$disable$2(1, this, GoogleBackupManager.class, "onDisable",
                            "onDisable(Z)Lio/reactivex/Single;", 0), 25),
                    0
            );

            CallbackAdapter recordMapper = new CallbackAdapter(
                    new GoogleBackup$disable$3(1, ErrorLogger.class, getCrashReporter(), "record", "record(Ljava/lang/Throwable;Ljava/lang/String;)V"),
                    5
            );
            return new SingleCallback(flatMapped, recordMapper, 0);
        }
    }

    /**
     * Writes the same key that getSignedInAccount reads, which keeps the two consistent; it
     * requires ComponentProvider.instance to be set.
     */
    public static void saveBackupEnabled(boolean enabled) {
        ComponentProviderImpl component = ComponentProvider.instance;
        if (component == null) {
            Intrinsics.throwUninitialized("instance");
            throw null;
        }

        component
                .getDataRepository()
                .getLocal()
                .getPreferences()
                .putBoolean("is_enable_google_backup", enabled);
    }

    /**
     * If the provider instance isn't set yet, this getter and getIoScheduler fail through
     * throwUninitialized rather than returning null.
     */
    public static ErrorLogger getCrashReporter() {
        ComponentProviderImpl component = ComponentProvider.instance;
        if (component != null) {
            return component.getCrashlytics();
        }
        Intrinsics.throwUninitialized("instance");
        throw null;
    }

    public static io.reactivex.Scheduler getIoScheduler() {
        ComponentProviderImpl component = ComponentProvider.instance;
        if (component != null) {
            return component.getSchedulers().io;
        }
        Intrinsics.throwUninitialized("instance");
        throw null;
    }

    // Default sign-in options extended with the Drive file and app data scopes.
    public static GoogleSignInOptions buildSignInOptions() {
        // Both Drive scopes are built here. The first is also added on its own further down, and
        // the HashSet absorbs the repeat.
        List scopes = ListsKt.listOf(new Scope[]{
                new Scope(
                        "https://www.googleapis.com/auth/drive.file",
                        1
                ),
                new Scope(
                        "https://www.googleapis.com/auth/drive.appdata",
                        1
                )
        });
        ArrayList all = ListUtilsKt.toMutableList((Collection) scopes);
        Scope first = (Scope)ListUtilsKt.first(all);
        first.getClass();

        GoogleSignInOptions options = GoogleSignInOptions.P;
        new HashSet<>();
        new HashMap<>();
        Checks.checkNotNull(options);
        // The scopes are copied into a new set, so adding to it leaves the source options' own
        // collection untouched.
        HashSet set = new HashSet<>(options.G);
        boolean idTokenRequested = options.I;
        String serverClientId = options.L;
        Account account = options.H;
        String hostedDomain = options.M;
        HashMap extensions = GoogleSignInOptions.u(options.N);
        String logSessionId = options.O;
        Scope[] scopeArray = (Scope[]) all.toArray(new Scope[0]);
        Scope[] scopeCopy = Arrays.copyOf(scopeArray, scopeArray.length);
        // first goes in once here and again with the copied array; the HashSet keeps one, so each
        // Drive scope appears once in the result.
        set.add(first);
        set.addAll(Arrays.asList(scopeCopy));
        set.add(GoogleSignInOptions.Q);

        if (set.contains(GoogleSignInOptions.T)) {
            Scope key = GoogleSignInOptions.S;
            if (set.contains(key)) {
                set.remove(key);
            }
        }
        // The set is non-empty by now because the Drive scopes were added, so this condition
        // reduces to idTokenRequested alone.
        if (idTokenRequested && (account == null || !set.isEmpty())) {
            set.add(GoogleSignInOptions.R);
        }
        // Only the scope list changes; the account, the id-token flag and the remaining fields
        // pass through from options.
        return new GoogleSignInOptions(3, new ArrayList<>(set), account, idTokenRequested, options.J, options.K,
                serverClientId, hostedDomain, extensions, logSessionId);
    }

    @Override
    public void b(s_2 owner) {
    }

    @Override
    public void d(s_2 owner) {
    }

    @Override
    public void h(s_2 owner) {
    }

    /**
     * Disposing on destroy ends whatever the container holds once the observed owner goes away;
     * the other lifecycle callbacks do nothing.
     */
    @Override
    public void onDestroy(s_2 owner) {
        disposables.dispose();
    }

    @Override
    public void onStart(s_2 owner) {
    }

    @Override
    public void onStop(s_2 owner) {
    }
}
