/*
 * A single-method contract that maps one Object to another and extends AccountAccessorBase.
 */
package unnamed;

public interface ValueMapper extends AccountAccessorBase {
    Object apply(Object obj);
}
