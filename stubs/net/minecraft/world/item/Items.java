// Stand-in for the game's class.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42690_ = new Item();
}
