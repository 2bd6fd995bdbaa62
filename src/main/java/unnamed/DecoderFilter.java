/*
 * Serves three callback roles from one int selector and one boolean. invoke casts its argument to
 * PlayerEventListener and passes the boolean to onFlagChanged or onFlagUpdated. accept casts its
 * argument to FlagReceiver and passes the boolean to setFlag, updateFlag or applyFlag.
 * getDecoderInfos asks DecoderQuery for decoders and, when excludeSecure is true, drops those
 * whose lowercase name contains "awesome.secure" before returning the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DecoderFilter implements ListenerConsumer, ListenerEvent, DecoderSelector {
    /**
     * The two switches read kind with different case sets. Kind 0 calls onFlagChanged in invoke
     * but applyFlag in accept, and kind 3 calls onFlagUpdated in invoke but setFlag in accept.
     */
    public final int kind;
    public final boolean excludeSecure;

    public DecoderFilter(final int type, final boolean excludeSecure) {
        this.kind = type;
        this.excludeSecure = excludeSecure;
    }

    @Override
    public final void invoke(final Object playerEventListener) {
        switch (this.kind) {
            case 0:
                final boolean excludeSecure = this.excludeSecure;
                ((PlayerEventListener) playerEventListener).onFlagChanged(excludeSecure);
                return;
            default:
                final boolean excludeSecure2 = this.excludeSecure;
                ((PlayerEventListener) playerEventListener).onFlagUpdated(excludeSecure2);
                return;
        }
    }

    @Override
    public final void accept(final Object receiver) {
        switch (this.kind) {
            case 3:
                final boolean excludeSecure = this.excludeSecure;
                ((FlagReceiver) receiver).setFlag(excludeSecure);
                return;
            case 4:
                final boolean excludeSecure2 = this.excludeSecure;
                ((FlagReceiver) receiver).updateFlag(excludeSecure2);
                return;
            default:
                final boolean excludeSecure3 = this.excludeSecure;
                ((FlagReceiver) receiver).applyFlag(excludeSecure3);
        }
    }

    @Override
    public List getDecoderInfos(final String mimeType, final boolean secure, final boolean tunneling) throws DecoderQueryException {
        Checks.checkParameterNotNull(mimeType, "mimeType");
        final List<DecoderInfo> emit = DecoderQuery.getDecoderInfos(mimeType, secure, tunneling);
        Checks.checkExpressionNotNull(emit, "getDecoderInfos(...)");
        ArrayList<DecoderInfo> arrayList = ByteListConverter.toMutableList(emit);
        if (this.excludeSecure) {
            final ArrayList<DecoderInfo> arrayList2 = arrayList;
            final int size = arrayList2.size();
            int i = 0;
            final int k = ActionsUtil.lastIndex(arrayList);
            // Compact the list in place, keeping decoders whose lowercase name lacks "awesome.secure"
            if (0 <= k) {
                int index = 0;
                do {
                    final ArrayList<DecoderInfo> arrayList3 = arrayList;
                    final DecoderInfo decoderInfo = arrayList3.get(index);
                    final String lowerCase = decoderInfo.name;
                    Checks.checkExpressionNotNull(lowerCase, "name");
                    final String lowerCase2 = lowerCase.toLowerCase(Locale.ROOT);
                    Checks.checkExpressionNotNull(lowerCase2, "toLowerCase(...)");
                    if (!StringUtils.contains(lowerCase2, "awesome.secure", false)) {
                        // i is the next write slot and index the read slot, so kept entries slide
                        // left. For names [a, awesome.secure.x, b], a stays at 0, the second is
                        // skipped and b is set at 1, leaving i at 2.
                        if (i != index) {
                            arrayList3.set(i, decoderInfo);
                        }
                        ++i;
                    }
                    if (index == k) {
                        break;
                    }
                    ++index;
                } while (true);
            }
            // Slots from i onward hold leftovers. They are removed from the last index down to i
            // so earlier indices stay valid; for example, size 3 with i at 2 removes only index 2.
            if (i < arrayList2.size()) {
                final int n = i;
                for (int k2 = ActionsUtil.lastIndex(arrayList); n <= k2; --k2) {
                    arrayList2.remove(k2);
                }
            }
            if (arrayList2.size() < size) {
                arrayList2.size();
            }
        }
        // When excludeSecure is false, the list comes back with every queried entry.
        return arrayList;
    }
}
