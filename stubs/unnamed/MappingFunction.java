// Stand-in for a library's merged mapping lambdas (under a made-up name): kind 17, the only kind
// the code makes, hands each entry on as it is.
package unnamed;

public final class MappingFunction implements Applicable {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
