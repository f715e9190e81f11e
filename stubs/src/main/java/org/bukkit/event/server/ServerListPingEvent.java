// Stand-in for Bukkit 1.8's ServerListPingEvent, not Bukkit's code: a server-list ping, whose MOTD
// listeners may change.
package org.bukkit.event.server;

public class ServerListPingEvent {

	private String motd;

	public ServerListPingEvent(String motd) {
		this.motd = motd;
	}

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}
}
