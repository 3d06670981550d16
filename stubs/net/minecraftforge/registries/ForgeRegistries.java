// Stand-in for Forge's class.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
    public static final ForgeRegistries ENCHANTMENTS = new ForgeRegistries();

    private final Map<ResourceLocation, Enchantment> values = new HashMap<>();
    private final Map<Enchantment, ResourceLocation> keys = new HashMap<>();

    /**
     * No freeze or duplicate checks here; Forge rejects both.
     */
    public void register(ResourceLocation id, Enchantment value) {
        values.put(id, value);
        keys.put(value, id);
    }

    public Enchantment getValue(ResourceLocation id) {
        return values.get(id);
    }

    public ResourceLocation getKey(Enchantment value) {
        return keys.get(value);
    }
}
