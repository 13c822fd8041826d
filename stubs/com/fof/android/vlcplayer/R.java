// Stand-in for the VLC player library's resource table (com.fof.android.vlcplayer.R), which the
// registry does not serve: its track-choice rows are the platform's own list rows.
package com.fof.android.vlcplayer;

public final class R {
    public static final class layout {
        public static final int simple_list_item_single_choice_vlc = android.R.layout.simple_list_item_single_choice;
        public static final int simple_list_item_multiple_choice_vlc = android.R.layout.simple_list_item_multiple_choice;
    }
}
