package unnamed;

/** HlsTsDataSource's filter state: SCAN forwards, DECIDE checks sync after a reconnect, DROP discards. */
public enum ScanState {
    SCAN,
    /**
     * Entered after a reconnect; the data is checked for sync before anything is forwarded.
     */
    DECIDE,
    DROP
}
