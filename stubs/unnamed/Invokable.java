// Stand-in for the google_sign_in plugin's result callback (under a made-up name).
package unnamed;

public interface Invokable {
    void invoke(Object value);
}
