// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * Unregistered, unlike Minecraft's Blocks.
     */
    public static final Block LEAF_LITTER = new Block("leaf_litter");
    public static final Block WILDFLOWERS = new Block("wildflowers");
}
