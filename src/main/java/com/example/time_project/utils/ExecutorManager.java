/*
 * Runs submitted tasks on one cached pool shared by the whole process; the pool reuses idle
 * threads and adds new ones without a bound.
 */
package com.example.time_project.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work.
 */
public class ExecutorManager {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void run(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
