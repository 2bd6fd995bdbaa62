// Stand-in for protobuf's MessageInfoFactory support check (under a made-up name).
package unnamed;

public interface Converter {
    boolean supports(Class<?> rawType);
}
