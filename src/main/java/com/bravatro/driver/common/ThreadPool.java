/*
 * Shares one lazily created executor with three worker threads. addTask hands each task to it, so
 * at most three tasks run at once and later ones wait in the executor's queue.
 */
package com.bravatro.driver.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池（图片压缩、上传等）
 */
public class ThreadPool {
    private static volatile ThreadPool instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static ThreadPool getInstance() {
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
