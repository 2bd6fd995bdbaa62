package unnamed;

public class WindowInsetsBuilderImplCompat extends WindowInsetsBuilderImpl {
    public WindowInsetsBuilderImplCompat() {
    }

    public WindowInsetsBuilderImplCompat(gB0 windowInsets) {
        super(windowInsets);
    }

    @Override
    public void setInsets(int insetsType, uO insets) {
        InsetsCompatHelper.setInsets(builder, InsetsTypeMapper.toPlatformType(insetsType), insets.d());
    }
}
