// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: a command of a plug-in, run by the executor set on it.
package org.bukkit.command;

public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Throws without an executor; Bukkit falls back to the owning plug-in.
		return executor.onCommand(sender, this, label, args);
	}
}
