// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getVersion() {
		return yaml.get("version").toString();
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	public List<String> getAuthors() {
		// Reads only author; Bukkit also reads authors.
		return List.of((String) yaml.get("author"));
	}

	public Set<String> getCommands() {
		return ((Map<String, ?>) yaml.get("commands")).keySet();
	}
}
