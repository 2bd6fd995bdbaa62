// Stand-in for apksig's PKCS #7 Attribute: an attribute type and its values.
package com.android.apksig.internal.pkcs7;

import java.util.List;

public class Attribute {
    public String attrType;
    public List<unnamed.OpaqueValue> attrValues;
}
