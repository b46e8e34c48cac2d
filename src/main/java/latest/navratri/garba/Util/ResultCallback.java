/*
 * Lets a caller react after openSong's favourite button saves the change.
 */
package latest.navratri.garba.Util;

/**
 * Told whether the song that openSong showed left the favourites (true) or joined them (false).
 */
public interface ResultCallback {
    void onResult(boolean removed);
}
