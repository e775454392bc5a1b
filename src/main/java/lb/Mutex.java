/*
 * Coroutine mutex contract: lock suspends through a Continuation until it is acquired, unlock
 * releases it, and both take an optional owner object.
 */
package lb;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Mutex {
    boolean isLocked();

    public static final class DefaultImpls {
        public static void unlock$default(Mutex mutex, Object obj, int i, Object obj2) {
            if (obj2 != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            // Bit 0 of the mask marks the owner as omitted, so unlock$default(m, x, 1, null) calls
            // m.unlock(null).
            mutex.unlock((i & 1) != 0 ? null : obj);
        }
    }

    Object lock(Object obj, Continuation<? super Unit> continuation);

    void unlock(Object obj);
}
