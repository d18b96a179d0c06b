/*
 * Breaks a group of blocks in one action from a single origin: a tree's connected logs plus leaves
 * near them, a connected vein of one ore block, or the origin plus up to two blocks in line for
 * shovel-mineable blocks. Each public break method first returns false when world.method_8608() is
 * true or its ModConfig flag is off. It then collects positions by breadth-first search or fixed
 * offsets and walks them, skipping blocks that fail player.method_7305 and stopping once the tool
 * has one use left. breakBlockWithDrops removes each block and spawns its drops, and damageTool
 * plus method_7322 charge the player per block.
 */
package mta2.logic;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import mta2.config.ModConfig;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2397;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3965;

public class ChainBreakerLogic {
    
    /**
     * Caps how many logs the tree search accepts, not how many positions it reads; the loop stops
     * once validLogs holds 1000 entries.
     */
    private static final int MAX_BLOCKS_TO_CHECK = 1000;
    /**
     * Logs farther than this from the origin in x/z (Euclidean) are never followed, with no
     * vertical limit, so a trunk 4 blocks away is not pulled in.
     */
    private static final double STRICT_HORIZONTAL_RADIUS = 3.0;
    /**
     * Leaves count when they lie within this circle around any accepted log and within
     * LEAF_VERTICAL_RADIUS above or below it.
     */
    private static final double LEAF_HORIZONTAL_RADIUS = 3.0;
    private static final double LEAF_VERTICAL_RADIUS = 5.0;
    
    /**
     * All 26 cells of the 3x3x3 cube around a block except its centre (faces, edges and corners),
     * so diagonal branches and veins still connect.
     */
    private static final class_2338[] DIRECTIONS = new class_2338[] {
        new class_2338(1, 0, 0),
        new class_2338(-1, 0, 0),
        new class_2338(0, 0, 1),
        new class_2338(0, 0, -1),
        new class_2338(1, 0, 1),
        new class_2338(1, 0, -1),
        new class_2338(-1, 0, 1),
        new class_2338(-1, 0, -1),
        new class_2338(0, 1, 0),
        new class_2338(1, 1, 0),
        new class_2338(-1, 1, 0),
        new class_2338(0, 1, 1),
        new class_2338(0, 1, -1),
        new class_2338(1, 1, 1),
        new class_2338(1, 1, -1),
        new class_2338(-1, 1, 1),
        new class_2338(-1, 1, -1),
        new class_2338(0, -1, 0),
        new class_2338(1, -1, 0),
        new class_2338(-1, -1, 0),
        new class_2338(0, -1, 1),
        new class_2338(0, -1, -1),
        new class_2338(1, -1, 1),
        new class_2338(1, -1, -1),
        new class_2338(-1, -1, 1),
        new class_2338(-1, -1, -1)
    };
    
    /**
     * Returns true when at least one log or leaf was broken; if the origin block is not a log, the
     * search finds nothing and nothing is broken.
     */
    public static boolean breakTree(class_1937 world, class_2338 pos, class_1657 player, class_1799 tool) {
        if (world.method_8608()) return false;
        if (!ModConfig.isTreeEnabled) return false;
        
        // All horizontal-distance checks in the log search are measured from this value, not from
        // each log found.
        class_2338 originPos = pos.method_10062();
        
        Set<class_2338> validLogs = detectLogsStrict(world, originPos);
        
        if (validLogs.isEmpty()) {
            return false;
        }
        
        Set<class_2338> validLeaves = detectLeavesFromLogs(world, validLogs);
        
        // A HashSet has no set iteration order, so logs and leaves are broken mixed, and which
        // blocks remain when the tool runs low is not predictable.
        Set<class_2338> allBlocks = new HashSet<>();
        allBlocks.addAll(validLogs);
        allBlocks.addAll(validLeaves);
        
        int brokenCount = 0;
        
        for (class_2338 blockPos : allBlocks) {
            // Checked before each block so the loop never uses up the tool's last point of
            // durability.
            if (isToolAboutToBreak(tool)) {
                break;
            }
            class_2680 targetState = world.method_8320(blockPos);
            if (!player.method_7305(targetState)) {
                continue;
            }
            boolean isLogBlock = isLog(targetState);
            breakBlockWithDrops(world, blockPos, player, tool);
            // Only logs cost durability and the extra 0.005 exhaustion; leaves are broken for
            // free.
            if (isLogBlock) {
                damageTool(tool, player);
                player.method_7322(0.005F);  // 砍树额外消耗
            }
            brokenCount++;
        }
        
        return brokenCount > 0;
    }
    
