/*
 * Keeps each player's boots choice as one row of the customboots table, found by UUID string,
 * through the connection that MySQL holds, which must already be connected. update first reads the
 * row through getBoots to choose UPDATE or INSERT, and SQL errors are printed and swallowed.
 */
package tk.miteza.mysql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import org.bukkit.entity.Player;

public class MySQLBoots {
	
	public static void update(UUID uuid, String name, String boots) {
		try {
			PreparedStatement ps;
			if(isBootsExists(uuid)) {
				ps = MySQL.getConnection().prepareStatement("UPDATE customboots SET name = ?, boots = ? WHERE UUID = ?");
			}else {
				ps = MySQL.getConnection().prepareStatement("INSERT INTO customboots(name, boots, UUID) VALUES (?, ?, ?)");
			}
			// Both statements take name, boots and UUID in that order, so one set of bindings
			// serves either.
			ps.setString(1, name);
			ps.setString(2, boots);
			ps.setString(3, uuid.toString());
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public static void removeBoots(UUID uuid, Player p) {
		try {
			PreparedStatement ps = MySQL.getConnection().prepareStatement("DELETE FROM customboots WHERE UUID = ?");
			ps.setString(1, uuid.toString());
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public static boolean isBootsExists(UUID uuid) {
		// A row whose boots is NULL, or a query that failed, counts as no row, so update then
		// inserts.
		return getBoots(uuid) != null;
	}
	public static String getBoots(UUID uuid) {
		try {
			PreparedStatement ps = MySQL.getConnection().prepareStatement("SELECT boots FROM customboots WHERE UUID = ?");
			ps.setString(1, uuid.toString());
			ResultSet rs = ps.executeQuery();
			if(rs.next()) {
				return rs.getString("boots");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
}
