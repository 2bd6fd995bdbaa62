// Stand-in for OkHttp's Transmitter (under a made-up name); the code only hands it on.
package unnamed;

public class Transmitter {
}
