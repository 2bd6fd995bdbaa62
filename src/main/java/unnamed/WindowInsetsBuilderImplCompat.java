/*
 * setInsets maps the type through InsetsTypeMapper.toPlatformType and converts the insets with
 * d(). It then passes both to InsetsCompatHelper along with the inherited builder.
 */
package unnamed;

public class WindowInsetsBuilderImplCompat extends WindowInsetsBuilderImpl {
    public WindowInsetsBuilderImplCompat() {
    }

    public WindowInsetsBuilderImplCompat(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }

    @Override
    public void setInsets(int insetsType, Insets insets) {
        InsetsCompatHelper.setInsets(builder, InsetsTypeMapper.toPlatformType(insetsType), insets.d());
    }
}
