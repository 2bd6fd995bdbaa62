/*
 * Registers two fake video decoders with Robolectric's codec list, clears the probe's static
 * caches and checks the map that collectDeviceInfo returns. The caches are cleared after the
 * codecs are added, so the probe reads the new list rather than values stored by an earlier run.
 * The key list is compared in order, so the probe's insertion order is part of what is tested.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeviceProbeTest {

    /**
     * Each decoder advertises a 3840x2160 format of the given MIME type with flexible YUV output.
     * The profile levels may be empty, as they are for the AVC decoder.
     */
    static void addDecoder(String name, boolean hardware, String mime, MediaCodecInfo.CodecProfileLevel... levels) {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(name).setIsEncoder(false).setIsHardwareAccelerated(hardware)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(mime, 3840, 2160))
                        .setProfileLevels(levels)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
    }

    /** An Amlogic HEVC Main10 hardware decoder and a software AVC one: the probe's keys in order. */
    @Test
    public void collectDeviceInfoReportsChipsetHardwareCodecsAndNoFfmpeg() {
        MediaCodecInfo.CodecProfileLevel main10 = new MediaCodecInfo.CodecProfileLevel();
        main10.profile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10;
        main10.level = MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel51;
        addDecoder("c2.amlogic.hevc.decoder", true, "video/hevc", main10);
        addDecoder("c2.android.avc.decoder", false, "video/avc");
        // Both caches are nulled so the probe recomputes the chipset and codec names from the
        // codecs just added.
        IndexMixer3.amlogicCache = null;
        IndexMixer3.codecNamesCache = null;

        Map<?, ?> info = IndexMixer3.collectDeviceInfo(RuntimeEnvironment.getApplication());

        // copyOf keeps iteration order, so this checks both which keys are present and their
        // order.
        assertEquals(List.of("device_soc_model", "device_soc_mfr", "device_hardware", "device_board",
                "device_chipset_family", "codec_hevc_hw", "codec_hevc_main10", "codec_hevc_max", "codec_av1_hw",
                "codec_h264_max", "audio_hw_dts", "codec_dv_decoders", "codec_truehd_hw", "codec_eac3_hw",
                "codec_ac3_hw", "display_hdr_types", "ffmpeg_available", "ffmpeg_version", "ffmpeg_dts",
                "ffmpeg_ac3", "ffmpeg_eac3", "ffmpeg_truehd"), List.copyOf(info.keySet()));
        assertEquals("amlogic", info.get("device_chipset_family"));
        // The static check agrees with the chipset family the probe reported.
        assertTrue(IndexMix.isAmlogic());
        assertEquals(true, info.get("codec_hevc_hw"));
        assertEquals(true, info.get("codec_hevc_main10"));
        // Only the width-x-height shape is checked, not the exact size.
        assertTrue(((String) info.get("codec_hevc_max")).matches("\\d+x\\d+"));
        // Only hardware decoders count for the size, so the software AVC decoder leaves it unknown.
        assertEquals("unknown", info.get("codec_h264_max"));
        // With no FFmpeg present, the version reads "n/a" and no Dolby Vision decoder is listed.
        assertEquals(false, info.get("ffmpeg_available"));
        assertEquals("n/a", info.get("ffmpeg_version"));
        assertEquals("none", info.get("codec_dv_decoders"));
    }
}
