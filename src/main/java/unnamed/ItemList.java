/*
 * Holds a kind code and a list. As a Consumer it passes the list to onItems; as a factory it
 * passes the list to ItemSource.build.
 */
package unnamed;

import java.util.List;

public final class ItemList implements Consumer, ResultFactory2 {
    public final int kind;
    public final List items;

    public ItemList(int kind, ImmutableList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void accept(Object element) {
        List list = this.items;
        ((PlayerEventListener) element).onItems(list);
    }

    @Override
    public Object create(ItemSource builder, ItemContext span, int offset) {
        List list;
        // Kind 1 and every other kind take the same path here, and offset is not used.
        switch (this.kind) {
            case 1: {
                list = this.items;
                return builder.build(span, list);
            }
        }
        list = this.items;
        return builder.build(span, list);
    }
}
