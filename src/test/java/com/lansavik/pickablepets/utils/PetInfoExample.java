/*
 * Runs PetInfo end to end outside the game. It builds a tamed wolf whose owner is named by the
 * second argument, wraps it, names it with the first argument and marks it dead, then saves it to
 * a compound and loads that compound into a new PetInfo, printing the state after each step.
 */
package com.lansavik.pickablepets.utils;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3730;

/**
 * Plays the host's part. Arguments: pet name, owner name.
 */
public class PetInfoExample {
    /**
     * Needs two arguments; with fewer, reading args[1] throws ArrayIndexOutOfBoundsException
     * before anything prints.
     */
    public static void main(String[] args) {
        class_1937 level = new class_1937();
        PetInfo petInfo = new PetInfo(tamedWolf(level, args[1]));
        petInfo.setName(args[0]);
        System.out.println(petInfo.getName().getString() + " of " + petInfo.getOwner() + ", deathTime " + petInfo.getRender().field_6213);
        // PetInfoTest expects the render copy's field_6213 to go from 0 to 20 here.
        petInfo.markDead();
        System.out.println("dead, deathTime " + petInfo.getRender().field_6213);
        class_2487 tag = petInfo.save(new class_2487());
        System.out.println("saved " + tag);
        PetInfo loaded = new PetInfo();
        // Load is given a fresh random UUID rather than the saved one, so the printed uuid need
        // not match the original wolf's.
        loaded.load(UUID.randomUUID(), tag, level);
        System.out.println("loaded " + loaded.getName().getString() + " of " + loaded.getOwner() + ", alive " + loaded.isAlive()
            + ", uuid " + loaded.getPetEntity().method_5667());
    }

    /**
     * The owner is itself a wolf created from the same type; method_5883 returns null for a null
     * level, so the owner's method_5665 call would then throw NullPointerException.
     */
    static class_1493 tamedWolf(class_1937 level, String ownerName) {
        class_1299<?> type = class_1299.method_5898("minecraft:wolf").get();
        class_1493 owner = (class_1493) type.method_5883(level, class_3730.field_16465);
        owner.method_5665(class_2561.method_43470(ownerName));
        class_1493 wolf = (class_1493) type.method_5883(level, class_3730.field_16465);
        wolf.setOwner(owner);
        return wolf;
    }
}
