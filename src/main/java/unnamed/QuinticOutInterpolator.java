/*
 * Eases out with f(t) = (t - 1)^5 + 1, so the output rises quickly and then flattens near the end.
 * The switch has only a default branch, so every easeType uses this same formula.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticOutInterpolator implements Interpolator {

	public final int easeType;


	public QuinticOutInterpolator(int easeType) {
		this.easeType = easeType;
	}


	@Override
	public final float getInterpolation(float input) {
		switch (this.easeType) {
			default: {
				// Example: t = 0 gives 0, t = 0.5 gives 0.96875, and t = 1 gives 1.
				float shifted = input - 1.0F;
				return shifted * shifted * shifted * shifted * shifted + 1.0F;
			}
		}
	}
}
