// Stand-in for a device-info library's support status (under a made-up name).
package unnamed;

public enum Status {
    NOT_SUPPORTED
}
