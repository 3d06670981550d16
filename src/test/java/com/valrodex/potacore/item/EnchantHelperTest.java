/*
 * Tests EnchantHelper removing enchantment entries from a stack's tag, by enchantment or by id;
 * the static block's registry lets the helper map between the two forms.
 */
package com.valrodex.potacore.item;

import static com.valrodex.potacore.item.EnchantHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class EnchantHelperTest {
    static final Enchantment SHARPNESS = new Enchantment(), MENDING = new Enchantment();

    static {
        // Registration must happen before any test runs, or neither the object form nor the id
        // form of an enchantment could be resolved.
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", "sharpness"), SHARPNESS);
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", "mending"), MENDING);
    }

    /**
     * The built list replaces whatever the stack's tag held under key, and a count of 0 gives a
     * stack that reports itself empty.
     */
    static ItemStack stack(Item item, int count, String key, String... ids) {
        var list = new ListTag();
        for (var id : ids) {
            var entry = new CompoundTag();
            entry.m_128365_("id", id);
            list.add(entry);
        }
        var stack = new ItemStack(item, count);
        stack.m_41784_().m_128365_(key, list);
        return stack;
    }

    @Test
    void removesEveryEntryOfTheEnchantmentFromTheBooksStoredEnchantments() {
        // Both the namespaced and the bare form of sharpness count as matches, while a string that
        // is not a valid id is kept.
        var book = stack(Items.f_42690_, 1, "StoredEnchantments", "minecraft:sharpness", "mending", "Not An Id", "sharpness");
        assertTrue(removeEnchantment(book, SHARPNESS));
        var left = book.m_41784_().m_128437_("StoredEnchantments", 10).stream().map(entry -> entry.m_128461_("id"));
        assertEquals(List.of("mending", "Not An Id"), left.toList());
    }

    @Test
    void removesByIdAndAnEmptiedTagLeavesTheStack() {
        var stack = stack(new Item(), 1, "Enchantments", "mending");
        assertTrue(removeEnchantment(stack, new ResourceLocation("minecraft", "mending")));
        // Removing the last entry must drop the whole tag, not leave an empty one behind.
        assertFalse(stack.m_41782_());
    }

    @Test
    void countsEachRemovedEnchantmentOnce() {
        var stack = stack(new Item(), 1, "Enchantments", "sharpness", "sharpness");
        // Two matching entries and a repeated argument still count as one removed enchantment;
        // mending, which is absent, adds nothing.
        assertEquals(1, removeEnchantments(stack, List.of(SHARPNESS, SHARPNESS, MENDING)));
    }

    @Test
    void returnsFalseAndLeavesTheStackUnchanged() {
        var empty = stack(new Item(), 0, "Enchantments", "sharpness");
        var stack = stack(new Item(), 1, "Enchantments", "sharpness");
        var untagged = new ItemStack(new Item(), 1);
        assertFalse(removeEnchantment(empty, SHARPNESS));
        assertFalse(removeEnchantment(untagged, SHARPNESS));
        assertFalse(removeEnchantment(stack, new Enchantment()));
        assertFalse(removeEnchantment(stack, new ResourceLocation("minecraft", "unknown")));
        assertFalse(removeEnchantment(stack, MENDING));
        // Querying the untagged stack must not create a tag on it.
        assertFalse(untagged.m_41782_());
    }
}
