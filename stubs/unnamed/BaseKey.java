// Stand-in for the named-key base class of the runtime-protection SDK (under a made-up name): a key
// is known by its name.
package unnamed;

public abstract class BaseKey {
    public final String name;

    public BaseKey(String name) {
        this.name = name;
    }
}