    /**
     * Breadth-first search from the origin. Neighbours are marked visited when first seen, even
     * when out of range or not logs, so each position is read at most once. One log is added per
     * poll, so the result never exceeds MAX_BLOCKS_TO_CHECK.
     */
    private static Set<class_2338> detectLogsStrict(class_1937 world, class_2338 originPos) {
        Set<class_2338> validLogs = new HashSet<>();
        Queue<class_2338> toCheck = new LinkedList<>();
        Set<class_2338> visited = new HashSet<>();
        
        toCheck.add(originPos);
        visited.add(originPos);
        
        while (!toCheck.isEmpty() && validLogs.size() < MAX_BLOCKS_TO_CHECK) {
            class_2338 currentPos = toCheck.poll();
            class_2680 state = world.method_8320(currentPos);
            
            if (isLog(state)) {
                validLogs.add(currentPos);
                
                for (class_2338 direction : DIRECTIONS) {
                    class_2338 neighborPos = currentPos.method_10081(direction);
                    
                    if (visited.contains(neighborPos)) {
                        continue;
                    }
                    visited.add(neighborPos);
                    
                    // Example: an offset of (3, 0) from the origin gives 3.0 and is kept, while
                    // (3, 1) gives about 3.16 and is skipped.
                    double horizontalDistance = getHorizontalDistance(neighborPos, originPos);
                    if (horizontalDistance > STRICT_HORIZONTAL_RADIUS) {
                        continue;
                    }
                    
                    class_2680 neighborState = world.method_8320(neighborPos);
                    if (isLog(neighborState)) {
                        toCheck.add(neighborPos);
                    }
                }
            }
        }
        
        return validLogs;
    }
    
    /**
     * Scans a 7x11x7 box around every log and keeps leaf blocks inside the cylinder. Leaves need
     * not touch the logs, and overlapping boxes reread positions while the set removes duplicates.
     */
    private static Set<class_2338> detectLeavesFromLogs(class_1937 world, Set<class_2338> validLogs) {
        Set<class_2338> leaves = new HashSet<>();
        
        for (class_2338 logPos : validLogs) {
            int hRadius = (int) Math.ceil(LEAF_HORIZONTAL_RADIUS);
            int vRadius = (int) Math.ceil(LEAF_VERTICAL_RADIUS);
            
            for (int dx = -hRadius; dx <= hRadius; dx++) {
                for (int dy = -vRadius; dy <= vRadius; dy++) {
                    for (int dz = -hRadius; dz <= hRadius; dz++) {
                        class_2338 checkPos = logPos.method_10069(dx, dy, dz);
                        
                        // Example: dx=2, dz=2 gives about 2.83 and is kept, while dx=3, dz=1 gives
                        // about 3.16 and is dropped; vDist always passes because the loop bounds
                        // already limit |dy| to 5.
                        double hDist = Math.sqrt(dx * dx + dz * dz);
                        double vDist = Math.abs(dy);
                        
                        if (hDist <= LEAF_HORIZONTAL_RADIUS && vDist <= LEAF_VERTICAL_RADIUS) {
                            class_2680 state = world.method_8320(checkPos);
                            if (isLeaf(state.method_26204())) {
                                leaves.add(checkPos);
                            }
                        }
                    }
                }
            }
        }
        
        return leaves;
    }
    
