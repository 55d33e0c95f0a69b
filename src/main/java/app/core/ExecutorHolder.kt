/*
 * Shares one cached thread pool that adds threads on demand.
 */
package app.core

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorHolder {
    @JvmField
    val executor: Executor = Executors.newCachedThreadPool()
}
