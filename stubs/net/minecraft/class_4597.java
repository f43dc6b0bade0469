// Stand-in for Minecraft 1.21.4's VertexConsumerProvider (class_4597): where drawing would go.
package net.minecraft;

public interface class_4597 {
}
