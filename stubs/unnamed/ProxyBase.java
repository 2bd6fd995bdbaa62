// Stand-in for Kotlin's FunctionReference (under a made-up name); kotlin-stdlib's class does the work.
package unnamed;

public abstract class ProxyBase extends kotlin.jvm.internal.FunctionReference {
    public ProxyBase(Object target, Class<?> declaringClass, String name, String signature, int arity) {
        super(arity, target, declaringClass, name, signature, 0);
    }

    public Object getTarget() {
        return getBoundReceiver();
    }
}
