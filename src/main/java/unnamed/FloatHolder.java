package unnamed;

/**
 * Holds one float that can be changed after it is created.
 */
public final class FloatHolder {
    public float value;
}
