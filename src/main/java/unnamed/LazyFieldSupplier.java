package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

/**
 * What the tuned video renderer's stall recovery reaches lazily: kind 0 the codec renderer class,
 * kind 1 the renderer holding the timestamps, kinds 2 to 4 its start time, stream offset and last
 * render time fields. A field that cannot be found gives null.
 */
public final class LazyFieldSupplier implements Function0<Object> {
    public final FrameDroppingVideoRenderer renderer;
    public final int kind;

    public LazyFieldSupplier(FrameDroppingVideoRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 to 3 falls through to the last render time field.
        switch (kind) {
            case 0:
                return MediaCodecVideoRenderer.class;
            case 1:
                return renderer;
            case 2:
                return field("startPositionUs");
            case 3:
                return field("streamOffsetUs");
            default:
                return field("lastRenderPositionUs");
        }
    }

    private static Field field(String name) {
        try {
            // getDeclaredField looks only at MediaCodecVideoRenderer itself, not its superclasses;
            // a missing field or a refused setAccessible gives null instead of throwing.
            Field field = MediaCodecVideoRenderer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            return null;
        }
    }
}
