// Stand-in for a device-info library's holder of the InputManager (under a made-up name).
package unnamed;

public final class InputHolder {
    public Object value;
}
