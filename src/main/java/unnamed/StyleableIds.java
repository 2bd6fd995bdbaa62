/*
 * Two fixed tables of integer attribute ids, one with two entries and one with seven.
 */
package unnamed;

public abstract class StyleableIds {
   public static final int[] themeAttrs = new int[]{
      2130969352,
      2130969868,
   };
   public static final int[] viewAttrs = new int[]{
      16842931,
      2130969367,
      2130969368,
      2130969369,
      2130969418,
      2130969428,
      2130969429,
   };
}
