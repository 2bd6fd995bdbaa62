// Stand-in for Play services' SafeParcelResponse (under a made-up name): the raw field parcel
// and the dictionary that names its fields.
package unnamed;

public final class ParcelResponse {
    public final int version;
    public final android.os.Parcel parcel;
    public final FieldDictionary dictionary;

    public ParcelResponse(int version, android.os.Parcel parcel, FieldDictionary dictionary) {
        this.version = version;
        this.parcel = parcel;
        this.dictionary = dictionary;
    }
}
