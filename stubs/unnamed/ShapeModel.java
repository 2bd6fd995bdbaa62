// Stand-in for Material's ShapeAppearanceModel (under a made-up name).
package unnamed;

public class ShapeModel {
}
