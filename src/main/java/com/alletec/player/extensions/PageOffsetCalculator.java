/*
 * Maps a 1-based page number to a start offset of 300 per page, e.g. page 3 gives 600.
 */
package com.alletec.player.extensions;

public final class PageOffsetCalculator {
    public static final int offsetForPage(int page) {
        return (page - 1) * 300;
    }
}
