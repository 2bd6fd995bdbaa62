// Stand-in for Play services' OnSuccessListener (under a made-up name).
package unnamed;

public interface SuccessListener {
    void onSuccess(Object result);
}
