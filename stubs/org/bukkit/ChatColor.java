// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: the colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Keeps the code letter's case, unlike Bukkit, which lowercases it.
		return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "([0-9A-FK-ORa-fk-or])", "\u00a7$1");
	}
}
