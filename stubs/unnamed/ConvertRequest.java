// Stand-in for the request a library value converter gets (under a made-up name); the code reads
// none of its members.
package unnamed;

public interface ConvertRequest {
}
