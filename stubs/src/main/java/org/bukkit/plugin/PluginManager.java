// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found; Bukkit also finds non-public handlers.
		for(Method m : listener.getClass().getMethods()) {
			if(m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
		}
	}
	// Hands the event to each handler whose parameter takes its type.
	public void callEvent(Object event) throws Exception {
		for(Map.Entry<Method, Listener> h : handlers.entrySet()) {
			if(h.getKey().getParameterTypes()[0].isInstance(event)) h.getKey().invoke(h.getValue(), event);
		}
	}
	/**
	 * Reads plugin.yml from the class path and creates its main class in a class loader of its own,
	 * as a server does, so that each load starts with fresh static fields.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws Exception {
		URL yml = PluginManager.class.getClassLoader().getResource("plugin.yml");
		Map<String, Object> desc;
		try(InputStream in = yml.openStream()) {
			desc = new Yaml().load(in);
		}
		String root = yml.toString();
		ClassLoader loader = new URLClassLoader(new URL[] {new URL(root.substring(0, root.length() - "plugin.yml".length()))}, PluginManager.class.getClassLoader()) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized(getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					try {
						if(c == null) c = findClass(name);
					}catch(ClassNotFoundException e) {
						c = super.loadClass(name, resolve);
					}
					return c;
				}
			}
		};
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) desc.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) desc.get("commands");
		for(Map.Entry<String, Map<String, Object>> c : commands.entrySet()) {
			plugin.commands.put(c.getKey(), new PluginCommand(c.getKey(), (String) c.getValue().get("usage")));
		}
		return plugin;
	}
}
