/*
 * Keeps one static JDBC connection to MySQL, built from the mysql.* entries in the config of the
 * plug-in given to the constructor, which must run before connect. connect does nothing while a
 * connection is open.
 */
package tk.miteza.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import tk.miteza.customboots.ConsoleMessageType;
import tk.miteza.customboots.main;

public class MySQL {
	
	private static main plugin;
	private static Connection con;
	public MySQL(main main) {
		plugin = main;
	}
	
	public static void connect() {
		if(con == null) {
			String url = "jdbc:mysql://"+plugin.getConfig().getString("mysql.host")+":"+plugin.getConfig().getString("mysql.port")+"/"+plugin.getConfig().getString("mysql.database");
			try {
				// If this throws, con stays null and getConnection returns null until a later
				// connect succeeds.
				con = DriverManager.getConnection(url, plugin.getConfig().getString("mysql.username"), plugin.getConfig().getString("mysql.password"));
				plugin.sendConsoleMessage(ConsoleMessageType.SUCCESS,"MySQL connected");
			} catch (SQLException e) {
				plugin.sendConsoleMessage(ConsoleMessageType.ERROR,"Can't connect to MySQL: "+e.getMessage());
			}
		}
	}
	public static void disconnect() {
		if(con != null) {
			try {
				con.close();
				plugin.sendConsoleMessage(ConsoleMessageType.SUCCESS,"MySQL disconnected");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Reset even when close threw, so a later connect opens a new connection.
			con = null;
		}
	}
	public static Connection getConnection() {
		return con;
	}
}
