// Stand-in for the game's class.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public ListTag m_128437_(String key, int type) {
        // Unlike the game, any type but 10 returns empty.
        return type == 10 && get(key) instanceof ListTag list ? list : new ListTag();
    }

    public String m_128461_(String key) {
        return get(key) instanceof String text ? text : "";
    }

    public void m_128365_(String key, Object tag) {
        put(key, tag);
    }

    public void m_128473_(String key) {
        remove(key);
    }

    public boolean m_128456_() {
        return isEmpty();
    }
}
