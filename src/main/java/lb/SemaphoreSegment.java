package lb;

import hb.e0_2;

import ia.g_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends e0_2<SemaphoreSegment> {
    /**
     * Slot count must equal what n() returns.
     */
    public final AtomicReferenceArray p = new AtomicReferenceArray<>(e_2.f());

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    public final AtomicReferenceArray r() {
        return this.p;
    }

    @Override
    public int n() {
        return e_2.f();
    }

    @Override
    public void o(int i, Throwable th, g_2 context) {
        // A cancelled slot is overwritten with the e_2.c() marker before p() runs.
        r().set(i, e_2.c());
        p();
    }

    @Override
    public String toString() {
        long j = this.n;
        int hashCode = hashCode();
        return "SemaphoreSegment[id=" + j + ", hashCode=" + hashCode + "]";
    }
}
