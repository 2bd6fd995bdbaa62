// Stand-in for Material's shape-path state (under a made-up name) kept by MaterialShapeDrawable.
package unnamed;

public class ShapeStyle {
}
