package elderen;

import elderen.util.StructureAnimator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages all active structure animations on the client side.
 * This is a client-only manager ticked from CursedNetherKeepClient.
 *
 * Handles:
 * - Starting animations
 * - Updating all active animations each tick
 * - Cleanup when animations complete
 */
@Environment(EnvType.CLIENT)
public class StructureAnimationManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("StructureAnimationManager");

    // List of all active animations
    private static final List<StructureAnimator> activeAnimations = new ArrayList<>();

    /**
     * Starts a new animation for a structure at the given position.
     *
     * @param origin Building position
     * @param structureName Name of the structure
     * @param facing Direction the structure is facing
     * @param placedBlockPositions List of block positions that were placed
     */
    public static void startAnimation(class_2338 origin, String structureName,
                                     class_2350 facing,
                                     List<class_2338> placedBlockPositions) {
        LOGGER.info("Starting animation for '{}' at {} with {} blocks",
            structureName, origin, placedBlockPositions.size());

        StructureAnimator animator = new StructureAnimator(
            origin,
            structureName,
            facing,
            placedBlockPositions
        );

        // The animator is started before it is added, so the first tick() sees an animation that
        // is already running.
        animator.start();
        registerAnimation(animator);
    }

    /**
     * Registers a new animation to be updated each tick.
     */
    public static void registerAnimation(StructureAnimator animator) {
        activeAnimations.add(animator);
        LOGGER.info("Registered new animation. Active animations: {}", activeAnimations.size());
    }

    /**
     * Updates all active animations each tick.
     * Called from CursedNetherKeepClient at the end of each client tick.
     */
    public static void tick() {
        if (activeAnimations.isEmpty()) {
            return;
        }

        // Update all animations and remove completed ones
        Iterator<StructureAnimator> iterator = activeAnimations.iterator();
        // Removing through the iterator lets finished animators leave the list in the middle of
        // the loop without throwing ConcurrentModificationException.
        while (iterator.hasNext()) {
            StructureAnimator animator = iterator.next();

            // Tick the animator and check if it's complete
            boolean isComplete = animator.tick();

            if (isComplete) {
                // Animation finished - cleanup
                animator.cleanup();
                iterator.remove();

                LOGGER.info("Animation completed and removed. Remaining animations: {}", activeAnimations.size());
            }
        }
    }

    /**
     * Forces stop and cleanup of all active animations.
     */
    public static void cleanupAll() {
        LOGGER.info("Cleaning up all {} active animations", activeAnimations.size());

        // Each animator is cleaned up before the list is cleared, so none is dropped without its
        // cleanup running.
        for (StructureAnimator animator : activeAnimations) {
            animator.cleanup();
        }

        activeAnimations.clear();
    }

    /**
     * Gets the number of currently active animations.
     */
    public static int getActiveAnimationCount() {
        return activeAnimations.size();
    }
}
