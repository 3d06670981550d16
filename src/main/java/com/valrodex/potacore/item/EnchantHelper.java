/*
 * Removes given enchantments from an item stack's NBT. The bulk and ResourceLocation entry points
 * both feed the Enchantment overload, which resolves the registry key, rebuilds the enchantment
 * list without matching entries, and writes it back, dropping the list or the whole tag once they
 * are empty.
 */
package com.valrodex.potacore.item;

import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class EnchantHelper {
    /**
     * Counts only calls that removed something, so a duplicate or absent enchantment adds nothing:
     * removing [sharpness, sharpness] from a sharpness sword returns 1.
     */
    public static int removeEnchantments(ItemStack stack, @NotNull Iterable<Enchantment> enchantments) {
        int count = 0;
        for (Enchantment enchantment : enchantments) {
            if (removeEnchantment(stack, enchantment))
                ++count;
        }
        return count;
    }

    public static boolean removeEnchantment(ItemStack stack, ResourceLocation enchantment) {
        return removeEnchantment(stack, ForgeRegistries.ENCHANTMENTS.getValue(enchantment));
    }

    public static boolean removeEnchantment(@NotNull ItemStack stack, Enchantment enchantment) {
        if (stack.m_41619_() || enchantment == null || !stack.m_41782_())
            return false;

        var targetId = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);

        if (targetId == null)
            return false;

        var tagId = "Enchantments";

        // This one item keeps its list under another key, so the same removal works on both.
        if (stack.m_41720_().equals(Items.f_42690_))
            tagId = "StoredEnchantments";

        var nbt = stack.m_41784_();
        // 10 is the NBT type id of compound tags
        var enchantmentList = nbt.m_128437_(tagId, 10);
        var newList = new ListTag();
        boolean modified = false;

        // Copies each entry except the target, so duplicates of the target all go: [A, B, A] minus
        // A leaves [B].
        for (int i = 0; i < enchantmentList.size(); i++) {
            var enchantmentTag = enchantmentList.m_128728_(i);
            var id = ResourceLocation.m_135820_(enchantmentTag.m_128461_("id"));

            if (id != null && id.equals(targetId))
                modified = true;
            else
                newList.add(enchantmentTag);
        }

        if (modified) {
            if (newList.isEmpty())
                nbt.m_128473_(tagId);
            else
                nbt.m_128365_(tagId, newList);

            // Drops the tag itself if removing the list left it with nothing else.
            if (nbt.m_128456_())
                stack.m_41751_(null);
        }

        return modified;
    }
}
