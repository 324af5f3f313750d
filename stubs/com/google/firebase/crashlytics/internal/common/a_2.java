package com.google.firebase.crashlytics.internal.common;

import crashreports.ReportFileFilter;

import datacollection.DataCollectionState;

/**
 * Stand-in for the crash reporter's controller (not served here): report directories, the data
 * collection state and the executor that the app's merged callables reach into.
 */
public final class a_2 {
    public static final ReportFileFilter r = new ReportFileFilter();

    public final Holder g = new Holder();
    public final Holder m = new Holder();
    public final Signal q = new Signal();
    public final DataCollectionState b = new DataCollectionState();
    public final Holder e = new Holder();

    /** Records a crash-reporting opt-in for a session; there is no reporter to tell. */
    public static void a(a_2 controller, String sessionId, Boolean enabled) {
    }

    public static final class Holder {
        public Object H;
        public Object e;

        /** Runs a task on the executor held in e. */
        public void q(Runnable task) {
            ((java.util.concurrent.Executor) e).execute(task);
        }
    }

    public static final class Signal {
        public void d(Object result) {
        }
    }
}
