// Stand-in for a Firebase component interface registered with the app (under a made-up name).
package unnamed;

public interface ServiceComponent {
}
