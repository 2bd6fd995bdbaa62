// Stand-in for Firebase encoders' FieldDescriptor (under a made-up name): a named field.
package unnamed;

public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
