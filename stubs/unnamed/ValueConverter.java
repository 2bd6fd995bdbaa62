// Stand-in for a library converter interface (under a made-up name): turns a request into a value.
package unnamed;

public interface ValueConverter {
    Object convert(ConvertRequest request);
}
