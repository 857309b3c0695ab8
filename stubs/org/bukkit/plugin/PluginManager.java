// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: loads the plug-in, enables and disables it, and calls its event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Server server;
	private final Set<JavaPlugin> enabled = new HashSet<>();
	private final List<Object[]> handlers = new ArrayList<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(server, description);
		for (String name : description.getCommands()) {
			server.commands.put(name, new Command());
		}
		return plugin;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] {plugin, listener, method});
			}
		}
	}

	public void callEvent(Object event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[2];
			// Handlers run in registration order, without Bukkit's sorting by priority.
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					// A handler's exception escapes callEvent here, whereas Bukkit logs it and
					// goes on with the other handlers.
					method.invoke(handler[1], event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	public void enablePlugin(JavaPlugin plugin) {
		if (enabled.add(plugin)) {
			plugin.onEnable();
		}
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
			handlers.removeIf(handler -> handler[0] == plugin);
		}
	}
}
