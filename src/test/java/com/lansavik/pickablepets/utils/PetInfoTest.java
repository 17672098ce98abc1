/*
 * Unit tests for PetInfo run against the Minecraft stubs. JUnit builds a new instance for each
 * test, so each test starts from its own level, a wolf owned by a wolf named Alice, and a
 * one-entry attribute list. The tests cover wrapping a live entity, deriving the owner and name,
 * tracking death on the render copy, and the save and load round trip.
 */
package com.lansavik.pickablepets.utils;

import static org.junit.Assert.*;

import java.util.UUID;

import net.minecraft.class_1493;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;

import org.junit.Test;

public class PetInfoTest {
    private final class_1937 level = new class_1937();
    private final class_1493 wolf = PetInfoExample.tamedWolf(this.level, "Alice");
    private final class_2499 attributes = new class_2499();

    {
        // Because the list has one entry, an attribute assertion fails if PetInfo hands back an
        // empty list.
        this.attributes.add(new class_2487());
    }

    private PetInfo load(class_2487 tag, class_1937 level) {
        PetInfo petInfo = new PetInfo();
        petInfo.load(UUID.randomUUID(), tag, level);
        return petInfo;
    }

    @Test
    public void wrapTakesOwnerKeepsAttributesAndBuildsRenderCopy() {
        this.wolf.method_5665(class_2561.method_43470("Rex"));
        PetInfo petInfo = new PetInfo(this.wolf);
        // The attributes are set only after wrapping, so this test expects getAttributes to read
        // the entity's container when called.
        this.wolf.method_6127().method_26850(this.attributes);
        assertEquals("Alice", petInfo.getOwner());
        assertEquals(this.attributes, petInfo.getAttributes());
        assertSame(this.wolf.method_5864(), petInfo.getRender().method_5864());
        assertSame(this.level, petInfo.getRender().method_37908());
        assertEquals(this.wolf.method_5667(), petInfo.getRender().method_5667());
        assertEquals("Rex", petInfo.getRender().method_5476().getString());
    }

    @Test
    public void knownOwnerIsKeptAndEmptyOneIsLookedUp() {
        assertEquals("Bob", new PetInfo(this.wolf, "Bob").getOwner());
        // A non-empty owner name wins; an empty one falls back to the owner entity's name.
        assertEquals("Alice", new PetInfo(this.wolf, "").getOwner());
    }

    @Test
    public void blankNameFallsBackToTypeName() {
        PetInfo petInfo = new PetInfo(this.wolf);
        petInfo.setName("Rex");
        assertEquals("Rex", petInfo.getName().getString());
        // Whitespace counts as blank, so the name falls back to the entity's own name, which in
        // the stub is the type id.
        petInfo.setName(" ");
        assertEquals("minecraft:wolf", petInfo.getName().getString());
    }

    @Test
    public void renderFollowsDeathAndRevival() {
        PetInfo petInfo = new PetInfo(this.wolf);
        assertEquals(0, petInfo.getRender().field_6213);
        petInfo.markDead();
        assertFalse(petInfo.isAlive());
        assertEquals(20, petInfo.getRender().field_6213);
        petInfo.revive();
        assertEquals(0, petInfo.getRender().field_6213);
    }

    @Test
    public void saveWritesEntityDataAndPetKeys() {
        PetInfo petInfo = new PetInfo(this.wolf);
        petInfo.setUpdated();
        class_2487 tag = new class_2487();
        assertSame(tag, petInfo.save(tag));
        // The expected text follows the stub compound's map printing and insertion order. Booleans
        // appear as bytes: pp_item=0, pp_alive=1 and pp_updated=1 after setUpdated. pp_attr is []
        // because the container was never filled. A PetInfo without an entity writes nothing.
        assertEquals("{UUID=" + this.wolf.method_5667() + ", pp_type=minecraft:wolf, pp_item=0, pp_alive=1, pp_owner=Alice, "
            + "pp_attr=[], pp_updated=1}", tag.toString());
        assertEquals("{}", new PetInfo().save(new class_2487()).toString());
    }

    @Test
    public void loadRecreatesThePetUnderTheGivenUuid() {
        PetInfo petInfo = new PetInfo(this.wolf);
        petInfo.setName("Rex");
        petInfo.setInItem(true);
        petInfo.setUpdated();
        petInfo.markDead();
        this.wolf.method_6127().method_26850(this.attributes);
        class_2487 tag = petInfo.save(new class_2487());
        // a stack saved before 1.20.5
        class_2487 stack = new class_2487();
        // Storing Count as a byte in a nested list checks that load rewrites old stacks anywhere
        // in the tag.
        stack.method_10567("Count", (byte) 3);
        class_2499 items = new class_2499();
        items.add(stack);
        tag.method_10566("Items", items);
        UUID uuid = UUID.randomUUID();
        PetInfo loaded = new PetInfo();
        loaded.load(uuid, tag, this.level);
        assertEquals(uuid, loaded.getRender().method_5667());
        assertEquals(20, loaded.getRender().field_6213);
        assertEquals("Rex", loaded.getName().getString());
        // The stack is the same object held inside tag, so the in-place conversion shows here:
        // byte 3 becomes int count 3.
        assertEquals(3, stack.method_10550("count"));
        assertFalse(stack.method_10545("Count"));
        assertTrue(loaded.isInItem());
        assertTrue(loaded.isUpdated());
        assertEquals("Alice", loaded.getOwner());
        assertEquals(this.attributes, loaded.getAttributes());
    }

    @Test
    public void loadReturnsEarlyWithoutACreatableType() {
        class_2487 tag = new PetInfo(this.wolf).save(new class_2487());
        // Each case expects no entity: a null level, an unregistered id, and a missing pp_type.
        assertNull(this.load(tag, null).getPetEntity());
        tag.method_10582("pp_type", "minecraft:unknown");
        assertNull(this.load(tag, this.level).getPetEntity());
        tag.method_10551("pp_type");
        assertNull(this.load(tag, this.level).getPetEntity());
    }

    @Test
    public void loadWithoutOwnerOrAttributesLooksOwnerUpAndHoldsNoContainer() {
        class_2487 tag = new PetInfo(this.wolf).save(new class_2487());
        tag.method_10551("pp_owner");
        tag.method_10551("pp_attr");
        PetInfo loaded = this.load(tag, this.level);
        ((class_1493) loaded.getPetEntity()).setOwner(this.wolf.method_35057());
        assertEquals("Alice", loaded.getOwner());
        assertTrue(loaded.getAttributes().isEmpty());
        assertFalse(loaded.save(new class_2487()).method_10545("pp_attr"));
    }

    @Test
    public void updateFollowsTheNewEntityAndAttributes() {
        PetInfo petInfo = new PetInfo(this.wolf);
        class_1493 other = PetInfoExample.tamedWolf(this.level, "Bob");
        other.method_6127().method_26850(this.attributes);
        petInfo.updateEntity(other);
        petInfo.updateAttributes(other);
        assertSame(other, petInfo.getPetEntity());
        assertEquals(this.attributes, petInfo.getAttributes());
    }
}
