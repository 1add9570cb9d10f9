// Stand-in for Forge's Configuration (stubs/): a plain text file a user edits, laid out as Forge's
// own: a quoted category name and { }, typed keys (S:name=value, I:, B:), lists as S:name < one entry
// a line >, comments with #. A value found in the file is returned; a missing one takes the default,
// which is kept and marks the file changed.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

	private static class Property {
		char type;
		String value;
		String[] list;
		String comment;
	}

	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
	private final Map<String, String> categoryComments = new HashMap<String, String>();
	private boolean changed;

	/**
	 * Forge's constructor loads the file at once, creating it if missing; this one only keeps the
	 * path, so callers must run load themselves.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists())
			return;
		try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Map<String, Property> category = null;
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				} else if (line.endsWith("{")) {
					category = category(line.substring(0, line.length() - 1).trim().replaceAll("^\"|\"$", ""));
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && line.endsWith("<")) {
					String name = line.substring(2, line.length() - 1).trim();
					Property property = new Property();
					property.type = line.charAt(0);
					List<String> entries = new ArrayList<String>();
					while ((line = reader.readLine()) != null && !line.trim().equals(">")) {
						entries.add(line.trim());
					}
					property.list = entries.toArray(new String[0]);
					category.put(name, property);
				} else if (category != null && line.indexOf('=') > 1) {
					Property property = new Property();
					property.type = line.charAt(0);
					property.value = line.substring(line.indexOf('=') + 1);
					category.put(line.substring(2, line.indexOf('=')), property);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter writer = new PrintWriter(file, "UTF-8")) {
			writer.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
				writer.println();
				comment(writer, "", categoryComments.get(category.getKey()));
				writer.println("\"" + category.getKey() + "\" {");
				for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
					Property property = entry.getValue();
					comment(writer, "    ", property.comment);
					if (property.list != null) {
						writer.println("    " + property.type + ":" + entry.getKey() + " <");
						for (String value : property.list) {
							writer.println("        " + value);
						}
						writer.println("     >");
					} else {
						writer.println("    " + property.type + ":" + entry.getKey() + "=" + property.value);
					}
					writer.println();
				}
				writer.println("}");
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		changed = false;
	}

	public boolean hasChanged() {
		return changed;
	}

	public void addCustomCategoryComment(String category, String comment) {
		category(category);
		categoryComments.put(category, comment);
	}

	public String getString(String name, String category, String defaultValue, String comment) {
		return get(name, category, 'S', defaultValue, null, comment).value;
	}

	/**
	 * validValues is dropped here. Forge records them on the property and in its comment, but it
	 * too returns the file's value unchecked.
	 */
	public String getString(String name, String category, String defaultValue, String comment, String[] validValues) {
		return getString(name, category, defaultValue, comment);
	}

	public String[] getStringList(String name, String category, String[] defaultValue, String comment) {
		return get(name, category, 'S', null, defaultValue, comment).list;
	}

	/** Clamped to min..max; a value that is not a number gives the default. */
	public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
		int value = defaultValue;
		try {
			value = Integer.parseInt(get(name, category, 'I', Integer.toString(defaultValue), null, comment).value.trim());
		} catch (NumberFormatException e) {
		}
		return Math.max(min, Math.min(max, value));
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(get(name, category, 'B', Boolean.toString(defaultValue), null, comment).value.trim());
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> category = categories.get(name);
		if (category == null) {
			category = new LinkedHashMap<String, Property>();
			categories.put(name, category);
		}
		return category;
	}

	private Property get(String name, String category, char type, String value, String[] list, String comment) {
		Property property = category(category).get(name);
		if (property == null) {
			property = new Property();
			property.type = type;
			property.value = value;
			property.list = list;
			category(category).put(name, property);
			changed = true;
		}
		// Forge appends the default, and for ints also the range, to the comment it stores; here
		// the comment is kept exactly as given.
		property.comment = comment;
		return property;
	}

	private static void comment(PrintWriter writer, String indent, String comment) {
		if (comment != null && !comment.isEmpty()) {
			for (String line : comment.split("\n")) {
				writer.println(indent + "# " + line);
			}
		}
	}

}
