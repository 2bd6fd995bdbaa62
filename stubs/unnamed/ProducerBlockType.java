// Stand-in for Kotlin's Lambda base class (under a made-up name); kotlin-stdlib's Lambda does the work.
package unnamed;

public abstract class ProducerBlockType extends kotlin.jvm.internal.Lambda<Object> {
    public ProducerBlockType(int arity) {
        super(arity);
    }
}
