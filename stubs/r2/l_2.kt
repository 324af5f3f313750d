package r2

/** Obfuscated alias of WorkManager's task executor. */
typealias l_2 = androidx.work.impl.utils.taskexecutor.TaskExecutor
