// Stand-in for kotlinx-coroutines' Symbol (under a made-up name): a named marker value.
package unnamed;

public final class OutputVariant {
    public final String name;
    public final int id;

    public OutputVariant(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
