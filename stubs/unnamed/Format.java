// Stand-in for media3's Format (under a made-up name); only its type is used so far.
package unnamed;

public class Format {
}
