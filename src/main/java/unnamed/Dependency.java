/*
 * Value holder pairing a CountDownLatch with an optional Subscriber; equality and hashing use both
 * fields, so two instances with the same latch and subscriber are equal.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class Dependency {
    public final CountDownLatch latch;
    /**
     * Public and mutable and starts null, so setting it after the object sits in a hash-based
     * collection changes its hashCode there.
     */
    public Subscriber subscriber;

    public Dependency(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return Checks.areEqual(this.latch, dependency.latch) && Checks.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the latch hash times 31 plus the subscriber hash, with 0
        // standing in for a null subscriber.
        int hashCode = this.latch.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(latch=" + this.latch + ", subscriber=" + this.subscriber + ")";
    }
}
