/*
 * Holds the colored, bracketed prefix that sendConsoleMessage puts before a console line of each
 * severity.
 */
package tk.miteza.customboots;

public enum ConsoleMessageType {

	SUCCESS("§a[CustomBoots] SUCCESS: "), INFO("§e[CustomBoots] INFO: "), ERROR("§4[CustomBoots] ERROR: ");
	
	String type;
	private ConsoleMessageType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}

}
