// Stand-in for AndroidX DataStore's DataStore interface (under a made-up name).
package unnamed;

public interface DataStore {
    Object update(TwoArgFunction transform, Continuation continuation);

    Collector getData();
}
