package unnamed;

/** Creates the upstream data source HlsTsDataSource reads and recreates on every reconnect. */
public interface UpstreamFactory {
    /**
     * Called again on every reconnect, so each call has to give a new source.
     */
    DataSource create();
}
