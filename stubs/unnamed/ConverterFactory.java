// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction (under a made-up name);
// the code here only holds one.
package unnamed;

public interface ConverterFactory {
}
