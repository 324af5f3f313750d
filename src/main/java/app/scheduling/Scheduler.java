/*
 * Holds the executor, registry, work scheduler, backend and guard passed to its constructor in
 * final fields. It only stores them and adds no behaviour of its own. The static logger is named
 * after p_2, not after this class.
 */
package app.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import p3.p_2;

import q3.e_2;

import w3.d_2;

public final class Scheduler implements TaskScheduler {
    public static final Logger logger = Logger.getLogger(p_2.class.getName());
    public final d_2 backend;
    public final v3.c_2 workScheduler;
    public final e_2 registry;
    public final x3.b_2 guard;
    public final Executor executor;

    public Scheduler(Executor executor, e_2 registry, v3.c_2 workScheduler, d_2 backend, x3.b_2 guard) {
        this.executor = executor;
        this.registry = registry;
        this.workScheduler = workScheduler;
        this.backend = backend;
        this.guard = guard;
    }
}
