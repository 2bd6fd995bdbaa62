// Stand-in for a source configuration (library internals under a made-up name).
package unnamed;

public interface SourceConfig {
}
