// Stand-in of Minecraft's Camera.
package net.minecraft.client;

public class Camera {
}
