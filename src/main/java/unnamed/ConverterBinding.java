/*
 * Records a converter factory together with the source and target classes it converts between.
 */
package unnamed;

public final class ConverterBinding {

    public final ConverterFactory converter;

    public final Class fromType;

    public final Class toType;

    public ConverterBinding(Class fromType, Class toType, ConverterFactory converter) {

        this.converter = converter;

        this.fromType = fromType;
        this.toType = toType;
    }
}
