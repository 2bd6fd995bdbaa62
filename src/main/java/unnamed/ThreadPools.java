/*
 * Shared pool with no core threads and no thread limit. The SynchronousQueue hands each task
 * straight to a thread, so a new thread starts whenever none is idle, and idle threads exit after
 * 60 seconds.
 */
package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {
   public static final ThreadPoolExecutor CACHED_EXECUTOR = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue());
}
