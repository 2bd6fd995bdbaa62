/*
 * Adapts a target to the RequestSource and two-argument function interfaces, passing the target,
 * declaring class, name, signature and arity to ProxyBase; asRequest returns this same instance.
 */
package unnamed;

public final class ProxyCall extends ProxyBase implements RequestSource, TwoArgFunction {

    @Override
    public kotlin.reflect.KCallable asRequest() {
        return this;
    }

    public void unwrap() {
        Object t = getTarget();
        ((ProxyCall) t).unwrap();
    }

    @Override
    public Object invoke(Object a0, Object a1) {
        unwrap();
        throw null;
    }

    public ProxyCall(
            Object target,
            Class<?> declaringClass,
            String name,
            String signature,
            int arity
    ) {
        super(target, declaringClass, name, signature, arity);
    }
}
