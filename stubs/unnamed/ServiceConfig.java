// Stand-in for a library's service parameters (under a made-up name); not rebuilt.
package unnamed;

public class ServiceConfig {
}
