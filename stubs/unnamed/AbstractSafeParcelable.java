// Stand-in for Play services' AbstractSafeParcelable: base of the safe-parcelable types.
package unnamed;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
