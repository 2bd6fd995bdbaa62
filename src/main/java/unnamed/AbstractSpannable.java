/*
 * Empty abstract base for classes that implement Android's Spannable interface.
 */
package unnamed;

import android.text.Spannable;

public abstract class AbstractSpannable implements Spannable {}
