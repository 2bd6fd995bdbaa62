package unnamed;

/** One open transfer: whose it is and since when (elapsedRealtime ms). */
public final class OpenTransfer {
    public final TransferStats owner;
    /**
     * elapsedRealtime keeps durations unaffected by wall-clock changes.
     */
    public final long openedAtMs;

    public OpenTransfer(TransferStats owner, long openedAtMs) {
        this.owner = owner;
        this.openedAtMs = openedAtMs;
    }
}
