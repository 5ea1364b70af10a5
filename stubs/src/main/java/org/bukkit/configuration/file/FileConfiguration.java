// Stand-in for the Bukkit API's FileConfiguration: a config.yml read over the defaults bundled in
// the plug-in's jar, for the members the parts call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	public class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	private final Options options = new Options();
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	public FileConfiguration(File file, URL bundled) {
		try {
			if (file.isFile()) {
				load(file.toURI().toURL(), values);
			}
			if (bundled != null) {
				load(bundled, defaults);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void load(URL url, Map<String, Object> into) throws IOException {
		try (InputStream in = url.openStream()) {
			Map<String, Object> read = new Yaml().load(in);
			if (read != null) {
				into.putAll(read);
			}
		}
	}

	public Options options() {
		return options;
	}

	public String getString(String path) {
		// Keys are looked up whole and one level deep, unlike Bukkit, where a dot in the path
		// steps into nested sections.
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public void save(File file) {
		Map<String, Object> saved = new LinkedHashMap<>();
		if (options.copyDefaults) {
			saved.putAll(defaults);
		}
		saved.putAll(values);
		DumperOptions block = new DumperOptions();
		block.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// The parent folder is not created here, unlike Bukkit's save, which creates it first.
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(block).dump(saved, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
