/*
 * Two shared int constants built on IntConstantBase; both wrap the same value, 8, yet are distinct
 * objects.
 */
package unnamed;

public final class CharMatcherConstant extends IntConstantBase {
  public static final CharMatcherConstant CHAR_SET_PRIMARY = new CharMatcherConstant(8);
  public static final CharMatcherConstant CHAR_SET_SECONDARY = new CharMatcherConstant(8);

  public CharMatcherConstant(int i) {
    super(i);
  }
}