    /**
     * The vein is matched by the origin's exact block, so other blocks that also pass isOre are
     * left alone. Every broken block costs one durability and 0.005 exhaustion.
     */
    public static boolean breakOreVein(class_1937 world, class_2338 pos, class_1657 player, class_1799 tool) {
        if (world.method_8608()) return false;
        if (!ModConfig.isOreEnabled) return false;
        class_2680 originState = world.method_8320(pos);
        
        if (!isOre(originState)) {
            return false;
        }
        
        class_2248 originBlock = originState.method_26204();
        
        Set<class_2338> oreBlocks = detectSameTypeOres(world, pos, originBlock);
        
        if (oreBlocks.isEmpty()) {
            return false;
        }
        
        int brokenCount = 0;
        int maxBlocks = 64;
        
        for (class_2338 blockPos : oreBlocks) {
            if (brokenCount >= maxBlocks || isToolAboutToBreak(tool)) {
                break;
            }
            class_2680 targetState = world.method_8320(blockPos);
            if (!player.method_7305(targetState)) {
                continue;
            }
            breakBlockWithDrops(world, blockPos, player, tool);
            damageTool(tool, player);
            player.method_7322(0.005F);  // 挖矿额外消耗
            brokenCount++;
        }
        
        return brokenCount > 0;
    }
    
    /**
     * Same breadth-first search as detectLogsStrict, but with no horizontal radius and a cap of
     * 64. It compares blocks by identity, so state properties are ignored.
     */
    private static Set<class_2338> detectSameTypeOres(class_1937 world, class_2338 originPos, class_2248 targetOre) {
        Set<class_2338> oreBlocks = new HashSet<>();
        Queue<class_2338> toCheck = new LinkedList<>();
        Set<class_2338> visited = new HashSet<>();
        int maxBlocks = 64;
        
        toCheck.add(originPos);
        visited.add(originPos);
        
        while (!toCheck.isEmpty() && oreBlocks.size() < maxBlocks) {
            class_2338 currentPos = toCheck.poll();
            class_2680 state = world.method_8320(currentPos);
            class_2248 block = state.method_26204();
            
            if (block == targetOre) {
                oreBlocks.add(currentPos);
                
                for (class_2338 direction : DIRECTIONS) {
                    class_2338 neighborPos = currentPos.method_10081(direction);
                    
                    if (visited.contains(neighborPos)) {
                        continue;
                    }
                    visited.add(neighborPos);
                    
                    class_2680 neighborState = world.method_8320(neighborPos);
                    if (neighborState.method_26204() == targetOre) {
                        toCheck.add(neighborPos);
                    }
                }
            }
        }
        
        return oreBlocks;
    }
    
    /**
     * Returns true only when more than one block was broken, so breaking the origin alone reports
     * false.
     */
    public static boolean breakShovelArea(class_1937 world, class_2338 originPos, class_1657 player, class_1799 tool) {
        if (world.method_8608()) return false;
        if (!ModConfig.isShovelEnabled) return false;
        class_2680 originState = world.method_8320(originPos);
        
        if (!isShovelMineable(originState)) {
            return false;
        }
        
        Set<class_2338> blocksToBreak = new HashSet<>();
        blocksToBreak.add(originPos);
        
        // A block hit from this ray replaces the method_5735 default with the struck side passed
        // through method_10153; a miss keeps the default.
        class_239 hit = player.method_5745(5.0, 0.0F, false);
        class_2350 digDirection = player.method_5735();
        if (hit.method_17783() == class_239.class_240.field_1332) {
            class_2350 side = ((class_3965) hit).method_17780();
            digDirection = side.method_10153();
        }
        
        // pos2 and pos3 are checked independently, so pos3 can be broken even when pos2 is not
        // shovel-mineable.
        class_2338 pos2 = originPos.method_10079(digDirection, 1);
        if (isShovelMineable(world.method_8320(pos2))) {
            blocksToBreak.add(pos2);
        }
        
        class_2338 pos3 = originPos.method_10079(digDirection, 2);
        if (isShovelMineable(world.method_8320(pos3))) {
            blocksToBreak.add(pos3);
        }
        
        int brokenCount = 0;
        
        for (class_2338 blockPos : blocksToBreak) {
            if (isToolAboutToBreak(tool)) {
                break;
            }
            class_2680 targetState = world.method_8320(blockPos);
            if (!player.method_7305(targetState)) {
                continue;
            }
            breakBlockWithDrops(world, blockPos, player, tool);
            damageTool(tool, player);
            player.method_7322(0.005F);  // 铲子额外消耗
            brokenCount++;
        }
        
        return brokenCount > 1;
    }
    
