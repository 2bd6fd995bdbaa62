/*
 * Reads the item children of the current XML element into parallel arrays of state sets and
 * entries. Each entry holds a size that is a pixel dimension, a fraction or null. Entries are
 * appended in document order, and both arrays grow by ten slots when full. The caller must give
 * stateSpecs and entries non-null arrays before calling inflate, because their lengths are read
 * without checks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.rentara.tv_app.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class SelectorInflater {
    public int count;
    public CacheSize defaultEntry;
    public int[][] stateSpecs;
    public CacheSize[] entries;

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        SizeValue size;
        // Items are taken only one level below the element the parser is on when inflate is
        // called, and deeper tags are skipped.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int eventType = xmlResourceParser.next();
            // Event 1 is END_DOCUMENT, which ends the loop in the else branch.
            if (eventType != 1) {
                int currentDepth = xmlResourceParser.getDepth();
                // Event 3 is END_TAG; an end tag above item depth means the enclosing element has
                // closed.
                if (currentDepth < depth && eventType == 3) {
                    return;
                }
                if (eventType == 2 && currentDepth <= depth && xmlResourceParser.getName().equals("item")) {
                    Resources resources = context.getResources();
                    int[] attrs = StyleableAttrs.ITEM_ATTRS;
                    // With a theme, attributes resolve through theme references; without one, only
                    // raw resource values are read.
                    TypedArray attributes = theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                    TypedValue peekValue = attributes.peekValue(0);
                    if (peekValue != null) {
                        int valueType = peekValue.type;
                        // Type 5 is TYPE_DIMENSION, converted to whole pixels; type 6 is
                        // TYPE_FRACTION with base 1, kept as a float; any other type or a missing
                        // value gives a null size.
                        if (valueType == 5) {
                            size = new SizeValue(TypedValue.complexToDimensionPixelSize(peekValue.data, attributes.getResources().getDisplayMetrics()), 2);
                        } else {
                            size = valueType == 6 ? new SizeValue(peekValue.getFraction(1.0f, 1.0f), 1) : null;
                        }
                    } else {
                        size = null;
                    }
                    attributes.recycle();
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] states = new int[attributeCount];
                    int stateCount = 0;
                    for (int attributeIndex = 0; attributeIndex < attributeCount; attributeIndex++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(attributeIndex);
                        // Every attribute except widthChange becomes a state: its resource id when
                        // the value is true, and the negated id when it is false, so id 42 set to
                        // false is stored as -42.
                        if (attributeNameResource != R.attr.widthChange) {
                            int nextStateCount = stateCount + 1;
                            if (!attributeSet.getAttributeBooleanValue(attributeIndex, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            states[stateCount] = attributeNameResource;
                            stateCount = nextStateCount;
                        }
                    }
                    // Trims the array to the stateCount states actually filled.
                    int[] trimStateSet = StateSet.trimStateSet(states, stateCount);
                    CacheSize entry = new CacheSize(22, false);
                    entry.target = size;
                    int currentCount = this.count;
                    // The first item, or any later item with no states, becomes the default, and a
                    // later stateless item replaces an earlier default.
                    if (currentCount == 0 || trimStateSet.length == 0) {
                        this.defaultEntry = entry;
                    }
                    int[][] specs = this.stateSpecs;
                    // Both arrays grow together so their indices stay aligned; for example, count
                    // 10 at length 10 gives length 20.
                    if (currentCount >= specs.length) {
                        int newCapacity = currentCount + 10;
                        int[][] grownSpecs = new int[newCapacity][];
                        System.arraycopy(specs, 0, grownSpecs, 0, currentCount);
                        this.stateSpecs = grownSpecs;
                        CacheSize[] grownEntries = new CacheSize[newCapacity];
                        System.arraycopy(this.entries, 0, grownEntries, 0, currentCount);
                        this.entries = grownEntries;
                    }
                    int[][] currentSpecs = this.stateSpecs;
                    int index = this.count;
                    currentSpecs[index] = trimStateSet;
                    this.entries[index] = entry;
                    this.count = index + 1;
                }
            } else {
                return;
            }
        }
    }
}
