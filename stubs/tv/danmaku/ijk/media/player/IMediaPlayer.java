// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player), which the registry does not
// serve: the members the app reads.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    long getDuration();

    long getCurrentPosition();
}
