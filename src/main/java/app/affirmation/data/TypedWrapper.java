/*
 * Adapts one object to many callback and data interfaces, with the constructor's kind number
 * choosing the role and target holding the single object that role works on. Roles include reading
 * affirmation screen rows from the app database, keeping RecyclerView holder positions in step
 * with adapter changes, reacting to activity results and window insets, wrapping a ContentInfo or
 * a content provider client, and forwarding calls to a wrapped menu, service, ad or Callable. Only
 * the three switching methods read kind; every other method casts target to its one expected type.
 */
package app.affirmation.data;

import B0.t_2;

import B4.L_2;
import B4.l0_2;
import B4.x0_2;

import D0.h_2;
import D0.x_2;

import androidx.constraintlayout.widget.ConstraintSet;

import E0.g_2;

import F0.j_2;

import J6.v_2;

import Q1.Q_2;
import Q1.W_2;
import Q1.g0_2;

import R3.q_2;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.app.Service;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import Q1.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;
import io.reactivex.Flowable;

import i.am.com.affirmation.domain.mvp.screen.menu.backup.BackupPresenterContract;
import i.am.com.affirmation.domain.mvp.screen.menu.backup.BackupView;

import category.CategoryModel;

import categoryview.CategoriesView;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.ads.Hv;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.rA;
import com.google.android.gms.internal.auth.Z_2;
import com.google.android.gms.measurement.internal.zzim;

import dao.DatabaseViewDao;

import i.am.com.affirmation.databinding.FragmentBackupBinding;
import i.am.com.affirmation.databinding.FragmentCategoriesBinding;

import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;
import i.am.com.affirmation.domain.mvp.screen.categories.CategoriesPresenter;
import i.am.com.affirmation.domain.mvp.screen.menu.backup.BackupPresenter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroAdapter;
import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.ui.fragment.categories.CategoriesFragment;
import i.am.com.affirmation.ui.fragment.categories.adapter.CategoriesAdapter;
import i.am.com.affirmation.ui.fragment.menu.backup.BackupFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

import app.affirmation.ScreenAffirmationModel;

import androidx.appcompat.view.menu.MenuBuilder;
import p.w_2;

import p3.o_2;

import q.m_2;

import w4.A_2;

import x0.i_2;

/**
 * Shared callback implementation; {@link #kind} selects the role an instance plays
 * and {@link #target} holds the object that role works on.
 */
