/*
 * Notified with the new integer position when the EPG position changes.
 */
package com.alletec.player.epg.epg_mobile;

public abstract interface EpgPositionListener {
	public abstract void onPositionChanged(int position);

}
