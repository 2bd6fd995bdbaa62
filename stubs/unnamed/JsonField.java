// Stand-in for Play services' FastJsonResponse.Field (under a made-up name): how one response
// field maps to JSON, read from its safe parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class JsonField {
    public static final Parcelable.Creator<JsonField> CREATOR = new Parcelable.Creator<JsonField>() {
        @Override
        public JsonField createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            JsonField field = new JsonField();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: field.version = ParcelReader.readInt(header, parcel); break;
                    case 2: field.typeIn = ParcelReader.readInt(header, parcel); break;
                    case 3: field.typeInArray = ParcelReader.readBoolean(header, parcel); break;
                    case 4: field.typeOut = ParcelReader.readInt(header, parcel); break;
                    case 5: field.typeOutArray = ParcelReader.readBoolean(header, parcel); break;
                    case 6: field.outputFieldName = ParcelReader.readString(header, parcel); break;
                    case 7: field.safeParcelFieldId = ParcelReader.readInt(header, parcel); break;
                    case 8: field.concreteTypeName = ParcelReader.readString(header, parcel); break;
                    case 9: field.converter = (ConverterWrapper) ParcelReader.readParcelable(parcel, header, ConverterWrapper.CREATOR); break;
                    default: ParcelReader.skipField(header, parcel); break;
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return field;
        }

        @Override
        public JsonField[] newArray(int size) {
            return new JsonField[size];
        }
    };

    public int version;
    public int typeIn;
    public boolean typeInArray;
    public int typeOut;
    public boolean typeOutArray;
    public String outputFieldName;
    public int safeParcelFieldId;
    public String concreteTypeName;
    public ConverterWrapper converter;
}
