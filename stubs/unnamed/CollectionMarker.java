// Stand-in for Kotlin's KMappedMarker (under a made-up name): marks a read-only Kotlin collection.
package unnamed;

public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
