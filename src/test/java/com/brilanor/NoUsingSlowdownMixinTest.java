/*
 * Checks the mixin through Example's Player. use sets the item in use, runs one tick and returns
 * the same player, so a test can tick one state more than once.
 */
package com.brilanor;

import static org.junit.Assert.*;

import com.brilanor.Example.*;
import net.minecraft.class_1799;
import org.junit.Test;

public class NoUsingSlowdownMixinTest {
    static Player use(Player player, Object item) throws Exception {
        player.activeItem = new class_1799(item);
        player.tick();
        return player;
    }

    @Test
    public void sprintStartsOnlyWithSprintItem() throws Exception {
        assertFalse(use(new Player(), new Object()).sprinting);
        assertTrue(use(new Player(), new Sword()).sprinting);
    }

    @Test
    public void sprintItemHasNoSlowdown() throws Exception {
        assertEquals(1.0, use(new Player(), new Sword()).speed, 0);
        assertEquals(0.2, use(new Player(), new Object()).speed, 0);
    }

    @Test
    public void sprintItemKeepsSprintingUntilGliding() throws Exception {
        Player player = new Player();
        // The player starts out sprinting, so the tick takes the stop-sprinting path. The test
        // then expects gliding to end the sprint despite the Sword.
        player.sprinting = true;
        assertTrue(use(player, new Sword()).sprinting);
        player.gliding = true;
        assertFalse(use(player, new Sword()).sprinting);
    }
}
