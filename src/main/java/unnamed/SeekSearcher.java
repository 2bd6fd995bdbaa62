/*
 * Narrows a byte range toward the position that holds a target time, probing one position at a
 * time. startSeek must run first, because it creates or keeps the SeekOperation that holds the low
 * and high bounds and the next probe position. Each searchPosition pass hands the input at the
 * probe to the BinarySeeker and moves one bound to the result. It loops while the probe lies
 * within 256 KiB ahead of the reader. It returns 1 with a position placed in the PositionHolder
 * when the caller must seek, or 0 when the reader already sits at the wanted place.
 */
package unnamed;

public final class SeekSearcher {
  public final SeekParams seekParams;
  public final BinarySeeker searcher;
  /**
   * Once high minus low is at or below this many bytes, the search stops and settles on the low
   * position.
   */
  public final int minSeekRange;
  /**
   * Set back to null whenever a search ends, so the next startSeek always builds a fresh
   * operation.
   */
  public SeekOperation seekOperation; // Initialize by startSeek method.

  public SeekSearcher(
      DataSource2 dataSource,
      BinarySeeker searcher,
      long startPosition,
      long endPosition,
      long timeUs,
      long startTimeUs,
      long endTimeUs,
      int minSeekRange) {
    this.searcher = searcher;
    this.minSeekRange = minSeekRange;
    this.seekParams =
        new SeekParams(dataSource, startPosition, endPosition, timeUs, startTimeUs, endTimeUs);
  }

  /**
   * Packs four bytes big-endian; masking with 0xFF stops sign extension, e.g. bytes 0x80 0x00 0x00
   * 0x01 give 0x80000001 rather than smearing 0xFF over the upper bits.
   */
  public static int readInt(int offset, byte[] bytes) {
    int b0 = (bytes[offset] & 0xFF) << 24;
    int b1 = (bytes[offset + 1] & 0xFF) << 16;
    int b2 = (bytes[offset + 2] & 0xFF) << 8;
    int b3 = (bytes[offset + 3] & 0xFF);
    return b0 | b1 | b2 | b3;
  }

  /**
   * Returns 0 when no seek is needed, or 1 after storing the target in the holder, which the
   * caller must then act on.
   */
  public static int seekTo(ExtractorInput input, long position, PositionHolder seekPosition) {
    if (position == input.getPosition()) {
      // Already in the correct place.
      return 0;
    } else {
      seekPosition.position = position;
      return 1;
    }
  }

  public final int searchPosition(ExtractorInput input, PositionHolder seekPosition) {
    while (true) {
      // Read afresh each pass; the cases below update this object in place, so the next pass sees
      // the tightened bounds.
      SeekOperation seekOperation = this.seekOperation;

      long low = seekOperation.lowPosition;
      long high = seekOperation.highPosition;
      long position = seekOperation.probePosition;
      // Example: low 1000, high 1900, minSeekRange 1000 gives 900 <= 1000, so the search ends at
      // 1000.
      if (high - low <= minSeekRange) {
        this.seekOperation = null;
        searcher.finish();
        return seekTo(input, low, seekPosition);
      }

      // Only forward skips are done here, so a probe behind the reader or too far ahead becomes a
      // seek request. The next call then starts with the same probe.
      long currentPosition = input.getPosition();
      long distanceToTarget = position - currentPosition;
      // Skip forward in the input only up to 256 KiB; otherwise request a seek.
      if (distanceToTarget < 0 || distanceToTarget > 262144L) {
        return seekTo(input, position, seekPosition);
      }
      input.skipFully((int) distanceToTarget);
      // Clears earlier peeks so the searcher reads from the probe position.
      input.resetPeekPosition();

      // Do the search.
      SeekResult seekResult = searcher.search(input, seekOperation.seekTarget);

      // Process the result.
      int resultType = seekResult.result;
      long timeUs = seekResult.timeUs;
      long resultPosition = seekResult.position;

      switch (resultType) {
        // The searcher gave up, so the operation is dropped and the reader is sent to the probe
        // position.
        case -3:
          this.seekOperation = null;
          searcher.finish();
          return seekTo(input, position, seekPosition);
        case -2:
          // Move the lower bound up to the result.
          seekOperation.lowValue = timeUs;
          seekOperation.lowPosition = resultPosition;
          // The next probe is derived from the target and the narrowed range, within the stored
          // tolerance.
          seekOperation.probePosition = SeekOperation.nextProbe(
              seekOperation.seekTarget,
              timeUs,
              seekOperation.highValue,
              resultPosition,
              seekOperation.highPosition,
              seekOperation.tolerance);
          break;
        case -1:
          // Move the upper bound down to the result.
          seekOperation.highValue = timeUs;
          seekOperation.highPosition = resultPosition;
          seekOperation.probePosition = SeekOperation.nextProbe(
              seekOperation.seekTarget,
              seekOperation.lowValue,
              timeUs,
              seekOperation.lowPosition,
              resultPosition,
              seekOperation.tolerance);
          break;
        case 0:
          // After a short forward skip the reader sits at resultPosition, so seekTo below returns
          // 0. A position behind the reader or farther than 256 KiB ahead becomes a seek request
          // instead.
          long remaining = resultPosition - input.getPosition();
          if (remaining >= 0 && remaining <= 262144L) {
            input.skipFully((int) remaining);
          }
          this.seekOperation = null;
          searcher.finish();
          return seekTo(input, resultPosition, seekPosition);
        default:
          // Any other result code is rejected.
          throw new IllegalStateException("Invalid case");
      }
    }
  }

  /**
   * Repeating the same target keeps the current bounds. A first or changed target restarts from
   * the full range in seekParams, with the first probe taken from the data source's estimate.
   */
  public final void startSeek(long targetTimeUs) {
    if (seekOperation == null || seekOperation.targetTimeUs != targetTimeUs) {
      seekOperation = new SeekOperation(
          targetTimeUs,
          seekParams.dataSource.estimatePosition(targetTimeUs),
          seekParams.startPosition,
          seekParams.endPosition,
          seekParams.startTimeUs,
          seekParams.endTimeUs);
    }
  }
}
