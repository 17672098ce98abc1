// Stand-in for Minecraft's class_8080 (LimbAnimator); with no Mixin runtime here, it implements the accessor.
package net.minecraft;

import com.lansavik.pickablepets.mixins.WalkAnimationStateAccessor;

public class class_8080 implements WalkAnimationStateAccessor {
    public float field_42109;
    public float field_42111;

    public void setSpeedOld(float speedOld) { this.field_42109 = speedOld; }
    public void setPosition(float position) { this.field_42111 = position; }
}
