/*
 * Segment of the coroutine semaphore's waiting queue, holding one atomic reference per slot. Its
 * id and previous segment go to the kotlinx Segment base. On cancellation the slot is overwritten
 * and onSlotCleaned is called, so the base class can track how many of its slots are finished.
 */
package lb;

import kotlinx.coroutines.internal.Segment;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * Slot count must equal what getNumberOfSlots() returns.
     */
    public final AtomicReferenceArray p = new AtomicReferenceArray<>(e_2.f());

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    public final AtomicReferenceArray r() {
        return this.p;
    }

    @Override
    public int getNumberOfSlots() {
        // Must agree with the array length above, since slot indices run from 0 to this count
        // minus 1.
        return e_2.f();
    }

    @Override
    public void onCancellation(int i, Throwable th, CoroutineContext context) {
        // A cancelled slot is overwritten with the e_2.c() marker before onSlotCleaned() runs.
        r().set(i, e_2.c());
        onSlotCleaned();
    }

    @Override
    public String toString() {
        long j = this.id;
        int hashCode = hashCode();
        // The identity hash code is included so segments with the same id can be told apart.
        return "SemaphoreSegment[id=" + j + ", hashCode=" + hashCode + "]";
    }
}
