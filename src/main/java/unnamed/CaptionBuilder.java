/*
 * Wraps caption settings into one cue object, filling the cue fields it does not take as
 * parameters with fixed values, and keeps a separate integer line value beside it.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionBuilder {

  public static final KindedOperation DEFAULT_INSTANCE = new KindedOperation(6);

  public final BundleItem cue;
  public final int line;

  public CaptionBuilder(
      SpannableStringBuilder text,
      Layout.Alignment textAlignment,
      float line,
      int lineType,
      float position,
      int positionAnchor,
      boolean windowColorSet,
      int windowColor,
      int line1) {
    // An unset window colour is replaced by black, while windowColorSet itself still reaches the
    // cue as false.
    if (!windowColorSet) {
      windowColor = Color.BLACK;
    }
    cue =
        new BundleItem(
            text,
            textAlignment,
            null,
            null,
            line,
            0,
            lineType,
            position,
            positionAnchor,
            Integer.MIN_VALUE,
            -3.4028235E38f,
            -3.4028235E38f,
            -3.4028235E38f,
            windowColorSet,
            windowColor,
            Integer.MIN_VALUE,
            0.0f,
            0);
    // This int is kept apart from the float line that is handed to the cue.
    this.line = line1;
  }
}
