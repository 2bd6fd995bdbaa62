/*
 * Interface adding no members to the AccountAccessorBase contract.
 */
package unnamed;

public interface Marker2 extends AccountAccessorBase {}
