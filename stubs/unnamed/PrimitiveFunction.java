// Stand-in for Firebase's ComponentFactory (under a made-up name).
package unnamed;

public interface PrimitiveFunction {
    Object registerComponents(ComponentContainer container);
}