    /**
     * Ignores y; used only for the log search's radius check.
     */
    private static double getHorizontalDistance(class_2338 pos1, class_2338 pos2) {
        double dx = pos1.method_10263() - pos2.method_10263();
        double dz = pos1.method_10260() - pos2.method_10260();
        return Math.sqrt(dx * dx + dz * dz);
    }
    
    public static boolean isLog(class_2680 state) {
        return state.method_26164(class_3481.field_15475);
    }
    
    /**
     * Tested by class, unlike isLog, which tests a tag.
     */
    private static boolean isLeaf(class_2248 block) {
        return block instanceof class_2397;
    }
    
    /**
     * Eight fixed tag checks come first; otherwise any tag of the state whose path matches the
     * substring rules below makes it an ore.
     */
    public static boolean isOre(class_2680 state) {
        // 检查各种原版矿石标签
        if (state.method_26164(class_3481.field_29193) ||
            state.method_26164(class_3481.field_28988) ||
            state.method_26164(class_3481.field_23062) ||
            state.method_26164(class_3481.field_28989) ||
            state.method_26164(class_3481.field_28990) ||
            state.method_26164(class_3481.field_28991) ||
            state.method_26164(class_3481.field_29194) ||
            state.method_26164(class_3481.field_29195)) {
            return true;
        }
        
        // 如果原版标签没有匹配，回退到按标签路径检测
        return state.method_40144()
            .anyMatch(tagKey -> {
                // Example: "x_ores" matches via the first rule even if it contains "stone",
                // "copper_ore" matches, "stone_ore_x" does not, and any path with "ore" inside
                // another word, such as "core_x", also matches.
                String path = tagKey.comp_327().method_12832().toLowerCase();
                
                if (path.contains("ores")) {
                    return true;
                }
                if (path.contains("ore")) {
                    return !path.contains("stone") && !path.contains("deepslate");
                }
                return false;
            });
    }
    
    public static boolean isShovelMineable(class_2680 state) {
        return state.method_26164(class_3481.field_33716);
    }
    
    /**
     * Items that method_7963 rejects never stop a loop. Example: 250 minus 249 gives 1, so the
     * caller stops before that last point is used.
     */
    private static boolean isToolAboutToBreak(class_1799 tool) {
        if (!tool.method_7963()) {
            return false;
        }
        return tool.method_7936() - tool.method_7919() <= 1;
    }
    
    /**
     * One point per call, charged to the given tool and slot; non-damageable items are left
     * untouched.
     */
    private static void damageTool(class_1799 tool, class_1657 player) {
        if (tool.method_7963()) {
            tool.method_7970(1, player, class_1304.field_6173);
        }
    }
    
    /**
     * The state and block entity are read before method_8650 so the drops and the final world
     * event use the block that was there.
     */
    private static void breakBlockWithDrops(class_1937 world, class_2338 pos, class_1657 player, class_1799 tool) {
        if (world.method_8608()) return;
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        
        class_1799 dropTool = tool;
        // 用斧头破坏树叶时按空手计算掉落
        if (state.method_26204() instanceof class_2397 && tool.method_7909() instanceof class_1743) {
            dropTool = class_1799.field_8037;
        }
        
        // Drops use dropTool, while the callers still charge durability to the real tool.
        class_2248.method_9511(state, world, pos, blockEntity, player, dropTool);
        world.method_8650(pos, false);
        world.method_20290(2001, pos, class_2248.method_9507(state));
    }
}
