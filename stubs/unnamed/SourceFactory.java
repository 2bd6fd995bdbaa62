// Stand-in for media3's DataSource.Factory (under a made-up name).
package unnamed;

public interface SourceFactory {
    DataSource createDataSource();
}
