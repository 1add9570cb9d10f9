// Stand-in for Minecraft 1.11.2's block registry (stubs/): values by key, in the order registered;
// an unknown key gives the default key's value.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespacedDefaultedByKey<K, V> {

	private final Map<K, V> values = new HashMap<K, V>();
	private final List<V> ids = new ArrayList<V>();
	private final K defaultKey;

	public RegistryNamespacedDefaultedByKey(K defaultKey) {
		this.defaultKey = defaultKey;
	}

	public void register(K key, V value) {
		values.put(key, value);
		ids.add(value);
	}

	public boolean func_148741_d(K key) {
		return values.containsKey(key);
	}

	public V func_82594_a(K key) {
		return values.containsKey(key) ? values.get(key) : values.get(defaultKey);
	}

	public int getId(V value) {
		return ids.indexOf(value);
	}

}
