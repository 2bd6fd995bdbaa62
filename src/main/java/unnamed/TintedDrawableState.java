/*
 * Drawable constant state holding the shape models, tint, transform and paint settings behind
 * TintedShapeDrawable instances. The copy constructor duplicates another state so that a drawable
 * can get its own. newDrawable builds a TintedShapeDrawable on this state with both path flags set
 * dirty.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TintedDrawableState extends Drawable.ConstantState {

    public ShapeModel parentState;

    public ShapeStyle shapeState;

    public LayerProvider layerState;

    public float elevation;

    public ColorStateList tint = null;
    public ColorStateList tintList = null;
    public ColorStateList tintFilterList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    /**
     * Alpha uses the 0 to 255 range and starts fully opaque; scales of 1 and zero translations
     * leave the shape untransformed.
     */
    public int alpha = 255;
    public float translationX = 0.0F;
    public float translationY = 0.0F;
    public int gravityX = 0;
    public int gravityY = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    /**
     * Models and color lists are shared by reference, so both states see any change made inside
     * those objects. Only bounds is copied into a new Rect, and it stays null when the source has
     * none.
     */
    public TintedDrawableState(TintedDrawableState source) {
        this.parentState = source.parentState;
        this.layerState = source.layerState;
        this.shapeState = source.shapeState;
        this.elevation = source.elevation;
        this.tint = source.tint;
        this.tintList = source.tintList;
        this.tintMode = source.tintMode;
        this.tintFilterList = source.tintFilterList;
        this.alpha = source.alpha;
        this.scaleX = source.scaleX;
        this.gravityY = source.gravityY;
        this.scaleY = source.scaleY;
        this.translationX = source.translationX;
        this.translationY = source.translationY;
        this.gravityX = source.gravityX;

        this.paintStyle = source.paintStyle;

        if (source.bounds != null) {
            this.bounds = new Rect(source.bounds);
        }
    }

    /**
     * Starts from the given model with no shape style; every other field keeps its default.
     */
    public TintedDrawableState(ShapeModel drawableContainerState) {
        this.parentState = drawableContainerState;
        this.shapeState = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports that no configuration change affects drawables made from this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        TintedShapeDrawable drawable = new TintedShapeDrawable(this);
        // Both flags are set so that the new drawable treats neither path as already computed.
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }

}
