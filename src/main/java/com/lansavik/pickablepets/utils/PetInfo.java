/*
 * Wraps one pet entity together with flags for whether it sits in an item, whether it is alive, an
 * owner name, an attribute map and an updated mark, and saves them to and loads them from a tag.
 * Both value constructors take the entity's attribute map and build two display copies, and load
 * does the same from a tag, so the copies always follow the entity they were built from. getRender
 * picks one copy by the alive flag. The no-argument constructor leaves every field unset until
 * load fills it.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.mixins.WalkAnimationStateAccessor;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_10209;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_3544;
import net.minecraft.class_3730;
import net.minecraft.class_5131;
import net.minecraft.class_6025;

public class PetInfo {
    private class_1309 petEntity;
    private class_1309 alivePetSnapshot;
    private class_1309 deadPetSnapshot;
    private boolean inAltar;
    private boolean inItem;
    private boolean isAlive;
    private String ownerName;
    private class_5131 attributeMap;
    private boolean updated;

    public PetInfo(class_1309 entity) {
        this.petEntity = entity;
        this.inAltar = false;
        this.inItem = false;
        this.isAlive = true;
        this.trySetOwner();
        this.attributeMap = entity.method_6127();
        this.setupSnapshots();
    }

    /**
     * Takes the owner name as given instead of reading it from the entity, so no owner lookup or
     * cast happens here.
     */
    public PetInfo(class_1309 entity, String ownerName) {
        this.petEntity = entity;
        this.inAltar = false;
        this.inItem = false;
        this.isAlive = true;
        this.ownerName = ownerName;
        this.attributeMap = entity.method_6127();
        this.setupSnapshots();
    }

    /**
     * Leaves petEntity, ownerName and the copies null; getOwner, getName and setName need a
     * successful load first.
     */
    public PetInfo() {}

    public void setName(String name) {
        // a blank name clears the custom name
        if (class_3544.method_57181(name)) {
            this.petEntity.method_5665(null);
        } else {
            this.petEntity.method_5665(class_2561.method_43470(name));
        }
    }

    public void setInItem(boolean inItem) {
        this.inItem = inItem;
    }

    public boolean isInItem() {
        return this.inItem;
    }

    public class_1309 getPetEntity() {
        return this.petEntity;
    }

    public class_2561 getName() {
        return this.petEntity.method_5476();
    }

    /**
     * Gives a new empty list rather than null when no attribute map is held, so callers can
     * iterate the result directly.
     */
    public class_2499 getAttributes() {
        if (this.attributeMap != null) {
            return this.attributeMap.method_26855();
        } else {
            return new class_2499();
        }
    }

    /**
     * The two copies differ only in field_6213, which is 0 on the alive copy and 20 on the dead
     * one; either copy can be null if its creation failed.
     */
    public class_1309 getRender() {
        return this.isAlive ? this.alivePetSnapshot : this.deadPetSnapshot;
    }

    /**
     * An empty name is looked up again on each call, so an owner that appears later is picked up;
     * with no owner it stays "".
     */
    public String getOwner() {
        if (this.ownerName.isEmpty()) {
            trySetOwner();
        }
        return this.ownerName;
    }

    private void trySetOwner() {
        // The cast throws ClassCastException if the pet entity is not a class_6025, so only such
        // entities may be wrapped by the single-argument constructor.
        class_1297 owner = ((class_6025) this.petEntity).method_35057();
        if (owner != null) {
            class_2561 ownerNameComponent = owner.method_5476();
            if (ownerNameComponent != null) {
                this.ownerName = ownerNameComponent.getString();
            } else {
                this.ownerName = "";
            }
        } else {
            this.ownerName = "";
        }
    }

    /**
     * Only the entity reference changes; the attribute map and the display copies keep what they
     * were built from until updateAttributes or load runs.
     */
    public void updateEntity(class_1309 entity) {
        this.petEntity = entity;
    }

    public void updateAttributes(class_1309 entity) {
        this.attributeMap = entity.method_6127();
    }

    public void markDead() {
        this.isAlive = false;
    }

    public void revive() {
        this.isAlive = true;
    }

    public boolean isAlive() {
        return this.isAlive;
    }

    public boolean isUpdated() {
        return this.updated;
    }

    public void setUpdated() {
        this.updated = true;
    }

    /**
     * With no entity the tag is returned untouched; otherwise the entity's own data is written
     * first and the pp_ keys are added on top of it.
     */
    public class_2487 save(class_2487 tag) {
        if (this.petEntity != null) {
            tag = this.petEntity.method_5647(tag);
            tag.method_10582("pp_type", class_1299.method_5890(petEntity.method_5864()).toString());
            tag.method_10556("pp_item", this.inItem);
            tag.method_10556("pp_alive", this.isAlive);
            tag.method_10582("pp_owner", this.ownerName);
            if (this.attributeMap != null) {
                tag.method_10566("pp_attr", this.attributeMap.method_26855());
            }
            tag.method_10556("pp_updated", this.updated);
        }
        return tag;
    }

    public void load(UUID uuid, class_2487 tag, class_1937 level) {
        // loads entity and some values manually
        if (!tag.method_10545("pp_type")) {
            return;
        }
        // An unknown pp_type leaves this object exactly as it was before the call.
        Optional<class_1299<?>> optional = class_1299.method_5898(tag.method_10558("pp_type"));
        if (optional.isEmpty()) {
            return;
        }

        this.petEntity = (class_1309)optional.get().method_5883(level,
            class_3730.field_16465);
        if (petEntity == null) {
            return;
        }
        // The tag is passed through ItemTagFixer before the entity reads it, and the later pp_
        // reads use the same passed-through tag.
        tag = ItemTagFixer.fixItemTag(tag);
        this.petEntity.method_5651(tag);
        // Set after method_5651 so the UUID passed in wins over any UUID stored in the tag.
        this.petEntity.method_5826(uuid);
        this.inItem = tag.method_10545("pp_item") && tag.method_10577("pp_item");
        // A missing key reads as false, so a tag without pp_alive loads as a dead pet, and one
        // without pp_item as not in an item.
        this.isAlive = tag.method_10545("pp_alive") && tag.method_10577("pp_alive");
        this.ownerName = tag.method_10545("pp_owner") ? tag.method_10558("pp_owner") : "";
        // The stored list is applied to the new entity's own map, reading only entries of type id
        // 10; without the key attributeMap keeps its earlier value, which is null after the
        // no-argument constructor.
        if (tag.method_10545("pp_attr")) {
            this.attributeMap = this.petEntity.method_6127();
            this.attributeMap.method_26850(tag.method_10554("pp_attr", 10));
        }
        // Without the key the updated mark keeps its earlier value rather than being cleared.
        if (tag.method_10545("pp_updated")) {
            this.updated = tag.method_10577("pp_updated");
        }
        // Run only after the entity has read the tag, so the copies carry the loaded data and
        // UUID.
        setupSnapshots();
        class_10209.method_64146().method_15407();
    }

    /**
     * Creates two fresh entities of the pet's type in the pet's world, copies the pet's data into
     * each with method_5878 and gives each the pet's UUID. The rotation, position and walk fields
     * are then zeroed on the copies only, so the live pet is never changed; if creating a copy
     * returns null, that copy stays null.
     */
    private void setupSnapshots() {
        this.alivePetSnapshot = (class_1309)this.petEntity.method_5864().method_5883(this.petEntity.method_37908(), class_3730.field_16465);
        if (this.alivePetSnapshot != null) {
            this.alivePetSnapshot.method_5878(this.petEntity);
            this.alivePetSnapshot.method_5826(this.petEntity.method_5667());
            this.alivePetSnapshot.field_6283 = 0.0F;
            this.alivePetSnapshot.field_6220 = 0.0F;
            this.alivePetSnapshot.field_5982 = 0.0F;
            this.alivePetSnapshot.field_6004 = 0.0F;
            this.alivePetSnapshot.method_36456(0.0F);
            this.alivePetSnapshot.method_36457(0.0F);
            this.alivePetSnapshot.field_6241 = 0.0F;
            this.alivePetSnapshot.field_6259 = 0.0F;
            this.alivePetSnapshot.field_6213 = 0;
            ((WalkAnimationStateAccessor)this.alivePetSnapshot.field_42108).setSpeedOld(0.0F);
            this.alivePetSnapshot.method_6125(0.0F);
            ((WalkAnimationStateAccessor)this.alivePetSnapshot.field_42108).setPosition(0.0F);
            this.alivePetSnapshot.field_6014 = 0.0;
            this.alivePetSnapshot.field_5969 = 0.0;
            this.alivePetSnapshot.field_6251 = 0.0F;
            class_10209.method_64146().method_15407();
        }
        this.deadPetSnapshot = (class_1309)this.petEntity.method_5864().method_5883(this.petEntity.method_37908(), class_3730.field_16465);
        if (this.deadPetSnapshot != null) {
            this.deadPetSnapshot.method_5878(this.petEntity);
            this.deadPetSnapshot.method_5826(this.petEntity.method_5667());
            this.deadPetSnapshot.field_6283 = 0.0F;
            this.deadPetSnapshot.field_6220 = 0.0F;
            this.deadPetSnapshot.field_5982 = 0.0F;
            this.deadPetSnapshot.field_6004 = 0.0F;
            this.deadPetSnapshot.method_36456(0.0F);
            this.deadPetSnapshot.method_36457(0.0F);
            this.deadPetSnapshot.field_6241 = 0.0F;
            this.deadPetSnapshot.field_6259 = 0.0F;
            // This value of 20 is what sets the dead copy apart from the alive one, which uses 0.
            this.deadPetSnapshot.field_6213 = 20;
            ((WalkAnimationStateAccessor)this.deadPetSnapshot.field_42108).setSpeedOld(0.0F);
            this.deadPetSnapshot.method_6125(0.0F);
            ((WalkAnimationStateAccessor)this.deadPetSnapshot.field_42108).setPosition(0.0F);
            this.deadPetSnapshot.field_6014 = 0.0;
            this.deadPetSnapshot.field_5969 = 0.0;
            this.deadPetSnapshot.field_6251 = 0.0F;
            class_10209.method_64146().method_15407();
        }
    }
}
