// Stand-in for DataStore's migration step (under a made-up name).
package unnamed;

public final class Migration {
    public final int kind;
    public final Object next;

    public Migration(int kind, Object next) {
        this.kind = kind;
        this.next = next;
    }
}
