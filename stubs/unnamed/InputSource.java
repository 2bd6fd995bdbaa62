// Stand-in for the loaded-data type a media3 parser reads (under a made-up name); the code only
// hands it on.
package unnamed;

public interface InputSource {
}
