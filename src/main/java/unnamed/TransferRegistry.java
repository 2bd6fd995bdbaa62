package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The transfers open now, across players, by transfer. */
public final class TransferRegistry {
    /**
     * Keyed by the wrapping data source itself, so there is one entry per open transfer. The map
     * is concurrent because it is shared by every player.
     */
    public final ConcurrentHashMap<Object, OpenTransfer> openTransfers = new ConcurrentHashMap<>();
}
