// Stand-in for Tink's internal Serialization interface (under a made-up name).
package unnamed;

public interface KeyRecord {
}
