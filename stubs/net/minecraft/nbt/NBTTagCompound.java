// Stand-in for the host's class.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private Map<String, Object> values = new HashMap<String, Object>();

	/**
	 * A key of another type throws ClassCastException here; the game's readers don't.
	 */
	private Object get(String key, Object missing) {
		return values.containsKey(key) ? values.get(key) : missing;
	}

	public int[] func_74759_k(String key) { return (int[])get(key, new int[0]); }
	public void func_74783_a(String key, int[] value) { values.put(key, value); }
	public boolean func_74767_n(String key) { return (Boolean)get(key, false); }
	public void func_74757_a(String key, boolean value) { values.put(key, value); }
	public int func_74762_e(String key) { return (Integer)get(key, 0); }
	public void func_74768_a(String key, int value) { values.put(key, value); }
	public String func_74779_i(String key) { return (String)get(key, ""); }
	public void func_74778_a(String key, String value) { values.put(key, value); }
}
