// Stand-in for the Bukkit API's ChatColor: only the colours the parts use.
package org.bukkit;

public enum ChatColor {
	RED('c'), GRAY('7'), AQUA('b'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
