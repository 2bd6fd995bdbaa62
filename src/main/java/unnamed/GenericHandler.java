package unnamed;

/**
 * Declares nothing beyond AccountAccessorBase.
 */
public interface GenericHandler extends AccountAccessorBase {
}
