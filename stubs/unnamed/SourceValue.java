// Stand-in for a library value type (under a made-up name); no member is called.
package unnamed;

public class SourceValue {
}