public class TypedWrapper implements DatabaseViewDao,
        g_2,
        ActivityResultCallback,
        R.b_2,
        Ru,
        V.e_2,
        Z5.a_2,
        F4.a_2,
        w_2,
        m_2,
        OnApplyWindowInsetsListener,
        A_2 {
    /**
     * Only onApplyWindowInsets, onActivityResult and toString switch on kind. Every other method casts target to the one type it
     * needs, so calling a method meant for another role throws ClassCastException.
     */
    public final int kind;
    /**
     * Set once by the chosen constructor; its runtime type must match the role picked by kind,
     * since most methods cast it without checking.
     */
    public Object target;

    public TypedWrapper(int kind) {
        this.kind = kind;
    }

    /**
     * Only a string of exactly one character is mapped through x0_2.e; null, empty and longer
     * strings all give zzim.UNINITIALIZED. The result is always wrapped as kind 1.
     */
    public static TypedWrapper M(String str) {
        zzim consent;
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            consent = x0_2.e(str.charAt(0));
        } else {
            consent = zzim.UNINITIALIZED;
        }
        return new TypedWrapper(1, consent);
    }

    @Override
    public long A() {
        return 0L;
    }

    /**
     * Forwards the bundle to the wrapped object under the fixed origin "clx" and event name "_ae".
     */
    @Override
    public void B(Bundle bundle) {
        ((R5.b_2) ((R5.a_2) this.target)).a("clx", "_ae", bundle);
    }

    public W.f_2 C(int virtualViewId) {
        return null;
    }

    /**
     * Scans the attached children for a holder at the given position that j() does not exclude. A
     * match whose view is not in the K.I list is returned at once. A match that is in that list is
     * only remembered, and the check after the loop returns null for it, so the result is either a
     * holder outside that list or null.
     */
    public g0_2 D(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.K.B();
        g0_2 hiddenHolder = null;
        for (int index = 0; index < childCount; index++) {
            g0_2 holder = RecyclerView.K(recyclerView.K.A(index));
            if (holder != null && !holder.j() && holder.c == position) {
                if (!((ArrayList) recyclerView.K.I).contains(holder.a)) {
                    return holder;
                }
                hiddenHolder = holder;
            }
        }
        if (hiddenHolder == null || ((ArrayList) recyclerView.K.I).contains(hiddenHolder.a)) {
            return null;
        }
        return hiddenHolder;
    }

    /**
     * Builds a named JSON transport from the factory, with t_2 as the transformer, then sends the
     * event with default priority; c_2(24) receives the send result.
     */
    public void E(v_2 event) {
        m3.e_2 factory = (m3.e_2) ((u6.b_2) this.target).get();
        m3.c_2 encoding = new m3.c_2("json");
        t_2 transformer = new t_2(17, this);
        ((o_2) factory).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .m(new m3.a_2(event, Priority.DEFAULT, null), new com.google.gson.internal.c_2(24));
    }

    /**
     * Covers the half-open range [positionStart, positionStart + itemCount); for example, start 3
     * and count 2 touch positions 3 and 4 only. Attached holders in range get flags 2 and 1024,
     * and their layout params have c set; cached holders in range get flag 2 and are dropped from
     * the cache.
     */
    public void F(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.K.B();
        int positionEnd = itemCount + positionStart;
        for (int index = 0; index < childCount; index++) {
            View child = recyclerView.K.A(index);
            g0_2 holder = RecyclerView.K(child);
            if (holder != null && !holder.q()) {
                int position = holder.c;
                if (position >= positionStart && position < positionEnd) {
                    holder.a(2);
                    holder.a(1024);
                    ((Q_2) child.getLayoutParams()).c = true;
                }
            }
        }
        W_2 recycler = recyclerView.H;
        ArrayList cachedHolders = recycler.c;
        // Walks the cache backwards so that recycler.g(index) removing an entry never shifts an
        // entry that is still to be visited.
        for (int index = cachedHolders.size() - 1; index >= 0; index--) {
            g0_2 holder = (g0_2) cachedHolders.get(index);
            if (holder != null) {
                int position = holder.c;
                if (position >= positionStart && position < positionEnd) {
                    holder.a(2);
                    recycler.g(index);
                }
            }
        }
        recyclerView.Q0 = true;
    }

    /**
     * Shifts every holder at or after positionStart by itemCount, both attached and cached. For
     * example, inserting 2 items at 5 moves a holder at 7 to 9 and leaves one at 4 alone.
     */
    public void G(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.K.B();
        for (int index = 0; index < childCount; index++) {
            g0_2 holder = RecyclerView.K(recyclerView.K.A(index));
            // q() holders are skipped among attached children, but the cache loop below has no
            // such check.
            if (holder != null && !holder.q() && holder.c >= positionStart) {
                holder.n(itemCount, false);
                recyclerView.M0.f = true;
            }
        }
        ArrayList cachedHolders = recyclerView.H.c;
        int size = cachedHolders.size();
        for (int index = 0; index < size; index++) {
            g0_2 holder = (g0_2) cachedHolders.get(index);
            if (holder != null && holder.c >= positionStart) {
                holder.n(itemCount, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.P0 = true;
    }

    /**
     * Handles moving one item from from to to. Holders between the two ends, both included, are
     * adjusted: the moved one by to - from, the others by one step the opposite way. Example from
     * 2 to 5: the holder at 2 shifts by 3 to 5, and holders at 3, 4 and 5 shift by -1 to 2, 3 and
     * 4. From 5 to 2 reverses this: 5 shifts by -3 and 2, 3 and 4 shift by +1.
     */
    public void H(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.K.B();
        // Starts at -1 for the forward case and is set to 1 only in the else branch below,
        // matching offset for the attached children.
        int cachedOffset = -1;
        int start;
        int end;
        int offset;
        if (from < to) {
            start = from;
            end = to;
            offset = -1;
        } else {
            end = from;
            start = to;
            offset = 1;
        }
        for (int index = 0; index < childCount; index++) {
            g0_2 holder = RecyclerView.K(recyclerView.K.A(index));
            if (holder != null) {
                int position = holder.c;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.n(to - from, false);
                    } else {
                        holder.n(offset, false);
                    }
                    recyclerView.M0.f = true;
                }
            }
        }
        // Repeats the same range rule for cached holders so they agree with the attached ones
        // after the move.
        W_2 recycler = recyclerView.H;
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        ArrayList cachedHolders = recycler.c;
        int size = cachedHolders.size();
        for (int index = 0; index < size; index++) {
            g0_2 holder = (g0_2) cachedHolders.get(index);
            if (holder != null) {
                int position = holder.c;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        holder.n(to - from, false);
                    } else {
                        holder.n(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.P0 = true;
    }

    @Override
    public long I(long periodDurationUs) {
        return 1L;
    }

    /**
     * The error is always logged. It is posted to the dispatcher's handler only when one exists;
     * otherwise logging is the only effect.
     */
    public void J(Exception exception) {
        i_2.o("MediaCodecAudioRenderer", "Audio sink error", exception);
        r2.b_2 dispatcher = ((x_2) this.target).i1;
        Handler handler = (Handler) dispatcher.G;
        if (handler != null) {
            handler.post(new h_2(dispatcher, exception, 4));
        }
    }

    @Override
    public long K(long periodDurationUs, long nowUs) {
        return 1L;
    }

    public boolean L(int virtualViewId, int action, Bundle bundle) {
        return false;
    }

    /**
     * Takes the N logger from the object l0_2.b builds for the wrapped service and passes it to
     * l0_2.d before returning it.
     */
    public L_2 N() {
        L_2 logger = l0_2.b((Service) this.target, null, null).N;
        l0_2.d(logger);
        return logger;
    }

    @Override
    public Object a() {
        return new w4.c_2((w4.b_2) ((w4.b_2) this.target).e);
    }

    /**
     * Binds the id as the only argument and reads at most the first row. It returns null when no
     * row matches, and favoritesId stays null when that column is SQL NULL.
     */
    @Override
    public Object findById(long id) {
        R1.x_2 query = R1.x_2.d("SELECT * FROM ScreenAffirmationModel WHERE id LIKE ?", 1);
        query.m(1, id);
        R1.v_2 database = (AppDatabase_Impl) this.target;
        database.b();
        Cursor cursor = r2.e_2.n(database, query);
        try {
            // Column indices are looked up by name once, before any row is read, so the reads
            // below do not depend on column order.
            int idIndex = p4.d_2.i(cursor, "id");
            int parentIdIndex = p4.d_2.i(cursor, "parent_id");
            int messageIndex = p4.d_2.i(cursor, "message");
            int positionIndex = p4.d_2.i(cursor, "position");
            int favoritesIdIndex = p4.d_2.i(cursor, "favorites_id");
            ScreenAffirmationModel screenAffirmationModel = null;
            Long favoritesId = null;
            if (cursor.moveToFirst()) {
                long screenId = cursor.getLong(idIndex);
                long parentId = cursor.getLong(parentIdIndex);
                String message = cursor.getString(messageIndex);
                int position = cursor.getInt(positionIndex);
                if (!cursor.isNull(favoritesIdIndex)) {
                    favoritesId = Long.valueOf(cursor.getLong(favoritesIdIndex));
                }
                screenAffirmationModel = new ScreenAffirmationModel(screenId, parentId, message, position, favoritesId);
            }
            return screenAffirmationModel;
        } finally {
            cursor.close();
            query.g();
        }
    }

    @Override
    public ClipData c() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * The client may be null, because acquireUnstableContentProviderClient returns null when no
     * provider matches the uri, so release is guarded.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public long d(long segmentNum) {
        return 0L;
    }

    @Override
    public void e(MenuBuilder menu, boolean allMenusAreClosing) {
        ((j.w_2) this.target).p(menu);
    }

    /**
     * Binds the id the same way as findById, then hands the query and the table name to R1.A_2.a;
     * the rows are read by QueryCallable in mode 1.
     */
    @Override
    public Flowable observeById(long id) {
        R1.x_2 query = R1.x_2.d("SELECT * FROM ScreenAffirmationModel WHERE id LIKE ?", 1);
        query.m(1, id);
        return R1.A_2.a((AppDatabase_Impl) this.target, new String[]{"ScreenAffirmationModel"}, new QueryCallable(this, query, 1));
    }

    @Override
    public long g(long timeUs, long periodDurationUs) {
        return 0L;
    }

    /**
     * Returns null both when no client was acquired and when the remote call throws. The selection
     * is the fixed "query = ?", so selectionArgs should supply the one value for it.
     */
    @Override
    public Cursor h(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException exception) {
            Log.w("FontsProvider", "Unable to query the content provider", exception);
            return null;
        }
    }

    @Override
    public int i() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Both branches return the insets unchanged, so views further down still receive them.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            // Intro role: stores the latest insets in the adapter's listener field and does
            // nothing else.
            case 25:
                ((IntroAdapter) this.target).listener = insets;
                return insets;
            default:
                // Other roles: sets one child's bottom margin to the system-inset bottom plus
                // Z_2.b(1, 8). Cloning from the layout first keeps every other constraint, so
                // applyTo changes only that margin.
                Insets systemInsets = insets.getInsets(135);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.setForceId(false);
                ConstraintLayout constraintLayout = (ConstraintLayout) this.target;
                constraintSet.clone(constraintLayout);
                constraintSet.setMargin(2131362362, 4, systemInsets.bottom + Z_2.b(1, 8));
                constraintSet.applyTo(constraintLayout);
                return insets;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 10:
                // Result code -1 is Activity.RESULT_OK; any other result leaves the categories
                // screen untouched.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    CategoriesPresenter categoriesPresenter = ((CategoriesFragment) this.target).getPresenter();
                    CategoriesView categoriesView = (CategoriesView) categoriesPresenter.getView();
                    if (categoriesView != null) {
                        ((FragmentCategoriesBinding) ((CategoriesFragment) categoriesView).getBinding()).toolbar.updatePremiumVisibility();
                    }
                    // Paid categories are copied with the current subscription flag; free ones are
                    // passed through unchanged. A null item list is treated as empty, so
                    // updateItems then gets an empty list.
                    boolean premium = categoriesPresenter.getPreferences().isActiveSubs();
                    CategoriesAdapter categoriesAdapter = categoriesPresenter.adapter;
                    if (categoriesAdapter != null) {
                        Object items = categoriesAdapter.items;
                        if (items == null) {
                            items = EmptyList.INSTANCE;
                        }
                        Iterable iterable = (Iterable) items;
                        ArrayList arrayList = new ArrayList(U9.m_2.O(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            CategoryModel categoryModel = (CategoryModel) it.next();
                            if (!categoryModel.isFree) {
                                categoryModel = CategoryModel.copy(categoryModel, premium, false, 27);
                            }
                            arrayList.add(categoryModel);
                        }
                        categoriesAdapter.updateItems(arrayList);
                        return;
                    }
                    return;
                }
                return;
            case 15: {
                // The result object is not read here: an active subscription starts sign-in, and
                // otherwise the backup switch is turned back off when the view is attached.
                BackupPresenter backupPresenter = (BackupPresenter) ((BackupPresenterContract) ((BackupFragment) this.target).getPresenter());
                if (backupPresenter.getPreferences().isActiveSubs()) {
                    backupPresenter.signIn();
                    return;
                } else {
                    BackupView backupView = (BackupView) backupPresenter.getView();
                    if (backupView != null) {
                        ((FragmentBackupBinding) ((BackupFragment) backupView).getBinding()).backupSwitch.setChecked(false);
                        return;
                    }
                    return;
                }
            }
            default:
                // RESULT_OK lets the main activity proceed; any other code, including a cancel,
                // finishes it.
                int resultCode = ((ActivityResult) obj).getResultCode();
                MainActivity mainActivity = (MainActivity) this.target;
                if (resultCode == -1) {
                    mainActivity.proceed(true);
                } else {
                    mainActivity.finish();
                }
                return;
        }
    }

    @Override
    public long l(long segmentNum, long periodDurationUs) {
        return periodDurationUs;
    }

    /**
     * The first bound value is filterByParent: when it is 0, "? = 0" is true and every row passes
     * whatever ids are given. Ids fill argument slots 2 through length + 1. For ids {7, 9} with
     * filter 1, the bound values are 1, 7 and 9, three in all. Rows come out ordered by position.
     */
    @Override
    public Flowable observeAllByParentIds(long[] parentIds, int filterByParent) {
        StringBuilder sql = Z_2.l("SELECT * FROM ScreenAffirmationModel WHERE (? = 0 OR parent_id IN (");
        int length = parentIds.length;
        z9.a_2.b(length, sql);
        sql.append("))");
        sql.append(" ORDER BY position ASC");
        R1.x_2 query = R1.x_2.d(sql.toString(), length + 1);
        query.m(1, filterByParent);
        int argIndex = 2;
        for (long parentId : parentIds) {
            query.m(argIndex, parentId);
            argIndex++;
        }
        // Mode 0 of QueryCallable does the row reading for this observable list query.
        return R1.A_2.a((AppDatabase_Impl) this.target, new String[]{"ScreenAffirmationModel"}, new QueryCallable(this, query, 0));
    }

    /**
     * Builds and binds the same query as observeAllByParentIds but runs it at once, returning
     * every row in position order. The list is presized to the cursor's row count.
     */
    @Override
    public ArrayList findAllByParentIds(long[] parentIds, int filterByParent) {
        StringBuilder sql = Z_2.l("SELECT * FROM ScreenAffirmationModel WHERE (? = 0 OR parent_id IN (");
        int length = parentIds.length;
        z9.a_2.b(length, sql);
        sql.append("))");
        sql.append(" ORDER BY position ASC");
        R1.x_2 query = R1.x_2.d(sql.toString(), length + 1);
        query.m(1, filterByParent);
        int argIndex = 2;
        for (long parentId : parentIds) {
            query.m(argIndex, parentId);
            argIndex++;
        }
        R1.v_2 database = (AppDatabase_Impl) this.target;
        database.b();
        Cursor cursor = r2.e_2.n(database, query);
        try {
            int idIndex = p4.d_2.i(cursor, "id");
            int parentIdIndex = p4.d_2.i(cursor, "parent_id");
            int messageIndex = p4.d_2.i(cursor, "message");
            int positionIndex = p4.d_2.i(cursor, "position");
            int favoritesIdIndex = p4.d_2.i(cursor, "favorites_id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long screenId = cursor.getLong(idIndex);
                long parentId = cursor.getLong(parentIdIndex);
                String message = cursor.getString(messageIndex);
                int position = cursor.getInt(positionIndex);
                // A NULL favorites_id becomes a null Long, not 0.
                Long favoritesId = cursor.isNull(favoritesIdIndex) ? null : Long.valueOf(cursor.getLong(favoritesIdIndex));
                arrayList.add(new ScreenAffirmationModel(screenId, parentId, message, position, favoritesId));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.g();
        }
    }

    @Override
    public long o(long periodDurationUs, long nowUs) {
        return 0L;
    }

    @Override
    public void p(Object obj) {
        ((pi) this.target).o1((q_2) obj);
    }

    @Override
    public ContentInfo q() {
        return (ContentInfo) this.target;
    }

    /**
     * The task argument is ignored; whatever the wrapped Callable returns or throws passes
     * straight through.
     */
    @Override
    public Object r(F4.n_2 task) throws Exception {
        return ((Callable) this.target).call();
    }

    @Override
    public long s(long periodDurationUs, long nowUs) {
        // Returns Long.MIN_VALUE + 1 as a fixed value, where the neighbouring overrides return 0,
        // 1 or their input.
        return -9223372036854775807L;
    }

    @Override
    public j_2 t(long segmentNum) {
        return (j_2) this.target;
    }

    @Override
    public String toString() {
        // Kind 16 wraps a ContentInfo and prints it inside ContentInfoCompat{...}; every other
        // kind uses Object's default form.
        switch (this.kind) {
            case 16:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int u() {
        return ((ContentInfo) this.target).getSource();
    }

    public W.f_2 v(int focus) {
        return null;
    }

    /**
     * Locks the ad object while handing it an Hv built from the throwable's message with code 6.
     * The message may be null.
     */
    @Override
    public void w(Throwable throwable) {
        rA ad = (pi) this.target;
        String message = throwable.getMessage();
        synchronized (ad) {
            ad.l1(new Hv(message, 6));
        }
    }

    @Override
    public boolean x() {
        return true;
    }

    /**
     * Reports the opened menu to the window callback when one is set, with feature id 108, and
     * returns true either way.
     */
    @Override
    public boolean y(MenuBuilder menu) {
        Window.Callback callback = ((j.w_2) this.target).Q_3.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Passes op.b and op.c to the S method chosen by command: 1 to Y, 2 to b0, 4 to c0 and 8 to
     * a0. Any other command value does nothing.
     */
    public void z(Q1.a_2 op) {
        int command = op.a;
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (command == 1) {
            recyclerView.S.Y(op.b, op.c);
            return;
        }
        if (command == 2) {
            recyclerView.S.b0(op.b, op.c);
            return;
        }
        int positionStart = op.b;
        if (command == 4) {
            recyclerView.S.c0(positionStart, op.c);
        } else if (command == 8) {
            recyclerView.S.a0(positionStart, op.c);
        }
    }

    public TypedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The pager argument is not stored; only the adapter becomes target, for the kind-25 insets
     * role.
     */
    public TypedWrapper(ViewPager2 pager, IntroAdapter adapter) {
        this.kind = 25;
        this.target = adapter;
    }

    public TypedWrapper(WorkDatabase workDatabase) {
        this.kind = 24;
        this.target = workDatabase;
    }

    /**
     * Kind 17 builds its own target around this instance, picking W.h_2 on API 26 and above and
     * W.g_2 below.
     */
    public TypedWrapper() {
        this.kind = 17;
        if (Build.VERSION.SDK_INT >= 26) {
            this.target = new W.h_2(this);
        } else {
            this.target = new W.g_2(this);
        }
    }

    /**
     * Acquires an unstable client for the uri; target may be null, and close and h both handle
     * that case.
     */
    public TypedWrapper(Context context, Uri uri) {
        this.kind = 13;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedWrapper(ContentInfo contentInfo) {
        this.kind = 16;
        // getClass() on a null contentInfo throws NullPointerException, so a null argument fails
        // here and never becomes target.
        contentInfo.getClass();
        this.target = contentInfo;
    }
}
