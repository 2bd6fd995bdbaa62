// Stand-in for a library value (under a made-up name) that a provider hands out.
package unnamed;

public class ProvidedValue {
}
